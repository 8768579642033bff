/*
 * Routes three kinds of events from the vehicle selection screen, chosen by kind. A vehicle-list
 * change refreshes the view model's adapter, splitting the vehicles into owned and shared-user
 * lists. A URL pair starts a coroutine on IO that hands it to viewUriContinuation. An analytics
 * pair is forwarded to the base view model's analyticsEvent. Each observer instance serves one
 * branch for its whole life.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.base2.BaseFragment;
import app.vehicle.selection.DisplayVehicleSelectionData;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;
import app.vehicle.selection.ViewUriContinuationKt;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The vehicle selection screen's (MU11_01) observers, taken out of the observer classes that R8
 * had merged for many fragments: 0 = the vehicle list (displayVehicleList;
 * app.biometric.FragmentEventObserver case 26), 1 = the session URL pair to open (sessionUrlEvent;
 * app.base2.FragmentEventObserver case 28), 2 = the analytics events (analyticsEvent8;
 * app.selbevik.FragmentEventObserver case 1, handed to the main view model, which sends them).
 * The view model keeps the adapter as vehicleAdapter; the adapter's refresh is
 * notifyDataSetChanged.
 */
public final class DisplayVehicleSelectionObserver implements Observer<Object> {
    public final MU11_01_DisplayVehicleSelectionFragment fragment;
    /**
     * 0 selects the list branch and 1 the URL branch; any other value falls to the analytics
     * branch.
     */
    public final int kind;

    public DisplayVehicleSelectionObserver(MU11_01_DisplayVehicleSelectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MU11_01_DisplayVehicleSelectionFragment mU11_01_DisplayVehicleSelectionFragment = fragment;
                ArrayList list = (ArrayList) obj;
                Timber.Forest logger = Timber.Forest;
                logger.d("Observer displayVehicleSelectionDataList " + list);
                // A null emission is only logged. The emitted list itself is not used further: the
                // vehicles are reread from the view model's displayVehicleList.
                if (list != null) {
                    DisplayVehicleSelectionViewModel viewModel = mU11_01_DisplayVehicleSelectionFragment.getDisplayVehicleSelectionViewModel();
                    ArrayList<DisplayVehicleSelectionData> vehicles = viewModel.getDisplayVehicleList().getValue();
                    // A null or empty list leaves the adapter untouched, so the vehicles shown
                    // before stay on screen.
                    if (vehicles != null && vehicles.size() > 0) {
                        MU11_01_DisplayVehicleSelectionAdapter mU11_01_DisplayVehicleSelectionAdapter = viewModel.getVehicleAdapter();
                        logger.d("update start. " + vehicles);
                        // The full list is set first because both filters below read it back from
                        // the adapter.
                        mU11_01_DisplayVehicleSelectionAdapter.setVehicles(vehicles);
                        Iterable allVehicles = mU11_01_DisplayVehicleSelectionAdapter.getVehicles();
                        ArrayList ownedVehicles = new ArrayList();
                        for (Object vehicle : allVehicles) {
                            // Vehicles whose authority type is neither Owner nor ShareUser stay in
                            // the full list but land in neither sublist. Example: [Owner A,
                            // ShareUser B, Owner C] gives owned [A, C] and other [B].
                            if (((DisplayVehicleSelectionData) vehicle).getAuthorityType() == CarInfo.AuthorityType.Owner) {
                                ownedVehicles.add(vehicle);
                            }
                        }
                        mU11_01_DisplayVehicleSelectionAdapter.setOwnedVehicles(ownedVehicles);
                        Iterable sharedSource = mU11_01_DisplayVehicleSelectionAdapter.getVehicles();
                        ArrayList otherVehicles = new ArrayList();
                        for (Object vehicle : sharedSource) {
                            if (((DisplayVehicleSelectionData) vehicle).getAuthorityType() == CarInfo.AuthorityType.ShareUser) {
                                otherVehicles.add(vehicle);
                            }
                        }
                        mU11_01_DisplayVehicleSelectionAdapter.setOtherVehicles(otherVehicles);
                        // One redraw of the whole list, after all three lists are set.
                        mU11_01_DisplayVehicleSelectionAdapter.notifyDataSetChanged();
                        Timber.Forest.d("update end.");
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                MU11_01_DisplayVehicleSelectionFragment vehicleSelectionFragment = fragment;
                Pair uriPair = (Pair) obj;
                AppLogger.logger.debug("Observer showExternalBrowser event " + uriPair);
                // A null pair is logged and skipped. Otherwise the pair and the fragment go to
                // viewUriContinuation, running on IO in the view model's scope.
                if (uriPair != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vehicleSelectionFragment.getDisplayVehicleSelectionViewModel()), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, (scope, continuation) -> ViewUriContinuationKt.viewUriContinuation(uriPair, vehicleSelectionFragment, continuation));
                }
                return;
            }
            default: {
                BaseFragment vehicleSelFragment = fragment;
                Pair vehiclePair = (Pair) obj;
                AppLogger.ErrorLogger.debug("send analytics event : event=" + vehiclePair.getFirst() + ", param=" + vehiclePair.getSecond());
                // The pair must be non-null, since both of its elements are read for the log line.
                // setValue delivers during this call, so it needs the main thread.
                vehicleSelFragment.getViewModel().analyticsEvent.setValue(vehiclePair);
                return;
            }
        }
    }
}
