// Stands in for androidx.preference.Preference where the app's code reads its private icon fields.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A preference whose icon and icon resource id are fields its subclasses read and set.
 */
public class IconPreference extends androidx.preference.Preference {
    public Drawable mIcon;
    public int mIconResId;

    public IconPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mIcon = getIcon();
    }
}
