/*
 * Contract with one query reporting whether its implementer is enabled.
 */
package app.lifecycle;

public interface Enablement {
  boolean isEnabled();
}
