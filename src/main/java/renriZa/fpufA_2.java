/*
 * Declares the shared chart data-set contract over MPAndroidChart types; its element type T is the
 * entry kind that each sub-interface fixes. Getters expose a legend form, an axis dependency, a
 * value formatter and an MPPointF. Several methods take an index or coordinates and return a T, a
 * list of T or an int.
 */
package renriZa;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;


import java.util.List;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Root of the renriZa interface chain; T is bounded by Entry and is what Ki83Q, ngLfC, t42EE and
 * sLw6X return.
 */
public interface fpufA_2<T extends Entry> {
    String B2QEp();

    void DNRdD();

    void FuRDY();

    float GLKJS();

    List<Integer> GQYmJ();

    void JGgdZ();

    boolean JJQbJ();

    float JVmFz();

    /**
     * Of all the members, only this method takes a DataSet.Rounding, the MPAndroidChart enum that
     * picks a rounding direction.
     */
    T Ki83Q(float p0, float p1, DataSet.Rounding p2);

    int NBuiB();

    MPPointF P4y35();

    boolean PEwHJ();

    int QQJcD(int p0);

    int TbdCr(T p0);

    float XdE8z();

    Legend.LegendForm ZNdyD();

    void ZiS88(ValueFormatter p0);

    float bK9cG();

    void cCZJR(float p0, float p1);

    void hXExY();

    boolean ht3sE();

    boolean isVisible();

    int j7SXB();

    void jikn8();

    float kJtwL();

    ValueFormatter ma5V5();

    T ngLfC(float p0, float p1);

    int pZiyf(int p0);

    boolean rN2aj();

    List<T> sLw6X(float p0);

    T t42EE(int p0);

    float wPGib();

    float xtkJr();

    void yHYNh();

    YAxis.AxisDependency yjeUy();
}
