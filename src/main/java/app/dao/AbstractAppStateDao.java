/*
 * Declares inserting AppState records as varargs and reading back one AppState.
 */
package app.dao;

import app.data.AppState;

public abstract class AbstractAppStateDao {
    public abstract void insert(AppState... data);

    public abstract AppState getStatusDao();

}
