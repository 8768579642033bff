/*
 * Turns an inflated view plus a layout resource id into the generated binding object for that
 * layout, and turns a root tag string back into a layout resource id. LAYOUT_ID_LOOKUP maps each
 * resource id to a dense index from 1 to 305. getDataBinder splits that index into blocks of
 * fifty, matches blocks 0, 1 and 6 inline, and hands blocks 2 to 5 to four helper methods. Each
 * branch compares the root view's tag with an expected "layout/<name>_0" string before it builds
 * anything. LayoutIdHolder serves getLayoutId, InnerBrLookup serves convertBrIdToString, and
 * collectDependencies names two further mappers.
 */
package jp.co.melneren.mytoyotaplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ZalteNorItemBindingImpl;
import app.ui.binding.ContractDetailBinding;
import app.ui.binding.ContractInfoBinding;
import app.ui.binding.DorraTorNoticeDetailBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import util.RoutePreferenceUtil;

import app.ui.binding.AlertsBinding;
import app.ui.binding.WelcomePanelBinding;
import app.ui.binding.Mu000101RegisterDriverWithTelemaPanelFragmentBindingImpl;
import app.ui.binding.HomeTabsBinding;
import app.ui.binding.ServiceCardBinding;
import app.ui.binding.ZendeVioBindingImpl;
import app.ui.binding.MU0001_71_CarInfoPanelFragmentBindingImpl;
import app.ui.binding.BatteryStatusBinding;
import app.ui.binding.TopFragmentBinding;
import app.ui.binding.ChargeAppBinding;
import app.ui.binding.MessageDialogBinding;
import app.ui.binding.Mu911SampleFragmentBindingImpl;
import app.ui.binding.ChargeNavigationBinding;
import app.ui.binding.AccountMenuFragmentBinding;
import app.ui.binding.TopScreenBindingImpl;
import app.ui.binding.DealerDetailBinding;
import app.ui.binding.Mu7512RemoteStopRequestCompletionFragmentBindingImpl;
import app.ui.binding.MU72_04_CarFinderRequestCompletionFragmentBindingImpl;
import app.ui.binding.MU73_10SettingCompleteFragmentBindingImpl;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.Mu1601HydrogenRecordListNoDataFragmentBindingImpl;
import app.ui.binding.AddButtonBinding;
import app.ui.binding.Mu7502AirConditionerInActiveFragmentRemainingTimeBindingImpl;
import app.ui.binding.AirConditionerInActiveBinding;
import app.ui.binding.Mu7502AirConditionerInActiveFragmentBindingImpl;
import app.ui.binding.ClimateControlBinding;
import app.ui.binding.TemperatureBinding;
import app.ui.binding.Mu7503AirConditionerSetting18phvFragmentBindingImpl;
import app.ui.binding.Mu7510RemoteAirConditionerConfirmationStartupFragmentLowTempBindingImpl;
import app.ui.binding.AirConditionerBinding;
import app.ui.binding.AirConditionerControlBinding;
import app.ui.binding.AirConditionerDaysBinding;
import app.ui.binding.AirConditionerFormBinding;
import app.ui.binding.AirConditionerFragmentBinding;
import app.ui.binding.AirConditionerInactiveBinding;
import app.ui.binding.AirConditionerModeBinding;
import app.ui.binding.AirConditionerPowerBinding;
import app.ui.binding.AirConditionerSeatHeaterBinding;
import app.ui.binding.Mu7503AirConditionerSettingFragmentTimerBindingImpl;
import app.ui.binding.Mu7506RemoteAirConditionerReserveAdapterBindingImpl;
import app.ui.binding.BatteryFragmentBinding;
import app.ui.binding.BraviBexTopBinding;
import app.ui.binding.Mu7503AirConditionerSetting18phvFragmentAirCon2BindingImpl;
import app.ui.binding.Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl;
import app.ui.binding.Mu7503AirConditionerSettingFragmentAirCon2BindingImpl;
import app.ui.binding.Mu7503AirConditionerSettingFragmentBindingImpl;
import app.ui.binding.Mu7508RemoteAirConditionerReserveSettingFragmentScheduleBindingImpl;
import app.ui.binding.Mu7510RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl;
import app.ui.binding.AirConditionerSettingFragmentDefrosterBinding;
import app.ui.binding.AirConditionerStatusBinding;
import app.ui.binding.Mu7503AirConditionerSettingFragmentLowTempBindingImpl;
import app.ui.binding.AirConditionerSwitchBinding;
import app.ui.binding.AirConditionerTimerBinding;
import app.ui.binding.AlertCardBinding;
import app.ui.binding.AlertDetailBinding;
import app.ui.binding.AlertItemBinding;
import app.ui.binding.Mu1602HydrogenRecordDetailFragmentBindingImpl;
import app.ui.binding.AlroZaItemBinding;
import app.ui.binding.ApprovalRequestFragmentBinding;
import app.ui.binding.BarChartLayoutBinding;
import app.ui.binding.Mu3702CarRegistrationGuideFragmentBindingImpl;
import app.ui.binding.Mu1601HydrogenRecordListFragmentBindingImpl;
import app.ui.binding.HydrogenChartBinding;
import app.ui.binding.Battery18PhvBinding;
import app.ui.binding.BatteryItemBinding;
import app.ui.binding.BelriVioBinding;
import app.ui.binding.BelriVioListBinding;
import app.ui.binding.Mu7508RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl;
import app.ui.binding.Mu7510RemoteAirConditionerConfirmationStartupFragmentHeaterBindingImpl;
import app.ui.binding.BraviBexBindingImpl;
import app.ui.binding.BraviBexConfirmationBinding;
import app.ui.binding.BraviBexReserveBinding;
import app.ui.binding.BraviBexReserveSettingBindingImpl;
import app.ui.binding.BraviBexSettingBinding;
import app.ui.binding.BraviBexStatusBinding;
import app.ui.binding.BraviBexTimerBinding;
import app.ui.binding.ButtonCardBinding;
import app.ui.binding.ButtonLayoutBinding;
import app.ui.binding.Mu0804StopMyCarLogCompleteFragmentBindingImpl;
import app.ui.binding.MU76_02_RequestCompleteFragmentBindingImpl;
import app.ui.binding.CarCardBinding;
import app.ui.binding.CarImageItemBinding;
import app.ui.binding.CarLogDataFragmentBinding;
import app.ui.binding.LorroLinBindingImpl;
import app.ui.binding.JalriTixBinding;
import app.ui.binding.Mu0805StartMyCarLogFragmentBindingImpl;
import app.ui.binding.JalriTixFragmentBinding;
import app.ui.binding.MonthCalendarBinding;
import app.ui.binding.MonthlyCalendarBinding;
import app.ui.binding.CarLogStatusBindingImpl;
import app.ui.binding.CarLogSummaryBinding;
import app.ui.binding.CarSelectBinding;
import app.ui.binding.CarToPushSettingBinding;
import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.ChargeStatusBinding;
import app.ui.binding.CompleteTorsaRelBinding;
import app.ui.binding.Mu7616CompleteChargeReserveFragmentBindingImpl;
import app.ui.binding.ContentBinding;
import app.ui.binding.CyreBexStateFragmentBinding;
import app.ui.binding.DashboardHeaderBindingImpl;
import app.ui.binding.DataCardBinding;
import app.ui.binding.DecisionItemBinding;
import app.ui.binding.DeleteProfileBinding;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.DetailScreenBindingImpl;
import app.ui.binding.DiagnosisControlBinding;
import app.ui.binding.Mu1313NoticeListNoShopFragmentBindingImpl;
import app.ui.binding.DorraTorBinding;
import app.ui.binding.DorraTorMailBinding;
import app.ui.binding.DriveSummaryBinding;
import app.ui.binding.DriverListBindingImpl;
import app.ui.binding.EcareDisplayBinding;
import app.ui.binding.EvInfoBinding;
import app.ui.binding.ExpirationDateBinding;
import app.ui.binding.ExploreBrandsBindingImpl;
import app.ui.binding.ExternalLinkItemBinding;
import app.ui.binding.FeeDetailBinding;
import app.ui.binding.FillingFormBinding;
import app.ui.binding.FooterTabBinding;
import app.ui.binding.FormInputBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.FromToBinding;
import app.ui.binding.FuelEconomyHeaderBinding;
import app.ui.binding.GalneDexFragmentBinding;
import app.ui.binding.GrantDateBinding;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.HealthCheckReportBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.Mu2201MessageBeforeLoginFragmentBindingImpl;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.CommonIdLoginBinding;
import app.ui.binding.Mu1502MyCarImageListItemBindingImpl;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageButtonBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.InfoPanelBinding;
import app.ui.binding.Mu1101DisplayVehicleSelectionOwnedListBindingImpl;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.Mu0000TopFragmentPanelAreaListBindingImpl;
import app.ui.binding.Mu0000TopFragmentPanelFrameListBindingImpl;
import app.ui.binding.ItemPickerBinding;
import app.ui.binding.ItemPowerStatusBinding;
import app.ui.binding.ItemRegisterCarBinding;
import app.ui.binding.ItemSummaryTextBinding;
import app.ui.binding.YearlyGraphFragmentBinding;
import app.ui.binding.MessageBalloonBinding;
import app.ui.binding.CarLogDataBinding;
import app.ui.binding.JalriTixFooterTabBinding;
import app.ui.binding.Mu7604ZalralioFragmentItemBindingImpl;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.LockBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MapActivityBinding;
import app.ui.binding.MapWebBinding;
import app.ui.binding.MonthlyCalendarFragmentWeekBinding;
import app.ui.binding.Mu903SampleFragmentBinding;
import app.ui.binding.Mu913SampleFragmentBinding;
import app.ui.binding.Mu922BSampleFragmentBinding;
import app.ui.binding.Mu927SampleFragmentBinding;
import app.ui.binding.Mu9803SettingNotificationFragmentBinding;
import app.ui.binding.Mu9803SettingNotificationHealthCheckFragmentBinding;
import app.ui.binding.NavHostBinding;
import app.ui.binding.MU13_08_ConfirmationReservationInquiryFragmentBindingImpl;
import app.ui.binding.NetReservationBinding;
import app.ui.binding.OpsPlusPageBinding;
import app.ui.binding.PowerSuppliableTimeBindingImpl;
import app.ui.binding.ProfileNameBinding;
import app.ui.binding.Mu7401HealthCheckFragmentBindingImpl;
import app.ui.binding.PushSettingBinding;
import app.ui.binding.PushSettingScrollBinding;
import app.ui.binding.QrCodeBinding;
import app.ui.binding.QrScannerBinding;
import app.ui.binding.RatingItemBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RegisterCarBinding;
import app.ui.binding.RegisterDriverBinding;
import app.ui.binding.RemoteAc18PhvStartupDefrosterBinding;
import app.ui.binding.RemoteAcReserveDescriptionBinding;
import app.ui.binding.RemoteAcSnoozeSettingAdapterBinding;
import app.ui.binding.RemoteAcTopBinding;
import app.ui.binding.RemoteDefoggerBinding;
import app.ui.binding.RemoteListBinding;
import app.ui.binding.RemoteStopRequest18PhvBinding;
import app.ui.binding.RemovePhotoBinding;
import app.ui.binding.RentCarBinding;
import app.ui.binding.RentalOwnedListBinding;
import app.ui.binding.RenveVex18PhvBinding;
import app.ui.binding.RepetitionItemBinding;
import app.ui.binding.ReplyContactBinding;
import app.ui.binding.Mu1306ContactShopFragmentBindingImpl;
import app.ui.binding.ReservationContactBinding;
import app.ui.binding.ReserveScheduleListFragmentBinding;
import app.ui.binding.ReserveScheduleSettingBinding;
import app.ui.binding.ReserveWeekListBinding;
import app.ui.binding.ScheduleListBinding;
import app.ui.binding.SettingsItemBindingImpl;
import app.ui.binding.ScrollOptionsBinding;
import app.ui.binding.SelectWeekListBinding;
import app.ui.binding.SelterelFragmentBinding;
import app.ui.binding.SelterelLayoutBinding;
import app.ui.binding.SelterelTextBinding;
import app.ui.binding.Mu1204ServiceUnregisterFragmentBindingImpl;
import app.ui.binding.Mu9901SearchLandingPageFragmentBindingImpl;
import app.ui.binding.ServiceItemBinding;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.RegisteredPhoneBindingImpl;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.StartGuideItemBinding;
import app.ui.binding.StartGuideServiceBinding;
import app.ui.binding.StatusRowBindingImpl;
import app.ui.binding.StatusSummaryBinding;
import app.ui.binding.SummaryBindingImpl;
import app.ui.binding.Mu7503AirConditionerSettingFragmentAirConBindingImpl;
import app.ui.binding.SystemInfoBinding;
import app.ui.binding.TemperatureLayoutBinding;
import app.ui.binding.TermsOfServiceBindingImpl;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TextInputFormBinding;
import app.ui.binding.Mu7608TimerSettingListItemBindingImpl;
import app.ui.binding.Mu7610TimerSettingFragmentBindingImpl;
import app.ui.binding.ToggleButtonBinding;
import app.ui.binding.Mu0920DriveDiagnosisEcoReportFragmentBindingImpl;
import app.ui.binding.TorsaRelFooterBinding;
import app.ui.binding.TorsaRelStarBinding;
import app.ui.binding.TorsaRelStarBindingImpl;
import app.ui.binding.TorsaRelStarViewBinding;
import app.ui.binding.TripDotBinding;
import app.ui.binding.TripLogItemBinding;
import app.ui.binding.TripStatsBinding;
import app.ui.binding.UpperLimitListBinding;
import app.ui.binding.UsageFeeBinding;
import app.ui.binding.Mu7501RemoteAirConditionerTopFragmentDescriptionBindingImpl;
import app.ui.binding.Mu01_21_VehicleSelectionForDriverListFragmentBindingImpl;
import app.ui.binding.Mu000101VehicleListPanelFragmentBindingImpl;
import app.ui.binding.CardPagerBinding;
import app.ui.binding.MarketCardBinding;
import app.ui.binding.VehicleListBinding;
import app.ui.binding.VehicleCardBindingImpl;
import app.ui.binding.SettingLoginBindingImpl;
import app.ui.binding.CarInfoBinding;
import app.ui.binding.VehicleSelectionBinding;
import app.ui.binding.WebPageBinding;
import app.ui.binding.Mu3501LicensesFragmentBindingImpl;
import app.ui.binding.Mu7604Chargereserve18PhvFragmentBindingImpl;
import app.ui.binding.ZalraLioBinding;
import app.ui.binding.Mu7101DrivingMonitorFragmentBindingImpl;
import app.ui.binding.ZenraTiaBinding;
import app.ui.binding.ZenraTiaMonitorBinding;
import jp.co.melneren.mytoyotaplus.databinding.Mu7618SelectUpperLimitSettingItemBindingImpl;
import app.ui.binding.Mu901SampleFragmentBindingImpl;
import app.ui.binding.Mu902SampleFragmentBindingImpl;
import app.ui.binding.Mu904SampleFragmentBindingImpl;
import app.ui.binding.MU907SampleFragmentBindingImpl;
import app.ui.binding.ReservationButtonsBinding;
import app.ui.binding.NaviButtonBinding;
import app.ui.binding.RootLayoutBinding;
import app.ui.binding.Mu922ASampleFragmentBindingImpl;
import app.ui.binding.TextButtonBinding;
import app.ui.binding.PickerPanelBinding;
import jp.co.melneren.mytoyotaplus.databinding.Mu931SampleSplashFragmentBindingImpl;
import jp.co.melneren.mytoyotaplus.databinding.Mu932SampleLoginFragmentBindingImpl;
import app.ui.binding.CommentActionsBinding;
import jp.co.melneren.mytoyotaplus.databinding.Mu934SampleAFragmentBindingImpl;
import jp.co.melneren.mytoyotaplus.databinding.Mu935SampleBFragmentBindingImpl;
import app.ui.binding.InfoCardBinding;
import app.ui.binding.Mu9803SettingNotificationChargeFragmentBindingImpl;
import app.ui.binding.DriveCardBinding;
import databinding.Mu9803SettingNotificationEtcFragmentBinding;
import app.ui.binding.Mu9803SettingNotificationPocketPhvFragmentBindingImpl;
import app.ui.binding.TitleIconBinding;
import app.ui.binding.ServiceOptionsBinding;
import app.ui.binding.Mu9803SettingNotificationStoreFragmentBindingImpl;
import app.ui.binding.HazardBinding;
import app.ui.binding.MU9819SettingStoreFragmentBindingImpl;
import app.ui.binding.HazardAppBinding;
import app.ui.binding.DashboardBindingImpl;
import app.ui.binding.Mu9822SettingProposalFragmentBindingImpl;
import app.ui.binding.SettingAppBinding;
import databinding.Mu98OsSettingViewBinding;
import app.ui.binding.UsageFeeScreenBinding;
import app.ui.binding.UsecaseDetailBinding;
import app.ui.binding.OpsPlusLandingBinding;

