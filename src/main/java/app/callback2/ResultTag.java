/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.callback2;

public interface ResultTag {
}
