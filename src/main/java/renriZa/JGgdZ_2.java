package renriZa;

import com.github.mikephil.charting.data.Entry;


/**
 * Keeps ZiS88_2's element type bounded by Entry and adds two members.
 */
public interface JGgdZ_2<T extends Entry> extends ZiS88_2<T> {
    void P6txS();

    float fpNib();
}
