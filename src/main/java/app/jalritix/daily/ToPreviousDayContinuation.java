/*
 * Coroutine body that moves the daily list back to the latest cached day before a given date. It
 * filters the repository's day caches to those dated strictly earlier, picks the latest, and posts
 * it to loadedDate with a Screen_08_12 analytics event. If no earlier cache exists, including when
 * the cache list or the date is null, it falls back to the oldest date in the selected car's car
 * log management data. If neither path yields a date, it returns without changing the shown day.
 */
package app.jalritix.daily;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;
import app.data.JalriTixDayCache;
import app.data.CarLogManagement;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import kotlin.ResultKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.util.ScreenType;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList.MU08_12_DailyListViewModel$toPreviousDay$1", f = "MU08_12_DailyListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToPreviousDayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DailyListViewModel viewModel;
    // The day to move back from. If it is null, every cache fails the filter and the run goes
    // straight to the fallback.
    public final LocalDate date;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Iterable dayDataList = this.viewModel.dataRepository.getDayCaches();
        Object latestDay = null;

        ArrayList pastDataList;
        if (dayDataList != null){
            LocalDate date = this.date;
            pastDataList = new ArrayList<>();
            for (Object item : dayDataList){
                JalriTixDayCache dayCache = (JalriTixDayCache) item;
                boolean state;
                if (dayCache.toLocalDate() != null && date != null){
                    LocalDate itemDate = dayCache.toLocalDate();
                    Objects.requireNonNull(itemDate);
                    // Only strictly earlier dates count, so the current day's own cache is never
                    // the target.
                    if (itemDate.compareTo(date) < 0){
                        state = true;
                    }else {
                        state = false;
                    }
                }else {
                    state = false;
                }
                if(state){
                    pastDataList.add(item);
                }
            }
        }else {
            pastDataList = null;
        }
        AppLogger.Logger logger = AppLogger.logger;
        logger.debug("toPreviousDay pastDataList " + pastDataList);

        LocalDate targetDate;
        // Example: with date at day 10 and caches for days 3, 7 and 12, this keeps 3 and 7, and
        // the scan below settles on 7.
        if(pastDataList != null && !pastDataList.isEmpty()){
            //最新の日時を取得して表示する
            Iterator iterator = pastDataList.iterator();

            if(iterator.hasNext()){
                latestDay = iterator.next();

                if(iterator.hasNext()){
                    Comparable comparable = ((JalriTixDayCache)latestDay).toLocalDate();
                    Objects.requireNonNull(comparable);
                    do{
                        Object element = iterator.next();
                        Comparable comparable2 = ((JalriTixDayCache)element).toLocalDate();
                        Objects.requireNonNull(comparable2);
                        // Takes a date only when it is strictly later, so among equal dates the
                        // first cache in repository order is kept.
                        if(comparable.compareTo(comparable2) < 0){
                            latestDay = element;
                            comparable = comparable2;
                        }
                    }while (iterator.hasNext());
                }
            }
            JalriTixDayCache pastMaxData = (JalriTixDayCache)latestDay;
            logger.debug("toPreviousDay pastMaxData=" + pastMaxData);
            // Returning here skips the warning below, which is logged only when the chosen cache
            // has no date.
            if(pastMaxData != null && (targetDate = pastMaxData.toLocalDate()) != null){
                //前の日の値をpastDataから取得 有ればnavigate
                this.viewModel.loadedDate.postValue(targetDate);
                this.viewModel.sendAnalyticsEvent(ScreenType.Screen_08_12);
                return Unit.INSTANCE;
            }
            logger.warn("toPreviousDay pastDataList is null");
        }else{
            // 走行ログデータがない場合
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // Without a selected car there is nothing to look up, so the run ends silently, with
            // no warning.
            if (currentSelectedCar == null) {
                return Unit.INSTANCE;
            }
            // Looked up by the selected car's serviceName and relationId. The oldest date found is
            // posted without being compared to date.
            CarLogManagement monthManageData = this.viewModel.dataRepository.getCarLogManagement(
                    currentSelectedCar.serviceName, currentSelectedCar.relationId
            );
            logger.debug("toPreviousDay monthManageData=" + monthManageData);
            // Same outcome as the cache path: loadedDate gets the oldest date and the analytics
            // event is sent.
            if(monthManageData != null && (targetDate = monthManageData.toOldestDate()) != null){
                this.viewModel.loadedDate.postValue(targetDate);
                this.viewModel.sendAnalyticsEvent(ScreenType.Screen_08_12);
                return Unit.INSTANCE;
            }
            logger.warn("toPreviousDay monthManageData is null");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument goes to create, which ignores it. Each run works on a fresh copy
        // holding the same view model and date, started with Unit as its result.
        return ((ToPreviousDayContinuation) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ToPreviousDayContinuation(DailyListViewModel this_, LocalDate localDate, Continuation<? super ToPreviousDayContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = this_;
        this.date = localDate;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToPreviousDayContinuation(this.viewModel, this.date, (Continuation) completion);
    }

}
