/*
 * Pages through a list of drawable resource IDs. A bare ImageView is created per page when the
 * pager asks for it and removed on destroy, and the view itself serves as the page key that
 * isViewFromObject matches by identity.
 */
package com.velbenor.cjmall.voddetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 인트로 이미지 ViewPager Adapter
 */

public class IntroImagePagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<Integer> mIntroResIdList;

    /**
     * 생성자
     *
     * @param context
     * @param introResIdList
     */
    public IntroImagePagerAdapter(Context context, ArrayList<Integer> introResIdList) {
        mContext = context;
        mIntroResIdList = introResIdList;
    }

    /**
     * destroyItem and instantiateItem cast the container to ViewPager, so this adapter only works
     * when the container is a ViewPager; any other container type throws ClassCastException.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return mIntroResIdList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // position indexes the ID list directly, so it must be below getCount.
        imageView.setImageResource(mIntroResIdList.get(position));
        ((ViewPager) container).addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
