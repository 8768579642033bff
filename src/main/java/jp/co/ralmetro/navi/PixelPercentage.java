/*
 * Holds an x and y value as signed bytes, which the field comments call percentages; a byte holds
 * only -128 to 127, and the constructor stores both values without checks.
 */
package jp.co.ralmetro.navi;

import app.memory.ToStringFinisher;

public final class PixelPercentage {
    /**
    * ％
    */
    public final byte mX;

    /**
    * ％
    */
    public final byte mY;

    @Override
    public String toString() {
        return ToStringFinisher.finish(StringBuilderFactory.create("PixelPercentage{mX=").append(mX).append(",mY="), mY, "}");
    }

    public PixelPercentage(byte x, byte y) {
        this.mX = x;
        this.mY = y;
    }

    public final byte getX() {
        return mX;
    }

    public final byte getY() {
        return mY;
    }
}
