/*
 * Declares storage operations for JalriTixTripCache entries: delete all entries, find or delete
 * one entry by three string keys, list entries by two keys, and insert a list of entries.
 */
package app.dao;

import app.data.JalriTixTripCache;

import java.util.List;

public abstract class AbstractInfoDao {
   public abstract void deleteAll();

   public abstract void deleteByKeys(String firstKey, String secondKey, String thirdKey);

   public abstract List<JalriTixTripCache> getAllByKeys(String firstKey, String secondKey);

   public abstract JalriTixTripCache getByKeys(String firstKey, String secondKey, String thirdKey);

   public abstract void insertAll(List<JalriTixTripCache> entries);
}
