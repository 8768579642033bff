package app.dallaren;

import app.biometric.LogCollector;
import app.carlog.CarLogData;
import app.data.JalriTixDayCache;

import androidx.databinding.JGgdZ_2;

import dd.Ki83Q_2;

import java.util.ArrayList;
import java.util.List;

import jd.VxeNP_2;

import app.coroutines.eventloop.TbdCr_2;

import zh.AppLogger;

/**
 * Coroutine body for setDailyList. The body makes no suspending calls, so each run goes straight
 * from start to end.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_10_MonthlyList.MU08_10_MonthlyListViewModel$setDailyList$1", f = "MU08_10_MonthlyListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDailyListCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final List<JalriTixDayCache> $items;
    public final MonthlyListViewModel this$0;

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        // Builds a fresh copy bound to the new continuation, with the same view model and items.
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new SetDailyListCoroutine(this.this$0, this.$items, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        // Runs a fresh instance's body at once; since it never suspends, the result is always the
        // unit value.
        SetDailyListCoroutine coroutine = new SetDailyListCoroutine(this.this$0, this.$items, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        // The list returned here becomes the published list, and day entries are appended to it.
        ArrayList log = LogCollector.logAndCollect(AppLogger.logger, JGgdZ_2.DNRdD("setDailyList start ", this.this$0.stateHolder.fpufA()), new Object[0]);
        // Entries keep the order of items; an empty items list publishes the list with no day
        // entries added.
        for (JalriTixDayCache jalriTixDayCache : this.$items) {
            log.add(new CarLogData(jalriTixDayCache));
        }
        // Published once, after every entry is built, so observers never see a partial list.
        this.this$0.displayDailyList.QQJcD(log);
        AppLogger.logger.log("setDailyList end");
        return app.cast.VxeNP_2.DNRdD;
    }

    public SetDailyListCoroutine(MonthlyListViewModel monthlyListViewModel, List<JalriTixDayCache> list, bd.fpufA_2<? super SetDailyListCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.this$0 = monthlyListViewModel;
        this.$items = list;
    }
}
