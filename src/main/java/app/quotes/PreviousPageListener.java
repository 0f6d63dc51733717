/*
 * Asks the activity's pager for the page before the current one, so from page 3 it requests 2; two
 * clicks from 3 reach 1 in ViewPagerActivityTest.
 */
package app.quotes;

import android.view.View;

import app.obnevio.android.ViewPagerActivity;

/**
 * Moves the pager one page back.
 */
public class PreviousPageListener implements View.OnClickListener {

    private final ViewPagerActivity activity;

    public PreviousPageListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
    }
}
