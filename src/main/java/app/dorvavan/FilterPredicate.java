package app.dorvavan;

import app.cast.JVmFz_2;

import app.transform2.DNRdD_2;

import bfaE2.JJQbJ_2;

import java.util.Iterator;
import java.util.List;

/**
 * Each kind picks a mapping. Kind 2 scans a List; every other kind, including any value outside 0
 * to 5, reads a JVmFz_2 pair and returns the negated YeCHt of its two members.
 */
public final class FilterPredicate implements DNRdD_2 {
    public static final FilterPredicate anyTrue = new FilterPredicate(2);
    public static final FilterPredicate negatedFifth = new FilterPredicate(5);
    public static final FilterPredicate negatedFirst = new FilterPredicate(0);
    public static final FilterPredicate negatedFourth = new FilterPredicate(4);
    public static final FilterPredicate negatedSecond = new FilterPredicate(1);
    public static final FilterPredicate negatedThird = new FilterPredicate(3);
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object DNRdD(Object from) {
        switch (this.kind) {
            case 0:
                JVmFz_2 pair = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair.GQYmJ, pair.dx5ub);
            case 1:
                JVmFz_2 pair2 = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair2.GQYmJ, pair2.dx5ub);
            case 2:
                // true when any element of the list is TRUE
                List list = (List) from;
                JJQbJ_2.JVmFz(list, "list");
                Iterator it = list.iterator();
                Object next;
                // Elements must be Boolean or null, since any other type throws ClassCastException
                // in the loop condition. An empty list, or one with no match, leaves next null,
                // and the result is then false.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!JJQbJ_2.YeCHt((Boolean) next, Boolean.TRUE));
                Boolean bool = (Boolean) next;
                return bool != null ? bool.booleanValue() : false;
            case 3:
                JVmFz_2 pair3 = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair3.GQYmJ, pair3.dx5ub);
            case 4:
                JVmFz_2 pair4 = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair4.GQYmJ, pair4.dx5ub);
            default:
                JVmFz_2 pair5 = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair5.GQYmJ, pair5.dx5ub);
        }
    }
}
