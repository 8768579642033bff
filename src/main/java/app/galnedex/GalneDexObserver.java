/*
 * Observer for two Boolean streams of the remote-control fragment. Both ids make the same call to
 * refresh the button state, and the value itself is not read.
 */
package app.galnedex;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlFragment;

public final class GalneDexObserver implements Observer<Boolean> {
    // Selects which of the two observed values this instance handles
    public final int observerId;

    public final MU72_03_GalneDexRemoteControlFragment fragment;
    
    @Override
    public void onChanged(Boolean it) {
        switch (observerId) {
            case 0: {
                MU72_03_GalneDexRemoteControlFragment fragment = this.fragment;
                fragment.updateButtonState();
                return;
            }
            default: {
                MU72_03_GalneDexRemoteControlFragment fragment = this.fragment;
                fragment.updateButtonState();
                return;
            }
        }
    }
    
    /**
     * observerId only selects the branch: 0 takes the first case, and every other value takes the
     * default.
     */
    public GalneDexObserver(MU72_03_GalneDexRemoteControlFragment fragment, int observerId) {
        super();
        this.observerId = observerId;
        this.fragment = fragment;
    }
}
