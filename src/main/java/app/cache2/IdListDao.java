/*
 * Declares deleting all rows, listing ids, inserting and fetching TutorialPictureCache rows, plus
 * replaceAll built from two of those methods.
 */
package app.cache2;

import java.util.List;

import app.cache3.TutorialPictureCache;

public abstract class IdListDao {
    public abstract void deleteAll();

    public abstract List<Integer> getIds();

    public abstract void insertAll(List<TutorialPictureCache> pictures);

    public abstract TutorialPictureCache getById(int id);

    public void replaceAll(List<TutorialPictureCache> pictures) {
        // Deletion runs first so that the newly inserted rows survive.
        this.deleteAll();
        this.insertAll(pictures);
    }
}
