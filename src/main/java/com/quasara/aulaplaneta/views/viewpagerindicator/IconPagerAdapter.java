package com.quasara.aulaplaneta.views.viewpagerindicator;

/**
 * Pager adapter that gives IconPageIndicator one icon per page.
 */
public interface IconPagerAdapter {

	/** Drawable shown for the page; the current page's icon is drawn selected. **/
	int getIconResId(int index);

	int getCount();
}
