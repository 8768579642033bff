/*
 * Timer task that posts true to the model's show flag when it fires; RefreshAirConStatusCoroutine
 * schedules it after the configured sleep time.
 */
package airconditioner.support;

import java.util.TimerTask;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

public final class RefreshAirConStatusTimerTask extends TimerTask {
    public final MU75_02_AirConditionerInActiveModel this$0;

    public RefreshAirConStatusTimerTask(MU75_02_AirConditionerInActiveModel mU75_02_AirConditionerInActiveModel) {
        this.this$0 = mU75_02_AirConditionerInActiveModel;
    }

    @Override
    public final void run() {
        // postValue is used because run executes on the Timer thread, and LiveData.setValue may
        // only be called on the main thread.
        this.this$0.getShowFlagD().postValue(Boolean.TRUE);
    }
}
