/*
 * Checks on an in-memory Room database that replaceAll swaps the whole set of stored tutorial
 * pictures, and that a batch failing on a duplicate number leaves the earlier set untouched. JUnit
 * makes a new instance for each test, so each test gets its own database, which tearDown closes.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteConstraintException;
import android.graphics.Bitmap;
import androidx.room.Room;
import app.cache3.TutorialPictureCache;
import java.util.Arrays;
import java.util.Collections;
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tutorial picture cache of AppDatabase: replacing the stored pictures is all or nothing. */
@RunWith(RobolectricTestRunner.class)
public class TutorialPictureDaoTest {
    /**
     * Room rejects queries on the main thread by default, and the DAO calls below run on the
     * test's thread.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
            .allowMainThreadQueries().build();
    private final IdListDao dao = db.getIdListDao();

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * The number is the row's key: two pictures with the same number make the insert fail with a
     * constraint error.
     */
    private static TutorialPictureCache picture(int number) {
        return new TutorialPictureCache(number, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void replaceAllKeepsOnlyTheGivenPicturesOrOnFailureTheOldOnes() {
        dao.replaceAll(Arrays.asList(picture(1), picture(2)));
        dao.replaceAll(Collections.singletonList(picture(3)));
        // The second call removed 1 and 2, leaving only 3.
        assertEquals(Collections.singletonList(3), dao.getIds());

        assertThrows(SQLiteConstraintException.class, () -> dao.replaceAll(Arrays.asList(picture(4), picture(4))));
        // If the delete or the first 4 had been kept, getIds would read [] or [4]; [3] shows that
        // the whole call rolled back.
        assertEquals(Collections.singletonList(3), dao.getIds());
        assertEquals(3, dao.getById(3).getNumber());
        assertNull(dao.getById(1));
    }
}
