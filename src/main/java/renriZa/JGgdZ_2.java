package renriZa;

import fcQa3.pamUn_2;

/**
 * Keeps ZiS88_2's element type bounded by pamUn_2 and adds two members.
 */
public interface JGgdZ_2<T extends pamUn_2> extends ZiS88_2<T> {
    void P6txS();

    float fpNib();
}
