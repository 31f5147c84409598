package com.quasara.aulaplaneta.views.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * A view that shows the pages of a ViewPager and follows its current page.
 */
public interface PageIndicator {

	/** Binds the indicator to the pager, which must already have its adapter. **/
	void setViewPager(ViewPager view);

	/** Rebuilds the indicator after the pager's adapter has changed. **/
	void notifyDataSetChanged();
}
