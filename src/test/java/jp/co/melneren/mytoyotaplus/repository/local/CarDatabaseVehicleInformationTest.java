/*
 * Stores two vehicle-information entries for the same service "S" and key "R" in an in-memory
 * CarDatabase, adds two timer-charge rows and one solar month, then reads the detail back. The
 * later replaceEntry must win, the timer and solar relations must come back attached to it, and a
 * key with no entry must read as null.
 */
package jp.co.melneren.mytoyotaplus.repository.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.MonthlySolarCumulativePowerGenerationCache;
import app.cache.SolarPowerGenerationInfoCache;
import app.cache.VehicleInformationCache;
import app.cache.VehicleInformationAndRelation;
import app.cache.VehicleInformationResponseCache;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult;

/**
 * The car's FUNC001 vehicle information cache (ServiceCacheDao): a stored row reads back whole with
 * its timer charges and solar months; replacing it keeps one row per car.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDatabaseVehicleInformationTest {

    /**
     * Builds a ChargeInfo whose only varying argument is the one read back through
     * getChargeUpperLimitFunction, so the two entries can be told apart after the replacement.
     */
    private static ChargeInfo charge(int upperLimitFunction) {
        return new ChargeInfo(1, 0, 30, 12.5f, null, null, 80, null, 0, null, "07:00", null,
                null, null, null, null, null, null, null, upperLimitFunction, 90, null);
    }

    @Test
    public void storesAndReadsTheCarsVehicleInformationWithItsTimersAndSolarMonths() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO calls run directly on the test thread, and the
        // in-memory database starts empty on each run.
        CarDatabase db = Room.inMemoryDatabaseBuilder(context, CarDatabase.class).allowMainThreadQueries().build();
        try {
            VehicleInformationResponseCache first = new VehicleInformationResponseCache("S", "R", "SR", "000000", null,
                    new VehicleInformationCache("2026", null, charge(0), new SolarPowerGenerationInfoCache(1, 2.5f, 3)),
                    new RemoteControlResult(0, 0, null, null, null, 2), null);
            VehicleInformationResponseCache second = new VehicleInformationResponseCache("S", "R", "SR", "000000", null,
                    new VehicleInformationCache("2027", null, charge(1), null), null, null);
            db.serviceCacheDao().replaceEntry(first, "S", "R");
            // The second replaceEntry for the same service and key takes the place of the first:
            // later checks expect the detail to equal second and findAllByService to count one
            // row.
            db.serviceCacheDao().replaceEntry(second, "S", "R");
            db.serviceCacheDao().replaceTimerCharges("S", "R", Arrays.asList(
                    new FUNC001_TimerChargeInfoCache("S", "R", "SR", 2, 1, 1, "06:00", null, "1", null),
                    new FUNC001_TimerChargeInfoCache("S", "R", "SR", 1, 0, 4, "22:00", "05:00", "127", 2)));
            new app.cache6.MonthlySolarCumulativeDao(db).onLoaded(Arrays.asList(
                    new MonthlySolarCumulativePowerGenerationCache("S", "R", "2026", "01", "10")));

            VehicleInformationAndRelation detail = db.serviceCacheDao().findDetail("S", "R");
            assertEquals(second, detail.vehicleInformation);
            assertEquals(Integer.valueOf(1), detail.vehicleInformation.vehicleInfo.chargeInfo.getChargeUpperLimitFunction());
            assertEquals(2, detail.timerChargeInfoList.size());
            // The row inserted second, with setting id 1 and stop time "05:00", is expected first,
            // so the list is not read back in insertion order.
            assertEquals(1, detail.timerChargeInfoList.get(0).getSettingId());
            assertEquals("05:00", detail.timerChargeInfoList.get(0).getStopTime());
            assertEquals(1, detail.solarMonthList.size());
            // The first entry's RemoteControlResult is compared with a freshly built one, so
            // equality here is by value.
            assertEquals(first.remoteControlResult,
                    new RemoteControlResult(0, 0, null, null, null, 2));
            assertEquals(1, db.serviceCacheDao().findAllByService("S").size());
            // An unknown key gives null, not an empty detail.
            assertNull(db.serviceCacheDao().findDetail("S", "X"));
        } finally {
            db.close();
        }
    }
}
