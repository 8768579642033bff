package app.dorvavan;

import app.cast.JVmFz_2;

import app.transform2.DNRdD_2;

import bfaE2.JJQbJ_2;

import java.util.Iterator;
import java.util.List;

/**
 * Kind 1 scans a List the same way as FilterPredicate kind 2. Kinds 0, 2, 3 and any other value
 * read a JVmFz_2 pair and return the negated YeCHt of its two members.
 */
public final class ListFilterPredicate implements DNRdD_2 {
    public static final ListFilterPredicate anyTrue = new ListFilterPredicate(1);
    public static final ListFilterPredicate negatedAuthorityType = new ListFilterPredicate(3);
    public static final ListFilterPredicate negatedDisplayState = new ListFilterPredicate(0);
    public static final ListFilterPredicate negatedServiceName = new ListFilterPredicate(2);
    public final int kind;

    public ListFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object DNRdD(Object from) {
        switch (this.kind) {
            case 0:
                JVmFz_2 pair = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair.GQYmJ, pair.dx5ub);
            case 1:
                // true when any element of the list is TRUE
                List list = (List) from;
                JJQbJ_2.JVmFz(list, "list");
                Iterator it = list.iterator();
                Object next;
                // A non-Boolean element throws ClassCastException. An empty list, or one with no
                // match, ends with next null and returns false.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!JJQbJ_2.YeCHt((Boolean) next, Boolean.TRUE));
                Boolean bool = (Boolean) next;
                return bool != null ? bool.booleanValue() : false;
            case 2:
                JVmFz_2 pair2 = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair2.GQYmJ, pair2.dx5ub);
            default:
                JVmFz_2 pair3 = (JVmFz_2) from;
                return !JJQbJ_2.YeCHt(pair3.GQYmJ, pair3.dx5ub);
        }
    }
}
