package auth.signin;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends A3eXG.DNRdD_2.DNRdD_3 {
    /**
     * The options argument must be a SignInOptions. Any other type fails with ClassCastException.
     */
    @Override
    public final A3eXG.DNRdD_2.JGgdZ_2 DNRdD(Context context, Looper looper, xALRy.fpufA_2 clientSettings, Object obj, A3eXG.fpufA_2.DNRdD_2 connectionCallbacks, A3eXG.fpufA_2.YeCHt_2 onConnectionFailedListener) {
        SignInOptions signInOptions = (SignInOptions) obj;
        throw null;
    }
}
