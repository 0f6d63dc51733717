/*
 * Asks the activity's pager for the page after the current one, so from page 2 it requests 3, as
 * ViewPagerActivityTest checks.
 */
package app.quotes;

import android.view.View;

import app.obnevio.android.ViewPagerActivity;

/**
 * Moves the pager one page on.
 */
public class NextPageListener implements View.OnClickListener {

    private final ViewPagerActivity activity;

    public NextPageListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
    }
}
