package renriZa;

import fcQa3.pamUn_2;

/**
 * Fixes ZiS88_2's element type to pamUn_2 and adds two int getters.
 */
public interface JJQbJ_2 extends ZiS88_2<pamUn_2> {
    int F8dXe();

    int MEETn();
}
