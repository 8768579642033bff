/*
 * Pairs a list of TurnInfo entries with one LaneInfo. Both references are stored exactly as
 * passed, with no copying and no null checks.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;

public final class Maneuver {
    public final ArrayList<TurnInfo> mTurnInfo;
    public final LaneInfo mLaneInfo;

    public Maneuver(ArrayList<TurnInfo> mTurnInfo, LaneInfo mLaneInfo) {
        this.mTurnInfo = mTurnInfo;
        this.mLaneInfo = mLaneInfo;
    }

    public LaneInfo getLaneInfo() {
        return mLaneInfo;
    }

    public ArrayList<TurnInfo> getTurnInfo() {
        return mTurnInfo;
    }

    @Override
    public String toString() {
        // Nested values use their own toString, and a null mLaneInfo is appended as the text null.
        StringBuilder __sbuf = new StringBuilder();
        __sbuf.append("Maneuver{");
        __sbuf.append("mTurnInfo=");
        __sbuf.append(mTurnInfo);
        __sbuf.append(',');
        __sbuf.append("mLaneInfo=");
        __sbuf.append(mLaneInfo);
        __sbuf.append('}');
        return __sbuf.toString();
    }
}
