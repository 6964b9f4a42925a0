/*
 * Pages a list of banner entries in a ViewPager, creating one PushBannerRowView per position and
 * removing it when the pager discards that page.
 */
package com.velbenor.cjmall.push.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.push.model.PushBannerItem;
import com.velbenor.cjmall.push.view.PushBannerRowView;

import java.util.List;

public class PushBannerPagerAdapter extends PagerAdapter {
    private static final String TAG = PushBannerPagerAdapter.class.getSimpleName();

    private Context mContext;
    private List<PushBannerItem.BannerInfo> mBannerInfoList;

    /**
     * The list is kept by reference and must be non-null, since getCount calls size on it.
     */
    public PushBannerPagerAdapter(Context context, List<PushBannerItem.BannerInfo> bannerInfoList) {
        mContext = context;
        mBannerInfoList = bannerInfoList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the container to ViewPager and the object to View, so pages must be the views
        // returned by instantiateItem.
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @Override
    public int getCount() {
        return mBannerInfoList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // A null entry yields no view, and null is returned as the page key.
        PushBannerRowView view = null;
        if (mBannerInfoList.get(position) != null) {
            view = new PushBannerRowView(mContext, mBannerInfoList.get(position), position);
        }

        if (view != null) {
            ((ViewPager) container).addView(view);
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so an identity check matches them.
        return view == object;
    }

}
