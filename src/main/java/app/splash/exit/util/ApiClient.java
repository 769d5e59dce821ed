package app.splash.exit.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP client for the more-apps server; request blocks, so callers run it off the main
 * thread.
 */
public class ApiClient {

    /**
     * Base address of the more-apps server; the request path is appended to it.
     */
    public static String baseUrl = "http://moreapps.example/";

    public interface ResponseCallback {
        void onSuccess(int responseCode, String response);

        void onFailure(int errorCode, String response);
    }

    /**
     * GETs baseUrl + path, with params as the query string when not empty. A 2xx status goes to
     * onSuccess with the body, any other status to onFailure with the error body, and a failed
     * connection to onFailure with code -1 and the error message.
     */
    public static void request(String params, String path, boolean useCaches, ResponseCallback callback) {
        HttpURLConnection connection = null;
        try {
            // params is appended as given, without encoding. For example, path "missing" with
            // params "id=7" gives baseUrl + "missing?id=7". A null params throws
            // NullPointerException, which the catch below does not handle.
            String address = baseUrl + path + (params.isEmpty() ? "" : "?" + params);
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setUseCaches(useCaches);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // This sends the request, so connection failures surface here as IOException.
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                callback.onSuccess(code, read(connection.getInputStream()));
            } else {
                // getErrorStream is null when the server sent no error body, so "" is passed
                // instead.
                InputStream error = connection.getErrorStream();
                callback.onFailure(code, error == null ? "" : read(error));
            }
        } catch (IOException e) {
            // getMessage can be null; String.valueOf turns that into the text "null".
            callback.onFailure(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                // The finally block also runs when a callback throws, so the connection is always
                // released.
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        // The stream passed in is closed here, even when reading fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response names.
            return out.toString("UTF-8");
        }
    }
}
