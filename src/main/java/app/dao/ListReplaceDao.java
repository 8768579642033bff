/*
 * Declares storage for a list of AddCarFlag records and builds a replace-all step from the
 * abstract clear and insert.
 */
package app.dao;

import java.util.List;

import app.data.AddCarFlag;

public abstract class ListReplaceDao {
    public abstract void clear();

    public abstract List<AddCarFlag> getAll();

    public abstract void insert(List<AddCarFlag> list);

    /**
     * clear() runs before insert(list), so the rows passed in are not merged with what was stored
     * before.
     */
    public void replaceAll(List<AddCarFlag> list) {
        clear();
        insert(list);
    }
}
