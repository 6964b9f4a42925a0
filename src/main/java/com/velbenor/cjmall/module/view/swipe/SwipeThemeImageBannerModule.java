/*
 * Binds a horizontally swiping theme banner. setData installs the title and blank models and
 * paints the background from a color code or an image. It then builds an infinitely wrapping pager
 * over the content list and records the navigation click codes. The pager is padded so that each
 * page sits centered with neighbours visible at its edges. A page-change listener sends a GA swipe
 * event only when the change follows a user drag, reading mContentsList and mModuleTuple, which
 * setView stores.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.adapter.swipe.SwipeThemeImageBannerModuleAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeImageBannerModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ModuleSwipeThemeImageBannerBinding;

public class SwipeThemeImageBannerModule extends BaseModule {
    private static final String TAG = SwipeThemeImageBannerModule.class.getSimpleName();

    private ModuleSwipeThemeImageBannerBinding mBinding;
    /**
     * Set in setView and read by the page listener to find the swiped item's click code.
     */
    private ArrayList<SwipeThemeImageBannerModel.ContentsApiTuple> mContentsList;
    private SwipeThemeImageBannerModel.ModuleApiTuple mModuleTuple;

    /**
     * Rebuilt on every setClickCode call, keyed by the module tuple's navigation and home tab
     * click code names.
     */
    private HashMap<String, String> mClickCode;

    public SwipeThemeImageBannerModule(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_theme_image_banner, null);
        mBinding = DataBindingUtil.bind(rootView);

        addModule(rootView);
    }

    private void setBackground(SwipeThemeImageBannerModel.ModuleApiTuple moduleApiTuple) {
        // A missing background type falls back to white.
        if(null == moduleApiTuple.bgTpClsCd) {
            mBinding.a.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            return;
        }

        // "BC" with a color code uses stringToColor, with white as its fallback.
        if("BC".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code)
                && !TextUtils.isEmpty(moduleApiTuple.bgColorCd)) {
            mBinding.a.setBackgroundColor(ConvertUtil.stringToColor(moduleApiTuple.bgColorCd, Color.WHITE));
        } else if("BI".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code)
                && !TextUtils.isEmpty(moduleApiTuple.bgImgFileUrl)) {
            // appendHttp is applied to the image URL before it is loaded into a.
            String imgUrl = CommonUtil.appendHttp(moduleApiTuple.bgImgFileUrl);
            ImageLoader.loadImageToViewTarget(mBinding.a, imgUrl);
        } else {
            // Any other type, or a type whose color or image value is empty, gives white.
            mBinding.a.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    private void setClickCode(SwipeThemeImageBannerModel subModel) {
        mClickCode = new HashMap<>();
        mClickCode.put("naviLeftClickCd", subModel.moduleApiTuple.naviLeftClickCd);
        mClickCode.put("naviRightClickCd", subModel.moduleApiTuple.naviRightClickCd);
        mClickCode.put("homeTabClickCd", subModel.moduleApiTuple.homeTabClickCd);
    }

    private void setView(SwipeThemeImageBannerModel subModel) {
        final ArrayList<SwipeThemeImageBannerModel.ContentsApiTuple> contentApiList = subModel.contApiTupleList;
        // An empty or null list returns early and leaves any previous adapter and fields in place.
        if(contentApiList == null || contentApiList.size() == 0) {
            return;
        }

        mContentsList = contentApiList;
        mModuleTuple = subModel.moduleApiTuple;

        final SwipeThemeImageBannerModuleAdapter swipeViewPagerAdapter = new SwipeThemeImageBannerModuleAdapter(
                        getContext(),
                        contentApiList,
                        subModel.moduleApiTuple,
                        mHomeTabId);

        // The wrapper lets the pager cycle past the last page back to the first.
        InfinitePagerAdapterWrapper infinitePagerAdapter = new InfinitePagerAdapterWrapper(swipeViewPagerAdapter);

        mBinding.b.setAdapter(infinitePagerAdapter);

        int swipeViewPagerWidth = (int) getContext().getResources().getDimension(R.dimen.module_608px);
        int deviceWidth = CommonSharedPreference.getDeviceWidth(getContext());
        // Side padding centers one page: with a device width of 1080 and a page width of 608, each
        // side gets 236. A device narrower than the page gives negative padding.
        int margin = ((deviceWidth - swipeViewPagerWidth) / 2);

        mBinding.b.setPadding(margin, 0, margin, 0);
        // 8 dp gap between pages, converted to pixels.
        mBinding.b.setPageMargin(ConvertUtil.dpToPixel(getContext(), 8));

        mBinding.b.addOnInfinitePageChangeListener(new InfiniteViewPager.OnInfinitePageChangeListener() {

            // Per-listener flag set only by a user drag, so selections caused any other way send
            // no event.
            private boolean isDragging = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                switch(state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                        break;

                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isDragging = true;
                        OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                        break;

                    case ViewPager.SCROLL_STATE_SETTLING:
                        OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                OShoppingLog.DEBUG_LOG(TAG, "onPageSelected() position : " + position);

                // Sends the swipe event with the selected content's swipeClickCd only after a
                // drag.
                if(isDragging){
                    new GAModuleModel()
                            .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                            .sendModuleEventTag("스와이프", null, "스와이프", "click", mContentsList.get(position).swipeClickCd);
                }
                // Cleared after each selection so the next non-drag page change stays untracked.
                isDragging = false;
            }

            @Override
            public void onPageSettled(int position, boolean forward) {
            }
        });
    }

    public void setData(SwipeThemeImageBannerModel subModel, String homeTabId) {
        // Both the model and its module tuple are required, since every step below reads
        // moduleApiTuple.
        if(subModel == null || subModel.moduleApiTuple == null) {
            return;
        }

        mHomeTabId = homeTabId;

        // Title and blank areas come from models built from the same data.
        setTitleModel(new TitleModel(subModel, homeTabId));
        setTopBlankModel(new TopBlankModel(subModel.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(subModel.moduleApiTuple));

        setBackground(subModel.moduleApiTuple);

        // 컨텐츠 뷰
        setView(subModel);

        // Click codes are recorded after the pager is built.
        setClickCode(subModel);
    }
}
