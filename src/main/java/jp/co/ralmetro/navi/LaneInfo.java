/*
 * Carries a recommended lane number and a list of per-lane integers in final fields. The list is
 * stored by reference, not copied, so later changes to the caller's list show through the getters.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;

public final class LaneInfo {
    public final int mRecommendLane;
    public final ArrayList<Integer> mLaneData;

    public LaneInfo(int mRecommendLane, ArrayList<Integer> mLaneData) {
        this.mRecommendLane = mRecommendLane;
        this.mLaneData = mLaneData;
    }

    public ArrayList<Integer> getLaneData() {
        return mLaneData;
    }

    public int getRecommendLane() {
        return mRecommendLane;
    }

    @Override
    public String toString() {
        // The list is printed with ArrayList's own format, for example
        // LaneInfo{mRecommendLane=2,mLaneData=[0, 1, 3]}.
        StringBuilder __sbuf = new StringBuilder();
        __sbuf.append("LaneInfo{");
        __sbuf.append("mRecommendLane=");
        __sbuf.append(mRecommendLane);
        __sbuf.append(',');
        __sbuf.append("mLaneData=");
        __sbuf.append(mLaneData);
        __sbuf.append('}');
        return __sbuf.toString();
    }
}
