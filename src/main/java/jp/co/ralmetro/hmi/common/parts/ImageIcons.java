/*
 * Builds a row of lane icons: setLanes appends a color bar, then for each lane a square
 * FrameLayout of stacked arrow images followed by another bar. For each lane, addLaneIcons
 * normalizes the bit value, finds the first laneMasks entry that covers it, maps that entry and
 * the arrow count through arrowIconTable to a row of iconIds, and takes one icon id per set bit
 * from that row. IconResources turns the id and a white or black color into a drawable. Views are
 * only ever appended, so clearIcons must run before setLanes to replace the row.
 */
package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import jp.co.ralmetro.hmi.util.BitIndexes;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.UiUtils;

public class ImageIcons extends LinearLayout {

    /**
     * レーンのビットを包含するか判定するマスク
     */
    private final long[] laneMasks = {
            0x6L,
            0x7L,
            0xCL,
            0x14L,
            0x10CL,
            0xC0L,
            0xC1L,
            0x60L,
            0x140L,
            0x160L,
            0xFL,
            0x17L,
            0x10FL,
            0xE1L,
            0x1C1L,
            0xF1L,
            0xEFL,
            0xF7L,
            0x1CFL,
            0x1FFL};
    /**
     * The row is chosen through arrowIconTable, and within a row the column is a set-bit index of
     * the lane value.
     */
    private final int[][] iconIds = {
            {1, 3, 2, 4, 5, 6, 8, 7, 17},
            {9, 11, 10, 12, 13, 14, 16, 15, 18},
            {-1, 21, 22, -1, -1, -1, -1, -1, -1},
            {19, 20, 22, -1, -1, -1, -1, -1, -1},
            {-1, -1, 23, 24, 25, -1, -1, -1, -1},
            {-1, -1, -1, -1, -1, -1, 28, 29, -1},
            {31, -1, -1, -1, -1, -1, 28, 30, -1},
            {-1, -1, -1, -1, -1, 26, 27, -1, 73},
            {19, 21, 22, 24, 25, -1, -1, -1, -1},
            {31, -1, -1, -1, -1, 26, 28, 29, 73},
            {-1, 40, 41, 42, -1, 43, 44, 45, 76},
            {-1, 40, 41, 42, 75, 43, 44, 45, -1},
            {-1, 48, 49, -1, -1, -1, -1, -1, -1},
            {46, 47, 49, -1, -1, -1, -1, -1, -1},
            {-1, -1, 50, 51, 52, -1, -1, -1, -1},
            {-1, -1, -1, -1, -1, -1, 55, 56, -1},
            {58, -1, -1, -1, -1, -1, 55, 57, -1},
            {-1, -1, -1, -1, -1, 53, 54, -1, 74},
            {46, 48, 49, 51, 52, -1, -1, -1, -1},
            {58, -1, -1, -1, -1, 53, 55, 56, 74},
            {-1, 67, 68, 69, 78, 70, 71, 72, -1},
            {-1, 67, 68, 69, 77, 70, 71, 72, -1},
            {-1, 83, 85, -1, -1, -1, -1, -1, -1},
            {81, 83, 86, -1, -1, -1, -1, -1, -1},
            {-1, -1, 87, 89, 91, -1, -1, -1, -1},
            {-1, -1, -1, -1, -1, -1, 97, 99, -1},
            {101, -1, -1, -1, -1, -1, 96, 99, -1},
            {-1, -1, -1, -1, -1, 93, 95, -1, 118},
            {81, 83, 86, 89, 91, -1, -1, -1, -1},
            {101, -1, -1, -1, -1, 93, 96, 99, 118},
            {102, 104, 106, 108, -1, 112, 114, 116, 119},
            {102, 104, 106, 108, 110, 112, 114, 116, 119}};

    /**
     * Indexed as [arrow count - 1][0][mask index] to give a row of iconIds; only the first row of
     * each pair is read, and each row has one entry for each of the 20 masks.
     */
    private final int[][][] arrowIconTable = {
            {
                    {0,
                            0, 0, 0, 0,
                            0, 0, 0, 0,
                            0, 0,
                            0, 0, 0, 0,
                            0, 0, 0, 0,
                            0},
                    {1,
                            1, 1, 1, 1,
                            1, 1, 1, 1,
                            1, 1,
                            1, 1, 1, 1,
                            1, 1, 1, 1,
                            0}
            },
            {
                    {2,
                            3, 4, 4, 10,
                            5, 6, 7, 7,
                            7, 8, 8, 10,
                            9, 9, 11, 11,
                            11, 10, 11},
                    {2,
                            3, 4, 4, 10,
                            5, 6, 7, 7,
                            11, 8, 8, 10,
                            9, 9, 11, 11,
                            11, 10, 11}
            },
            {
                    {22,
                            23, 24, 24, 30,
                            25, 26, 27, 27,
                            31, 28, 28, 30,
                            29, 29, 31, 31,
                            31, 30, 31},
                    {22,
                            23, 24, 24, 30,
                            25, 26, 27, 27,
                            31, 28, 28, 30,
                            29, 29, 31, 31,
                            31, 30, 31}
            }
    };

