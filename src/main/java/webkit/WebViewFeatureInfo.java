/*
 * Reports whether a feature is enabled and gives its version string.
 */
package webkit;

public interface WebViewFeatureInfo {
    boolean isEnabled();

    public String getVersion();
}
