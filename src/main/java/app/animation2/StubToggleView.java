/*
 * Both setters throw NullPointerException via throw null and store nothing.
 */
package app.animation2;

public class StubToggleView {
  public void setToggled(boolean flag) {
    throw null;
  }

  public void setFlagState(boolean flag) {
    throw null;
  }
}
