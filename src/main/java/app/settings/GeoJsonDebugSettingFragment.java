/*
 * Shows a debug list of six GeoJSON display layers, each with an on/off switch. When the view is
 * created, files named debug_0.json to debug_5.json in the GeoJsonFile/debug folder under the
 * app's external files directory are registered through NaviEventDispatcher unless their file URI
 * is already registered, and the merged list is stored back. Each layer row is then paired by file
 * name with a registered GeoJsonInfo. The adapter shows a row as on when its URI is in the
 * dispatcher's selection, and the switch listener displays or hides that layer.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.hmi.multimodal.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.GeoJsonDisplayLayerType;
import jp.co.ralmetro.navi.GeoJsonInfo;
import jp.co.ralmetro.navi.GeoJsonInfoStatus;

public class GeoJsonDebugSettingFragment extends BaseFragment {
    /**
     * GeoJsonSettingAdapter
     */
    public static final class GeoJsonSettingAdapter extends ArrayAdapter<LayerItem> {
        /**
         * コンストラクター
         * @param context
         * @param items
         */
        public GeoJsonSettingAdapter(final Context context, final List<LayerItem> items) {
            // ListViewの1行に表示するViewを設定
            super(context, R.layout.nav_hmi_debug_preferences, items);
        }

        /**
         * getView
         *
         * @param position
         * @param convertView
         * @param parent
         * @return View
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // A recycled row view is reused; a new row is inflated only when none is offered.
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.nav_hmi_debug_preferences, null);
            }

            LayerItem item = getItem(position);

            TextView guidanceItemNameView = view.findViewById(R.id.name);
            // Shows the layer type's string form on the first line and the file name label on the
            // second.
            guidanceItemNameView.setText(item.layerType + "\n" + item.label);

            // 右側スイッチの設定
            SwitchCompat settingSwitch = view.findViewById(R.id.right_debug_switch);
            settingSwitch.setVisibility(View.VISIBLE);
            // The old listener is removed before the state is reset, so restoring the checked
            // state of a recycled row does not display or hide a layer.
            settingSwitch.setOnCheckedChangeListener(null);
            // The tag is how the listener finds the row's item when the switch changes.
            settingSwitch.setTag(item);
            // Starts unchecked because a recycled switch may still show another row's state; the
            // loop below turns it on only for a URI match.
            settingSwitch.setChecked(false);
            List<GeoJsonInfo>  displayedGeoJsonInfos = NaviEventDispatcher.getInstance().getGeoJsonSelected();
            for(GeoJsonInfo displayInfo:displayedGeoJsonInfos){
                if(item.info != null && item.info.getJsonUri().equals(displayInfo.getJsonUri())){
                    settingSwitch.setChecked(true);
                    break;
                }
            }

            settingSwitch.setOnCheckedChangeListener(new LayerCheckListener());
            // Rows without a registered file are disabled, since the listener reads item.info when
            // toggled.
            if (item.info == null){
                settingSwitch.setEnabled(false);
            }
            else {
                settingSwitch.setEnabled(true);
            }
            return view;

        }

        /**
         * GeoJson選択スイッチ
         */
        public static final class LayerCheckListener implements CompoundButton.OnCheckedChangeListener {
            /**
             * Turning on sets the row's layer on its info and asks the dispatcher to display it;
             * each SUCCESS entry in the returned list marks the row's info as selected. Turning
             * off asks the dispatcher to hide it, and only a return of 0 clears the selection.
             */
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 有効・無効の切替
                LayerItem item = (LayerItem) buttonView.getTag();
                ArrayList<GeoJsonInfo> infos = new ArrayList<GeoJsonInfo>();
                if (isChecked) {
                    item.info.setDisplayLayer(item.layerType);
                    infos.add(item.info);
                    List<GeoJsonInfo> result = NaviEventDispatcher.getInstance().displayGeoJsonList2(infos);

                    for(GeoJsonInfo info:result){
                        if (info.getStatus() == GeoJsonInfoStatus.SUCCESS) {
                            NaviEventDispatcher.getInstance().updateGeoJsonSelection(item.info, true);
                        }
                    }
                } else {
                    infos.add(item.info);
                    int result =  NaviEventDispatcher.getInstance().hideGeoJsonList2(infos);
                    if(result == 0){//成功時のみレイヤ無効判定
                        NaviEventDispatcher.getInstance().updateGeoJsonSelection(item.info, false);
                    }
                }
            }
        }
    }

    /**
     * One row: the registered info for debug_N.json or null when none is registered, the layer it
     * is shown on, and the file name used as the label.
     */
    public static final class LayerItem {
        public GeoJsonInfo info;
        public GeoJsonDisplayLayerType layerType;
        public String label;
        public LayerItem(GeoJsonInfo info, GeoJsonDisplayLayerType layerType, String label){
            this.info = info;
            this.layerType = layerType;
            this.label = label;
        }
    }

    @Override
    public final String getScreenName() {
        return "HMIDebugGeoJsonSettingFragment";
    }

    /**
     * 画面生成完了時の処理
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 画面設定
        View rootView = inflater.inflate(R.layout.nav_hmi_debug_setting, container, false);

        // ----- 画面表示の設定 -----
        TextView pathText = rootView.findViewById(R.id.path_text);

        pathText.setText(getString(R.string.nav_hmi_nav_hmi_ons_sip_03));
        pathText.setVisibility(View.VISIBLE);
        // 戻るボタンの設定
        View listButton = rootView.findViewById(R.id.back_btn);
        listButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                onBackTapped();
            }
        });

        // List order ties each layer to a file: index N uses debug_N.json, so debug_0.json goes to
        // ROAD_OVER_0 and debug_3.json to NAME_OVER_0.
        ArrayList<GeoJsonDisplayLayerType> layerType = new ArrayList<>();
        layerType.add(GeoJsonDisplayLayerType.ROAD_OVER_0);
        layerType.add(GeoJsonDisplayLayerType.ROAD_OVER_1);
        layerType.add(GeoJsonDisplayLayerType.ROAD_OVER_2);
        layerType.add(GeoJsonDisplayLayerType.NAME_OVER_0);
        layerType.add(GeoJsonDisplayLayerType.NAME_OVER_1);
        layerType.add(GeoJsonDisplayLayerType.NAME_OVER_2);

        //登録済GeoJsonJson一覧
        ArrayList<GeoJsonInfo> infos = NaviEventDispatcher.getInstance().getGeoJsonList();
        Context ctx = getContext();
        // Files are scanned and registered only once the base fragment is initialized and a
        // context exists; otherwise the rows are built from the already registered list alone.
        if (isInitialized() && ctx != null) {
            //登録対象ファイル
            ArrayList<String> add_files = new ArrayList<String>();

            // Files are looked for at <external files dir>/GeoJsonFile/debug/debug_N.json, one per
            // layer index.
            String path = String.format("%s/%s", ctx.getExternalFilesDir(null), "GeoJsonFile");
            for(int index = 0; index < layerType.size(); index++){
                File file = new File(path + "/debug/debug_" + index + ".json");
                if(file.exists()){
                    file.getAbsolutePath();
                    add_files.add(String.format("file://%s", file.getAbsolutePath()));
                }
            }

            //重複除去
            ArrayList<Integer> remove_indexes = new ArrayList<Integer>();
            // Collects the index of each candidate whose URI is already registered; the contains
            // check keeps an index from being listed twice when two registered entries share a
            // URI.
            for(GeoJsonInfo existsInfo:infos){
                for(int index = 0; index < add_files.size(); index++){
                    if(existsInfo.getJsonUri().equals(add_files.get(index)) && !remove_indexes.contains(index)){
                        remove_indexes.add(index);
                    }
                }
            }

            //登録済URIは除去
            Collections.sort(remove_indexes);
            // Indices are sorted and removed from the highest down so earlier removals do not
            // shift later ones: for [1, 3], index 3 goes first, then 1. intValue selects remove by
            // position rather than remove by object.
            for(int index = remove_indexes.size() - 1; index >= 0;index--){
                add_files.remove(remove_indexes.get(index).intValue());
            }

            // The dispatcher is called, and the list written back, only when at least one file is
            // new.
            if(add_files.size() > 0){
                List<GeoJsonInfo> add_results = NaviEventDispatcher.getInstance().addGeoJsonList2(add_files);
                // Successful results join the registered list; a failure with one of three known
                // statuses is logged, and any other status is skipped without a log.
                for(GeoJsonInfo addedInfo:add_results){
                    Objects.toString(addedInfo.getStatus());
                    if(addedInfo.getStatus() == GeoJsonInfoStatus.SUCCESS){
                        infos.add(addedInfo);
                    }
                    else{
                        String msg = "";
                        if(addedInfo.getStatus() == GeoJsonInfoStatus.ADD_APPLICATIONINFO_ERROR){
                            msg = "ApplicationInfoエラーです。";
                        }
                        else if(addedInfo.getStatus() == GeoJsonInfoStatus.ADD_URI_ERROR){
                            msg = "GeoJsonファイルのファイルURIが不正です。";
                        }
                        else if(addedInfo.getStatus() == GeoJsonInfoStatus.ADD_OTHER_ERROR){
                            msg = "その他エラーです。";
                        }
                        else {continue;}
                        HmiLog.logError("HMIDebugGeoJsonSettingFragment", msg);
                    }
                }
                NaviEventDispatcher.getInstance().setGeoJsonList(infos);
            }
        }
        List<LayerItem> items = new ArrayList<>();
        for(int index = 0; index < layerType.size(); index++){
            GeoJsonInfo registInfo = null;
            // new File(uri).getName() keeps the last path segment, so a URI ending in
            // /debug/debug_2.json matches index 2; the first match wins.
            for(GeoJsonInfo geoInfo:infos){//登録済GeoJsonが存在しなければnullを設定
                File file = new File(geoInfo.getJsonUri());
                if(file.getName().equals("debug_" + index + ".json")){
                    registInfo = geoInfo;
                    break;
                }
            }
            items.add(new LayerItem(registInfo, layerType.get(index), "debug_" + index + ".json"));
        }
        GeoJsonSettingAdapter adapter = new GeoJsonSettingAdapter(getActivity(), items);

        ListView listview = rootView.findViewById(R.id.settingsContainer);
        listview.setAdapter(adapter);

        return rootView;
    }
}
