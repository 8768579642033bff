/*
 * Immutable holder for an optional onClose callback whose equality, hash and text form all derive
 * from that one field. equals uses Intrinsics.areEqual, so two holders match when both callbacks
 * are equal or both are null, and hashCode returns 0 for null to stay consistent with that.
 */
package app.callbacks;

import kotlin.Unit;

import app.memory.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Callbacks<T> {
  public final Function1<T, Unit> onClose = null;

  public Callbacks() {
  }

  public Callbacks(Function1 onClose, int mask, DefaultConstructorMarker marker) {
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Callbacks)) {
      return false;
    }
    Callbacks callbacks = (Callbacks) object;
    return Intrinsics.areEqual(this.onClose, callbacks.onClose);
  }

  @Override
  public final int hashCode() {
    Function1<T, Unit> function1 = this.onClose;
    return function1 == null ? 0 : function1.hashCode();
  }

  @Override
  public final String toString() {
    return TextBuilder.start("Callbacks(onClose=").append(this.onClose).append(')').toString();
  }
}
