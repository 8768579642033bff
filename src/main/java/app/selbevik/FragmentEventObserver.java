package app.selbevik;

import app.memory.MessageFormatter;
import app.memory.UiHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.main.LogMessage;
import app.main.ListConcat;

import app.di.BrandResources;

import app.base2.BaseFragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport.MU09_20_TorsaRelEcoReportFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix.MU12_03_LandaRixFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_04_AboutAppUse.MU23_04_AboutAppUseFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_02_HealthCheckDetail.MU74_02_HealthCheckDetailFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_09_BraviBexReserveSnoozeSetting.MU75_09_BraviBexReserveSnoozeSettingFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery18Phv.MU76_01_Battery18PhvFragment;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import app.chargeinfo.ChargeTopViewModel;
import app.chargeinfo.VehicleChargeInformation;

import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;
import kotlin.Unit;


import app.notify.DebugLogger;

import app.brand.resources.MessageBuilder;

import app.item.BelriVioData;

import app.carimage.edit.ImageEditViewModel;

import app.carselect.CarSelectAdapter;
import app.carselect.CarSelectViewModel;

import app.healthcheck.HealthCheckAdapter;
import app.healthcheck.HealthCheckItemData;
import app.healthcheck.HealthCheckViewModel;

import app.healthcheck2.HealthCheckDetailInitCoroutine;
import app.healthcheck2.HealthCheckDetailViewModel;




import app.landarix.ClearImageCacheContinuation;

import app.sylevo.contract.OpenContractUriCoroutine;


import app.remote.aircon.LoadingToInactiveNavAction;

import app.airconditioner.nav.AirConditionerTopToConfirmationStartupAction;


import bravibex.BraviBexViewModel;
import bravibex.WeekdaySnoozeAdapter;

import alroza.footer.ObserveFooterTabContinuation;



import logging.AppLogger;


import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

// LiveData observer shared by many fragments; eventType selects which fragment's handler runs.
public final class FragmentEventObserver implements Observer {
    /**
     * This value selects the branch in onChanged. Values 0 to 28 but 12, 13, 23 and 27 (the splash, message-before-login, health-check detail and
     * snooze-setting screens have their own observers) each serve one fragment type, and
     * any other value runs the default battery branch.
     */
    public final int eventType;
    public final BaseFragment owner;

    /**
     * owner must be the fragment class that the branch for type casts to; otherwise onChanged
     * throws ClassCastException on the first delivery.
     */
    public FragmentEventObserver(BaseFragment fragment, int type) {
        this.eventType = type;
        this.owner = fragment;
    }

