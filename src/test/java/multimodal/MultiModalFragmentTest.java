package multimodal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.memory.ConditionSettings;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;

import static org.junit.Assert.assertEquals;

/**
 * The route plan screen's point list: a point picked while a via is being changed takes that via's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MultiModalFragmentTest {

    @Test
    public void aPointPickedForTheViaReplacesTheViaAndKeepsTheStart() {
        // A plan from a start over one via to a destination, as the screen shows it.
        ConditionSettings set = new ConditionSettings();
        set.startRoutePoint = point("start", RoutePointType.START);
        set.viaPoints.add(point("via", RoutePointType.VIA));
        set.destinationPoint = point("destination", RoutePointType.DESTINATION);
        MultiModalFragment fragment = new MultiModalFragment();
        fragment.setRouteSearchSetting(set);
        MultiModalFragment.updateRoutePointListOf(fragment);

        MultiModalFragment.setSearchModeOf(fragment, MultiModalFragment.SearchMode.UPDATE_VIA);
        fragment.setPoint(point("new via", RoutePointType.VIA));

        MultiModalFragment.RoutePointList list = MultiModalFragment.getRoutePointListOf(fragment);
        assertEquals(3, list.entries.size());
        assertEquals("start", list.entries.get(0).getLabel());
        assertEquals("new via", list.entries.get(1).getLabel());
        assertEquals("destination", list.entries.get(2).getLabel());
        // The kept vias hold it too: the list rebuilt from them shows it again.
        MultiModalFragment.updateRoutePointListOf(fragment);
        assertEquals("new via", list.entries.get(1).getLabel());
    }

    private static RoutePointInfo point(String name, RoutePointType type) {
        PointOfInterest poi = new PointOfInterest(PoiType.UNKNOWN, new GeoCoordinates(35.0, 139.0, true),
                name, "", null, "", "", false, null, 0);
        return new RoutePointInfo(poi, type, RoadKind.UNKNOWN, new ArrivalRoadInfo(RoadKind.UNKNOWN, false, false));
    }
}
