/*
 * Shows a settings list with one switch row per menuItems entry, each switch bound to one boolean
 * flag of a TransportMeans object taken from the fragment arguments. getView picks the flag by the
 * row's label string id, sets the switch from it, and installs a listener that writes the new
 * value back into that same shared object. In the car and metro rows that menuItems defines, each
 * toggle then calls returnResult. returnResult hands the whole object straight to the target
 * fragment's onActivityResult. The adapter and transportMeans live on the fragment, so they
 * outlive a single inflated view.
 */
package app.hmi.multimodal;

import app.memory.ConditionSettings;
import app.settings.FacilityDetailClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.R;

public class TransportMeansSettingFragment extends BaseFragment {

    /**
     * Each row is {icon resource id, label string id}. Row order sets list order, and the label id
     * also decides which TransportMeans flag the row's switch controls.
     */
    public static final int[][] menuItems = new int[][]{
            {R.mipmap.nav_hmi_multi_modal_list_car_icon, R.string.nav_hmi_mmdl015_fsm_00_b},
            {R.mipmap.nav_hmi_multi_modal_list_metro_icon, R.string.nav_hmi_mmdl015_fsm_00_d},
    };

    /**
     * Created on the first onCreateView and kept afterwards, so a recreated view gets the same
     * adapter instance reattached to its new ListView.
     */
    public TransportMeansAdapter adapter;

    /**
     * Every switch listener reads and writes this object. getView dereferences it without a null
     * check, so it must be set from the arguments before the list renders.
     */
    public ConditionSettings.TransportMeans transportMeans;

    @NonNull
    @Override
    public final String getScreenName() {
        return "jp.co.ralmetro.hmi.fragment.mim.MultiModalTransportMeansSettingFragment";
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments and the "BUNDLE_TRANSPORT_MEANS" key are both optional; if either is missing,
        // transportMeans keeps whatever value it already had.
        if (getArguments() != null) {
            if (getArguments().getSerializable("BUNDLE_TRANSPORT_MEANS") != null) {
                transportMeans = (ConditionSettings.TransportMeans) getArguments().getSerializable("BUNDLE_TRANSPORT_MEANS");
            }
        }

        // attachToRoot is false because a fragment returns its view and the fragment manager
        // attaches it to the container.
        View view = inflater.inflate(R.layout.nav_hmi_fragment_multi_modal_transport_means_setting, container, false);

        (view.findViewById(R.id.option_btn)).setVisibility(View.GONE);
        // The shared header is reused here: the option button is hidden and the title text is
        // shown with this screen's label.
        TextView titleText = (TextView) view.findViewById(R.id.title_txt);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getText(R.string.nav_hmi_mmdl015_fsm_00_1));

        (view.findViewById(R.id.back_btn)).setOnClickListener(new FacilityDetailClickListener(this));

        // The null check keeps existing state when onCreateView runs again for the same fragment
        // instance, for example on return from the back stack.
        if (adapter == null) {
            adapter = new TransportMeansAdapter();
        }

        ((ListView)view.findViewById(R.id.transport_means_list)).setAdapter(adapter);

        return view;
    }

    public final class TransportMeansAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One row per menuItems entry, so the two entries give two switches.
            return menuItems.length;
        }

        @Override
        public Object getItem(int position) {
            // Rows are read by position straight from menuItems, so getItem and getItemId return
            // fixed placeholders.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
            // ListView passes a recycled row when it has one; a new row is inflated only when none
            // is supplied.
            if (view == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                view = layoutInflater.inflate(R.layout.nav_hmi_option_menu_list_switch_item, parent, false);
            }

            ImageView menuImage = (ImageView) view.findViewById(R.id.menu_img);
            menuImage.setImageResource(menuItems[position][0]);

            TextView menuText = (TextView) view.findViewById(R.id.menu_txt);
            menuText.setText(menuItems[position][1]);

            SwitchCompat swc = (SwitchCompat) view.findViewById(R.id.menu_switch_compat);

            // The label id, not the position, selects the flag. Position 0 has label fsm_00_b, so
            // its switch shows and writes transportMeans.car. Reordering menuItems keeps each
            // switch bound to the right flag.
            if (menuItems[position][1] == R.string.nav_hmi_mmdl015_fsm_00_b) {
                swc.setChecked(transportMeans.car);
                swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Boolean.toString(b);
                        transportMeans.car = b;
                        // The result is pushed on every toggle, so the target always holds the
                        // latest state without waiting for the screen to close.
                        returnResult(TransportMeansSettingFragment.this);
                    }
                });
            } else if (menuItems[position][1] == R.string.nav_hmi_mmdl015_fsm_00_d) {
                swc.setChecked(transportMeans.train);
                swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Boolean.toString(b);
                        transportMeans.train = b;
                        returnResult(TransportMeansSettingFragment.this);
                    }
                });
            } else if (menuItems[position][1] == R.string.nav_hmi_mmdl015_fsm_00_e) {
                swc.setChecked(transportMeans.bicycle);
                swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Boolean.toString(b);
                        transportMeans.bicycle = b;
                        returnResult(TransportMeansSettingFragment.this);
                    }
                });
            } else if (menuItems[position][1] == R.string.nav_hmi_mmdl015_fsm_00_f) {
                swc.setChecked(transportMeans.bus);
                swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Boolean.toString(b);
                        transportMeans.bus = b;
                    }
                });
            } else if (menuItems[position][1] == R.string.nav_hmi_mmdl015_fsm_00_g) {
                swc.setChecked(transportMeans.airplane);
                swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Boolean.toString(b);
                        transportMeans.airplane = b;
                        returnResult(TransportMeansSettingFragment.this);
                    }
                });
            } else if (menuItems[position][1] == R.string.nav_hmi_mmdl015_fsm_00_h) {
                swc.setChecked(transportMeans.ferry);
                swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Boolean.toString(b);
                        transportMeans.ferry = b;
                        returnResult(TransportMeansSettingFragment.this);
                    }
                });
            }

            return view;
        }
    }

    /**
     * Sends the shared TransportMeans to the fragment registered as this one's target, with its
     * stored request code and RESULT_OK. Returns silently when no target is set.
     */
    public static void returnResult(TransportMeansSettingFragment fragment) {
        Fragment target = fragment.getTargetFragment();
        if (target == null) {
            return;
        }

        Intent intent = new Intent();
        // The target must read this object back under the same "EXTRA_TRANSPORT_MEANS" key.
        intent.putExtra("EXTRA_TRANSPORT_MEANS", fragment.transportMeans);

        // onActivityResult is called directly on the target, so delivery happens synchronously on
        // the calling thread, which is the UI thread when it comes from a switch listener.
        target.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
    }
}
