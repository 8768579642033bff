package app.item;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the QR code sample screen (MU923), built by app.di.ItemStateFactory from the repository and the saved
 * state. valueData is the one text the screen shows (its layout's TextView, TextButtonBinding): the QR code result that the
 * fragment reads back under "qr_code_result".
 */
public final class ItemState extends BaseViewModel {
    public final MutableLiveData<String> valueData = new MutableLiveData<>();

    public ItemState(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
