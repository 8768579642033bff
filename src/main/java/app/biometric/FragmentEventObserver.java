/*
 * Reacts to LiveData emissions for several screens: the integer eventId, fixed at construction,
 * picks one branch that casts the stored fragment to a concrete screen type and casts the emitted
 * value to what that screen needs. Id 2 refreshes a vehicle list from an ArrayList, 10 logs the
 * host intent and starts a transition, 19 and 21 launch IO coroutines for a non-null LocalDate,
 * and 20 sets or clears a title depending on a Boolean. Any other id returns without doing
 * anything. The caller must pair each id with a fragment of the matching class, or the cast throws
 * ClassCastException on the first emission.
 */
package app.biometric;

import kotlin.NoWhenBranchMatchedException;



import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.profile.panel.MenuItemClickListener;
import app.profile.panel.VehicleListPanelFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;

import app.nav.mu01.VehicleListAdapter;
import app.authority.EnterPhoneNumberViewModel;
import app.drive.ecoreport.NextEcoReportLoader;
import app.drive.ecoreport.PastEcoReportViewModel;
import app.vehicle.selection.DisplayVehicleSelectionData;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;
import app.footer.month.MonthObserveCoroutine;
import app.braravel.ReservationInquiryViewModel;
import app.dorrator.navigation.ActionMu1307ToMu1310Directions;
import app.dorrator.navigation.ReplyMessageFormViewModel;
import app.jalritix.StartJalriTixViewModel;
import app.jalritix.SendScreenViewEventCoroutine;
import app.jalritix.yearlygraph.YearlyGraphObserveContinuation;
import app.verification.panel.EnterVerificationCodeViewModel;
import app.terms.TermsAgreementViewModel;
import app.userprofile.registration.UserProfileNameViewModel;
import app.profile.ChangeUserProfileNameViewModel;
import ui.verification.VerificationCodeViewModel;
import app.driverlist.DriverItemMenuListener;
import anniversary.AnniversaryMessage;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.func.func013_qrcodereader.Func013_QrCodeReaderFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_04_RegistrationUserProfileName.MU01_04_RegistrationUserProfileNameFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_06_EnterVerificationCode.MU01_06_EnterVerificationCodeFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_19_ChangeUserProfileName.MU01_19_ChangeUserProfileNameFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleListAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleSelectionForDriverListFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex.MU37_03_ZenlaVexFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_03_TermsAgreement.MU07_03_TermsAgreementFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_04_EnterVerificationCode.MU07_04_EnterVerificationCodeFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_22_EnterPhoneNumber.MU07_22_EnterPhoneNumberFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_27_LicenseRankChange.MU07_27_LicenceRankChangeFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.MU08_00_FooterTabFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_05_StartJalriTix.MU08_05_StartJalriTixFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_32_YearlyGraph.MU08_32_YearlyGraphFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.MU08_60_AnniversaryFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix.MU12_03_LandaRixFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_05_ReservationInquiry.MU13_05_ReservationInquiryFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_07_ReplyMessageForm.MU13_07_ReplyMessageFormFragment;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.ScreenType;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import timber.log.Timber;





/**
 * Observer shared by several fragments; eventId selects the fragment-specific handler.
 */
public final class FragmentEventObserver implements Observer {
    /**
     * Chooses the switch branch in onChanged; it never changes after construction, so one instance
     * always serves exactly one screen and one kind of event.
     */
    public final int eventId;
    /**
     * Held as the base Fragment type and cast per branch, so the observer keeps this fragment
     * reachable for as long as it stays registered.
     */
    public final Fragment fragment;

