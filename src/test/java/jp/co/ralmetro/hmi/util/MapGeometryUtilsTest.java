/*
 * Checks the map geometry helpers: the bounding rectangle of coordinate points, including points
 * that cross the antimeridian, and the area and centre offset an icon view takes over a map view.
 */
package jp.co.ralmetro.hmi.util;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.GeoRectangle;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.PixelCoordinates;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapGeometryUtilsTest {
    private static GeoRectangle box(double... latLon) {
        ArrayList<GeoCoordinates> points = new ArrayList<>();
        for (int i = 0; i < latLon.length; i += 2) {
            points.add(new GeoCoordinates(latLon[i], latLon[i + 1], true));
        }
        return MapGeometryUtils.calcBoundingRect(points);
    }

    /**
     * The rectangle's min corner is compared with north and west, and its max corner with south
     * and east.
     */
    private static void assertBox(GeoRectangle r, double north, double west, double south, double east) {
        assertEquals(Arrays.asList(north, west, south, east), Arrays.asList(
                r.getMin().getLatitude(), r.getMin().getLongitude(), r.getMax().getLatitude(), r.getMax().getLongitude()));
    }

    @Test
    public void boundingRectSpansThePointsAndWrapsAtTheAntimeridian() {
        assertBox(box(35.0, 139.0, 34.0, 140.5, 36.0, 139.5), 36.0, 139.0, 34.0, 140.5);
        // Longitudes 170, 175 and -170 give west 170 and east -170: the box runs eastward across
        // 180 rather than covering -170 to 175.
        assertBox(box(10.0, 170.0, -5.0, -170.0, 0.0, 175.0), 10.0, 170.0, -5.0, -170.0);
    }

    @Test
    public void saveAreaIsTheIconAsFractionsOfTheMapInRootCoordinates() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout panel = new FrameLayout(root.getContext());
        View map = new View(root.getContext());
        View icon = new View(root.getContext());
        root.addView(map);
        root.addView(panel);
        panel.addView(icon);
        map.layout(0, 0, 1000, 800);
        panel.layout(200, 100, 700, 600);
        // The icon sits inside the panel, so in root coordinates it spans 250..500 by 200..400;
        // over the 1000 by 800 map that is 0.25..0.5 on both axes.
        icon.layout(50, 100, 300, 300);
        MapArea area = MapGeometryUtils.calcMapSaveArea(map, icon);
        assertEquals(Arrays.asList(0.25, 0.5, 0.25, 0.5),
                Arrays.asList(area.getLeft(), area.getRight(), area.getTop(), area.getBottom()));
        PixelCoordinates offset = MapGeometryUtils.calcMapCenterOffset(map, icon);
        // The icon centre (375, 300) minus the map centre (500, 400) gives the offset (-125,
        // -100).
        assertEquals(Arrays.asList(-125f, -100f), Arrays.asList(offset.getX(), offset.getY()));
    }
}
