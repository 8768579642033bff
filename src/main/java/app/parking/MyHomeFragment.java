/*
 * Shows the home point's detail on top of PoiDetailFragment with a home-specific title and layout,
 * a toolbar, mode 1, and the favorite hint, button and custom icon texts. While resumed,
 * MemoryPointStore syncing is on and pause turns it off. Both pause and resume pass the current
 * context to NaviEventDispatcher.
 */
package app.parking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.memory.MemoryPointStore;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;

public class MyHomeFragment extends PoiDetailFragment {
    /**
     * Controller result checked when a saved state is restored; only COM_DISCONNECTED_ERROR leads
     * to a toast there.
     */
    public MemoryPointControllerResultCode resultCode;

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_irr008_mim_02_1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_my_home, container, false);
    }

    @Override
    public final boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public final void onRestoreBundle(Bundle savedInstanceState) {
        // The base restore runs first, then a stored COM_DISCONNECTED_ERROR shows the disconnected
        // message; any other value, including null, shows nothing.
        super.onRestoreBundle(savedInstanceState);
        if (this.resultCode == MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {
            showToast(getString(R.string.nav_hmi_com_disconnected_error));
        }
    }

    @Override
    public final int getMode() {
        return 1;
    }

    @Override
    public final int getNameHintRes() {
        return R.string.nav_hmi_irr008_mim_00_5;
    }

    @Override
    public final int getPhoneHintRes() {
        return R.string.nav_hmi_irr008_mim_00_8;
    }

    @Override
    public final int getRightButtonTextRes() {
        return R.string.nav_hmi_irr008_mim_00_d;
    }

    @Override
    public final int getTypeIconRes() {
        // -1 from the base class means no icon was chosen there, and the star button drawable is
        // used instead.
        if (super.getTypeIconRes() != -1) {
            return super.getTypeIconRes();
        }
        return R.drawable.nav_hmi_btn_map_customize_icon_star;
    }

    @Override
    public final int getCustomIconTextRes() {
        return R.string.nav_hmi_irr008_mim_00_g;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After the base view is built, the three-button bar and custom icon area are shown and
        // the delete option and the bar's right frame are hidden.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.three_btn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.option_delete_btn_container).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.three_btn_left_txt)).setText(R.string.nav_hmi_irr025_fsm_00_e);
        view.findViewById(R.id.custom_icon_area).setVisibility(View.VISIBLE);
        view.findViewById(R.id.three_btn_right_frame).setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        MemoryPointStore.setSyncEnabled(false);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public final void onResume() {
        super.onResume();
        MemoryPointStore.setSyncEnabled(true);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public final String getScreenName() {
        return "MyHomeFragment";
    }
}
