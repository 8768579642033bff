/*
 * Stores the four edges of a rectangular map area as doubles and exposes them through getters and
 * toString. Nothing checks that left is below right or that top and bottom are ordered.
 */
package jp.co.ralmetro.navi;

public final class MapArea {
    public final double mLeft;
    public final double mRight;
    public final double mTop;
    public final double mBottom;

    /**
     * Arguments are taken in the order left, right, top, bottom, so positional callers must keep
     * this order to avoid swapping edges.
     */
    public MapArea(double mLeft, double mRight, double mTop, double mBottom) {
        this.mLeft = mLeft;
        this.mRight = mRight;
        this.mTop = mTop;
        this.mBottom = mBottom;
    }

    public double getBottom() {
        return mBottom;
    }

    public double getLeft() {
        return mLeft;
    }

    public double getRight() {
        return mRight;
    }

    public double getTop() {
        return mTop;
    }

    @Override
    public String toString() {
        // Doubles use Double.toString, so edges 1, 4.5, 3, 0 print as
        // MapArea{mLeft=1.0,mRight=4.5,mTop=3.0,mBottom=0.0}.
        StringBuilder __sbuf = new StringBuilder();
        __sbuf.append("MapArea{");
        __sbuf.append("mLeft=");
        __sbuf.append(mLeft);
        __sbuf.append(',');
        __sbuf.append("mRight=");
        __sbuf.append(mRight);
        __sbuf.append(',');
        __sbuf.append("mTop=");
        __sbuf.append(mTop);
        __sbuf.append(',');
        __sbuf.append("mBottom=");
        __sbuf.append(mBottom);
        __sbuf.append('}');
        return __sbuf.toString();
    }
}
