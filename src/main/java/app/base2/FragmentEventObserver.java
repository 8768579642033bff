package app.base2;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;


import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex.MU37_03_ZenlaVexFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_01_JalriTixTop.MU08_01_JalriTixTopFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_05_StartJalriTix.MU08_05_StartJalriTixFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_32_YearlyGraph.MU08_32_YearlyGraphFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;



import app.main.LogMessage;

import androidx.lifecycle.ViewModelKt;
import app.brand.resources.AppendHelper;
import kotlin.Pair;
import kotlin.Unit;
import app.data.UserInfo;
import app.profile.panel.DeleteProfileFragment;
import app.lorrolin.LorroLinFragment;
import app.lorrolin.SetGraphRangeLambda;
import app.nav.mu01.VehicleListAdapter;
import app.account.menu.AccountMenuContinuation;
import app.account.menu.AccountMenuFragment;
import app.account.menu.LabelViewModel;
import app.authority.request.ActionMu0723ToMu0720;
import app.base3.SecondBaseFragment;
import app.sylevo.contract.ContractOptionAdapter;
import app.sylevo.contract.SylevoContractInfoData;
import app.sylevo.contract.SylevoContractInfoViewModel;
import kotlinx.coroutines.Dispatchers;

import normeto.OpenNormeToLink;

import kotlinx.coroutines.BuildersKt;


