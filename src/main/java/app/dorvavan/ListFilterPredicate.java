package app.dorvavan;




import java.util.Iterator;
import java.util.List;
import androidx.arch.core.util.Function;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 1 scans a List the same way as FilterPredicate kind 2. Kinds 0, 2, 3 and any other value
 * read a Pair pair and return the negated areEqual of its two members.
 */
public final class ListFilterPredicate implements Function, Function1 {
    public static final ListFilterPredicate anyTrue = new ListFilterPredicate(1);
    public static final ListFilterPredicate negatedAuthorityType = new ListFilterPredicate(3);
    public static final ListFilterPredicate negatedDisplayState = new ListFilterPredicate(0);
    public static final ListFilterPredicate negatedServiceName = new ListFilterPredicate(2);
    public final int kind;

    public ListFilterPredicate(int kind) {
        this.kind = kind;
    }

    /** The same mapping for the Kotlin form of Transformations.map. */
    @Override
    public final Object invoke(Object from) {
        return apply(from);
    }

    @Override
    public final Object apply(Object from) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) from;
                return !Intrinsics.areEqual(pair.getFirst(), pair.getSecond());
            case 1:
                // true when any element of the list is TRUE
                List list = (List) from;
                // The null zipAll gives while one of its sources has no value yet counts as unchanged.
                if (list == null) return false;
                Intrinsics.checkNotNullExpressionValue(list, "list");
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
                } while (!Intrinsics.areEqual((Boolean) next, Boolean.TRUE));
                Boolean bool = (Boolean) next;
                return bool != null ? bool.booleanValue() : false;
            case 2:
                Pair pair2 = (Pair) from;
                return !Intrinsics.areEqual(pair2.getFirst(), pair2.getSecond());
            default:
                Pair pair3 = (Pair) from;
                return !Intrinsics.areEqual(pair3.getFirst(), pair3.getSecond());
        }
    }
}
