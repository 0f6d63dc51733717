/*
 * Robolectric checks of the message pager: opening at a message, the next, previous and share
 * buttons, the launch count that asks for an in-app review, and the interstitial on back. open
 * sets the stored launch count and passes "en", so the pages show MessageTable.messages.
 */
package app.obnevio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.quotes.MessageTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ViewPagerActivity open(int clickedOn, int launchesBefore) {
        // The "use" count holds the launches before this one; opening adds one, so 9 makes this
        // the tenth launch and the count 10.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("use", launchesBefore).commit();
        Intent intent = new Intent(context, ViewPagerActivity.class).putExtra("clickedOn", clickedOn).putExtra("language", "en");
        return Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
    }

    @Test
    public void opensAtTheClickedMessageAndMovesOnePageAtATime() {
        ViewPagerActivity activity = open(2, 0);
        assertEquals(2, activity.viewPager.getCurrentItem());
        TextView page = (TextView) activity.pagerAdapter.fragments.get(2).getView();
        assertEquals(MessageTable.messages[2], page.getText().toString());
        activity.nextButton.performClick();
        assertEquals(3, activity.viewPager.getCurrentItem());
        activity.previousButton.performClick();
        activity.previousButton.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void shareSendsTheCurrentMessageThroughTheChooser() {
        ViewPagerActivity activity = open(2, 0);
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(MessageTable.messages[2], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tenthLaunchWithThePlayStoreLaunchesTheReviewFlow() {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // Registering a package named com.android.vending lets ReviewService open a connection;
        // without it the request fails.
        shadowOf(context.getPackageManager()).installPackage(playStore);
        open(0, 9);
        assertEquals(10, PreferenceManager.getDefaultSharedPreferences(context).getInt("use", 0));
        // This ReviewService line is written by ReviewManager's launchReviewFlow, so it proves the
        // flow started.
        assertTrue(Launcher.logged("ReviewService", "launchReviewFlow"));
    }

    @Test
    public void tenthLaunchWithoutThePlayStoreLogsTheFailure() {
        open(0, 9);
        // With no Play Store installed the request fails, so the listener logs the error and never
        // launches the flow.
        assertTrue(Launcher.logged("ReviewFlowListener", "In-app review request failed"));
        assertFalse(Launcher.logged("ReviewService", "launchReviewFlow"));
    }

    @Test
    public void otherLaunchesRequestNoReview() {
        // A count of 10 before makes this the eleventh launch, which must not even request a
        // review.
        open(0, 10);
        assertFalse(Launcher.logged("ReviewService", "requestInAppReview"));
    }

    @Test
    public void backShowsTheLoadedAdAndItsDismissalClosesTheScreen() {
        ViewPagerActivity activity = open(0, 0);
        // The ad has loaded by the time setup returns; back shows it, and its dismissal, reported
        // at once here, finishes the activity.
        assertTrue(activity.interstitialAd.isAdLoaded());
        activity.onBackPressed();
        assertTrue(Launcher.logged("IntAd", "Interstitial ad displayed."));
        assertTrue(activity.isFinishing());
    }
}
