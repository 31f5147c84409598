/*
 * setViewPager moves the page listener from any earlier pager to the new one and builds the icons;
 * notifyDataSetChanged rebuilds them from the adapter, which the row does not watch itself.
 * Selection goes through seleccionar both after a rebuild and on every onPageSelected, and the
 * scroll to the icon is posted because icon positions are known only after layout.
 */
package com.quasara.aulaplaneta.views.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of icons, one per page of a ViewPager whose adapter is an IconPagerAdapter. The current
 * page's icon is selected (state_selected), and the row follows the pager as pages change.
 */
public class IconPageIndicator extends HorizontalScrollView implements PageIndicator, ViewPager.OnPageChangeListener {

	private final LinearLayout iconos;
	private ViewPager pager;

	public IconPageIndicator(Context context) {
		this(context, null);
	}

	public IconPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		iconos = new LinearLayout(context);
		iconos.setOrientation(LinearLayout.HORIZONTAL);
		addView(iconos, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Checked before any listener changes, so a pager without adapter leaves the indicator
		// bound to its previous pager.
		if (view.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		if (pager != null) {
			pager.removeOnPageChangeListener(this);
		}
		pager = view;
		pager.addOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged() {
		iconos.removeAllViews();
		// The cast throws ClassCastException when the adapter is no IconPagerAdapter, and before
		// any setViewPager pager is null and this line throws NullPointerException.
		IconPagerAdapter iconAdapter = (IconPagerAdapter) pager.getAdapter();
		for (int i = 0; i < iconAdapter.getCount(); i++) {
			ImageView icono = new ImageView(getContext());
			icono.setImageResource(iconAdapter.getIconResId(i));
			iconos.addView(icono);
		}
		seleccionar(pager.getCurrentItem());
		requestLayout();
	}

	/** Marks the icon of the given page as selected and scrolls it into view. **/
	private void seleccionar(int pagina) {
		for (int i = 0; i < iconos.getChildCount(); i++) {
			iconos.getChildAt(i).setSelected(i == pagina);
		}
		// getChildAt returns null for a page with no icon, such as item 0 of an empty adapter, and
		// then nothing is scrolled.
		final View icono = iconos.getChildAt(pagina);
		if (icono != null) {
			post(new Runnable() {
				@Override
				public void run() {
					// Centres the icon: with left 300 and width 48 in a 400 px view the target is
					// 300 - 176 = 124; HorizontalScrollView clamps targets outside its scroll
					// range.
					smoothScrollTo(icono.getLeft() - (getWidth() - icono.getWidth()) / 2, 0);
				}
			});
		}
	}

	@Override
	public void onPageSelected(int position) {
		seleccionar(position);
	}

	/**
	 * Only the settled page matters; the icons do not follow a swipe in progress.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
