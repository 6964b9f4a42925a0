/*
 * Supplies ViewPager pages for image banners, with one BroadcastScheduleImagebannerRowView per
 * list entry. A page is built only when the pager asks for it. It is filled with the banner, home
 * tab id, click code, page position and analytics model from the constructor, then added to the
 * pager, and destroyItem removes it again. The view itself serves as the page key, so
 * isViewFromObject compares by identity.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleImagebannerRowView;

import java.util.ArrayList;

/**
 * BroadcastScheduleImageBannerAdapter
 * 방송 스케쥴 이미지 배너 adapter
 */
public class BroadcastScheduleImageBannerAdapter extends PagerAdapter {

    public static final String TAG = BroadcastScheduleImageBannerAdapter.class.getSimpleName();

    private Context mContext;
    private ArrayList<BroadcastScheduleModel.ImgBannerList> mImgBannerList;
    private String mHometabId;
    private String mHomeTabClickCd;
    private GACommonModel mGaCommonModel;

    public BroadcastScheduleImageBannerAdapter(
            Context context,
            ArrayList<BroadcastScheduleModel.ImgBannerList> imgBannerList,
            String homeTabId,
            String homeTabClickCd,
            GACommonModel gaCommonModel) {
        // The list is required because getCount reads its size without a null check.
        if (imgBannerList == null) {
            throw new IllegalArgumentException("BroadcastScheduleImageBannerAdapter ImgBannerList must not be null");
        }

        mContext = context;
        mImgBannerList = imgBannerList;
        mHometabId = homeTabId;
        mHomeTabClickCd = homeTabClickCd;
        mGaCommonModel = gaCommonModel;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        BroadcastScheduleModel.ImgBannerList imgBannerElement = mImgBannerList.get(position);
        // A null entry yields a null page key, and no view is added for that position.
        if(imgBannerElement == null) {
            return null;
        }

        // A fresh view is created for every instantiation; pages are not reused.
        BroadcastScheduleImagebannerRowView itemView = new BroadcastScheduleImagebannerRowView(mContext);
        itemView.setData(imgBannerElement, mHometabId, mHomeTabClickCd, position, mGaCommonModel);

        ((ViewPager) container).addView(itemView, 0);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View)object);
    }

    @Override
    public int getCount() {
        return mImgBannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so a page matches only its own view instance.
        return view == object;
    }
}
