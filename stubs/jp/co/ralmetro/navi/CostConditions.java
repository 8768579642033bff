package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class CostConditions {
    /** Made by the engine. */
    public static native CostConditions create();
    public abstract void setCarSize(CarSize carSize);
}
