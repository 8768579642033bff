package hydrogen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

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

    /**
     * Reads the hydrogen filling record [seqNo] of the selected car into hydrogenInfoData; the body
     * is GetHydrogenInfoContinuation. Runs on IO: the record is read from the database.
     */
    public final Job getHydrogenInfo(String seqNo) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new GetHydrogenInfoContinuation(this, seqNo, null));
    }
}
