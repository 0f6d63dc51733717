/*
 * Opens MoreApps from the main screen's menu after publishing a "moreapps" value, building it from
 * the recorded intent because Robolectric does not start it. Tests then check the rows, the intent
 * a tap starts, the analytics log, and the toast and finish when nothing is published.
 */
package app.obnevio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    private static MoreApps openFromMenu(String... published) throws Exception {
        MainActivity main = (MainActivity) Launcher.launch(published);
        shadowOf(main).clickMenuItem(R.id.more_apps);
        return Robolectric.buildActivity(MoreApps.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsThePublishedAppsAndOpensTheTappedOnesLink() throws Exception {
        MoreApps moreApps = openFromMenu("moreapps",
                "[{\"name\":\"Notes\",\"link\":\"https://example.org/notes\"},{\"name\":\"Clock\",\"link\":\"https://example.org/clock\"}]");
        RecyclerView list = moreApps.findViewById(R.id.more_apps_recycler);
        // getChildCount counts the rows laid out on screen, not the adapter's items; both short
        // rows are laid out after setup.
        assertEquals(2, list.getChildCount());
        assertEquals("Notes", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Clock", ((TextView) list.getChildAt(1)).getText().toString());
        // Clicking the second row must open the second link, which shows that each row keeps its
        // own listener.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/clock", opened.getDataString());
        // The "FA" line is the screen_view event that MoreApps logs through FirebaseAnalytics.
        assertTrue(Launcher.logged("FA", "screen_view"));
    }

    @Test
    public void withNoValueItSaysSoAndCloses() throws Exception {
        MoreApps moreApps = openFromMenu();
        assertEquals("No apps available", ShadowToast.getTextOfLatestToast());
        assertTrue(moreApps.isFinishing());
    }
}
