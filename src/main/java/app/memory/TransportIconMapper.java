/*
 * Maps a means of transport to its multi-modal icon resource with a single static switch and no
 * state.
 */
package app.memory;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.TransportationMeansDetail;

public final class TransportIconMapper {

    public static int getTransportIconRes(TransportationMeansDetail transportationMeans) {
        int resId;
        switch (transportationMeans) {
            case BY_CAR:
                resId = R.mipmap.nav_hmi_multi_modal_car_icon;
                break;
            case PUBLIC_TRANSPORTATION:
            // Public transportation and train share the metro icon.
            case BY_TRAIN:
                resId = R.mipmap.nav_hmi_multi_modal_metro_icon;
                break;
            case ON_FOOT:
                resId = R.mipmap.nav_hmi_multi_modal_walk_icon;
                break;
            case BY_BICYCLE:
                resId = R.mipmap.nav_hmi_multi_modal_bicycle_icon;
                break;
            // Every other value, including COMPOSITION, gives -1, so callers must check for it
            // before using the result as a resource id; a null argument throws from the switch.
            default:
                resId = -1;
                break;
        }
        return resId;
    }
}
