package io.nekohasekai.sfa.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Profile;
import unnamed.Profiles;
import unnamed.UpdateProfileWork;

@RunWith(RobolectricTestRunner.class)
public class UpdateProfileWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String served = "{\"version\":1}";
    private Profile profile;

    @Before
    public void createRemoteProfile() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sub.json", exchange -> {
            byte[] body = served.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sub.json";
        profile = Profiles.create(app, "Sub", Profile.TYPE_REMOTE, Profiles.fetch(url), url, true, 15);
        assertEquals(15 * 60000L, UpdateProfileWork.period);
        // The interval has passed since the last update.
        profile.lastUpdated -= 16 * 60000L;
        Profiles.update(app, profile);
    }

    @Test
    public void dueProfileGetsServedContent() {
        served = "{\"version\":2}";
        UpdateProfileWork.run(app);
        Profile updated = Profiles.get(profile.id);
        assertEquals(served, Profiles.readContent(updated));
        assertTrue(updated.lastUpdated > profile.lastUpdated);
        server.stop(0);
    }

    @Test
    public void failedFetchKeepsOldContent() {
        server.stop(0);
        UpdateProfileWork.run(app);
        Profile kept = Profiles.get(profile.id);
        assertEquals("{\"version\":1}", Profiles.readContent(kept));
        assertEquals(profile.lastUpdated, kept.lastUpdated);
    }
}
