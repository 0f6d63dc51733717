/*
 * The text comes from pagerAdapter.titles at the pager's current index, so titles must match the
 * pages index for index; on page 2 it sends entry 2.
 */
package app.quotes;

import android.content.Intent;
import android.view.View;

import app.obnevio.android.ViewPagerActivity;

/**
 * Shares the current page's message as plain text through the chooser.
 */
public class PageShareListener implements View.OnClickListener {

    private final ViewPagerActivity activity;

    public PageShareListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.pagerAdapter.titles.get(activity.viewPager.getCurrentItem()));
        // A null title leaves the chooser its default heading.
        activity.startActivity(Intent.createChooser(share, null));
    }
}
