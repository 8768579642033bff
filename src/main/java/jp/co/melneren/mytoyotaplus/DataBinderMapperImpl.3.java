package jp.co.melneren.mytoyotaplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.JGgdZ_2;
import androidx.databinding.ViewDataBinding;
import databinding.Mu7618SelectUpperLimitSettingItemBinding;
import databinding.Mu901SampleFragmentBinding;
import databinding.Mu902SampleFragmentBinding;
import app.ui.binding.Mu903SampleFragmentBinding;
import databinding.Mu904SampleFragmentBinding;
import databinding.Mu905SampleFragmentBinding;
import databinding.Mu906SampleFragmentBinding;
import databinding.Mu907SampleFragmentBinding;
import databinding.Mu908SampleFragmentBinding;
import databinding.Mu909SampleFragmentBinding;
import databinding.Mu910SampleFragmentBinding;
import databinding.Mu911SampleFragmentBinding;
import databinding.Mu912SampleFragmentBinding;
import app.ui.binding.Mu913SampleFragmentBinding;
import databinding.Mu921SampleFragmentBinding;
import databinding.Mu922ASampleFragmentBinding;
import app.ui.binding.Mu922BSampleFragmentBinding;
import databinding.Mu923SampleFragmentBinding;
import databinding.Mu924SampleFragmentBinding;
import databinding.Mu926SampleFragmentBinding;
import app.ui.binding.Mu927SampleFragmentBinding;
import databinding.Mu931SampleSplashFragmentBinding;
import databinding.Mu932SampleLoginFragmentBinding;
import databinding.Mu933SampleTopFragmentBinding;
import databinding.Mu934SampleAFragmentBinding;
import databinding.Mu935SampleBFragmentBinding;
import databinding.Mu9802SettingAppFragmentBinding;
import databinding.Mu9802SettingAppFragmentItemBinding;
import databinding.Mu9803SettingNotificationCarFinderFragmentBinding;
import databinding.Mu9803SettingNotificationChargeFragmentBinding;
import databinding.Mu9803SettingNotificationDriveFragmentBinding;
import databinding.Mu9803SettingNotificationEtcFragmentBinding;
import app.ui.binding.Mu9803SettingNotificationFragmentBinding;
import app.ui.binding.Mu9803SettingNotificationHealthCheckFragmentBinding;
import databinding.Mu9803SettingNotificationPocketPhvFragmentBinding;
import databinding.Mu9803SettingNotificationProposalFragmentBinding;
import databinding.Mu9803SettingNotificationSecurityFragmentBinding;
import databinding.Mu9803SettingNotificationStoreFragmentBinding;
import databinding.Mu9814SettingDriveDiagnosisFragmentBinding;
import app.ui.binding.Mu9817SettingSecurityFragmentBinding;
import databinding.Mu9818SettingChargeFragmentBinding;
import databinding.Mu9819SettingStoreFragmentBinding;
import databinding.Mu9820SettingCarFinderFragmentBinding;
import databinding.Mu9821SettingPocketPhvFragmentBinding;
import databinding.Mu9822SettingProposalFragmentBinding;
import databinding.Mu9823SettingHealthCheckFragmentBinding;
import databinding.Mu98OsSettingViewBinding;
import databinding.Mu9901AirconLandingPageFragmentBinding;
import databinding.Mu9901NaviLandingPageFragmentBinding;
import databinding.Mu9901OpsLandingPageFragmentBinding;