import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Each instance serves one fragment, and eventId picks the branch. The fragment must be the exact
 * type that branch casts to, or the cast throws ClassCastException. Any eventId outside 1 to 28
 * falls to the default branch, which expects the telematics contract info fragment. (The branch of
 * BaseFragment's transition back event stands in NavigateBackObserver.)
 */
public final class FragmentEventObserver implements Observer {
    public final int eventId;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Both the profile deletion confirm and the phone number confirm use this tag.
        Dialog.TAG dialogTag = Dialog.TAG.CONFIRMATION_DIALOG;
        switch (eventId) {
            // case 0 (BaseFragment transition back event observer) moved to app/base2/NavigateBackObserver
            // case 1 (Func013 fallbackClickEvent observer) moved to func013_qrcodereader/QrCodeReaderObserver (1)
            // case 2 (func028 goNextPageEvent observer) moved to func028_webview/WebViewPageObserver (0)
            // case 3 (MU902 sample custom tabs Uri observer) moved to mu902_sample/SampleUriObserver
            case 4:
                {
                    SecondBaseFragment secondFragment = (SecondBaseFragment) fragment;
                    Uri uri = (Uri) value;
                    int initialValue = SecondBaseFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(secondFragment, "this$0");
                    AppLogger.logger.debug("custom tabs event : " + uri);
                    secondFragment.getUrlViewModel().urlEvent.postValue(uri);
                    return;
                }
            // case 5 (delete-profile panel confirmation observer) moved to app/profile/panel/ConfirmDeleteProfileObserver
            // case 6 (car-image panel sort list observer) moved to carimage/ImageSortListObserver (0)
            // case 7 (MU00_01_71 selected-car observer) moved to app/garraren/SelectedCarObserver
            // case 8 (eCare panel health-check report observer) moved to app/brilevia/HealthCheckReportObserver (0)
            // case 9 (MU00_05_00 user info observer) moved to app/account/menu/UserInfoObserver
            // case 10 (MU01_06 back-to-QR-reader button observer) moved to mu01_06_EnterVerificationCode/EnterVerificationCodeObserver (2)
            case 11:
                {
                    MU01_10_VehicleListFragment vehicleListFragment = (MU01_10_VehicleListFragment) fragment;
                    ArrayList vehicleList = (ArrayList) value;
                    int defaultIndex = MU01_10_VehicleListFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(vehicleListFragment, "this$0");
                    // A null list throws here. An empty list sets the empty state and still clears
                    // the adapter.
                    vehicleListFragment.getViewModel().emptyState.postValue(vehicleList.isEmpty());
                    VehicleListAdapter vehicleListAdapter = vehicleListFragment.getViewModel().vehicleListAdapter;
                    if (vehicleListAdapter == null) {
                        // Reaching this point before the view model created its adapter throws
                        // rather than leaving the list stale.
                        Intrinsics.throwUninitializedPropertyAccessException("vehicleListAdapter");
                        throw null;
                    }
                    // The adapter's items are replaced wholesale, then the full data set is
                    // redrawn.
                    vehicleListAdapter.items.clear();
                    vehicleListAdapter.items.addAll(vehicleList);
                    vehicleListAdapter.notifyDataSetChanged();
                    return;
                }
            // case 12 (MU01_22 refreshEvent observer) moved to mu01_22_DriverList/DriverListObserver (0)
            case 13:
                {
                    MU37_03_ZenlaVexFragment guideFragment = (MU37_03_ZenlaVexFragment) fragment;
                    Pair pair = (Pair) value;
                    int defaultIndex = MU37_03_ZenlaVexFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(guideFragment, "this$0");
                    AppLogger.Logger logger = AppLogger.logger;
                    Activity activity = guideFragment.getActivity();
                    logger.debug("transition Event=" + String.valueOf(activity != null ? activity.getIntent() : null));
                    // The emitted pair is ignored. Any emission navigates up.
                    guideFragment.navigateUp();
                    return;
                }
            // case 14 (MU05_02 external browser event observer) moved to mu05_02_NormeTo/NormeToObserver (0)
            // case 15 (MU07_03 terms uriEvent observer) moved to mu07_03_TermsAgreement/TermsUriObserver
            // case 16 (MU07_04 submit button observer) moved to mu07_04_EnterVerificationCode/EnterVerificationCodeObserver (1)
            // case 17 (MU07_21 analytics observer) moved to mu07_21_DisplayQrCode/DisplayQrCodeObserver (2)
            // case 18 (MU07_22 confirm button observer) moved to mu07_22_EnterPhoneNumber/EnterPhoneNumberObserver (1)
            // case 19 (MU07_23 closeEvent observer) moved to mu07_23_ConfirmationRequest/ConfirmationRequestObserver (0)
            // case 20 (MU07_27 recipient id observer) moved to mu07_27_LicenseRankChange/LicenceRankChangeObserver (0)
            case 21:
                {
                    MU08_01_JalriTixTopFragment jalriTixFragment = (MU08_01_JalriTixTopFragment) fragment;
                    Pair anniversaryPair = (Pair) value;
                    int defaultIndex = MU08_01_JalriTixTopFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(jalriTixFragment, "this$0");
                    // The event is true only when both the pair and its first element are
                    // non-null.
                    jalriTixFragment.getJalriTixViewModel().anniversaryEvent.postValue(
                            (anniversaryPair != null ? (AnniversaryType) anniversaryPair.getFirst() : null) != null);
                    return;
                }
            case 22:
                {
                    BaseFragment startFragment = (MU08_05_StartJalriTixFragment) fragment;
                    Pair analyticsPair = (Pair) value;
                    int zero = MU08_05_StartJalriTixFragment.ZERO;
                    Intrinsics.checkNotNullParameter(startFragment, "this$0");
                    // The pair is forwarded unchanged and is not logged.
                    startFragment.getEventViewModel().analyticsEvent.postValue(analyticsPair);
                    return;
                }
            // case 23 (MU08_12 displayTimelyList observer) moved to mu08_12_DailyList/DailyTimelyListObserver
            // case 24 (MU08_20 monthlyList calendar observer) moved to app/jalritix/monthly/MonthlyListCalendarObserver
            case 25:
                {
                    LorroLinFragment lorroLinFragment = (LorroLinFragment) fragment;
                    List monthCache = (List) value;
                    KProperty<Object>[] propertyDelegates = LorroLinFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(lorroLinFragment, "this$0");
                    // The cached months are only null-checked. The graph range comes from the
                    // shared view model, and both dates must be present for it to be applied.
                    if (monthCache != null) {
                        LocalDate startDate = lorroLinFragment.getSharedViewModel().getStartDate();
                        LocalDate endDate = lorroLinFragment.getSharedViewModel().getEndDate();
                        AppLogger.logger.debug("observeDATA502JalriTixMonthCache " + startDate + " \uff5e " + endDate);
                        if (startDate != null && endDate != null) {
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(),
                                    CoroutineStart.DEFAULT, new SetGraphRangeLambda(lorroLinFragment, startDate, endDate, null));
                        }
                    }
                    return;
                }
            case 26:
                {
                    MU08_32_YearlyGraphFragment yearlyGraphFragment = (MU08_32_YearlyGraphFragment) fragment;
                    List visibleFlags = (List) value;
                    KProperty<Object>[] propertyDelegates = MU08_32_YearlyGraphFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(yearlyGraphFragment, "this$0");
                    AppLogger.logger.debug(ListConcat.concat("change observeJalriTixDataVisibleFlag event : ", visibleFlags));
                    // The flag list is only logged. Every emission calls refreshVisibility once.
                    yearlyGraphFragment.getYearlyGraphViewModel().refreshVisibility();
                    return;
                }
            // case 27 (MU09_10 startDate observer) moved to mu09_10_TorsaRelSafeReport/SafeReportObserver (1)
            // case 28 (MU11_01 session URL observer) moved to mu11_01_DisplayVehicleSelection/DisplayVehicleSelectionObserver (1)
            default:
                {
                    MU11_02_SylevoContractInfoFragment contractInfoFragment = (MU11_02_SylevoContractInfoFragment) fragment;
                    ArrayList optionServiceInfoDataList = (ArrayList) value;
                    int defaultIndex = MU11_02_SylevoContractInfoFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(contractInfoFragment, "this$0");
                    AppLogger.Logger logger = AppLogger.logger;
                    logger.debug("Observer optionServiceInfoDataList " + optionServiceInfoDataList);
                    // The emitted list is only null-checked. The adapter is fed from the view
                    // model's optionServiceInfoList instead.
                    if (optionServiceInfoDataList != null) {
                        SylevoContractInfoViewModel viewModel = contractInfoFragment.getViewModel();
                        ArrayList<SylevoContractInfoData.OptionServiceInfoData> options = viewModel.optionServiceInfoList.getValue();
                        // A null or empty option list leaves the adapter with its previous items.
                        if (options != null && options.size() > 0) {
                            ContractOptionAdapter optionAdapter = viewModel.optionAdapter;
                            if (optionAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("optionAdapter");
                                throw null;
                            }
                            logger.debug("update start. " + options);
                            // The adapter keeps the view model's list object itself, not a copy.
                            optionAdapter.items = options;
                            optionAdapter.refresh();
                            logger.debug("update end.");
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The eventId and fragment are fixed for the observer's lifetime, so a pairing chosen here
     * decides the cast in every onChanged call.
     */
    public FragmentEventObserver(Fragment fragment, int eventId) {
        this.eventId = eventId;
        this.fragment = fragment;
    }
}
