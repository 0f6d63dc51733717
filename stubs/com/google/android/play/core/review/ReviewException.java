// Stand-in for the Play Store's review error.
package com.google.android.play.core.review;

public class ReviewException extends Exception {

    public ReviewException() {
        super("Play Store app is either not installed or not the official version");
    }
}
