/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 always, and id 1 for
 * the close icon when that icon can act. getVisibleVirtualViews decides which ids exist.
 * onPopulateNodeForVirtualView then fills each node. Id 1 gets a description, the close icon's
 * touch bounds, a click action and the chip's enabled state. Every other id gets empty text and
 * empty bounds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;


import java.util.ArrayList;

public final class ChipAccessibilityHelper extends TouchHelper {
    public final Chip chip;

    /**
     * The chip whose close icon is described is kept apart from the host view handed to the
     * superclass.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        list.add(0);
        Chip chip = this.chip;
        // Virtual view 1 is the close icon.
        if (!(!chip.hasCloseIcon()
                || chip.closeIconState == null
                || !chip.closeIconState.closeIconVisible
                || chip.onCloseIconClickListener == null)) {
            // Reached only when all four hold: a close icon exists, its state object is present,
            // it is visible, and a close-click listener is set; otherwise only id 0 is reported.
            list.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfo node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Any id other than 1 gets an empty description and the shared Chip.EMPTY_BOUNDS.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.EMPTY_BOUNDS);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        CharSequence text;
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text2 = chip.getText();
            Context context = chip.getContext();
            boolean isEmpty = TextUtils.isEmpty(text2);
            text = text2;
            if (isEmpty) {
                text = "";
            }
            // The formatted string embeds the chip text, or an empty string when the text is null
            // or empty, and trim strips leading and trailing whitespace, which matters when that
            // slot is empty.
            accessibilityNodeInfo.setContentDescription(context.getString(com.google.android.material.R.string.mtrl_chip_close_icon_content_description, text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.getCloseIconTouchBounds(chip));
        node.addAction(NodeActions.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
