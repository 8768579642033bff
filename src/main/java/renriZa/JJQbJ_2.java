package renriZa;

import com.github.mikephil.charting.data.Entry;


/**
 * Fixes ZiS88_2's element type to Entry and adds two int getters.
 */
public interface JJQbJ_2 extends ZiS88_2<Entry> {
    int F8dXe();

    int MEETn();
}
