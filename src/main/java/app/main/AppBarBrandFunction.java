package app.main;

import jp.co.melneren.mytoyotaplus.R;
import app.brand.BrandLiveDataHolder;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * MainViewModel's brand mappings for the activity's app bar (the main_activity binding): the text
 * colour of the brand and, for each of the three brand toolbars, whether it shows (its brand is the
 * current one and a title is set). Moved out of the merged function classes where R8 had put them:
 * case 16 from app.brand.resources.BrandResolver, 6 from RoutePreferenceUtil, 10 from
 * CallbackDispatcher, 13 from app.notify.DispatchingCallback (same case numbers).
 */
public final class AppBarBrandFunction implements Function1 {
    public final Object target;
    public final int kind;

    public AppBarBrandFunction(MainViewModel viewModel, int kind) {
        this.target = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 16: {
                int i2;
                // The 1–3 labels are values of the brand switch table (Toyota 1, Lexus 2, Oem 3),
                // not Brand ordinals. A null brand maps to -1 and gives null.
                switch (((Brand) obj) == null ? -1 : BrandLiveDataHolder.WhenMappings.$EnumSwitchMapping$0[
                        ((Brand) obj).ordinal()]) {
                    case 1:
                        i2 = R.color.toyota_text_primary;
                        break;
                    case 2:
                        i2 = R.color.lexus_text_primary;
                        break;
                    case 3:
                        i2 = R.color.oem_text_primary;
                        break;
                    default:
                        i2 = 0;
                        break;
                }
                // A resource id of 0 is the "no match" marker, so unmatched or null brands give
                // null rather than 0.
                if (i2 != 0) {
                    Integer valueOf = Integer.valueOf(i2);
                    if (valueOf != null) {
                        return valueOf;
                    }
                }
                return null;
            }
            // true only for that one brand when the title is non-null and non-empty.
            case 6: {
                MainViewModel mainViewModel = (MainViewModel) this.target;
                Brand brand = (Brand) obj;
                boolean z = false;
                if (brand == Brand.Toyota) {
                    String str = mainViewModel.titleLiveData.getValue();
                    z = str != null && str.length() > 0;
                }
                return Boolean.valueOf(z);
            }
            case 10: {
                boolean z = true;
                MainViewModel mainViewModel = (MainViewModel) this.target;
                Brand brand = (Brand) obj;
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                // True only for this one Brand value with a non-empty title; a null title counts
                // as empty.
                if (brand == Brand.Lexus) {
                    String value = mainViewModel.titleLiveData.getValue();
                    if (!(value != null && value.length() > 0)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 13: {
                MainViewModel mainViewModel = (MainViewModel) this.target;
                Brand brand = (Brand) obj;
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                boolean isOemWithTitle = false;
                // True only for the Oem brand with a non-null, non-empty title. Any other
                // brand gives false regardless of title.
                if (brand == Brand.Oem) {
                    String title = mainViewModel.titleLiveData.getValue();
                    if (title != null && title.length() > 0) {
                        isOemWithTitle = true;
                    }
                }
                return isOemWithTitle;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
