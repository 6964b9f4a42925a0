/*
 * A detail-page banner carousel for a video that keeps only banners marked for display and shows
 * them in an endlessly wrapping pager with dot indicators. It also has a play/pause toggle for a
 * 2.5-second auto-advance timer. setData() filters the list and builds the pager, the dots and the
 * timer. The page-change listener moves the highlighted dot and sends an analytics swipe event.
 * mAutoSwipe is the shared running flag: it is non-null only while the timer subscription exists,
 * and start, stop, the toggle and detach all test it or clear it.
 */
package com.velbenor.cjmall.voddetail.view.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.voddetail.adapter.ImageBannerPagerAdapter;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import app.databinding.ModuleVodDetailImageBannerBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

public class ImageBannerModule extends ConstraintLayout {
    private final String TAG = "===>" + ImageBannerModule.class.getSimpleName();

    private static final int AUTO_SWIPE_INTERVAL = 2500;
    // Context
    private Context mContext;
    // Binding
    private ModuleVodDetailImageBannerBinding mBinding;
    // Data
    private VodDetailModel.BannerModel mModel;
    // Ga Target Url
    private String mAppPath;
    private String mVodCd;

    // Auto Toggled
    private Subscription mAutoSwipe;

    public ImageBannerModule(Context context) {
        super(context);
        initView(context);
    }

    public ImageBannerModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageBannerModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 딥링크 주소를 조합함.
     */
    private void createAppPath(String vodCd) {
        // Fills the constant's format placeholder with the video code; a null code is formatted as
        // the text "null".
        mAppPath = String.format(LiveLogConstants.APP_PATH_VOD_DETAIL, vodCd);
    }

