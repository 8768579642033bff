/*
 * Turns a click on a vehicle row's menu view into a VehicleMenuEvent for the vehicle-list view
 * model. The view model, vehicle name, VIN and vehicle record are captured once at construction.
 * Each invoke reads them, works out whether the account holds the owner role, and posts the event
 * to viewClickEvent for an observer to act on.
 */
package app.profile.panel;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.data.VehicleWithModelInfo;
import kotlin.jvm.functions.Function1;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RoleType;
import kotlin.jvm.internal.Lambda;
import app.dialog.response.VehicleMenuEvent;

public final class AccountMenuLambda extends Lambda implements Function1 {
    public final VehicleListPanelViewModel viewModel;
    public final String vehicleName;
    public final String vehicleVin;
    public final VehicleWithModelInfo account;

    public AccountMenuLambda(VehicleListPanelViewModel vehicleListPanelViewModel, String str, String str2, VehicleWithModelInfo vehicle) {
        super(1);
        viewModel = vehicleListPanelViewModel;
        vehicleName = str;
        vehicleVin = str2;
        account = vehicle;
    }

    @Override
    public final Object invoke(Object View) {
        final View view = (View) View;
        Intrinsics.checkNotNullParameter(view, "view");
        final VehicleListPanelViewModel vehicleListPanelViewModel = this.viewModel;
        final String str = this.vehicleName;
        final String str2 = this.vehicleVin;
        // True only when the role string exactly matches RoleType.Owner's value; any other role
        // gives false.
        final boolean z = Intrinsics.areEqual(account.vehicleInfo.role, RoleType.Owner.getValue());
        vehicleListPanelViewModel.viewClickEvent.postValue(new VehicleMenuEvent(view, str, str2, z));
        // The caller always gets the Unit singleton back, with no result.
        return Unit.INSTANCE;
    }
}
