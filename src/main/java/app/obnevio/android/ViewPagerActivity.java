/*
 * Shows one quote table as swipeable TextFragment pages with previous, next and share buttons,
 * starting at the position passed in the launching intent. Each creation increases a launch
 * counter in the default shared preferences and, on every tenth count, requests an in-app review
 * whose task is handed to ReviewFlowListener. An interstitial ad is loaded at startup. When the ad
 * is ready, a back press shows it instead of leaving, and dismissing the ad finishes the activity.
 */
package app.obnevio.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executor;

import app.quotes.MessageTable;
import app.quotes.NextPageListener;
import app.quotes.PageShareListener;
import app.quotes.PreviousPageListener;
import app.quotes.QuotesPagerAdapter;
import app.quotes.ReviewFlowListener;
import app.quotes.TextFragment;

import com.google.android.play.core.common.ComponentSettings;
import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewRequest;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.QueuedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;

public class ViewPagerActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public QuotesPagerAdapter pagerAdapter;
    public FloatingActionButton nextButton, previousButton, shareButton;

    public static final int START_PAGE = 0;
    public InterstitialAd interstitialAd;

    /**
     * When the ad is shown, the activity stays open until onInterstitialDismissed calls finish.
     */
    @Override
    public void onBackPressed() {


        // Check if Interstitial Ad has been loaded successfully

        if (interstitialAd == null || !interstitialAd.isAdLoaded() || interstitialAd.isAdInvalidated()) {
            super.onBackPressed();
        } else {
            // Show the ad
            interstitialAd.show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad; this is guarded because the field is assigned only partway through
        // onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * -1 means "no position given"; the pager then opens at its first page.
     */
    public int clickedPosition = -1;
    public String language = "en";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);

        // Counts creations under "use", so a recreation such as a rotation also counts. Example:
        // stored 9 becomes 10, which triggers a review; the next triggers are at 20 and 30.
        int launchCount = settings.getInt("use", 0);
        launchCount += 1;

        settings.edit().putInt("use", launchCount).apply();

        // Every tenth launch, ask for an in-app review
        if (launchCount > 0 && launchCount % 10 == 0) {


            // Makes sure the Play Core dialog wrapper activity is enabled before the review flow
            // needs it.
            ComponentSettings.ensureEnabledSetting(getPackageManager(), new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

            Context context = getApplicationContext();

            // Falls back to the activity when there is no application context.
            if (context == null) {
                context = this;
            }

            ReviewManager manager = new ReviewManager(new ReviewService(context));

            ReviewService reviewService = manager.reviewService;
            PlayCoreLogger logger = ReviewService.LOGGER;
            logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.packageName});
            Task task;
            // With no service connection, the task fails at once with a ReviewException and is
            // still passed to the same listener.
            if (reviewService.connection == null) {
                logger.log(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
                ReviewException error = new ReviewException();
                task = new Task();
                task.setException(error);
            } else {
                TaskCompletionSource taskSource = new TaskCompletionSource<>();
                // The request completes taskSource, which settles the task the listener waits on.
                reviewService.connection.send(new ReviewRequest(reviewService, taskSource, taskSource));
                task = taskSource.task;
            }

            ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this, manager);

            Executor executor = TaskExecutors.MAIN_THREAD;
            // The listener runs on the main-thread executor.
            task.listeners.add(new QueuedListener<>(executor, reviewFlowListener));
            task.notifyListeners();
        }


        // Bundle.getInt gives 0 when "clickedOn" is absent but other extras exist.
        if (getIntent().getExtras() != null) {

            clickedPosition = getIntent().getExtras().getInt("clickedOn");
        }

        if (getIntent().getExtras() != null) {
            language = getIntent().getExtras().getString("language");
        }


        // Instantiate an InterstitialAd object.
        interstitialAd =
                new InterstitialAd(this, "YOUR_PLACEMENT_ID");

// Create the ad listener
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("IntAd", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("IntAd", "Interstitial ad dismissed.");
                // Closes the activity once the ad shown by the back press is dismissed.
                finish();
            }

            // On failure the ad never reports loaded, so a back press leaves normally.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("IntAd", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("IntAd", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("IntAd", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("IntAd", "Interstitial ad impression logged!");
            }
        };

        // Loads asynchronously; the outcome arrives through the listener above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        viewPager = findViewById(R.id.main_view_pager);
        previousButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        shareButton = findViewById(R.id.share);
        pagerAdapter = new QuotesPagerAdapter(this.getSupportFragmentManager());

        String[] translations = MessageTable.messages;

        // "am" selects messages2. Any other language keeps messages.
        if (language.equals("am")) {
            translations = MessageTable.messages2;
        }
        // Each message becomes one page and is also that page's title.
        for (String message : translations) {
            Bundle arguments = new Bundle();
            // Each fragment receives its message under "text_key".
            arguments.putString("text_key", message);
            Fragment fragment = new TextFragment();
            fragment.setArguments(arguments);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(message);
        }


        viewPager.setAdapter(pagerAdapter);

        // Keeps up to three pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(3);

        // ViewPager clamps an index past the last page to the last page.
        if (clickedPosition > -1) {
            viewPager.setCurrentItem(clickedPosition);
        }


        // Each button listener receives this activity.
        previousButton.setOnClickListener(new PreviousPageListener(this));
        nextButton.setOnClickListener(new NextPageListener(this));
        shareButton.setOnClickListener(new PageShareListener(this));

    }
}
