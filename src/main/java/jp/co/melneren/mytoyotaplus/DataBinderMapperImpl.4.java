package jp.co.melneren.mytoyotaplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.JGgdZ_2;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountMenuFragmentBinding;
import app.ui.binding.ActionButtonBinding2;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.ActionItemBinding2;
import app.ui.binding.AlertCardBinding;
import app.ui.binding.ApprovalRequestFragmentBinding;
import app.ui.binding.BatteryStatusBinding;
import app.ui.binding.ButtonRowBinding2;
import app.ui.binding.CarCardBinding;
import app.ui.binding.CarLogDataBinding;
import app.ui.binding.CarLogDataFragmentBinding;
import app.ui.binding.CarLogStatusBindingImpl;
import app.ui.binding.CarLogSummaryBinding;
import app.ui.binding.CardPagerBinding;
import app.ui.binding.CompleteTorsaRelBinding;
import app.ui.binding.DashboardHeaderBindingImpl;
import app.ui.binding.DataCardBinding;
import app.ui.binding.DealerDetailBinding;
import app.ui.binding.DeleteProfileBinding;
import app.ui.binding.DetailScreenBindingImpl;
import app.ui.binding.DiagnosisControlBinding;
import app.ui.binding.TorsaRelFooterBinding;
import app.ui.binding.TorsaRelFooterBinding3;
import app.ui.binding.TorsaRelStarBinding;
import app.ui.binding.TorsaRelStarBindingImpl;
import app.ui.binding.TorsaRelStarViewBinding;
import app.ui.binding.DriveSummaryBinding;
import app.ui.binding.DriverListBindingImpl;
import app.ui.binding.ZenraTiaBinding;
import app.ui.binding.EcareDisplayBinding;
import app.ui.binding.ExpirationDateBinding;
import app.ui.binding.FeeDetailBinding;
import app.ui.binding.FormInputBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.GarageButtonBinding;
import app.ui.binding.GrantDateBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HomeTabsBinding;
import app.ui.binding.ImageButtonBinding;
import app.ui.binding.InfoPanelBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemListBinding2;
import app.ui.binding.ItemListBinding5;
import app.ui.binding.ItemPickerBinding;
import app.ui.binding.ItemPowerStatusBinding;
import app.ui.binding.ItemRegisterCarBinding;
import app.ui.binding.ItemSummaryTextBinding;
import app.ui.binding.LoadMoreButtonBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MapWebBinding;
import app.ui.binding.MarketCardBinding;
import app.ui.binding.MessageBalloonBinding;
import app.ui.binding.MonthCalendarBinding;
import app.ui.binding.MonthlyCalendarBinding;
import app.ui.binding.MonthlyCalendarFragmentWeekBinding;
import app.ui.binding.LorroLinBindingImpl;
import app.ui.binding.JalriTixBinding;
import app.ui.binding.JalriTixFooterTabBinding;
import app.ui.binding.JalriTixFragmentBinding;
import app.ui.binding.ZalteNorItemBinding;
import app.ui.binding.ZalteNorItemBinding2;
import app.ui.binding.ZalteNorListBinding;
import app.ui.binding.NavHostBinding;
import binding.NavigationControlGuideBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.OpsPlusPageBinding;
import app.ui.binding.OwnerLoadButtonBinding;
import app.ui.binding.ProfileNameBinding;
import app.ui.binding.QrCodeBinding;
import app.ui.binding.QrScannerBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RegisterCarBinding;
import app.ui.binding.RegisterDriverBinding;
import app.ui.binding.RegisterDriverBinding2;
import app.ui.binding.RegisteredPhoneBindingImpl;
import app.ui.binding.ZendeVioBindingImpl;
import app.ui.binding.RentCarBinding;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.ServiceCardBinding;
import app.ui.binding.ServiceDetailBinding2;
import app.ui.binding.ServiceItemBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.StartGuideItemBinding;
import app.ui.binding.StartGuideServiceBinding;
import app.ui.binding.StatusRowBindingImpl;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.SystemInfoBinding;
import app.ui.binding.TermsOfServiceBindingImpl;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TextInputFormBinding;
import app.ui.binding.TopFragmentBinding;
import app.ui.binding.TopScreenBindingImpl;
import app.ui.binding.TripDotBinding;
import app.ui.binding.TripLogItemBinding;
import app.ui.binding.TripStatsBinding;
import app.ui.binding.UsageFeeBinding;
import app.ui.binding.VehicleCardBindingImpl;
import app.ui.binding.VehicleDetailBinding2;
import app.ui.binding.VehicleListBinding;
import app.ui.binding.VehicleListBinding3;
import app.ui.binding.VehicleListBinding4;
import app.ui.binding.WebPageBinding;
import app.ui.binding.WelcomePanelBinding;
import app.ui.binding.YearlyGraphFragmentBinding;

