/*
 * Checks MU73_ItemRepetitionInfo's Parcelable round trip. A value with every field set and one
 * with nulls and false are each written, rewound, read back through CREATOR and compared with
 * equals.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MU73_ItemRepetitionInfoTest {
    private static MU73_ItemRepetitionInfo roundTrip(MU73_ItemRepetitionInfo info) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return MU73_ItemRepetitionInfo.CREATOR.createFromParcel(parcel);
        } finally {
            // Runs even if the read throws, so the parcel is always recycled.
            parcel.recycle();
        }
    }

    @Test
    public void reservationRowSurvivesAParcelIncludingAnUnsetStatus() {
        MU73_ItemRepetitionInfo full = new MU73_ItemRepetitionInfo("1", "2", true, "Mon", "d", "07:00", "08:00", true);
        assertEquals(full, roundTrip(full));
        // The nulls check that unset fields come back null, not empty or false.
        MU73_ItemRepetitionInfo sparse = new MU73_ItemRepetitionInfo(null, "2", null, null, null, "07:00", null, false);
        assertEquals(sparse, roundTrip(sparse));
    }
}
