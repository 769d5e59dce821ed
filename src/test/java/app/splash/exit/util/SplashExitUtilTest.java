/*
 * Checks ApiClient.request against a local HTTP server and PrefsManager against Robolectric's
 * application preferences. The callback turns each outcome into one string in heard, so assertions
 * index the results by call order.
 */
package app.splash.exit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashExitUtilTest {

    /**
     * request calls back before it returns, so the entries land in the order of the calls.
     */
    final List<String> heard = new ArrayList<>();
    final ApiClient.ResponseCallback callback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(int responseCode, String response) {
            heard.add("ok " + responseCode + " " + response);
        }

        @Override
        public void onFailure(int errorCode, String response) {
            heard.add("failed " + errorCode + " " + response);
        }
    };

    @Test
    public void requestReportsBodyStatusOrConnectionFailure() throws Exception {
        // Port 0 lets the system pick a free port. The handler echoes the path and query,
        // answering 200 without a query and 404 with one: "id=7" on missing gives 404 with body
        // "/missing id=7".
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = (exchange.getRequestURI().getPath() + " " + query).getBytes("UTF-8");
            exchange.sendResponseHeaders(query == null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ApiClient.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        ApiClient.request("", "splash_15/1356", false, callback);
        ApiClient.request("id=7", "missing", false, callback);
        // Once the server is stopped the connection fails, giving code -1; only that prefix is
        // checked because the exception message is not fixed.
        server.stop(0);
        ApiClient.request("", "splash_15/1356", false, callback);
        // A missing query is null, and string concatenation writes it as "null".
        assertEquals("ok 200 /splash_15/1356 null", heard.get(0));
        assertEquals("failed 404 /missing id=7", heard.get(1));
        assertTrue(heard.get(2), heard.get(2).startsWith("failed -1 "));
    }

    @Test
    public void prefsGiveEmptyForMissingKeyAndStoredValueOtherwise() {
        PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("", prefs.getString("never_set"));
        prefs.putString("splash1_json", "{}");
        // A second instance reads the value the first one stored.
        assertEquals("{}", PrefsManager.getInstance(RuntimeEnvironment.getApplication()).getString("splash1_json"));
    }
}
