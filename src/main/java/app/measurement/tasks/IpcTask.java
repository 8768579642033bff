/*
 * Runnable that performs one of four actions chosen by type, casting payload to whatever that
 * action expects. Type 0 fails a binding that is still in binding state 1. Type 1 calls Ki83Q, and
 * type 2 sets a StatusResult with status 4 on the builder taken from the payload. Any other type
 * notifies a CancelableTask's cancel listener while holding its lock.
 */
package app.measurement.tasks;

import app.sdk.core.BaseBuilder;
import app.sdk.core.DriveDiagnoseHistory2;
import app.sdk.result.StatusResult;
import task.CancelListener;
import task.CancelableTask;

public final class IpcTask implements Runnable {

    public final int type;
    public final Object payload;

    /**
     * The argument order is payload first, then id, the reverse of the field order.
     */
    public IpcTask(Object payload, int id) {
        this.type = id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                PickerBinding queue = (PickerBinding) this.payload;
                synchronized (queue) {
                    // The state is checked under the binding's lock, so a binding that has already
                    // left state 1 is not failed.
                    if (queue.bindingState == 1) {
                        queue.fail(1, "Timed out while binding");
                    }
                }
                return;
            case 1:
                ((app.sdk.core.FuRDY_2) this.payload).Ki83Q();
                return;
            case 2:
                BaseBuilder FR_BASE_BUILDER = ((ppNHp.yjeUy_2) this.payload).JVmFz;
                StatusResult failed = new StatusResult(4, null, null);
                DriveDiagnoseHistory2 baseBuilderVar = (DriveDiagnoseHistory2) FR_BASE_BUILDER;
                baseBuilderVar.setResult(failed);
                return;
            // Every type other than 0, 1 and 2 lands here, so the payload must then be a
            // CancelableTask or the cast throws.
            default:
                synchronized (((CancelableTask) this.payload).lock) {
                    CancelListener cancelListener = ((CancelableTask) this.payload).cancelListener;
                    // If no listener is registered, nothing happens.
                    if (cancelListener != null) {
                        cancelListener.onCanceled();
                    }
                }
                return;
        }
    }
}
