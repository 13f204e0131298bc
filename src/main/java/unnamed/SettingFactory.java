package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class SettingFactory {

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The colour a theme attribute resolves to, or 0 when the theme has none.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }
}
