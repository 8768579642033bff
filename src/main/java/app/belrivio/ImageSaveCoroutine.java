/*
 * Coroutine body that turns BelriVioSort entries into the BelriVioData rows the list fragment
 * shows. It keeps only the entries of the car currently selected in the repository and maps each
 * one. Id "0" becomes a row with the repository image URL. Any other id becomes a row pointing at
 * a file under the app's external files directory, and that file is first written from the stored
 * image when it is missing. The rows are posted to the view model's imageList, which
 * ImageListObserver pushes into the adapter. With no selected car, nothing is posted.
 */
package app.belrivio;

import android.content.Context;

import app.cache5.BelriVioFile;
import app.data.CurrentSelectedCar;
import app.data.BelriVioSort;
import app.item.BelriVioWhenMappings;
import app.item.BelriVioData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.ExtensionParam;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.ResultKt;


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListFragment$observe$1$2", f = "MU15_02_BelriVioListFragment.kt", l = {}, m = "invokeSuspend")
public final class ImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public ImageSaveCoroutine(MU15_02_BelriVioListFragment obj, List<BelriVioSort> list, Continuation<? super ImageSaveCoroutine> continuation) {
		super(2, (Continuation) continuation);
		fragment = obj;
		sortList = list;
	}

	public final MU15_02_BelriVioListFragment fragment;
	// The unfiltered list as delivered to ImageSortObserver; filtering by car happens in
	// invokeSuspend.
	public final List<BelriVioSort> sortList;

	@Override
	public final Continuation<Unit> create(Object continuation, Continuation<?> continuation2) {
		// Builds a fresh instance with the same fragment and sort list, bound to the given
		// continuation; the first argument is ignored.
		return (Continuation<Unit>) (Continuation) new ImageSaveCoroutine(fragment, sortList, (Continuation) continuation2);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// Runs the body at once on the calling thread and returns Unit; the body never suspends,
		// so invokeSuspend's return value is not used.
		ImageSaveCoroutine coroutine = new ImageSaveCoroutine(fragment, sortList, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows a failure result before any work is done.
		ResultKt.throwOnFailure(obj);
		CurrentSelectedCar currentSelectedCar = fragment.getViewModel().dataRepository.getCurrentSelectedCar();
		if (currentSelectedCar != null) {
			List<BelriVioSort> sortList = this.sortList;
			MU15_02_BelriVioListFragment fragment = this.fragment;
			String serviceName = currentSelectedCar.serviceName;
			String relationId = currentSelectedCar.relationId;
			// Only the images of the currently selected car
			ArrayList<BelriVioSort> destination = new ArrayList<>();
			Iterator<BelriVioSort> it = sortList.iterator();
			while (it.hasNext()) {
				BelriVioSort obj2 = it.next();
				// Both fields must match. Objects.equals also treats null as equal to null, so an
				// entry with a null groupName matches a car whose serviceName is null.
				if (Objects.equals(obj2.groupName, serviceName) && Objects.equals(obj2.hashedRelationId, relationId)) {
					destination.add(obj2);
				}
			}
			ArrayList listList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));
			for (BelriVioSort sort : destination) {
				BelriVioData belriVioData;
				// Entry "0" needs no local file; its image comes from the repository URL for this
				// car.
				if (Objects.equals(sort.fileId, "0")) {
					String fileId = sort.fileId;
					BelriVioListViewModel viewModel = fragment.getViewModel();
					String imgPath = viewModel.dataRepository.getImageUrl(serviceName, relationId);
					belriVioData = new BelriVioData(fileId, imgPath, 4);
				} else {
					try {
						Context context = fragment.getContext();
						String fileExtension = null;
						File filesDir;
						String dataStorePathTmp;
						// With no context or no external files directory, the directory path stays
						// null.
						if (context != null && (filesDir = context.getExternalFilesDir(null)) != null) {
							dataStorePathTmp = filesDir.getAbsolutePath();
						} else {
							dataStorePathTmp = null;
						}
						BelriVioFile storedImage = fragment.getViewModel().findStoredImage(sort.fileId, serviceName, relationId);
						if (storedImage != null) {
							fileExtension = storedImage.fileExtension;
						}
						// Last ExtensionParam whose code matches the stored extension
						ExtensionParam[] params = ExtensionParam.values();
						ExtensionParam param = null;
						for (int index = params.length - 1; index >= 0; index--) {
							if (Objects.equals(params[index].code, fileExtension)) {
								param = params[index];
								break;
							}
						}
						// JPG is the default. Only a mapping value of 2 switches to PNG, and a
						// missing param gives -1, which keeps JPG.
						Extension extension = Extension.JPG;
						int mapping;
						if (param == null) {
							mapping = -1;
						} else {
							mapping = BelriVioWhenMappings.extensionParamMapping[param.ordinal()];
						}
						if (mapping == 2) {
							extension = Extension.PNG;
						}
						// Example: fileId "17" with JPG becomes the external files directory path
						// + "/17." + the JPG label.
						String filePath = dataStorePathTmp + "/" + sort.fileId + "." + extension.label;
						Timber.Forest logger = Timber.Forest;
						logger.d("saveImage filePath " + filePath);
						// An existing file is reused as it is and not rewritten; the stored
						// image's extension is still passed into the row.
						if (new File(filePath).exists()) {
							logger.d("saveImage file has storage " + filePath);
							belriVioData = new BelriVioData(sort.fileId, filePath, storedImage != null ? storedImage.fileExtension : null);
						} else {
							logger.d("saveImage file save " + filePath);
							// Without a stored image nothing is written, but the row still points
							// at this path.
							if (storedImage != null) {
								MU15_02_BelriVioListFragment.saveBase64Image(fragment, filePath, storedImage);
							}
							belriVioData = new BelriVioData(sort.fileId, filePath, storedImage != null ? storedImage.fileExtension : null);
						}
					} catch (Exception e) {
						Timber.Forest.e("observeImageSortList error " + e);
						belriVioData = new BelriVioData("", "", 4);
					}
				}
				listList.add(belriVioData);
			}
			Timber.Forest.d("setImageData data : " + listList);
			// postValue is needed because this runs off the main thread; observers get a fresh
			// ArrayList copy.
			fragment.getViewModel().imageList.postValue(new ArrayList<>(listList));
		}
		return Unit.INSTANCE;
	}
}
