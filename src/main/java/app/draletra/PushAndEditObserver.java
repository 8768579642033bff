/*
 * Reacts to two LiveData streams for the charge-reservation fragment, with the stream chosen by
 * type at construction. Type 0 turns a push-notify-list result into a true pushNotifyState. Any
 * other type hands edit data to the fragment's binding. Both paths check the fragment reference
 * first and log what they received.
 */
package app.draletra;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;

import app.ui.binding.ZalraLioBinding2;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvFragment;

import logging.AppLogger;

import androidx.navigation.NavBackStackEntry;

import kotlin.reflect.KProperty;

public final class PushAndEditObserver implements Observer {

    // 0: push notify list result, otherwise: edit data change
    public final int type;
    /**
     * Owning fragment; both branches reach the view model and the binding through it.
     */
    public final MU76_04_ChargeReserve18PhvFragment fragment;

    public PushAndEditObserver(MU76_04_ChargeReserve18PhvFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MU76_04_ChargeReserve18PhvFragment reserveFragment = this.fragment;
                Serializable result = (Serializable) obj;
                // The Kotlin null check on the captured fragment fails fast, before any view-model
                // access.
                Intrinsics.checkNotNullParameter(reserveFragment, "this$0");
                // areEqual tolerates null, so a null or different result leaves the state as it
                // was rather than resetting it to false.
                if (Intrinsics.areEqual(result, "RESULT_PUSH_NOTIFY_LIST")) {
                    reserveFragment.getChargeReserveViewModel().getPushNotifyState().setValue(Boolean.TRUE);
                }
                AppLogger.errorLogger.log("push notify after:" + reserveFragment.getChargeReserveViewModel().getPushNotifyState().getValue());
                NavBackStackEntry backStackEntry = NavHostFragment.findNavController(reserveFragment).getCurrentBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        Serializable callbackResult = (Serializable) savedStateHandle.get("key_CallBack_PushNotify_List");
                    }
                }
                return;
            }
            default: {
                MU76_04_ChargeReserve18PhvFragment reserveFragment = this.fragment;
                // The cast expects MU76_04_ChargeReserve18PhvData; a null value passes the cast
                // and still reaches setZalraLio.
                MU76_04_ChargeReserve18PhvData reserveData = (MU76_04_ChargeReserve18PhvData) obj;
                Intrinsics.checkNotNullParameter(reserveFragment, "this$0");
                AppLogger.errorLogger.log("observe editData " + reserveData);
                // The whole object is set on the binding on every emission, including
                // ReserveObserver's re-emit of the same mutated instance.
                reserveFragment.getBinding().setZalraLio(reserveData);
                return;
            }
        }
    }
}
