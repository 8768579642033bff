/*
 * One observer class serves three of the top fragment's event streams, with i choosing the branch.
 * Branch 0 handles a change of the selected car, 1 sets the top view model's currentItem to 1, and
 * any other value forwards a user id. Each branch casts the payload to the type its stream emits
 * and logs it before acting on it.
 */
package app.home.filter;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.Unit;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TopFragmentEventObserver
    implements Observer {

    public final MU00_00_TopFragment fragment;

    // Selects which of the fragment's events this observer handles.
    public final int i;

	public TopFragmentEventObserver(MU00_00_TopFragment fragment, int i) {
		this.i = i;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object p) {
		switch (i) {
			case 0:
				{
						MU00_00_TopFragment fragment = this.fragment;
						CurrentSelectedCar p2 = (CurrentSelectedCar) p;

						// Throws if the observer was built with a null fragment.
						Intrinsics.checkNotNullParameter(fragment, "this$0");

						AppLogger.Companion.d("change current selected car event : " + p2);
						// Brand comes from the event's car and is null when the event has no car.
						// hasSylevo and brandLiveData below come from carListLiveData instead.
						BrandResources.companion.setBrandState(p2 == null ? null : p2.getBrand());
						MU00_00_TopViewModel model = fragment.getTopViewModel();
                        CurrentSelectedCar selected = model.carListLiveData.getValue();
                        // hasSylevo and brandLiveData are set as a pair from the same car: true
                        // with its brand, or false with null.
                        if (selected != null) {
                            model.hasSylevo.setValue(true);
                            model.brandLiveData.setValue(selected.getBrand());
                        } else {
                            model.hasSylevo.setValue(false);
                            model.brandLiveData.setValue(null);
                        }
                        // The badge refresh runs after both branches, whatever the list value was.
                        fragment.getTopViewModel().refreshBadge();
				}
				return;
			case 1:
				{
						MU00_00_TopFragment fragment = this.fragment;
						Unit p2 = (Unit) p;

						Intrinsics.checkNotNullParameter(fragment, "this$0");

						AppLogger.Companion.d("transition notification top event");
						fragment.getTopViewModel().currentItem.setValue(1);
				}
				return;
			default:
				{
						// This branch uses the base fragment's view model, not the top view model.
						BaseFragment baseFragment = (BaseFragment) this.fragment;
						String p2 = (String) p;

						Intrinsics.checkNotNullParameter(baseFragment, "this$0");

						AppLogger.Companion.d("set user id analytics event : userId=" + p2);
						// userIdEvent receives the id as is, including null.
						baseFragment.getViewModel().userIdEvent.setValue(p2);
				}
				return;
		}
	}
}
