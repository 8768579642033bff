/*
 * Fixed-capacity object pool kept as a stack in elements[0..size). release pushes an object and
 * acquire pops the most recently released one, or returns null when the pool is empty. It takes no
 * locks; SynchronizedPool adds them.
 */
package util.pool;

public class SimplePool<T> implements Pool<T> {

    public final Object[] elements;
    public int size;

    public SimplePool(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.elements = new Object[i];
    }

    @Override
    public T acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = this.elements;
        Object obj = objArr[i2];
        // Clearing the slot drops the pool's reference, so the handed-out object is held only by
        // the caller.
        objArr[i2] = null;
        this.size--;
        return (T) obj;
    }

    @Override
    public boolean release(T obj) {
        boolean z;
        int i = 0;
        while (true) {
            // Checks for duplicates by identity over the stored objects, taking time linear in
            // size.
            if (i >= this.size) {
                z = false;
                break;
            } else
                if (this.elements[i] == obj) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        if (!z) {
            int i2 = this.size;
            Object[] objArr = this.elements;
            // A full pool refuses the object and returns false. With capacity 2, after releasing a
            // and b, releasing c returns false, and the next acquire yields b.
            if (i2 >= objArr.length) {
                return false;
            }
            objArr[i2] = obj;
            this.size = i2 + 1;
            return true;
        }
        throw new IllegalStateException("Already in the pool!");
    }
}
