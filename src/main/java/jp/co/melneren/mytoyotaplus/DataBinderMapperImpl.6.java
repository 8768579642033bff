package jp.co.melneren.mytoyotaplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionCardBinding;
import app.ui.binding.ActionItemBinding3;
import app.ui.binding.AddButtonBinding;
import app.ui.binding.CarImageItemBinding;
import app.ui.binding.CarRegistrationGuideBinding2;
import app.ui.binding.CarSelectBinding;
import app.ui.binding.CommonIdLoginBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.ContractDetailBinding;
import app.ui.binding.ContractInfoBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.ExploreBrandsBindingImpl;
import app.ui.binding.ExternalLinkItemBinding;
import app.ui.binding.FillingFormBinding;
import app.ui.binding.FooterTabBinding;
import app.ui.binding.FromToBinding;
import app.ui.binding.FuelEconomyHeaderBinding;
import app.ui.binding.HomeScreenBinding2;
import app.ui.binding.HydrogenChartBinding;
import app.ui.binding.AlroZaBinding2;
import app.ui.binding.AlroZaBinding3;
import app.ui.binding.AlroZaItemBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageBinding2;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.InitializePageBinding;
import app.ui.binding.ItemDetailBinding2;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.LoginTopBinding;
import app.ui.binding.Mu3701TutorialFragmentBinding;
import app.ui.binding.BelriVioBinding;
import app.ui.binding.BelriVioListBinding;
import app.ui.binding.NetReservationBinding;
import app.ui.binding.NetReservationBinding2;
import app.ui.binding.PowerSuppliableTimeBindingImpl;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.DorraTorBinding;
import app.ui.binding.DorraTorBinding2;
import app.ui.binding.DorraTorMailBinding;
import app.ui.binding.DorraTorNoticeDetailBinding;
import app.ui.binding.RemovePhotoBinding;
import app.ui.binding.RentalOwnedListBinding;
import app.ui.binding.ReplyContactBinding;
import app.ui.binding.ReservationContactBinding;
import app.ui.binding.ReservationContactBinding2;
import app.ui.binding.ServiceCardBinding4;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.VehicleSelectionBinding;
import app.ui.binding.WebViewBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. getDataBinder2 covers fifty internal ids, 101 through 150 (150
 * - 101 + 1 = 50). collectDependencies adds the mappers of the two modules listed there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by view id. A missing key reads as 0, which getDataBinder treats as not handled, so
     * stored layout ids must be positive to be acted on.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(305);
    
    public static final class LayoutIdHolder {
        /**
         * Kept in a nested class, so the map is created only when LayoutIdHolder is first used,
         * not when DataBinderMapperImpl is loaded. Its initial capacity matches LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> layoutIdsByPath = new HashMap(305);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted. Callers therefore see 0 both for null
        // and for unknown tags and must read 0 as "no layout".
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdHolder.layoutIdsByPath.get(tag);
        // HashMap.get returns null for an absent tag, and unboxing that null would throw
        // NullPointerException. The conditional maps it to 0, the same value returned for a null
        // tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view[], int viewId) {
        // SparseIntArray.get returns 0 for a missing key, so the "> 0" test treats an unregistered
        // viewId like one mapped to 0. Only positive entries reach the tag check. An empty view
        // array skips the check, so view[0] is never read past the end of the array.
        if (view.length != 0 && LAYOUT_ID_LOOKUP.get(viewId)>0 ) {
            // For a registered id, the first view must carry a tag. An untagged root fails with a
            // RuntimeException instead of reaching the null return below.
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        // Reached for an empty view array or for a viewId with no positive entry in
        // LAYOUT_ID_LOOKUP.
        return null;
    }

    /** Checks the root view's tag and creates the binding for layout ids 101 to 150. */
    public  final ViewDataBinding  getDataBinder2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Each case accepts only the exact tag "layout/<name>_0". A tag with any other suffix,
        // such as "_1", throws IllegalArgumentException, and so does a null tag. Calling equals on
        // the literal keeps a null tag from causing a NullPointerException.
        switch(internalId) {
            // Case labels must be the compile-time constants declared at the end of the class.
            // Each id appears once, so no two layouts share a branch, and the tag literal must
            // name the same layout as the constant.
            case  LAYOUT_MU1101DISPLAYVEHICLESELECTIONFRAGMENT: {
                if ("layout/mu11_01_display_vehicle_selection_fragment_0".equals(tag)) {
                    return new VehicleSelectionBinding(bindingComponent, view);
                }
                // The message embeds the received tag; a null tag prints as "null" through string
                // concatenation.
                throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_selection_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOTHERLIST: {
                if ("layout/mu11_01_display_vehicle_selection_other_list_0".equals(tag)) {
                    return new ImageTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_selection_other_list is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOWNEDLIST: {
                if ("layout/mu11_01_display_vehicle_selection_owned_list_0".equals(tag)) {
                    return new ItemDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_selection_owned_list is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1102TELEMACONTRACTINFOFRAGMENT: {
                if ("layout/mu11_02_sylevo_contract_info_fragment_0".equals(tag)) {
                    return new ContractDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu11_02_sylevo_contract_info_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1102TELEMACONTRACTINFOOPTIONLIST: {
                if ("layout/mu11_02_sylevo_contract_info_option_list_0".equals(tag)) {
                    return new ContractInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu11_02_sylevo_contract_info_option_list is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1203SERVICEUNREGISTERFRAGMENT: {
                if ("layout/mu12_03_service_unregister_fragment_0".equals(tag)) {
                    return new DetailScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu12_03_service_unregister_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1204SERVICEUNREGISTERFRAGMENT: {
                if ("layout/mu12_04_service_unregister_fragment_0".equals(tag)) {
                    return new ServiceCardBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu12_04_service_unregister_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1305RESERVATIONINQUIRYFRAGMENT: {
                if ("layout/mu13_05_reservation_inquiry_fragment_0".equals(tag)) {
                    return new ReservationContactBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_05_reservation_inquiry_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1306CONTACTSHOPFRAGMENT: {
                if ("layout/mu13_06_contact_shop_fragment_0".equals(tag)) {
                    return new ReservationContactBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_06_contact_shop_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1307REPLYFORMFRAGMENT: {
                if ("layout/mu13_07_reply_form_fragment_0".equals(tag)) {
                    return new ReplyContactBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_07_reply_form_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1308CONFIRMATIONRESERVATIONINQUIRYFRAGMENT: {
                if ("layout/mu13_08_confirmation_reservation_inquiry_fragment_0".equals(tag)) {
                    return new NetReservationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_08_confirmation_reservation_inquiry_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1309CONFIRMATIONCONTACTSHOPFRAGMENT: {
                if ("layout/mu13_09_confirmation_contact_shop_fragment_0".equals(tag)) {
                    return new NetReservationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_09_confirmation_contact_shop_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1310CONFIRMATIONREPLYFRAGMENT: {
                if ("layout/mu13_10_confirmation_reply_fragment_0".equals(tag)) {
                    return new DorraTorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_10_confirmation_reply_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1311DISPLAYCARSELECTFRAGMENT: {
                if ("layout/mu13_11_display_car_select_fragment_0".equals(tag)) {
                    return new RentalOwnedListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_11_display_car_select_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1311DISPLAYCARSELECTITEM: {
                if ("layout/mu13_11_display_car_select_item_0".equals(tag)) {
                    return new CarSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_11_display_car_select_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1313NOTICELISTFRAGMENT: {
                if ("layout/mu13_13_notice_list_fragment_0".equals(tag)) {
                    return new ListScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_13_notice_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1313NOTICELISTITEM: {
                if ("layout/mu13_13_notice_list_item_0".equals(tag)) {
                    return new DorraTorMailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_13_notice_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1313NOTICELISTNOSHOPFRAGMENT: {
                if ("layout/mu13_13_notice_list_no_shop_fragment_0".equals(tag)) {
                    return new DorraTorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_13_notice_list_no_shop_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1314NOTICEDETAILFRAGMENT: {
                if ("layout/mu13_14_notice_detail_fragment_0".equals(tag)) {
                    return new DorraTorNoticeDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_14_notice_detail_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1502MYCARIMAGELISTFOOTER: {
                if ("layout/mu15_02_my_car_image_list_footer_0".equals(tag)) {
                    return new AddButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu15_02_my_car_image_list_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1502MYCARIMAGELISTFRAGMENT: {
                if ("layout/mu15_02_my_car_image_list_fragment_0".equals(tag)) {
                    return new BelriVioListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu15_02_my_car_image_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1502MYCARIMAGELISTITEM: {
                if ("layout/mu15_02_my_car_image_list_item_0".equals(tag)) {
                    return new ImageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu15_02_my_car_image_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1502MYCARIMAGELISTTITLE: {
                if ("layout/mu15_02_my_car_image_list_title_0".equals(tag)) {
                    return new CarImageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu15_02_my_car_image_list_title is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1503MYCARIMAGEEDITFRAGMENT: {
                if ("layout/mu15_03_my_car_image_edit_fragment_0".equals(tag)) {
                    return new BelriVioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu15_03_my_car_image_edit_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1503MYCARIMAGEEDITITEM: {
                if ("layout/mu15_03_my_car_image_edit_item_0".equals(tag)) {
                    return new RemovePhotoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu15_03_my_car_image_edit_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1503MYCARIMAGEEDITTITLE: {
                if ("layout/mu15_03_my_car_image_edit_title_0".equals(tag)) {
                    return new ActionCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu15_03_my_car_image_edit_title is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1600HYDROGENRECORDFOOTERTABFRAGMENT: {
                if ("layout/mu16_00_hydrogen_record_footer_tab_fragment_0".equals(tag)) {
                    return new FooterTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_00_hydrogen_record_footer_tab_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1600HYDROGENRECORDLOADINGFRAGMENT: {
                if ("layout/mu16_00_hydrogen_record_loading_fragment_0".equals(tag)) {
                    return new SingleLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_00_hydrogen_record_loading_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1601HYDROGENRECORDDATAFRAGMENT: {
                if ("layout/mu16_01_hydrogen_record_data_fragment_0".equals(tag)) {
                    return new AlroZaItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_01_hydrogen_record_data_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1601HYDROGENRECORDLISTFRAGMENT: {
                if ("layout/mu16_01_hydrogen_record_list_fragment_0".equals(tag)) {
                    return new AlroZaBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_01_hydrogen_record_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1601HYDROGENRECORDLISTNODATAFRAGMENT: {
                if ("layout/mu16_01_hydrogen_record_list_no_data_fragment_0".equals(tag)) {
                    return new ActionItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_01_hydrogen_record_list_no_data_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1602HYDROGENRECORDDETAILFRAGMENT: {
                if ("layout/mu16_02_hydrogen_record_detail_fragment_0".equals(tag)) {
                    return new AlroZaBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_02_hydrogen_record_detail_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1603HYDROGENRECORDREGISTFRAGMENT: {
                if ("layout/mu16_03_hydrogen_record_regist_fragment_0".equals(tag)) {
                    return new FillingFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_03_hydrogen_record_regist_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1604HYDROGENRECORDDATAFRAGMENT: {
                if ("layout/mu16_04_hydrogen_record_data_fragment_0".equals(tag)) {
                    return new FuelEconomyHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_04_hydrogen_record_data_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1604HYDROGENRECORDGRAPHFRAGMENT: {
                if ("layout/mu16_04_hydrogen_record_graph_fragment_0".equals(tag)) {
                    return new HydrogenChartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_04_hydrogen_record_graph_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1701POWERSUPPLIABLETIMEFRAGMENT: {
                if ("layout/mu17_01_power_suppliable_time_fragment_0".equals(tag)) {
                    return new PowerSuppliableTimeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu17_01_power_suppliable_time_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU2101SPLASHFRAGMENT: {
                if ("layout/mu21_01_splash_fragment_0".equals(tag)) {
                    return new SplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu21_01_splash_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU2201MESSAGEBEFORELOGINFRAGMENT: {
                if ("layout/mu22_01_message_before_login_fragment_0".equals(tag)) {
                    return new HomeScreenBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu22_01_message_before_login_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU2301TOPBEFORELOGINFRAGMENT: {
                if ("layout/mu23_01_top_before_login_fragment_0".equals(tag)) {
                    return new CommonIdLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu23_01_top_before_login_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU2304ABOUTAPPUSEFRAGMENT: {
                if ("layout/mu23_04_about_app_use_fragment_0".equals(tag)) {
                    return new LoginTopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu23_04_about_app_use_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3301TROUBLEFRAGMENT: {
                if ("layout/mu33_01_trouble_fragment_0".equals(tag)) {
                    return new RecyclerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu33_01_trouble_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3301TROUBLEFRAGMENTITEM: {
                if ("layout/mu33_01_trouble_fragment_item_0".equals(tag)) {
                    return new ExternalLinkItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu33_01_trouble_fragment_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3501LICENSESFRAGMENT: {
                if ("layout/mu35_01_licenses_fragment_0".equals(tag)) {
                    return new WebViewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu35_01_licenses_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3601MAINTENANCEFRAGMENT: {
                if ("layout/mu36_01_maintenance_fragment_0".equals(tag)) {
                    return new FromToBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu36_01_maintenance_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3701TUTORIALFRAGMENT: {
                if ("layout/mu37_01_tutorial_fragment_0".equals(tag)) {
                    return new Mu3701TutorialFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu37_01_tutorial_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3701TUTORIALFRAGMENTITEM: {
                if ("layout/mu37_01_tutorial_fragment_item_0".equals(tag)) {
                    return new ImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu37_01_tutorial_fragment_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3702CARREGISTRATIONGUIDEFRAGMENT: {
                if ("layout/mu37_02_car_registration_guide_fragment_0".equals(tag)) {
                    return new CarRegistrationGuideBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu37_02_car_registration_guide_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3703USERPROFILEGUIDEFRAGMENT: {
                if ("layout/mu37_03_user_profile_guide_fragment_0".equals(tag)) {
                    return new InitializePageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu37_03_user_profile_guide_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3704RECEIVINGAUTHORITYGUIDEFRAGMENT: {
                if ("layout/mu37_04_receiving_authority_guide_fragment_0".equals(tag)) {
                    return new ExploreBrandsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu37_04_receiving_authority_guide_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3705GRANTINGAUTHORITYGUIDEFRAGMENT: {
                if ("layout/mu37_05_granting_authority_guide_fragment_0".equals(tag)) {
                    return new ContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu37_05_granting_authority_guide_fragment is invalid. Received: " + tag);
            }
        }
        // An internalId outside 101 to 150 matches no case and yields null rather than an
        // exception. A known id with a wrong tag throws instead, so a null result means the id is
        // unknown, not that the tag is wrong.
        return null;
    }
    @Override
    public  final List<DataBinderMapper> collectDependencies() {
        // A new list holding new mapper instances is built on every call. Its capacity of 2 fits
        // exactly the two entries added, so no resize happens.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The entries keep the order in which they are added: this one first, the jp.co.elbevik
        // mapper second.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.co.elbevik.base_android.lib.DataBinderMapperImpl());
        return result;
    }
    /** 各layoutに対して一意な ID を割り当てる */
    private final static int  LAYOUT_MU1101DISPLAYVEHICLESELECTIONFRAGMENT = 101;
    
    /**
     * Ids rise by one from 101 with no gaps. Adding a layout needs the next unused value here,
     * plus a matching case, tag string and binding class in getDataBinder2.
     */
    private final static int  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOTHERLIST = 102;
    
    private final static int  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOWNEDLIST = 103;
    
    private final static int  LAYOUT_MU1102TELEMACONTRACTINFOFRAGMENT = 104;
    
    private final static int  LAYOUT_MU1102TELEMACONTRACTINFOOPTIONLIST = 105;
    
    private final static int  LAYOUT_MU1203SERVICEUNREGISTERFRAGMENT = 106;
    
    /**
     * This id (107) is distinct from LAYOUT_MU1203SERVICEUNREGISTERFRAGMENT (106) despite the
     * similar name. The two differ in tag prefix, mu12_03 versus mu12_04, and bind to different
     * classes.
     */
    private final static int  LAYOUT_MU1204SERVICEUNREGISTERFRAGMENT = 107;
    
    private final static int  LAYOUT_MU1305RESERVATIONINQUIRYFRAGMENT = 108;
    
    private final static int  LAYOUT_MU1306CONTACTSHOPFRAGMENT = 109;
    
    private final static int  LAYOUT_MU1307REPLYFORMFRAGMENT = 110;
    
    private final static int  LAYOUT_MU1308CONFIRMATIONRESERVATIONINQUIRYFRAGMENT = 111;
    
    private final static int  LAYOUT_MU1309CONFIRMATIONCONTACTSHOPFRAGMENT = 112;
    
    private final static int  LAYOUT_MU1310CONFIRMATIONREPLYFRAGMENT = 113;
    
    private final static int  LAYOUT_MU1311DISPLAYCARSELECTFRAGMENT = 114;
    
    private final static int  LAYOUT_MU1311DISPLAYCARSELECTITEM = 115;
    
    private final static int  LAYOUT_MU1313NOTICELISTFRAGMENT = 116;
    
    private final static int  LAYOUT_MU1313NOTICELISTITEM = 117;
    
    /**
     * The three mu13_13 ids (116, 117, 118) belong to separate layouts: fragment, item and no-shop
     * fragment. Each has its own tag and binding class.
     */
    private final static int  LAYOUT_MU1313NOTICELISTNOSHOPFRAGMENT = 118;
    
    private final static int  LAYOUT_MU1314NOTICEDETAILFRAGMENT = 119;
    
    /**
     * The mu15_02 footer, fragment, item and title layouts take 120 to 123 in that order. Each id
     * pairs with exactly one tag in getDataBinder2.
     */
    private final static int  LAYOUT_MU1502MYCARIMAGELISTFOOTER = 120;
    
    private final static int  LAYOUT_MU1502MYCARIMAGELISTFRAGMENT = 121;
    
    private final static int  LAYOUT_MU1502MYCARIMAGELISTITEM = 122;
    
    private final static int  LAYOUT_MU1502MYCARIMAGELISTTITLE = 123;
    
    /**
     * The mu15_03 edit fragment, item and title follow directly at 124 to 126. A layout inserted
     * between groups would shift nothing only if it takes a fresh value above 150.
     */
    private final static int  LAYOUT_MU1503MYCARIMAGEEDITFRAGMENT = 124;
    
    private final static int  LAYOUT_MU1503MYCARIMAGEEDITITEM = 125;
    
    private final static int  LAYOUT_MU1503MYCARIMAGEEDITTITLE = 126;
    
    private final static int  LAYOUT_MU1600HYDROGENRECORDFOOTERTABFRAGMENT = 127;
    
    private final static int  LAYOUT_MU1600HYDROGENRECORDLOADINGFRAGMENT = 128;
    
    /**
     * This id (129) is not the same as LAYOUT_MU1604HYDROGENRECORDDATAFRAGMENT (134). The two
     * "data fragment" layouts differ in tag prefix, mu16_01 versus mu16_04, and create
     * AlroZaItemBinding and FuelEconomyHeaderBinding respectively.
     */
    private final static int  LAYOUT_MU1601HYDROGENRECORDDATAFRAGMENT = 129;
    
    private final static int  LAYOUT_MU1601HYDROGENRECORDLISTFRAGMENT = 130;
    
    private final static int  LAYOUT_MU1601HYDROGENRECORDLISTNODATAFRAGMENT = 131;
    
    private final static int  LAYOUT_MU1602HYDROGENRECORDDETAILFRAGMENT = 132;
    
    private final static int  LAYOUT_MU1603HYDROGENRECORDREGISTFRAGMENT = 133;
    
    /**
     * Counterpart of LAYOUT_MU1601HYDROGENRECORDDATAFRAGMENT (129). Swapping the two values would
     * pair each tag check with the other layout's id, and valid tags would then be rejected.
     */
    private final static int  LAYOUT_MU1604HYDROGENRECORDDATAFRAGMENT = 134;
    
    private final static int  LAYOUT_MU1604HYDROGENRECORDGRAPHFRAGMENT = 135;
    
    private final static int  LAYOUT_MU1701POWERSUPPLIABLETIMEFRAGMENT = 136;
    
    private final static int  LAYOUT_MU2101SPLASHFRAGMENT = 137;
    
    private final static int  LAYOUT_MU2201MESSAGEBEFORELOGINFRAGMENT = 138;
    
    private final static int  LAYOUT_MU2301TOPBEFORELOGINFRAGMENT = 139;
    
    private final static int  LAYOUT_MU2304ABOUTAPPUSEFRAGMENT = 140;
    
    private final static int  LAYOUT_MU3301TROUBLEFRAGMENT = 141;
    
    private final static int  LAYOUT_MU3301TROUBLEFRAGMENTITEM = 142;
    
    private final static int  LAYOUT_MU3501LICENSESFRAGMENT = 143;
    
    private final static int  LAYOUT_MU3601MAINTENANCEFRAGMENT = 144;
    
    /**
     * Both mu37_01 layouts share a prefix, but the item layout has its own id (146) and tag suffix
     * "_item_0". A root tagged for one is rejected under the other's id.
     */
    private final static int  LAYOUT_MU3701TUTORIALFRAGMENT = 145;
    
    private final static int  LAYOUT_MU3701TUTORIALFRAGMENTITEM = 146;
    
    private final static int  LAYOUT_MU3702CARREGISTRATIONGUIDEFRAGMENT = 147;
    
    private final static int  LAYOUT_MU3703USERPROFILEGUIDEFRAGMENT = 148;
    
    private final static int  LAYOUT_MU3704RECEIVINGAUTHORITYGUIDEFRAGMENT = 149;
    
    /**
     * This is the highest id in the block, and getDataBinder2's cases end here. A layout numbered
     * above 150 needs its own case, or it falls through to the null return.
     */
    private final static int  LAYOUT_MU3705GRANTINGAUTHORITYGUIDEFRAGMENT = 150;
    
}
