package npi.pemuisc7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galvilor.control.Control;
import com.galvilor.utils.Data;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import stubs.StubServers;

/**
 * Runs each test against the stand-in servers of stubs/, with Data's addresses pointed at them and
 * Data.control read from their control file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static HttpServer servers;

    @BeforeClass
    public static void startServers() throws IOException {
        servers = StubServers.start(0, new File("stubs/data"));
    }

    @AfterClass
    public static void stopServers() {
        servers.stop(0);
    }

    @Before
    public void pointAtServers() throws IOException {
        String base = "http://localhost:" + servers.getAddress().getPort();
        Data.addr = base + "/control";
        Data.ispAddr = base + "/isp";
        Data.searchAddr = base + "/search?q=";
        Data.blocked = false;
        control("{}");
        // the requests' background work runs in the calling thread; their results still come
        // through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Sets Data.control to the control file with the given fields changed. */
    protected static void control(String changes) throws IOException {
        String file = new String(Files.readAllBytes(Paths.get("stubs/data/control.json")), "UTF-8");
        JsonObject json = JsonParser.parseString(file).getAsJsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> field : JsonParser.parseString(changes).getAsJsonObject().entrySet()) {
            json.add(field.getKey(), field.getValue());
        }
        Data.control = new Gson().fromJson(json, Control.class);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
