package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

/**
 * Dynamic ranges given by a camera's profiles.
 */
public final class ProfilesBackedRanges {
    public final DynamicRangeProfiles profiles;

    public ProfilesBackedRanges(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
