/*
 * Holds one MemoryPoint in a public field behind a fluent setter and a getter. Both methods only
 * read the hash of the held point before touching the field, and the setter returns the holder so
 * calls can chain.
 */
package app.memory;

import java.util.Objects;

import jp.co.ralmetro.navi.MemoryPoint;

public final class MemoryPointHolder {
    public MemoryPoint point;

    public final MemoryPointHolder setPoint(MemoryPoint memoryPoint) {
        Object obj;
        MemoryPoint memoryPoint2 = this.point;
        if (memoryPoint2 == null) {
            obj = "null";
        } else {
            obj = Integer.valueOf(memoryPoint2.hashCode());
        }
        Objects.toString(obj);

        // The new point is stored before its hash is read, so a null argument is kept and then the
        // hashCode call throws NullPointerException.
        this.point = memoryPoint;

        memoryPoint.hashCode();
        return this;
    }

    public final MemoryPoint getPoint() {
        Object obj;

        MemoryPoint memoryPoint = this.point;
        if (memoryPoint == null) {
            obj = "null";
        } else {
            obj = Integer.valueOf(memoryPoint.hashCode());
        }
        Objects.toString(obj);

        // Returns null until setPoint has been called.
        return this.point;
    }
}
