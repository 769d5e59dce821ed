/*
 * Exercises Splash2Activity under Robolectric against a local HTTP server that serves the
 * more-apps JSON from stubs/moreapps/splash_15/1356 and counts requests in hits. The tests cover
 * fetching and caching that JSON with its fetch time in preferences, the six-hour cache age, grid
 * taps, native ad versus banner by connectivity, the storage-permission flows behind Start and
 * Share, the privacy screen and Back. Tests waiting on the background fetch use Screens.await,
 * which runs the main looper while the fetch thread works.
 */
package valvovex.drivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvovex.drivinglicence.Screens.await;
import static valvovex.drivinglicence.Screens.idle;
import static valvovex.drivinglicence.Screens.next;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.splash.BlogUrls;
import app.splash.exit.util.ApiClient;
import app.splash.exit.util.PrefsManager;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import valvovex.drivinglicence.Splashexit10.Activity.BackActivity;
import valvovex.drivinglicence.Splashexit10.Activity.Splash2Activity;
import valvovex.drivinglicence.Splashexit10.Activity.WebActivity;
import valvovex.drivinglicence.actss.FirstActivity;

@RunWith(RobolectricTestRunner.class)
public class Splash2ActivityTest {

    /**
     * A one-app list in the server's JSON shape; caching it fresh lets a screen fill its grid
     * without a fetch, giving a count of 1 against the stub's 4.
     */
    static final String ONE_APP = "{\"data\":[{\"application_name\":\"Cached\",\"application_link\":\"https://a.example/\",\"icon\":\"a.png\"}]}";
    /**
     * Order matters: index 0 is write and index 1 is read, matching the grant-result arrays passed
     * below.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    HttpServer server;
    final AtomicInteger hits = new AtomicInteger();
    String body;
    PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void serve() throws Exception {
        // The handler reads body on each request, so a test may replace body before starting a
        // screen to change what is served.
        body = new String(Files.readAllBytes(Paths.get("stubs/moreapps/splash_15/1356")), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/splash_15/1356", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is served as status 500; a length of -1 tells HttpServer that no body
            // follows, while 0 would mean a chunked body.
            exchange.sendResponseHeaders(body.isEmpty() ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // baseUrl is static, so each test points it at its own server's port.
        ApiClient.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * setup drives the activity through create, start and resume, so onCreate has run before any
     * assertion.
     */
    Splash2Activity start() {
        return Robolectric.buildActivity(Splash2Activity.class).setup().get();
    }

