// Stands in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Actions a virtual view's node can offer.
 */
public final class NodeActions {
    public static final AccessibilityNodeInfo.AccessibilityAction CLICK = AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK;
}
