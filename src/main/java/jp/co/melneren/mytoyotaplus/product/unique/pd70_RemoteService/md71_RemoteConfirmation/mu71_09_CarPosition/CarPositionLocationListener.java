package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The car position screen's success listener of the fused location client's last location: posts the user's position
 * (latitude, longitude). Taken out of the listener class that R8 had merged for many callers
 * (app.brand.resources.CallbackDispatcher, its default case).
 */
public final class CarPositionLocationListener implements OnSuccessListener<Object> {
    public final MU71_09_CarPositionFragment target;

    public CarPositionLocationListener(MU71_09_CarPositionFragment target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
                MU71_09_CarPositionFragment mU71_09_CarPositionFragment = (MU71_09_CarPositionFragment) this.target;
                Location location = (Location) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                Intrinsics.checkNotNullParameter(mU71_09_CarPositionFragment, "this$0");
                // A null Location leaves the live data unchanged.
                if (location != null) {
                    // The pair holds latitude first, then longitude.
                    mU71_09_CarPositionFragment.getPositionViewModel().myPositionEvent.postValue(new Pair<>(location.getLatitude(), location.getLongitude()));
                    return;
                }
                return;
    }
}
