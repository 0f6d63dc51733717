/*
 * Prints each tab's label and the first three messages of the first tab, with no values published
 * and nothing asserted, so it passes whatever the screen shows.
 */
package app.obnevio.android;

import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app and prints what its main screen shows. Not part of the test run:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = (MainActivity) Launcher.launch();
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + main.tabLayout.getTabAt(i).getText());
        }
        ListView list = ((ListFragment) main.getSupportFragmentManager().getFragments().get(0)).getListView();
        // Rows 0 to 2 are read, so the first tab needs at least three messages or
        // getItemAtPosition throws.
        for (int i = 0; i < 3; i++) {
            System.out.println("--- message " + (i + 1) + " ---\n" + list.getItemAtPosition(i));
        }
    }
}
