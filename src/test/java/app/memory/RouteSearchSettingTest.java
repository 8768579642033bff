/*
 * Robolectric test that saves the car avoid flags through ConditionSettings and reloads them, then
 * converts a search condition's use flags into the setting's avoid flags.
 */
package app.memory;

import android.content.Context;

import jp.co.ralmetro.navi.SearchMultiRoutesCondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The route-search setting (the route conditions screen's avoid flags) is saved and read back, and
 * a search condition's use flags come back as the setting's avoid flags.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchSettingTest {

    @Test
    public void theAvoidFlagsAreSavedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        ConditionSettings setting = ConditionSettings.load(context);
        setting.carOption.avoidHighway = true;
        setting.carOption.avoidFerryNew = true;
        // The save must come before the second load, or the reload would not hold the two flags
        // just set.
        setting.save(context);

        ConditionSettings read = ConditionSettings.load(context);
        // Compares the whole car option, so the flags left untouched must also come back
        // unchanged.
        assertEquals(setting.carOption, read.carOption);

        SearchMultiRoutesCondition condition = SearchMultiRoutesCondition.create();
        // Each use flag comes back inverted: highway true gives avoidHighway false, tolls false
        // gives avoidTollRoad true, and ferry true gives avoidFerryNew false.
        condition.setUseHighway(true);
        condition.setUseTollRoads(false);
        condition.setUseSmartIC(true);
        condition.setUseFerry(true);
        ConditionSettings fromCondition = ConditionSettings.fromSearchCondition(context, condition);
        assertEquals(4, fromCondition.searchMode);
        assertFalse(fromCondition.carOption.avoidHighway);
        assertTrue(fromCondition.carOption.avoidTollRoad);
        assertFalse(fromCondition.carOption.avoidFerryNew);
    }
}
