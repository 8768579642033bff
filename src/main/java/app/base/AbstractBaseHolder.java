/*
 * Empty abstract class that declares no fields or methods.
 */
package app.base;

public abstract class AbstractBaseHolder
{
}
