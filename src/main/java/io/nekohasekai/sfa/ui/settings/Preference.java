/*
 * Preference subclass that chooses a default style from the theme and tints its icon with a theme
 * colour. The two shorter constructors supply defaults and pass them on to the four-argument
 * constructor. That constructor loads the icon from its resource id if it is still missing, then
 * tints it.
 */
package io.nekohasekai.sfa.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.IconPreference;
import unnamed.Logger;
import unnamed.LongArrayStringDecoder;
import unnamed.NullChecks;
import unnamed.SettingFactory;

public final class Preference extends IconPreference {
   public Preference(Context context, AttributeSet attrs) {
      NullChecks.checkNotNullParameter(new LongArrayStringDecoder(new long[]{-6756049623406508630L, 8227468460956953250L}).toString(), context);
      // The attribute lookup fills this TypedValue, and its resourceId stays 0 when the theme maps
      // the attribute to no resource.
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(2130969537, value, true);
      // Fall back to the platform preference style when the theme does not define one.
      this(context, attrs, value.resourceId == 0 ? android.R.attr.preferenceStyle : 2130969537);
   }

   public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
      NullChecks.checkNotNullParameter(new LongArrayStringDecoder(new long[]{7606687803520410325L, -1045646309447762997L}).toString(), context);
      // defStyleRes 0 means no default style resource, so only the style attribute applies.
      this(context, attrs, defStyleAttr, 0);
   }

   public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      NullChecks.checkNotNullParameter(new LongArrayStringDecoder(new long[]{6432074192825135186L, -1702928349693223540L}).toString(), context);
      super(context, attrs, defStyleAttr, defStyleRes);
      // Load the icon from its resource id if it has not been loaded yet.
      if (this.mIcon == null) {
         if (this.mIconResId != 0) {
            this.mIcon = Logger.getDrawable(context, this.mIconResId);
         }
      }

      if (this.mIcon != null) {
         // The tint applies whether the icon was set by the parent constructor or loaded just
         // above.
         this.mIcon.setTint(SettingFactory.resolveColor(context, 2130968853));
      }
   }
}
