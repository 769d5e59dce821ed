/*
 * Full-screen WebView screen that opens one online licence service, chosen by the integer
 * "position" extra of the starting intent. onCreate reads that extra, shows a blocking progress
 * dialog, configures the WebView with the inner PageWebViewClient, and maps positions 0 to 14 to a
 * fixed page and title. The client dismisses the dialog when a page finishes and keeps followed
 * links inside the view; onDestroy dismisses the dialog if the activity goes away first.
 */
package valvovex.drivinglicence.actss;

import android.app.ProgressDialog;
import android.content.Intent;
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

public class WebNewActivity extends AppCompatActivity {

    public TextView titleText;
    public  ImageView backButton;
    /**
     * Index read from the intent in onCreate; it selects both the page that is loaded and the
     * title that is shown.
     */
    public int position;
    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_new);

            //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent=getIntent();
        // A missing extra defaults to 0, so an intent without it opens the first page, New
        // Learners Licence.
        position=intent.getIntExtra("position",0);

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
        // Because the dialog is not cancelable, Back and touches outside it do not close it; the
        // screen waits for a page to finish or for the activity to be destroyed.
        progressDialog.setCancelable(false);
        progressDialog.show();

        webView=(WebView) findViewById(R.id.wv);
        // The client is attached before any of the loadUrl calls below, so the page-finished
        // callback can reach the progress dialog.
        webView.setWebViewClient(new WebNewActivity.PageWebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webSettings.setCursiveFontFamily(String.valueOf(true));
        // SCROLLBARS_INSIDE_OVERLAY draws the scroll bars over the content without adding padding
        // for them.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Each position selects exactly one page and one title. For example, position 7 fails the
        // checks for 0 through 6, then loads applViewStatus.do and sets the title "Application
        // Status". A value outside 0 to 14 matches no branch, so no page is loaded and the title
        // keeps its layout text.
        if(position==0){
           webView.loadUrl("https://parivahan.gov.in/sarathiservice/newLLDet.do");
            titleText.setText("New Learners Licence");
        }

        else if(position==1){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/newDLDet.do");
            titleText.setText("New Driving Licence");
        }
        else if(position==2){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/newLL_displayExpiredNewLL.do");
            titleText.setText("Issue of Learners Licence for Expire Class of Vehicles");
        }
        else if(position==3){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/displayLLServices.do");
            titleText.setText("Services on Learners Licence");
        }
        else if(position==4){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/dlServicesDet.do");
            titleText.setText("Services on Driving Licence");
        }
        else if(position==5){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/NewCLHome.do");
            titleText.setText("New Conductor Licence");
        }
        else if(position==6){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/displayCLServices.do");
            titleText.setText("Services on Conductor Licence");
        }
        else if(position==7){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/applViewStatus.do");
            titleText.setText("Application Status");
        }
        else if(position==8){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/relatedAppln.do");
            titleText.setText("Search Related Applications");
        }
        else if(position==9){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/applnoSearch.do");
            titleText.setText("Find Application Number");
        }
        else if(position==10){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/applCancel.do");
            titleText.setText("Cancel Application");
        }
        else if(position==11){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/regCampAppl.do");
            titleText.setText("Camp Registration");
        }
        else if(position==12){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/authenticationaction.do");
            titleText.setText("Online LL Test");
        }
        else if(position==13){
            webView.loadUrl("https://parivahan.gov.in/sarathiservice/stalllogin.do");
            titleText.setText("Mock Test for LL");
        }
        else if(position==14){
            // The PDF is wrapped in the Google Docs gview embed URL, because a WebView cannot show
            // a PDF file directly; QuestionBankActivity loads this same address.
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + "https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf");
            titleText.setText("Sample Question Bank");
        }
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
            // This callback fires for every finished page, including links followed inside the
            // view; only the first call has a dialog to close.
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
            // Loading into the same view and returning true keeps every navigation from the loaded
            // pages inside this WebView rather than in an external browser.
            view.loadUrl(url);
            return true;
        }
    }
}
