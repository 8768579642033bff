/*
 * Shows the cost models as a list that can be sorted by dragging, and keeps their order in the
 * items array, which the adapter reads and the drag listener rearranges in place. onCreateView
 * fills items from ConditionSettings only when it is null, so an order being edited survives view
 * recreation, while the confirm button's listener saves the array and sets it back to null.
 * dragPosition marks the row being dragged, and the adapter hides that row. The confirm button is
 * disabled from drag start until drag end.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.hmi.multimodal.BaseFragment;
import app.memory.ConditionSettings;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.SortListView;

public class CostModelFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;

    public SortListView dragList;

    public View oneButton;

    /**
     * -1 means no row is being dragged; any other value is the index of the row drawn invisible.
     */
    public int dragPosition = -1;

    /**
     * null means the order is loaded from ConditionSettings on the next onCreateView.
     */
    public String[] items = null;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (items == null) {
            if (ConditionSettings.getCostModels() != null) {
                // Copies the stored names in their stored order, one entry per name.
                items = new String[ConditionSettings.getCostModels().names.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = ConditionSettings.getCostModels().names.get(i);
                }
            } else {
                // Without stored cost models the list shows three blank rows.
                String[] initial = new String[3];
                for (int i = 0; i < initial.length; i++) {
                    initial[i] = "";
                }
                items = initial;
            }
        }
        View root = inflater.inflate(R.layout.nav_hmi_fragment_multi_modal_costmodel, container, false);
        root.findViewById(R.id.option_btn).setVisibility(View.GONE);
        TextView titleText = (TextView) root.findViewById(R.id.title_txt);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.nav_hmi_mmdl_costmodel_00));
        root.findViewById(R.id.back_btn).setOnClickListener(new SimpleBackClickListener(this));
        CostModelAdapter adapter = new CostModelAdapter();
        dragList = (SortListView) root.findViewById(R.id.drag_frame);
        dragList.setDragListener(new CostModelDragListener());
        dragList.setSortable(true);
        dragList.setAdapter(adapter);
        // The confirm button; it is disabled while a drag is in progress.
        oneButton = root.findViewById(R.id.one_btn);
        oneButton.setVisibility(View.VISIBLE);
        oneButton.setEnabled(true);
        root.findViewById(R.id.two_btn).setVisibility(View.GONE);
        root.findViewById(R.id.three_btn).setVisibility(View.GONE);
        root.findViewById(R.id.two_left_frame).setVisibility(View.GONE);
        TextView oneBtnText = (TextView) root.findViewById(R.id.one_btn_txt);
        oneBtnText.setText(R.string.nav_hmi_mmdl006_fsm_00_xx_0);
        oneButton.setOnClickListener(new CostModelBackListener(this));
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final String getScreenName() {
        return "MultiModalCostmodelFragment";
    }

    /**
     * Reads items directly, so a reorder of the array shows once the list calls invalidateViews.
     */
    public final class CostModelAdapter extends BaseAdapter {
        @Override
        public final String getItem(int position) {
            return items[position];
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getCount() {
            return items.length;
        }

        @Override
        @SuppressLint("InflateParams")
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView only when it is a TextView; otherwise it inflates the row layout.
            TextView textView = !(convertView instanceof TextView) ? (TextView) getLayoutInflater().inflate(R.layout.nav_hmi_route_search_costmodel_drag_list, null) : (TextView) convertView;
            Resources resources;
            int fontColor;
            // The first three rows are highlighted
            if (3 > position) {
                textView.setBackgroundColor(CostModelFragment.this.getResources().getColor(R.color.nav_hmi_map_design_list_coating));
                resources = CostModelFragment.this.getResources();
                fontColor = R.color.nav_hmi_map_design_list_font;
            } else {
                textView.setBackgroundColor(CostModelFragment.this.getResources().getColor(R.color.nav_hmi_fragment_multi_modal_menu_background));
                resources = CostModelFragment.this.getResources();
                fontColor = R.color.nav_hmi_font_color_white;
            }
            textView.setTextColor(resources.getColor(fontColor));
            textView.setText(getItem(position));
            items[position] = getItem(position);
            // The dragged row stays invisible but keeps its space, which leaves a gap where it
            // will land.
            textView.setVisibility(position == dragPosition ? View.INVISIBLE : View.VISIBLE);
            return textView;
        }
    }

    /**
     * Keeps items, dragPosition and the confirm button in step with a drag on dragList.
     */
    public final class CostModelDragListener extends SortListView.DragListener {
        @Override
        public final int onDragStart(int position) {
            oneButton.setEnabled(false);
            dragPosition = position;
            dragList.invalidateViews();
            return position;
        }

        @Override
        public final boolean onDragEnd(int from, int to) {
            oneButton.setEnabled(true);
            dragPosition = -1;
            dragList.invalidateViews();
            return super.onDragEnd(from, to);
        }

        @Override
        public final int onDragMove(int from, int to) {
            // A negative index or no movement leaves the array as it is and keeps the current
            // position.
            if (from < 0 || to < 0 || from == to) {
                return from;
            }
            String fromTab;
            if (from < to) {
                fromTab = items[from];
                for (int i = from; i < to; i++) {
                    items[i] = items[i + 1];
                }
                items[to] = fromTab;
            } else if (from > to) {
                fromTab = items[from];
                for (int i = from; i > to; i--) {
                    items[i] = items[i - 1];
                }
                items[to] = fromTab;
            }
            // The dragged entry now sits at "to", so that row becomes the hidden one.
            dragPosition = to;
            dragList.invalidateViews();
            return to;
        }
    }
}
