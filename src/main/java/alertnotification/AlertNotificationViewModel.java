package alertnotification;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import event.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import app.cast.JVmFz_2;

/**
 * Fields taken from state are looked up by their string keys, so renaming a key detaches the field
 * from its stored value. navigationEvent, isProcessing and carImageUri are created fresh and are
 * not taken from state.
 */
public final class AlertNotificationViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final SingleLiveEvent<JVmFz_2<String, Bundle>> navigationEvent;
    public R4aCb_2<Boolean> isProcessing;
    public final R4aCb_2<String> displayTitle;
    public final R4aCb_2<String> alertNotificationTitle;
    public final R4aCb_2<String> alertNotificationMessage;
    public final SingleLiveEvent<Uri> carImageUri;
    public final R4aCb_2<String> categoryId;
    public final R4aCb_2<String> detectionTime;
    public final R4aCb_2<String> detectionLatitude;
    public final R4aCb_2<String> detectionLongitude;
    public final R4aCb_2<Boolean> locationServiceAllowed;

    public AlertNotificationViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        this.dataRepository = dataRepository;
        this.navigationEvent = new SingleLiveEvent<>();
        this.isProcessing = new R4aCb_2<>();
        state.JJQbJ("screenType");
        this.displayTitle = state.JJQbJ("displayTitle");
        this.alertNotificationTitle = state.JJQbJ("alertNotificationTitle");
        this.alertNotificationMessage = state.JJQbJ("alertNotificationMessage");
        this.carImageUri = new SingleLiveEvent<>();
        this.categoryId = state.JJQbJ("categoryId");
        this.detectionTime = state.JJQbJ("detectionTime");
        this.detectionLatitude = state.JJQbJ("detectionLatitude");
        this.detectionLongitude = state.JJQbJ("detectionLongitude");
        // This is the only field read through fpufA with an explicit default of FALSE. Its key
        // "locationServiceAllow" differs from the field name.
        this.locationServiceAllowed = state.fpufA("locationServiceAllow", Boolean.FALSE);
    }
}
