/*
 * Carries a mutable display name, "identity" by default, which toString returns; DEFAULT is one
 * shared instance.
 */
package animation.easing;

public class Easing {
    public static Easing DEFAULT = new Easing();
    public static String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};
    public String name = "identity";

    @Override
    public final String toString() {
        return this.name;
    }
}
