/*
 * Static help screen listing the steps to apply for a learner's licence, from registration through
 * booking the test slot to the fee. The steps are rendered from one fixed HTML string into a
 * TextView. Nothing is read from the intent or stored. onCreate sets the layout, switches the
 * window to full screen, wires the back icon and sets the text once. The back icon starts
 * InformationActivity with a plain intent and does not call finish().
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

public class LearnersActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView contentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learners);
        // Window flags are changed after setContentView; FLAG_FULLSCREEN hides the status bar
        // while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap requests InformationActivity with no extras or flags, the same way
                // InternationalActivity's back icon does.
                startActivity(new Intent(LearnersActivity.this, InformationActivity.class));
            }
        });

        // The text is set on every onCreate, so a recreated activity shows the same content
        // without restoring anything.
        contentText = (TextView) findViewById(R.id.t1);
        // Html.fromHtml resolves the named entities, so &lsquo;/&rsquo; and &ldquo;/&rdquo; show
        // as curly quotes, &amp; as an ampersand and &nbsp; as a non-breaking space. strong gives
        // a bold span and each h4 a bold, enlarged block. The \n characters in the source are only
        // whitespace to the parser.
        contentText.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Register&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fill the form shown to you on the system only when the Application Number is generated. Boxes marked with &lsquo;*&rsquo; in RED color are mandatory and should be filled in without fail.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Once you fill up the necessary details, press &ldquo;Submit&rdquo; button.Then a message will be displayed as &ldquo;Your Application is Saved Successfully&rdquo;. You should note down the Application No. before submitting the form.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Once done with the Form now you need to fix an appointment for the Learner&rsquo;s Licence Test. To fix the meeting choose &ldquo;Appointment for LL Test&rdquo; under the &ldquo;Online Transaction with Sarathi&rdquo; Section.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step5:</h4>\n" +
                "<h4 style=\"text-align: justify;\">After clicking on that Link, you&rsquo;ll see &ldquo;LL Slot Booking&rdquo; option in the navigation Bar. Choose &ldquo;LL Test For Online Applicants&rdquo; thereafter. You&rsquo;ll require Application Form number &amp; Birthdate in order to login to fix the Test timings.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step6:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Choose the appropriate date-time of your convenience &amp; be there with the following proofs along with the printout of your appointment letter.</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Residential proofs</strong>&nbsp;is valid</h4>\n" +
                "<ol style=\"text-align: justify;\">\n" +
                "<ol>\n" +
                "<ul class=\"green\">\n" +
                "<li>\n" +
                "<h4>Passport</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Light Bill</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Election Card</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Life Insurance Policy</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "</ol>\n" +
                "</ol>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Age related proofs</strong>&nbsp;is valid</h4>\n" +
                "<ol style=\"text-align: justify;\">\n" +
                "<ol>\n" +
                "<ul class=\"green\">\n" +
                "<li>\n" +
                "<h4>School Leaving Certificate</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Birth Certificate</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "</ol>\n" +
                "</ol>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">You also need to bring Original Copies of your prefered proofs along with the photocopies. Original copies will be returned to you.</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">Step7:</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">You&rsquo;ll have to pay Rs.385. This includes your Learning Licence &amp; Permanent Licence for Two wheeler with gear as well as LMV(four-wheeler) NON-TRANSPORT.</h4>"));
    }
}
