/*
 * A family of one-argument predicates over a kotlin Pair, selected by an integer index. Index 0
 * returns true when either element equals Boolean.TRUE. Every other index returns true when the
 * two elements are not equal. The seven shared instances differ only in their index, and the six
 * FIELDS_DIFFER ones behave identically.
 */
package app.zennotro;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FieldComparePredicate implements Function1 {
    public static final FieldComparePredicate FLAG_EITHER_SET = new FieldComparePredicate(0);
    public static final FieldComparePredicate FIELDS_DIFFER_1 = new FieldComparePredicate(1);
    public static final FieldComparePredicate FIELDS_DIFFER_2 = new FieldComparePredicate(2);
    public static final FieldComparePredicate FIELDS_DIFFER_3 = new FieldComparePredicate(3);
    public static final FieldComparePredicate FIELDS_DIFFER_4 = new FieldComparePredicate(4);
    public static final FieldComparePredicate FIELDS_DIFFER_5 = new FieldComparePredicate(5);
    public static final FieldComparePredicate FIELDS_DIFFER_6 = new FieldComparePredicate(6);
    /**
     * Selects the branch in invoke. Indices 1 to 5 and every other value, including negative ones,
     * fall through to the same inequality test.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                Pair pair = (Pair) obj;
                // Only the exact value Boolean.TRUE counts. For example, Pair(false, true) gives
                // true, while Pair(null, false) and Pair("yes", false) both give false.
                return (Intrinsics.areEqual(pair.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair.getSecond(), Boolean.TRUE));
            case 1:
                Pair pair2 = (Pair) obj;
                // The comparison is null-aware: Pair(null, null) gives false and Pair("a", null)
                // gives true. The result is returned as a boxed Boolean.
                return !Intrinsics.areEqual(pair2.getFirst(), pair2.getSecond());
            case 2:
                Pair pair3 = (Pair) obj;
                return !Intrinsics.areEqual(pair3.getFirst(), pair3.getSecond());
            case 3:
                Pair pair4 = (Pair) obj;
                return !Intrinsics.areEqual(pair4.getFirst(), pair4.getSecond());
            case 4:
                Pair pair5 = (Pair) obj;
                return !Intrinsics.areEqual(pair5.getFirst(), pair5.getSecond());
            case 5:
                Pair pair6 = (Pair) obj;
                return !Intrinsics.areEqual(pair6.getFirst(), pair6.getSecond());
            default:
                Pair pair7 = (Pair) obj;
                return !Intrinsics.areEqual(pair7.getFirst(), pair7.getSecond());
        }
    }

    public FieldComparePredicate(int i) {
        this.index = i;
    }
}
