/*
 * Abstract contract for reading, writing and updating car flag records, most of them addressed by
 * a relation id and a group name, with a LiveData view over every record.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList;

public abstract class CarFlagDao {
    /**
     * Argument order is relation id first, then group name, as in most methods here.
     */
    public abstract DATA273_CarFlagList findCarFlag(String relationId, String groupName);

    public abstract void deleteFlag(String relationId, String groupName);

    public abstract void insert(DATA273_CarFlagList entity);

    public abstract List<DATA273_CarFlagList> getAllFlags();

    public abstract DATA273_CarFlagList findCarFlagByKey(String key);

    public abstract void insertAll(List<DATA273_CarFlagList> flags);

    public abstract LiveData<List<DATA273_CarFlagList>> observeAll();

    /**
     * This method and setTopDisplayableFlag take a service name first and the relation id second,
     * unlike the others.
     */
    public abstract void deleteFlagByKey(String serviceName, String relationId);

    public abstract void resetFlag(String relationId, String groupName);

    /**
     * Each setter from here to setFlagVisible takes relationId and groupName, followed by one
     * boolean or int value.
     */
    public abstract void setFlagEnabled(String relationId, String groupName, boolean isValid);

    public abstract void setFlagValue(String relationId, String groupName, boolean isEnabled);

    public abstract void setFlagState(String relationId, String groupName, boolean isChecked);

    public abstract void setFlagLevel(String relationId, String groupName, int level);

    public abstract void setFlagCount(String relationId, String groupName, int count);

    public abstract void setFlagOrder(String relationId, String groupName, int order);

    public abstract void setFlagVisible(String relationId, String groupName, boolean termsFlag);

    /** Sets whether the car may be shown on the top screen (topDisplayableFlag). */
    public abstract void setTopDisplayableFlag(String serviceName, String relationId, boolean displayable);
}