    /**
     * Each branch casts data to the type its LiveData carries. Most branches log first, then
     * update view-model state or launch a coroutine on the main dispatcher.
     */
    @Override
    public void onChanged(Object data) {
        switch (eventType) {
            case 0: {
                MU09_20_TorsaRelEcoReportFragment ecoFragment = (MU09_20_TorsaRelEcoReportFragment) owner;
                Pair ecoPair = (Pair) data;
                // data must be a non-null pair. Only a non-null second element starts the cache
                // loader.
                if (ecoPair.getSecond() != null) {
                    AppLogger.ErrorLogger.debug(LogMessage.describe("observe displayMonth data ", ecoPair));
                    EcoReportViewModel ecoVm = ecoFragment.getFragmentViewModel();
                    BuildersKt.launch(UiHelper.getViewModelScope(ecoVm), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EcoReportCacheLoader(ecoVm, ecoFragment, null));
                }
                break;
            }
            // case 1 (MU11_01 analytics observer) moved to mu11_01_DisplayVehicleSelection/DisplayVehicleSelectionObserver (2)
            case 2: {
                MU11_02_SylevoContractInfoFragment sylevoFragment = (MU11_02_SylevoContractInfoFragment) owner;
                Pair sylevoPair = (Pair) data;
                AppLogger.ErrorLogger.debug(LogMessage.describe("Observer showExternalBrowser event ", sylevoPair));
                // The null check comes after the log, so a null pair is still logged but opens
                // nothing.
                if (sylevoPair != null) {
                    BuildersKt.launch(UiHelper.getViewModelScope(sylevoFragment.getFragmentViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OpenContractUriCoroutine(sylevoPair, sylevoFragment, null));
                }
                break;
            }
            case 3: {
                MU12_03_LandaRixFragment unregFragment = (MU12_03_LandaRixFragment) owner;
                Boolean clearOk = (Boolean) data;
                // The cache is cleared only when logAndReturn yields true for clearOk.
                if (DebugLogger.logAndUnbox(AppLogger.ErrorLogger, MessageBuilder.concat("observe deleteGlideCache start ", clearOk), new Object[0], clearOk, "bool")) {
                    Glide glide = Glide.get(unregFragment.requireContext());
                    // The synchronous Glide call is wrapped so that a failure is only logged. The
                    // background continuation and the flag reset below still run.
                    try {
                        glide.clearMemory();
                    } catch (Throwable e) {
                        AppLogger.ErrorLogger.error(e, "image cache clear error");
                    }
                    // The continuation receives the same Glide instance that was used above.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearImageCacheContinuation(glide, null));
                    // Resetting cacheCleared to false makes the true value a one-shot signal. A
                    // later delivery of false skips this branch, so the cache is not cleared
                    // twice.
                    unregFragment.getFragmentViewModel().cacheCleared.setValue(Boolean.FALSE);
                }
                break;
            }
            // case 4 (MU13_05 contactType observer) moved to mu13_05_ReservationInquiry/ReservationInquiryFormObserver (0)
            // case 5 (MU13_06 message error text observer) moved to mu13_06_ContactCarShop/ContactCarShopFormObserver (1)
            case 6: {
                MU13_11_DisplayCarSelectFragment carSelFragment = (MU13_11_DisplayCarSelectFragment) owner;
                List dataList = (List) data;
                AppLogger.ErrorLogger.debug("Observer rentedDisplayList " + dataList);
                if (dataList != null) {
                    CarSelectViewModel carSelVm = carSelFragment.getFragmentViewModel();
                    // The observed list only gates the update. The adapter receives the view
                    // model's current rentedDisplayList, and a null or empty value leaves the
                    // adapter's old rows in place.
                    List<MU13_11_DisplayCarSelectData> rentedList = carSelVm.rentedDisplayList.getValue();
                    if (rentedList != null && !rentedList.isEmpty()) {
                        CarSelectAdapter rentedAdapter = carSelVm.rentedAdapter;
                        if (rentedAdapter != null) {
                            rentedAdapter.updateList(rentedList);
                        } else {
                            // This mirrors a Kotlin lateinit read: an unset adapter throws
                            // UninitializedPropertyAccessException, so the throw null is never
                            // reached.
                            Intrinsics.throwUninitializedPropertyAccessException("rentedAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }
            case 7: {
                MU13_14_NoticeDetailFragment noticeFragment = (MU13_14_NoticeDetailFragment) owner;
                Pair noticePair = (Pair) data;
                AppLogger.ErrorLogger.debug(LogMessage.describe("carUniqueKey event : ", noticePair));
                if (noticePair != null) {
                    // Both elements are cast to String, so a pair holding other types throws
                    // ClassCastException.
                    noticeFragment.getNoticeDetailViewModel().onCarUniqueKey(noticeFragment, (String) noticePair.getFirst(), (String) noticePair.getSecond(), noticeFragment.getArgs().argValue);
                }
                break;
            }
            case 8: {
                MU15_03_BelriVioEditFragment imgEditFragment = (MU15_03_BelriVioEditFragment) owner;
                ArrayList imgList = (ArrayList) data;
                AppLogger.ErrorLogger.debug(ListConcat.concat("Observer imageList ", imgList));
                if (imgList != null) {
                    ImageEditViewModel imageEditVm = imgEditFragment.getFragmentViewModel();
                    // The adapter gets the view model's imageList, not the observed list. A null
                    // or empty list leaves the adapter unchanged.
                    ArrayList<BelriVioData> images = imageEditVm.imageList.getValue();
                    if (images != null && images.size() > 0) {
                        MU15_03_BelriVioEditAdapter imgAdapter = imageEditVm.getAdapter();
                        AppLogger.ErrorLogger.debug(ListConcat.concat("updateList start: ", images));
                        imgAdapter.items = images;
                        // imageIds keeps the order of images but skips null ids, so it can be
                        // shorter than items. For example, three images with one null id give two
                        // ids.
                        ArrayList<String> imageIds = new ArrayList<>();
                        Iterator<BelriVioData> imageIterator = images.iterator();
                        while (imageIterator.hasNext()) {
                            String imgId = imageIterator.next().imageId;
                            if (imgId != null) {
                                imageIds.add(imgId);
                            }
                        }
                        imgAdapter.imageIds = imageIds;
                        // refresh runs only after both items and imageIds are assigned, so it sees
                        // a consistent pair.
                        imgAdapter.refresh();
                        AppLogger.ErrorLogger.debug("updateList end:");
                    }
                }
                break;
            }
            case 9: {
                MU16_00_AlroZaFooterTabFragment footerTabFragment = (MU16_00_AlroZaFooterTabFragment) owner;
                List monthList = (List) data;
                // A null list skips the update. The continuation reads its data from the fragment,
                // not from this list.
                if (monthList != null) {
                    AppLogger.ErrorLogger.debug("Observer observeDATA593HydrogenInfoMonth data " + monthList);
                    BuildersKt.launch(UiHelper.getViewModelScope(footerTabFragment.getFragmentViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ObserveFooterTabContinuation(footerTabFragment, null));
                }
                break;
            }
            // case 10 (MU16_03 events observer) moved to mu16_03_ElvaRen/ElvaRenRegistObserver
            // case 11 (MU17_01 calculate events observer) moved to mu17_01_PowerSuppliableTime/PowerSuppliableTimeCalculateObserver
            case 14: {
                Fragment aboutAppFragment = (MU23_04_AboutAppUseFragment) owner;
                Dialog.DialogInfo dialogInfo = (Dialog.DialogInfo) data;
                AppLogger.ErrorLogger.debug("error event : " + dialogInfo);
                Dialog.DialogFactory dialogFactory = Dialog.DialogFactory;
                Dialog errorDialog = dialogFactory.createDialog(dialogInfo);
                FragmentManager childFragmentManager = aboutAppFragment.getChildFragmentManager();
                // The dialog is attached to this fragment's child fragment manager under the same
                // "dialog" tag used elsewhere in this class.
                errorDialog.show(childFragmentManager, "dialog");
                break;
            }
            // case 15 (MU33_01 navigationEvent observer) moved to md33_Trouble/TroubleBrowserObserver
            case 16: {
                MU37_02_CarRegistrationGuideFragment regGuideFragment = (MU37_02_CarRegistrationGuideFragment) owner;
                Uri customTabUri = (Uri) data;
                AppLogger.ErrorLogger.debug("custom tabs event : " + customTabUri);
                // pendingState is set first because LiveData setValue notifies observers at once.
                // Observers of customTabUri therefore already see pendingState as true.
                regGuideFragment.getFragmentViewModel().pendingState.setValue(Boolean.TRUE);
                regGuideFragment.getViewModel().customTabUri.setValue(customTabUri);
                break;
            }
            case 17: {
                MU37_01_TutorialFragment tutorialFragment = (MU37_01_TutorialFragment) owner;
                Boolean skipClicked = (Boolean) data;
                // areEqual accepts null, so only Boolean.TRUE acts and false or null does nothing.
                // Clearing skipEvent afterwards means a redelivery arrives as null and is ignored.
                if (Intrinsics.areEqual(skipClicked, Boolean.TRUE)) {
                    AppLogger.ErrorLogger.debug("onSkipButtonClickEvent");
                    tutorialFragment.getFragmentViewModel().skipEvent.setValue(null);
                    tutorialFragment.getFragmentViewModel().skipVisible.setValue(Boolean.FALSE);
                }
                break;
            }
            // case 18 (MU71_08 displayTitle observer) moved to mu71_08_AlertNotification/AlertTitleObserver
            // case 19 (MU71_11 send_result brandData observer) moved to mu71_11_RemoteOperationRequestCompletion/RequestCompletionSendResultObserver
            // case 20 (MU72_04 completion brandState observer) moved to mu72_04_GalneDexRequestCompletion/GalneDexCompletionButtonObserver
            // case 21 (MU73_03 pendingState error code observer) moved to mu73_03_ReserveScheduleList/ReserveScheduleErrorObserver
            // case 22 (MU74_01 healthCheckData observer) moved to mu74_01_HealthCheck/HealthCheckDataObserver
            // case 23 (MU74_02 health-check detail observer) moved to mu74_02_HealthCheckDetail/SelectKbnObserver
            // case 24 (MU75_00 18phv loading confirmationSettingLiveData observer) moved to mu75_00_RemoteAirConditionerLoading18phv/Loading18phvActiveObserver
            case 25: {
                MU75_01_BraviBexTopFragment acTopFragment = (MU75_01_BraviBexTopFragment) owner;
                Boolean acStat = (Boolean) data;
                // acStat is unboxed, so it must be non-null. False does nothing.
                if (acStat) {
                    TYPE acType = acTopFragment.getTopViewModel().typeLiveData.getValue();
                    // Without an air-conditioner type nothing happens, and the loading flag stays
                    // on.
                    if (acType != null) {
                        acTopFragment.getTopViewModel().loading.setValue(Boolean.FALSE);
                        // The next-viewing choice is persisted only when the navigation arguments
                        // ask for it. A null flag is saved as false.
                        if (acTopFragment.getArgs().checkNextViewing) {
                            Boolean nextFlg = acTopFragment.getTopViewModel().checkNextViewingFlg.getValue();
                            boolean nextValue = nextFlg == null ? false : nextFlg;
                            acTopFragment.getTopViewModel().repository.updateCheckNextViewing(nextValue);
                        }
                        MutableLiveData navEvent = acTopFragment.getTopViewModel().navigateEvent;
                        Boolean engineOn = acTopFragment.getTopViewModel().checkEngineOn.getValue();
                        // A null engine state is passed to the navigation action as false.
                        boolean engineValue = engineOn == null ? false : engineOn;
                        AirConditionerEnable enableState = acTopFragment.getArgs().enableState;
                        navEvent.setValue(new AirConditionerTopToConfirmationStartupAction(acType, engineValue, enableState, null));
                    }
                }
                break;
            }
            // case 26 (MU75_01 18phv top eventTrigger observer) moved to mu75_01_AirConditionerTop18phv/Top18phvEventTriggerObserver
            // case 27 (MU75_09 snooze setting observer) moved to mu75_09_BraviBexReserveSnoozeSetting/SnoozeSettingObserver
            // case 28 (MU75_12 analytics observer) moved to app/remote/stop/RemoteStopAnalyticsObserver
            default: {
                MU76_01_Battery18PhvFragment batteryFragment = (MU76_01_Battery18PhvFragment) owner;
                VehicleChargeInformation chargeInfo = (VehicleChargeInformation) data;
                AppLogger.Logger errLog = AppLogger.ErrorLogger;
                errLog.debug("observe before18VehicleInfo:" + chargeInfo);
                BrandResources brand = BrandResources.instance;
                // BrandResources.instance must be set before this observer fires. Otherwise a
                // RuntimeException is thrown before any icon is touched.
                if (brand == null) {
                    throw new RuntimeException("should be initialize");
                }
                // The same brand test picks the variant for the error icon and for every icon
                // array below, so all the battery and fuel icons come from one set.
                boolean isToyotaLike = brand.isToyota() || brand.isOem();
                int batteryErrorResId = isToyotaLike ? R.drawable.battery_error_toyota : R.drawable.battery_error_lexus;
                // Both gauge arrays hold 21 entries indexed by socIndex 0 to 20. Adding or
                // removing a band means changing all four arrays, or the lookup at 634 or 637
                // throws and the catch shows the error icon.
                Integer[] batterySupplyIcons = !brand.isToyota() && !brand.isOem()
                        ? new Integer[]{Integer.valueOf(R.drawable.battery_supply_000_004_lexus), Integer.valueOf(R.drawable.battery_supply_005_009_lexus), Integer.valueOf(R.drawable.battery_supply_010_014_lexus), Integer.valueOf(R.drawable.battery_supply_015_019_lexus), Integer.valueOf(R.drawable.battery_supply_020_024_lexus), Integer.valueOf(R.drawable.battery_supply_025_029_lexus), Integer.valueOf(R.drawable.battery_supply_030_034_lexus), Integer.valueOf(R.drawable.battery_supply_035_039_lexus), Integer.valueOf(R.drawable.battery_supply_040_044_lexus), Integer.valueOf(R.drawable.battery_supply_045_049_lexus), Integer.valueOf(R.drawable.battery_supply_050_054_lexus), Integer.valueOf(R.drawable.battery_supply_055_059_lexus), Integer.valueOf(R.drawable.battery_supply_060_064_lexus), Integer.valueOf(R.drawable.battery_supply_065_069_lexus), Integer.valueOf(R.drawable.battery_supply_070_074_lexus), Integer.valueOf(R.drawable.battery_supply_075_079_lexus), Integer.valueOf(R.drawable.battery_supply_080_084_lexus), Integer.valueOf(R.drawable.battery_supply_085_089_lexus), Integer.valueOf(R.drawable.battery_supply_090_094_lexus), Integer.valueOf(R.drawable.battery_supply_095_099_lexus), Integer.valueOf(R.drawable.battery_supply_100_lexus)}
                        : new Integer[]{Integer.valueOf(R.drawable.battery_supply_000_004_toyota), Integer.valueOf(R.drawable.battery_supply_005_009_toyota), Integer.valueOf(R.drawable.battery_supply_010_014_toyota), Integer.valueOf(R.drawable.battery_supply_015_019_toyota), Integer.valueOf(R.drawable.battery_supply_020_024_toyota), Integer.valueOf(R.drawable.battery_supply_025_029_toyota), Integer.valueOf(R.drawable.battery_supply_030_034_toyota), Integer.valueOf(R.drawable.battery_supply_035_039_toyota), Integer.valueOf(R.drawable.battery_supply_040_044_toyota), Integer.valueOf(R.drawable.battery_supply_045_049_toyota), Integer.valueOf(R.drawable.battery_supply_050_054_toyota), Integer.valueOf(R.drawable.battery_supply_055_059_toyota), Integer.valueOf(R.drawable.battery_supply_060_064_toyota), Integer.valueOf(R.drawable.battery_supply_065_069_toyota), Integer.valueOf(R.drawable.battery_supply_070_074_toyota), Integer.valueOf(R.drawable.battery_supply_075_079_toyota), Integer.valueOf(R.drawable.battery_supply_080_084_toyota), Integer.valueOf(R.drawable.battery_supply_085_089_toyota), Integer.valueOf(R.drawable.battery_supply_090_094_toyota), Integer.valueOf(R.drawable.battery_supply_095_099_toyota), Integer.valueOf(R.drawable.battery_supply_100_toyota)};
                Integer[] batteryChargeIcons = !brand.isToyota() && !brand.isOem()
                        ? new Integer[]{Integer.valueOf(R.drawable.battery_charge_000_004_lexus), Integer.valueOf(R.drawable.battery_charge_005_009_lexus), Integer.valueOf(R.drawable.battery_charge_010_014_lexus), Integer.valueOf(R.drawable.battery_charge_015_019_lexus), Integer.valueOf(R.drawable.battery_charge_020_024_lexus), Integer.valueOf(R.drawable.battery_charge_025_029_lexus), Integer.valueOf(R.drawable.battery_charge_030_034_lexus), Integer.valueOf(R.drawable.battery_charge_035_039_lexus), Integer.valueOf(R.drawable.battery_charge_040_044_lexus), Integer.valueOf(R.drawable.battery_charge_045_049_lexus), Integer.valueOf(R.drawable.battery_charge_050_054_lexus), Integer.valueOf(R.drawable.battery_charge_055_059_lexus), Integer.valueOf(R.drawable.battery_charge_060_064_lexus), Integer.valueOf(R.drawable.battery_charge_065_069_lexus), Integer.valueOf(R.drawable.battery_charge_070_074_lexus), Integer.valueOf(R.drawable.battery_charge_075_079_lexus), Integer.valueOf(R.drawable.battery_charge_080_084_lexus), Integer.valueOf(R.drawable.battery_charge_085_089_lexus), Integer.valueOf(R.drawable.battery_charge_090_094_lexus), Integer.valueOf(R.drawable.battery_charge_095_099_lexus), Integer.valueOf(R.drawable.battery_charge_100_lexus)}
                        : new Integer[]{Integer.valueOf(R.drawable.battery_charge_000_004_toyota), Integer.valueOf(R.drawable.battery_charge_005_009_toyota), Integer.valueOf(R.drawable.battery_charge_010_014_toyota), Integer.valueOf(R.drawable.battery_charge_015_019_toyota), Integer.valueOf(R.drawable.battery_charge_020_024_toyota), Integer.valueOf(R.drawable.battery_charge_025_029_toyota), Integer.valueOf(R.drawable.battery_charge_030_034_toyota), Integer.valueOf(R.drawable.battery_charge_035_039_toyota), Integer.valueOf(R.drawable.battery_charge_040_044_toyota), Integer.valueOf(R.drawable.battery_charge_045_049_toyota), Integer.valueOf(R.drawable.battery_charge_050_054_toyota), Integer.valueOf(R.drawable.battery_charge_055_059_toyota), Integer.valueOf(R.drawable.battery_charge_060_064_toyota), Integer.valueOf(R.drawable.battery_charge_065_069_toyota), Integer.valueOf(R.drawable.battery_charge_070_074_toyota), Integer.valueOf(R.drawable.battery_charge_075_079_toyota), Integer.valueOf(R.drawable.battery_charge_080_084_toyota), Integer.valueOf(R.drawable.battery_charge_085_089_toyota), Integer.valueOf(R.drawable.battery_charge_090_094_toyota), Integer.valueOf(R.drawable.battery_charge_095_099_toyota), Integer.valueOf(R.drawable.battery_charge_100_toyota)};
                try {
                    VehicleChargeInformation viewVal = batteryFragment.getChargeTopViewModel().displayData.getValue();
                    Number socDisplay = viewVal == null ? null : viewVal.socForDisplay;
                    int socIndex;
                    if (socDisplay != null) {
                        // Map the state of charge to one of the 21 gauge icons
                        int soc = socDisplay.intValue();
                        // The bands are not all the same width; they span 4, 5 or 6 values. For
                        // example, soc 50 falls in 49..54 and gives index 10, soc 3 gives 0, and
                        // soc 100 gives 20. A negative soc or one above 100 gives -1, which shows
                        // the error icon.
                        if (0 <= soc && soc < 4) {
                            socIndex = 0;
                        } else if (4 <= soc && soc < 9) {
                            socIndex = 1;
                        } else if (9 <= soc && soc < 13) {
                            socIndex = 2;
                        } else if (13 <= soc && soc < 17) {
                            socIndex = 3;
                        } else if (17 <= soc && soc < 21) {
                            socIndex = 4;
                        } else if (21 <= soc && soc < 26) {
                            socIndex = 5;
                        } else if (26 <= soc && soc < 31) {
                            socIndex = 6;
                        } else if (31 <= soc && soc < 37) {
                            socIndex = 7;
                        } else if (37 <= soc && soc < 43) {
                            socIndex = 8;
                        } else if (43 <= soc && soc < 49) {
                            socIndex = 9;
                        } else if (49 <= soc && soc < 55) {
                            socIndex = 10;
                        } else if (55 <= soc && soc < 60) {
                            socIndex = 11;
                        } else if (60 <= soc && soc < 65) {
                            socIndex = 12;
                        } else if (65 <= soc && soc < 70) {
                            socIndex = 13;
                        } else if (70 <= soc && soc < 75) {
                            socIndex = 14;
                        } else if (75 <= soc && soc < 80) {
                            socIndex = 15;
                        } else if (80 <= soc && soc < 85) {
                            socIndex = 16;
                        } else if (85 <= soc && soc < 89) {
                            socIndex = 17;
                        } else if (89 <= soc && soc < 93) {
                            socIndex = 18;
                        } else if (93 <= soc && soc < 97) {
                            socIndex = 19;
                        } else if (97 <= soc && soc < 101) {
                            socIndex = 20;
                        } else {
                            socIndex = -1;
                        }
                    } else {
                        socIndex = -1;
                    }
                    errLog.debug("setBatteryChargeRate index:" + socIndex);
                    // -1 goes straight to the error icon. Any valid index still needs a plug
                    // status before a gauge icon is chosen.
                    Integer batteryIcon = socIndex == -1 ? batteryErrorResId : null;
                    if (batteryIcon == null) {
                        VehicleChargeInformation viewVal2 = batteryFragment.getChargeTopViewModel().displayData.getValue();
                        DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus plugStatus;
                        if (viewVal2 == null) {
                            plugStatus = null;
                        } else {
                            plugStatus = viewVal2.plugStatus;
                        }

                        // Without a plug status batteryIcon stays null, and 645 falls back to the
                        // error icon.
                        if (plugStatus != null) {
                            int resId;
                            // This switch uses the raw PlugStatus ordinal, not the switch map used
                            // further down. Ordinals 11 to 13 pick the supply icons and every
                            // other ordinal picks the charge icons, so reordering the PlugStatus
                            // enum changes which set is shown.
                            switch (plugStatus.ordinal()) {
                                case 11:
                                case 12:
                                case 13:
                                    resId = batterySupplyIcons[socIndex].intValue();
                                    break;
                                default:
                                    resId = batteryChargeIcons[socIndex].intValue();
                                    break;
                            }
                            batteryIcon = Integer.valueOf(resId);
                        } else {
                            batteryIcon = null;
                        }
                    }
                    batteryFragment.getBinding().batteryIcon.setImageResource(batteryIcon != null ? batteryIcon.intValue() : batteryErrorResId);
                } catch (Exception e) {
                    AppLogger.ErrorLogger.error(e);
                    batteryFragment.getBinding().batteryIcon.setImageResource(batteryErrorResId);
                }
                AppLogger.ErrorLogger.debug("getBatteryStatesIcon start");
                // Every indicator below re-reads displayData from the view model instead of using
                // chargeInfo. All icons are therefore drawn from the value displayData holds
                // before updateChargeTopDisplay(chargeInfo) runs at the end. chargeInfo itself is
                // only logged and passed on.
                VehicleChargeInformation viewVal = batteryFragment.getChargeTopViewModel().displayData.getValue();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus plugStatus;
                if (viewVal == null) {
                    plugStatus = null;
                } else {
                    plugStatus = viewVal.plugStatus;
                }

                Integer resId = null;
                if (plugStatus != null) {
                    // Mapping 1 gives icon 02, 2 and 3 give icon 03, and 4 and 5 give icon 01. Any
                    // other status, or a null one, leaves resId null, and 679 then hides the
                    // connector icon.
                    switch (MU76_01_Battery18PhvFragment.ChargeStateMappings.$SwitchMap$jp$co$toyota$mytoyotaplus$repository$local$internal$entity$DATA580_Econnect18GetVehicleDataResChargeInfo2$PlugStatus[plugStatus.ordinal()]) {
                        case 1:
                            resId = brand.getBatteryIcon02Res();
                            break;
                        case 2:
                        case 3:
                            resId = brand.getBatteryIcon03Res();
                            break;
                        case 4:
                        case 5:
                            resId = brand.getBatteryIcon01Res();
                            break;
                        default:
                            resId = null;
                            break;
                    }
                }
                AppCompatImageView v = batteryFragment.getBinding().connectorStatusIcon;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. The icon keeps its layout space when
                // there is no status, unlike the fuel gauge icon at 724, which uses 8 (View.GONE).
                v.setVisibility(resId != null ? 0 : 4);
                if (resId != null) {
                    v.setImageResource(resId.intValue());
                }
                AppLogger.ErrorLogger.debug("setConnectorStatusIconStatesIconColor start");
                VehicleChargeInformation setData = batteryFragment.getChargeTopViewModel().displayData.getValue();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState lockState;
                if (setData == null) {
                    lockState = null;
                } else {
                    lockState = setData.connectorLockState;
                }

                int lockIndex = lockState == null ? -1 : MU76_01_Battery18PhvFragment.ChargeStateMappings.$SwitchMap$jp$co$toyota$mytoyotaplus$repository$local$internal$entity$DATA580_Econnect18GetVehicleDataResChargeInfo2$ConnectorLockState[lockState.ordinal()];
                // Mapping entries 1 to 5 tint the connector lock icon with the enabled colors. Any
                // other entry, or a null state (-1), gets the disabled colors.
                ColorStateList lockColor = lockIndex != 1 && lockIndex != 2 && lockIndex != 3 && lockIndex != 4 && lockIndex != 5
                        ? brand.getConnectorIconDisableColors() : brand.getConnectorIconColors();
                batteryFragment.getBinding().connectorLockIcon.setImageTintList(lockColor);
                AppLogger.ErrorLogger.debug("setConnectorStatusLockIconColor start");
                VehicleChargeInformation lockData = batteryFragment.getChargeTopViewModel().displayData.getValue();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState lockStateVal;
                if (lockData == null) {
                    lockStateVal = null;
                } else {
                    lockStateVal = lockData.connectorLockState;
                }

                ColorStateList lockIconColor;
                // The same lock state is mapped a second time with different rules. Mappings 1 and
                // 3 give the disabled colors and 2 and 4 the enabled colors. Mapping 5, other
                // values and null give no tint, which hides the icon at 724. The tint goes to
                // fuelGaugeIcon, not connectorLockIcon.
                switch (lockStateVal == null ? -1 : MU76_01_Battery18PhvFragment.ChargeStateMappings.$SwitchMap$jp$co$toyota$mytoyotaplus$repository$local$internal$entity$DATA580_Econnect18GetVehicleDataResChargeInfo2$ConnectorLockState[lockStateVal.ordinal()]) {
                    case 1:
                        lockIconColor = brand.getConnectorIconDisableColors();
                        break;
                    case 2:
                    case 4:
                        lockIconColor = brand.getConnectorIconColors();
                        break;
                    case 3:
                        lockIconColor = brand.getConnectorIconDisableColors();
                        break;
                    default:
                        lockIconColor = null;
                        break;
                }

                AppCompatImageView lockIcon = batteryFragment.getBinding().fuelGaugeIcon;
                lockIcon.setImageTintList(lockIconColor);
                lockIcon.setVisibility(lockIconColor != null ? 0 : 8);
                AppLogger.ErrorLogger.debug("setFuelLevelGauge start");
                int fuelErrorResId = !brand.isToyota() && !brand.isOem() ? R.drawable.ic_driving_monitor_fuel_error_lexus : R.drawable.ic_driving_monitor_fuel_error_toyota;
                Integer[] fuelIconsRes = !brand.isToyota() && !brand.isOem()
                        ? new Integer[]{Integer.valueOf(R.drawable.ic_driving_monitor_fuel_000_009_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_010_019_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_020_029_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_030_039_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_040_049_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_050_059_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_060_069_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_070_079_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_080_089_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_090_099_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_100_lexus)}
                        : new Integer[]{Integer.valueOf(R.drawable.ic_driving_monitor_fuel_000_009_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_010_019_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_020_029_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_030_039_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_040_049_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_050_059_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_060_069_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_070_079_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_080_089_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_090_099_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_100_toyota)};
                try {
                    VehicleChargeInformation fuelData = batteryFragment.getChargeTopViewModel().displayData.getValue();
                    Number fuelGauge = fuelData == null ? null : fuelData.fuelGageIndicationSignal;
                    int fuelIcon = 0;
                    if (fuelGauge != null) {
                        // Raw gauge signal 0..255 mapped to 11 icon steps
                        int fuelPercent = fuelGauge.intValue();
                        // Each step covers about 25 or 26 signal units. For example, 128 gives
                        // index 5 and 255 alone gives index 10. A value of 256 or more, or a
                        // negative value, gives -1, and 765 turns -1 into the error icon.
                        if (0 <= fuelPercent && fuelPercent < 26) {
                            fuelIcon = 0;
                        } else if (26 <= fuelPercent && fuelPercent < 51) {
                            fuelIcon = 1;
                        } else if (51 <= fuelPercent && fuelPercent < 77) {
                            fuelIcon = 2;
                        } else if (77 <= fuelPercent && fuelPercent < 102) {
                            fuelIcon = 3;
                        } else if (102 <= fuelPercent && fuelPercent < 128) {
                            fuelIcon = 4;
                        } else if (128 <= fuelPercent && fuelPercent < 153) {
                            fuelIcon = 5;
                        } else if (153 <= fuelPercent && fuelPercent < 179) {
                            fuelIcon = 6;
                        } else if (179 <= fuelPercent && fuelPercent < 204) {
                            fuelIcon = 7;
                        } else if (204 <= fuelPercent && fuelPercent < 230) {
                            fuelIcon = 8;
                        } else if (230 <= fuelPercent && fuelPercent < 255) {
                            fuelIcon = 9;
                        } else if (255 <= fuelPercent && fuelPercent < 256) {
                            fuelIcon = 10;
                        } else {
                            fuelIcon = -1;
                        }
                    } else {
                        fuelIcon = -1;
                    }
                    int resIdFuel = fuelGauge != null ? (fuelIcon != -1 ? fuelIconsRes[fuelIcon].intValue() : fuelErrorResId) : fuelErrorResId;
                    batteryFragment.getBinding().fuelLevelIcon.setImageResource(resIdFuel);
                } catch (Exception e) {
                    AppLogger.ErrorLogger.error(e);
                    batteryFragment.getBinding().fuelLevelIcon.setImageResource(fuelErrorResId);
                }
                ChargeTopViewModel chargeVm = batteryFragment.getChargeTopViewModel();
                // This runs after every icon step, because the two lookups that can fail are
                // caught. Only the missing-BrandResources check at 552 stops the branch early.
                chargeVm.updateChargeTopDisplay(chargeInfo);
                break;
            }
        }
    }
}
