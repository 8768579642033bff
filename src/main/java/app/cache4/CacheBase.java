/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package app.cache4;

public abstract class CacheBase {}
