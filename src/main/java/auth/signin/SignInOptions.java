package auth.signin;

/**
 * Options type that ClientBuilder casts its options argument to.
 */
public final class SignInOptions implements A3eXG.DNRdD_2.fpufA_2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
