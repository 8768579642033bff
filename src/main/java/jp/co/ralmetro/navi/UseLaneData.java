/*
 * Defines lane-direction bit flags, each a distinct power of two from 0x01 to 0x100, so several
 * can be OR-ed into one int, for example STRAIGHT | LEFT = 0x01 | 0x40 = 0x41.
 */
package jp.co.ralmetro.navi;

public final class UseLaneData {

    /**
     * straight.
     */
    public static final int STRAIGHT = 0x01;

    /**
     * slight right.
     */
    public static final int SLIGHTRIGHT = 0x02;

    /**
     * right.
     */
    public static final int RIGHR = 0x04;

    /**
     * sharp right.
     */
    public static final int SHARPRIGHT = 0x08;

    /**
     * right U-turn.
     */
    public static final int RIGHTUTURN = 0x10;

    /**
     * slight left.
     */
    public static final int SLIGHTLEFT = 0x20;

    /**
     * left.
     */
    public static final int LEFT = 0x40;

    /**
     * sharp left.
     */
    public static final int SHARPLEFT = 0x80;

    /**
     * left U-turn.
     */
    public static final int LEFTUTURN = 0x100;

    @Override
    public String toString() {
        // The class has no instance fields, so the text is always "UseLaneData{}".
        return "UseLaneData" + "{" + "}";
    }
}
