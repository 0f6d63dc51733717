// Stand-in for the Play Store's review error.
package l.b.a.d.a.f;

public class e extends Exception {

    public e() {
        super("Play Store app is either not installed or not the official version");
    }
}
