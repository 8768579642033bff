package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class Distance {
    public final float mValue;
    public final Unit mUnit;

    public Distance(float value, Unit unit) {
        this.mValue = value;
        this.mUnit = unit;
    }

    public float getMValue() {
        return mValue;
    }

    public Unit getMUnit() {
        return mUnit;
    }

    @Override
    public String toString() {
        return "Distance{mValue=" + mValue + ",mUnit=" + mUnit + "}";
    }
}
