/*
 * Reacts to values from the account menu's LiveData streams for one MU00_05_AccountMenuFragment,
 * and index picks which kind of value this instance handles. Depending on index, it does one of
 * five things: it syncs the brand with the selected car, shows the car-changed confirmation
 * dialog, sets contract info visibility, forwards navigation directions, or refreshes panels. Each
 * branch casts the incoming value to its own type. So index must match the type of the observed
 * stream, or that cast throws ClassCastException.
 */
package app.accountmenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.base2.ListConcat;
import app.brand.resources.MessageBuilder;
import app.data.ContractDisplayVehicleCount;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import app.main.ObjectConcat;
import app.notify.DebugLogger;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import logging.AppLogger;
import androidx.navigation.NavDirections;
import kotlin.reflect.KProperty;

public final class AccountMenuObserver2 implements Observer {
    /**
     * Chooses the branch in onChanged: 0 to 3 select a case, and any other value falls to the
     * panel list branch.
     */
    public final int index;
    public final MU00_05_AccountMenuFragment fragment;

    public AccountMenuObserver2(MU00_05_AccountMenuFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.index) {
            case 0: {
                MU00_05_AccountMenuFragment this$0 = this.fragment;
                CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) t;
                // Each branch first checks that the held fragment is not null and throws if it is,
                // before any logging or state change.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppLogger.ErrorLogger.debug(ObjectConcat.concat("change current selected car : ", currentSelectedCar));
                // The view model is updated first and then the shared brand state is set. A null
                // car sets the brand state to null.
                this$0.getAccountMenuViewModel().updateBrandState();
                BrandResources.companion.setBrandState(currentSelectedCar != null ? currentSelectedCar.getBrand() : null);

                return;
            }
            case 1: {
                Fragment this$0 = this.fragment;
                Boolean isMove = (Boolean) t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The boolean returned by DebugLogger.log, which is handed isMove, chooses between
                // the two dialog request keys.
                boolean withTransition = DebugLogger.log(AppLogger.ErrorLogger,
                        MessageBuilder.concat("show car changed dialog event : ", isMove), new Object[0], isMove, "it");
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@MU00_05_AccountMenu…ment.childFragmentManager");
                Dialog.TAG dialogTag = Dialog.TAG.CONFIRMATION_DIALOG;
                // Both choices use message C00046 and differ only in the request key. The dialog
                // is attached to the child fragment manager under the tag CONFIRMATION_DIALOG.
                Dialog.dialogHelper.newInstance(new Dialog.DialogData(withTransition ? "MU00_05_CAR_CHANGED_WITH_TRANSITION_TOP" : "MU00_05_CAR_CHANGED", MessageId.C00046, dialogTag)).show(childFragmentManager, "CONFIRMATION_DIALOG");

                return;
            }
            case 2: {
                MU00_05_AccountMenuFragment this$0 = this.fragment;
                ContractDisplayVehicleCount contractInfo = (ContractDisplayVehicleCount)t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppLogger.Logger errorLogger = AppLogger.ErrorLogger;
                errorLogger.debug("observeDisplayVehicleCount : count=" + contractInfo);

                AccountMenuViewModel viewModel = this$0.getAccountMenuViewModel();

                // Throws NullPointerException if the getter returned no view model, so visibility
                // is never set through a null reference.
                Objects.requireNonNull(viewModel);
                errorLogger.debug("visibleSetContractInfo start " + contractInfo);
                // Contract info shows only when a count exists and is positive. A null value or a
                // count of 0 gives false, and a count of 2 gives true.
                boolean visibleSetContractInfo = contractInfo != null && contractInfo.contractDisplayVehicleCount > 0;
                viewModel.getVisibleContractInfo().setValue(visibleSetContractInfo);
                errorLogger.debug("visibleSetContractInfo end " + visibleSetContractInfo);

                return;
            }
            case 3: {
                MU00_05_AccountMenuFragment this$0 = this.fragment;
                NavDirections directions = (NavDirections) t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The directions go to the navigateEvent of getViewModel(), not to the account
                // menu view model used by the other branches.
                this$0.getViewModel().navigateEvent.setValue(directions);
                return;
            }
            default: {
                MU00_05_AccountMenuFragment this$0 = this.fragment;
                List panel = (List)t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppLogger.ErrorLogger.debug(ListConcat.concat("refresh target panel event : ", panel));
                // A null list is still logged first and then throws here, before any iteration.
                Intrinsics.checkNotNullExpressionValue(panel, "list");

                Iterator iterator = panel.iterator();
                while(iterator.hasNext()) {
                    // Every element must be a PanelType or the cast throws. Panels refresh one at
                    // a time in list order, and an empty list refreshes nothing.
                    PanelType panelType = (PanelType) iterator.next();
                    this$0.refreshPanel(panelType);
                }
                return;
            }
        }
    }
}
