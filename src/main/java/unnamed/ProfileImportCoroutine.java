/*
 * Runs a suspendable task that creates a profile from imported profile content for the main
 * activity. invoke builds a new instance through create, which carries over the same activity and
 * content with the new completion. It then runs invokeSuspend, which passes the content's name,
 * type, config, remote path and auto-update settings to Profiles.create and returns Unit.
 */
package unnamed;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.ui.MainActivity;

import kotlin.Unit;

/**
 * Keeps the activity and profile content it was built with, so its methods can use them
 * after the constructor returns.
 */
public final class ProfileImportCoroutine extends SuspendLambda implements Function {
  static {
    AzzPhucProtectedNativeApplication.AzzPhucNative1(232);
  }
  public final MainActivity activity;
  public final ProfileContent profileContent;
  @Override
  public final Object invokeSuspend(Object result) {
    // The result argument is ignored and label is not checked, so a single call does all the work.
    Profiles.create(activity, profileContent.name, profileContent.type, profileContent.config, profileContent.remotePath,
        profileContent.autoUpdate, profileContent.autoUpdateInterval);
    return Unit.INSTANCE;
  }

  public ProfileImportCoroutine(MainActivity activity, ProfileContent profileContent, Continuation completion) {
    // The 2 matches the two arguments that invoke takes.
    super(2, completion);
    this.activity = activity;
    this.profileContent = profileContent;
  }
  public int label;
  // Value kept across suspension points
  public Object spilledValue;

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ProfileImportCoroutine(activity, profileContent, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ProfileImportCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }
}
