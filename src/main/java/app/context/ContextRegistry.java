/*
 * Holds a thread-safe listener set and a volatile Context that other threads read.
 */
package app.context;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {
  public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
  public volatile Context context;
}
