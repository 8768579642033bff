/*
 * Defines the multi-section variant of the alternate route search settings: a destination
 * condition plus a list of via points. Both are read and written through CppProxy, which forwards
 * each call with its native handle and frees that handle at most once through an atomic flag that
 * both explicit destroy and finalization check.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SearchMultiAlternateRouteConditionForMultiSection extends SearchAlternateRouteCondition
{
  /**
   * The private constructor limits subclasses to nested classes, leaving CppProxy as the
   * implementation.
   */
  private SearchMultiAlternateRouteConditionForMultiSection()
  {
  }

  public abstract MultiAlternateRouteSectionCondition getDestinationCondition();
  public abstract void setDestinationCondition(MultiAlternateRouteSectionCondition argValue);

  /**
   * Via points travel as an ArrayList in both directions. Java does no null, empty or duplicate
   * check before passing the list on.
   */
  public abstract ArrayList<MultiAlternateRouteViaPoint> getViaPoints();
  public abstract void setViaPoints(ArrayList<MultiAlternateRouteViaPoint> argValue);

  public static final class CppProxy extends SearchMultiAlternateRouteConditionForMultiSection
  {
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef)
    {
      // A zero handle fails fast with a RuntimeException.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    private native void nativeDestroy(long nativeRef);
    public void _djinni_private_destroy()
    {
      // The atomic swap lets only the first destroy call reach nativeDestroy.
      boolean destroyed = this.destroyed.getAndSet(true);
      if (!destroyed) nativeDestroy(this.nativeRef);
    }
    @Override
    public void finalize() throws java.lang.Throwable
    {
      _djinni_private_destroy();
      super.finalize();
    }

    @Override
    public MultiAlternateRouteSectionCondition getDestinationCondition()
    {
      return native_getDestinationCondition(this.nativeRef);
    }
    private native MultiAlternateRouteSectionCondition native_getDestinationCondition(long _nativeRef);

    @Override
    public void setDestinationCondition(MultiAlternateRouteSectionCondition argValue)
    {
      native_setDestinationCondition(this.nativeRef, argValue);
    }
    private native void native_setDestinationCondition(long _nativeRef, MultiAlternateRouteSectionCondition argValue);

    @Override
    public ArrayList<MultiAlternateRouteViaPoint> getViaPoints()
    {
      return native_getViaPoints(this.nativeRef);
    }
    private native ArrayList<MultiAlternateRouteViaPoint> native_getViaPoints(long _nativeRef);

    @Override
    public void setViaPoints(ArrayList<MultiAlternateRouteViaPoint> argValue)
    {
      native_setViaPoints(this.nativeRef, argValue);
    }
    private native void native_setViaPoints(long _nativeRef, ArrayList<MultiAlternateRouteViaPoint> argValue);
  }
}
