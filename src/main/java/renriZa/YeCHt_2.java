/*
 * Extends fpufA_2 with one int getter and keeps the Entry-bounded element type.
 */
package renriZa;

import com.github.mikephil.charting.data.Entry;


public interface YeCHt_2<T extends Entry> extends fpufA_2<T> {
    int Wc8AX();
}
