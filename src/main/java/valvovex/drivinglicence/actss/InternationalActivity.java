/*
 * Static help screen that renders fixed HTML steps for an international driving licence into one
 * TextView, in full-screen mode. Its back icon starts InformationActivity rather than finishing
 * this activity.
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

public class InternationalActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView contentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international);
        // The full-screen flag is set on the window after the content view; it hides the status
        // bar while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras or flags; finish() is not called here.
                startActivity(new Intent(InternationalActivity.this, InformationActivity.class));
            }
        });

        // Each h4 in the string below is rendered as its own bold, enlarged block. The \n
        // characters in the Java source are only whitespace to the HTML parser. Because onCreate
        // sets the text every time it runs, a recreated activity shows the same content without
        // any saved state.
        contentText = (TextView) findViewById(R.id.t1);
        // Html.fromHtml ignores most CSS, such as text-align and the class attributes, so the
        // layout comes mainly from the tags; &nbsp; and &amp; are turned into their characters.
        contentText.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">For International Driving Licence, you need to have following things:</h4>\n" +
                "<ul class=\"green\" style=\"text-align: justify;\">\n" +
                "<li>\n" +
                "<h4>Passport</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Visa</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Ticket</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Your Local Permanent Licence</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>FIVE passport size photographs</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">You need to fill up a Form. Download the form&nbsp;&amp; fill up the necessary details.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Also you need to fill up this Medical Form.&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fees will be Rs. 500.</h4>\n" +
                "<h4 style=\"text-align: justify;\">&nbsp;</h4>"));
    }
}
