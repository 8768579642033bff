/*
 * Posts true to the model's requestFinishedEvent when run. It uses postValue because a timer
 * thread is not the main thread.
 */
package airconditioner.observers;

import java.util.TimerTask;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

public final class RefreshTimerTask extends TimerTask {

    public final MU75_02_AirConditionerInActive18phvModel model;

    public RefreshTimerTask(MU75_02_AirConditionerInActive18phvModel model) {
        super();
        this.model = model;
    }

    @Override
    public final void run() {
        MU75_02_AirConditionerInActive18phvModel model = this.model;
        model.getRequestFinishedEvent().postValue(Boolean.TRUE);
    }
}
