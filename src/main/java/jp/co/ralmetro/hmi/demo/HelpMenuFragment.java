/*
 * Shows a two-entry help menu list whose rows come from the static menuItems resource ids through
 * MenuAdapter. Tapping a row closes this menu and opens a route-plan or last-one-mile tutorial
 * fragment in the demo layer. The opened tutorial receives the flag set through setFlag. The same
 * flag is handed to setHomeMenuOpen when this fragment is destroyed, while onStart always passes
 * false.
 */
package jp.co.ralmetro.hmi.demo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import jp.co.ralmetro.hmi.R;

import app.navi.events.AbsFragment;
import androidx.fragment.app.FragmentTransaction;

public class HelpMenuFragment extends AbsFragment {

    /**
     * Row order matters: onItemClick maps position 0 to the route-plan demo and every other
     * position to the last-one-mile demo.
     */
    private static final int[] menuItems = {
            R.string.nav_hmi_help_menu_route_plan,
            R.string.nav_hmi_help_menu_last_one_mile
    };

    public class MenuAdapter extends BaseAdapter {

        private MenuAdapter() {
        }

        @Override
        public int getCount() {
            return getMenuItems().length;
        }

        /**
         * Clicks are resolved by position alone, so no item object or id is supplied.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A recycled row is reused as is; a new one is inflated only while the fragment still
            // has a context, otherwise null is returned for that row.
            if ((convertView == null) && (getContext() != null)) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.nav_hmi_setting_list_item_1_line_menu, viewGroup, false);
            }
            if (convertView != null) {
                // The switch is removed from layout, while the icon only turns invisible and keeps
                // its space in the row.
                convertView.findViewById(R.id.right_switch).setVisibility(View.GONE);
                convertView.findViewById(R.id.right_icon_img).setVisibility(View.INVISIBLE);
                TextView menu_txt = convertView.findViewById(R.id.main_txt);
                menu_txt.setText(getString(getMenuItems()[i]));
            }
            return convertView;
        }
    }

    /**
     * Passed on to each opened tutorial as its tutorial flag and to setHomeMenuOpen in onDestroy;
     * false until setFlag is called.
     */
    private boolean flag = false;

    public static int[] getMenuItems() {
        return menuItems;
    }

    public static void goBack(HelpMenuFragment instance) {
        instance.onBackTapped();
    }

    public static void closeSelf(HelpMenuFragment instance) {
        instance.goBack();
    }

    public static boolean getFlag(HelpMenuFragment instance) {
        return instance.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    //----------------------------------------------------------
    // override methods
    //----------------------------------------------------------

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.nav_hmi_fragment_tutorial_list, container, false);
        view.findViewById(R.id.option_btn).setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.title_txt);
        title.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.nav_hmi_help_menu_title));
        view.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                goBack(HelpMenuFragment.this);
            }
        });
        ListView menuListview = view.findViewById(R.id.demo_listview);
        menuListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeSelf(HelpMenuFragment.this);
                FragmentManager fragmentManager = getFragmentManager();
                // Without a fragment manager the click only closes the menu and opens nothing.
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    TutorialFragment fragment;
                    if (position == 0) {
                        fragment = new RoutePlanDemoFragment();
                    } else {
                        fragment = new LastOneMileDemoFragment();
                    }
                    fragment.setTutorialFlag(getFlag(HelpMenuFragment.this));

                    // The back stack entry is named with the tutorial's screen name, which is the
                    // name TutorialFragment.exitTutorial pops inclusively when the tutorial ends.
                    transaction.replace(R.id.container_demo_layer, fragment, fragment.getScreenName());
                    transaction.addToBackStack(fragment.getScreenName());
                    transaction.commit();
                }
            }
        });

        MenuAdapter adapter = new MenuAdapter();
        menuListview.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the stored flag to the home menu, replacing the false value set in onStart.
        setHomeMenuOpen(flag);
    }

    @Override
    public void onStart() {
        super.onStart();
        setHomeMenuOpen(false);
    }

    @Override
    public String getScreenName() {
        return "DemoListFragment";
    }
}