    /**
     * The raw Observer type makes obj an Object, so each branch casts it to the type its LiveData
     * emits; a mismatched value fails at that cast rather than at registration.
     */
    @Override
    public final void onChanged(Object obj) {
        String relationId = null;
        Object relationIdValue = null;
        boolean noInput = true;
        switch (eventId) {
            // case 0 (BiometricFragment analytics observer) moved to app/biometric/BiometricObserver (1)
            // case 1 (Func013 closeButtonClickEvent observer) moved to func013_qrcodereader/QrCodeReaderObserver (0)
            case 2: {
                VehicleListPanelFragment vehicleListPanelFragment = (VehicleListPanelFragment) fragment;
                // A null list would throw NullPointerException at the isEmpty call below, so this
                // branch expects a non-null list on every emission.
                ArrayList list = (ArrayList) obj;
                Timber.Forest.d("change updateVehicleInfoListEvent");
                // The flag is true exactly when the list has zero elements; postValue hands it to
                // the main thread later, so it may apply after the adapter below has already
                // changed.
                vehicleListPanelFragment.getViewModel().emptyVisible.postValue(list.isEmpty());
                VehicleListAdapter vehicleListAdapter = vehicleListPanelFragment.getViewModel().vehicleListAdapter;
                // Clearing before addAll replaces the contents instead of merging them; without
                // it, rows from the previous emission would stay beside the new ones, e.g. 3 old
                // plus 2 new showing 5 rows.
                vehicleListAdapter.sortedList.clear();
                vehicleListAdapter.sortedList.addAll(list);
                // The whole data set was swapped in one step, so a full refresh redraws every row
                // instead of notifying per-item changes.
                vehicleListAdapter.notifyDataSetChanged();
                return;
            }
            // case 3 (MU00_01_71 odometer observer) moved to app/garraren/OdometerObserver
            // case 4 (MU00_01_71 remote-confirm panel distribution observer) moved to app/torvetia/DistributingObserver
            // case 5 (MU01_04 register request observer) moved to MU01_04_RegistrationUserProfileNameFragment.initialize
            // case 6 (MU01_06 confirm button observer) moved to mu01_06_EnterVerificationCode/EnterVerificationCodeObserver (1)
            // case 7 (MU01_19 actionEvent observer) moved to MU01_19_ChangeUserProfileNameFragment.initialize
            // case 8 (MU01_21 updateDone observer) moved to mu01_21_VehicleSelectionForDriverList/VehicleListUpdateObserver
            // case 9 (MU01_22 row-menu observer) moved to mu01_22_DriverList/DriverItemMenuObserver
            case 10: {
                MU37_03_ZenlaVexFragment mU37_03_ZenlaVexFragment = (MU37_03_ZenlaVexFragment) fragment;
                Timber.Forest logger = Timber.Forest;
                // getActivity can be null when the fragment is not attached; the ternary then logs
                // the text null instead of throwing.
                Activity activity = mU37_03_ZenlaVexFragment.getActivity();
                logger.d("transition Event=" + String.valueOf(activity != null ? activity.getIntent() : null));
                // The emitted value is not read here; every emission triggers the transition, so a
                // repeated emission runs it again.
                mU37_03_ZenlaVexFragment.handleTransition();
                return;
            }
            // case 11 (MU05_02 callEvent observer) moved to mu05_02_NormeTo/NormeToObserver (2)
            // case 12 (MU07_03 checkBoxStatus observer) moved into MU07_03_TermsAgreementFragment
            // case 13 (MU07_04 codeFlow observer) moved to mu07_04_EnterVerificationCode/EnterVerificationCodeObserver (0)
            // case 14 (MU07_20 row-menu observer) moved to mu07_20_AuthorityInfoList/ShowMenuObserver
            // case 15 (MU07_21 currentSelectedCar observer) moved to mu07_21_DisplayQrCode/DisplayQrCodeObserver (0)
            // case 16 (MU07_22 formattedPhoneNumber observer) moved to mu07_22_EnterPhoneNumber/EnterPhoneNumberObserver (0)
            // case 17 (MU07_23 qrCodeEvent observer) moved to mu07_23_ConfirmationRequest/ConfirmationRequestObserver (1)
            // case 18 (MU07_27 analytics observer) moved to mu07_27_LicenseRankChange/LicenceRankChangeObserver (2)
            case 19: {
                MU08_00_FooterTabFragment mU08_00_FooterTabFragment = (MU08_00_FooterTabFragment) fragment;
                // The value may be null; the check below ignores such emissions rather than
                // passing null into the coroutine.
                LocalDate date = (LocalDate) obj;
                // Null dates are skipped. MonthObserveCoroutine is launched on GlobalScope.INSTANCE
                // rather than on a view model's scope.
                if (date != null) {
                    // Each non-null date starts a separate coroutine on the IO dispatcher with the
                    // fragment and that date, so two quick emissions start two independent loads.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MonthObserveCoroutine(mU08_00_FooterTabFragment, date, null));
                    return;
                }
                return;
            }
            case 20: {
                MU08_05_StartJalriTixFragment mU08_05_StartJalriTixFragment = (MU08_05_StartJalriTixFragment) fragment;
                // The if below unboxes this Boolean, so a null emission would throw
                // NullPointerException instead of being treated as false.
                Boolean visible = (Boolean) obj;
                Timber.Forest.d("viewVisible : " + visible, new Object[0]);
                // True means the screen became visible: set the title, record the screen type and
                // report a screen view; false only blanks the title.
                if (visible) {
                    MutableLiveData<String> titleText = mU08_05_StartJalriTixFragment.getViewModel().titleText;
                    // The title text comes from string resources, so it follows the device locale.
                    String string = mU08_05_StartJalriTixFragment.getString(R.string.mu08_05_title);
                    titleText.postValue(string);
                    // Must be assigned before it is read two lines down, otherwise the coroutine
                    // would receive whatever screen type the fragment held before.
                    mU08_05_StartJalriTixFragment.screenType = ScreenType.Screen_08_05;
                    final StartJalriTixViewModel viewModel = mU08_05_StartJalriTixFragment.getStartJalriTixViewModel();
                    ScreenType screenType = mU08_05_StartJalriTixFragment.screenType;
                    // Unlike ids 19 and 21, this coroutine runs in the view model's scope, so it
                    // is cancelled when that view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendScreenViewEventCoroutine(screenType, viewModel, null));
                    return;
                }
                // An empty string rather than null is posted, so observers of the title always
                // receive a string.
                mU08_05_StartJalriTixFragment.getViewModel().titleText.postValue("");
                return;
            }
            case 21: {
                MU08_32_YearlyGraphFragment mU08_32_YearlyGraphFragment = (MU08_32_YearlyGraphFragment) fragment;
                // Same null rule as id 19: a null year date is skipped without logging or loading.
                LocalDate date = (LocalDate) obj;
                if (date != null) {
                    Timber.Forest.d("observe displayYear displayYear " + date);
                    // The yearly graph load is launched per non-null date with the fragment and
                    // date, on the IO dispatcher and in GlobalScope, so it is not bound to the
                    // fragment's lifecycle.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new YearlyGraphObserveContinuation(mU08_32_YearlyGraphFragment, date, null));
                    return;
                }
                return;
            }
            // case 22 (MU08_60 anniversaryType observer) moved to mu08_60_Anniversary/AnniversaryTypeObserver
            // case 23 (MU09_10 displayMonth observer) moved to mu09_10_TorsaRelSafeReport/SafeReportObserver (0)
            // case 24 (MU09_20 indexMonth observer) moved to mu09_20_TorsaRelEcoReport/EcoReportObserver (1)
            // case 25 (MU09_21 nextMonth observer) moved to mu09_21_TorsaRelPastEcoReport/NextMonthObserver
            // case 26 (MU11_01 vehicle list observer) moved to mu11_01_DisplayVehicleSelection/DisplayVehicleSelectionObserver (0)
            // case 27 (MU12_03 analytics observer) moved to app/landarix/LandaRixObserver (2)
            // case 28 (MU13_05 formattedPhoneNumber observer) moved to mu13_05_ReservationInquiry/ReservationInquiryFormObserver (1)
            // default case (MU13_07 confirm observer) moved to mu13_07_ReplyMessageForm/ReplyMessageFormObserver (1)
            default:
                // Any id without its own case, including every id the comments above list, falls
                // here and ignores the emission.
                return;
        }
    }

    /**
     * Parameters come fragment first, then id, the reverse of the field order; swapped literals
     * would not compile because the types differ.
     */
    public FragmentEventObserver(Fragment fragment, int eventId) {
        this.eventId = eventId;
        this.fragment = fragment;
    }
}
