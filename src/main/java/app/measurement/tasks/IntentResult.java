/*
 * Parcelable holder for one Intent, written in SafeParcel format under field id 1.
 */
package app.measurement.tasks;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentResult extends AbstractParcelable {

    public static final Parcelable.Creator<IntentResult> CREATOR = new WelveZoViewModel();

    public Intent intent;

    public IntentResult(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is opened before the fields and closed after them, so that the object's size
        // can be recorded around the written field.
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // With the final argument false, a null intent writes no field at all rather than an
        // explicit null.
        SafeParcelWriter.writeParcelable(dest, 1, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
