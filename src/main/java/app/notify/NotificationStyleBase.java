/*
 * Provides an empty abstract base class with no fields or methods.
 */
package app.notify;

public abstract class NotificationStyleBase {
}
