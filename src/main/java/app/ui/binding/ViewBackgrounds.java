/*
 * Replaces a view's background with a new solid drawable of the given ARGB color.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class ViewBackgrounds {
  public static void setBackgroundColor(int color, View view) {
      view.setBackground(new ColorDrawable(color));
  }
}
