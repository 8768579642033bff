/*
 * Extends YeCHt_2 with two boolean getters, a float getter and a DashPathEffect getter for dashed
 * strokes.
 */
package renriZa;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.data.Entry;


public interface ZiS88_2<T extends Entry> extends YeCHt_2<T> {
    boolean KsKkU();

    boolean Ln25n();

    float hBDYE();

    DashPathEffect pamUn();
}
