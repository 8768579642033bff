/*
 * Registers threetenbp time-zone rules read from a bundled asset. As a ZoneRulesInitializer it
 * only takes effect once installed with the library before the first zone lookup, which then calls
 * initializeProviders.
 */
package timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;


public final class TzdbAssetLoader extends ZoneRulesInitializer {

    public final String assetPath = "org/threeten/bp/TZDB.dat";
    public final Context context;

    public TzdbAssetLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void initializeProviders() {
        InputStream in = null;
        TzdbZoneRulesProvider provider;
        try {
            in = this.context.getAssets().open(this.assetPath);
            provider = new TzdbZoneRulesProvider(in);
        } catch (IOException e) {
            // If the asset is absent or unreadable, initialization fails with this exception and
            // zone lookups cannot proceed.
            throw new IllegalStateException(this.assetPath + " missing from assets", e);
        } finally {
            // The stream is closed whether or not parsing succeeded, and a failure to close is
            // ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Registration fails if these zone IDs are already registered, so this must run only once
        // per process.
        ZoneRulesProvider.registerProvider(provider);
    }
}
