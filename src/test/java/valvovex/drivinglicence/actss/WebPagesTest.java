/*
 * Checks the screens that show remote pages in a WebView. The web page screen takes its URL and
 * title from the position extra and shows a progress dialog until the page finishes. For an
 * unknown position it loads nothing and leaves the title empty. The question bank screen loads the
 * same URL as position 14. The forms screen starts the PDF screen with each form's position.
 */
package valvovex.drivinglicence.actss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valvovex.drivinglicence.R;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The question bank PDF in the Google Docs viewer's embedded mode. Both the web screen at
     * position 14 and the question bank screen must load exactly this.
     */
    static final String QUESTION_BANK = "https://docs.google.com/gview?embedded=true&url=https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf";

    /**
     * Builds a launch intent for a screen carrying the given position extra, the same key the
     * forms screen puts in its intents.
     */
    static Intent at(Class<?> screen, int position) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("position", position);
    }

    @Test
    public void serviceShowsPositionsPageAndTitleWithDialogUntilFinished() {
        WebNewActivity page = Robolectric.buildActivity(WebNewActivity.class, at(WebNewActivity.class, 7)).setup().get();
        assertEquals("https://parivahan.gov.in/sarathiservice/applViewStatus.do", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Application Status", page.titleText.getText().toString());
        assertTrue(page.progressDialog.isShowing());
        // Finishing any page closes the dialog; the URL passed need not match the loaded one.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, "https://parivahan.gov.in/");
        assertFalse(page.progressDialog.isShowing());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());

        WebNewActivity bankEntry = Robolectric.buildActivity(WebNewActivity.class, at(WebNewActivity.class, 14)).setup().get();
        assertEquals("Sample Question Bank", bankEntry.titleText.getText().toString());
        assertEquals(QUESTION_BANK, shadowOf(bankEntry.webView).getLastLoadedUrl());

        WebNewActivity unknown = Robolectric.buildActivity(WebNewActivity.class, at(WebNewActivity.class, 15)).setup().get();
        // Position 15 is past the known entries, so no URL is loaded and the title is empty.
        assertNull(shadowOf(unknown.webView).getLastLoadedUrl());
        assertEquals("", unknown.titleText.getText().toString());
    }

    @Test
    public void questionBankLoadsItsPageAndBackArrowFinishes() {
        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        assertEquals(QUESTION_BANK, shadowOf(bank.webView).getLastLoadedUrl());
        assertEquals("Question Bank", bank.titleText.getText().toString());
        bank.findViewById(R.id.iv_back).performClick();
        assertTrue(bank.isFinishing());
    }

    @Test
    public void formsOpenPdfPositionsWhichLoadTheirForm() {
        FormsActivity forms = Robolectric.buildActivity(FormsActivity.class).setup().get();
        forms.findViewById(R.id.form2).performClick();
        Intent intent = shadowOf(forms).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("position", -1));
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        // Form2 sits at position 1 and loads form4.pdf, so the PDF is chosen by position, not by
        // the form's name.
        assertTrue(shadowOf(pdf.webView).getLastLoadedUrl().endsWith("url=http://megtransport.gov.in/pdf/form4.pdf"));
        assertEquals("form2", pdf.titleText.getText().toString());
        forms.findViewById(R.id.form1).performClick();
        assertEquals(0, shadowOf(forms).getNextStartedActivity().getIntExtra("position", -1));

        // Position 2 has no form: nothing loads, yet the loading dialog shows until a page
        // finishes.
        PdfActivity unknown = Robolectric.buildActivity(PdfActivity.class, at(PdfActivity.class, 2)).setup().get();
        assertNull(shadowOf(unknown.webView).getLastLoadedUrl());
        assertTrue(unknown.loadingDialog.isShowing());
        WebView view = unknown.webView;
        shadowOf(view).getWebViewClient().onPageFinished(view, "about:blank");
        assertFalse(unknown.loadingDialog.isShowing());
    }
}
