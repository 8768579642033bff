package renriZa;

import com.github.mikephil.charting.data.LineDataSet;

import fcQa3.pamUn_2;

/**
 * Fixes JGgdZ_2's element type to pamUn_2; HPdx9 returns an MPAndroidChart LineDataSet mode.
 */
public interface yHYNh_2 extends JGgdZ_2<pamUn_2> {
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
