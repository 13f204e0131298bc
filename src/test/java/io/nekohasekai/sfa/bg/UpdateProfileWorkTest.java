/*
 * Drives the periodic profile update work end to end under Robolectric with a test WorkManager. A
 * remote profile is created from a local HTTP server whose reply comes from the mutable served
 * field. The test checks the unique work's period, then uses runWhenDue to make the profile due
 * and trigger one run through the test driver, and work() polls until that run has settled. It
 * checks that a successful run stores the new reply with a newer lastUpdated, that a run against a
 * stopped server leaves both unchanged, and that deleting the profile cancels the work.
 */
package io.nekohasekai.sfa.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import io.nekohasekai.sfa.LocalServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Profile;
import unnamed.Profiles;

@RunWith(RobolectricTestRunner.class)
public class UpdateProfileWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's supplier reads this on each request, so reassigning it changes what the next
     * fetch returns.
     */
    private String served = "{\"version\":1}";

    @Test
    public void autoUpdateIsScheduledFetchesDueProfilesAndIsCancelledWithNone() throws Exception {
        // This must come before any profile is created, so that the scheduling done by
        // Profiles.create lands on the test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        LocalServer server = new LocalServer("/sub.json", () -> served);
        String url = server.url;
        // The trailing true and 30 ask for updates every 30 minutes, which the next assertions
        // read back as a repeat interval of 30 * 60000 = 1,800,000 ms.
        Profile profile = Profiles.create(app, "Sub", Profile.TYPE_REMOTE, Profiles.fetch(url), url, true, 30);
        WorkInfo work = work();
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(30 * 60000L, work.getPeriodicityInfo().getRepeatIntervalMillis());

        // The new reply is only picked up if the scheduled run really fetches again.
        served = "{\"version\":2}";
        runWhenDue(profile, work);
        Profile updated = Profiles.get(profile.id);
        assertEquals(served, Profiles.readContent(updated));
        assertTrue(updated.lastUpdated > profile.lastUpdated);

        server.server.stop(0);
        // With the server gone the run must fail without touching the stored profile, and
        // runWhenDue still expects ENQUEUED, so a failed fetch does not end the periodic work.
        runWhenDue(updated, work);
        assertEquals(updated.lastUpdated, Profiles.get(profile.id).lastUpdated);
        assertEquals(served, Profiles.readContent(updated));

        Profiles.delete(app, profile);
        assertEquals(WorkInfo.State.CANCELLED, work().getState());
    }

    /**
     * The unique work, once WorkManager has finished running it.
     */
    private WorkInfo work() throws Exception {
        List<WorkInfo> works = List.of();
        // Polls up to 500 rounds of 10 ms, about five seconds, and stops as soon as there is not
        // exactly one work or that work is no longer RUNNING.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateProfileWork.NAME).get();
            if (works.size() != 1 || works.get(0).getState() != WorkInfo.State.RUNNING) {
                break;
            }
            Thread.sleep(10);
        }
        assertEquals(1, works.size());
        return works.get(0);
    }

    /**
     * Makes the profile due and lets WorkManager run the work.
     */
    private void runWhenDue(Profile profile, WorkInfo work) throws Exception {
        // Moves the last update back 31 minutes, one minute past the 30-minute interval, so the
        // work treats the profile as due.
        profile.lastUpdated -= 31 * 60000L;
        Profiles.update(app, profile);
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.getId());
        // A periodic work goes back to ENQUEUED after each run, so this state marks the run as
        // finished.
        assertEquals(WorkInfo.State.ENQUEUED, work().getState());
    }
}
