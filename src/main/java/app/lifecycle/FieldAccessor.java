/*
 * Abstract operations on messages passed as plain Objects, covering their creation, merging,
 * hashing, sizing, serialization and freezing, so that each implementation decides how its message
 * type is handled.
 */
package app.lifecycle;

public abstract class FieldAccessor {
   public abstract Object combine(Object first, Object second);

   public abstract int computeHash(Object message);

   public abstract int sizeOf(Object message);

   public abstract Object newBuilder(Object message);

   public abstract Object newEmptyInstance();

   public abstract void putLong(Object message, int number, long value);

   public abstract void writeTo(Object message, OutputWriter writer);

   public abstract void makeImmutable(Object message);

   public abstract void mergeFrom(Object target, Object source);
}
