package unnamed;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.ui.MainActivity;

/**
 * Keeps the activity and profile content it was built with, so its native methods can use them
 * after the constructor returns.
 */
public final class ProfileImportCoroutine extends VO implements Op {
  static {
    AzzPhucProtectedNativeApplication.AzzPhucNative1(232);
  }
  public final MainActivity activity;
  public final ProfileContent profileContent;
  @Override
  public final native Object j(Object result);

  public ProfileImportCoroutine(MainActivity activity, ProfileContent profileContent, cf completion) {
    super(2, completion);
    this.activity = activity;
    this.profileContent = profileContent;
  }
  /**
   * Current resume step; as an int field it starts at 0.
   */
  public int label;
  // Value kept across suspension points
  public Object spilledValue;

  @Override
  public final native cf d(Object value, cf completion);

  @Override
  public final native Object h(Object p1, Object p2);
}
