package renriZa;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;


/**
 * Fixes JGgdZ_2's element type to Entry; HPdx9 returns an MPAndroidChart LineDataSet mode.
 */
public interface yHYNh_2 extends JGgdZ_2<Entry> {
    float EndYG();

    LineDataSet.Mode HPdx9();

    boolean HSdih();

    float MeALB();

    void R4aCb();

    float TCSsy();

    int ZZAjr();

    boolean d6H8G();

    int fpufA();

    void jCVWA();

    int mpFAg(int p0);
}
