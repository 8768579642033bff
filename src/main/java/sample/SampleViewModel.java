package sample;

import android.graphics.Bitmap;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import checks.ArgChecks;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import app.cast.Unit2;

import events.SingleLiveEvent;

public final class SampleViewModel extends BaseViewModel {
    public R4aCb_2<Boolean> velveNiaState;
    public R4aCb_2<Bitmap> bitmapState;
    public final SingleLiveEvent<Unit2> unitEvent;

    public SampleViewModel(DataRepository dataRepository, ZZAjr_2 savedStateHandle) {
        super(savedStateHandle);
        // dataRepository is only null-checked here and never stored.
        ArgChecks.checkNotNullParameter(dataRepository, "dataRepository");
        ArgChecks.checkNotNullParameter(savedStateHandle, "state");
        // Both states come from savedStateHandle.JJQbJ with the strings "velveNia" and
        // "bitmap"; unitEvent is created per instance instead.
        this.velveNiaState = savedStateHandle.JJQbJ("velveNia");
        this.bitmapState = savedStateHandle.JJQbJ("bitmap");
        this.unitEvent = new SingleLiveEvent<>();
    }
}
