package renriZa;

import fcQa3.fpNib_2;

/**
 * Fixes fpufA_2's element type to fcQa3.fpNib_2 and adds no members.
 */
public interface JVmFz_2 extends fpufA_2<fpNib_2> {}
