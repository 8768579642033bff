package app.dorvavan;




import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind picks a mapping. Kind 2 scans a List; every other kind, including any value outside 0
 * to 5, reads a Pair pair and returns the negated areEqual of its two members.
 */
public final class FilterPredicate implements Function1 {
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
    public final Object invoke(Object from) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) from;
                return !Intrinsics.areEqual(pair.getFirst(), pair.getSecond());
            case 1:
                Pair pair2 = (Pair) from;
                return !Intrinsics.areEqual(pair2.getFirst(), pair2.getSecond());
            case 2:
                // true when any element of the list is TRUE
                List list = (List) from;
                // The null zipAll gives while one of its sources has no value yet counts as unchanged.
                if (list == null) return false;
                Intrinsics.checkNotNullExpressionValue(list, "list");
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
                } while (!Intrinsics.areEqual((Boolean) next, Boolean.TRUE));
                Boolean bool = (Boolean) next;
                return bool != null ? bool.booleanValue() : false;
            case 3:
                Pair pair3 = (Pair) from;
                return !Intrinsics.areEqual(pair3.getFirst(), pair3.getSecond());
            case 4:
                Pair pair4 = (Pair) from;
                return !Intrinsics.areEqual(pair4.getFirst(), pair4.getSecond());
            default:
                Pair pair5 = (Pair) from;
                return !Intrinsics.areEqual(pair5.getFirst(), pair5.getSecond());
        }
    }
}
