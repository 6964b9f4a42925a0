/*
 * Supplies banner pages to a ViewPager and repeats the banner list three times when there is more
 * than one banner, which lets paging wrap around. Each page index is reduced modulo the list size
 * to pick a banner. That banner's image, shop name and sub copy fill a new CategoryBannerView,
 * which is added to the container and returned as the page key. Tapping a banner reads shop_id
 * from its link, sends a click log and opens the link in the web view activity.
 */
package com.velbenor.cjmall.category.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.category.model.CategoryMainBannerData;
import com.velbenor.cjmall.category.view.CategoryBannerView;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.util.NavigationUtil;

import java.util.ArrayList;

public class CategoryMainBannerPagerAdapter extends PagerAdapter {
    private Context mContext = null;
    /**
     * Read at instantiate time and again at tap time, so the list must not be emptied while pages
     * are shown.
     */
    private ArrayList<CategoryMainBannerData.BannerList> mBannerList = null;

    public CategoryMainBannerPagerAdapter(Context context, ArrayList<CategoryMainBannerData.BannerList> bannerList) {
        mContext = context;
        mBannerList = bannerList;
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages and a single banner gives 1, with no repetition. Otherwise the
        // count is three times the size; for example, 4 banners give 12 pages, and an empty list
        // gives 0.
        return mBannerList == null ? 0 : mBannerList.size() == 1 ? 1 : 3 * mBannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the repeated page index back to a banner; with 4 banners, page 9 shows banner 1.
        // The list must be non-empty here, since the modulo divides by its size.
        final int virtualPosition = position % mBannerList.size();

        CategoryBannerView categoryBannerView = new CategoryBannerView(mContext);

        // 이미지에 하얀 라인 제거
        categoryBannerView.setDividerVsible(false);

        // Each of the three fields is read from the same banner entry selected by virtualPosition.
        categoryBannerView.setDisplayImage(mBannerList.get(virtualPosition).bannerImg);
        categoryBannerView.setTitle(mBannerList.get(virtualPosition).shopName);
        categoryBannerView.setSubTitle(mBannerList.get(virtualPosition).subCopy);

        categoryBannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when the tap happens, from whatever entry sits at
                // virtualPosition at that moment.
                String linkUrl = mBannerList.get(virtualPosition).linkUrl;

                // 플랜숍 아이디 파싱
                Uri uri = Uri.parse(linkUrl);
                // getQueryParameter gives null when the link has no shop_id parameter, and that
                // null is passed into the log.
                String shopId = uri.getQueryParameter("shop_id");
                final String ctgId = SharedPreference.getStringValue(mContext, "pref_category_type_main_id");

                // The sequence logged is the banner index, not the page index, so the same banner
                // logs the same number in every repeat.
                UserEventLog.getInstance().sendLog(
                        mContext,
                        "",
                        "",
                        "",
                        "CATEGORY",
                        "cateplanshop_planshop",
                        "",
                        String.valueOf(virtualPosition),
                        "",
                        "",
                        ctgId,
                        "",
                        "",
                        "",
                        "",
                        shopId,
                        "");

                NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
            }
        });

        // The view is added at child index 0 and is also the object returned below, which lets
        // isViewFromObject match pages by identity.
        container.addView(categoryBannerView, 0);

        return categoryBannerView;
    }

    /**
     * Undoes instantiateItem by removing the page's view; the container is cast to ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        ((ViewPager) container).removeView((View) view);
    }
}
