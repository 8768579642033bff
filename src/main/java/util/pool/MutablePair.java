/*
 * Holds two reassignable public values compared by value: equals and hashCode read both fields as
 * they are now, so changing a pair used as a hash key changes its hash.
 */
package util.pool;

import app.memory.TextBuilder;

public final class MutablePair<F, S> {
    public F first;
    public S second;

    @Override
    public final int hashCode() {
        F f = this.first;
        int i = 0;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            i = s.hashCode();
        }
        // Nulls count as 0 and XOR ignores order, so (a, b) and (b, a) hash alike, and (x, x)
        // hashes to 0.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder str = TextBuilder.create("Pair{").append(first).append(" ");
        return StringBuilderUtil.appendToString(str, second, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePair)) {
            return false;
        }
        MutablePair pair = (MutablePair) obj;
        return ObjectUtil.equal(pair.first, this.first) && ObjectUtil.equal(pair.second, this.second);
    }
}
