package renriZa;

import com.github.mikephil.charting.data.BubbleEntry;


/**
 * Fixes fpufA_2's element type to BubbleEntry and adds no members.
 */
public interface JVmFz_2 extends fpufA_2<BubbleEntry> {}
