package jp.co.ralmetro.hmi.navi;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.ralmetro.hmi.MapActivity;
import jp.co.ralmetro.hmi.NaviFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The map screen opens on the engine stand-in: MapActivity adds the navigation fragment, whose
 * home menu lists its items, and the navigation's init request ends (failed, no engine) without
 * stopping the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MapActivityHomeMenuTest {

    @Test
    public void theMapScreenOpensWithItsHomeMenu() {
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class);
        // The host program hands the activity its auth parameters before the activity makes its
        // navigation fragment.
        ArrayList<String> params = new ArrayList<>();
        params.add("token");
        controller.get().setAuthInfo("client", "secret", new ArrayList<>(), params);
        MapActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.map_layout);
        assertTrue(fragment instanceof NaviFragment);
        ListView menu = fragment.getView().findViewById(R.id.home_menu_list);
        assertNotNull(menu);
        assertTrue(menu.getAdapter().getCount() > 0);
    }
}
