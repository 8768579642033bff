package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls. A marker only holds what the app sets on it; nothing is drawn.

public abstract class Marker {
    private String name;
    private GeoCoordinates coordinates;
    private String iconUri;
    private IconPosition iconPosition;
    private int minScale;
    private int maxScale;
    private String tag;
    private short displayPriority;

    /** A new marker with nothing set. */
    public static Marker create() {
        return new Marker() {
        };
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconPosition(IconPosition iconPosition) {
        this.iconPosition = iconPosition;
    }

    public IconPosition getIconPosition() {
        return iconPosition;
    }

    public void setMinScale(int minScale) {
        this.minScale = minScale;
    }

    public int getMinScale() {
        return minScale;
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
    }

    public int getMaxScale() {
        return maxScale;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setDisplayPriority(short displayPriority) {
        this.displayPriority = displayPriority;
    }

    public short getDisplayPriority() {
        return displayPriority;
    }
}
