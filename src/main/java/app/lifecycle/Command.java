/*
 * Contract for an action run through execute, which takes no arguments and returns nothing.
 */
package app.lifecycle;

public interface Command {
   void execute();
}
