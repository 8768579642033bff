/*
 * Coroutine body that moves the daily list to the next day with cached data after a given date. It
 * reads every day cache from the view model's repository, keeps those dated strictly after the
 * date, and picks the earliest of them. It posts that date to loadedDate and sends the
 * Screen_08_12 analytics event. When nothing lies ahead it only logs a warning, and the shown day
 * stays as it is.
 */
package app.jalritix.daily;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.JalriTixDayCache;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import kotlin.ResultKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.util.ScreenType;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList.MU08_12_DailyListViewModel$toNextDay$1", f = "MU08_12_DailyListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToNextDayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the repository, the loadedDate LiveData and analytics, and is shared with every
    // copy create makes.
    public final DailyListViewModel viewModel;

    // The day to move forward from. When it is null no cache qualifies and the run ends with the
    // warning.
    public final LocalDate date;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A null result leaves futureDataList null, which is handled the same as an empty list.
        Iterable dayDataList = this.viewModel.dataRepository.getDayCaches();
        Object nearestDay = null;

        ArrayList futureDataList;
        if (dayDataList != null){
            LocalDate date = this.date;
            futureDataList = new ArrayList<>();
            for (Object item : dayDataList){
                JalriTixDayCache dayCache = (JalriTixDayCache) item;
                boolean state;
                if (dayCache.toLocalDate() != null && date != null){
                    LocalDate itemDate = dayCache.toLocalDate();
                    Objects.requireNonNull(itemDate);
                    // Only strictly later dates count, so a cache for the current day itself is
                    // skipped.
                    if (itemDate.compareTo(date) > 0){
                        state = true;
                    }else {
                        state = false;
                    }
                }else {
                    state = false;
                }
                if(state){
                    futureDataList.add(item);
                }
            }
        }else {
            futureDataList = null;
        }
        AppLogger.Logger logger = AppLogger.logger;
        logger.debug("toNextDay futureDataList " + futureDataList);
        // Example: with date at day 10 and caches for days 8, 12 and 15, this keeps 12 and 15, and
        // the scan below settles on 12.
        if(futureDataList != null && !futureDataList.isEmpty()){
            Iterator iterator = futureDataList.iterator();

            if(iterator.hasNext()){
                nearestDay = iterator.next();
                if(iterator.hasNext()){
                    Comparable comparable = ((JalriTixDayCache)nearestDay).toLocalDate();
                    Objects.requireNonNull(comparable);

                    do{
                        Object element = iterator.next();
                        Comparable comparable2 = ((JalriTixDayCache)element).toLocalDate();
                        Objects.requireNonNull(comparable2);
                        // Replaces the candidate only when a strictly earlier date appears, so
                        // among equal dates the first in repository order wins.
                        if(comparable.compareTo(comparable2) > 0){
                            nearestDay = element;
                            comparable = comparable2;
                        }
                    }while (iterator.hasNext());
                }
            }
            JalriTixDayCache nearestData = (JalriTixDayCache)nearestDay;
            if(nearestData != null){
                LocalDate nextDate = nearestData.toLocalDate();
                if(nextDate != null){
                    //次の日の値をdayDataから取得 有ればnavigate
                    this.viewModel.loadedDate.postValue(nextDate);
                    this.viewModel.sendAnalyticsEvent(ScreenType.Screen_08_12);
                }
            }
        }else{
            logger.warn("toNextDay futureDataList is null");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument goes to create, which ignores it. Each run works on a fresh copy
        // holding the same view model and date, started with Unit as its result.
        return ((ToNextDayContinuation) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ToNextDayContinuation(DailyListViewModel this_, LocalDate localDate, Continuation<? super ToNextDayContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = this_;
        this.date = localDate;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToNextDayContinuation(this.viewModel, this.date, (Continuation) completion);
    }

}
