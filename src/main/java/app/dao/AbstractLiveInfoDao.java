/*
 * Declares storage for JalriTixVisibleFlags: look one up by two keys, insert one, and observe all
 * of them as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.JalriTixVisibleFlags;

import java.util.List;

public abstract class AbstractLiveInfoDao {
   public abstract JalriTixVisibleFlags get(String firstKey, String secondKey);

   public abstract LiveData<List<JalriTixVisibleFlags>> getAllLive();

   public abstract void insert(JalriTixVisibleFlags flags);
}
