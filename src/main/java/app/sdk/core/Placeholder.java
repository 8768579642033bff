/*
 * Declares an empty final class with no fields or methods.
 */
package app.sdk.core;

public final class Placeholder {
}
