/*
 * Looks up a TypeSchema for a class and reports whether a class is supported.
 */
package app.lifecycle;

public interface SchemaRegistry {
   TypeSchema findSchema(Class type);

   boolean isSupported(Class type);
}
