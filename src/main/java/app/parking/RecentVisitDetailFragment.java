/*
 * Recent-visit variant of the favorite detail screen. The overrides give the base class mode 2,
 * the hint, title, button and icon texts, and a dedicated layout. onCreateView then reshapes the
 * base view into a detail without edit fields and with a three-button bar. The title slot gets the
 * selected-point icon URI whatever mode is passed, and map element selections are ignored.
 */
package app.parking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.strings.MapIconCache;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.SelectedMapElement;

/**
 * 履歴詳細画面フラグメントクラス
 */
public class RecentVisitDetailFragment extends FavoriteDetailFragment {


    @Override
    public final int getMode() {
        return 2;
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
    public final int getTitleResId() { return R.string.nav_hmi_irr008_mim_01_1;}

    @Override
    public final int getRightButtonTextRes() { return R.string.nav_hmi_irr008_mim_00_d;}

    @Override
    public final int getLeftButtonTextRes() { return R.string.nav_hmi_irr008_mim_01_a;}

    @Override
    public final int getCustomIconTextRes() {
        return R.string.nav_hmi_irr008_mim_00_g;
    }

    // タイプアイコンは表示しないため、-1 をセットする
    @Override
    public final int getTypeIconRes(){
        return -1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view comes back unattached and container only supplies
        // layout parameters.
        return inflater.inflate(R.layout.nav_hmi_fragment_recent_visit_detail, container, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // These visibility changes run after super.onCreateView, so they override whatever the
        // base class set up.
        view.findViewById(R.id.three_btn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.three_btn_left_frame).setVisibility(View.VISIBLE);
        view.findViewById(R.id.group_id_area).setVisibility(View.GONE);

        TextView leftBtn = view.findViewById(R.id.three_btn_left_txt);
        leftBtn.setText(getLeftButtonTextRes());

        //削除ボタン枠の幅を内容に合わせる
        View option_delete_btn_container = view.findViewById(R.id.option_delete_btn_container);
        // The cast requires the container's parent to be a LinearLayout; other layout params would
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) option_delete_btn_container.getLayoutParams();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Width alone is not enough in a LinearLayout, because a nonzero weight would still
        // stretch the box, so weight is reset to 0.
        params.weight = 0;
        option_delete_btn_container.setLayoutParams(params);


        // 電話番号が未登録の場合
        if(getDataSource().getPointOfInterest().getTelNumber().equals("")) {
            view.findViewById(R.id.phone_number_area).setVisibility(View.GONE);
        }

        //名前・電話番号の編集欄の非表示
        view.findViewById(R.id.list_id_edit_name).setVisibility(View.INVISIBLE);

        // INVISIBLE, unlike GONE, keeps the space of both edit fields, so the rows around them do
        // not shift.
        view.findViewById(R.id.list_id_edit_phone_number).setVisibility(View.INVISIBLE);

        //カスタムアイコン
        view.findViewById(R.id.custom_icon_area).setVisibility(View.GONE);

        return view;
    }

    @Override
    public final String getTitle(Integer poiMode) {
        final Context context = getContext();
        return MapIconCache.getPointIconUri(context, MapIconCache.PointType.SELECTED_POINT);
    }

    @Override
    public final String getScreenName() {

        return "RecentVisitDetailFragment";
    }

    @Override
    public final void onMapElementSelected(MapInfo info, SelectedMapElement element) {
        //do nothing
    }
}
