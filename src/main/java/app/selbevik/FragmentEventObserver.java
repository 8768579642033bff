package app.selbevik;

import app.memory.UiHelper;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.main.LogMessage;
import app.main.ListConcat;


import app.base2.BaseFragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopFragment;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;


import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;


import app.notify.DebugLogger;

import app.brand.resources.MessageBuilder;

import app.item.BelriVioData;

import app.carimage.edit.ImageEditViewModel;

import app.carselect.CarSelectAdapter;
import app.carselect.CarSelectViewModel;






import app.landarix.ClearImageCacheContinuation;

import app.sylevo.contract.OpenContractUriCoroutine;



import app.airconditioner.nav.AirConditionerTopToConfirmationStartupAction;



import alroza.footer.ObserveFooterTabContinuation;



import logging.AppLogger;


import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

// LiveData observer shared by many fragments; eventType selects which fragment's handler runs.
public final class FragmentEventObserver implements Observer {
    /**
     * This value selects the branch in onChanged. Values 0 to 28 each served one fragment type and any other value the
     * battery screen; the branches whose screens have their own observers now (see the "moved" lines in onChanged) are gone,
     * and such a value does nothing here.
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
            // case 0 (MU09_20 displayMonth observer) moved to mu09_20_TorsaRelEcoReport/EcoReportObserver (0)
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
            // case 3 (MU12_03 deleteGlideCache observer) moved to app/landarix/LandaRixObserver (1)
            // case 4 (MU13_05 contactType observer) moved to mu13_05_ReservationInquiry/ReservationInquiryFormObserver (0)
            // case 5 (MU13_06 message error text observer) moved to mu13_06_ContactCarShop/ContactCarShopFormObserver (1)
            // case 6 (MU13_11 rentedDisplayList observer) moved to mu13_11_DisplayCarSelect/CarSelectListObserver (1)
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
            // case 8 (MU15_03 imageList observer) moved to app/carimage/edit/EditImageListObserver
            // case 9 (MU16_00 DATA593 observer) moved to alroza/footer/MonthCacheObserver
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
            // default (MU76_01 18phv battery displayData icons) moved to mu76_01_Battery18Phv/Battery18PhvDisplayObserver
        }
    }
}
