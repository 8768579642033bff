/*
 * Shows the top debug menu with two rows, map customization and icon display switching, and opens
 * the matching debug screen when a row is tapped. The rows come from menuEntries, each turned into
 * a MenuItem and shown through a local MenuAdapter that mirrors the one in BaseDebugFragment.
 * onStart closes the home menu via setHomeMenuOpen(false), and onBackPressed reopens it before
 * returning false.
 */
package app.debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.navi.events.AbsFragment;
import jp.co.ralmetro.hmi.R;

public class DebugScreenFragment extends AbsFragment {

  /**
   * Used as the column index of the code in each menuEntries row, so entry[defaultIndex] reads
   * column 0.
   */
  public static final int defaultIndex = 0;
  /**
   * Each row is {code, title string, detail string}; both rows use the screen title as their
   * detail text. The click listener switches on the code, so a new row needs a matching case
   * there.
   */
  public final int[][] menuEntries = new int[][]{
      {1, R.string.nav_hmi_dbg001_fsm_00_txt_map_customize, R.string.nav_hmi_dbg001_fsm_00_txt_denug_screen_title},
      {2, R.string.nav_hmi_dbg001_fsm_00_txt_icon_dispswitching, R.string.nav_hmi_dbg001_fsm_00_txt_denug_screen_title}
  };

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.nav_hmi_fragment_useful_infomation_setting, container, false
    );
    if (view != null) {
      view.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onBackTapped();
        }
      });
      view.findViewById(R.id.option_btn).setVisibility(View.GONE);

      final TextView titleTxt = view.findViewById(R.id.title_txt);
      titleTxt.setVisibility(View.VISIBLE);
      titleTxt.setText(R.string.nav_hmi_dbg001_fsm_00_txt_denug_screen_title);

      final ArrayList<MenuItem> menuItems = new ArrayList<>();
      for (int[] entry : menuEntries) {
        menuItems.add(new MenuItem(entry[defaultIndex], entry[1], entry[2]));
      }
      final ListView listView = view.findViewById(R.id.setting_menu_list);
      MenuAdapter menuAdapter = new MenuAdapter(
          getContext(),
          R.layout.nav_hmi_spot_list_item,
          menuItems);
      listView.setAdapter(menuAdapter);

      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          MenuItem menuItem = (MenuItem) parent.getAdapter().getItem(position);
          // Code 1 requests the screen named "DebugMapCustomizeFragment" and code 2
          // "DebugIconDisplaySwitchingFragment", the same strings returned by getScreenName in
          // MapCustomizeFragment and IconDisplayFragment; any other code does nothing.
          switch (menuItem.code) {
            case 1:
              requestScreenChange(getFragmentManager(),
                  "DebugMapCustomizeFragment",
                  null);
              break;
            case 2:
              requestScreenChange(getFragmentManager(), "DebugIconDisplaySwitchingFragment", null);
              break;
          }
        }
      });
    }
    return view;
  }


  @Override
  public void onStart() {
    super.onStart();
    setHomeMenuOpen(false);
  }

  /**
   * Reopens the home menu closed in onStart, then returns false so the press is not consumed here.
   */
  @Override
  public boolean onBackPressed() {
    setHomeMenuOpen(true);
    return false;
  }

  @Override
  public String getScreenName() {
    return "DebugScreenFragment";
  }

  public static class MenuItem {
    final public int code;
    final public int titleResId;
    final public int detailResId;

    public MenuItem(int code, int titleResId, int detailResId) {
      this.code = code;
      this.titleResId = titleResId;
      this.detailResId = detailResId;
    }
  }

  public static class MenuAdapter extends ArrayAdapter<MenuItem> {

    public MenuAdapter(Context context, int resource, List<MenuItem> objects) {
      super(context, resource, objects);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Same recycling rule as BaseDebugFragment.MenuAdapter: inflate only when no view is
      // offered, then overwrite both texts and hide the spot-list check box and route button.
      if (convertView == null) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_hmi_spot_list_item, null);
      }
      MenuItem menuItem = getItem(position);
      if (menuItem != null) {
        final TextView nameTextview = convertView.findViewById(R.id.spot_name_txt);
        nameTextview.setText(menuItem.titleResId);

        final TextView addressTxt = convertView.findViewById(R.id.spot_address_txt);
        addressTxt.setText(menuItem.detailResId);
      }

      convertView.findViewById(R.id.delete_check_box).setVisibility(View.GONE);
      convertView.findViewById(R.id.route_change_btn).setVisibility(View.GONE);

      return convertView;
    }
  }
}
