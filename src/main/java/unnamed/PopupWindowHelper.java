/*
 * Static wrappers that pass epicenter bounds and the clipped-to-screen flag straight to a
 * PopupWindow, adding no logic of their own.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {


  public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
    popupWindow.setEpicenterBounds(rect);
  }

  public static void setIsClippedToScreen(PopupWindow popupWindow, boolean z) {
    popupWindow.setIsClippedToScreen(z);
  }
}
