/*
 * Shows one leg of a route as a row. In single-leg mode the row shows an icon for the leg's
 * transport means and its duration; otherwise it shows only the arrival name. bind hides the
 * separator on the last row, then measures the view unconstrained.
 */
package jp.co.ralmetro.hmi.common.parts;

import app.memory.DistanceFormatter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.RouteProcess;
import jp.co.ralmetro.navi.TransportationMeansDetail;

public class TransportationItemView extends RelativeLayout {
    public TransportationItemView(Context context) {
        super(context);
        inflateLayout(context);
    }

    /**
     * Maps a transport means to its icon. PUBLIC_TRANSPORTATION and BY_TRAIN share the metro icon,
     * and any value not listed, car included, gets the car icon.
     */
    private int iconFor(TransportationMeansDetail detail) {
        int drawableId;
        switch (detail) {
            case ON_FOOT:
                drawableId = R.mipmap.nav_hmi_multi_modal_walk_icon;
                break;
            case LONG_RANGE_TRAINS:
                drawableId = R.mipmap.nav_hmi_multi_modal_long_range_icon;
                break;
            case PUBLIC_TRANSPORTATION:
            case BY_TRAIN: // 列車
                drawableId = R.mipmap.nav_hmi_multi_modal_metro_icon;
                break;
            case BY_BICYCLE:
                drawableId = R.mipmap.nav_hmi_multi_modal_bicycle_icon;
                break;
            case BY_TRUCK:
                drawableId = R.mipmap.nav_hmi_multi_modal_truck_icon;
                break;
            case BY_BUS:
                drawableId = R.mipmap.nav_hmi_multi_modal_bus_icon;
                break;
            case BY_AIRPLANE:
                drawableId = R.mipmap.nav_hmi_multi_modal_airplane_icon;
                break;
            case BY_FERRY:
                drawableId = R.mipmap.nav_hmi_multi_modal_ferries_icon;
                break;
            default:
                drawableId = R.mipmap.nav_hmi_multi_modal_car_icon;
                break;
        }
        return drawableId;
    }

    public void inflateLayout(Context context) {
        inflate(context, R.layout.nav_hmi_transportation_item, this);
    }

    public void bind(RouteProcess transportation, boolean isOnlyOne, boolean isLast) {
        CharSequence sequence;
        TextView txt = findViewById(R.id.txt);
        ImageView img = findViewById(R.id.img);
        if (isOnlyOne) {
            img.setImageResource(iconFor(transportation.getTransportationMeansDetail()));
            // A required time below 60 shows a fixed text instead of a formatted duration; 60 and
            // above goes through formatDuration with hour, minute and hour-minute string ids.
            if (60 > transportation.getTimeRequired()) {
                sequence = getResources().getText(R.string.nav_hmi_mmdl004_fsm_00_36);
            } else {
                sequence = DistanceFormatter.formatDuration(getResources(),
                        R.string.nav_hmi_mmdl001_mim_00_12,
                        R.string.nav_hmi_mmdl001_mim_00_12_1,
                        R.string.nav_hmi_mmdl001_mim_00_12_2,
                        transportation.getTimeRequired());
            }
        } else {
            // Outside single-leg mode the icon is removed from layout, and the text is the stop
            // where this leg arrives.
            img.setVisibility(View.GONE);
            sequence = transportation.getArrivalName();
        }
        txt.setText(sequence);
        if (isLast) {
            findViewById(R.id.separator).setVisibility(View.GONE);
        }
        // Both measure specs are 0, which is UNSPECIFIED mode with size 0. The view therefore
        // measures to its content, and its measured size is available right after binding.
        measure(0, 0);
    }
}
