/*
 * Declares an empty final class with no fields or methods.
 */
package app.animation;

public final class Placeholder {}
