/*
 * Generic marker interface with one type parameter R and no members.
 */
package app.constants;

public interface TypeMarker<R> {
}
