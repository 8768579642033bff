package timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import uh.JJQbJ_2;
import uh.JVmFz_2;
import uh.ZiS88_2;

public final class TzdbAssetLoader extends ZiS88_2 {

    public final String assetPath = "org/threeten/bp/TZDB.dat";
    public final Context context;

    public TzdbAssetLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void DNRdD() {
        InputStream in = null;
        JJQbJ_2 provider;
        try {
            in = this.context.getAssets().open(this.assetPath);
            provider = new JJQbJ_2(in);
        } catch (IOException e) {
            // A missing or unreadable asset is fatal; the path goes into the message and the
            // IOException is kept as cause.
            throw new IllegalStateException(this.assetPath + " missing from assets", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        JVmFz_2.fpufA(provider);
    }
}
