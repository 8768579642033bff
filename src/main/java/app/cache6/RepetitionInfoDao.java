/*
 * Declares inserts for repetition entries and reserve-timer rows, plus a lookup returning a
 * ReserveTimerRelation for one service name and relation id.
 */
package app.cache6;

import app.cache.SelterelReserveTimerCache;
import app.cache.ReserveTimerRelation;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;

public abstract class RepetitionInfoDao
{
    public abstract void insertRepetitions(final List<FUNC151_RepetitionInfo> repetitions);
    
    public abstract void insertItem(final SelterelReserveTimerCache item);
    
    public abstract ReserveTimerRelation getRepetitionInfo(final String serviceName, final String relationId);
}
