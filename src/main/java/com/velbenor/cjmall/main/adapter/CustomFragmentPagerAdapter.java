/*
 * Backs a view pager with a list of fragments that callers fill through addItem. The pager reads
 * the count and the items by position, and the adapter never removes fragments.
 */
package com.velbenor.cjmall.main.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.velbenor.cjmall.main.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

	List<BaseFragment> mListFragment = new ArrayList<BaseFragment>();
	
	public CustomFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Fragments are intentionally kept instead of being detached.
	}
	
	@Override
	public BaseFragment getItem(int pos) {
		// The position must be within the list added so far, otherwise List.get throws.
		return mListFragment.get(pos);
	}

	@Override
	public int getCount() {
		return mListFragment.size();
	}
	
	public void addItem(BaseFragment f) {
		mListFragment.add(f);
	}

}
