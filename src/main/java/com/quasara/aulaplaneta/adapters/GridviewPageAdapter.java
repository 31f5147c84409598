/*
 * Splits a flat list into pages for a ViewPager with an icon indicator. The type of the first
 * element decides both the page size (9 subject cells, or 6 otherwise) and which grid fragment
 * class each page uses. Each fragment receives the full list and its 1-based page number in its
 * arguments. The adapter keeps a reference to the caller's list rather than a copy, and it reports
 * every fragment position as changed so pages are rebuilt on each data refresh.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.fragments.GridviewPageFragment;
import com.quasara.aulaplaneta.fragments.GridviewPageHomeProfesorFragment;
import com.quasara.aulaplaneta.interfaces.ICustomAdapter;
import com.quasara.aulaplaneta.items.GridItem_asignaturas;
import com.quasara.aulaplaneta.views.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridviewPageAdapter extends FragmentPagerAdapter implements IconPagerAdapter, ICustomAdapter{
	private List<Object> arrayList = new ArrayList<Object>();
	private List<Integer> icons = new ArrayList<Integer>();
	private int mCount;
	private int numberElements;

	private Activity context;
	private int iconoIndicadorDefault = R.drawable.img_paginacion;
	
	public GridviewPageAdapter(FragmentManager fm, Activity context, ArrayList<Object> arrayList) {
		super(fm);
		this.context = context;
		this.arrayList = arrayList;
		
		// An empty list, or a first element of GridItem_asignaturas, gives 9 per page. Any other
		// first element gives 6. This value divides the item count in getCount, so it must be set
		// before that is called.
		if (arrayList.size()>0){
			Object object = arrayList.get(0); 
			if (object instanceof GridItem_asignaturas)
				numberElements = 9;
			else
				numberElements = 6;
		}
		else
			numberElements = 9;
		
		// mCount is the number of items, not pages, so the icon list gets one default indicator
		// entry per item.
		mCount = this.arrayList.size();

		icons = new ArrayList<Integer>();
		
		for (int i=0;i<mCount;i++)
			icons.add(iconoIndicadorDefault);
		
	}

	@Override
	public Fragment getItem(int i) {
		
		Fragment fragment;
		Log.d("ADAPTER", "GETITEM");
		// AQUI CREAMOS UNO U OTRO FRAGMENT, dependiendo del adaptador que estamos utilizando.
		
		Object object = null;
		if (arrayList.size()>0)
			object = arrayList.get(0);
			
		// With an empty list, object stays null and instanceof is false, so the home-teacher
		// fragment is chosen.
		if (object instanceof GridItem_asignaturas){
			fragment = new GridviewPageFragment(context, (ArrayList)arrayList);
		}
		else{
			fragment = new GridviewPageHomeProfesorFragment(context, (ArrayList)arrayList);
		}
		
		Bundle args = new Bundle();
		args.putInt("section_number", i + 1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		// Pages hold numberElements items, rounded up. The division is integer division before the
		// double conversion, so the +0.5 never changes the value. For 20 items at 9 per page: 20/9
		// = 2, (int)(2.5) = 2, plus 1 = 3 pages. For 18 items: 2 pages. An empty list gives 0
		// pages.
		int redondeo = 0;
		// Round up value
		if (arrayList.size()%numberElements==0)
			redondeo = arrayList.size()/numberElements;
		else{
			double value =arrayList.size()/numberElements;
			
			redondeo = (int) (value + 0.5)+1;
		}
		
		return redondeo;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return "Section " + (position + 1);
	}

	@Override
	public int getIconResId(int index) {
		return icons.get(index);
	}

	public List<Object> getArrayList(){
		return arrayList;
	}
	
	@Override
	public int getItemPosition(Object object) {
	    // POSITION_NONE makes the ViewPager drop and recreate every page whenever
	    // notifyDataSetChanged is called.
	    return POSITION_NONE;
	}
}
