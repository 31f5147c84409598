/*
 * Robolectric test that IconPageIndicator builds one ImageView per pager page inside its first
 * child and marks only the current page's icon as selected. That selection must follow the
 * ViewPager, and the icons must be rebuilt when the page count changes. Pages is a minimal adapter
 * whose count the test changes in place before notifying the adapter and the indicator.
 */
package com.quasara.aulaplaneta.views.viewpagerindicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IconPageIndicatorTest {

    /** Pager adapter with the given number of pages, each shown as an empty view. */
    static class Pages extends PagerAdapter implements IconPagerAdapter {
        /**
         * Package-visible and mutable, so the test can add a page and then call
         * notifyDataSetChanged on both the adapter and the indicator.
         */
        int count;

        Pages(int count) {
            this.count = count;
        }

        @Override
        public int getIconResId(int index) {
            // Every page reports the same framework drawable, because the test only counts icons
            // and checks their selection.
            return android.R.drawable.star_on;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a bare View that is added to the container and returned as its own key,
            // which isViewFromObject then matches by identity.
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * The assertions rely on the icon strip being the indicator's child at index 0.
     */
    private static LinearLayout icons(IconPageIndicator indicator) {
        return (LinearLayout) indicator.getChildAt(0);
    }

    private static void assertSelected(IconPageIndicator indicator, int page) {
        for (int i = 0; i < icons(indicator).getChildCount(); i++) {
            // An icon must be selected exactly when its index equals page and unselected
            // otherwise. The message names the icon that failed.
            assertEquals("icon " + i, i == page, icons(indicator).getChildAt(i).isSelected());
        }
    }

    @Test
    public void showsOneIconPerPageAndFollowsThePager() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        Pages pages = new Pages(3);
        pager.setAdapter(pages);
        IconPageIndicator indicator = new IconPageIndicator(context);

        // The pager is still on page 0 after setAdapter, so wiring it up must create three icons
        // with only the first one selected.
        indicator.setViewPager(pager);
        assertEquals(3, icons(indicator).getChildCount());
        assertTrue(icons(indicator).getChildAt(0) instanceof ImageView);
        assertSelected(indicator, 0);

        // Nothing is called on the indicator here, so it must pick up the page change from the
        // pager by itself.
        pager.setCurrentItem(2);
        assertSelected(indicator, 2);

        // The count rises from 3 to 4 and both objects are notified. The indicator must rebuild
        // four icons and keep icon 2 selected, because the pager's current item is still 2.
        pages.count = 4;
        pages.notifyDataSetChanged();
        indicator.notifyDataSetChanged();
        assertEquals(4, icons(indicator).getChildCount());
        assertSelected(indicator, 2);
    }
}
