package renriZa;

/**
 * The element type is fcQa3.JJQbJ_2, not the renriZa interface of the same simple name.
 */
public interface DNRdD_2 extends YeCHt_2<fcQa3.JJQbJ_2> {
    boolean MyxyV();

    int SP673();

    void US7sg();

    int VxeNP();

    int YeCHt();

    int dx5ub();

    String[] ugAG5();
}
