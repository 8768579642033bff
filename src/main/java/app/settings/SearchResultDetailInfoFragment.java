/*
 * Shows the detail page for a facility from a search result, built entirely in onCreateView from
 * the facilityInfo field, which must be set before the view is created. It fixes the title, hides
 * the option button and wires the back button. It then decodes the first facility image when there
 * is one and fills the info and service sections, hiding each section's title and body when its
 * text is empty. When facilityInfo is null, only the title and back button are set up and an error
 * is logged.
 */
package app.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.memory.ImageDecoder;
import app.hmi.multimodal.BaseFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.ImgPictInfo;

public class SearchResultDetailInfoFragment extends BaseFragment {

    /**
     * This field is read only in onCreateView, so assigning it after the view exists does not
     * update what is shown.
     */
    public FacilityInfo facilityInfo;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.nav_hmi_fragment_search_result_detail_info, viewGroup, false);
        inflate.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HmiLog.logInfo("SearchResultDetailInfoFragment", "BACK BUTTON CLICK");
                SearchResultDetailInfoFragment.this.onBackTapped();
            }
        });
        getArguments();
        TextView textView = (TextView) inflate.findViewById(R.id.title_txt);
        textView.setVisibility(View.VISIBLE);
        textView.setText(R.string.nav_hmi_irr024_fsm_00_1);
        inflate.findViewById(R.id.option_btn).setVisibility(View.GONE);
        if (this.facilityInfo != null) {
            // The image count comes from getMImgnum, and only the first ImgPictInfo is decoded,
            // with the given color string passed to the decoder.
            if (this.facilityInfo.getMImgnum() > 0) {
                Bitmap decodeImage = ImageDecoder.decodeImage((ImgPictInfo) this.facilityInfo.getMImgpictinfo().get(0), "#FFFFFFFF");
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), decodeImage);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.spot_img);
                imageView.setImageDrawable(bitmapDrawable);
                imageView.setVisibility(View.VISIBLE);
            }
            String mInfo = this.facilityInfo.getMInfo();
            String mService = this.facilityInfo.getMService();
            // TextUtils.isEmpty treats both null and "" as empty, so missing text hides the
            // section heading as well as the body.
            if (TextUtils.isEmpty(mInfo)) {
                inflate.findViewById(R.id.facility_title).setVisibility(View.GONE);
                inflate.findViewById(R.id.facility_info_body_txt).setVisibility(View.GONE);
            } else {
                ((TextView) inflate.findViewById(R.id.facility_info_body_txt)).setText(mInfo);
            }
            if (TextUtils.isEmpty(mService)) {
                inflate.findViewById(R.id.service_title).setVisibility(View.GONE);
                inflate.findViewById(R.id.service_body_txt).setVisibility(View.GONE);
            } else {
                ((TextView) inflate.findViewById(R.id.service_body_txt)).setText(mService);
            }
            ArrayList<String> mTwitterHash = this.facilityInfo.getMTwitterHash();
            ArrayList<String> mTweet = this.facilityInfo.getMTweet();
            // Tweets are not displayed, so the lists are emptied and the title hidden
            mTwitterHash.clear();
            mTweet.clear();
            // After the clears both sizes are 0, so the tweet title is always hidden on this path.
            if (mTwitterHash.size() == 0 && mTweet.size() == 0) {
                inflate.findViewById(R.id.tweet_title).setVisibility(View.GONE);
            }
        } else {
            HmiLog.logError("SearchResultDetailInfoFragment", "mFacilityInfo is null");
        }
        return inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final String getScreenName() {
        return "SearchResultDetailInfoFragment";
    }
}
