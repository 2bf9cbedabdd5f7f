package com.galvilor;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galvilor.utils.Data;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import npi.pemuisc7.R;
import npi.pemuisc7.StandInTest;
import stubs.StubServers;

public class SplashActivityTest extends StandInTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anOpenSwitchShowsStartWhichOpensThePolicy() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = activity.findViewById(R.id.btnStart);
        assertEquals(View.GONE, start.getVisibility());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txtPleaseWait).getVisibility());

        start.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), started(activity));
    }

    @Test
    public void aClosedSwitchKeepsWaiting() throws IOException {
        File data = folder.newFolder();
        Files.write(new File(data, "control.json").toPath(), "{\"enable_app\": false}".getBytes("UTF-8"));
        HttpServer closed = StubServers.start(0, data);
        Data.addr = "http://localhost:" + closed.getAddress().getPort() + "/control";
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals("false", Data.control.getEnable_app());
            assertEquals(View.GONE, activity.findViewById(R.id.btnStart).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.txtPleaseWait).getVisibility());
        } finally {
            closed.stop(0);
        }
    }
}
