/*
 * Routes four of the top fragment's events. It passes a Uri and a Pair on to the base view model's
 * custom tabs and analytics events. It also sets the top view model's currentItem to 0 and
 * refreshes the badge when a non-null list arrives. TopFragmentEventObserver sets the same
 * currentItem to 1, so the two observers move it between those two values.
 */
package app.home.filter;

import android.net.Uri;

import androidx.lifecycle.Observer;

import java.util.List;

import app.base2.BaseFragment;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import app.main.LogTextBuilder;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * i selects the branch: 0 takes a Uri, 1 a Unit, 2 a Pair, and any other value a List. A payload
 * of another type throws ClassCastException at the cast.
 */
public final class TopFragmentUiEventObserver
    implements Observer {

    public final MU00_00_TopFragment fragment;

    // Selects which of the fragment's events this observer handles.
    public final int i;

	public TopFragmentUiEventObserver(MU00_00_TopFragment fragment, int i) {
		this.i = i;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object p) {
		switch (i) {
			case 0:
				{
						BaseFragment baseFragment = (BaseFragment) this.fragment;
						Uri p2 = (Uri) p;

						// Throws when the observer holds a null fragment, before anything is
						// logged.
						Intrinsics.checkNotNullParameter(baseFragment, "this$0");

						AppLogger.Companion.d("custom tabs event : " + p2);
						baseFragment.getViewModel().customTabsEvent.setValue(p2);
				}
				return;
			case 1:
				{
						MU00_00_TopFragment fragment = this.fragment;
						Unit p2 = (Unit) p;

						Intrinsics.checkNotNullParameter(fragment, "this$0");

						AppLogger.Companion.d("transition car info top event");
						fragment.getTopViewModel().currentItem.setValue(0);
				}
				return;
			case 2:
				{
						BaseFragment baseFragment = (BaseFragment) this.fragment;
						Pair p2 = (Pair) p;

						Intrinsics.checkNotNullParameter(baseFragment, "this$0");

						// The log takes the event from the pair's first value and the parameter
						// from its second; the whole pair is then forwarded unchanged.
						AppLogger.Companion.d(LogTextBuilder.concat("send analytics event : event=", p2.getFirst(), ", param=", p2.getSecond()));
						baseFragment.getViewModel().analyticsEvent.setValue(p2);
				}
				return;
			default:
				{
						MU00_00_TopFragment fragment = this.fragment;
						p = (List) p;

						Intrinsics.checkNotNullParameter(fragment, "this$0");

						AppLogger.Companion.d("change remote maintenance mail count response cache");
						// A null list is logged but skips the badge refresh; an empty list still
						// triggers the refresh.
						if (p != null) {
							fragment.getTopViewModel().refreshBadge();
						}
				}
				return;
		}
	}

}
