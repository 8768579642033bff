package renriZa;

import android.graphics.DashPathEffect;

import fcQa3.pamUn_2;

/**
 * Keeps YeCHt_2's element type; pamUn returns an android.graphics DashPathEffect.
 */
public interface ZiS88_2<T extends pamUn_2> extends YeCHt_2<T> {
    boolean KsKkU();

    boolean Ln25n();

    float hBDYE();

    DashPathEffect pamUn();
}
