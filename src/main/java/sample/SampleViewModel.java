/*
 * View model holding a Boolean state and a Bitmap state, both backed by the saved state handle,
 * plus a one-shot Unit event.
 */
package sample;

import android.graphics.Bitmap;


import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Unit;

import livedata.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class SampleViewModel extends BaseViewModel {
    /**
     * Both state fields are non-final, unlike unitEvent, so they can be reassigned after
     * construction.
     */
    public MutableLiveData<Boolean> velveNiaState;
    public MutableLiveData<Bitmap> bitmapState;
    public final SingleLiveEvent<Unit> unitEvent;

    public SampleViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        // These checks run after super has already been given savedStateHandle; a null argument
        // throws a NullPointerException here.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        // Both states come from savedStateHandle.getLiveData with the strings "velveNia" and
        // "bitmap"; unitEvent is created per instance instead.
        this.velveNiaState = savedStateHandle.getLiveData("velveNia");
        this.bitmapState = savedStateHandle.getLiveData("bitmap");
        this.unitEvent = new SingleLiveEvent<>();
    }
}
