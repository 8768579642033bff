package renriZa;

import com.github.mikephil.charting.data.BarEntry;

/**
 * The element type is BarEntry, not the renriZa interface of the same simple name.
 */
public interface DNRdD_2 extends YeCHt_2<BarEntry> {
    boolean MyxyV();

    int SP673();

    void US7sg();

    int VxeNP();

    int YeCHt();

    int dx5ub();

    String[] ugAG5();
}
