/*
 * Declares two lookups: the names of supported features and the converter object.
 */
package webkit;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewCompatFeatures {

    public String[] getSupportedFeatures();

    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
