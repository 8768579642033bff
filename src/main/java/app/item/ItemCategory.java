package app.item;

/**
 * The texts of a received push's notification as the in-app banner shows them: its title and, below it, its body.
 */
public final class ItemCategory {
    public final String title;
    public final String subtitle;

    public ItemCategory(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "ItemCategory(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
