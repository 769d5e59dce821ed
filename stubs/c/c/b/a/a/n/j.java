// Stand-in for the Google Mobile Ads unified native ad (shrunk name j): its texts, and a() destroys it.
package c.c.b.a.a.n;

public class j {

    /** Hears of each native ad that loads. */
    public interface b_2 {
        void a(j ad);
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    public boolean destroyed;

    public j(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public void a() {
        destroyed = true;
    }

    public String b() {
        return headline;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }
}
