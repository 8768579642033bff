/*
 * Shows categories loaded from PoiCategories as an expandable list, with one on/off switch per
 * category that sets its visibility. The adapter is built lazily in onStart and kept for the life
 * of the fragment, so onCreateView and onStart repeat the same wiring: set the adapter, set the
 * group click listener, expand group 0. Switch changes go straight to the PoiCategories object
 * through applyCheckedState, and onBackPressed calls save on it. The home menu is closed in
 * onStart and reopened by both back paths.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.hmi.multimodal.BaseFragment;
import app.memory.PoiCategories;
import app.memory.PoiCategories.Category;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.fragment.parts.OnsSnackBarContent;
import jp.co.ralmetro.hmi.fragment.parts.OnsToastFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.Visibility;

public class PoiCategoryListFragment extends BaseFragment {

    /**
     * Null until onStart loads categories. onCreateView attaches the list only when this is
     * already set, which is the case when the view is recreated after an earlier onStart.
     */
    public PoiCategoryAdapter poiCategoryAdapter;

    /**
     * Group positions expanded by tapping. The arrow icon follows the list's expansion state. expandGroup(0) does not go
     * through the click listener, so group 0 starts out absent from this list.
     */
    public ArrayList<Integer> expandedGroups = new ArrayList<>();

    /**
     * Runs before ExpandableListView toggles the group, so isGroupExpanded reports the state prior
     * to the tap. An expanded group is about to collapse and gets the down arrow; a collapsed one
     * is about to open and gets the up arrow. The first tap on group 0 finds it expanded, removes
     * nothing and only flips its arrow to down.
     */
    public final ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public final boolean onGroupClick(final ExpandableListView parent, View view, final int groupPosition, final long id) {
            final ImageView arrow = (ImageView) view.findViewById(R.id.arrow_img);
            final Integer group = groupPosition;
            if (parent.isGroupExpanded(groupPosition)) {
                for (int i = 0; i < expandedGroups.size(); i++) {
                    final Integer expanded = expandedGroups.get(i);
                    if (group.equals(expanded)) {
                        expandedGroups.remove(i);
                    }
                }
                arrow.setImageResource(R.mipmap.nav_hmi_listmenu_detail_information_down);
            } else {
                // The contains check keeps each group position in the list at most once.
                if (!expandedGroups.contains(group)) {
                    expandedGroups.add(group);
                }
                arrow.setImageResource(R.mipmap.nav_hmi_listmenu_detail_information_up);
            }
            // Returning false leaves the actual expand or collapse to the list view's default
            // handling.
            return false;
        }
    };

    public PoiCategoryListFragment() {
    }

    @Override
    public final boolean onBackPressed() {
        // The adapter is still null if loading failed or onStart never ran, so save is called only
        // when a list was built.
        if (poiCategoryAdapter != null) {
            poiCategoryAdapter.categories.save();
        }
        // Reopens the home menu that onStart closed.
        setHomeMenuOpen(true);
        return false;
    }

    @Override
    public final void onBackTapped() {
        super.onBackTapped();
        setHomeMenuOpen(true);
    }

    @Override
    public final void onRestoreBundle(final Bundle savedInstanceState) {
        super.onRestoreBundle(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.nav_hmi_fragment_poidisp_setting, container, false);
        final View optionButton = fragmentView.findViewById(R.id.option_btn);
        optionButton.setVisibility(View.GONE);

        final TextView titleTxt = (TextView) fragmentView.findViewById(R.id.title_txt);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(getText(R.string.nav_hmi_irr001_mim_00_1));

        final View backButton = fragmentView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                HmiLog.logInfo("POICategoryListFragment", "BACK BUTTON CLICK");
                onBackTapped();
            }
        });

        final IconMenuFragment iconMenuFragment = getIconMenuFragment();
        if (iconMenuFragment != null) {
            iconMenuFragment.hideMenuButtons();
            iconMenuFragment.setMenuListener(this);
        }

        // On a first visit onCreateView runs before onStart, so the adapter is null here and
        // onStart does this wiring instead. On a later recreation of the view, the existing
        // adapter and its recorded switch states are reused.
        if (poiCategoryAdapter != null) {
            final ExpandableListView listView = (ExpandableListView) fragmentView.findViewById(R.id.poi_disp_setting_menu_list);
            listView.setAdapter(poiCategoryAdapter);
            listView.setOnGroupClickListener(groupClickListener);
            final int groupCount = poiCategoryAdapter.getGroupCount();
            if (groupCount > 0) {
                // Only the first group starts open; with zero groups nothing is expanded.
                listView.expandGroup(0);
            }
        }
        return fragmentView;
    }

    @Override
    public final String getScreenName() {
        return "POICategoryListFragment";
    }

    @Override
    public final void onStart() {
        super.onStart();
        setHomeMenuOpen(false);
        // Loading happens once per fragment instance; an adapter left from an earlier start is
        // kept as it is.
        if (poiCategoryAdapter == null) {
            final PoiCategories poiCategories = PoiCategories.load(getContext());
            if (poiCategories != null) {
                this.poiCategoryAdapter = new PoiCategoryAdapter(poiCategories);
                // Attaches the freshly built adapter to the view that onCreateView already
                // returned, repeating the steps used there.
                final View fragmentView = getView();
                if (fragmentView != null) {
                    final ExpandableListView listView = (ExpandableListView) fragmentView.findViewById(R.id.poi_disp_setting_menu_list);
                    listView.setAdapter(poiCategoryAdapter);
                    listView.setOnGroupClickListener(groupClickListener);
                    final int groupCount = poiCategoryAdapter.getGroupCount();
                    if (groupCount > 0) {
                        listView.expandGroup(0);
                    }
                } else {
                    HmiLog.logError(getScreenName(), "fragmentView is null at initializeList");
                }
            } else {
                HmiLog.logError(getScreenName(), "poiCategories is null at initializeList");
            }
        }
    }

    // ------------------------------------------------------------
    // inner classes
    // ------------------------------------------------------------
    public final class PoiCategoryAdapter
            extends BaseExpandableListAdapter {
        /**
         * Supplies the group list and, for each group position, its child category list; it also
         * receives every switch change and the final save.
         */
        public PoiCategories categories;
        public ArrayList groups;

        /**
         * Maps a child position to its Boolean switch state; it is written on each bind and again
         * after each toggle.
         */
        public HashMap checkedStates = new HashMap();

        public PoiCategoryAdapter(final PoiCategories categories) {
            this.categories = categories;
            // The group count comes from this list; a null result makes the adapter report zero
            // groups.
            this.groups = (ArrayList) categories.getGroups();
        }

        @Override
        public final Object getChild(final int groupPosition, final int childPosition) {
            final ArrayList children = (ArrayList) categories.getChildren(groupPosition);
            return children.get(childPosition);
        }

        @Override
        public final long getChildId(final int groupPosition, final int childPosition) {
            // Every child and every group reports id 0, and hasStableIds returns false to match.
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                final View row, final ViewGroup parent) {
            getScreenName();
            View childRow = row;
            // A recycled row is reused; a layout is inflated only when none is passed in.
            if (childRow == null) {
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                childRow = inflater.inflate(R.layout.nav_hmi_option_menu_list_switch_item, null);
            }

            final ArrayList children = (ArrayList) categories.getChildren(groupPosition);
            final Category category = (Category) children.get(childPosition);

            final ImageView iconImage = (ImageView) childRow.findViewById(R.id.menu_img);
            final ViewGroup.LayoutParams iconParams = iconImage.getLayoutParams();
            // With RelativeLayout parameters the icon is collapsed to zero width and carries the
            // left margin, so the title starts at that margin; other layout types are left as they
            // are.
            if (iconParams instanceof RelativeLayout.LayoutParams) {
                iconParams.width = 0;
                final RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) iconParams;
                final Resources res = getResources();
                relativeLayoutParams.leftMargin = res.getDimensionPixelSize(R.dimen.nav_hmi_option_menu_list_item_left_margin);
                relativeLayoutParams.rightMargin = 0;
            }

            final TextView titleText = (TextView) childRow.findViewById(R.id.menu_txt);
            final SwitchCompat switchCpt = (SwitchCompat) childRow.findViewById(R.id.menu_switch_compat);
            if (category != null) {
                titleText.setText(category.item.getName());
                // A category counts as on only when its item's visibility equals
                // Visibility.VISIBLE; any other value shows the switch off.
                final boolean checked = category.item.getVisibility() == Visibility.VISIBLE;
                Boolean.toString(checked);
                // Because this child position's entry is written here, the lookup below always
                // finds it, and the switch shows the category's current visibility.
                this.checkedStates.put(childPosition, checked);

                final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_List", getCallerMethodName(), 256);
                        getScreenName();
                        Boolean.toString(isChecked);
                        // A user toggle passes true as the third argument, and a nonzero return
                        // leads to the rollback below. Math.abs makes a result of -3 and one of 3
                        // both show 3 in the message.
                        final int withErase = categories.applyCheckedState(category, isChecked, true);
                        boolean onNext = isChecked;
                        if (withErase != 0) {
                            final FragmentManager fm = getFragmentManager();
                            if (fm != null) {
                                final OnsToastFragment onsToast = OnsToastFragment.getInstance(fm);
                                if (onsToast != null) {
                                    onsToast.setContent(
                                            new OnsSnackBarContent(getString(R.string.nav_hmi_nav_hmi_ons_01,
                                                    Math.abs(withErase))))
                                            .showNext();
                                } else {
                                    getScreenName();
                                }
                                // The switch and the category are both turned back off, the second
                                // applyCheckedState call passing false as the third argument, and
                                // the recorded state becomes false. This happens only when a
                                // FragmentManager is available; without one, the user's choice
                                // stands.
                                buttonView.setChecked(false);
                                categories.applyCheckedState(category, false, false);
                                onNext = false;
                            }
                        }
                        checkedStates.put(childPosition, onNext);
                        // Redraws the rows, so each switch is bound again from its category's
                        // visibility.
                        notifyDataSetChanged();
                        getScreenName();
                    }
                };
                // The listener is detached before setChecked, so binding a recycled row does not
                // fire the previous row's listener and apply a change to another category.
                switchCpt.setOnCheckedChangeListener(null);
                if (checkedStates.containsKey(childPosition)) {
                    final Boolean chckSt = (Boolean) checkedStates.get(childPosition);
                    if (chckSt != null) {
                        switchCpt.setChecked(chckSt);
                    }
                } else {
                    switchCpt.setChecked(checked);
                }
                switchCpt.setOnCheckedChangeListener(checkedListener);
            } else {
                HmiLog.logError(getScreenName(), "poiCategoryItem is null at getChildView");
            }
            getScreenName();
            return childRow;
        }

        @Override
        public final int getChildrenCount(final int groupPosition) {
            final ArrayList children = (ArrayList) categories.getChildren(groupPosition);
            return children.size();
        }

        @Override
        public final Object getGroup(final int groupPosition) {
            // A null group list yields null for every position instead of throwing.
            return groups == null ? null : groups.get(groupPosition);
        }

        @Override
        public final int getGroupCount() {
            return groups == null ? 0 : groups.size();
        }

        @Override
        public final long getGroupId(final int groupPosition) {
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public final View getGroupView(final int groupPosition, final boolean isExpanded,
                final View row, final ViewGroup parent) {
            final View headerRow;
            if (row == null) {
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                headerRow = inflater.inflate(R.layout.nav_hmi_option_menu_list_parts, null);
            } else {
                headerRow = row;
            }
            // Group headers show no text: the parent label view is hidden when present, and the
            // arrow image is changed only by groupClickListener.
            final View headerTxt = headerRow.findViewById(R.id.option_menu_parent);
            if (headerTxt != null) {
                headerTxt.setVisibility(View.GONE);
            }
            return headerRow;
        }

        @Override
        public final boolean hasStableIds() {
            return false;
        }

        @Override
        public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
            return true;
        }
    }
}
