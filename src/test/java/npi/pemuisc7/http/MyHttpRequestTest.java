package npi.pemuisc7.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.ralviza.request.Param;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import npi.pemuisc7.StandInTest;

public class MyHttpRequestTest extends StandInTest {
    /** Each request that reached the echo server, as its method and body. */
    private static final List<String> requests = new ArrayList<>();
    private static HttpServer echo;

    private final List<String> results = new ArrayList<>();
    private final MyHttpRequest.OnGetResultInterface collect = results::add;

    @BeforeClass
    public static void startEcho() throws IOException {
        echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        echo.createContext("/echo", exchange -> answer(exchange, 200));
        // fails the first request after requests is cleared, answers the next
        echo.createContext("/flaky", exchange -> answer(exchange, requests.isEmpty() ? 500 : 200));
        echo.start();
    }

    @AfterClass
    public static void stopEcho() {
        echo.stop(0);
    }

    private static void answer(HttpExchange exchange, int status) throws IOException {
        String request = exchange.getRequestMethod() + " "
                + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(request);
        byte[] body = request.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String url(String path) {
        return "http://localhost:" + echo.getAddress().getPort() + path;
    }

    @Test
    public void aGetHandsTheBodyOn() {
        new MyHttpRequest(RuntimeEnvironment.getApplication(), url("/echo"), collect);
        idle();
        assertEquals(Collections.singletonList("GET "), results);
    }

    @Test
    public void aPostSendsItsParamsAsFormFields() {
        ArrayList<Param> params = new ArrayList<>(Arrays.asList(new Param("title", "night drive"), new Param("page", "2")));
        new MyHttpRequest(RuntimeEnvironment.getApplication(), params, url("/echo"), collect);
        idle();
        assertEquals(Collections.singletonList("POST title=night+drive&page=2"), results);
    }

    @Test
    public void aFailureWithoutTheDialogHandsOnTheErrorText() {
        new MyHttpRequest(RuntimeEnvironment.getApplication(), url("/missing"), collect);
        idle();
        assertEquals(Collections.singletonList("HTTP 404 Not Found"), results);
    }

    @Test
    public void aFailureWithTheDialogOffersARetryThatRepeatsTheGet() {
        requests.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MyHttpRequest(activity, url("/flaky"), "Loading", collect);
        idle();
        AlertDialog retry = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry.isShowing());
        assertEquals("Loading data failed", shadowOf(retry).getTitle().toString());
        assertTrue(results.isEmpty());

        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("GET ", "GET "), requests);
        assertEquals(Collections.singletonList("GET "), results);
    }
}
