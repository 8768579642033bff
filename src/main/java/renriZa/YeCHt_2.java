package renriZa;

import fcQa3.pamUn_2;

/**
 * Adds Wc8AX to fpufA_2 without narrowing the element type.
 */
public interface YeCHt_2<T extends pamUn_2> extends fpufA_2<T> {
    int Wc8AX();
}
