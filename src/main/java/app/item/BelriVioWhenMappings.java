/*
 * Static lookup from an ExtensionParam ordinal to a case number: ordinal 0 gives 1, ordinal 1
 * gives 2, and any further ordinal is left at 0.
 */
package app.item;

import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.ExtensionParam;

public final class BelriVioWhenMappings {
    public static final int[] extensionParamMapping;

    static {
        // the Extension table is filled but not kept
        int[] extensionMapping = new int[Extension.values().length];
        extensionMapping[1] = 1;
        extensionMapping[0] = 2;
        extensionMapping[2] = 3;
        // Sized from the enum so every ordinal is a valid index.
        int[] paramMapping = new int[ExtensionParam.values().length];
        paramMapping[0] = 1;
        paramMapping[1] = 2;
        extensionParamMapping = paramMapping;
    }
}
