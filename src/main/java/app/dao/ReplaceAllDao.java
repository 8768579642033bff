/*
 * replaceAll calls clear first, then insert, so the given record is inserted only after clearing.
 */
package app.dao;

import app.data.ShareUserAuthorityInfo;

public abstract class ReplaceAllDao {
    public abstract void clear();

    public void replaceAll(ShareUserAuthorityInfo shareUserAuthorityInfo) {
        clear();
        insert(shareUserAuthorityInfo);
    }

    public abstract void insert(ShareUserAuthorityInfo shareUserAuthorityInfo);
}
