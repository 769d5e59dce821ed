/*
 * Shows one of two online PDF forms in a WebView, chosen by the position extra that FormsActivity
 * sends. onCreate shows a non-cancelable progress dialog before loading. The inner
 * PdfWebViewClient keeps every navigation inside the WebView and dismisses the dialog when a page
 * finishes; onDestroy dismisses it too. Each document is opened through a viewer page that
 * receives the PDF's address as its url parameter.
 */
package valvovex.drivinglicence.actss;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.drivinglicence.R;

public class PdfActivity extends AppCompatActivity {

    public int position;
    public ImageView backButton;
    public WebView webView;
    public TextView titleText;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A missing extra defaults to 0, so the first form is shown.
        position = getIntent().getIntExtra("position", 0);

        titleText = (TextView) findViewById(R.id.text1);

        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        webView = (WebView) findViewById(R.id.w1);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new PdfWebViewClient());
        // Overview mode with a wide viewport starts the page zoomed out to fit the screen width;
        // built-in zoom controls allow pinch zoom.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);

        String pdf1 = "http://docs.google.com/gview?embedded=true&url=" + "http://chdtransport.gov.in/Forms/Form2.pdf";
        String pdf2 = "http://docs.google.com/gview?embedded=true&url=" + "http://megtransport.gov.in/pdf/form4.pdf";

        // Only 0 and 1 load a page. Any other value loads nothing, so no page finishes and the
        // dialog stays until the activity is destroyed.
        switch (position) {
            case 0:
                webView.loadUrl(pdf1);
                titleText.setText("form1");
                break;
            case 1:
                webView.loadUrl(pdf2);
                titleText.setText("form2");
                break;
        }
    }

    @Override
    public void onDestroy() {
        loadingDialog.dismiss();
        super.onDestroy();
    }

    public class PdfWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps links inside this WebView
            // instead of handing them to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("Click", "onPageStarted-- " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            loadingDialog.dismiss();
        }
    }

}
