package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

/** A point on the screen, in pixels. */
public final class PixelCoordinates {
    public final float mX;
    public final float mY;

    public PixelCoordinates(float x, float y) {
        this.mX = x;
        this.mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    @Override
    public String toString() {
        return "PixelCoordinates{mX=" + mX + ",mY=" + mY + "}";
    }
}
