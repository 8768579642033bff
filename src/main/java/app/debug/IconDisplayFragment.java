/*
 * Debug screen with two rows that switch the map's current position icon. Code 1 passes true and
 * code 2 passes false to MapController.setVisibilityCurrentPositionIcon for the MapInfo taken from
 * NaviEventDispatcher, and after each selection a fixed toast is posted to the main looper.
 */
package app.debug;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapInfo;

public class IconDisplayFragment extends BaseDebugFragment {
  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void onMenuItemSelected(MenuItem menu) {
    MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();

    switch (menu.code) {
      case 1:
        MapController.getInstance().setVisibilityCurrentPositionIcon(mapInfo, true);
        break;
      case 2:
        MapController.getInstance().setVisibilityCurrentPositionIcon(mapInfo, false);
        break;
    }

    // Posted even when the code matches no case; the toast is built after the current click
    // handling returns, and getContext() is read at that moment.
    handler.post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(getContext(), "機能ON/OFF実行完了",
            Toast.LENGTH_LONG).show();
      }
    });
  }

  @Override
  public ArrayList<MenuItem> getMenuItems() {
    return new ArrayList<>(Arrays.asList(
        new MenuItem(1,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_icon_dispswitching_no1,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_icon_dispswitching_no1_detail
        ),
        new MenuItem(2,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_icon_dispswitching_no2,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_icon_dispswitching_no2_detail
        )
    ));
  }

  @Override
  public int getTitleResId() {
    return R.string.nav_hmi_dbg001_fsm_00_txt_denug_icon_dispswitching_title;
  }

  @Override
  public String getScreenName() {
    return "DebugIconDisplaySwitchingFragment";
  }
}
