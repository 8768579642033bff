/*
 * Shows up to five icons in a row from an inflated layout, with optional separators between them
 * and an ellipsis view. setIcons hides everything, shows the icons in order and sets iconsUpdated;
 * the next onLayout then trims trailing images whose right edge passes the measured width and
 * shows the ellipsis in their place. iconsUpdated links the two steps, so icons set between
 * layouts are trimmed once their positions are known.
 */
package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.co.ralmetro.hmi.R;

/**
 * 省略記号付きのアイコン列レイアウト。
 */
public class EllipsizeIconLayout extends LinearLayout {
    /**
     * Five image slots; the inflated layout must contain every id here and in separatorIds,
     * because each lookup uses the view without a null check.
     */
    private final int[] imageIds = {
            R.id.img1, R.id.img2, R.id.img3,
            R.id.img4, R.id.img5
    };
    /**
     * separatorIds[i] follows imageIds[i], so hiding image i also hides separatorIds[i - 1] just
     * before it.
     */
    private final int[] separatorIds = {
            R.id.separator1, R.id.separator2,
            R.id.separator3, R.id.separator4
    };
    private final int ellipsizeId = R.id.ellipsize;
    /**
     * Set by setIcons and cleared by onLayout, so trimming runs on the first layout after new
     * icons are set.
     */
    private boolean iconsUpdated = false;

    public EllipsizeIconLayout(Context context) {
        super(context);
        inflateLayout(context);
    }

    public EllipsizeIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public EllipsizeIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public EllipsizeIconLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    /**
     * 内部アイコンを全て非表示にする
     */
    private void hideAllIcons() {
        for (int id : imageIds) {
            // Resets to a blank state so icons from an earlier setIcons call do not remain
            // visible.
            findViewById(id).setVisibility(GONE);
        }
        for (int id : separatorIds) {
            findViewById(id).setVisibility(GONE);
        }
        findViewById(ellipsizeId).setVisibility(GONE);
    }

    /**
     * レイアウトの初期化
     */
    private void inflateLayout(Context context) {
        View.inflate(context, R.layout.nav_hmi_selected_road_list_parts_step_transportation_icon, this);
    }


    /**
     * アイコンが収まりきらなかった場合、末尾の画像が溢れているものを非表示にする
     */
    private void hideOverflowIcons() {
        // The walk starts at the last slot and stops at the first visible image that fits, so only
        // trailing images are removed and the first image is never checked.
        int w = this.getMeasuredWidth();
        int index = imageIds.length - 1;

        // 画像はみ出しによる非表示
        for (int i = imageIds.length - 1; i > 0; i--) {
            if (findViewById(imageIds[i]).getVisibility() == GONE) {
                continue;
            }
            // Example: with w = 300, img5 right at 340 and img4 right at 280, img5 and separator4
            // are hidden, index becomes 3, and the loop stops at img4.
            if (findViewById(imageIds[i]).getRight() > w) {
                findViewById(imageIds[i]).setVisibility(GONE);
                findViewById(separatorIds[i - 1]).setVisibility(GONE);
                index = i - 1;
            } else {
                break;
            }
        }
        // True only when at least one image was hidden above; otherwise index stays at the last
        // slot.
        boolean overflowEllipsize = index < imageIds.length - 1;
        // 仕切りとの足し算がはみ出しているか
        float separatorWidth = getResources().getDimension(R.dimen.nav_hmi_selected_road_list_frame_ellipsize_separator_width);
        // Checks whether the last kept image plus one separator width still fits; if it does not,
        // that image is also given up to make room for the ellipsis.
        boolean overflowSeparator = findViewById(imageIds[index]).getRight() + separatorWidth > w;

        // はみ出しによる省略記号の表示制御(はみ出すものは隠す）
        if (overflowEllipsize && (index > 0)) {
            findViewById(ellipsizeId).setVisibility(VISIBLE);
            if (overflowSeparator) {
                findViewById(imageIds[index]).setVisibility(GONE);
                findViewById(separatorIds[index - 1]).setVisibility(GONE);
            }
        }

        // 省略記号のはみ出し確認
        if (findViewById(ellipsizeId).getVisibility() != VISIBLE) {
            return;
        }
        // Covers an ellipsis shown by setIcons for more than five icons with nothing trimmed:
        // index is still 4, so the fifth image and the separator before it are hidden when the
        // ellipsis passes the edge.
        if (!overflowEllipsize && findViewById(ellipsizeId).getRight() > w) {
            findViewById(imageIds[index]).setVisibility(GONE);
            findViewById(separatorIds[index - 1]).setVisibility(GONE);
            findViewById(ellipsizeId).setVisibility(VISIBLE);
        }
    }

    /**
     * 外部から表示アイコンを設定する
     */
    public void setIcons(int[] iconList, boolean enableSeparator) {
        hideAllIcons();
        iconsUpdated = true;

        int size = iconList.length;
        boolean enableEllipsize = false;
        // Example: seven icons with separators enabled fill all five slots, show separator1 to
        // separator4 and break at i = 5 to show the ellipsis; three icons show separator1 and
        // separator2 only.
        for (int i = 0; i < iconList.length; i++) {
            if (i >= imageIds.length) {
                // 画像内側の最大値を超える場合、最後に省略記号表示
                enableEllipsize = true;
                break;
            }
            ImageView imageView = (ImageView) findViewById(imageIds[i]);
            imageView.setVisibility(VISIBLE);
            imageView.setImageResource(iconList[i]);

            boolean enableSeparatorPerLoop = enableEllipsize | enableSeparator;
            enableSeparatorPerLoop &= i < separatorIds.length;
            enableSeparatorPerLoop &= i != (iconList.length -1); // 最後は仕切り線を表示しない
            if (enableSeparatorPerLoop) {
                findViewById(separatorIds[i]).setVisibility(VISIBLE);
            }
        }

        if (enableEllipsize) {
            findViewById(ellipsizeId).setVisibility(VISIBLE);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Overflow is trimmed when the bounds changed or icons were set, using positions placed by
        // super.onLayout. Hiding views here requests another layout.
        if (changed || iconsUpdated) {
            // Cleared before trimming, so the layout requested by hiding views does not trim again
            // unless the bounds change.
            iconsUpdated = false;
            hideOverflowIcons();
        }
    }

}
