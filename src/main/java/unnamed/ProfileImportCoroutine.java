package unnamed;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.ui.MainActivity;

/**
 * Keeps the activity and profile content it was built with, so its methods can use them
 * after the constructor returns.
 */
public final class ProfileImportCoroutine extends VO implements Op {
  static {
    AzzPhucProtectedNativeApplication.AzzPhucNative1(232);
  }
  public final MainActivity activity;
  public final ProfileContent profileContent;
  @Override
  public final Object j(Object result) {
    Profiles.create(activity, profileContent.name, profileContent.type, profileContent.config, profileContent.remotePath,
        profileContent.autoUpdate, profileContent.autoUpdateInterval);
    return Unit.INSTANCE;
  }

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
  public final cf d(Object value, cf completion) {
    return new ProfileImportCoroutine(activity, profileContent, completion);
  }

  @Override
  public final Object h(Object p1, Object p2) {
    return ((ProfileImportCoroutine) d(p1, (cf) p2)).j(Unit.INSTANCE);
  }
}
