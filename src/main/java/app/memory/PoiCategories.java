package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.PoiCategoryAndName;
import jp.co.ralmetro.navi.Visibility;

/**
 * The POI categories the map engine offers and which of them the map shows: the top-level
 * categories are the groups, their subcategories the rows with a visibility switch
 * (PoiCategoryListFragment). One shared instance, loaded from the engine the first time and with
 * the user's stored visibility put on it; the states are sent to the map with the navigation
 * dispatcher (the engine's updatePOICategories) and stored in the navigation settings file.
 */
public final class PoiCategories {

    private static final String PREF_NAME = "nav_hmi_settings.pref";
    private static final String KEY_PREFIX = "PoiCategory$visible$";

    /** A category of the list; item is the engine's category. */
    public static final class Category {
        public final PoiCategoryAndName item;

        public Category(PoiCategoryAndName item) {
            this.item = item;
        }
    }

    private static PoiCategories instance;

    private final Context context;

    private final ArrayList<Category> groups = new ArrayList<>();

    private final ArrayList<ArrayList<Category>> children = new ArrayList<>();

    private final ArrayList<PoiCategoryAndName> engineCategories;

    private PoiCategories(Context context, ArrayList<PoiCategoryAndName> engineCategories) {
        this.context = context;
        this.engineCategories = engineCategories;
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        for (PoiCategoryAndName category : engineCategories) {
            groups.add(new Category(category));
            ArrayList<Category> rows = new ArrayList<>();
            ArrayList<PoiCategoryAndName> subCategories = category.getSubPoiCategories();
            if (subCategories != null) {
                for (PoiCategoryAndName sub : subCategories) {
                    String key = KEY_PREFIX + sub.getID();
                    if (preferences.contains(key)) {
                        sub.setVisibility(preferences.getBoolean(key, true) ? Visibility.VISIBLE : Visibility.INVISIBLE);
                    }
                    rows.add(new Category(sub));
                }
            }
            children.add(rows);
        }
    }

    /**
     * The shared categories; null when there is no context or the engine gives no category list
     * (the map is not ready yet), so a later call loads them.
     */
    public static synchronized PoiCategories load(Context context) {
        if (instance == null && context != null) {
            ArrayList<PoiCategoryAndName> categories = MapController.getInstance().getAvailablePoiCategories();
            if (categories != null) {
                instance = new PoiCategories(context.getApplicationContext() != null ? context.getApplicationContext() : context, categories);
            }
        }
        return instance;
    }

    public ArrayList<Category> getGroups() {
        return groups;
    }

    public ArrayList<Category> getChildren(int groupPosition) {
        return children.get(groupPosition);
    }

    /**
     * Shows or hides a category; with send, the states are sent to the map and the engine's result
     * is returned (0 = accepted), else 0.
     */
    public int applyCheckedState(Category category, boolean checked, boolean send) {
        category.item.setVisibility(checked ? Visibility.VISIBLE : Visibility.INVISIBLE);
        return send ? apply() : 0;
    }

    /** Sends every category's state to the map; the engine's result (0 = accepted). */
    public int apply() {
        return NaviEventDispatcher.getInstance().countPoiCategories(engineCategories);
    }

    /** Stores every subcategory's visibility. */
    public void save() {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        for (ArrayList<Category> rows : children) {
            for (Category row : rows) {
                editor.putBoolean(KEY_PREFIX + row.item.getID(), row.item.getVisibility() == Visibility.VISIBLE);
            }
        }
        editor.apply();
    }
}
