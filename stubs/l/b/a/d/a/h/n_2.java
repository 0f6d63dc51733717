// Stand-in for the Play Store library's task source.
package l.b.a.d.a.h;

public class n_2<T> {

    public final r<T> a = new r<>();
}
