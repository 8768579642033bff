package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class Money {
    public final int mValue;
    public final MoneyAttribute mAttribute;

    public Money(int value, MoneyAttribute attribute) {
        this.mValue = value;
        this.mAttribute = attribute;
    }

    public int getValue() {
        return mValue;
    }

    public MoneyAttribute getAttribute() {
        return mAttribute;
    }

    @Override
    public String toString() {
        return "Money{mValue=" + mValue + ",mAttribute=" + mAttribute + "}";
    }
}
