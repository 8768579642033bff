/*
 * Provides a shared debug menu screen. onCreateView inflates a settings-style layout, wires the
 * back button to onBackTapped, hides the option button and shows the subclass's title. It fills
 * the list with the subclass's items through MenuAdapter. A tap looks the MenuItem up from the
 * adapter by position and passes it to onMenuItemSelected, so subclasses supply only getMenuItems,
 * getTitleResId and the handling of a selection.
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

public abstract class BaseDebugFragment extends AbsFragment {

  public static final String TAG = BaseDebugFragment.class.getName();

  /**
   * One row of a debug menu: code is the value onMenuItemSelected switches on, and the two ids are
   * string resources shown as the row's title and detail text.
   */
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
      // Rows are recycled: a view is inflated only when the list offers none to reuse, and both
      // texts are overwritten on each call, so a reused row never keeps a previous item's labels.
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

      // The row layout is shared with a spot list; its check box and route button are hidden on
      // every call, whether the view is new or reused.
      convertView.findViewById(R.id.delete_check_box).setVisibility(View.GONE);
      convertView.findViewById(R.id.route_change_btn).setVisibility(View.GONE);

      return convertView;
    }
  }

  @Override
  public String getScreenName() {
    return TAG;
  }

  /**
   * Called once per onCreateView; the returned list backs the adapter, and each item's code needs
   * a matching case in onMenuItemSelected.
   */
  abstract public ArrayList<MenuItem> getMenuItems();

  abstract public void onMenuItemSelected(MenuItem menu);

  abstract public int getTitleResId();

  @Override
  public View onCreateView(LayoutInflater inflater,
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
      titleTxt.setText(getTitleResId());

      final ListView listView = view.findViewById(R.id.setting_menu_list);
      MenuAdapter menuAdapter = new MenuAdapter(
          getContext(),
          R.layout.nav_hmi_spot_list_item,
          getMenuItems());
      listView.setAdapter(menuAdapter);

      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          MenuItem menuItem = (MenuItem) parent.getAdapter().getItem(position);
          onMenuItemSelected(menuItem);
        }
      });
    }
    return view;
  }

  /**
   * Returns false for every back press, leaving the press unconsumed here.
   */
  @Override
  public boolean onBackPressed() {
    return false;
  }
}
