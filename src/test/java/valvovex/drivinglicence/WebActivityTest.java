/*
 * Checks the web screen under Robolectric. It loads the URL held in BlogUrls.blogUrl and lets the
 * WebView follow http and https links itself. It passes any other scheme out as an ACTION_VIEW
 * intent. An intent that no activity can handle must neither throw out of the client nor finish
 * the screen.
 */
package valvovex.drivinglicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import app.splash.BlogUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvovex.drivinglicence.Splashexit10.Activity.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsPrivacyPageKeepsWebLinksAndHandsOtherSchemesOutWithoutCrashing() {
        // Set before the build, because the URL is already loaded once setup() returns.
        BlogUrls.blogUrl = "https://privacy.example/policy";
        WebActivity screen = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals("https://privacy.example/policy", shadowOf(screen.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "http://privacy.example/a"));
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "https://privacy.example/b"));
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "mailto:help@privacy.example"));
        Intent outside = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("mailto:help@privacy.example", outside.getDataString());

        // From here Robolectric throws when no activity resolves a started intent, as for the
        // made-up scheme below. The client call must still return true and the screen stay open.
        shadowOf(screen.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "unhandled:link"));
        assertFalse(screen.isFinishing());
    }
}
