/*
 * Static holder for the sign-in ClientKey (PROFILE_API) and ClientBuilder (EMAIL_API), both
 * created once when the class initializes.
 */
package auth.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final Api.ClientKey PROFILE_API;
    public static final ClientBuilder EMAIL_API;

    static {
        PROFILE_API = new Api.ClientKey();
        EMAIL_API = new ClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
