package hydrogen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.AlroZaViewModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class AlroZaDetailViewModel extends AlroZaViewModel {

    /** 車両水素エネルギー利用状況データ */
    public MutableLiveData<MD16_AlroZaData> hydrogenInfoData;

    public AlroZaDetailViewModel(DataRepository dataRepository, SavedStateHandle savedState) {
        super(dataRepository, savedState);
        // Backed by SavedStateHandle, so loaded record data survives process recreation. It has no
        // value until the fetch posts one.
        hydrogenInfoData = savedState.getLiveData("hydrogenInfoData");
    }
}
