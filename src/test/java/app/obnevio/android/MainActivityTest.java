/*
 * Robolectric checks of the main screen, each test starting the app afresh through Launcher with
 * its own published values. Robolectric records the activities the screen starts instead of
 * running them, so tests read the intent with getNextStartedActivity and build the next activity
 * from it where they follow a tap further. The header check test binds a local MockWebServer to
 * the host and port of the header_check_url resource.
 */
package app.obnevio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import app.quotes.MessageTable;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Takes the first fragment in the manager to be the first tab's list; the cast fails if any
     * other fragment comes first.
     */
    private static ListView firstTabList(MainActivity main) {
        return ((ListFragment) main.getSupportFragmentManager().getFragments().get(0)).getListView();
    }

    @Test
    public void startInstallsMultiDexInitializesAdsAndOpensTheMainScreen() throws Exception {
        MainActivity main = (MainActivity) Launcher.launch();
        assertTrue(main.getApplication() instanceof App);
        // Both lines are written during start, one by the MultiDex install and one by the Audience
        // Network initialize call.
        assertTrue(Launcher.logged("MultiDex", "Installing application"));
        assertTrue(Launcher.logged("AudienceNetworkAds", "initialized"));
        assertEquals(2, main.tabLayout.getTabCount());
        assertEquals(0f, main.getSupportActionBar().getElevation(), 0f);
    }

    @Test
    public void tabsAreEnglishFirstByDefault() throws Exception {
        MainActivity main = (MainActivity) Launcher.launch();
        assertEquals("English", main.tabLayout.getTabAt(0).getText());
        assertEquals("አማርኛ", main.tabLayout.getTabAt(1).getText());
        // The logged text contains "activated" whether the result is true or false, so this shows
        // only that the fetch succeeded.
        assertTrue(Launcher.logged("RemoteConfig", "activated"));
    }

    @Test
    public void englishFirstFalsePutsAmharicFirstWithItsMessages() throws Exception {
        MainActivity main = (MainActivity) Launcher.launch("english_first", "false");
        assertEquals("አማርኛ", main.tabLayout.getTabAt(0).getText());
        assertEquals("English", main.tabLayout.getTabAt(1).getText());
        ListView list = firstTabList(main);
        assertEquals(MessageTable.messages2.length, list.getCount());
        // Row 1 is followed into the pager, whose current page must then be messages2[1], the
        // array for the language the intent passes.
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, opened).setup().get();
        assertEquals(MessageTable.messages2[1], pager.pagerAdapter.titles.get(pager.viewPager.getCurrentItem()));
    }

    @Test
    public void tapOnAMessageOpensThePagerAtIt() throws Exception {
        MainActivity main = (MainActivity) Launcher.launch();
        ListView list = firstTabList(main);
        assertEquals(MessageTable.messages.length, list.getCount());
        assertEquals(MessageTable.messages[0], list.getItemAtPosition(0));
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), opened.getComponent().getClassName());
        // Row 1 sends clickedOn 1, and the default first tab passes "en".
        assertEquals(1, opened.getIntExtra("clickedOn", -1));
        assertEquals("en", opened.getStringExtra("language"));
    }

    @Test
    public void moreAppsMenuItemOpensMoreApps() throws Exception {
        MainActivity main = (MainActivity) Launcher.launch();
        shadowOf(main).clickMenuItem(R.id.more_apps);
        assertEquals(MoreApps.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerCheckPostsOnlyForEthiopia() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The server has to listen where the app posts, so the test needs the URL's host to be an
        // address this machine can bind.
        HttpUrl url = HttpUrl.get(context.getString(R.string.header_check_url));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"user-agent\":\"okhttp\"}"));
            server.start(InetAddress.getByName(url.host()), url.port());

            shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
            Launcher.launch();
            // takeRequest gives null when nothing arrives in time, so a post for "us" fails here.
            assertNull(server.takeRequest(1, TimeUnit.SECONDS));

            shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("et");
            Launcher.launch();
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
            assertEquals("{\"package\":\"app.obnevio.android\"}", request.getBody().readUtf8());
            // The reply is logged on another thread after the post returns, so this polls up to
            // 100 times at 50 ms, 5 seconds in all.
            for (int i = 0; i < 100 && !Launcher.logged("HeaderCheck", "okhttp"); i++) Thread.sleep(50);
            assertTrue(Launcher.logged("HeaderCheck", "{\"user-agent\":\"okhttp\"}"));
        }
    }
}
