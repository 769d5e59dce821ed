// Stand-in for the Google Mobile Ads ad listener (shrunk name b_2): a() closed, a(int) failed to load, c() left
// the app, d() loaded, e() opened. Every callback is empty until a subclass fills it.
package c.c.b.a.a;

public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
