/*
 * Forwards each available context to one of two static activity hooks, chosen by the kind set at
 * construction.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.context.ContextListener;

/**
 * {@link ContextListener} that forwards the available {@link Context} to an activity.
 */
public final class YeCHt_2 implements
        ContextListener {

    public final int DNRdD;

    public final ComponentActivity YeCHt;

    public YeCHt_2(ComponentActivity componentActivity, int kind) {
        this.DNRdD = kind;
        this.YeCHt = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch(DNRdD) {
            case 0:
                ComponentActivity.YeCHt(YeCHt, context);
                break;
            // Any kind other than 0 casts the activity to FragmentActivity, which throws
            // ClassCastException if it is not one.
            default:
                FragmentActivity.ZiS88((FragmentActivity) YeCHt, context);
        }
    }
}
