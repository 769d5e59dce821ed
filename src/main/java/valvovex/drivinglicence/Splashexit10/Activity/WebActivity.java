/*
 * Shows the page at BlogUrls.blogUrl, which Splash2Activity sets from the privacy_link field, in a
 * WebView with JavaScript enabled. http and https links stay in the view, while links with other
 * schemes are handed to outside apps, and back closes the screen.
 */
package valvovex.drivinglicence.Splashexit10.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.BlogUrls;

import valvovex.drivinglicence.R;

public class WebActivity extends AppCompatActivity {
    public WebView webView;
    @Override
    public void onBackPressed() {
        // Closes the screen directly, so back does not step through the WebView's page history.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are shown as a toast holding the WebView's description.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load web links itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles the scheme; the page stays as it is.
                }
                // Returning true stops the WebView from loading a non-web URL, whether or not
                // another app opened it.
                return true;
            }
        });
        webView.loadUrl(BlogUrls.blogUrl);
    }
}
