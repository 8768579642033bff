/*
 * Final class that declares no fields or methods of its own.
 */
package app.lifecycle;

public final class EmptyHolder {}
