/*
 * Appends four strings to the given StringBuilder in argument order, changing the caller's builder
 * in place.
 */
package app.brand.resources;

public final class StringAppender {
    public static void appendAll(
            StringBuilder builder,
            String s0,
            String s1,
            String s2,
            String s3
    ) {
        builder.append(s0);
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
    }
}
