// Stand-in for the Play Store library's completion listener.
package l.b.a.d.a.h;

public interface OnCompleteListener<T> {

    void onComplete(r<T> task);
}
