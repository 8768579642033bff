/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.cache6;

public abstract class CarStateBase {}
