package auth.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final SignInClientKey PROFILE_API;
    public static final ClientBuilder EMAIL_API;

    static {
        PROFILE_API = new SignInClientKey();
        EMAIL_API = new ClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