/**
 * Resolves a layout resource id and an inflated root view to the ViewDataBinding generated for
 * that layout. Every layout has a 1-based index in LAYOUT_ID_LOOKUP, and getDataBinder dispatches
 * on that index, not on the resource id. The lookup's initial capacity of 305 matches the highest
 * index handled below. SparseIntArray grows past its initial capacity, so adding a layout means
 * adding an entry there and a matching case below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to 1-based internal layout indices.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  /**
   * Returns null when layoutId has no index, or when its index has no case. Throws when a known
   * layout's root view has no tag or the wrong tag. Callers therefore get null for a layout this
   * mapper does not own, and an exception for one it owns whose view does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An unmapped resource id therefore yields 0,
    // never an exception, and index 0 is never assigned to a layout.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means "not ours", so the whole switch is skipped and the method falls through to the
    // final return null. A negative index is skipped the same way.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every branch, including the helper methods for groups 2
      // to 5. It is checked for null here so that those branches can compare it without their own
      // null check.
      final Object tag = view.getTag();
      // The null-tag check runs only after the index is known. A view with no tag passed with an
      // unmapped layoutId still returns null instead of throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are grouped by 50; groups 2 to 5 are resolved by separate methods.
      switch((localizedLayoutId-1)/50) {
        // (index - 1) / 50 picks the group. The - 1 keeps the last index of each group in that
        // group: index 50 gives 49 / 50 = 0 (group 0), index 51 gives 50 / 50 = 1 (group 1), and
        // index 301 gives 300 / 50 = 6. Without it, 50 would land in group 1 and find no case
        // there.
        case 0: {
          // The inner switch uses the full index, not the offset within the group. So the case
          // labels here are 1 to 50, and in group 1 they are 51 to 100.
          switch(localizedLayoutId) {
            case  1: {
              // The tag must equal "layout/<layout name>_0" exactly. Any other suffix for the same
              // layout name fails, as does a tag of a non-String type, since String.equals returns
              // false for it. Calling equals on the literal keeps the comparison correct for any
              // tag object.
              if ("layout/func013_qrcode_reader_fragment_0".equals(tag)) {
                return new QrScannerBinding(component, view);
              }
              // A known index with a mismatched tag throws instead of returning null. The root
              // view was inflated from a different layout than the one the caller named, and
              // binding it with this class would be wrong. The received tag goes into the message
              // for diagnosis.
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for func013_qrcode_reader_fragment is invalid. Received: ", tag));
            }
            case  2: {
              if ("layout/func028_webview_fragment_0".equals(tag)) {
                return new WebPageBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for func028_webview_fragment is invalid. Received: ", tag));
            }
            case  3: {
              if ("layout/in_app_push_notification_0".equals(tag)) {
                return new NotificationItemBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for in_app_push_notification is invalid. Received: ", tag));
            }
            case  4: {
              if ("layout/main_activity_0".equals(tag)) {
                // The binding class for a layout is fixed by this switch, not by matching names.
                // main_activity is bound with HomeFragmentBinding. Renaming a class means changing
                // the case, not the layout.
                return new HomeFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for main_activity is invalid. Received: ", tag));
            }
            case  5: {
              if ("layout/md01_user_profile_vehicle_list_item_0".equals(tag)) {
                // md01_user_profile_vehicle_list_item (index 5) and
                // mu01_21_user_profile_vehicle_list_item (index 52) are different layouts with
                // different binding classes. Each is matched only by its own tag.
                return new VehicleCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for md01_user_profile_vehicle_list_item is invalid. Received: ", tag));
            }
            case  6: {
              if ("layout/mu00_00_top_fragment_0".equals(tag)) {
                return new TopScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment is invalid. Received: ", tag));
            }
            case  7: {
              if ("layout/mu00_00_top_fragment_panel_area_0".equals(tag)) {
                return new FragmentContainerBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_area is invalid. Received: ", tag));
            }
            case  8: {
              if ("layout/mu00_00_top_fragment_panel_area_list_0".equals(tag)) {
                return new ItemListBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_area_list is invalid. Received: ", tag));
            }
            case  9: {
              if ("layout/mu00_00_top_fragment_panel_frame_0".equals(tag)) {
                return new DataCardBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_frame is invalid. Received: ", tag));
            }
            case  10: {
              if ("layout/mu00_00_top_fragment_panel_frame_list_0".equals(tag)) {
                return new ItemListBinding5(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_frame_list is invalid. Received: ", tag));
            }
            case  11: {
              if ("layout/mu00_00_top_fragment_panel_list_info_0".equals(tag)) {
                return new StatusRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_list_info is invalid. Received: ", tag));
            }
            case  12: {
              if ("layout/mu00_00_top_fragment_panel_list_link_0".equals(tag)) {
                return new ItemDetailBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_list_link is invalid. Received: ", tag));
            }
            case  13: {
              if ("layout/mu00_00_top_fragment_panel_list_title_0".equals(tag)) {
                return new DriveSummaryBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_list_title is invalid. Received: ", tag));
            }
            case  14: {
              if ("layout/mu00_00_top_fragment_panel_message_0".equals(tag)) {
                return new ItemPowerStatusBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_message is invalid. Received: ", tag));
            }
            case  15: {
              if ("layout/mu00_00_top_fragment_panel_space_0".equals(tag)) {
                return new SingleViewBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_00_top_fragment_panel_space is invalid. Received: ", tag));
            }
            case  16: {
              if ("layout/mu00_01_00_apply_t_connect_panel_fragment_0".equals(tag)) {
                // The binding for mu00_01_00_apply_t_connect_panel_fragment is RegisterCarBinding.
                // The similarly named ItemRegisterCarBinding belongs to index 23. The two are not
                // interchangeable.
                return new RegisterCarBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_00_apply_t_connect_panel_fragment is invalid. Received: ", tag));
            }
            case  17: {
              if ("layout/mu00_01_00_car_info_top_welcome_panel_fragment_0".equals(tag)) {
                return new WelcomePanelBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_00_car_info_top_welcome_panel_fragment is invalid. Received: ", tag));
            }
            case  18: {
              if ("layout/mu00_01_01_delete_profile_panel_fragment_0".equals(tag)) {
                return new DeleteProfileBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_01_delete_profile_panel_fragment is invalid. Received: ", tag));
            }
            case  19: {
              if ("layout/mu00_01_01_driver_name_panel_fragment_0".equals(tag)) {
                return new ProfileNameBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_01_driver_name_panel_fragment is invalid. Received: ", tag));
            }
            case  20: {
              if ("layout/mu00_01_01_register_driver_with_telema_panel_fragment_0".equals(tag)) {
                // The with_sylevo and without_sylevo driver registration panels map to
                // RegisterDriverBinding2 and RegisterDriverBinding respectively. Keep the pairing
                // exact, since the tags differ only in "with" and "without".
                return new RegisterDriverBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_01_register_driver_with_telema_panel_fragment is invalid. Received: ", tag));
            }
            case  21: {
              if ("layout/mu00_01_01_register_driver_without_telema_panel_fragment_0".equals(tag)) {
                return new RegisterDriverBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_01_register_driver_without_telema_panel_fragment is invalid. Received: ", tag));
            }
            case  22: {
              if ("layout/mu00_01_01_vehicle_list_panel_fragment_0".equals(tag)) {
                return new VehicleListBinding3(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_01_vehicle_list_panel_fragment is invalid. Received: ", tag));
            }
            case  23: {
              if ("layout/mu00_01_02_register_my_car_panel_fragment_0".equals(tag)) {
                return new ItemRegisterCarBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_02_register_my_car_panel_fragment is invalid. Received: ", tag));
            }
            case  24: {
              if ("layout/mu00_01_07_car_rental_panel_fragment_0".equals(tag)) {
                return new RentCarBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_07_car_rental_panel_fragment is invalid. Received: ", tag));
            }
            case  25: {
              if ("layout/mu00_01_15_car_image_panel_fragment_0".equals(tag)) {
                return new HomeTabsBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_15_car_image_panel_fragment is invalid. Received: ", tag));
            }
            case  26: {
              if ("layout/mu00_01_15_car_image_panel_item_fragment_item_0".equals(tag)) {
                return new ImageButtonBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_15_car_image_panel_item_fragment_item is invalid. Received: ", tag));
            }
            case  27: {
              if ("layout/mu00_01_34_relate_services_panel_fragment_0".equals(tag)) {
                return new ServiceCardBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_34_relate_services_panel_fragment is invalid. Received: ", tag));
            }
            case  28: {
              if ("layout/mu00_01_70_remote_start_panel_fragment_0".equals(tag)) {
                return new ZendeVioBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_70_remote_start_panel_fragment is invalid. Received: ", tag));
            }
            case  29: {
              if ("layout/mu00_01_71_car_info_panel_fragment_0".equals(tag)) {
                return new ActionItemBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_71_car_info_panel_fragment is invalid. Received: ", tag));
            }
            case  30: {
              if ("layout/mu00_01_71_driving_monitor_panel_fragment_0".equals(tag)) {
                return new BatteryStatusBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_71_driving_monitor_panel_fragment is invalid. Received: ", tag));
            }
            case  31: {
              if ("layout/mu00_01_71_remote_confirm_panel_fragment_0".equals(tag)) {
                return new DashboardHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_71_remote_confirm_panel_fragment is invalid. Received: ", tag));
            }
            case  32: {
              if ("layout/mu00_01_74_e_care_panel_fragment_0".equals(tag)) {
                return new EcareDisplayBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_74_e_care_panel_fragment is invalid. Received: ", tag));
            }
            case  33: {
              if ("layout/mu00_01_99_market_place_panel_fragment_0".equals(tag)) {
                return new CardPagerBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_99_market_place_panel_fragment is invalid. Received: ", tag));
            }
            case  34: {
              if ("layout/mu00_01_99_market_place_panel_item_0".equals(tag)) {
                return new MarketCardBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_99_market_place_panel_item is invalid. Received: ", tag));
            }
            case  35: {
              if ("layout/mu00_01_car_info_top_fragment_0".equals(tag)) {
                return new TopFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_01_car_info_top_fragment is invalid. Received: ", tag));
            }
            case  36: {
              if ("layout/mu00_05_00_account_menu_user_info_panel_fragment_0".equals(tag)) {
                return new StatusTextBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_05_00_account_menu_user_info_panel_fragment is invalid. Received: ", tag));
            }
            case  37: {
              if ("layout/mu00_05_account_menu_fragment_0".equals(tag)) {
                return new AccountMenuFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_05_account_menu_fragment is invalid. Received: ", tag));
            }
            case  38: {
              if ("layout/mu00_07_notification_top_fragment_0".equals(tag)) {
                return new DealerDetailBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_07_notification_top_fragment is invalid. Received: ", tag));
            }
            case  39: {
              if ("layout/mu00_08_my_garage_fragment_0".equals(tag)) {
                return new ZalteNorListBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_08_my_garage_fragment is invalid. Received: ", tag));
            }
            case  40: {
              if ("layout/mu00_08_my_garage_fragment_other_list_0".equals(tag)) {
                return new ZalteNorItemBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_08_my_garage_fragment_other_list is invalid. Received: ", tag));
            }
            case  41: {
              if ("layout/mu00_08_my_garage_fragment_owned_list_0".equals(tag)) {
                return new ZalteNorItemBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_08_my_garage_fragment_owned_list is invalid. Received: ", tag));
            }
            case  42: {
              if ("layout/mu00_08_my_garage_other_additional_load_0".equals(tag)) {
                return new LoadMoreButtonBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_08_my_garage_other_additional_load is invalid. Received: ", tag));
            }
            case  43: {
              if ("layout/mu00_08_my_garage_other_title_0".equals(tag)) {
                return new ActionButtonBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_08_my_garage_other_title is invalid. Received: ", tag));
            }
            case  44: {
              if ("layout/mu00_08_my_garage_owned_additional_load_0".equals(tag)) {
                return new OwnerLoadButtonBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_08_my_garage_owned_additional_load is invalid. Received: ", tag));
            }
            case  45: {
              if ("layout/mu00_08_my_garage_owned_title_0".equals(tag)) {
                return new GarageButtonBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu00_08_my_garage_owned_title is invalid. Received: ", tag));
            }
            case  46: {
              if ("layout/mu01_04_registration_user_profile_name_fragment_0".equals(tag)) {
                return new TextInputFormBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_04_registration_user_profile_name_fragment is invalid. Received: ", tag));
            }
            case  47: {
              if ("layout/mu01_06_enter_verification_code_fragment_0".equals(tag)) {
                // mu01_06_enter_verification_code_fragment (index 47) and
                // mu07_04_enter_verification_code_fragment (index 59) share a suffix but map to
                // RegisterBinding and TextInputBinding. The screen prefix is part of the tag and
                // must match.
                return new RegisterBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_06_enter_verification_code_fragment is invalid. Received: ", tag));
            }
            case  48: {
              if ("layout/mu01_10_user_profile_vehicle_list_fragment_0".equals(tag)) {
                return new VehicleListBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_10_user_profile_vehicle_list_fragment is invalid. Received: ", tag));
            }
            case  49: {
              if ("layout/mu01_14_complete_userprofile_fragment_0".equals(tag)) {
                return new StartGuideItemBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_14_complete_userprofile_fragment is invalid. Received: ", tag));
            }
            case  50: {
              if ("layout/mu01_19_change_user_profile_name_fragment_0".equals(tag)) {
                return new LoginBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_19_change_user_profile_name_fragment is invalid. Received: ", tag));
            }
            // Returns null like an unmapped id does, so a caller cannot tell the two apart.
            default: {
              return null;
            }
          }
        }
        // Group 1 holds indices 51 to 100. For example, index 75 gives (75 - 1) / 50 = 1 and is
        // matched by case 75 below.
        case 1: {
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/mu01_20_navigation_control_guide_fragment_0".equals(tag)) {
                // This is the one binding class here imported from binding instead of
                // app.ui.binding. Moving it changes the import, not this case.
                return new NavigationControlGuideBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_20_navigation_control_guide_fragment is invalid. Received: ", tag));
            }
            case  52: {
              if ("layout/mu01_21_user_profile_vehicle_list_item_0".equals(tag)) {
                return new CarCardBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_21_user_profile_vehicle_list_item is invalid. Received: ", tag));
            }
            case  53: {
              if ("layout/mu01_21_vehicle_selection_for_driver_list_fragment_0".equals(tag)) {
                return new VehicleListBinding4(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_21_vehicle_selection_for_driver_list_fragment is invalid. Received: ", tag));
            }
            case  54: {
              if ("layout/mu01_22_driver_list_fragment_0".equals(tag)) {
                return new DriverListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_22_driver_list_fragment is invalid. Received: ", tag));
            }
            case  55: {
              if ("layout/mu01_22_user_profile_driver_list_item_0".equals(tag)) {
                return new ItemPickerBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu01_22_user_profile_driver_list_item is invalid. Received: ", tag));
            }
            case  56: {
              if ("layout/mu02_00_nav_fragment_0".equals(tag)) {
                return new NavHostBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu02_00_nav_fragment is invalid. Received: ", tag));
            }
            case  57: {
              if ("layout/mu05_02_operator_call_fragment_0".equals(tag)) {
                return new RegisteredPhoneBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu05_02_operator_call_fragment is invalid. Received: ", tag));
            }
            case  58: {
              if ("layout/mu07_03_terms_agreement_fragment_0".equals(tag)) {
                return new TermsOfServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_03_terms_agreement_fragment is invalid. Received: ", tag));
            }
            case  59: {
              if ("layout/mu07_04_enter_verification_code_fragment_0".equals(tag)) {
                return new TextInputBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_04_enter_verification_code_fragment is invalid. Received: ", tag));
            }
            case  60: {
              if ("layout/mu07_05_confirmation_approval_fragment_0".equals(tag)) {
                return new SystemInfoBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_05_confirmation_approval_fragment is invalid. Received: ", tag));
            }
            case  61: {
              if ("layout/mu07_06_complete_authority_fragment_0".equals(tag)) {
                return new ActionItemBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_06_complete_authority_fragment is invalid. Received: ", tag));
            }
            case  62: {
              if ("layout/mu07_20_authority_info_list_fragment_0".equals(tag)) {
                return new StartGuideServiceBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_20_authority_info_list_fragment is invalid. Received: ", tag));
            }
            case  63: {
              if ("layout/mu07_20_authority_info_list_item_0".equals(tag)) {
                return new GrantDateBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_20_authority_info_list_item is invalid. Received: ", tag));
            }
            case  64: {
              if ("layout/mu07_21_display_qr_code_fragment_0".equals(tag)) {
                return new QrCodeBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_21_display_qr_code_fragment is invalid. Received: ", tag));
            }
            case  65: {
              if ("layout/mu07_22_enter_phone_number_fragment_0".equals(tag)) {
                return new FormInputBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_22_enter_phone_number_fragment is invalid. Received: ", tag));
            }
            case  66: {
              if ("layout/mu07_23_confirmation_request_fragment_0".equals(tag)) {
                return new ExpirationDateBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_23_confirmation_request_fragment is invalid. Received: ", tag));
            }
            case  67: {
              if ("layout/mu07_24_approval_request_fragment_0".equals(tag)) {
                return new ApprovalRequestFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_24_approval_request_fragment is invalid. Received: ", tag));
            }
            case  68: {
              if ("layout/mu07_27_license_rank_change_fragment_0".equals(tag)) {
                return new DetailScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu07_27_license_rank_change_fragment is invalid. Received: ", tag));
            }
            case  69: {
              if ("layout/mu08_00_footer_tab_fragment_0".equals(tag)) {
                return new JalriTixFooterTabBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_00_footer_tab_fragment is invalid. Received: ", tag));
            }
            case  70: {
              if ("layout/mu08_00_my_car_log_data_fragment_0".equals(tag)) {
                return new TripStatsBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_00_my_car_log_data_fragment is invalid. Received: ", tag));
            }
            case  71: {
              if ("layout/mu08_01_my_car_log_top_fragment_0".equals(tag)) {
                return new JalriTixFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_01_my_car_log_top_fragment is invalid. Received: ", tag));
            }
            case  72: {
              // The stop layout (index 72) and the stop-complete layout (index 73) use
              // CarLogStatusBindingImpl and ButtonRowBinding2. The tags differ only by
              // "_complete", so the ordering of these two cases does not matter but the exact
              // strings do.
              if ("layout/mu08_03_stop_my_car_log_fragment_0".equals(tag)) {
                return new CarLogStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_03_stop_my_car_log_fragment is invalid. Received: ", tag));
            }
            case  73: {
              if ("layout/mu08_04_stop_my_car_log_complete_fragment_0".equals(tag)) {
                return new ButtonRowBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_04_stop_my_car_log_complete_fragment is invalid. Received: ", tag));
            }
            case  74: {
              if ("layout/mu08_05_start_my_car_log_fragment_0".equals(tag)) {
                return new VehicleDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_05_start_my_car_log_fragment is invalid. Received: ", tag));
            }
            case  75: {
              if ("layout/mu08_10_monthly_list_fragment_0".equals(tag)) {
                return new MonthCalendarBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_10_monthly_list_fragment is invalid. Received: ", tag));
            }
            case  76: {
              if ("layout/mu08_10_monthly_list_item_0".equals(tag)) {
                return new ServiceItemBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_10_monthly_list_item is invalid. Received: ", tag));
            }
            case  77: {
              if ("layout/mu08_12_daily_list_fragment_0".equals(tag)) {
                return new CarLogDataFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_12_daily_list_fragment is invalid. Received: ", tag));
            }
            case  78: {
              if ("layout/mu08_12_daily_list_item_0".equals(tag)) {
                return new TripLogItemBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_12_daily_list_item is invalid. Received: ", tag));
            }
            case  79: {
              if ("layout/mu08_20_monthly_calendar_fragment_0".equals(tag)) {
                return new MonthlyCalendarBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_20_monthly_calendar_fragment is invalid. Received: ", tag));
            }
            case  80: {
              if ("layout/mu08_20_monthly_calendar_fragment_data_0".equals(tag)) {
                return new ZenraTiaBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_20_monthly_calendar_fragment_data is invalid. Received: ", tag));
            }
            case  81: {
              if ("layout/mu08_20_monthly_calendar_fragment_day_0".equals(tag)) {
                return new TripDotBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_20_monthly_calendar_fragment_day is invalid. Received: ", tag));
            }
            case  82: {
              if ("layout/mu08_20_monthly_calendar_fragment_week_0".equals(tag)) {
                return new MonthlyCalendarFragmentWeekBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_20_monthly_calendar_fragment_week is invalid. Received: ", tag));
            }
            case  83: {
              if ("layout/mu08_30_monthly_graph_fragment_0".equals(tag)) {
                return new LorroLinBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_30_monthly_graph_fragment is invalid. Received: ", tag));
            }
            case  84: {
              if ("layout/mu08_30_monthly_graph_fragment_data_0".equals(tag)) {
                return new JalriTixBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_30_monthly_graph_fragment_data is invalid. Received: ", tag));
            }
            case  85: {
              if ("layout/mu08_32_yearly_graph_fragment_0".equals(tag)) {
                return new YearlyGraphFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_32_yearly_graph_fragment is invalid. Received: ", tag));
            }
            case  86: {
              if ("layout/mu08_32_yearly_graph_fragment_data_0".equals(tag)) {
                return new CarLogSummaryBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_32_yearly_graph_fragment_data is invalid. Received: ", tag));
            }
            case  87: {
              if ("layout/mu08_40_daily_trip_detail_fragment_0".equals(tag)) {
                return new MapWebBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_40_daily_trip_detail_fragment is invalid. Received: ", tag));
            }
            case  88: {
              if ("layout/mu08_50_trip_detail_fragment_0".equals(tag)) {
                return new CarLogDataBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_50_trip_detail_fragment is invalid. Received: ", tag));
            }
            case  89: {
              if ("layout/mu08_60_anniversary_fragment_0".equals(tag)) {
                return new MessageBalloonBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu08_60_anniversary_fragment is invalid. Received: ", tag));
            }
            case  90: {
              if ("layout/mu09_00_footer_tab_fragment_0".equals(tag)) {
                return new TorsaRelFooterBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_00_footer_tab_fragment is invalid. Received: ", tag));
            }
            case  91: {
              if ("layout/mu09_01_drive_diagnosis_start_up_fragment_0".equals(tag)) {
                return new ScrollFormBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_01_drive_diagnosis_start_up_fragment is invalid. Received: ", tag));
            }
            case  92: {
              if ("layout/mu09_02_complete_drive_diagnosis_fragment_0".equals(tag)) {
                return new CompleteTorsaRelBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_02_complete_drive_diagnosis_fragment is invalid. Received: ", tag));
            }
            case  93: {
              if ("layout/mu09_04_stop_drive_diagnosis_fragment_0".equals(tag)) {
                return new DiagnosisControlBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_04_stop_drive_diagnosis_fragment is invalid. Received: ", tag));
            }
            case  94: {
              // The safe report and past safe report layouts (94, 95) use
              // TorsaRelStarBinding and TorsaRelStarViewBinding. The eco report pair
              // (96, 97) uses TorsaRelFooterBinding3 and TorsaRelStarBindingImpl. The
              // star view layout itself (98) uses RatingItemBinding.
              if ("layout/mu09_10_drive_diagnosis_safe_report_fragment_0".equals(tag)) {
                return new TorsaRelStarBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_10_drive_diagnosis_safe_report_fragment is invalid. Received: ", tag));
            }
            case  95: {
              if ("layout/mu09_11_drive_diagnosis_past_safe_report_fragment_0".equals(tag)) {
                return new TorsaRelStarViewBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_11_drive_diagnosis_past_safe_report_fragment is invalid. Received: ", tag));
            }
            case  96: {
              if ("layout/mu09_20_drive_diagnosis_eco_report_fragment_0".equals(tag)) {
                return new TorsaRelFooterBinding3(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_20_drive_diagnosis_eco_report_fragment is invalid. Received: ", tag));
            }
            case  97: {
              if ("layout/mu09_21_drive_diagnosis_past_eco_report_fragment_0".equals(tag)) {
                return new TorsaRelStarBindingImpl(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_21_drive_diagnosis_past_eco_report_fragment is invalid. Received: ", tag));
            }
            case  98: {
              if ("layout/mu09_drive_diagnosis_star_view_0".equals(tag)) {
                return new RatingItemBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu09_drive_diagnosis_star_view is invalid. Received: ", tag));
            }
            case  99: {
              if ("layout/mu11_01_display_vehicle_other_title_0".equals(tag)) {
                return new ItemSummaryTextBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu11_01_display_vehicle_other_title is invalid. Received: ", tag));
            }
            case  100: {
              if ("layout/mu11_01_display_vehicle_owned_title_0".equals(tag)) {
                return new InfoPanelBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu11_01_display_vehicle_owned_title is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
        // Groups 2 to 5 cover indices 101 to 300. The helpers receive the 1-based index, not the
        // resource id, together with the already non-null tag. Their case labels must therefore
        // use the same numbering: 101 to 150 here, 151 to 200 for group 3, and so on.
        case 2: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200.
        case 3: {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Indices 201 to 250. The helper's name differs from the others, but its role is the
          // same as the other group helpers.
          return getDataBinderForTag(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Indices 251 to 300.
          return getDataBinder5(component, view, localizedLayoutId, tag);
        }
        // Group 6 spans indices 301 to 350, but only 301 to 305 have cases. Adding index 306 means
        // adding its case here as well as its lookup entry. Index 351 and above would need a new
        // group case, since (351 - 1) / 50 = 7.
        case 6: {
          switch(localizedLayoutId) {
            case  301: {
              if ("layout/mu99_01_ops_plus_landing_page_fragment_0".equals(tag)) {
                return new OpsPlusPageBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu99_01_ops_plus_landing_page_fragment is invalid. Received: ", tag));
            }
            case  302: {
              if ("layout/mu99_01_search_landing_page_fragment_0".equals(tag)) {
                return new ServiceDetailBinding2(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu99_01_search_landing_page_fragment is invalid. Received: ", tag));
            }
            case  303: {
              if ("layout/mu99_01_wifi_landing_page_fragment_0".equals(tag)) {
                return new UsageFeeBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu99_01_wifi_landing_page_fragment is invalid. Received: ", tag));
            }
            case  304: {
              if ("layout/mu99_18_charge_station_landing_page_fragment_0".equals(tag)) {
                // The charge-station landing page maps to FeeDetailBinding, unlike the other mu99
                // landing pages above it, which each have their own class.
                return new FeeDetailBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu99_18_charge_station_landing_page_fragment is invalid. Received: ", tag));
            }
            case  305: {
              if ("layout/pd70_car_to_push_setting_0".equals(tag)) {
                // pd70_car_to_push_setting is the highest index, 305, and shares group 6 with the
                // mu99 landing pages. Its binding class is AlertCardBinding.
                return new AlertCardBinding(component, view);
              }
              throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for pd70_car_to_push_setting is invalid. Received: ", tag));
            }
            // Indices 306 to 350 land in group 6 and return null here. They do not throw, even
            // when their tag is set.
            default: {
              return null;
            }
          }
        }
      }
    }
    // This is reached for an unmapped layoutId (index 0), a negative index, or an index above 350,
    // whose group has no case. In all of these the view and its tag are not examined further.
    return null;
  }
}
