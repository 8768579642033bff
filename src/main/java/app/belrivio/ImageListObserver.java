/*
 * Reacts to two LiveData streams of the BelriVio list fragment, choosing the stream by kind. Kind
 * 0 receives the image list, sets the view model's editButtonEnable, and refreshes the view
 * model's adapter. Any other kind receives a Pair analytics event, logs its two parts and forwards
 * it to the view model's analyticsEvent. Every update goes through postValue, so observers receive
 * it on the main thread.
 */
package app.belrivio;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.item.BelriVioData;

import java.util.ArrayList;

import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListFragment;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import timber.log.Timber;

public final class ImageListObserver implements Observer {
	public ImageListObserver(MU15_02_BelriVioListFragment obj, int i) {
		kind = i;
		fragment = obj;
	}

	public final MU15_02_BelriVioListFragment fragment;
	/**
	 * Picks the branch in onChanged and is fixed at construction: 0 for the image list, any other
	 * value for analytics events.
	 */
	public final int kind;

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0: {
				MU15_02_BelriVioListFragment fragment = this.fragment;
				ArrayList list = (ArrayList) obj;
				Timber.Forest logger = Timber.Forest;
				logger.d("Observer imageList " + list);
				if (list != null) {
					MutableLiveData<Boolean> hasMultipleImages;
					Boolean value;
					// Example: a delivered list of 1 image posts false, and a list of 2 or 3 posts
					// true; an empty list also posts false.
					if (list.size() >= 2) {
						hasMultipleImages = fragment.getViewModel().editButtonEnable;
						value = Boolean.TRUE;
					} else {
						hasMultipleImages = fragment.getViewModel().editButtonEnable;
						value = Boolean.FALSE;
					}
					hasMultipleImages.postValue(value);
					BelriVioListViewModel viewModel = fragment.getViewModel();
					// The adapter is fed from the view model's current imageList value, not from
					// the delivered list. When that value is null, the adapter keeps its
					// previous items.
					ArrayList<BelriVioData> imageList = viewModel.imageList.getValue();
					if (imageList != null) {
						MU15_02_BelriVioListAdapter adapter = viewModel.adapter;
						logger.d("updateList start: " + imageList);
						// The adapter is given the view model's list object itself, and
						// notifyDataSetChanged redraws every row because no per-item change is
						// computed.
						adapter.items = imageList;
						adapter.notifyDataSetChanged();
						logger.d("updateList end:");
					}
				} else {
					// A null delivery only disables the edit button; the adapter keeps what it
					// showed.
					fragment.getViewModel().editButtonEnable.postValue(Boolean.FALSE);
				}
				return;
			}
			default: {
				BaseFragment baseFragment = fragment;
				// Precondition: an observer with a non-zero kind must only observe streams that
				// carry kotlin.Pair values, or this cast throws.
				Pair event = (Pair) obj;
				Timber.Forest.d("send analytics event : event=" + event.getFirst() + ", param=" + event.getSecond());
				baseFragment.getViewModel().analyticsEvent.postValue(event);
				return;
			}
		}
	}
}
