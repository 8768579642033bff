/*
 * ViewModel for the car image edit screen, holding the repository plus the LiveData and one-shot
 * events the fragment observes. The image list and the pending delete data are read from the
 * SavedStateHandle, so their values are kept under the keys "imageList" and "deleteImageData". The
 * sort list comes straight from the repository; SaveImagesJob and BrandInitJob reach the
 * repository through this class and write their results back into imageList or the brand state.
 */
package app.carimage.edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;
import app.cache5.BelriVioFile;
import app.data.BelriVioSort;
import livedata.SingleLiveEvent;
import app.item.BelriVioData;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditAdapter;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * マイカー写真編集画面で使用するViewModelクラス.
 */
public final class ImageEditViewModel extends BaseViewModel {
    public final DataRepository repository;
    /**
     * Assigned from outside after construction; getAdapter fails until it is set.
     */
    public MU15_03_BelriVioEditAdapter adapter;
    public final LiveData<List<BelriVioSort>> images;
    public MutableLiveData<ArrayList<BelriVioData>> imageList;
    public final SingleLiveEvent<BelriVioData> imageDataEvent;
    public final SingleLiveEvent<Pair<String, String>> serviceEvent;
    public final MutableLiveData<BelriVioData> deleteImageData;
    /** Posted once the save button's order is stored (SaveSortListContinuation). */
    public final SingleLiveEvent<Unit> saveComplete;
    
    public ImageEditViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.repository = dataRepository;
        this.imageList = state.getLiveData("imageList", new ArrayList<>());
        this.deleteImageData = state.getLiveData("deleteImageData", new BelriVioData(null, null, 7));
        // The sort list observed by ImageEditObserver type 0; each change triggers a SaveImagesJob
        // rebuild of imageList.
        this.images = dataRepository.getBelriVioSortList();
        this.imageDataEvent = new SingleLiveEvent<>();
        this.serviceEvent = new SingleLiveEvent<>();
        this.saveComplete = new SingleLiveEvent<>();
    }
    
    public final MU15_03_BelriVioEditAdapter getAdapter() {
        final MU15_03_BelriVioEditAdapter adapter = this.adapter;
        if (adapter == null) {
            // Throws UninitializedPropertyAccessException naming "adapter"; the following throw
            // only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }
    
    /**
     * Thin lookup by file id, service name and relation id; callers in SaveImagesJob treat a null
     * result as "no stored file info".
     */
    public final BelriVioFile loadImageInfo(String fileId, String serviceName, String relationId) {
        return this.repository.getBelriVioFile(fileId, serviceName, relationId);
    }
}
