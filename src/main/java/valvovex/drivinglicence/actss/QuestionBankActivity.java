/*
 * Full-screen screen that shows the licence question bank PDF in a WebView through the Google Docs
 * viewer. A blocking progress dialog appears in onCreate and is dismissed by the inner
 * PageWebViewClient when a page finishes, or in onDestroy if the activity is destroyed first. The
 * back icon only finishes the activity.
 */
package valvovex.drivinglicence.actss;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.drivinglicence.R;

public class QuestionBankActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public WebView webView;
    public TextView titleText;
    public  ImageView backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);

            //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        titleText=(TextView)findViewById(R.id.text1);
        backButton=(ImageView) findViewById(R.id.iv_back);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // Because the dialog is not cancelable, Back and touches outside it do not close it; only
        // a finished page or onDestroy does.
        progressDialog.setCancelable(false);
        progressDialog.show();

        webView=(WebView) findViewById(R.id.w1);
        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The client is attached before loadUrl so that its callbacks see the first page load.
        webView.setWebViewClient(new QuestionBankActivity.PageWebViewClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setBuiltInZoomControls(true);
        // The PDF address goes into the url parameter of the Google Docs gview embed, which
        // renders it as a web page, since a WebView does not display PDF files on its own.
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" +"https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf");

        titleText.setText("Question Bank");
    }

    @Override
    public void onDestroy() {
        // This covers the case where the activity is destroyed before any page finishes; calling
        // dismiss on a dialog that is already closed does nothing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            // This callback can fire for every page, including links followed inside the view;
            // after the first call there is no dialog left to close.
            progressDialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("Click", "onPageStarted-- " + url);

        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL into this same view and returning true keeps every link inside the
            // WebView instead of handing it to a browser app.
            view.loadUrl(url);
            return true;
        }
    }
}
