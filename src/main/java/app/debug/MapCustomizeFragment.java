package app.debug;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapInfo;

public class MapCustomizeFragment extends BaseDebugFragment {

  public final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Silences the lint warning raised by the hard-coded /sdcard paths below.
   */
  @SuppressLint("SdCardPath")
  @Override
  public void onMenuItemSelected(MenuItem menu) {
    MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();

    switch (menu.code) {
      case 1:
        MapController.getInstance().setStyle(mapInfo, "file:///sdcard/MapCustomize_test1.json");
        break;
      case 2:
        MapController.getInstance().setStyle(mapInfo, "file:///sdcard/MapCustomize_test2.json");
        break;
      case 3:
        MapController.getInstance().setStyle(mapInfo, "file:///sdcard/MapCustomize_test3.json");
        break;
    }

    // Posted for every selection, including a code outside 1 to 3 that sets no style.
    handler.post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(getContext(), "地図カスタマイズ実行完了",
            Toast.LENGTH_LONG).show();
      }
    });
  }

  @Override
  public ArrayList<MenuItem> getMenuItems() {
    return new ArrayList<>(Arrays.asList(
        new MenuItem(1,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_map_customize_no1,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_map_customize_no1_detail
        ),
        new MenuItem(2,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_map_customize_no2,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_map_customize_no2_detail
        ),
        new MenuItem(3,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_map_customize_no3,
            R.string.nav_hmi_dbg001_fsm_00_txt_denug_map_customize_no3_detail
        )
    ));
  }

  @Override
  public int getTitleResId() {
    return R.string.nav_hmi_dbg001_fsm_00_txt_denug_map_customize_title;
  }

  @Override
  public String getScreenName() {
    return "DebugMapCustomizeFragment";
  }
}
