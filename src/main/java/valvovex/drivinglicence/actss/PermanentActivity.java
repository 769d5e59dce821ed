/*
 * Static help screen that lists the steps for getting a permanent driving licence. It sets a
 * full-screen layout, wires a back icon, and renders a fixed HTML string into a TextView.
 */
package valvovex.drivinglicence.actss;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.drivinglicence.R;

public class PermanentActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView descriptionText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permanent);

            //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setContentView above must run first, otherwise this lookup and the one for t1 return
        // null.
        backButton=(ImageView) findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon starts a new InformationActivity instead of finishing, so this
                // screen stays on the back stack beneath it.
                startActivity(new Intent(PermanentActivity.this,InformationActivity.class));
            }
        });

        descriptionText=(TextView) findViewById(R.id.t1);
        // The \n between the blocks are collapsed as HTML whitespace, so the line breaks come from
        // the h4 tags; &nbsp; and &rsquo; are decoded to a non-breaking space and an apostrophe.
        String data=
                "<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                        "<h4 style=\"text-align: justify;\">&nbsp;Download the&nbsp;Form. Take a print of this Form.</h4>\n" +
                        "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                        "<h4 style=\"text-align: justify;\">Fill up the necessary Details in this Form.</h4>\n" +
                        "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                        "<h4 style=\"text-align: justify;\">Paste your passport size photograph (5cm x 6cm) on the form. DO NOT STAPLE. Keep couple of more photos with you.</h4>\n" +
                        "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                        "<h4 style=\"text-align: justify;\">You already have paid the fees while obtaining The Learner&rsquo;s Licence. So, you need to bring those couple of fee receipts along with this filled form.</h4>\n" +
                        "<h4 style=\"text-align: justify;\">Step5:</h4>\n" +
                        "<h4 style=\"text-align: justify;\">That&rsquo;s it. All set for The Permanent Licence. Now you need to pass the driving test.&nbsp;</h4>\n" +
                        "<h4 style=\"text-align: justify;\">&nbsp;</h4>";


        // fromHtml returns a Spanned, so the headings keep their bold, larger styling in the
        // TextView.
        descriptionText.setText(Html.fromHtml(data));
    }

}
