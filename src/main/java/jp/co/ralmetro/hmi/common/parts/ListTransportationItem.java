/*
 * Lays out a route's sub-processes as transport items across two rows and folds whatever does not
 * fit into a trailing other icon. setResource clears both rows at once and posts the filling work,
 * which reads the view's width when it runs. Each sub-process adds two TransportationItemView
 * instances bound with different flags; tryAddItem keeps a running row width, moves to the second
 * row once the first is full, and ends the loop once the second row overflows. currentRow and
 * inFirstRow are shared between the posted Runnable and its helper.
 */
package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RouteProcess;

/**
 * 複合モード用、リスト交通機関アイテム
 * 参照 :
 * R.layout.nav_hmi_transportation_item_list
 */
public class ListTransportationItem extends LinearLayout {

    /**
     * Row currently being filled; it is reassigned from inFirstRow for each sub-process and
     * switched to row 2 by tryAddItem.
     */
    private LinearLayout currentRow;
    private boolean inFirstRow=true;

    public ListTransportationItem(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ListTransportationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ListTransportationItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * レイアウトの初期化
     */
    public void inflateLayout(Context context) {

        View.inflate(context, R.layout.nav_hmi_transportation_item_list, this);

    }

    /**
     * 種類、路線を渡して交通機関を表示する。
     */
    public void setResource(RouteInfo route) {
        LinearLayout row1 =
            (LinearLayout) this.findViewById(R.id.list_transportation_item_row_1);
        LinearLayout row2 =
            (LinearLayout) this.findViewById(R.id.list_transportation_item_row_2);

        row1.removeAllViews();
        row2.removeAllViews();

        // Kept because inside the Runnable this refers to the Runnable, while tryAddItem needs the
        // outer view's width.
        ListTransportationItem self = this;
        post(new Runnable() {
            // Width used in the current row; each posted Runnable starts from 0, and tryAddItem
            // resets it when moving to row 2.
            private int rowWidth = 0;
            @Override
            public void run() {
                // Clearing again when the Runnable runs means a later run replaces whatever an
                // earlier posted run added.
                row1.removeAllViews();
                row2.removeAllViews();
                inFirstRow = true;
                ArrayList<RouteProcess> routeProcesses = new ArrayList<>();
                RouteProcess routeProcess = route.getRouteProcess();
                // Without a route process the list stays empty and both rows are left blank.
                if( routeProcess != null ) {
                    routeProcesses = routeProcess.getSubRouteProcesses();
                }

                for( int i = 0 ; i < routeProcesses.size(); i++) {
                    RouteProcess process = routeProcesses.get(i);

                    currentRow = inFirstRow ? row1 : row2;

                    boolean isLast = i == routeProcesses.size() - 1;
                    TransportationItemView transportationItemView1 =
                        new TransportationItemView(getContext());
                    // The same process is bound twice, first with true, false and then with false,
                    // isLast, and each half is placed on its own, so the two halves can land in
                    // different rows.
                    transportationItemView1.bind(process, true, false);
                    // 現状：
                    //  一行目に入らなかったら２行目に表示
                    //  ２行目に入らなかったら「その他」で表示
                    if (!tryAddItem(transportationItemView1)) {break;}

                    TransportationItemView transportationItemView2 =
                        new TransportationItemView(getContext());
                    transportationItemView2.bind(process, false, isLast);
                    if (!tryAddItem(transportationItemView2)) {break;}
                }
            }

            private boolean tryAddItem(TransportationItemView item) {
                int totalWidth = self.getWidth();
                int itemWidth = item.getMeasuredWidth();

                // Example: with a width of 300 and items 120 wide, row 1 takes two of them (240);
                // the third would make 360, so it is retried in row 2 starting from 0.
                if (rowWidth + itemWidth <= totalWidth) {
                    currentRow.addView(item);
                    rowWidth += itemWidth;
                } else {
                    if (inFirstRow) {
                        inFirstRow = false;
                        currentRow = row2;
                        rowWidth = 0;
                        // The retry happens at most once, because inFirstRow is now false.
                        return tryAddItem(item);
                    } else {
                        ImageView other = new ImageView(getContext());
                        other.setImageResource(R.drawable.nav_hmi_multi_modal_other_icon);

                        // その他を追加すれば入らなくなるので、アイテムを後退する
                        if (rowWidth + other.getMeasuredWidth() > totalWidth) {
                            if (currentRow.getChildCount() > 0) {
                                currentRow.removeViewAt(currentRow.getChildCount() - 1);
                            }
                        }
                        currentRow.addView(other);
                        // Returning false breaks the loop in run, so no later items are tried.
                        return false; // これ以上追加しない
                    }
                }
                return true;
            }
        });
    }
}
