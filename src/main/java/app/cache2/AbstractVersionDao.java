/*
 * Declares MessageBeforeLoginCache access: deleting every row, inserting any number of rows, and
 * observing the table as LiveData of one entry.
 */
package app.cache2;

import androidx.lifecycle.LiveData;

import app.cache3.MessageBeforeLoginCache;

public abstract class AbstractVersionDao {
    public abstract void deleteAll();

    public abstract void insert(MessageBeforeLoginCache... messageBeforeLoginCacheArr);

    public abstract LiveData<MessageBeforeLoginCache> observeAll();
}
