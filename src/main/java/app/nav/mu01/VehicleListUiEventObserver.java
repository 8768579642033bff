/*
 * LiveData observer for the vehicle-list screen, with a kind field choosing how it reacts. Kind 0
 * turns an unregister-vehicle Triple into a confirmation dialog whose message depends on the owner
 * flag. Any other kind treats the value as an analytics Pair. It logs the pair and forwards it
 * unchanged to the base view model's analytics event.
 */
package app.nav.mu01;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import app.base2.BaseFragment;
import logging.AppLogger;
import app.memory.TextBuilder;

import kotlin.Pair;
import kotlin.Triple;

public final class VehicleListUiEventObserver implements Observer {
    public final int kind;
    public final MU01_10_VehicleListFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                MU01_10_VehicleListFragment vehicleListFragment = this.fragment;
                // The Triple is cast without checks, so a value of another type throws
                // ClassCastException.
                Triple unregisterEvent = (Triple) o;
                AppLogger.errorLogger.log("confirmUnregisterVehicleEvent :" + unregisterEvent);
                // The Triple's third element (the owner flag) must be a Boolean. It picks message C00069 when true
                // and C00070 when false. A null value throws here.
                vehicleListFragment.getViewModel12().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_UNREGISTER_VEHICLE", ((Boolean) unregisterEvent.getThird()).booleanValue() ? MessageId.C00069 : MessageId.C00070, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            // Every kind other than 0 expects a Pair of event name and parameter.
            default:
                BaseFragment baseFragment = this.fragment;
                Pair pair = (Pair) o;
                AppLogger.errorLogger.log(TextBuilder.concat("send analytics event : event=", pair.getFirst(), ", param=", pair.getSecond()));
                // This goes through getViewModel from the base fragment, not getViewModel12 as
                // used above. The pair is posted as is, with no copy or filtering.
                baseFragment.getViewModel().analyticsEvent.postValue(pair);
                return;
        }
    }

    public VehicleListUiEventObserver(MU01_10_VehicleListFragment mU01_10_VehicleListFragment, int i) {
        this.kind = i;
        this.fragment = mU01_10_VehicleListFragment;
    }
}