    /**
     * 네비게이터 초기화.
     */
    private void initNavigator(int size) {
        // A single banner gets no dots at all, so setNavigator later finds no children and does
        // nothing.
        if (size == 1) {
            return;
        }
        if (mBinding.indicatorLayout.getChildCount() > 0) {
            mBinding.indicatorLayout.removeAllViews();
        }

        // Builds one dot per banner. The first is on, and all but the last get 4 dp of right
        // padding. For size 3 this gives on+pad, off+pad, off.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                ImageView startImgView = new ImageView(mContext);
                startImgView.setImageResource(AppResources.drawable.ic_pgn_on);
                startImgView.setPadding(0, 0, ConvertUtil.dpToPixel(mContext, 4), 0);
                mBinding.indicatorLayout.addView(startImgView);
            } else {
                ImageView imgView = new ImageView(mContext);
                imgView.setImageResource(AppResources.drawable.ic_pgn_off);
                if(i != size - 1){
                    imgView.setPadding(0, 0, ConvertUtil.dpToPixel(mContext, 4), 0);
                }
                mBinding.indicatorLayout.addView(imgView);
            }
        }
    }

    /**
     * 초기 설정.
     */
    private void initView(Context context) {
        mContext = context;
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), AppResources.layout.module_vod_detail_image_banner, this, true);
        mBinding.setModule(this);
        // Fills the parent's width and wraps the content's height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void removeDisplayN(ArrayList<VodDetailModel.Banner> model) {
        if (model == null) {
            return;
        }
        // Walks backward so removing an item does not shift the indices still to be visited. The
        // caller's list is changed in place, and any entry whose dispYn is not exactly "Y",
        // including null, is dropped.
        for (int i = model.size() - 1; i >= 0; i--) {
            if (!TextUtils.equals("Y", model.get(i).dispYn)) {
                model.remove(i);
            }
        }
    }

    /**
     * 페이저 변경 감시.
     */
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangedListener = new InfiniteViewPager.OnInfinitePageChangeListener() {
        // Set when a user drag begins and cleared after each page selection, so it marks only the
        // selection that the drag produced.
        private boolean isDragging = false;

        @Override
        public void onPageSelected(int position) {
            setNavigator(position);
            // A drag-driven selection while auto swipe is stopped sends the first event tag. Every
            // other selection, whether from a drag during auto swipe or a timer tick, sends the
            // second tag.
            if (isDragging) {
                if (mAutoSwipe == null) {
                    sendGa("VIPP____vinfo__", "vbannswipe__", "swipe", "\uc2a4\uc640\uc774\ud504", "\ub3d9\uc601\uc0c1\ubc30\ub108\uc2a4\uc640\uc774\ud504");
                } else {
                    sendGa("VIPP____vinfo__", "vbannswipe__", "swipe", "\uc2a4\uc640\uc774\ud504", "\ub3d9\uc601\uc0c1\ubc30\ub108\uc790\ub3d9\uc2a4\uc640\uc774\ud504");
                }
            } else {
                sendGa("VIPP____vinfo__", "vbannswipe__", "swipe", "\uc2a4\uc640\uc774\ud504", "\ub3d9\uc601\uc0c1\ubc30\ub108\uc790\ub3d9\uc2a4\uc640\uc774\ud504");
            }
            isDragging = false;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                isDragging = true;
            }
        }

        @Override
        public void onPageSettled(int position, boolean isFirst) {

        }

    };

    /**
     * 네비게이터, 페이저 초기화.
     */
    private void setView(ArrayList<VodDetailModel.Banner> banners) {
        // A null or empty list hides the whole module and skips pager, dots and timer setup.
        if (CommonUtil.isNullOrZeroSizeForList(banners)) {
            mBinding.root.setVisibility(View.GONE);
            return;
        }
        mBinding.root.setVisibility(View.VISIBLE);
        ImageBannerPagerAdapter imageBannerPagerAdapter = new ImageBannerPagerAdapter(mContext, banners);
        // Wraps the real adapter so the pager can keep moving forward past the last banner and
        // come back around.
        InfinitePagerAdapterWrapper adapterWrapper = new InfinitePagerAdapterWrapper(imageBannerPagerAdapter);
        mBinding.pager.setAdapter(adapterWrapper);
        mBinding.pager.addOnInfinitePageChangeListener(mPageChangedListener);
        mBinding.scrollWrapper.setMarginInterceptValue(0);
        // mModel.banners is the same list that was passed in as banners, already filtered by
        // setData.
        initNavigator(mModel.banners.size());
        if (banners.size() == 1) {
            mBinding.prevButton.setVisibility(View.GONE);
        }
        // The timer starts as soon as data is shown.
        startAutoSwipe();
    }

    /**
     * 자동 스와이프 on/off 버튼
     */
    public void onClickRollControlBtn() {
        // Uses the subscription as the running flag. A running timer is stopped, and a stopped one
        // is started.
        if (mAutoSwipe != null) {
            stopAutoSwipe();
        } else {
            startAutoSwipe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribes without the stop analytics event, so the timer no longer moves the pager of
        // a detached view.
        if (mAutoSwipe != null) {
            mAutoSwipe.unsubscribe();
            mAutoSwipe = null;
        }
    }

    /**
     * 배너 데이터 설정.
     */
    public void setData(VodDetailModel.BannerModel bannerModel) {
        if (bannerModel == null) {
            return;
        }
        mModel = bannerModel;
        // Filtering must come before setView, because the pager, the dots and the single-banner
        // check all use the filtered size.
        removeDisplayN(mModel.banners);
        setView(mModel.banners);
    }

    public void setVodCd(String vodCd){
        mVodCd = vodCd;
        createAppPath(mVodCd);
    }

    public void startAutoSwipe() {
        if (mBinding.pager == null) {
            mBinding.indicatorLayout.setVisibility(View.GONE);
            mBinding.prevButton.setVisibility(View.GONE);
            return;
        }
        // This event is sent on every call, even when the timer is already running.
        sendGa("VIPP____vinfo__", "vbannplay__",
                "click", "\ud074\ub9ad", "\ub3d9\uc601\uc0c1\ubc30\ub108\ub864\ub9c1");
        if (mAutoSwipe == null) {
            // 재생버튼
            mBinding.prevButton.setImageResource(AppResources.drawable.bt_roll_pause);
            // 타이머 시작.
            mAutoSwipe = Observable.interval(AUTO_SWIPE_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnRequest(tick -> {
                        stopAutoSwipe();
                    }).onErrorReturn(e -> {
                        stopAutoSwipe();
                        return null;
                    }).subscribe(tick -> {
                        // Always moves one page forward with smooth scrolling; the wrapping
                        // adapter lets the index keep growing.
                        int nextItem = mBinding.pager.getCurrentItem() + 1;
                        mBinding.pager.setCurrentItem(nextItem, true);
                    });
        }
    }

    public void stopAutoSwipe() {
        if (mAutoSwipe != null) {
            // Stop sends its analytics event only when a timer was actually running.
            sendGa("VIPP____vinfo__", "vbannstop__",
                    "click", "\ud074\ub9ad", "\ub3d9\uc601\uc0c1\ubc30\ub108\uc815\uc9c0");
            // 재생버튼
            mBinding.prevButton.setImageResource(AppResources.drawable.bt_roll_play);
            // 타이머 중지.
            mAutoSwipe.unsubscribe();
            mAutoSwipe = null;
        }
    }

    private void sendGa(String pageCode, String areaCode, String action, String label, String eventTag) {
        // Category and action are fixed. The caller's eventTag becomes the event label, and the
        // page and area codes are merged into one click code.
        new GACommonModel()
                .setEventCategory("\ub3d9\uc601\uc0c1\uc0c1\uc138", null, null)
                .setEventAction(null, "vinfo", "\ub3d9\uc601\uc0c1\uc815\ubcf4")
                .setEventLabel(eventTag, null)
                .sendCommonEventTag(LiveLogUtil.getMergeClickCode(pageCode, areaCode), action, label);
    }

    /**
     * 네비게이터 선택.
     */
    private void setNavigator(int index) {
        // The dot at index is set on and all others off. An index at or past the dot count leaves
        // every dot off.
        int childCount = mBinding.indicatorLayout.getChildCount();
        for(int i = 0; i<childCount; i++){
            ImageView view = (ImageView)mBinding.indicatorLayout.getChildAt(i);
            if(i == index){
                view.setImageResource(AppResources.drawable.ic_pgn_on);
            } else {
                view.setImageResource(AppResources.drawable.ic_pgn_off);
            }
        }

    }
}
