/*
 * Handles two fragment streams. For sort lists, it logs the file ids and hands the whole list to
 * ImageSaveCoroutine on the IO dispatcher. For image-pick requests, it opens the system document
 * picker through the fragment's crop launcher.
 */
package app.belrivio;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.data.BelriVioSort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListFragment;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import timber.log.Timber;




/**
 * One observer type serves two streams: kind 0 takes a list of BelriVioSort, and any other kind
 * takes a Boolean request to pick an image.
 */
public final class ImageSortObserver implements Observer {
	public ImageSortObserver(MU15_02_BelriVioListFragment obj, int i) {
		kind = i;
		fragment = obj;
	}

	public final MU15_02_BelriVioListFragment fragment;
	public final int kind;

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0: {
				MU15_02_BelriVioListFragment fragment = this.fragment;
				List list = (List) obj;
				Timber.Forest logger = Timber.Forest;
				// fileIds is only used for the log line; the coroutine receives the original list.
				ArrayList fileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					fileIds.add(((BelriVioSort) iterator.next()).fileId);
				}
				logger.d("observe observeImageSortList : " + fileIds);
				// Launched in GlobalScope, so the job is not tied to the fragment's lifecycle, and
				// the returned Job is not kept.
				BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageSaveCoroutine(fragment, list, null));
				return;
			}
			default: {
				MU15_02_BelriVioListFragment fragment = this.fragment;
				Boolean selected = (Boolean) obj;
				Timber.Forest.d("selectImageIntent " + selected);
				// False does nothing; only true opens the picker.
				if (selected) {
					// Document picker limited to local JPEG/PNG images
					Intent intent = new Intent();
					intent.setAction("android.intent.action.OPEN_DOCUMENT");
					intent.addCategory("android.intent.category.OPENABLE");
					intent.setType("*/*");
					intent.putExtra("android.intent.extra.MIME_TYPES",
							new String[]{"image/jpg", "image/jpeg", "image/png"});
					intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
					// These flags avoid stacking a second copy on top, drop the picker from the
					// back stack once left, and keep it out of recent tasks.
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
					// The picked document is delivered to whatever callback the fragment
					// registered for the crop launcher.
					fragment.getCropLauncher().launch(intent);
				}
				return;
			}
		}
	}
}
