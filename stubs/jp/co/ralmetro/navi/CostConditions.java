package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class CostConditions {
    /** Made by the engine; here a plain value holder. */
    public static CostConditions create() {
        return new Values();
    }
    public abstract void setCarSize(CarSize carSize);

    private static final class Values extends CostConditions {
        private CarSize carSize;

        @Override public void setCarSize(CarSize carSize) { this.carSize = carSize; }
    }
}
