/*
 * Declares storage operations for AuthCodeInfo records: varargs insert, raw-typed LiveData and
 * List of all records, lookup by name and distributingNo, and deletion by name and relationId.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.AuthCodeInfo;

public abstract class AbstractDistributingDao {

    public abstract void insert(AuthCodeInfo... infos);

    public abstract LiveData getAllLiveData();

    public abstract List getAll();

    public abstract AuthCodeInfo findOne(String name, String distributingNo);

    public abstract void deleteByServiceAndRelation(String name, String relationId);
}
