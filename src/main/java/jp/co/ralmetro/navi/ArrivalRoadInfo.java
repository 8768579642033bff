/*
 * Immutable description of the road at the destination: its road kind, and whether the entry link
 * includes a toll road or is a tunnel. The fields are public and final, so the getters and direct
 * field reads return the same values.
 */
package jp.co.ralmetro.navi;

/**
 * クラス概要：目的地到着時の情報のクラスとして使用。
 *
 */
public final class ArrivalRoadInfo {

  /**
   * Output has the form ArrivalRoadInfo{mArrivalRoadKind=K,mIsTollLoad=true,mIsTunnel=false}, with
   * K the String.valueOf of the kind. The 100 is only the builder's starting capacity.
   */
  @Override public String toString() {
    return (new StringBuilder(100))
    .append("ArrivalRoadInfo")
    .append("{")
    .append("mArrivalRoadKind=")
    .append(mArrivalRoadKind)
    .append(",")
    .append("mIsTollLoad=")
    .append(mIsTollLoad)
    .append(",")
    .append("mIsTunnel=")
    .append(mIsTunnel)
    .append("}")
    .toString();
  }

    /**
     * 目的地付近の道路の種別。<br>
     */
    public final RoadKind mArrivalRoadKind;

    /**
     * 目的地侵入リンクが有料道路を含むか否か。<br>
     * true: 有料道路あり<br>
     * false: 有料道路なし<br>
     */
    public final boolean mIsTollLoad;

    /**
     * 目的地侵入リンクがトンネルか否か。<br>
     * true: あり<br>
     * false: なし<br>
     */
    public final boolean mIsTunnel;

    /**
     * Stores the values as given; arrivalRoadKind is not checked, so a null kind is kept and
     * prints as null.
     */
    public ArrivalRoadInfo(
            RoadKind arrivalRoadKind,
            boolean isTollLoad,
            boolean isTunnel) {
        this.mArrivalRoadKind = arrivalRoadKind;
        this.mIsTollLoad = isTollLoad;
        this.mIsTunnel = isTunnel;
    }

    public RoadKind getArrivalRoadKind() {
        return mArrivalRoadKind;
    }

    public boolean getIsTollLoad() {
        return mIsTollLoad;
    }

    public boolean getIsTunnel() {
        return mIsTunnel;
    }
}
