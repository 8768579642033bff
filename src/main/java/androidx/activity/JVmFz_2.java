package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base callback holding an enabled flag and the {@link DNRdD_2} handles to cancel.
 */
public abstract class JVmFz_2 {
    public boolean DNRdD;
    public CopyOnWriteArrayList<DNRdD_2> YeCHt = new CopyOnWriteArrayList<>();

    /**
     * @param enabled The initial value of the enabled flag.
     */
    public JVmFz_2(boolean enabled) {
        this.DNRdD = enabled;
    }

    public abstract void DNRdD();

    /**
     * Cancels every registered handle.
     */
    public final void YeCHt() {
        for (DNRdD_2 cancellable : YeCHt) {
            cancellable.cancel();
        }
    }
}
