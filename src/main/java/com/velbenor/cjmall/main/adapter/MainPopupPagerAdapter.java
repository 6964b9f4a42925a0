/*
 * Supplies one page view per popup entry to a ViewPager, building each page as a
 * MainPopupDialogRowView from the shared context, tab id and template code plus that entry and its
 * index. Pages are added to the container when they are instantiated and removed when they are
 * destroyed. The view itself serves as the page key.
 */
package com.velbenor.cjmall.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.init.model.MainPopupItem;
import com.velbenor.cjmall.main.view.MainPopupDialogRowView;

import java.util.ArrayList;

public class MainPopupPagerAdapter extends PagerAdapter {
    private static final String TAG = "MainPopupPagerAdapter";

    private Context mContext;
    private String mHomeTabId;
    private String mDpTemplCd;
    private ArrayList<MainPopupItem.MainPopupInfo> mMainPopupInfoList;

    public MainPopupPagerAdapter(Context context, String homeTabId, String dpTemplCd, ArrayList<MainPopupItem.MainPopupInfo> mainPopupInfoList) {
        mContext = context;
        mHomeTabId = homeTabId;
        mDpTemplCd = dpTemplCd;
        mMainPopupInfoList = mainPopupInfoList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count follows the list given to the constructor, which is held by reference here, so
        // any later change to that list needs notifyDataSetChanged before the pager sees it.
        return mMainPopupInfoList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MainPopupDialogRowView view = null;

        if (mMainPopupInfoList.get(position) != null) {
            view =  new MainPopupDialogRowView(mContext, mHomeTabId, mDpTemplCd, mMainPopupInfoList.get(position), position);
        }

        if (view != null) {
            ((ViewPager) container).addView(view);
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the added view as the page key, so an identity comparison is
        // enough to match a key to its view.
        return view == object;
    }
}
