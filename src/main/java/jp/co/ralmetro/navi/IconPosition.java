package jp.co.ralmetro.navi;

/**
 * Defines the position of the icon to draw.
 *
 */
public final class IconPosition {
    // Position of the icon in the x direction
    public final IconPositionX mIconPositionX;

    // Position of the icon in the y direction
    public final IconPositionY mIconPositionY;

    /**
     * Stores both values as given, without null checks. The fields are final, so a position never
     * changes after construction.
     */
    public IconPosition(
            IconPositionX iconPositionX,
            IconPositionY iconPositionY) {
        this.mIconPositionX = iconPositionX;
        this.mIconPositionY = iconPositionY;
    }

    public IconPositionX getIconPositionX() {
        return mIconPositionX;
    }

    public IconPositionY getIconPositionY() {
        return mIconPositionY;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("IconPosition{mIconPositionX=").append(mIconPositionX)
                .append(",mIconPositionY=").append(mIconPositionY)
                .append("}")
                .toString();
    }
}