    public ImageIcons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addColorBar(int color, float height, float width) {
        // A color of 0 adds no bar, so setLanes then places the lane squares directly next to each
        // other.
        if (color == 0) {
            return;
        }

        LinearLayout.LayoutParams imageViewLayoutParams =
                new LinearLayout.LayoutParams(
                    (int)width,
                    (int)height
        );
        ImageView colorBar = new ImageView(getContext());
        colorBar.setLayoutParams(imageViewLayoutParams);
        colorBar.setBackgroundColor(UiUtils.getColor2(getContext(), color));

        addView(colorBar);
    }

    private void addLaneIcons(long bits, boolean isWhiteImage, float iconSize) {
        // The lane's FrameLayout is a square of iconSize and is added even when no arrow is drawn
        // in it.
        int size = (int)iconSize;
        LinearLayout.LayoutParams rootLayoutParams =
                new LinearLayout.LayoutParams(
                        size,
                        size
                );
        FrameLayout root = new FrameLayout(getContext());
        root.setLayoutParams(rootLayoutParams);
        addView(root);

        // 0x20と0x80の片方のみが立っている場合、もう片方に入れ替える。
        boolean left = ((bits & 0x20) != 0);
        boolean right = ((bits & 0x80) != 0);
        // Example: 0x21 has 0x20 without 0x80, so it becomes 0x81.
        if( left && !right ) {
            bits = (bits | 0x80) & ~0x20;
        } else if( !left && right ) {
            bits = (bits | 0x20) & ~0x80;
        }

        List<Long> indexList = BitIndexes.getSetBitIndicesLong(bits);
        if(indexList.size() > 0 ){

            boolean isReleased = false;
            // ビット9、10は矢印から除外する
            for(int n = 0; n < indexList.size(); n++) {
                // Bits 9 and 10 are subtracted from bits, so the mask search below ignores them,
                // and each removal from the list uses n-- so the next index is not skipped.
                if(indexList.get(n) == 9 )  {
                    bits = bits - 0x200;
                    isReleased = true;
                }
                if(indexList.get(n) == 10 ) {
                    bits = bits - 0x400;
                    isReleased = true;
                }
                if(isReleased) indexList.remove(n--);
            }
        }

        // bitsを包含するマスクを検索
        int moveFromIndex= -1;
        // Example: bits 0x6 have no bit outside laneMasks[0] = 0x6, so moveFromIndex is 0.
        for (int i = 0; i < laneMasks.length; i++) {
            if ((bits & (~laneMasks[i])) == 0L) {
                moveFromIndex = i;
                break;
            }
        }

        // 最大3矢印まで
        if( indexList.size() > 3) {
            for( int m = indexList.size() -1 ; m >= 3 ; m-- ) {
                indexList.remove(m);
            }
        }

        int moveToIndex = -1;
        if (indexList.size() > 0) {
            // Continuing the example, indices [1, 2] give arrowIconTable[1][0][0] = 2, so the
            // arrows use iconIds[2][1] and iconIds[2][2], which are 21 and 22.
            moveToIndex = arrowIconTable[indexList.size()-1][0][moveFromIndex];
        } else {
            // With no arrows the error is logged and the loop below adds nothing, leaving the lane
            // square empty.
            HmiLog.logError("ImageIcons", "arrows size is zero at addResourceUseLaneDataImple");
        }

        for (Long i : indexList) {

            FrameLayout.LayoutParams imageViewLayoutParams =
                    new FrameLayout.LayoutParams(size, size);
            // Each arrow is a full-size ImageView in the same FrameLayout, so several arrows are
            // drawn on top of each other.
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(imageViewLayoutParams);

            IconResources.ArrowColor iconArrowColor;
            if( isWhiteImage ) {
                iconArrowColor = IconResources.ArrowColor.WHITE;
            } else {
                iconArrowColor = IconResources.ArrowColor.BLACK;
            }

            if (moveToIndex >= 0) {
                iv.setImageResource(IconResources.getIconResource(iconIds[moveToIndex][(int) (long) i],iconArrowColor));
            }
            root.addView(iv);
        }
    }

    public void clearIcons() {
        // Removes both the bars and the lane squares added by setLanes.
        this.removeAllViews();
    }

    public void setLanes(List<Integer> laneBits, int laneDivision, int color, float laneWidth, float heightDp) {

        // laneWidth is passed as the bar's height and heightDp as its width; with a non-zero
        // color, three lanes give bar, lane, bar, lane, bar, lane, bar.
        addColorBar(color, laneWidth, heightDp);

        // Lane i draws white arrows when bit i of laneDivision is set, so 0x5 makes lanes 0 and 2
        // white and the others black.
        List<Integer> laneDivisionList = BitIndexes.getSetBitIndicesInt(laneDivision);
        String hex = Integer.toHexString(laneDivision);

        for (int i = 0; i < laneBits.size(); i++) {
            boolean contains = laneDivisionList.contains(i);
            addLaneIcons(laneBits.get(i),contains,laneWidth);
            addColorBar(color, laneWidth, heightDp);
        }
    }


}