    void cache(String json, long age) {
        prefs.putString("splash1_json", json);
        // The fetch time is stored as text in this pattern, age milliseconds ago: an age of 5 *
        // 3600000 gives a time five hours back.
        prefs.putString("time_of_get_app_splash", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - age)));
    }

    @Test
    public void fetchesCachesAndFillsGridWhoseTapOpensTheLink() throws Exception {
        Splash2Activity screen = start();
        // The fetch runs off the main thread, so the adapter only exists after its result is
        // posted and the looper runs.
        await(() -> screen.moreAppsGrid.getAdapter() != null);
        assertEquals(4, screen.moreAppsGrid.getAdapter().getCount());
        assertEquals(body, prefs.getString("splash1_json"));
        assertFalse(prefs.getString("time_of_get_app_splash").isEmpty());
        // The stub's privacy link is copied to BlogUrls.blogUrl while the JSON is read.
        assertEquals("http://moreapps.example/privacy.html", BlogUrls.blogUrl);
        // Position 1 is the stub's second app, whose link becomes the data of the started
        // ACTION_VIEW intent.
        screen.moreAppsGrid.performItemClick(null, 1, 1);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=example.vehicleinfo"), view.getData());
        // With this set, Robolectric throws ActivityNotFoundException for intents nothing handles,
        // so the next tap takes the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.moreAppsGrid.performItemClick(null, 0, 0);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheUnderSixHoursIsUsedAndOlderIsFetchedAgain() throws Exception {
        // Five hours is under the six-hour limit, so the cached list fills the grid at once, with
        // no await and no request.
        cache(ONE_APP, 5 * 3600000L);
        Splash2Activity screen = start();
        assertEquals(1, screen.moreAppsGrid.getAdapter().getCount());
        cache(ONE_APP, 7 * 3600000L);
        Splash2Activity stale = start();
        // Seven hours is over the limit, so this screen fetches and gets the stub's four apps.
        await(() -> stale.moreAppsGrid.getAdapter() != null && stale.moreAppsGrid.getAdapter().getCount() == 4);
        // One request across both screens shows the fresh cache was never refetched.
        assertEquals(1, hits.get());
    }

    @Test
    public void emptyDataFetchesOnceAndMissingDataKeepsGrid() throws Exception {
        body = "{\"data\":[]}";
        Splash2Activity screen = start();
        await(() -> screen.loadedSplash);
        // Sleeping and then running the looper gives any repeated fetch time to happen before hits
        // is counted.
        Thread.sleep(500);
        idle(0);
        assertEquals(1, hits.get());
        assertFalse(screen._splashLoaded);
        // A fresh cache with only a privacy link: no request is made, no adapter is set, yet the
        // link is still applied.
        cache("{\"privacy_link\":\"http://privacy.example/\"}", 0);
        Splash2Activity noData = start();
        assertNull(noData.moreAppsGrid.getAdapter());
        assertEquals("http://privacy.example/", BlogUrls.blogUrl);
    }

    @Test
    public void nativeAdWhenOnlineBannerWhenOffline() {
        Splash2Activity online = start();
        assertEquals(View.INVISIBLE, online.bannerLayout.getVisibility());
        assertEquals(View.VISIBLE, online.nativeAdContainer.getVisibility());
        online.nativeAd.fill("Advertiser", "Body", "Social", "Install");
        LinearLayout adView = (LinearLayout) online.nativeAdContainer.getChildAt(0);
        assertEquals("Advertiser", ((TextView) adView.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the next screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash2Activity offline = start();
        assertEquals(View.VISIBLE, offline.bannerLayout.getVisibility());
        assertEquals(View.GONE, offline.nativeAdContainer.getVisibility());
    }

    @Test
    public void startOpensHomeOnlyWithStoragePermissions() {
        Splash2Activity screen = start();
        screen.findViewById(R.id.llstart1).performClick();
        // Robolectric records a permission request as a started activity with this action; 2000 is
        // the request code Start uses.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(screen));
        assertEquals(2000, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        screen.findViewById(R.id.llstart1).performClick();
        // With both storage permissions granted, the same tap opens FirstActivity instead.
        assertEquals(FirstActivity.class.getName(), next(screen));
    }

    @Test
    public void refusedPermissionsShowRationaleDialogOrSettingsToast() {
        Splash2Activity screen = start();
        // -1 is PERMISSION_DENIED; with no rationale to show, the screen falls back to the
        // settings toast.
        screen.onRequestPermissionsResult(2000, STORAGE, new int[]{-1, -1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        // With a rationale for read only and write granted, the dialog's positive button asks
        // again for just the missing read permission.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
        screen.onRequestPermissionsResult(2000, STORAGE, new int[]{0, -1});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE[0]);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(STORAGE[1], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void shareSendsBannerAndStoreLinkThroughChooser() {
        Splash2Activity screen = start();
        screen.findViewById(R.id.llshare).performClick();
        assertEquals(Splash2Activity.SHARE_REQUEST_CODE, shadowOf(screen).getLastRequestedPermission().requestCode);
        // This consumes the permission-request intent, so the next started activity read below is
        // the share chooser.
        next(screen);
        // 0 is PERMISSION_GRANTED, which lets the share continue.
        screen.onRequestPermissionsResult(Splash2Activity.SHARE_REQUEST_CODE, STORAGE, new int[]{0});
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with this app's store link, and the stream extra carries the
        // banner.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=valvovex.drivinglicence&hl=en"));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void privacyViewOpensWebActivity() {
        Splash2Activity screen = start();
        screen.findViewById(R.id.llprivacy).performClick();
        assertEquals(WebActivity.class.getName(), next(screen));
    }

    @Test
    public void backOpensExitScreenOnlyWhenAppsLoaded() throws Exception {
        cache(ONE_APP, 0);
        // A fresh one-app cache counts as loaded, so Back opens the exit screen and finishes.
        Splash2Activity loaded = start();
        loaded.onBackPressed();
        assertEquals(BackActivity.class.getName(), next(loaded));
        assertTrue(loaded.isFinishing());
        body = "";
        prefs.putString("splash1_json", "");
        // The empty body makes the server answer 500, and the cleared cache forces a fetch, so no
        // apps get loaded.
        Splash2Activity empty = start();
        await(() -> hits.get() > 0);
        empty.onBackPressed();
        // Without loaded apps, the first Back press only shows a snackbar.
        assertNotNull(empty.getWindow().getDecorView().findViewById(R.id.snackbar_text));
        // After 2500 ms the test expects the next press to count as a first press again, so it
        // does not finish.
        idle(2500);
        empty.onBackPressed();
        assertFalse(empty.isFinishing());
        empty.onBackPressed();
        // A second press soon after the previous one finishes the screen.
        assertTrue(empty.isFinishing());
    }
}
