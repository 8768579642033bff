package auth.signin;

/**
 * Marker interface that declares no members of its own.
 */
public interface ApiOptions extends A3eXG.DNRdD_2.JGgdZ_2 {
}