/**
 * Maps each layout id in one block of consecutive ids to its generated binding class. Each entry
 * ties together an id, an expected tag string and a binding class, and the three must change
 * together. The classes come from both the databinding and app.ui.binding packages, so the import
 * has to match whichever package holds the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 251 to 300 after checking the view's tag.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every id from 251 to 300 has exactly one case, with no gaps. Any other id falls to the
        // default and yields null instead of throwing, so callers must handle a null result.
        switch (layoutId) {
            case 251:
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw instead of raising NullPointerException. A tag that is not a String
                // also compares false. The match is exact, so a tag that differs only in the
                // trailing _0 is rejected as well.
                if (!"layout/mu76_18_select_upper_limit_setting_item_0".equals(tag)) {
                    // The received tag is passed along with the message text, so the exception can
                    // report what the view actually carried next to the layout name that was
                    // expected.
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_18_select_upper_limit_setting_item is invalid. Received: ",
                            tag));
                }
                // The binding is constructed only after the tag check passes, so a binding class
                // is never attached to a view whose tag names a different layout.
                return new Mu7618SelectUpperLimitSettingItemBinding(component, view);
            case 252:
                if (!"layout/mu901_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu901_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu901SampleFragmentBinding(component, view);
            case 253:
                if (!"layout/mu902_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu902_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu902SampleFragmentBinding(component, view);
            case 254:
                if (!"layout/mu903_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu903_sample_fragment is invalid. Received: ",
                            tag));
                }
                // This class is imported from app.ui.binding, while its neighbours come from
                // databinding. Moving the class means updating the import, not this line.
                return new Mu903SampleFragmentBinding(component, view);
            case 255:
                if (!"layout/mu904_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu904_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu904SampleFragmentBinding(component, view);
            case 256:
                if (!"layout/mu905_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu905_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu905SampleFragmentBinding(component, view);
            case 257:
                if (!"layout/mu906_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu906_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu906SampleFragmentBinding(component, view);
            case 258:
                if (!"layout/mu907_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu907_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu907SampleFragmentBinding(component, view);
            case 259:
                if (!"layout/mu908_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu908_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu908SampleFragmentBinding(component, view);
            case 260:
                if (!"layout/mu909_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu909_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu909SampleFragmentBinding(component, view);
            case 261:
                if (!"layout/mu910_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu910_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu910SampleFragmentBinding(component, view);
            case 262:
                if (!"layout/mu911_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu911_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu911SampleFragmentBinding(component, view);
            case 263:
                if (!"layout/mu912_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu912_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu912SampleFragmentBinding(component, view);
            case 264:
                if (!"layout/mu913_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu913_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu913SampleFragmentBinding(component, view);
            case 265:
                if (!"layout/mu921_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu921_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu921SampleFragmentBinding(component, view);
            case 266:
                // The a and b variants are separate layouts with separate ids and classes. Their
                // tags differ by one letter, so swapping the strings between cases 266 and 267
                // would still compile, but every view would then fail the check at runtime.
                if (!"layout/mu922_a_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu922_a_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu922ASampleFragmentBinding(component, view);
            case 267:
                if (!"layout/mu922_b_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu922_b_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu922BSampleFragmentBinding(component, view);
            case 268:
                if (!"layout/mu923_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu923_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu923SampleFragmentBinding(component, view);
            case 269:
                if (!"layout/mu924_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu924_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu924SampleFragmentBinding(component, view);
            case 270:
                if (!"layout/mu926_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu926_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu926SampleFragmentBinding(component, view);
            case 271:
                if (!"layout/mu927_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu927_sample_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu927SampleFragmentBinding(component, view);
            case 272:
                if (!"layout/mu931_sample_splash_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu931_sample_splash_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu931SampleSplashFragmentBinding(component, view);
            case 273:
                if (!"layout/mu932_sample_login_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu932_sample_login_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu932SampleLoginFragmentBinding(component, view);
            case 274:
                if (!"layout/mu933_sample_top_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu933_sample_top_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu933SampleTopFragmentBinding(component, view);
            case 275:
                if (!"layout/mu934_sample_a_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu934_sample_a_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu934SampleAFragmentBinding(component, view);
            case 276:
                if (!"layout/mu935_sample_b_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu935_sample_b_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu935SampleBFragmentBinding(component, view);
            case 277:
                if (!"layout/mu98_02_setting_app_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_02_setting_app_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9802SettingAppFragmentBinding(component, view);
            case 278:
                // This item layout's name starts with the fragment name checked under 277.
                // Whole-string equality keeps each tag valid only under its own id, so an item
                // view passed with id 277 throws.
                if (!"layout/mu98_02_setting_app_fragment_item_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_02_setting_app_fragment_item is invalid. Received: ",
                            tag));
                }
                return new Mu9802SettingAppFragmentItemBinding(component, view);
            case 279:
                if (!"layout/mu98_03_setting_notification_car_finder_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_car_finder_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationCarFinderFragmentBinding(component, view);
            case 280:
                if (!"layout/mu98_03_setting_notification_charge_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_charge_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationChargeFragmentBinding(component, view);
            case 281:
                if (!"layout/mu98_03_setting_notification_drive_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_drive_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationDriveFragmentBinding(component, view);
            case 282:
                if (!"layout/mu98_03_setting_notification_etc_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_etc_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationEtcFragmentBinding(component, view);
            case 283:
                // Worked example: id 283 with tag "layout/mu98_03_setting_notification_fragment_0"
                // returns Mu9803SettingNotificationFragmentBinding. The same id with
                // "layout/mu98_03_setting_notification_etc_fragment_0" throws, even though that
                // tag is valid under id 282.
                if (!"layout/mu98_03_setting_notification_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationFragmentBinding(component, view);
            case 284:
                if (!"layout/mu98_03_setting_notification_health_check_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_health_check_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationHealthCheckFragmentBinding(component, view);
            case 285:
                if (!"layout/mu98_03_setting_notification_pocket_phv_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_pocket_phv_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationPocketPhvFragmentBinding(component, view);
            case 286:
                if (!"layout/mu98_03_setting_notification_proposal_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_proposal_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationProposalFragmentBinding(component, view);
            case 287:
                if (!"layout/mu98_03_setting_notification_security_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_security_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationSecurityFragmentBinding(component, view);
            case 288:
                if (!"layout/mu98_03_setting_notification_store_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_03_setting_notification_store_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9803SettingNotificationStoreFragmentBinding(component, view);
            case 289:
                if (!"layout/mu98_14_setting_drive_diagnosis_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_14_setting_drive_diagnosis_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9814SettingDriveDiagnosisFragmentBinding(component, view);
            case 290:
                if (!"layout/mu98_17_setting_security_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_17_setting_security_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9817SettingSecurityFragmentBinding(component, view);
            case 291:
                if (!"layout/mu98_18_setting_charge_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_18_setting_charge_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9818SettingChargeFragmentBinding(component, view);
            case 292:
                if (!"layout/mu98_19_setting_store_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_19_setting_store_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9819SettingStoreFragmentBinding(component, view);
            case 293:
                if (!"layout/mu98_20_setting_car_finder_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_20_setting_car_finder_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9820SettingCarFinderFragmentBinding(component, view);
            case 294:
                if (!"layout/mu98_21_setting_pocket_phv_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_21_setting_pocket_phv_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9821SettingPocketPhvFragmentBinding(component, view);
            case 295:
                if (!"layout/mu98_22_setting_proposal_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_22_setting_proposal_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9822SettingProposalFragmentBinding(component, view);
            case 296:
                if (!"layout/mu98_23_setting_health_check_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_23_setting_health_check_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9823SettingHealthCheckFragmentBinding(component, view);
            case 297:
                // This entry is a view layout rather than a fragment. It still follows the same
                // check-then-construct pattern, and its tag carries the same layout/ prefix and _0
                // suffix.
                if (!"layout/mu98_os_setting_view_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu98_os_setting_view is invalid. Received: ",
                            tag));
                }
                return new Mu98OsSettingViewBinding(component, view);
            case 298:
                // The three mu99_01 landing pages hold the last ids, 298 to 300. Appending a
                // layout after them moves the upper bound given in the method comment, and that id
                // must not collide with any existing case.
                if (!"layout/mu99_01_aircon_landing_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu99_01_aircon_landing_page_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9901AirconLandingPageFragmentBinding(component, view);
            case 299:
                if (!"layout/mu99_01_navi_landing_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu99_01_navi_landing_page_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9901NaviLandingPageFragmentBinding(component, view);
            case 300:
                if (!"layout/mu99_01_ops_landing_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu99_01_ops_landing_page_fragment is invalid. Received: ",
                            tag));
                }
                return new Mu9901OpsLandingPageFragmentBinding(component, view);
            // This is the only path that neither builds a binding nor throws. It is taken for any
            // id not listed above, including 0, negative values and ids just outside the range
            // such as 250 or 301.
            default:
                return null;
        }
    }
}
