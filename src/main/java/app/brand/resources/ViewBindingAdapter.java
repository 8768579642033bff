/*
 * Joins four strings in order; a null part becomes the text null.
 */
package app.brand.resources;

public final class ViewBindingAdapter {
    public static String concat(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }
}