// Static lookup table that maps layout resource IDs to integer codes, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id and valued by a dense index from 1 to 305, which the
   * getDataBinder switches use. SparseIntArray.get returns 0 for a key it lacks, so 0 means "not a
   * layout of this module" and every real index must stay above 0. The initial capacity of 305
   * equals the number of puts below, so the array takes them all without growing. Adding a layout
   * means a put here with the next index, a case in the block method that index falls into, and a
   * tag entry in LayoutIdHolder.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  static {
    // Indexes start at 1, not 0, because 0 is what a missing key reads as. They run without gaps
    // in the order of these puts, and the block arithmetic in getDataBinder depends on that. Index
    // 1 gives (1-1)/50 = 0, so this layout goes to the first inline switch. Changing an index here
    // without changing its case label sends the view to another layout's branch, where the tag
    // check then throws IllegalArgumentException.
    LAYOUT_ID_LOOKUP.put(R.layout.func013_qrcode_reader_fragment, 1);
    LAYOUT_ID_LOOKUP.put(R.layout.func028_webview_fragment, 2);
    LAYOUT_ID_LOOKUP.put(R.layout.in_app_push_notification, 3);
    LAYOUT_ID_LOOKUP.put(R.layout.main_activity, 4);
    LAYOUT_ID_LOOKUP.put(R.layout.md01_user_profile_vehicle_list_item, 5);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment, 6);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_area, 7);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_area_list, 8);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_frame, 9);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_frame_list, 10);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_list_info, 11);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_list_link, 12);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_list_title, 13);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_message, 14);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_00_top_fragment_panel_space, 15);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_00_apply_t_connect_panel_fragment, 16);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_00_car_info_top_welcome_panel_fragment, 17);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_01_delete_profile_panel_fragment, 18);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_01_driver_name_panel_fragment, 19);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_01_register_driver_with_telema_panel_fragment, 20);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_01_register_driver_without_telema_panel_fragment, 21);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_01_vehicle_list_panel_fragment, 22);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_02_register_my_car_panel_fragment, 23);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_07_car_rental_panel_fragment, 24);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_15_car_image_panel_fragment, 25);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_15_car_image_panel_item_fragment_item, 26);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_34_relate_services_panel_fragment, 27);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_70_remote_start_panel_fragment, 28);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_71_car_info_panel_fragment, 29);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_71_driving_monitor_panel_fragment, 30);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_71_remote_confirm_panel_fragment, 31);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_74_e_care_panel_fragment, 32);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_99_market_place_panel_fragment, 33);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_99_market_place_panel_item, 34);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_01_car_info_top_fragment, 35);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_05_00_account_menu_user_info_panel_fragment, 36);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_05_account_menu_fragment, 37);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_07_notification_top_fragment, 38);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_08_my_garage_fragment, 39);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_08_my_garage_fragment_other_list, 40);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_08_my_garage_fragment_owned_list, 41);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_08_my_garage_other_additional_load, 42);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_08_my_garage_other_title, 43);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_08_my_garage_owned_additional_load, 44);
    LAYOUT_ID_LOOKUP.put(R.layout.mu00_08_my_garage_owned_title, 45);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_04_registration_user_profile_name_fragment, 46);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_06_enter_verification_code_fragment, 47);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_10_user_profile_vehicle_list_fragment, 48);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_14_complete_userprofile_fragment, 49);
    // Index 50 is the last one in block 0, since (50-1)/50 = 49/50 = 0 in integer division. A
    // layout inserted anywhere above this point shifts every later index by one, and some of them
    // cross a block edge. Every case label from that point on must then be renumbered, including
    // the named constants used by getDataBinder2.
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_19_change_user_profile_name_fragment, 50);
    // Index 51 gives (51-1)/50 = 1 and so belongs to the second inline switch in getDataBinder.
    // That switch runs up to index 100.
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_20_navigation_control_guide_fragment, 51);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_21_user_profile_vehicle_list_item, 52);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_21_vehicle_selection_for_driver_list_fragment, 53);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_22_driver_list_fragment, 54);
    LAYOUT_ID_LOOKUP.put(R.layout.mu01_22_user_profile_driver_list_item, 55);
    LAYOUT_ID_LOOKUP.put(R.layout.mu02_00_nav_fragment, 56);
    LAYOUT_ID_LOOKUP.put(R.layout.mu05_02_operator_call_fragment, 57);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_03_terms_agreement_fragment, 58);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_04_enter_verification_code_fragment, 59);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_05_confirmation_approval_fragment, 60);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_06_complete_authority_fragment, 61);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_20_authority_info_list_fragment, 62);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_20_authority_info_list_item, 63);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_21_display_qr_code_fragment, 64);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_22_enter_phone_number_fragment, 65);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_23_confirmation_request_fragment, 66);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_24_approval_request_fragment, 67);
    LAYOUT_ID_LOOKUP.put(R.layout.mu07_27_license_rank_change_fragment, 68);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_00_footer_tab_fragment, 69);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_00_my_car_log_data_fragment, 70);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_01_my_car_log_top_fragment, 71);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_03_stop_my_car_log_fragment, 72);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_04_stop_my_car_log_complete_fragment, 73);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_05_start_my_car_log_fragment, 74);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_10_monthly_list_fragment, 75);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_10_monthly_list_item, 76);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_12_daily_list_fragment, 77);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_12_daily_list_item, 78);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_20_monthly_calendar_fragment, 79);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_20_monthly_calendar_fragment_data, 80);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_20_monthly_calendar_fragment_day, 81);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_20_monthly_calendar_fragment_week, 82);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_30_monthly_graph_fragment, 83);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_30_monthly_graph_fragment_data, 84);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_32_yearly_graph_fragment, 85);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_32_yearly_graph_fragment_data, 86);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_40_daily_trip_detail_fragment, 87);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_50_trip_detail_fragment, 88);
    LAYOUT_ID_LOOKUP.put(R.layout.mu08_60_anniversary_fragment, 89);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_00_footer_tab_fragment, 90);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_01_drive_diagnosis_start_up_fragment, 91);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_02_complete_drive_diagnosis_fragment, 92);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_04_stop_drive_diagnosis_fragment, 93);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_10_drive_diagnosis_safe_report_fragment, 94);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_11_drive_diagnosis_past_safe_report_fragment, 95);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_20_drive_diagnosis_eco_report_fragment, 96);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_21_drive_diagnosis_past_eco_report_fragment, 97);
    LAYOUT_ID_LOOKUP.put(R.layout.mu09_drive_diagnosis_star_view, 98);
    LAYOUT_ID_LOOKUP.put(R.layout.mu11_01_display_vehicle_other_title, 99);
    LAYOUT_ID_LOOKUP.put(R.layout.mu11_01_display_vehicle_owned_title, 100);
    // Index 101 opens block 2, since (101-1)/50 = 2, so indexes from here to 150 are matched in
    // getDataBinder2. There the case labels are the LAYOUT_MU... constants rather than literals.
    // Each constant must carry exactly the number put here; for this layout,
    // LAYOUT_MU1101DISPLAYVEHICLESELECTIONFRAGMENT is 101.
    LAYOUT_ID_LOOKUP.put(R.layout.mu11_01_display_vehicle_selection_fragment, 101);
    LAYOUT_ID_LOOKUP.put(R.layout.mu11_01_display_vehicle_selection_other_list, 102);
    LAYOUT_ID_LOOKUP.put(R.layout.mu11_01_display_vehicle_selection_owned_list, 103);
    LAYOUT_ID_LOOKUP.put(R.layout.mu11_02_sylevo_contract_info_fragment, 104);
    LAYOUT_ID_LOOKUP.put(R.layout.mu11_02_sylevo_contract_info_option_list, 105);
    LAYOUT_ID_LOOKUP.put(R.layout.mu12_03_service_unregister_fragment, 106);
    LAYOUT_ID_LOOKUP.put(R.layout.mu12_04_service_unregister_fragment, 107);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_05_reservation_inquiry_fragment, 108);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_06_contact_shop_fragment, 109);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_07_reply_form_fragment, 110);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_08_confirmation_reservation_inquiry_fragment, 111);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_09_confirmation_contact_shop_fragment, 112);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_10_confirmation_reply_fragment, 113);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_11_display_car_select_fragment, 114);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_11_display_car_select_item, 115);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_13_notice_list_fragment, 116);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_13_notice_list_item, 117);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_13_notice_list_no_shop_fragment, 118);
    LAYOUT_ID_LOOKUP.put(R.layout.mu13_14_notice_detail_fragment, 119);
    LAYOUT_ID_LOOKUP.put(R.layout.mu15_02_my_car_image_list_footer, 120);
    LAYOUT_ID_LOOKUP.put(R.layout.mu15_02_my_car_image_list_fragment, 121);
    LAYOUT_ID_LOOKUP.put(R.layout.mu15_02_my_car_image_list_item, 122);
    LAYOUT_ID_LOOKUP.put(R.layout.mu15_02_my_car_image_list_title, 123);
    LAYOUT_ID_LOOKUP.put(R.layout.mu15_03_my_car_image_edit_fragment, 124);
    LAYOUT_ID_LOOKUP.put(R.layout.mu15_03_my_car_image_edit_item, 125);
    LAYOUT_ID_LOOKUP.put(R.layout.mu15_03_my_car_image_edit_title, 126);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_00_hydrogen_record_footer_tab_fragment, 127);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_00_hydrogen_record_loading_fragment, 128);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_01_hydrogen_record_data_fragment, 129);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_01_hydrogen_record_list_fragment, 130);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_01_hydrogen_record_list_no_data_fragment, 131);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_02_hydrogen_record_detail_fragment, 132);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_03_hydrogen_record_regist_fragment, 133);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_04_hydrogen_record_data_fragment, 134);
    LAYOUT_ID_LOOKUP.put(R.layout.mu16_04_hydrogen_record_graph_fragment, 135);
    LAYOUT_ID_LOOKUP.put(R.layout.mu17_01_power_suppliable_time_fragment, 136);
    LAYOUT_ID_LOOKUP.put(R.layout.mu21_01_splash_fragment, 137);
    LAYOUT_ID_LOOKUP.put(R.layout.mu22_01_message_before_login_fragment, 138);
    LAYOUT_ID_LOOKUP.put(R.layout.mu23_01_top_before_login_fragment, 139);
    LAYOUT_ID_LOOKUP.put(R.layout.mu23_04_about_app_use_fragment, 140);
    LAYOUT_ID_LOOKUP.put(R.layout.mu33_01_trouble_fragment, 141);
    LAYOUT_ID_LOOKUP.put(R.layout.mu33_01_trouble_fragment_item, 142);
    LAYOUT_ID_LOOKUP.put(R.layout.mu35_01_licenses_fragment, 143);
    LAYOUT_ID_LOOKUP.put(R.layout.mu36_01_maintenance_fragment, 144);
    LAYOUT_ID_LOOKUP.put(R.layout.mu37_01_tutorial_fragment, 145);
    LAYOUT_ID_LOOKUP.put(R.layout.mu37_01_tutorial_fragment_item, 146);
    LAYOUT_ID_LOOKUP.put(R.layout.mu37_02_car_registration_guide_fragment, 147);
    LAYOUT_ID_LOOKUP.put(R.layout.mu37_03_user_profile_guide_fragment, 148);
    LAYOUT_ID_LOOKUP.put(R.layout.mu37_04_receiving_authority_guide_fragment, 149);
    LAYOUT_ID_LOOKUP.put(R.layout.mu37_05_granting_authority_guide_fragment, 150);
    // Index 151 begins block 3, since (151-1)/50 = 3. Indexes 151 to 200 are matched by plain
    // integer literals inside getDataBinder3, so a number here and its case label there must be
    // edited together.
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_01_driving_monitor_fragment, 151);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_01_driving_monitor_fragment_car_info, 152);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_01_driving_monitor_fragment_ev, 153);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_01_driving_monitor_fragment_monitor, 154);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_02_car_security_state_adapter, 155);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_02_car_security_state_fragment, 156);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_02_car_security_state_title_adapter, 157);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_03_car_security_state_detail_fragment, 158);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_08_alert_notification_fragment, 159);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_09_car_position_fragment, 160);
    LAYOUT_ID_LOOKUP.put(R.layout.mu71_11_remote_operation_request_completion_fragment, 161);
    LAYOUT_ID_LOOKUP.put(R.layout.mu72_01_car_finder_description_fragment, 162);
    LAYOUT_ID_LOOKUP.put(R.layout.mu72_02_car_position_fragment, 163);
    LAYOUT_ID_LOOKUP.put(R.layout.mu72_03_car_finder_remote_control_fragment, 164);
    LAYOUT_ID_LOOKUP.put(R.layout.mu72_04_car_finder_request_completion_fragment, 165);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_01_remote_selterel_top_fragment, 166);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_03_reserve_schedule_list_fragment, 167);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_03_reserve_schedule_list_item, 168);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_04_reserve_schedule_setting, 169);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_07_confirm_security_release_info_fragment, 170);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_08_confirm_pin_information_fragment, 171);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_10_setting_complete_fragment, 172);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_11_setting_pin_code_change_fragment, 173);
    LAYOUT_ID_LOOKUP.put(R.layout.mu73_12_confirm_usage_guide_fragment, 174);
    LAYOUT_ID_LOOKUP.put(R.layout.mu74_01_car_to_push_setting, 175);
    LAYOUT_ID_LOOKUP.put(R.layout.mu74_01_health_check_fragment, 176);
    LAYOUT_ID_LOOKUP.put(R.layout.mu74_01_health_check_fragment_item, 177);
    LAYOUT_ID_LOOKUP.put(R.layout.mu74_02_health_check_detail_fragment, 178);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_00_remote_air_conditioner_loading_fragment, 179);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_01_remote_air_conditioner_top_18phv_fragment, 180);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_01_remote_air_conditioner_top_18phv_fragment_description, 181);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_01_remote_air_conditioner_top_fragment, 182);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_01_remote_air_conditioner_top_fragment_description, 183);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_18phv_fragment, 184);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time, 185);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_setting, 186);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_temperature, 187);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_fragment, 188);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_fragment_remaining_time, 189);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_fragment_setting, 190);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_02_air_conditioner_in_active_fragment_temperature, 191);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_18phv_fragment, 192);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_18phv_fragment_air_con2, 193);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_18phv_fragment_defroster, 194);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment, 195);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_air_con, 196);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_air_con2, 197);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_defroster, 198);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_heater, 199);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_low_temp, 200);
    // Index 201 is the first of block 4, since (201-1)/50 = 4, and getDataBinderForTag handles it.
    // Index 200, one row above, still falls in block 3 because 199/50 = 3.
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_temperature, 201);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_timer, 202);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_03_air_conditioner_setting_fragment_vent, 203);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_06_remote_air_conditioner_reserve_adapter, 204);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_06_remote_air_conditioner_reserve_fragment, 205);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_06_remote_air_conditioner_reserve_fragment_description, 206);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con, 207);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster, 208);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater, 209);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent, 210);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment, 211);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule, 212);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_setting, 213);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze, 214);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter, 215);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment, 216);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment, 217);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con, 218);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster, 219);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting, 220);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment, 221);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con, 222);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster, 223);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater, 224);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp, 225);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting, 226);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent, 227);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_12_remote_stop_request_completion_18phv_fragment, 228);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_12_remote_stop_request_completion_fragment, 229);
    LAYOUT_ID_LOOKUP.put(R.layout.mu75_13_remote_air_conditioner_completion_reserved_fragment, 230);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_01_battery_18_phv_fragment, 231);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_01_battery_fragment, 232);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_02_requestcomplete_18_phv_fragment, 233);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_02_requestcomplete_fragment, 234);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_04_chargereserve_18_phv_fragment, 235);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_04_chargereserve_18_phv_select_week_fragment, 236);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_04_chargereserve_18_phv_select_week_item, 237);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_04_zalralio_fragment, 238);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_04_zalralio_fragment_item, 239);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_04_zalralio_fragment_item_adapter, 240);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_06_solarhistory_18_phv_fragment, 241);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_06_renvevex_fragment, 242);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_08_timer_setting_empty_state, 243);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_08_timer_setting_list_fragment, 244);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_08_timer_setting_list_item, 245);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_10_timer_setting_fragment, 246);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_11_select_week_fragment, 247);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_11_select_week_item, 248);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_16_complete_charge_reserve_fragment, 249);
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_18_select_upper_limit_setting_fragment, 250);
    // Index 251 starts block 5, since (251-1)/50 = 5, and getDataBinder5 handles indexes 251 to
    // 300. Its fragment partner, one row above at 250, is handled by getDataBinderForTag, so the
    // pair is split across two methods.
    LAYOUT_ID_LOOKUP.put(R.layout.mu76_18_select_upper_limit_setting_item, 251);
    LAYOUT_ID_LOOKUP.put(R.layout.mu901_sample_fragment, 252);
    LAYOUT_ID_LOOKUP.put(R.layout.mu902_sample_fragment, 253);
    LAYOUT_ID_LOOKUP.put(R.layout.mu903_sample_fragment, 254);
    LAYOUT_ID_LOOKUP.put(R.layout.mu904_sample_fragment, 255);
    LAYOUT_ID_LOOKUP.put(R.layout.mu905_sample_fragment, 256);
    LAYOUT_ID_LOOKUP.put(R.layout.mu906_sample_fragment, 257);
    LAYOUT_ID_LOOKUP.put(R.layout.mu907_sample_fragment, 258);
    LAYOUT_ID_LOOKUP.put(R.layout.mu908_sample_fragment, 259);
    LAYOUT_ID_LOOKUP.put(R.layout.mu909_sample_fragment, 260);
    LAYOUT_ID_LOOKUP.put(R.layout.mu910_sample_fragment, 261);
    LAYOUT_ID_LOOKUP.put(R.layout.mu911_sample_fragment, 262);
    LAYOUT_ID_LOOKUP.put(R.layout.mu912_sample_fragment, 263);
    LAYOUT_ID_LOOKUP.put(R.layout.mu913_sample_fragment, 264);
    LAYOUT_ID_LOOKUP.put(R.layout.mu921_sample_fragment, 265);
    LAYOUT_ID_LOOKUP.put(R.layout.mu922_a_sample_fragment, 266);
    LAYOUT_ID_LOOKUP.put(R.layout.mu922_b_sample_fragment, 267);
    LAYOUT_ID_LOOKUP.put(R.layout.mu923_sample_fragment, 268);
    LAYOUT_ID_LOOKUP.put(R.layout.mu924_sample_fragment, 269);
    LAYOUT_ID_LOOKUP.put(R.layout.mu926_sample_fragment, 270);
    LAYOUT_ID_LOOKUP.put(R.layout.mu927_sample_fragment, 271);
    LAYOUT_ID_LOOKUP.put(R.layout.mu931_sample_splash_fragment, 272);
    LAYOUT_ID_LOOKUP.put(R.layout.mu932_sample_login_fragment, 273);
    LAYOUT_ID_LOOKUP.put(R.layout.mu933_sample_top_fragment, 274);
    LAYOUT_ID_LOOKUP.put(R.layout.mu934_sample_a_fragment, 275);
    LAYOUT_ID_LOOKUP.put(R.layout.mu935_sample_b_fragment, 276);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_02_setting_app_fragment, 277);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_02_setting_app_fragment_item, 278);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_car_finder_fragment, 279);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_charge_fragment, 280);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_drive_fragment, 281);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_etc_fragment, 282);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_fragment, 283);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_health_check_fragment, 284);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_pocket_phv_fragment, 285);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_proposal_fragment, 286);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_security_fragment, 287);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_03_setting_notification_store_fragment, 288);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_14_setting_drive_diagnosis_fragment, 289);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_17_setting_security_fragment, 290);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_18_setting_charge_fragment, 291);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_19_setting_store_fragment, 292);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_20_setting_car_finder_fragment, 293);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_21_setting_pocket_phv_fragment, 294);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_22_setting_proposal_fragment, 295);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_23_setting_health_check_fragment, 296);
    LAYOUT_ID_LOOKUP.put(R.layout.mu98_os_setting_view, 297);
    LAYOUT_ID_LOOKUP.put(R.layout.mu99_01_aircon_landing_page_fragment, 298);
    LAYOUT_ID_LOOKUP.put(R.layout.mu99_01_navi_landing_page_fragment, 299);
    LAYOUT_ID_LOOKUP.put(R.layout.mu99_01_ops_landing_page_fragment, 300);
    // Index 301 puts this layout in block 6, since (301-1)/50 = 6. getDataBinder handles that
    // block in its own last inline switch, not in a helper. The block could span 301 to 350, but
    // only five indexes exist in it.
    LAYOUT_ID_LOOKUP.put(R.layout.mu99_01_ops_plus_landing_page_fragment, 301);
    LAYOUT_ID_LOOKUP.put(R.layout.mu99_01_search_landing_page_fragment, 302);
    LAYOUT_ID_LOOKUP.put(R.layout.mu99_01_wifi_landing_page_fragment, 303);
    LAYOUT_ID_LOOKUP.put(R.layout.mu99_18_charge_station_landing_page_fragment, 304);
    // Index 305 is the highest value and matches the capacity given to LAYOUT_ID_LOOKUP and to
    // LayoutIdHolder.sKeys. A layout appended after it would get 306, which still lands in block 6
    // because 305/50 = 6, so its case would go in the final inline switch of getDataBinder.
    LAYOUT_ID_LOOKUP.put(R.layout.pd70_car_to_push_setting, 305);
  }


    // Maps layout resource paths to their layout ids, filled in the static block.
    public static final class LayoutIdHolder {
        /**
         * Keyed by the full root tag string, such as "layout/main_activity_0", and valued by the
         * R.layout resource id, as the direct put at the end of the static block shows.
         * getLayoutId reads it, so it runs the reverse way to LAYOUT_ID_LOOKUP and yields resource
         * ids, not the 1 to 305 indexes. Because it sits in a nested holder class, the map and its
         * static block are built on the first getLayoutId call, not when DataBinderMapperImpl
         * itself loads.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(305);

        static {
            // Each call passes four layouts. The first resource id comes before the sKeys map and
            // is followed by its tag; the other three follow as an id then a tag. Seventy-six such
            // calls cover 304 layouts, in the same order as the index table. A tag string here
            // must match, character for character, the string the binder methods compare for the
            // same layout.
            RoutePreferenceUtil.putLayoutIds(R.layout.func013_qrcode_reader_fragment, sKeys, "layout/func013_qrcode_reader_fragment_0", R.layout.func028_webview_fragment, "layout/func028_webview_fragment_0", R.layout.in_app_push_notification, "layout/in_app_push_notification_0", R.layout.main_activity, "layout/main_activity_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.md01_user_profile_vehicle_list_item, sKeys, "layout/md01_user_profile_vehicle_list_item_0", R.layout.mu00_00_top_fragment, "layout/mu00_00_top_fragment_0", R.layout.mu00_00_top_fragment_panel_area, "layout/mu00_00_top_fragment_panel_area_0", R.layout.mu00_00_top_fragment_panel_area_list, "layout/mu00_00_top_fragment_panel_area_list_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_00_top_fragment_panel_frame, sKeys, "layout/mu00_00_top_fragment_panel_frame_0", R.layout.mu00_00_top_fragment_panel_frame_list, "layout/mu00_00_top_fragment_panel_frame_list_0", R.layout.mu00_00_top_fragment_panel_list_info, "layout/mu00_00_top_fragment_panel_list_info_0", R.layout.mu00_00_top_fragment_panel_list_link, "layout/mu00_00_top_fragment_panel_list_link_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_00_top_fragment_panel_list_title, sKeys, "layout/mu00_00_top_fragment_panel_list_title_0", R.layout.mu00_00_top_fragment_panel_message, "layout/mu00_00_top_fragment_panel_message_0", R.layout.mu00_00_top_fragment_panel_space, "layout/mu00_00_top_fragment_panel_space_0", R.layout.mu00_01_00_apply_t_connect_panel_fragment, "layout/mu00_01_00_apply_t_connect_panel_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_01_00_car_info_top_welcome_panel_fragment, sKeys, "layout/mu00_01_00_car_info_top_welcome_panel_fragment_0", R.layout.mu00_01_01_delete_profile_panel_fragment, "layout/mu00_01_01_delete_profile_panel_fragment_0", R.layout.mu00_01_01_driver_name_panel_fragment, "layout/mu00_01_01_driver_name_panel_fragment_0", R.layout.mu00_01_01_register_driver_with_telema_panel_fragment, "layout/mu00_01_01_register_driver_with_telema_panel_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_01_01_register_driver_without_telema_panel_fragment, sKeys, "layout/mu00_01_01_register_driver_without_telema_panel_fragment_0", R.layout.mu00_01_01_vehicle_list_panel_fragment, "layout/mu00_01_01_vehicle_list_panel_fragment_0", R.layout.mu00_01_02_register_my_car_panel_fragment, "layout/mu00_01_02_register_my_car_panel_fragment_0", R.layout.mu00_01_07_car_rental_panel_fragment, "layout/mu00_01_07_car_rental_panel_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_01_15_car_image_panel_fragment, sKeys, "layout/mu00_01_15_car_image_panel_fragment_0", R.layout.mu00_01_15_car_image_panel_item_fragment_item, "layout/mu00_01_15_car_image_panel_item_fragment_item_0", R.layout.mu00_01_34_relate_services_panel_fragment, "layout/mu00_01_34_relate_services_panel_fragment_0", R.layout.mu00_01_70_remote_start_panel_fragment, "layout/mu00_01_70_remote_start_panel_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_01_71_car_info_panel_fragment, sKeys, "layout/mu00_01_71_car_info_panel_fragment_0", R.layout.mu00_01_71_driving_monitor_panel_fragment, "layout/mu00_01_71_driving_monitor_panel_fragment_0", R.layout.mu00_01_71_remote_confirm_panel_fragment, "layout/mu00_01_71_remote_confirm_panel_fragment_0", R.layout.mu00_01_74_e_care_panel_fragment, "layout/mu00_01_74_e_care_panel_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_01_99_market_place_panel_fragment, sKeys, "layout/mu00_01_99_market_place_panel_fragment_0", R.layout.mu00_01_99_market_place_panel_item, "layout/mu00_01_99_market_place_panel_item_0", R.layout.mu00_01_car_info_top_fragment, "layout/mu00_01_car_info_top_fragment_0", R.layout.mu00_05_00_account_menu_user_info_panel_fragment, "layout/mu00_05_00_account_menu_user_info_panel_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_05_account_menu_fragment, sKeys, "layout/mu00_05_account_menu_fragment_0", R.layout.mu00_07_notification_top_fragment, "layout/mu00_07_notification_top_fragment_0", R.layout.mu00_08_my_garage_fragment, "layout/mu00_08_my_garage_fragment_0", R.layout.mu00_08_my_garage_fragment_other_list, "layout/mu00_08_my_garage_fragment_other_list_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_08_my_garage_fragment_owned_list, sKeys, "layout/mu00_08_my_garage_fragment_owned_list_0", R.layout.mu00_08_my_garage_other_additional_load, "layout/mu00_08_my_garage_other_additional_load_0", R.layout.mu00_08_my_garage_other_title, "layout/mu00_08_my_garage_other_title_0", R.layout.mu00_08_my_garage_owned_additional_load, "layout/mu00_08_my_garage_owned_additional_load_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu00_08_my_garage_owned_title, sKeys, "layout/mu00_08_my_garage_owned_title_0", R.layout.mu01_04_registration_user_profile_name_fragment, "layout/mu01_04_registration_user_profile_name_fragment_0", R.layout.mu01_06_enter_verification_code_fragment, "layout/mu01_06_enter_verification_code_fragment_0", R.layout.mu01_10_user_profile_vehicle_list_fragment, "layout/mu01_10_user_profile_vehicle_list_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu01_14_complete_userprofile_fragment, sKeys, "layout/mu01_14_complete_userprofile_fragment_0", R.layout.mu01_19_change_user_profile_name_fragment, "layout/mu01_19_change_user_profile_name_fragment_0", R.layout.mu01_20_navigation_control_guide_fragment, "layout/mu01_20_navigation_control_guide_fragment_0", R.layout.mu01_21_user_profile_vehicle_list_item, "layout/mu01_21_user_profile_vehicle_list_item_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu01_21_vehicle_selection_for_driver_list_fragment, sKeys, "layout/mu01_21_vehicle_selection_for_driver_list_fragment_0", R.layout.mu01_22_driver_list_fragment, "layout/mu01_22_driver_list_fragment_0", R.layout.mu01_22_user_profile_driver_list_item, "layout/mu01_22_user_profile_driver_list_item_0", R.layout.mu02_00_nav_fragment, "layout/mu02_00_nav_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu05_02_operator_call_fragment, sKeys, "layout/mu05_02_operator_call_fragment_0", R.layout.mu07_03_terms_agreement_fragment, "layout/mu07_03_terms_agreement_fragment_0", R.layout.mu07_04_enter_verification_code_fragment, "layout/mu07_04_enter_verification_code_fragment_0", R.layout.mu07_05_confirmation_approval_fragment, "layout/mu07_05_confirmation_approval_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu07_06_complete_authority_fragment, sKeys, "layout/mu07_06_complete_authority_fragment_0", R.layout.mu07_20_authority_info_list_fragment, "layout/mu07_20_authority_info_list_fragment_0", R.layout.mu07_20_authority_info_list_item, "layout/mu07_20_authority_info_list_item_0", R.layout.mu07_21_display_qr_code_fragment, "layout/mu07_21_display_qr_code_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu07_22_enter_phone_number_fragment, sKeys, "layout/mu07_22_enter_phone_number_fragment_0", R.layout.mu07_23_confirmation_request_fragment, "layout/mu07_23_confirmation_request_fragment_0", R.layout.mu07_24_approval_request_fragment, "layout/mu07_24_approval_request_fragment_0", R.layout.mu07_27_license_rank_change_fragment, "layout/mu07_27_license_rank_change_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu08_00_footer_tab_fragment, sKeys, "layout/mu08_00_footer_tab_fragment_0", R.layout.mu08_00_my_car_log_data_fragment, "layout/mu08_00_my_car_log_data_fragment_0", R.layout.mu08_01_my_car_log_top_fragment, "layout/mu08_01_my_car_log_top_fragment_0", R.layout.mu08_03_stop_my_car_log_fragment, "layout/mu08_03_stop_my_car_log_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu08_04_stop_my_car_log_complete_fragment, sKeys, "layout/mu08_04_stop_my_car_log_complete_fragment_0", R.layout.mu08_05_start_my_car_log_fragment, "layout/mu08_05_start_my_car_log_fragment_0", R.layout.mu08_10_monthly_list_fragment, "layout/mu08_10_monthly_list_fragment_0", R.layout.mu08_10_monthly_list_item, "layout/mu08_10_monthly_list_item_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu08_12_daily_list_fragment, sKeys, "layout/mu08_12_daily_list_fragment_0", R.layout.mu08_12_daily_list_item, "layout/mu08_12_daily_list_item_0", R.layout.mu08_20_monthly_calendar_fragment, "layout/mu08_20_monthly_calendar_fragment_0", R.layout.mu08_20_monthly_calendar_fragment_data, "layout/mu08_20_monthly_calendar_fragment_data_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu08_20_monthly_calendar_fragment_day, sKeys, "layout/mu08_20_monthly_calendar_fragment_day_0", R.layout.mu08_20_monthly_calendar_fragment_week, "layout/mu08_20_monthly_calendar_fragment_week_0", R.layout.mu08_30_monthly_graph_fragment, "layout/mu08_30_monthly_graph_fragment_0", R.layout.mu08_30_monthly_graph_fragment_data, "layout/mu08_30_monthly_graph_fragment_data_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu08_32_yearly_graph_fragment, sKeys, "layout/mu08_32_yearly_graph_fragment_0", R.layout.mu08_32_yearly_graph_fragment_data, "layout/mu08_32_yearly_graph_fragment_data_0", R.layout.mu08_40_daily_trip_detail_fragment, "layout/mu08_40_daily_trip_detail_fragment_0", R.layout.mu08_50_trip_detail_fragment, "layout/mu08_50_trip_detail_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu08_60_anniversary_fragment, sKeys, "layout/mu08_60_anniversary_fragment_0", R.layout.mu09_00_footer_tab_fragment, "layout/mu09_00_footer_tab_fragment_0", R.layout.mu09_01_drive_diagnosis_start_up_fragment, "layout/mu09_01_drive_diagnosis_start_up_fragment_0", R.layout.mu09_02_complete_drive_diagnosis_fragment, "layout/mu09_02_complete_drive_diagnosis_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu09_04_stop_drive_diagnosis_fragment, sKeys, "layout/mu09_04_stop_drive_diagnosis_fragment_0", R.layout.mu09_10_drive_diagnosis_safe_report_fragment, "layout/mu09_10_drive_diagnosis_safe_report_fragment_0", R.layout.mu09_11_drive_diagnosis_past_safe_report_fragment, "layout/mu09_11_drive_diagnosis_past_safe_report_fragment_0", R.layout.mu09_20_drive_diagnosis_eco_report_fragment, "layout/mu09_20_drive_diagnosis_eco_report_fragment_0");
            // Every key here wraps the layout file name in a "layout/" prefix and a "_0" suffix.
            // The binder switches compare root tags in the same full form. getLayoutId looks keys
            // up by exact string, so a key missing either part would never match the tag it is
            // asked about.
            RoutePreferenceUtil.putLayoutIds(R.layout.mu09_21_drive_diagnosis_past_eco_report_fragment, sKeys, "layout/mu09_21_drive_diagnosis_past_eco_report_fragment_0", R.layout.mu09_drive_diagnosis_star_view, "layout/mu09_drive_diagnosis_star_view_0", R.layout.mu11_01_display_vehicle_other_title, "layout/mu11_01_display_vehicle_other_title_0", R.layout.mu11_01_display_vehicle_owned_title, "layout/mu11_01_display_vehicle_owned_title_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu11_01_display_vehicle_selection_fragment, sKeys, "layout/mu11_01_display_vehicle_selection_fragment_0", R.layout.mu11_01_display_vehicle_selection_other_list, "layout/mu11_01_display_vehicle_selection_other_list_0", R.layout.mu11_01_display_vehicle_selection_owned_list, "layout/mu11_01_display_vehicle_selection_owned_list_0", R.layout.mu11_02_sylevo_contract_info_fragment, "layout/mu11_02_sylevo_contract_info_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu11_02_sylevo_contract_info_option_list, sKeys, "layout/mu11_02_sylevo_contract_info_option_list_0", R.layout.mu12_03_service_unregister_fragment, "layout/mu12_03_service_unregister_fragment_0", R.layout.mu12_04_service_unregister_fragment, "layout/mu12_04_service_unregister_fragment_0", R.layout.mu13_05_reservation_inquiry_fragment, "layout/mu13_05_reservation_inquiry_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu13_06_contact_shop_fragment, sKeys, "layout/mu13_06_contact_shop_fragment_0", R.layout.mu13_07_reply_form_fragment, "layout/mu13_07_reply_form_fragment_0", R.layout.mu13_08_confirmation_reservation_inquiry_fragment, "layout/mu13_08_confirmation_reservation_inquiry_fragment_0", R.layout.mu13_09_confirmation_contact_shop_fragment, "layout/mu13_09_confirmation_contact_shop_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu13_10_confirmation_reply_fragment, sKeys, "layout/mu13_10_confirmation_reply_fragment_0", R.layout.mu13_11_display_car_select_fragment, "layout/mu13_11_display_car_select_fragment_0", R.layout.mu13_11_display_car_select_item, "layout/mu13_11_display_car_select_item_0", R.layout.mu13_13_notice_list_fragment, "layout/mu13_13_notice_list_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu13_13_notice_list_item, sKeys, "layout/mu13_13_notice_list_item_0", R.layout.mu13_13_notice_list_no_shop_fragment, "layout/mu13_13_notice_list_no_shop_fragment_0", R.layout.mu13_14_notice_detail_fragment, "layout/mu13_14_notice_detail_fragment_0", R.layout.mu15_02_my_car_image_list_footer, "layout/mu15_02_my_car_image_list_footer_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu15_02_my_car_image_list_fragment, sKeys, "layout/mu15_02_my_car_image_list_fragment_0", R.layout.mu15_02_my_car_image_list_item, "layout/mu15_02_my_car_image_list_item_0", R.layout.mu15_02_my_car_image_list_title, "layout/mu15_02_my_car_image_list_title_0", R.layout.mu15_03_my_car_image_edit_fragment, "layout/mu15_03_my_car_image_edit_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu15_03_my_car_image_edit_item, sKeys, "layout/mu15_03_my_car_image_edit_item_0", R.layout.mu15_03_my_car_image_edit_title, "layout/mu15_03_my_car_image_edit_title_0", R.layout.mu16_00_hydrogen_record_footer_tab_fragment, "layout/mu16_00_hydrogen_record_footer_tab_fragment_0", R.layout.mu16_00_hydrogen_record_loading_fragment, "layout/mu16_00_hydrogen_record_loading_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu16_01_hydrogen_record_data_fragment, sKeys, "layout/mu16_01_hydrogen_record_data_fragment_0", R.layout.mu16_01_hydrogen_record_list_fragment, "layout/mu16_01_hydrogen_record_list_fragment_0", R.layout.mu16_01_hydrogen_record_list_no_data_fragment, "layout/mu16_01_hydrogen_record_list_no_data_fragment_0", R.layout.mu16_02_hydrogen_record_detail_fragment, "layout/mu16_02_hydrogen_record_detail_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu16_03_hydrogen_record_regist_fragment, sKeys, "layout/mu16_03_hydrogen_record_regist_fragment_0", R.layout.mu16_04_hydrogen_record_data_fragment, "layout/mu16_04_hydrogen_record_data_fragment_0", R.layout.mu16_04_hydrogen_record_graph_fragment, "layout/mu16_04_hydrogen_record_graph_fragment_0", R.layout.mu17_01_power_suppliable_time_fragment, "layout/mu17_01_power_suppliable_time_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu21_01_splash_fragment, sKeys, "layout/mu21_01_splash_fragment_0", R.layout.mu22_01_message_before_login_fragment, "layout/mu22_01_message_before_login_fragment_0", R.layout.mu23_01_top_before_login_fragment, "layout/mu23_01_top_before_login_fragment_0", R.layout.mu23_04_about_app_use_fragment, "layout/mu23_04_about_app_use_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu33_01_trouble_fragment, sKeys, "layout/mu33_01_trouble_fragment_0", R.layout.mu33_01_trouble_fragment_item, "layout/mu33_01_trouble_fragment_item_0", R.layout.mu35_01_licenses_fragment, "layout/mu35_01_licenses_fragment_0", R.layout.mu36_01_maintenance_fragment, "layout/mu36_01_maintenance_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu37_01_tutorial_fragment, sKeys, "layout/mu37_01_tutorial_fragment_0", R.layout.mu37_01_tutorial_fragment_item, "layout/mu37_01_tutorial_fragment_item_0", R.layout.mu37_02_car_registration_guide_fragment, "layout/mu37_02_car_registration_guide_fragment_0", R.layout.mu37_03_user_profile_guide_fragment, "layout/mu37_03_user_profile_guide_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu37_04_receiving_authority_guide_fragment, sKeys, "layout/mu37_04_receiving_authority_guide_fragment_0", R.layout.mu37_05_granting_authority_guide_fragment, "layout/mu37_05_granting_authority_guide_fragment_0", R.layout.mu71_01_driving_monitor_fragment, "layout/mu71_01_driving_monitor_fragment_0", R.layout.mu71_01_driving_monitor_fragment_car_info, "layout/mu71_01_driving_monitor_fragment_car_info_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu71_01_driving_monitor_fragment_ev, sKeys, "layout/mu71_01_driving_monitor_fragment_ev_0", R.layout.mu71_01_driving_monitor_fragment_monitor, "layout/mu71_01_driving_monitor_fragment_monitor_0", R.layout.mu71_02_car_security_state_adapter, "layout/mu71_02_car_security_state_adapter_0", R.layout.mu71_02_car_security_state_fragment, "layout/mu71_02_car_security_state_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu71_02_car_security_state_title_adapter, sKeys, "layout/mu71_02_car_security_state_title_adapter_0", R.layout.mu71_03_car_security_state_detail_fragment, "layout/mu71_03_car_security_state_detail_fragment_0", R.layout.mu71_08_alert_notification_fragment, "layout/mu71_08_alert_notification_fragment_0", R.layout.mu71_09_car_position_fragment, "layout/mu71_09_car_position_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu71_11_remote_operation_request_completion_fragment, sKeys, "layout/mu71_11_remote_operation_request_completion_fragment_0", R.layout.mu72_01_car_finder_description_fragment, "layout/mu72_01_car_finder_description_fragment_0", R.layout.mu72_02_car_position_fragment, "layout/mu72_02_car_position_fragment_0", R.layout.mu72_03_car_finder_remote_control_fragment, "layout/mu72_03_car_finder_remote_control_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu72_04_car_finder_request_completion_fragment, sKeys, "layout/mu72_04_car_finder_request_completion_fragment_0", R.layout.mu73_01_remote_selterel_top_fragment, "layout/mu73_01_remote_selterel_top_fragment_0", R.layout.mu73_03_reserve_schedule_list_fragment, "layout/mu73_03_reserve_schedule_list_fragment_0", R.layout.mu73_03_reserve_schedule_list_item, "layout/mu73_03_reserve_schedule_list_item_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu73_04_reserve_schedule_setting, sKeys, "layout/mu73_04_reserve_schedule_setting_0", R.layout.mu73_07_confirm_security_release_info_fragment, "layout/mu73_07_confirm_security_release_info_fragment_0", R.layout.mu73_08_confirm_pin_information_fragment, "layout/mu73_08_confirm_pin_information_fragment_0", R.layout.mu73_10_setting_complete_fragment, "layout/mu73_10_setting_complete_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu73_11_setting_pin_code_change_fragment, sKeys, "layout/mu73_11_setting_pin_code_change_fragment_0", R.layout.mu73_12_confirm_usage_guide_fragment, "layout/mu73_12_confirm_usage_guide_fragment_0", R.layout.mu74_01_car_to_push_setting, "layout/mu74_01_car_to_push_setting_0", R.layout.mu74_01_health_check_fragment, "layout/mu74_01_health_check_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu74_01_health_check_fragment_item, sKeys, "layout/mu74_01_health_check_fragment_item_0", R.layout.mu74_02_health_check_detail_fragment, "layout/mu74_02_health_check_detail_fragment_0", R.layout.mu75_00_remote_air_conditioner_loading_fragment, "layout/mu75_00_remote_air_conditioner_loading_fragment_0", R.layout.mu75_01_remote_air_conditioner_top_18phv_fragment, "layout/mu75_01_remote_air_conditioner_top_18phv_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_01_remote_air_conditioner_top_18phv_fragment_description, sKeys, "layout/mu75_01_remote_air_conditioner_top_18phv_fragment_description_0", R.layout.mu75_01_remote_air_conditioner_top_fragment, "layout/mu75_01_remote_air_conditioner_top_fragment_0", R.layout.mu75_01_remote_air_conditioner_top_fragment_description, "layout/mu75_01_remote_air_conditioner_top_fragment_description_0", R.layout.mu75_02_air_conditioner_in_active_18phv_fragment, "layout/mu75_02_air_conditioner_in_active_18phv_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time, sKeys, "layout/mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time_0", R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_setting, "layout/mu75_02_air_conditioner_in_active_18phv_fragment_setting_0", R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_temperature, "layout/mu75_02_air_conditioner_in_active_18phv_fragment_temperature_0", R.layout.mu75_02_air_conditioner_in_active_fragment, "layout/mu75_02_air_conditioner_in_active_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_02_air_conditioner_in_active_fragment_remaining_time, sKeys, "layout/mu75_02_air_conditioner_in_active_fragment_remaining_time_0", R.layout.mu75_02_air_conditioner_in_active_fragment_setting, "layout/mu75_02_air_conditioner_in_active_fragment_setting_0", R.layout.mu75_02_air_conditioner_in_active_fragment_temperature, "layout/mu75_02_air_conditioner_in_active_fragment_temperature_0", R.layout.mu75_03_air_conditioner_setting_18phv_fragment, "layout/mu75_03_air_conditioner_setting_18phv_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_03_air_conditioner_setting_18phv_fragment_air_con2, sKeys, "layout/mu75_03_air_conditioner_setting_18phv_fragment_air_con2_0", R.layout.mu75_03_air_conditioner_setting_18phv_fragment_defroster, "layout/mu75_03_air_conditioner_setting_18phv_fragment_defroster_0", R.layout.mu75_03_air_conditioner_setting_fragment, "layout/mu75_03_air_conditioner_setting_fragment_0", R.layout.mu75_03_air_conditioner_setting_fragment_air_con, "layout/mu75_03_air_conditioner_setting_fragment_air_con_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_03_air_conditioner_setting_fragment_air_con2, sKeys, "layout/mu75_03_air_conditioner_setting_fragment_air_con2_0", R.layout.mu75_03_air_conditioner_setting_fragment_defroster, "layout/mu75_03_air_conditioner_setting_fragment_defroster_0", R.layout.mu75_03_air_conditioner_setting_fragment_heater, "layout/mu75_03_air_conditioner_setting_fragment_heater_0", R.layout.mu75_03_air_conditioner_setting_fragment_low_temp, "layout/mu75_03_air_conditioner_setting_fragment_low_temp_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_03_air_conditioner_setting_fragment_temperature, sKeys, "layout/mu75_03_air_conditioner_setting_fragment_temperature_0", R.layout.mu75_03_air_conditioner_setting_fragment_timer, "layout/mu75_03_air_conditioner_setting_fragment_timer_0", R.layout.mu75_03_air_conditioner_setting_fragment_vent, "layout/mu75_03_air_conditioner_setting_fragment_vent_0", R.layout.mu75_06_remote_air_conditioner_reserve_adapter, "layout/mu75_06_remote_air_conditioner_reserve_adapter_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_06_remote_air_conditioner_reserve_fragment, sKeys, "layout/mu75_06_remote_air_conditioner_reserve_fragment_0", R.layout.mu75_06_remote_air_conditioner_reserve_fragment_description, "layout/mu75_06_remote_air_conditioner_reserve_fragment_description_0", R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con, "layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con_0", R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster, "layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater, sKeys, "layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater_0", R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent, "layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent_0", R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment, "layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_0", R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule, "layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_setting, sKeys, "layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_setting_0", R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze, "layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze_0", R.layout.mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter, "layout/mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter_0", R.layout.mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment, "layout/mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment, sKeys, "layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con, "layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster, "layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting, "layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment, sKeys, "layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con, "layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster, "layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater, "layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp, sKeys, "layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting, "layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting_0", R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent, "layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent_0", R.layout.mu75_12_remote_stop_request_completion_18phv_fragment, "layout/mu75_12_remote_stop_request_completion_18phv_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu75_12_remote_stop_request_completion_fragment, sKeys, "layout/mu75_12_remote_stop_request_completion_fragment_0", R.layout.mu75_13_remote_air_conditioner_completion_reserved_fragment, "layout/mu75_13_remote_air_conditioner_completion_reserved_fragment_0", R.layout.mu76_01_battery_18_phv_fragment, "layout/mu76_01_battery_18_phv_fragment_0", R.layout.mu76_01_battery_fragment, "layout/mu76_01_battery_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu76_02_requestcomplete_18_phv_fragment, sKeys, "layout/mu76_02_requestcomplete_18_phv_fragment_0", R.layout.mu76_02_requestcomplete_fragment, "layout/mu76_02_requestcomplete_fragment_0", R.layout.mu76_04_chargereserve_18_phv_fragment, "layout/mu76_04_chargereserve_18_phv_fragment_0", R.layout.mu76_04_chargereserve_18_phv_select_week_fragment, "layout/mu76_04_chargereserve_18_phv_select_week_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu76_04_chargereserve_18_phv_select_week_item, sKeys, "layout/mu76_04_chargereserve_18_phv_select_week_item_0", R.layout.mu76_04_zalralio_fragment, "layout/mu76_04_zalralio_fragment_0", R.layout.mu76_04_zalralio_fragment_item, "layout/mu76_04_zalralio_fragment_item_0", R.layout.mu76_04_zalralio_fragment_item_adapter, "layout/mu76_04_zalralio_fragment_item_adapter_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu76_06_solarhistory_18_phv_fragment, sKeys, "layout/mu76_06_solarhistory_18_phv_fragment_0", R.layout.mu76_06_renvevex_fragment, "layout/mu76_06_renvevex_fragment_0", R.layout.mu76_08_timer_setting_empty_state, "layout/mu76_08_timer_setting_empty_state_0", R.layout.mu76_08_timer_setting_list_fragment, "layout/mu76_08_timer_setting_list_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu76_08_timer_setting_list_item, sKeys, "layout/mu76_08_timer_setting_list_item_0", R.layout.mu76_10_timer_setting_fragment, "layout/mu76_10_timer_setting_fragment_0", R.layout.mu76_11_select_week_fragment, "layout/mu76_11_select_week_fragment_0", R.layout.mu76_11_select_week_item, "layout/mu76_11_select_week_item_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu76_16_complete_charge_reserve_fragment, sKeys, "layout/mu76_16_complete_charge_reserve_fragment_0", R.layout.mu76_18_select_upper_limit_setting_fragment, "layout/mu76_18_select_upper_limit_setting_fragment_0", R.layout.mu76_18_select_upper_limit_setting_item, "layout/mu76_18_select_upper_limit_setting_item_0", R.layout.mu901_sample_fragment, "layout/mu901_sample_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu902_sample_fragment, sKeys, "layout/mu902_sample_fragment_0", R.layout.mu903_sample_fragment, "layout/mu903_sample_fragment_0", R.layout.mu904_sample_fragment, "layout/mu904_sample_fragment_0", R.layout.mu905_sample_fragment, "layout/mu905_sample_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu906_sample_fragment, sKeys, "layout/mu906_sample_fragment_0", R.layout.mu907_sample_fragment, "layout/mu907_sample_fragment_0", R.layout.mu908_sample_fragment, "layout/mu908_sample_fragment_0", R.layout.mu909_sample_fragment, "layout/mu909_sample_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu910_sample_fragment, sKeys, "layout/mu910_sample_fragment_0", R.layout.mu911_sample_fragment, "layout/mu911_sample_fragment_0", R.layout.mu912_sample_fragment, "layout/mu912_sample_fragment_0", R.layout.mu913_sample_fragment, "layout/mu913_sample_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu921_sample_fragment, sKeys, "layout/mu921_sample_fragment_0", R.layout.mu922_a_sample_fragment, "layout/mu922_a_sample_fragment_0", R.layout.mu922_b_sample_fragment, "layout/mu922_b_sample_fragment_0", R.layout.mu923_sample_fragment, "layout/mu923_sample_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu924_sample_fragment, sKeys, "layout/mu924_sample_fragment_0", R.layout.mu926_sample_fragment, "layout/mu926_sample_fragment_0", R.layout.mu927_sample_fragment, "layout/mu927_sample_fragment_0", R.layout.mu931_sample_splash_fragment, "layout/mu931_sample_splash_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu932_sample_login_fragment, sKeys, "layout/mu932_sample_login_fragment_0", R.layout.mu933_sample_top_fragment, "layout/mu933_sample_top_fragment_0", R.layout.mu934_sample_a_fragment, "layout/mu934_sample_a_fragment_0", R.layout.mu935_sample_b_fragment, "layout/mu935_sample_b_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu98_02_setting_app_fragment, sKeys, "layout/mu98_02_setting_app_fragment_0", R.layout.mu98_02_setting_app_fragment_item, "layout/mu98_02_setting_app_fragment_item_0", R.layout.mu98_03_setting_notification_car_finder_fragment, "layout/mu98_03_setting_notification_car_finder_fragment_0", R.layout.mu98_03_setting_notification_charge_fragment, "layout/mu98_03_setting_notification_charge_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu98_03_setting_notification_drive_fragment, sKeys, "layout/mu98_03_setting_notification_drive_fragment_0", R.layout.mu98_03_setting_notification_etc_fragment, "layout/mu98_03_setting_notification_etc_fragment_0", R.layout.mu98_03_setting_notification_fragment, "layout/mu98_03_setting_notification_fragment_0", R.layout.mu98_03_setting_notification_health_check_fragment, "layout/mu98_03_setting_notification_health_check_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu98_03_setting_notification_pocket_phv_fragment, sKeys, "layout/mu98_03_setting_notification_pocket_phv_fragment_0", R.layout.mu98_03_setting_notification_proposal_fragment, "layout/mu98_03_setting_notification_proposal_fragment_0", R.layout.mu98_03_setting_notification_security_fragment, "layout/mu98_03_setting_notification_security_fragment_0", R.layout.mu98_03_setting_notification_store_fragment, "layout/mu98_03_setting_notification_store_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu98_14_setting_drive_diagnosis_fragment, sKeys, "layout/mu98_14_setting_drive_diagnosis_fragment_0", R.layout.mu98_17_setting_security_fragment, "layout/mu98_17_setting_security_fragment_0", R.layout.mu98_18_setting_charge_fragment, "layout/mu98_18_setting_charge_fragment_0", R.layout.mu98_19_setting_store_fragment, "layout/mu98_19_setting_store_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu98_20_setting_car_finder_fragment, sKeys, "layout/mu98_20_setting_car_finder_fragment_0", R.layout.mu98_21_setting_pocket_phv_fragment, "layout/mu98_21_setting_pocket_phv_fragment_0", R.layout.mu98_22_setting_proposal_fragment, "layout/mu98_22_setting_proposal_fragment_0", R.layout.mu98_23_setting_health_check_fragment, "layout/mu98_23_setting_health_check_fragment_0");
            RoutePreferenceUtil.putLayoutIds(R.layout.mu98_os_setting_view, sKeys, "layout/mu98_os_setting_view_0", R.layout.mu99_01_aircon_landing_page_fragment, "layout/mu99_01_aircon_landing_page_fragment_0", R.layout.mu99_01_navi_landing_page_fragment, "layout/mu99_01_navi_landing_page_fragment_0", R.layout.mu99_01_ops_landing_page_fragment, "layout/mu99_01_ops_landing_page_fragment_0");
            // This is the last four-layout call. It ends with the charge station landing page,
            // which has index 304 in LAYOUT_ID_LOOKUP. Seventy-six calls of four layouts each give
            // the 304 entries before the one left over.
            RoutePreferenceUtil.putLayoutIds(R.layout.mu99_01_ops_plus_landing_page_fragment, sKeys, "layout/mu99_01_ops_plus_landing_page_fragment_0", R.layout.mu99_01_search_landing_page_fragment, "layout/mu99_01_search_landing_page_fragment_0", R.layout.mu99_01_wifi_landing_page_fragment, "layout/mu99_01_wifi_landing_page_fragment_0", R.layout.mu99_18_charge_station_landing_page_fragment, "layout/mu99_18_charge_station_landing_page_fragment_0");
            // The 305th layout cannot fill a four-layout call, so it is put straight into the map.
            // Here the order is tag first, then resource id, because HashMap.put takes the key
            // before the value; the helper calls above take the id first.
            sKeys.put("layout/pd70_car_to_push_setting_0", R.layout.pd70_car_to_push_setting);
        }
    }



  /**
   * Finds the index for layoutId, then builds the binding for that layout over view, once it has
   * checked that the root's tag names the same layout. It returns null for an id this module does
   * not know. For a known id it throws RuntimeException when the tag is null and
   * IllegalArgumentException when the tag names another layout. For example,
   * R.layout.main_activity gives index 4 in block 0, and with the tag "layout/main_activity_0" the
   * method returns a new HomeFragmentBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id becomes the dense index. An id that was never put, for instance one from
    // another module's layouts, reads back as 0. The whole block below is then skipped and the
    // method falls through to null at its end.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index is known; with a gap-free table from 1 to 305, this test means the id
    // was registered. The tag is read only after this check, so an unknown layout never throws,
    // even when its root has no tag.
    if(localizedLayoutId > 0) {
      // The tag is fetched once and passed down to the block helpers. They never call getTag
      // themselves and rely on the null check made here.
      final Object tag = view.getTag();
      // A null tag cannot match any layout string, so it is reported here with its own message
      // instead of reaching the per-layout IllegalArgumentException. If a helper is called
      // directly with null, it throws IllegalArgumentException ending in "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are grouped by 50; groups 2 to 5 are resolved by separate methods.
      switch((localizedLayoutId-1)/50) {
        // Block 0, indexes 1 to 50, is matched inline. Each case calls equals on the string
        // literal, not on the tag. A tag that is not a String therefore gives false rather than a
        // ClassCastException, and ends in the IllegalArgumentException with its toString in the
        // message.
        case 0: {
          // The inner switch tests the index again because the outer one only chose the block. An
          // index reaches this switch only if (index-1)/50 was 0.
          switch(localizedLayoutId) {
            case  1: {
              // Index 1. The expected tag is the layout file name wrapped in "layout/" and "_0".
              // Only an exact, case-sensitive match builds the binding. Any other value, including
              // a tag that belongs to another registered layout, falls through to the throw.
              if ("layout/func013_qrcode_reader_fragment_0".equals(tag)) {
                return new QrScannerBinding(component, view);
              }
              // Each mismatch branch names the layout without the prefix or suffix and appends the
              // tag it received, so the message shows both sides of the failed comparison. For
              // example, a root tagged "layout/main_activity_0" passed in with index 1 produces a
              // message ending in "Received: layout/main_activity_0".
              throw new IllegalArgumentException("The tag for func013_qrcode_reader_fragment is invalid. Received: " + tag);
            }
            case  2: {
              // Index 2. This case and every other one build the binding from the component and
              // view as they were received, and do nothing else. The method only chooses the
              // class; what happens after construction belongs to that binding type.
              if ("layout/func028_webview_fragment_0".equals(tag)) {
                return new WebPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for func028_webview_fragment is invalid. Received: " + tag);
            }
            case  3: {
              // Index 3. A branch either returns its binding or throws, so no case can fall
              // through into the next one, and no break statements are needed in any of these
              // switches.
              if ("layout/in_app_push_notification_0".equals(tag)) {
                return new NotificationItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for in_app_push_notification is invalid. Received: " + tag);
            }
            case  4: {
              // Index 4. The main_activity layout is bound by HomeFragmentBinding. The mapping
              // works on the index and the tag only, so the binding class name and the layout name
              // do not need to agree.
              if ("layout/main_activity_0".equals(tag)) {
                return new HomeFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/md01_user_profile_vehicle_list_item_0".equals(tag)) {
                // Index 5. Some bindings used here carry an Impl suffix and some do not, and
                // several pairs of such names are both imported. The class named in each case is
                // the type returned, so swapping a name for its Impl or non-Impl counterpart
                // changes the object callers get.
                return new VehicleCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for md01_user_profile_vehicle_list_item is invalid. Received: " + tag);
            }
            case  6: {
              if ("layout/mu00_00_top_fragment_0".equals(tag)) {
                // Index 6 is the top fragment's root layout. Indexes 7 to 15 are its panel
                // layouts, each with its own tag and binding. Passing the top fragment's resource
                // id with a panel's view fails on the tag comparison.
                return new TopScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/mu00_00_top_fragment_panel_area_0".equals(tag)) {
                return new FragmentContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_area is invalid. Received: " + tag);
            }
            case  8: {
              if ("layout/mu00_00_top_fragment_panel_area_list_0".equals(tag)) {
                // Index 8 pairs the panel_area_list layout with
                // Mu0000TopFragmentPanelAreaListBindingImpl, while the panel_area layout at index
                // 7 gets FragmentContainerBinding. The two tags differ only by "_list", so both
                // strings must be kept exact.
                return new Mu0000TopFragmentPanelAreaListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_area_list is invalid. Received: " + tag);
            }
            case  9: {
              if ("layout/mu00_00_top_fragment_panel_frame_0".equals(tag)) {
                // Index 9 is panel_frame and builds DataCardBinding. Index 10, panel_frame_list,
                // builds an Impl class of its own, in the same pattern as indexes 7 and 8.
                return new DataCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_frame is invalid. Received: " + tag);
            }
            case  10: {
              if ("layout/mu00_00_top_fragment_panel_frame_list_0".equals(tag)) {
                return new Mu0000TopFragmentPanelFrameListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_frame_list is invalid. Received: " + tag);
            }
            case  11: {
              if ("layout/mu00_00_top_fragment_panel_list_info_0".equals(tag)) {
                return new StatusRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_list_info is invalid. Received: " + tag);
            }
            case  12: {
              if ("layout/mu00_00_top_fragment_panel_list_link_0".equals(tag)) {
                return new ItemDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_list_link is invalid. Received: " + tag);
            }
            case  13: {
              if ("layout/mu00_00_top_fragment_panel_list_title_0".equals(tag)) {
                return new DriveSummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_list_title is invalid. Received: " + tag);
            }
            case  14: {
              if ("layout/mu00_00_top_fragment_panel_message_0".equals(tag)) {
                return new ItemPowerStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_message is invalid. Received: " + tag);
            }
            case  15: {
              if ("layout/mu00_00_top_fragment_panel_space_0".equals(tag)) {
                return new SingleViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_00_top_fragment_panel_space is invalid. Received: " + tag);
            }
            case  16: {
              if ("layout/mu00_01_00_apply_t_connect_panel_fragment_0".equals(tag)) {
                // Index 16 is the apply_t_connect panel and is bound by RegisterCarBinding. Index
                // 23, the register_my_car panel, uses ItemRegisterCarBinding, a separate class
                // with a similar name.
                return new RegisterCarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_00_apply_t_connect_panel_fragment is invalid. Received: " + tag);
            }
            case  17: {
              if ("layout/mu00_01_00_car_info_top_welcome_panel_fragment_0".equals(tag)) {
                return new WelcomePanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_00_car_info_top_welcome_panel_fragment is invalid. Received: " + tag);
            }
            case  18: {
              if ("layout/mu00_01_01_delete_profile_panel_fragment_0".equals(tag)) {
                return new DeleteProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_01_delete_profile_panel_fragment is invalid. Received: " + tag);
            }
            case  19: {
              if ("layout/mu00_01_01_driver_name_panel_fragment_0".equals(tag)) {
                return new ProfileNameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_01_driver_name_panel_fragment is invalid. Received: " + tag);
            }
            case  20: {
              if ("layout/mu00_01_01_register_driver_with_telema_panel_fragment_0".equals(tag)) {
                // The with_sylevo and without_sylevo driver registration panels map to
                // Mu000101RegisterDriverWithTelemaPanelFragmentBindingImpl and RegisterDriverBinding respectively. Keep the pairing
                // exact, since the tags differ only in "with" and "without".
                return new Mu000101RegisterDriverWithTelemaPanelFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_01_register_driver_with_telema_panel_fragment is invalid. Received: " + tag);
            }
            case  21: {
              if ("layout/mu00_01_01_register_driver_without_telema_panel_fragment_0".equals(tag)) {
                return new RegisterDriverBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_01_register_driver_without_telema_panel_fragment is invalid. Received: " + tag);
            }
            case  22: {
              if ("layout/mu00_01_01_vehicle_list_panel_fragment_0".equals(tag)) {
                // Index 22 is the vehicle list panel. Its binding name echoes the layout name,
                // unlike most cases in this block, but the match still rests only on the tag
                // string.
                return new Mu000101VehicleListPanelFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_01_vehicle_list_panel_fragment is invalid. Received: " + tag);
            }
            case  23: {
              if ("layout/mu00_01_02_register_my_car_panel_fragment_0".equals(tag)) {
                return new ItemRegisterCarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_02_register_my_car_panel_fragment is invalid. Received: " + tag);
            }
            case  24: {
              if ("layout/mu00_01_07_car_rental_panel_fragment_0".equals(tag)) {
                return new RentCarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_07_car_rental_panel_fragment is invalid. Received: " + tag);
            }
            case  25: {
              if ("layout/mu00_01_15_car_image_panel_fragment_0".equals(tag)) {
                // Index 25, the car image panel, builds HomeTabsBinding, and index 26, its item
                // layout, builds ImageButtonBinding. The item tag carries "item" twice, once in
                // "panel_item" and once just before "_0".
                return new HomeTabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_15_car_image_panel_fragment is invalid. Received: " + tag);
            }
            case  26: {
              if ("layout/mu00_01_15_car_image_panel_item_fragment_item_0".equals(tag)) {
                return new ImageButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_15_car_image_panel_item_fragment_item is invalid. Received: " + tag);
            }
            case  27: {
              if ("layout/mu00_01_34_relate_services_panel_fragment_0".equals(tag)) {
                return new ServiceCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_34_relate_services_panel_fragment is invalid. Received: " + tag);
            }
            case  28: {
              if ("layout/mu00_01_70_remote_start_panel_fragment_0".equals(tag)) {
                return new ZendeVioBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_70_remote_start_panel_fragment is invalid. Received: " + tag);
            }
            case  29: {
              if ("layout/mu00_01_71_car_info_panel_fragment_0".equals(tag)) {
                // Indexes 29 to 31 share the mu00_01_71 prefix and differ only in the part after
                // it: car_info, driving_monitor and remote_confirm. They build three different
                // bindings, so a typo in that middle part sends the view to a sibling's branch.
                return new MU0001_71_CarInfoPanelFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_71_car_info_panel_fragment is invalid. Received: " + tag);
            }
            case  30: {
              if ("layout/mu00_01_71_driving_monitor_panel_fragment_0".equals(tag)) {
                return new BatteryStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_71_driving_monitor_panel_fragment is invalid. Received: " + tag);
            }
            case  31: {
              if ("layout/mu00_01_71_remote_confirm_panel_fragment_0".equals(tag)) {
                return new DashboardHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_71_remote_confirm_panel_fragment is invalid. Received: " + tag);
            }
            case  32: {
              if ("layout/mu00_01_74_e_care_panel_fragment_0".equals(tag)) {
                return new EcareDisplayBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_74_e_care_panel_fragment is invalid. Received: " + tag);
            }
            case  33: {
              if ("layout/mu00_01_99_market_place_panel_fragment_0".equals(tag)) {
                // Indexes 33 and 34 are the market place panel and its item layout. The panel gets
                // CardPagerBinding and the item gets MarketCardBinding.
                return new CardPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_99_market_place_panel_fragment is invalid. Received: " + tag);
            }
            case  34: {
              if ("layout/mu00_01_99_market_place_panel_item_0".equals(tag)) {
                return new MarketCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_99_market_place_panel_item is invalid. Received: " + tag);
            }
            case  35: {
              if ("layout/mu00_01_car_info_top_fragment_0".equals(tag)) {
                return new TopFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_01_car_info_top_fragment is invalid. Received: " + tag);
            }
            case  36: {
              if ("layout/mu00_05_00_account_menu_user_info_panel_fragment_0".equals(tag)) {
                return new StatusTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_05_00_account_menu_user_info_panel_fragment is invalid. Received: " + tag);
            }
            case  37: {
              if ("layout/mu00_05_account_menu_fragment_0".equals(tag)) {
                // Index 37 is the account menu fragment and index 36 its user info panel. Despite
                // the shared prefix, the panel builds StatusTextBinding, a separate class from
                // AccountMenuFragmentBinding.
                return new AccountMenuFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_05_account_menu_fragment is invalid. Received: " + tag);
            }
            case  38: {
              if ("layout/mu00_07_notification_top_fragment_0".equals(tag)) {
                return new DealerDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_07_notification_top_fragment is invalid. Received: " + tag);
            }
            case  39: {
              if ("layout/mu00_08_my_garage_fragment_0".equals(tag)) {
                // Written with its full package because this class is not among the imports.
                // Indexes 39 to 45, the my_garage layouts, are all written this way.
                return new app.ui.binding.ZalteNorListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_08_my_garage_fragment is invalid. Received: " + tag);
            }
            case  40: {
              if ("layout/mu00_08_my_garage_fragment_other_list_0".equals(tag)) {
                // ZalteNorItemBinding here and the imported ZalteNorItemBindingImpl at index 51
                // are distinct types. This case builds the non-Impl one.
                return new app.ui.binding.ZalteNorItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_08_my_garage_fragment_other_list is invalid. Received: " + tag);
            }
            case  41: {
              if ("layout/mu00_08_my_garage_fragment_owned_list_0".equals(tag)) {
                return new app.ui.binding.Mu0008MyGarageFragmentOwnedListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_08_my_garage_fragment_owned_list is invalid. Received: " + tag);
            }
            case  42: {
              if ("layout/mu00_08_my_garage_other_additional_load_0".equals(tag)) {
                // Indexes 42 and 44 are the two additional_load layouts, other and owned. They
                // build LoadMoreButtonBinding and OwnerLoadButtonBinding respectively, and their
                // tags differ only by "other" versus "owned".
                return new app.ui.binding.LoadMoreButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_08_my_garage_other_additional_load is invalid. Received: " + tag);
            }
            case  43: {
              if ("layout/mu00_08_my_garage_other_title_0".equals(tag)) {
                return new app.ui.binding.Mu0008MyGarageOtherTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_08_my_garage_other_title is invalid. Received: " + tag);
            }
            case  44: {
              if ("layout/mu00_08_my_garage_owned_additional_load_0".equals(tag)) {
                return new app.ui.binding.OwnerLoadButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_08_my_garage_owned_additional_load is invalid. Received: " + tag);
            }
            case  45: {
              if ("layout/mu00_08_my_garage_owned_title_0".equals(tag)) {
                return new app.ui.binding.GarageButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu00_08_my_garage_owned_title is invalid. Received: " + tag);
            }
            case  46: {
              if ("layout/mu01_04_registration_user_profile_name_fragment_0".equals(tag)) {
                // Index 46 is the profile name registration screen. Index 50, the profile name
                // change screen, builds LoginBinding instead, so the two profile name layouts do
                // not share a binding.
                return new TextInputFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_04_registration_user_profile_name_fragment is invalid. Received: " + tag);
            }
            case  47: {
              if ("layout/mu01_06_enter_verification_code_fragment_0".equals(tag)) {
                // Index 47 (mu01_06) and index 59 (mu07_04) are both enter_verification_code
                // fragments. Only the number prefix in the tag tells them apart, and they build
                // RegisterBinding and TextInputBinding respectively.
                return new RegisterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_06_enter_verification_code_fragment is invalid. Received: " + tag);
            }
            case  48: {
              if ("layout/mu01_10_user_profile_vehicle_list_fragment_0".equals(tag)) {
                // Index 48 is the user profile vehicle list fragment. The two
                // user_profile_vehicle_list_item layouts are indexes 5 and 52, and they build
                // VehicleCardBindingImpl and CarCardBinding.
                return new VehicleListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_10_user_profile_vehicle_list_fragment is invalid. Received: " + tag);
            }
            case  49: {
              if ("layout/mu01_14_complete_userprofile_fragment_0".equals(tag)) {
                // Index 49, the complete profile screen, builds StartGuideItemBinding.
                // StartGuideServiceBinding is a separate class, built for index 62.
                return new StartGuideItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_14_complete_userprofile_fragment is invalid. Received: " + tag);
            }
            case  50: {
              if ("layout/mu01_19_change_user_profile_name_fragment_0".equals(tag)) {
                // Index 50 closes block 0. The next index, 51, is handled by the second inline
                // switch.
                return new LoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_19_change_user_profile_name_fragment is invalid. Received: " + tag);
            }
            // Not reached for any index in LAYOUT_ID_LOOKUP, since the block 0 cases cover 1 to 50
            // without a gap. It returns null so that every path of the switch yields a result.
            default: {
              return null;
            }
          }
        }
        // Block 1 covers indexes 51 to 100 and is also matched inline, since (51-1)/50 = 1 and
        // (100-1)/50 = 99/50 = 1.
        case 1: {
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/mu01_20_navigation_control_guide_fragment_0".equals(tag)) {
                return new ZalteNorItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_20_navigation_control_guide_fragment is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/mu01_21_user_profile_vehicle_list_item_0".equals(tag)) {
                // Index 52 and index 5 are both user_profile_vehicle_list_item layouts, one under
                // mu01_21 and one under md01. They build CarCardBinding and
                // VehicleCardBindingImpl, so only the first part of the tag chooses between them.
                return new CarCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_21_user_profile_vehicle_list_item is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/mu01_21_vehicle_selection_for_driver_list_fragment_0".equals(tag)) {
                return new Mu01_21_VehicleSelectionForDriverListFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_21_vehicle_selection_for_driver_list_fragment is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/mu01_22_driver_list_fragment_0".equals(tag)) {
                // Index 54 is the driver list fragment and index 55 its list item. The item builds
                // ItemPickerBinding, a name that does not follow the layout name.
                return new DriverListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_22_driver_list_fragment is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/mu01_22_user_profile_driver_list_item_0".equals(tag)) {
                return new ItemPickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu01_22_user_profile_driver_list_item is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/mu02_00_nav_fragment_0".equals(tag)) {
                // Index 56, the nav fragment, builds NavHostBinding. A mismatch here throws like
                // any other layout; no other binding is tried.
                return new NavHostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu02_00_nav_fragment is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/mu05_02_operator_call_fragment_0".equals(tag)) {
                return new RegisteredPhoneBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu05_02_operator_call_fragment is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/mu07_03_terms_agreement_fragment_0".equals(tag)) {
                return new TermsOfServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_03_terms_agreement_fragment is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/mu07_04_enter_verification_code_fragment_0".equals(tag)) {
                return new TextInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_04_enter_verification_code_fragment is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/mu07_05_confirmation_approval_fragment_0".equals(tag)) {
                // Index 60, confirmation approval, builds SystemInfoBinding, and index 66,
                // confirmation request, builds ExpirationDateBinding. Both tags share the mu07_
                // prefix and the word confirmation, so the exact strings must be kept.
                return new SystemInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_05_confirmation_approval_fragment is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/mu07_06_complete_authority_fragment_0".equals(tag)) {
                // ActionItemBinding is written with its full package because it is not among the
                // imports.
                return new app.ui.binding.ActionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_06_complete_authority_fragment is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/mu07_20_authority_info_list_fragment_0".equals(tag)) {
                return new StartGuideServiceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_20_authority_info_list_fragment is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/mu07_20_authority_info_list_item_0".equals(tag)) {
                // Index 62 is the authority info list and index 63 its item, bound by
                // StartGuideServiceBinding and GrantDateBinding. The item's tag differs from the
                // list's only by "item" in place of "fragment".
                return new GrantDateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_20_authority_info_list_item is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/mu07_21_display_qr_code_fragment_0".equals(tag)) {
                // Index 64, the QR code display, builds QrCodeBinding. The QR reader at index 1
                // builds QrScannerBinding.
                return new QrCodeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_21_display_qr_code_fragment is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/mu07_22_enter_phone_number_fragment_0".equals(tag)) {
                // Index 65, the phone number entry, builds FormInputBinding. Index 46 builds
                // TextInputFormBinding and index 59 builds TextInputBinding: three similar names
                // on three different layouts, easy to swap by mistake.
                return new FormInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_22_enter_phone_number_fragment is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/mu07_23_confirmation_request_fragment_0".equals(tag)) {
                return new ExpirationDateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_23_confirmation_request_fragment is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/mu07_24_approval_request_fragment_0".equals(tag)) {
                return new ApprovalRequestFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_24_approval_request_fragment is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/mu07_27_license_rank_change_fragment_0".equals(tag)) {
                // Index 68 builds DetailScreenBindingImpl, while index 106 in getDataBinder2
                // builds DetailScreenBinding. Both classes are imported and are separate types, so
                // the Impl suffix matters here.
                return new DetailScreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu07_27_license_rank_change_fragment is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/mu08_00_footer_tab_fragment_0".equals(tag)) {
                // Indexes 69, 90 and 127 are three footer_tab fragments under mu08_00, mu09_00 and
                // mu16_00. They build JalriTixFooterTabBinding, TorsaRelFooterBinding and
                // FooterTabBinding, and only the number prefix in each tag keeps them apart.
                return new JalriTixFooterTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_00_footer_tab_fragment is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/mu08_00_my_car_log_data_fragment_0".equals(tag)) {
                // Index 70, the car log data fragment, builds TripStatsBinding, while
                // CarLogDataBinding belongs to the trip detail at index 88. Class names and layout
                // names cross over here, so check both when editing either.
                return new TripStatsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_00_my_car_log_data_fragment is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/mu08_01_my_car_log_top_fragment_0".equals(tag)) {
                return new JalriTixFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_01_my_car_log_top_fragment is invalid. Received: " + tag);
            }
            case  72: {
              // The stop layout (index 72) and the stop-complete layout (index 73) use
              // CarLogStatusBindingImpl and Mu0804StopMyCarLogCompleteFragmentBindingImpl. The tags differ only by
              // "_complete", so the ordering of these two cases does not matter but the exact
              // strings do.
              if ("layout/mu08_03_stop_my_car_log_fragment_0".equals(tag)) {
                return new CarLogStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_03_stop_my_car_log_fragment is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/mu08_04_stop_my_car_log_complete_fragment_0".equals(tag)) {
                return new Mu0804StopMyCarLogCompleteFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_04_stop_my_car_log_complete_fragment is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/mu08_05_start_my_car_log_fragment_0".equals(tag)) {
                return new Mu0805StartMyCarLogFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_05_start_my_car_log_fragment is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/mu08_10_monthly_list_fragment_0".equals(tag)) {
                // Index 75 is the monthly list fragment and index 76 its item. The fragment builds
                // MonthCalendarBinding, while the monthly calendar fragment at 79 builds
                // MonthlyCalendarBinding, two names that differ by a few letters.
                return new MonthCalendarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_10_monthly_list_fragment is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/mu08_10_monthly_list_item_0".equals(tag)) {
                return new ServiceItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_10_monthly_list_item is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/mu08_12_daily_list_fragment_0".equals(tag)) {
                return new CarLogDataFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_12_daily_list_fragment is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/mu08_12_daily_list_item_0".equals(tag)) {
                // Index 77 is the daily list fragment and index 78 its item. They build
                // CarLogDataFragmentBinding and TripLogItemBinding.
                return new TripLogItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_12_daily_list_item is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/mu08_20_monthly_calendar_fragment_0".equals(tag)) {
                // Indexes 79 to 82 are the monthly calendar fragment and its data, day and week
                // parts. Each suffix has its own tag and its own binding.
                return new MonthlyCalendarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_20_monthly_calendar_fragment is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/mu08_20_monthly_calendar_fragment_data_0".equals(tag)) {
                return new ZenraTiaBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_20_monthly_calendar_fragment_data is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/mu08_20_monthly_calendar_fragment_day_0".equals(tag)) {
                return new TripDotBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_20_monthly_calendar_fragment_day is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/mu08_20_monthly_calendar_fragment_week_0".equals(tag)) {
                return new MonthlyCalendarFragmentWeekBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_20_monthly_calendar_fragment_week is invalid. Received: " + tag);
            }
            case  83: {
              if ("layout/mu08_30_monthly_graph_fragment_0".equals(tag)) {
                // Index 83, the monthly graph, and index 85, the yearly graph, each have a _data
                // companion, at 84 and 86. In index order the four bindings are
                // LorroLinBindingImpl, JalriTixBinding, YearlyGraphFragmentBinding and
                // CarLogSummaryBinding.
                return new LorroLinBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_30_monthly_graph_fragment is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/mu08_30_monthly_graph_fragment_data_0".equals(tag)) {
                return new JalriTixBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_30_monthly_graph_fragment_data is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/mu08_32_yearly_graph_fragment_0".equals(tag)) {
                return new YearlyGraphFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_32_yearly_graph_fragment is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/mu08_32_yearly_graph_fragment_data_0".equals(tag)) {
                return new CarLogSummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_32_yearly_graph_fragment_data is invalid. Received: " + tag);
            }
            case  87: {
              if ("layout/mu08_40_daily_trip_detail_fragment_0".equals(tag)) {
                // Index 87, the daily trip detail, builds MapWebBinding, and index 88, the trip
                // detail, builds CarLogDataBinding. The two tags differ by the "daily_" part and
                // by the number in the prefix.
                return new MapWebBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_40_daily_trip_detail_fragment is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/mu08_50_trip_detail_fragment_0".equals(tag)) {
                return new CarLogDataBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_50_trip_detail_fragment is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/mu08_60_anniversary_fragment_0".equals(tag)) {
                return new MessageBalloonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu08_60_anniversary_fragment is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/mu09_00_footer_tab_fragment_0".equals(tag)) {
                return new TorsaRelFooterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_00_footer_tab_fragment is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/mu09_01_drive_diagnosis_start_up_fragment_0".equals(tag)) {
                // Index 91 builds SettingsItemBindingImpl for the drive diagnosis start-up layout.
                // Indexes 91 to 93 are start-up, complete and stop, each with a distinct binding.
                return new SettingsItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_01_drive_diagnosis_start_up_fragment is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/mu09_02_complete_drive_diagnosis_fragment_0".equals(tag)) {
                return new CompleteTorsaRelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_02_complete_drive_diagnosis_fragment is invalid. Received: " + tag);
            }
            case  93: {
              if ("layout/mu09_04_stop_drive_diagnosis_fragment_0".equals(tag)) {
                return new DiagnosisControlBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_04_stop_drive_diagnosis_fragment is invalid. Received: " + tag);
            }
            case  94: {
              // The safe report and past safe report layouts (94, 95) use
              // TorsaRelStarBinding and TorsaRelStarViewBinding. The eco report pair
              // (96, 97) uses Mu0920DriveDiagnosisEcoReportFragmentBindingImpl and TorsaRelStarBindingImpl. The
              // star view layout itself (98) uses RatingItemBinding.
              if ("layout/mu09_10_drive_diagnosis_safe_report_fragment_0".equals(tag)) {
                return new TorsaRelStarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_10_drive_diagnosis_safe_report_fragment is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/mu09_11_drive_diagnosis_past_safe_report_fragment_0".equals(tag)) {
                return new TorsaRelStarViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_11_drive_diagnosis_past_safe_report_fragment is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/mu09_20_drive_diagnosis_eco_report_fragment_0".equals(tag)) {
                return new Mu0920DriveDiagnosisEcoReportFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_20_drive_diagnosis_eco_report_fragment is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/mu09_21_drive_diagnosis_past_eco_report_fragment_0".equals(tag)) {
                return new TorsaRelStarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_21_drive_diagnosis_past_eco_report_fragment is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/mu09_drive_diagnosis_star_view_0".equals(tag)) {
                return new RatingItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu09_drive_diagnosis_star_view is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/mu11_01_display_vehicle_other_title_0".equals(tag)) {
                // Indexes 99 and 100 are the other and owned title rows of the vehicle selection
                // layouts. They build ItemSummaryTextBinding and InfoPanelBinding. The matching
                // other and owned lists are at 102 and 103 in getDataBinder2.
                return new ItemSummaryTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_other_title is invalid. Received: " + tag);
            }
            case  100: {
              if ("layout/mu11_01_display_vehicle_owned_title_0".equals(tag)) {
                // Index 100 is the last of block 1, since (100-1)/50 = 1. Index 101 goes to
                // getDataBinder2.
                return new InfoPanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_owned_title is invalid. Received: " + tag);
            }
            // Not reached for registered indexes, because block 1 covers 51 to 100 without a gap.
            default: {
              return null;
            }
          }
        }
        // Block 2, indexes 101 to 150. The tag read above is passed along, because the helper does
        // not read it from the view.
        case 2: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        // Block 3, indexes 151 to 200, goes to getDataBinder3, which uses literal case labels.
        case 3: {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        // Block 4, indexes 201 to 250, goes to getDataBinderForTag. Despite its different name, it
        // has the same role and the same contract as the other block helpers.
        case 4: {
          return getDataBinderForTag(component, view, localizedLayoutId, tag);
        }
        // Block 5, indexes 251 to 300, goes to getDataBinder5, whose cases test for a mismatch
        // first.
        case 5: {
          return getDataBinder5(component, view, localizedLayoutId, tag);
        }
        // Block 6 is matched inline, like blocks 0 and 1. The table ends at 305, so it holds only
        // five layouts.
        case 6: {
          switch(localizedLayoutId) {
            case  301: {
              // Index 301, the ops_plus landing page, builds OpsPlusPageBinding. Index 300, the
              // ops landing page, is in getDataBinder5 and builds OpsPlusLandingBinding. The tags
              // differ only by "_plus" and the class names cross over, so check both when editing
              // either.
              if ("layout/mu99_01_ops_plus_landing_page_fragment_0".equals(tag)) {
                return new OpsPlusPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu99_01_ops_plus_landing_page_fragment is invalid. Received: " + tag);
            }
            case  302: {
              if ("layout/mu99_01_search_landing_page_fragment_0".equals(tag)) {
                return new Mu9901SearchLandingPageFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mu99_01_search_landing_page_fragment is invalid. Received: " + tag);
            }
            case  303: {
              if ("layout/mu99_01_wifi_landing_page_fragment_0".equals(tag)) {
                // Index 303, the wifi landing page, builds UsageFeeBinding, and index 304, the
                // charge station landing page, builds FeeDetailBinding.
                return new UsageFeeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu99_01_wifi_landing_page_fragment is invalid. Received: " + tag);
            }
            case  304: {
              if ("layout/mu99_18_charge_station_landing_page_fragment_0".equals(tag)) {
                return new FeeDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for mu99_18_charge_station_landing_page_fragment is invalid. Received: " + tag);
            }
            case  305: {
              if ("layout/pd70_car_to_push_setting_0".equals(tag)) {
                // Index 305, the pd70 push setting layout, builds AlertCardBinding. The mu74_01
                // car_to_push_setting layout at 175 builds CardItemBindingImpl.
                // CarToPushSettingBinding belongs to index 158, the security state detail, and
                // neither of those classes is built here.
                return new AlertCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for pd70_car_to_push_setting is invalid. Received: " + tag);
            }
            // Not reached with the current table, which stops at 305. A new index 306 added to
            // LAYOUT_ID_LOOKUP without a case here would come out as null rather than as an
            // exception.
            default: {
              return null;
            }
          }
        }
      }
    }
    // Reached only when the resource id was not in LAYOUT_ID_LOOKUP. The null result means this
    // mapper has no binding for it, and no tag check was made. A known index never gets here,
    // because each of the seven blocks returns or throws inside the switch.
    return null;
  }

    

    /**
     * Returns the R.layout resource id for a root tag string, or 0 when the tag is null or is not
     * one of the 305 keys. The result is a resource id that can be passed back into getDataBinder,
     * not the 1 to 305 index. For example, "layout/main_activity_0" gives R.layout.main_activity,
     * which getDataBinder then turns into index 4.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The null check runs before LayoutIdHolder is touched. A null tag therefore does not
        // trigger building the holder's 305-entry map and never reaches HashMap.get.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdHolder here runs its static block, so the first call fills
        // the whole map and later calls do only a hash lookup.
        final Integer tmpVal = LayoutIdHolder.sKeys.get(tag);
        // The boxed Integer is checked before unboxing, because unboxing null throws
        // NullPointerException. An unknown tag therefore gives 0, the same value that
        // LAYOUT_ID_LOOKUP returns for unknown ids.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for a binding built over several root views. For a known id it checks that the
     * first root has a tag and throws RuntimeException if not; for an unknown id or an empty array
     * it does nothing. Every path returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view[], int viewId) {
        // view.length != 0 is tested first, so an empty array never reaches view[0] and cannot
        // throw ArrayIndexOutOfBoundsException. The id test uses the same greater-than-zero rule
        // as the single-view method.
        if (view.length != 0 && LAYOUT_ID_LOOKUP.get(viewId)>0 ) {
            // Only the first root's tag is examined; the tags of any other roots are not read.
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // After the tag check no binding is built, so a known id with a tagged first root
            // still gives null.
            return null;
        }
        // Same result as the known-id path, so the return value alone does not tell a caller which
        // case applied.
        return null;
    }

    /** Checks the root view's tag and creates the binding for layout ids 101 to 150. */
    public  final ViewDataBinding  getDataBinder2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // The case labels are the LAYOUT_MU... constants declared after collectDependencies. Being
        // private static final ints set from literals, they are compile-time constants and may
        // serve as case labels. Two constants with the same value would be rejected as duplicate
        // labels.
        switch(internalId) {
            case  LAYOUT_MU1101DISPLAYVEHICLESELECTIONFRAGMENT: {
                // Index 101. The tag test matches the inline blocks, but here tag arrives as a
                // parameter. A direct call with a null tag skips the RuntimeException in
                // getDataBinder, fails this equals, and throws IllegalArgumentException ending in
                // "Received: null".
                if ("layout/mu11_01_display_vehicle_selection_fragment_0".equals(tag)) {
                    return new VehicleSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_selection_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOTHERLIST: {
                // Indexes 102 and 103 are the other and owned list rows of the vehicle selection
                // layouts. They build ImageTextItemBinding and
                // Mu1101DisplayVehicleSelectionOwnedListBindingImpl, and their title rows are at
                // 99 and 100 in the inline block.
                if ("layout/mu11_01_display_vehicle_selection_other_list_0".equals(tag)) {
                    return new ImageTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_selection_other_list is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOWNEDLIST: {
                if ("layout/mu11_01_display_vehicle_selection_owned_list_0".equals(tag)) {
                    return new Mu1101DisplayVehicleSelectionOwnedListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu11_01_display_vehicle_selection_owned_list is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1102TELEMACONTRACTINFOFRAGMENT: {
                // Indexes 104 and 105 are the contract info fragment and its option list. The
                // layout names contain "sylevo" while the constant names contain TELEMA, so find
                // these cases by the tag string, not by the constant name.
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
                    // Indexes 106 and 107 are both service_unregister_fragment, under mu12_03 and
                    // mu12_04. They build DetailScreenBinding and
                    // Mu1204ServiceUnregisterFragmentBindingImpl, so only the number prefix in the
                    // tag chooses between them.
                    return new DetailScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu12_03_service_unregister_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1204SERVICEUNREGISTERFRAGMENT: {
                if ("layout/mu12_04_service_unregister_fragment_0".equals(tag)) {
                    return new Mu1204ServiceUnregisterFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu12_04_service_unregister_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1305RESERVATIONINQUIRYFRAGMENT: {
                if ("layout/mu13_05_reservation_inquiry_fragment_0".equals(tag)) {
                    // Indexes 108 to 113 are three forms followed by their three confirmation
                    // screens: reservation inquiry, contact shop and reply. Each form sits at n
                    // and its confirmation at n+3; for example, contact shop is 109 and its
                    // confirmation is 112.
                    return new ReservationContactBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_05_reservation_inquiry_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1306CONTACTSHOPFRAGMENT: {
                if ("layout/mu13_06_contact_shop_fragment_0".equals(tag)) {
                    return new Mu1306ContactShopFragmentBindingImpl(bindingComponent, view);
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
                    return new MU13_08_ConfirmationReservationInquiryFragmentBindingImpl(bindingComponent, view);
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
                    // Index 114 is the car select fragment and index 115 its item. They build
                    // RentalOwnedListBinding and CarSelectBinding.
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
                    // Indexes 116 to 118 are the notice list, its item and the no-shop variant.
                    // The no-shop tag inserts "_no_shop" before "_fragment", and equals compares
                    // whole strings, so neither tag can match the other's case.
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
                    return new Mu1313NoticeListNoShopFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_13_notice_list_no_shop_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1314NOTICEDETAILFRAGMENT: {
                if ("layout/mu13_14_notice_detail_fragment_0".equals(tag)) {
                    // Index 119, the notice detail, builds DorraTorNoticeDetailBinding. It is
                    // imported alongside DorraTorBinding and DorraTorMailBinding, which are used
                    // at 113 and 117.
                    return new DorraTorNoticeDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu13_14_notice_detail_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1502MYCARIMAGELISTFOOTER: {
                if ("layout/mu15_02_my_car_image_list_footer_0".equals(tag)) {
                    // Indexes 120 to 123 are the footer, fragment, item and title of the car image
                    // list. Indexes 124 to 126 are the fragment, item and title of the edit
                    // screen. Each has its own tag and binding.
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
                    return new Mu1502MyCarImageListItemBindingImpl(bindingComponent, view);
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
                    // Index 127 is the third footer_tab layout, under mu16_00, and builds
                    // FooterTabBinding.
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
                    // Indexes 130 and 131 are the hydrogen record list and its no-data variant,
                    // each with its own Impl binding. This method only maps the index it receives;
                    // it does not choose between them.
                    return new Mu1601HydrogenRecordListFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_01_hydrogen_record_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1601HYDROGENRECORDLISTNODATAFRAGMENT: {
                if ("layout/mu16_01_hydrogen_record_list_no_data_fragment_0".equals(tag)) {
                    return new Mu1601HydrogenRecordListNoDataFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu16_01_hydrogen_record_list_no_data_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU1602HYDROGENRECORDDETAILFRAGMENT: {
                if ("layout/mu16_02_hydrogen_record_detail_fragment_0".equals(tag)) {
                    return new Mu1602HydrogenRecordDetailFragmentBindingImpl(bindingComponent, view);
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
                    // Index 135 builds HydrogenChartBinding for the graph layout. The data layout
                    // beside it, at 134, builds FuelEconomyHeaderBinding.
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
                    // Index 137, the splash fragment, builds SplashBinding. The sample splash at
                    // 272 in getDataBinder5 builds a separate class from another package.
                    return new SplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu21_01_splash_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU2201MESSAGEBEFORELOGINFRAGMENT: {
                if ("layout/mu22_01_message_before_login_fragment_0".equals(tag)) {
                    return new Mu2201MessageBeforeLoginFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu22_01_message_before_login_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU2301TOPBEFORELOGINFRAGMENT: {
                if ("layout/mu23_01_top_before_login_fragment_0".equals(tag)) {
                    // Index 139 is the top screen before login and builds CommonIdLoginBinding.
                    // Index 140 builds LoginTopBinding, which is written with its full package
                    // because it is not imported.
                    return new CommonIdLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu23_01_top_before_login_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU2304ABOUTAPPUSEFRAGMENT: {
                if ("layout/mu23_04_about_app_use_fragment_0".equals(tag)) {
                    return new app.ui.binding.LoginTopBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu23_04_about_app_use_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3301TROUBLEFRAGMENT: {
                if ("layout/mu33_01_trouble_fragment_0".equals(tag)) {
                    // Index 141 is the trouble fragment and index 142 its item. They build
                    // RecyclerListBinding and ExternalLinkItemBinding.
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
                    return new Mu3501LicensesFragmentBindingImpl(bindingComponent, view);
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
                    // Written with its full package because Mu3701TutorialFragmentBinding is not
                    // imported. Its item layout, at 146, builds the imported ImageBinding.
                    return new app.ui.binding.Mu3701TutorialFragmentBinding(bindingComponent, view);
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
                    return new Mu3702CarRegistrationGuideFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mu37_02_car_registration_guide_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MU3703USERPROFILEGUIDEFRAGMENT: {
                if ("layout/mu37_03_user_profile_guide_fragment_0".equals(tag)) {
                    // InitializePageBinding is likewise written with its package. Indexes 147 to
                    // 150 are the four guide layouts, each with its own binding.
                    return new app.ui.binding.InitializePageBinding(bindingComponent, view);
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
        // Reached for an index outside 101 to 150, which getDataBinder never passes. The switch
        // has no default, so this return covers every value it does not list.
        return null;
    }
    /**
     * Returns the other mappers that go with this one, as a fresh list on each call. Both entries
     * are new instances too, so nothing is shared between calls.
     */
    @Override
    public  final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The entries keep the order in which they are added: this one first, the jp.co.elbevik
        // mapper second.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Both added classes have the same simple name as this one, so each is written with its
        // full package; a simple name would resolve to this class.
        result.add(new jp.co.elbevik.base_android.lib.DataBinderMapperImpl());
        // The list is handed over directly. Since each call builds a new one, a caller that
        // changes it affects only its own copy.
        return result;
    }
    /** 各layoutに対して一意な ID を割り当てる */
    private final static int  LAYOUT_MU1101DISPLAYVEHICLESELECTIONFRAGMENT = 101;
    
    /**
     * The constants from 102 on follow the put order in LAYOUT_ID_LOOKUP one by one. Each must
     * equal the index given to the same layout there. If two were swapped, each case would receive
     * the other layout's view and throw on the tag.
     */
    private final static int  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOTHERLIST = 102;
    
    private final static int  LAYOUT_MU1101DISPLAYVEHICLESELECTIONOWNEDLIST = 103;
    
    private final static int  LAYOUT_MU1102TELEMACONTRACTINFOFRAGMENT = 104;
    
    private final static int  LAYOUT_MU1102TELEMACONTRACTINFOOPTIONLIST = 105;
    
    private final static int  LAYOUT_MU1203SERVICEUNREGISTERFRAGMENT = 106;
    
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
    
    private final static int  LAYOUT_MU1313NOTICELISTNOSHOPFRAGMENT = 118;
    
    private final static int  LAYOUT_MU1314NOTICEDETAILFRAGMENT = 119;
    
    private final static int  LAYOUT_MU1502MYCARIMAGELISTFOOTER = 120;
    
    private final static int  LAYOUT_MU1502MYCARIMAGELISTFRAGMENT = 121;
    
    private final static int  LAYOUT_MU1502MYCARIMAGELISTITEM = 122;
    
    private final static int  LAYOUT_MU1502MYCARIMAGELISTTITLE = 123;
    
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
    
    private final static int  LAYOUT_MU3701TUTORIALFRAGMENT = 145;
    
    private final static int  LAYOUT_MU3701TUTORIALFRAGMENTITEM = 146;
    
    private final static int  LAYOUT_MU3702CARREGISTRATIONGUIDEFRAGMENT = 147;
    
    private final static int  LAYOUT_MU3703USERPROFILEGUIDEFRAGMENT = 148;
    
    private final static int  LAYOUT_MU3704RECEIVINGAUTHORITYGUIDEFRAGMENT = 149;
    
    /**
     * 150 is the last index of block 2, since (150-1)/50 = 2. Index 151 goes to getDataBinder3,
     * which uses literals instead of named constants.
     */
    private final static int  LAYOUT_MU3705GRANTINGAUTHORITYGUIDEFRAGMENT = 150;
    


  // Layout ids 151-200: checks the root tag and creates the matching binding.
  public final ViewDataBinding
  getDataBinder3(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Same tag-check pattern as the inline blocks. The tag comes from getDataBinder, which has
    // already rejected null. The labels are plain literals that must equal the indexes put into
    // LAYOUT_ID_LOOKUP.
    switch(layoutId) {
      case 151: {
        if ("layout/mu71_01_driving_monitor_fragment_0".equals(tag)) {
          return new Mu7101DrivingMonitorFragmentBindingImpl(component, view);
        }
        // A known id with the wrong root tag means the view did not come from this layout.
        // Throwing here keeps a binding from being built over a view tree it was not made for. The
        // received tag is added to the exception message to show it.
        throw new IllegalArgumentException("The tag for mu71_01_driving_monitor_fragment is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/mu71_01_driving_monitor_fragment_car_info_0".equals(tag)) {
          // Indexes 152 to 154 are the car_info, ev and monitor parts of the driving monitor
          // fragment at 151, each checked against its own tag.
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_01_driving_monitor_fragment_car_info is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/mu71_01_driving_monitor_fragment_ev_0".equals(tag)) {
          return new EvInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_01_driving_monitor_fragment_ev is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/mu71_01_driving_monitor_fragment_monitor_0".equals(tag)) {
          return new ZenraTiaMonitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_01_driving_monitor_fragment_monitor is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/mu71_02_car_security_state_adapter_0".equals(tag)) {
          // Indexes 155 to 158 are the security state layouts: 155 and 157 are the row and title
          // adapters, 156 the fragment and 158 the detail. Index 158 builds
          // CarToPushSettingBinding even though its tag names the security state detail.
          return new DecisionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_02_car_security_state_adapter is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/mu71_02_car_security_state_fragment_0".equals(tag)) {
          return new CyreBexStateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_02_car_security_state_fragment is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/mu71_02_car_security_state_title_adapter_0".equals(tag)) {
          return new SelterelTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_02_car_security_state_title_adapter is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/mu71_03_car_security_state_detail_fragment_0".equals(tag)) {
          return new CarToPushSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_03_car_security_state_detail_fragment is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/mu71_08_alert_notification_fragment_0".equals(tag)) {
          return new AlertDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_08_alert_notification_fragment is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/mu71_09_car_position_fragment_0".equals(tag)) {
          // Index 160 (mu71_09) and index 163 (mu72_02) are both car_position_fragment. They build
          // MapActivityBinding and GalneDexFragmentBinding, and only the number prefix separates
          // their tags.
          return new MapActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_09_car_position_fragment is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/mu71_11_remote_operation_request_completion_fragment_0".equals(tag)) {
          return new ButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu71_11_remote_operation_request_completion_fragment is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/mu72_01_car_finder_description_fragment_0".equals(tag)) {
          // Indexes 162 to 165 are the car finder description, position, remote control and
          // request completion layouts. Index 165 is the only one of the four whose binding name
          // repeats its layout name.
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu72_01_car_finder_description_fragment is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/mu72_02_car_position_fragment_0".equals(tag)) {
          return new GalneDexFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu72_02_car_position_fragment is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/mu72_03_car_finder_remote_control_fragment_0".equals(tag)) {
          return new PushSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu72_03_car_finder_remote_control_fragment is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/mu72_04_car_finder_request_completion_fragment_0".equals(tag)) {
          return new MU72_04_CarFinderRequestCompletionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu72_04_car_finder_request_completion_fragment is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/mu73_01_remote_selterel_top_fragment_0".equals(tag)) {
          // Index 166 builds LockBinding for the remote top fragment. The reserve schedule list,
          // its item and the schedule setting follow at 167 to 169.
          return new LockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_01_remote_selterel_top_fragment is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/mu73_03_reserve_schedule_list_fragment_0".equals(tag)) {
          return new ReserveScheduleListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_03_reserve_schedule_list_fragment is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/mu73_03_reserve_schedule_list_item_0".equals(tag)) {
          return new RepetitionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_03_reserve_schedule_list_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/mu73_04_reserve_schedule_setting_0".equals(tag)) {
          return new ReserveScheduleSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_04_reserve_schedule_setting is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/mu73_07_confirm_security_release_info_fragment_0".equals(tag)) {
          // Indexes 170 to 174 are the confirm, complete, pin change and usage guide layouts.
          // Index 173, the pin code change fragment, builds AirConditionerFormBinding, a class
          // name that does not follow the layout name.
          return new SelterelFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_07_confirm_security_release_info_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/mu73_08_confirm_pin_information_fragment_0".equals(tag)) {
          return new PushSettingScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_08_confirm_pin_information_fragment is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/mu73_10_setting_complete_fragment_0".equals(tag)) {
          return new MU73_10SettingCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_10_setting_complete_fragment is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/mu73_11_setting_pin_code_change_fragment_0".equals(tag)) {
          return new AirConditionerFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_11_setting_pin_code_change_fragment is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/mu73_12_confirm_usage_guide_fragment_0".equals(tag)) {
          return new SelterelLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu73_12_confirm_usage_guide_fragment is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/mu74_01_car_to_push_setting_0".equals(tag)) {
          // Index 175, mu74_01_car_to_push_setting, builds CardItemBindingImpl. The pd70 layout
          // with the same ending, at 305, builds AlertCardBinding.
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu74_01_car_to_push_setting is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/mu74_01_health_check_fragment_0".equals(tag)) {
          // Indexes 176 to 178 are the health check fragment, its item and the detail layout. Each
          // has its own binding, and the item builds AlertItemBinding.
          return new Mu7401HealthCheckFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu74_01_health_check_fragment is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/mu74_01_health_check_fragment_item_0".equals(tag)) {
          return new AlertItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu74_01_health_check_fragment_item is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/mu74_02_health_check_detail_fragment_0".equals(tag)) {
          return new HealthCheckReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu74_02_health_check_detail_fragment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/mu75_00_remote_air_conditioner_loading_fragment_0".equals(tag)) {
          // Index 179, the loading fragment, builds CardLayoutBinding. From 180 on, the remote air
          // conditioner top, in-active and setting layouts come in 18phv and plain variants, with
          // the 18phv group listed first.
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_00_remote_air_conditioner_loading_fragment is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/mu75_01_remote_air_conditioner_top_18phv_fragment_0".equals(tag)) {
          // Indexes 180 and 182 are the 18phv and plain top fragments and build RemoteAcTopBinding
          // and BraviBexTopBinding. Their description companions are at 181 and 183.
          return new RemoteAcTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_01_remote_air_conditioner_top_18phv_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/mu75_01_remote_air_conditioner_top_18phv_fragment_description_0".equals(tag)) {
          return new ScheduleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_01_remote_air_conditioner_top_18phv_fragment_description is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/mu75_01_remote_air_conditioner_top_fragment_0".equals(tag)) {
          return new BraviBexTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_01_remote_air_conditioner_top_fragment is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/mu75_01_remote_air_conditioner_top_fragment_description_0".equals(tag)) {
          return new Mu7501RemoteAirConditionerTopFragmentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_01_remote_air_conditioner_top_fragment_description is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_0".equals(tag)) {
          // Indexes 184 to 187 are the 18phv in-active fragment and its remaining_time, setting
          // and temperature parts. Indexes 188 to 191 repeat the same four suffixes for the plain
          // variant, with different bindings.
          return new AirConditionerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_18phv_fragment is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time_0".equals(tag)) {
          return new AirConditionerStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_setting_0".equals(tag)) {
          // Index 186 builds AirConditionerInactiveBinding and index 190 builds
          // AirConditionerInActiveBinding. The names differ only in the case of one letter; they
          // are separate types, and both are imported.
          return new AirConditionerInactiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_18phv_fragment_setting is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_temperature_0".equals(tag)) {
          return new TemperatureLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_18phv_fragment_temperature is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_0".equals(tag)) {
          return new Mu7502AirConditionerInActiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_fragment is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_remaining_time_0".equals(tag)) {
          return new Mu7502AirConditionerInActiveFragmentRemainingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_fragment_remaining_time is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_setting_0".equals(tag)) {
          return new AirConditionerInActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_fragment_setting is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_temperature_0".equals(tag)) {
          // Index 191 builds TemperatureBinding, while the matching 18phv temperature layout at
          // 187 builds TemperatureLayoutBinding.
          return new TemperatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_02_air_conditioner_in_active_fragment_temperature is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/mu75_03_air_conditioner_setting_18phv_fragment_0".equals(tag)) {
          // Index 192 opens the setting layouts. Indexes 192 to 194 are the 18phv fragment with
          // air_con2 and defroster parts. Indexes 195 to 203 are the plain fragment with air_con,
          // air_con2, defroster, heater, low_temp, temperature, timer and vent.
          return new Mu7503AirConditionerSetting18phvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_18phv_fragment is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/mu75_03_air_conditioner_setting_18phv_fragment_air_con2_0".equals(tag)) {
          return new Mu7503AirConditionerSetting18phvFragmentAirCon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_18phv_fragment_air_con2 is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/mu75_03_air_conditioner_setting_18phv_fragment_defroster_0".equals(tag)) {
          return new Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_18phv_fragment_defroster is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_0".equals(tag)) {
          return new Mu7503AirConditionerSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_air_con_0".equals(tag)) {
          // Indexes 196 and 197 are air_con and air_con2. Their tags differ by one digit before
          // "_0", which equals checks like any other character.
          return new Mu7503AirConditionerSettingFragmentAirConBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_air_con is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_air_con2_0".equals(tag)) {
          return new Mu7503AirConditionerSettingFragmentAirCon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_air_con2 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_defroster_0".equals(tag)) {
          // Index 198 builds AirConditionerSettingFragmentDefrosterBinding, which has no Mu7503
          // prefix. The 18phv defroster at 194 builds an Mu7503 Impl class.
          return new AirConditionerSettingFragmentDefrosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_defroster is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_heater_0".equals(tag)) {
          return new AirConditionerSeatHeaterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_heater is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_low_temp_0".equals(tag)) {
          // Index 200 is the last of block 3. The remaining plain setting parts, temperature,
          // timer and vent, are indexes 201 to 203 in getDataBinderForTag.
          return new Mu7503AirConditionerSettingFragmentLowTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_low_temp is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200. There is no default label, so this line is the
    // fallback.
    return null;
  }


  // Creates the binding for internal layout ids 201 to 250 after checking the root view's tag.
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Handles block 4, indexes 201 to 250, with literal labels and the same check-then-build
    // pattern. Unlike getDataBinder2 and getDataBinder3, its switch ends with a default branch.
    switch(layoutId) {
      case 201: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_temperature_0".equals(tag)) {
          return new ClimateControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_temperature is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_timer_0".equals(tag)) {
          return new Mu7503AirConditionerSettingFragmentTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_timer is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_vent_0".equals(tag)) {
          return new AirConditionerControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_03_air_conditioner_setting_fragment_vent is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/mu75_06_remote_air_conditioner_reserve_adapter_0".equals(tag)) {
          // Index 204 is the reserve adapter, 205 the reserve fragment and 206 its description.
          // The adapter is the only one of the three with an Impl binding.
          return new Mu7506RemoteAirConditionerReserveAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_06_remote_air_conditioner_reserve_adapter is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/mu75_06_remote_air_conditioner_reserve_fragment_0".equals(tag)) {
          return new BraviBexReserveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_06_remote_air_conditioner_reserve_fragment is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/mu75_06_remote_air_conditioner_reserve_fragment_description_0".equals(tag)) {
          return new RemoteAcReserveDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_06_remote_air_conditioner_reserve_fragment_description is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con_0".equals(tag)) {
          // Indexes 207 to 210 are the mu75_08 confirmation start-up parts air_con, defroster,
          // heater and vent. The same four suffixes appear under mu75_10 at 222 to 224 and 227,
          // with other bindings, so the number prefix decides.
          return new AirConditionerTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster_0".equals(tag)) {
          return new BraviBexStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater_0".equals(tag)) {
          return new BraviBexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent_0".equals(tag)) {
          return new Mu7508RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_0".equals(tag)) {
          // Indexes 211 to 214 are the reserve setting fragment and its schedule, setting and
          // snooze parts. Indexes 215 and 216 are the snooze setting adapter and fragment.
          return new BraviBexReserveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule_0".equals(tag)) {
          return new Mu7508RemoteAirConditionerReserveSettingFragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_setting_0".equals(tag)) {
          return new AirConditionerPowerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment_setting is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze_0".equals(tag)) {
          return new AirConditionerDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter_0".equals(tag)) {
          return new RemoteAcSnoozeSettingAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment_0".equals(tag)) {
          return new RemoteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_0".equals(tag)) {
          // Indexes 217 to 220 are the 18phv confirmation start-up fragment and its air_con,
          // defroster and setting parts. The plain confirmation start-up takes seven entries, 221
          // to 227.
          return new BraviBexConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con_0".equals(tag)) {
          return new AirConditionerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster_0".equals(tag)) {
          return new RemoteAc18PhvStartupDefrosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting_0".equals(tag)) {
          return new AirConditionerSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_0".equals(tag)) {
          return new BraviBexSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con_0".equals(tag)) {
          return new BraviBexTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster_0".equals(tag)) {
          return new RemoteDefoggerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater_0".equals(tag)) {
          return new Mu7510RemoteAirConditionerConfirmationStartupFragmentHeaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp_0".equals(tag)) {
          // Index 225, low_temp, exists only for the plain confirmation start-up. Likewise,
          // low_temp appears among the setting layouts only for the plain variant, at 200.
          return new Mu7510RemoteAirConditionerConfirmationStartupFragmentLowTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting_0".equals(tag)) {
          return new AirConditionerModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent_0".equals(tag)) {
          return new Mu7510RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/mu75_12_remote_stop_request_completion_18phv_fragment_0".equals(tag)) {
          // Indexes 228 and 229 are the 18phv and plain stop completion layouts. Index 230, the
          // reserved completion, builds ToggleButtonBinding.
          return new RemoteStopRequest18PhvBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_12_remote_stop_request_completion_18phv_fragment is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/mu75_12_remote_stop_request_completion_fragment_0".equals(tag)) {
          return new Mu7512RemoteStopRequestCompletionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_12_remote_stop_request_completion_fragment is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/mu75_13_remote_air_conditioner_completion_reserved_fragment_0".equals(tag)) {
          return new ToggleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu75_13_remote_air_conditioner_completion_reserved_fragment is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/mu76_01_battery_18_phv_fragment_0".equals(tag)) {
          // Indexes 231 to 234 are the battery and request-complete layouts, 18phv before plain in
          // each pair. These tags spell the variant "18_phv" with an underscore, unlike the
          // "18phv" of the air conditioner layouts, so copying one form into the other breaks the
          // match.
          return new Battery18PhvBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_01_battery_18_phv_fragment is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/mu76_01_battery_fragment_0".equals(tag)) {
          return new BatteryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_01_battery_fragment is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/mu76_02_requestcomplete_18_phv_fragment_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_02_requestcomplete_18_phv_fragment is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/mu76_02_requestcomplete_fragment_0".equals(tag)) {
          return new MU76_02_RequestCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_02_requestcomplete_fragment is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/mu76_04_chargereserve_18_phv_fragment_0".equals(tag)) {
          // Indexes 235 to 237 are the 18phv charge reserve fragment and its week selection
          // fragment and item. The plain week selection is at 247 and 248.
          return new Mu7604Chargereserve18PhvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_04_chargereserve_18_phv_fragment is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/mu76_04_chargereserve_18_phv_select_week_fragment_0".equals(tag)) {
          return new ReserveWeekListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_04_chargereserve_18_phv_select_week_fragment is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/mu76_04_chargereserve_18_phv_select_week_item_0".equals(tag)) {
          return new StatusSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_04_chargereserve_18_phv_select_week_item is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/mu76_04_zalralio_fragment_0".equals(tag)) {
          // Indexes 238 to 240 are a fragment, its item and an item adapter. The adapter's tag
          // extends the item's tag by "_adapter", but equals needs the whole string, so the item
          // tag never matches the adapter case.
          return new ScrollOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_04_zalralio_fragment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/mu76_04_zalralio_fragment_item_0".equals(tag)) {
          return new Mu7604ZalralioFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_04_zalralio_fragment_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/mu76_04_zalralio_fragment_item_adapter_0".equals(tag)) {
          return new HeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_04_zalralio_fragment_item_adapter is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/mu76_06_solarhistory_18_phv_fragment_0".equals(tag)) {
          // Index 241, the 18phv solar history, builds RenveVex18PhvBinding. Index 242, whose
          // layout name contains renvevex, builds BarChartLayoutBinding.
          return new RenveVex18PhvBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_06_solarhistory_18_phv_fragment is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/mu76_06_renvevex_fragment_0".equals(tag)) {
          return new BarChartLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_06_renvevex_fragment is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/mu76_08_timer_setting_empty_state_0".equals(tag)) {
          // Indexes 243 to 246 are the timer setting empty state, list, list item and setting
          // fragment. The empty state builds BatteryItemBinding, a class name that does not echo
          // the layout name.
          return new BatteryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_08_timer_setting_empty_state is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/mu76_08_timer_setting_list_fragment_0".equals(tag)) {
          return new ZalraLioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_08_timer_setting_list_fragment is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/mu76_08_timer_setting_list_item_0".equals(tag)) {
          return new Mu7608TimerSettingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_08_timer_setting_list_item is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/mu76_10_timer_setting_fragment_0".equals(tag)) {
          return new Mu7610TimerSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_10_timer_setting_fragment is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/mu76_11_select_week_fragment_0".equals(tag)) {
          return new SelectWeekListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_11_select_week_fragment is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/mu76_11_select_week_item_0".equals(tag)) {
          return new ChargeStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_11_select_week_item is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/mu76_16_complete_charge_reserve_fragment_0".equals(tag)) {
          // Index 249 builds the only Impl binding among indexes 247 to 250.
          return new Mu7616CompleteChargeReserveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_16_complete_charge_reserve_fragment is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/mu76_18_select_upper_limit_setting_fragment_0".equals(tag)) {
          // Index 250 is the upper limit fragment. Its item layout, index 251, crosses the block
          // edge and is handled in getDataBinder5, so a change to the pair touches two methods.
          return new UpperLimitListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mu76_18_select_upper_limit_setting_fragment is invalid. Received: " + tag);
      }
      default:
        // Any index outside 201 to 250 gives null. getDataBinder passes only indexes from this
        // block.
        return null;
    }
  }


    // Creates the binding for layout ids 251 to 300 after checking the view's tag.
    public final ViewDataBinding getDataBinder5(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Handles block 5, indexes 251 to 300. Each case inverts the test: a mismatched tag throws
        // inside the if, and the binding is built after it. The outcomes match the other blocks
        // without an else branch.
        switch (layoutId) {
            case 251:
                // Index 251 is the upper limit item, paired with the fragment at 250 in the
                // previous block.
                if (!"layout/mu76_18_select_upper_limit_setting_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu76_18_select_upper_limit_setting_item is invalid. Received: " + tag);
                }
                // This binding is imported from jp.co.melneren.mytoyotaplus.databinding, not
                // app.ui.binding. So are the sample splash, login, A and B bindings at 272, 273,
                // 275 and 276.
                return new Mu7618SelectUpperLimitSettingItemBindingImpl(component, view);
            case 252:
                if (!"layout/mu901_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu901_sample_fragment is invalid. Received: " + tag);
                }
                // Indexes from 252 on are the numbered sample fragments. The case label and the
                // number inside the tag count differently; for example, label 258 holds mu907, so
                // find a case by its tag, not by arithmetic on its label.
                return new Mu901SampleFragmentBindingImpl(component, view);
            case 253:
                if (!"layout/mu902_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu902_sample_fragment is invalid. Received: " + tag);
                }
                return new Mu902SampleFragmentBindingImpl(component, view);
            case 254:
                if (!"layout/mu903_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu903_sample_fragment is invalid. Received: " + tag);
                }
                // Index 254 builds Mu903SampleFragmentBinding without the Impl suffix, while its
                // neighbours 252, 253 and 255 build Impl classes.
                return new Mu903SampleFragmentBinding(component, view);
            case 255:
                if (!"layout/mu904_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu904_sample_fragment is invalid. Received: " + tag);
                }
                return new Mu904SampleFragmentBindingImpl(component, view);
            case 258:
                if (!"layout/mu907_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu907_sample_fragment is invalid. Received: " + tag);
                }
                return new MU907SampleFragmentBindingImpl(component, view);
            case 259:
                if (!"layout/mu908_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu908_sample_fragment is invalid. Received: " + tag);
                }
                return new ReservationButtonsBinding(component, view);
            case 260:
                if (!"layout/mu909_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu909_sample_fragment is invalid. Received: " + tag);
                }
                // Indexes 259 to 261 build ReservationButtonsBinding, NaviButtonBinding and
                // ChargeNavigationBinding. These names do not repeat their sample layout names.
                return new NaviButtonBinding(component, view);
            case 261:
                if (!"layout/mu910_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu910_sample_fragment is invalid. Received: " + tag);
                }
                return new ChargeNavigationBinding(component, view);
            case 262:
                if (!"layout/mu911_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu911_sample_fragment is invalid. Received: " + tag);
                }
                return new Mu911SampleFragmentBindingImpl(component, view);
            case 263:
                if (!"layout/mu912_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu912_sample_fragment is invalid. Received: " + tag);
                }
                return new MessageDialogBinding(component, view);
            case 264:
                if (!"layout/mu913_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu913_sample_fragment is invalid. Received: " + tag);
                }
                return new Mu913SampleFragmentBinding(component, view);
            case 265:
                if (!"layout/mu921_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu921_sample_fragment is invalid. Received: " + tag);
                }
                return new RootLayoutBinding(component, view);
            case 266:
                if (!"layout/mu922_a_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu922_a_sample_fragment is invalid. Received: " + tag);
                }
                // Indexes 266 and 267, mu922_a and mu922_b, differ by one letter in the tag. They
                // build an Impl class and a non-Impl class respectively.
                return new Mu922ASampleFragmentBindingImpl(component, view);
            case 267:
                if (!"layout/mu922_b_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu922_b_sample_fragment is invalid. Received: " + tag);
                }
                return new Mu922BSampleFragmentBinding(component, view);
            case 268:
                if (!"layout/mu923_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu923_sample_fragment is invalid. Received: " + tag);
                }
                return new TextButtonBinding(component, view);
            case 269:
                if (!"layout/mu924_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu924_sample_fragment is invalid. Received: " + tag);
                }
                return new PickerPanelBinding(component, view);
            case 270:
                if (!"layout/mu926_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu926_sample_fragment is invalid. Received: " + tag);
                }
                // DialogButtonsBinding is written with its full package because it is not among
                // the imports.
                return new app.ui.binding.DialogButtonsBinding(component, view);
            case 271:
                if (!"layout/mu927_sample_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu927_sample_fragment is invalid. Received: " + tag);
                }
                return new Mu927SampleFragmentBinding(component, view);
            case 272:
                if (!"layout/mu931_sample_splash_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu931_sample_splash_fragment is invalid. Received: " + tag);
                }
                return new Mu931SampleSplashFragmentBindingImpl(component, view);
            case 273:
                if (!"layout/mu932_sample_login_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu932_sample_login_fragment is invalid. Received: " + tag);
                }
                return new Mu932SampleLoginFragmentBindingImpl(component, view);
            case 274:
                if (!"layout/mu933_sample_top_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu933_sample_top_fragment is invalid. Received: " + tag);
                }
                // Index 274, the sample top fragment, builds CommentActionsBinding from
                // app.ui.binding. Its neighbours 272, 273, 275 and 276 come from the other
                // package.
                return new CommentActionsBinding(component, view);
            case 275:
                if (!"layout/mu934_sample_a_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu934_sample_a_fragment is invalid. Received: " + tag);
                }
                return new Mu934SampleAFragmentBindingImpl(component, view);
            case 276:
                if (!"layout/mu935_sample_b_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu935_sample_b_fragment is invalid. Received: " + tag);
                }
                return new Mu935SampleBFragmentBindingImpl(component, view);
            case 277:
                if (!"layout/mu98_02_setting_app_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_02_setting_app_fragment is invalid. Received: " + tag);
                }
                // Index 277 is the app setting fragment and index 278 its item. The item builds
                // CarInfoBinding.
                return new SettingLoginBindingImpl(component, view);
            case 278:
                if (!"layout/mu98_02_setting_app_fragment_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_02_setting_app_fragment_item is invalid. Received: " + tag);
                }
                return new CarInfoBinding(component, view);
            case 279:
                if (!"layout/mu98_03_setting_notification_car_finder_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_car_finder_fragment is invalid. Received: " + tag);
                }
                // Indexes 279 to 288 are the notification setting layouts. Index 283 is
                // setting_notification_fragment itself, and the others put a topic before
                // "_fragment".
                return new InfoCardBinding(component, view);
            case 280:
                if (!"layout/mu98_03_setting_notification_charge_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_charge_fragment is invalid. Received: " + tag);
                }
                return new Mu9803SettingNotificationChargeFragmentBindingImpl(component, view);
            case 281:
                if (!"layout/mu98_03_setting_notification_drive_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_drive_fragment is invalid. Received: " + tag);
                }
                return new DriveCardBinding(component, view);
            case 282:
                if (!"layout/mu98_03_setting_notification_etc_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_etc_fragment is invalid. Received: " + tag);
                }
                // Mu9803SettingNotificationEtcFragmentBinding is imported from a package named
                // databinding, not app.ui.binding. Mu98OsSettingViewBinding at 297 comes from the
                // same place.
                return new Mu9803SettingNotificationEtcFragmentBinding(component, view);
            case 283:
                if (!"layout/mu98_03_setting_notification_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_fragment is invalid. Received: " + tag);
                }
                return new Mu9803SettingNotificationFragmentBinding(component, view);
            case 284:
                if (!"layout/mu98_03_setting_notification_health_check_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_health_check_fragment is invalid. Received: " + tag);
                }
                return new Mu9803SettingNotificationHealthCheckFragmentBinding(component, view);
            case 285:
                if (!"layout/mu98_03_setting_notification_pocket_phv_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_pocket_phv_fragment is invalid. Received: " + tag);
                }
                return new Mu9803SettingNotificationPocketPhvFragmentBindingImpl(component, view);
            case 286:
                if (!"layout/mu98_03_setting_notification_proposal_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_proposal_fragment is invalid. Received: " + tag);
                }
                return new TitleIconBinding(component, view);
            case 287:
                if (!"layout/mu98_03_setting_notification_security_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_security_fragment is invalid. Received: " + tag);
                }
                return new ServiceOptionsBinding(component, view);
            case 288:
                if (!"layout/mu98_03_setting_notification_store_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_03_setting_notification_store_fragment is invalid. Received: " + tag);
                }
                // Index 288 (mu98_03 store notification) and index 292 (mu98_19 store setting)
                // both end in store_fragment. They build
                // Mu9803SettingNotificationStoreFragmentBindingImpl and
                // MU9819SettingStoreFragmentBindingImpl.
                return new Mu9803SettingNotificationStoreFragmentBindingImpl(component, view);
            case 289:
                if (!"layout/mu98_14_setting_drive_diagnosis_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_14_setting_drive_diagnosis_fragment is invalid. Received: " + tag);
                }
                // Indexes 289 to 296 are the feature setting layouts. Index 289, drive diagnosis,
                // builds HazardBinding, and index 293, car finder, builds HazardAppBinding.
                return new HazardBinding(component, view);
            case 290:
                if (!"layout/mu98_17_setting_security_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_17_setting_security_fragment is invalid. Received: " + tag);
                }
                return new DashboardBindingImpl(component, view);
            case 291:
                if (!"layout/mu98_18_setting_charge_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_18_setting_charge_fragment is invalid. Received: " + tag);
                }
                // Index 291, the charge setting, builds ChargeAppBinding. The charge notification
                // layout at 280 builds a different Impl class.
                return new ChargeAppBinding(component, view);
            case 292:
                if (!"layout/mu98_19_setting_store_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_19_setting_store_fragment is invalid. Received: " + tag);
                }
                return new MU9819SettingStoreFragmentBindingImpl(component, view);
            case 293:
                if (!"layout/mu98_20_setting_car_finder_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_20_setting_car_finder_fragment is invalid. Received: " + tag);
                }
                return new HazardAppBinding(component, view);
            case 294:
                if (!"layout/mu98_21_setting_pocket_phv_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_21_setting_pocket_phv_fragment is invalid. Received: " + tag);
                }
                return new AlertsBinding(component, view);
            case 295:
                if (!"layout/mu98_22_setting_proposal_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_22_setting_proposal_fragment is invalid. Received: " + tag);
                }
                return new Mu9822SettingProposalFragmentBindingImpl(component, view);
            case 296:
                if (!"layout/mu98_23_setting_health_check_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_23_setting_health_check_fragment is invalid. Received: " + tag);
                }
                return new SettingAppBinding(component, view);
            // Index 297 is the OS setting view, the only layout in this block whose name ends in
            // "_view" rather than "_fragment" or "_item".
            case 297:
                if (!"layout/mu98_os_setting_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu98_os_setting_view is invalid. Received: " + tag);
                }
                return new Mu98OsSettingViewBinding(component, view);
            case 298:
                if (!"layout/mu99_01_aircon_landing_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu99_01_aircon_landing_page_fragment is invalid. Received: " + tag);
                }
                // Indexes 298 to 300 are landing pages. The rest of that group, 301 to 304, sits
                // in block 6 inside getDataBinder itself.
                return new UsageFeeScreenBinding(component, view);
            case 299:
                if (!"layout/mu99_01_navi_landing_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu99_01_navi_landing_page_fragment is invalid. Received: " + tag);
                }
                return new UsecaseDetailBinding(component, view);
            case 300:
                if (!"layout/mu99_01_ops_landing_page_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for mu99_01_ops_landing_page_fragment is invalid. Received: " + tag);
                }
                // Index 300 is the last of block 5, since (300-1)/50 = 5. Index 301 gives 300/50 =
                // 6.
                return new OpsPlusLandingBinding(component, view);
            default:
                // Null for any index this switch does not list; getDataBinder returns it
                // unchanged.
                return null;
        }
    }

  /**
   * Maps a binding property id to its name: 0 gives "_all", and any other id gives null, because
   * SparseArray.get returns null for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR ids this module declares; an id it does not know gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so the one-entry table is built on the first convertBrIdToString call rather
   * than when the mapper class loads.
   */
  private static class InnerBrLookup {
    // The bindings here pass their property ids as numbers; only the id for "all properties" has
    // a declared name.
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, and "_all" is the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }
}
