/*
 * Shows one styling content item as brand, discount, price and name texts above a swiping pager of
 * sub-items, with a page counter panel and video control for the pager's row views. setData is the
 * entry point: it stores the click codes and content id, fills and styles the texts, sets the
 * counter for the sub-item count, and builds the pager adapter, which receives the video status
 * listener. A page listener then updates the counter and sends a swipe analytics event only for
 * drag-started changes. After a settle that is not looped, it releases every child's video and
 * starts autoplay on the selected row. The public video methods each walk the pager's currently
 * attached children.
 */
package com.velbenor.cjmall.module.view.styling;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.module.adapter.styling.StylingModuleAPagerAdapter;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeARowView;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfiniteMeasureViewPager;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;

import app.databinding.StylingSwipeTypeABinding;

import java.util.ArrayList;

public class StylingModuleSwipeTypeA extends RelativeLayout implements BaseVideoModule.MixVideoModule {

    private static final String TAG = StylingModuleSwipeTypeA.class.getSimpleName();

    /**
     * Compared with contTextFont3 and contTextFont4. Only this exact value selects bold with the
     * darker color; any other value, including null, gives the regular style.
     */
    private static final String TEXT_TYPE_BOLD = "B";
    /**
     * Passed to the pager adapter as its swipe type.
     */
    private static final String SWIPE_TYPE_A = "S";
    /**
     * Screen width in dp below which the brand and discount texts use the smaller font; see
     * setTitleTextSize.
     */
    private static final int THRESHOLD_DP = 360;

    private StylingSwipeTypeABinding mBinding;
    /**
     * Module part of the current content item, set in setData and handed to both the adapter and
     * the analytics model.
     */
    private StylingModel.ModuleApiTuple mModuleItem;

    private String mHomeTabId;
    private String mContentId;
    private String mHomeTabClickCd;
    /**
     * Base click code that is merged with a suffix for the swipe and next-button analytics events.
     */
    private String mBaseClickCd;
    /**
     * Created on the first setData and reused on later calls; sendGA drops events while it is
     * still null.
     */
    private GAModuleModel mGAModuleModel;

    /**
     * Stays null until setData builds the pager, and checkVideoAutoPlay does nothing before then.
     */
    private InfinitePagerAdapterWrapper mWrapperAdapter;

    /**
     * Given to every page through the adapter. Only playback start has an effect here; the other
     * callbacks are empty.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener = new PlayerInterface.VideoStatusListener() {

        @Override
        public void onPlay() {
            //비디오 재생시 좌측 패널 사라지도록
            mBinding.leftPanel.setVisibility(View.GONE);
        }

        @Override
        public void onStop() {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRelease(boolean isEndVideo) {

        }

        @Override
        public void onBuffering() {

        }

        @Override
        public void onError(PlayerInterface.VideoErrorType errorType, Exception e) {

        }
    };

    /**
     * Both constructors run initView, so mBinding exists before setData or any video call can use
     * it.
     */
    public StylingModuleSwipeTypeA(Context context) {
        super(context);
        initView();
    }

    public StylingModuleSwipeTypeA(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Ignores the call when the adapter is not built yet, or when the selected view is not a
     * styling row view. It also does nothing when the row reports that it does not use video.
     */
    private void checkVideoAutoPlay() {
        if(mWrapperAdapter == null) {
            return;
        }

        // 비디오를 자동 재생한다.
        View autoPlayView = mBinding.pager.getSelectedView();
        if(!(autoPlayView instanceof StylingModuleSwipeTypeARowView)) {
            return;
        }

        StylingModuleSwipeTypeARowView autoPlayVideoRowView = (StylingModuleSwipeTypeARowView) autoPlayView;
        if(autoPlayVideoRowView.isUseVideo()) {
            autoPlayVideoRowView.startAutoPlay();
        }
    }

    /**
     * With a single page the panel is hidden. Any other count, including zero, shows 1 against the
     * total, so 4 items read 1 and 4.
     */
    private void initPagiNation(int pageNum) {

        if (pageNum == 1) {
            mBinding.leftPanel.setVisibility(View.GONE);
        } else {
            mBinding.leftPanel.setVisibility(View.VISIBLE);
            mBinding.titleText.setText("1");
            mBinding.rateText.setText(String.valueOf(pageNum));
        }

    }

    /**
     * Runs after every page selection and asks each attached row view to reset its product list
     * position.
     */
    private void initProductListPosition() {
        int childCnt = mBinding.pager.getChildCount();
        if (childCnt > 0) {
            for (int i = 0; i < childCnt; i++) {
                View view = mBinding.pager.getChildAt(i);
                if (view instanceof StylingModuleSwipeTypeARowView) {
                    ((StylingModuleSwipeTypeARowView) view).initProductListPosition();
                }
            }
        }
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.module_styling_swipe_type_a, this, true);
        mBinding.setModule(this);
        setBackgroundColor(getContext().getResources().getColor(AppResources.color.white));

        // Text sizes and the panel margin depend only on the screen width, so they are set once
        // here rather than for each item.
        setTitleTextSize();
        setPagiNagtionLayout();
    }

    /**
     * Passes null as the second value. Nothing is sent until setData has created the analytics
     * model.
     */
    private void sendGA(String title, String action, String label, String moduleCode) {
        if (mGAModuleModel != null) {
            mGAModuleModel.sendModuleEventTag(title, null, action, label, moduleCode);
        }
    }

    private void setPagiNagtionLayout() {
        // Width left for the content, which is the screen width less the 18dp dimension on each
        // side.
        float displayWidth = CommonUtil.getDisplayWidth(getContext()) - (getContext().getResources().getDimension(AppResources.dimen.size_18dp) * 2);
        // For example, a 1080px screen with two 54px margins gives 972. If 28dp converts to 84px,
        // the margin is round(1166.4 - 84) = 1082.
        int marginTop = Math.round((displayWidth * 1.2f) - ConvertUtil.dpToPixel(getContext(), 28));
        // The cast requires the panel's layout params to be FrameLayout params; any other kind
        // throws ClassCastException.
        FrameLayout.LayoutParams marginLayout = (FrameLayout.LayoutParams) mBinding.leftPanel.getLayoutParams();
        marginLayout.topMargin = marginTop;
        mBinding.leftPanel.setLayoutParams(marginLayout);


    }

    /**
     * Only the current number changes, while rateText keeps the total set in initPagiNation.
     * Making the panel visible here brings back a panel that onPlay hid.
     */
    private void setPagiNation(int pageNum) {
        mBinding.leftPanel.setVisibility(View.VISIBLE);
        mBinding.titleText.setText(String.valueOf(pageNum));
    }

    /**
     * Flag 3 styles the price and flag 4 styles the name. The bold flag gives color2_2 in bold
     * type; any other value gives color2_5 in normal type.
     */
    private void setSubText(StylingModel.ContentsApiTuple contentsItem) {
        if (TextUtils.equals(TEXT_TYPE_BOLD, contentsItem.contTextFont3)) {
            mBinding.priceText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_2));
            mBinding.priceText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mBinding.priceText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_5));
            mBinding.priceText.setTypeface(Typeface.DEFAULT);
        }

        if (TextUtils.equals(TEXT_TYPE_BOLD, contentsItem.contTextFont4)) {
            mBinding.nameText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_2));
            mBinding.nameText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mBinding.nameText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_5));
            mBinding.nameText.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Each of the four texts is hidden when its content string is null or empty. The text values
     * themselves come from the data binding set in setData.
     */
    private void setTitleText(StylingModel.ContentsApiTuple contentsItem) {
        mBinding.brandText.setVisibility(TextUtils.isEmpty(contentsItem.contTextCont1) ? View.GONE : View.VISIBLE);
        mBinding.discountText.setVisibility(TextUtils.isEmpty(contentsItem.contTextCont2) ? View.GONE : View.VISIBLE);
        mBinding.priceText.setVisibility(TextUtils.isEmpty(contentsItem.contTextCont3) ? View.GONE : View.VISIBLE);
        mBinding.nameText.setVisibility(TextUtils.isEmpty(contentsItem.contTextCont4) ? View.GONE : View.VISIBLE);

    }

    /**
     * Divides the pixel width by density to get dp and compares it with THRESHOLD_DP. For example,
     * 1080px at density 3 is 360dp, which is not below the limit, so the font_17 dimension is
     * used.
     */
    private void setTitleTextSize() {
        float displayWidth = CommonUtil.getDisplayWidth(getContext());
        OShoppingLog.DEBUG_LOG(TAG,"setTitleTextxSize density : "+getContext().getResources().getDisplayMetrics().density);
        OShoppingLog.DEBUG_LOG(TAG,"setTitleTextxSize displayWidth / density : "+(displayWidth / getContext().getResources().getDisplayMetrics().density));


         if ( (displayWidth /getContext().getResources().getDisplayMetrics().density) < THRESHOLD_DP ) { // 360dp 보다 작으면 폰트 작게
            mBinding.brandText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_14));
            mBinding.discountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_14));
        } else {
            mBinding.brandText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_17));
            mBinding.discountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_17));
        }

    }

    /**
     * Builds a new adapter over the sub-items and wraps it. The wrapper is kept in mWrapperAdapter
     * so that autoplay can tell paging is set up.
     */
    private void setViewPager(ArrayList<StylingModel.SubContentsApiTuple> subItemData) {
        StylingModuleAPagerAdapter adapter = new StylingModuleAPagerAdapter(subItemData, mModuleItem, null, mHomeTabId, mHomeTabClickCd, mContentId, SWIPE_TYPE_A, mVideoStatusListener);
        mWrapperAdapter = new InfinitePagerAdapterWrapper(adapter);
        mBinding.pager.setAdapter(mWrapperAdapter);
        mBinding.scrollWrapper.setMarginInterceptValue(0);
        mBinding.pager.addOnInfinitePageChangeListener(new InfiniteMeasureViewPager.OnInfinitePageChangeListener() {
            // True only while a change that began with a user drag is pending. Button taps and
            // other programmatic moves never pass through DRAGGING, so they send no swipe event.
            private boolean mIsDragging = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                OShoppingLog.DEBUG_LOG(TAG, "onPageScrollStateChanged()");

                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        mIsDragging = false;
                        OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        mIsDragging = true;
                        OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                        break;
                    case 32:
                        OShoppingLog.DEBUG_LOG(TAG, "END");
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The position is 0-based and the counter is 1-based, so position 0 shows 1.
                setPagiNation(position + 1);
                if (mIsDragging) {
                    // Clearing the flag here means a single drag sends at most one swipe event.
                    mIsDragging = false;
                    sendGA("스타일링스와이프", "스와이프", "swipe", LiveLogUtil.getMergeClickCode(mBaseClickCd, "styswipe__"));
                }
                initProductListPosition();
            }

            @Override
            public void onPageSettled(int realPosition, boolean isLooped) {
                // A looped settle returns early, so videos are neither released nor started for
                // it.
                if(isLooped) {
                    return;
                }

                // Release runs before autoplay, so the newly selected page starts only after the
                // other pages have been released.
                releaseAllVideoWithPaging();
                checkVideoAutoPlay();
            }
        });
    }

    /**
     * Keys the selected page by the value from VideoUtil when the page is a single video module
     * and the key is zero or more. Returns null when there is no adapter, no such view or a
     * negative key, and never returns an empty array.
     */
    @Override
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot videoAutoplayPivot) {
        View view = null;
        InfinitePagerAdapterWrapper adapterWrapper = (InfinitePagerAdapterWrapper) mBinding.pager.getAdapter();

        if (adapterWrapper == null) {
            return null;
        }

        view = mBinding.pager.getSelectedView();

        SparseArray<View> sparseArrayVideoView = new SparseArray<>();

        if (view instanceof BaseVideoModule.SingleVideoModule) {
            int key = VideoUtil.isVideoViewInAutoplayRange(getContext(), view, videoAutoplayPivot);

            if(key >= 0){
                sparseArrayVideoView.put(key, view);
            }
        }

        if (sparseArrayVideoView.size() == 0) {
            sparseArrayVideoView = null;
        }

        return sparseArrayVideoView;
    }

    /**
     * Moves one page forward with animation and always sends the navigation click event. The page
     * listener then updates the counter, but it sends no swipe event because no drag took place.
     */
    public void onClickNextBtn() {
        mBinding.pager.setCurrentItem(mBinding.pager.getCurrentItem() + 1, true);
        sendGA("네비버튼","클릭", "click", LiveLogUtil.getMergeClickCode(mBaseClickCd, "swipeicon__"));
    }

    /**
     * Pauses every attached child that is a single video module, without checking its state first.
     */
    @Override
    public void pauseAllVideo() {
        View view = null;
        int cnt = mBinding.pager.getChildCount();


        for (int i = 0; i < cnt; i++) {
            view = mBinding.pager.getChildAt(i);
            if (view instanceof BaseVideoModule.SingleVideoModule) {
                BaseVideoModule.SingleVideoModule singleVideoModule = (BaseVideoModule.SingleVideoModule) view;
                singleVideoModule.pauseVideo();
            }
        }
    }

    /**
     * Restores playback after returning from a detail screen. Only rows that report a move to full
     * screen restart, using the extras' position, mute and playing state. Missing extras default
     * to muted, position 0 and playing.
     */
    @Override
    public void playContinueAfterReturn(Intent intent) {
        boolean isMuteInDetail = intent.getBooleanExtra("isMute", true);
        final long currentPosInDetail = intent.getLongExtra("videoCurrentPosition", 0);
        final boolean isPlayingInDetail = intent.getBooleanExtra("videoIsPlaying", true);

        View view = null;

        int cnt = mBinding.pager.getChildCount();
        for (int i = 0; i < cnt; i++) {
            view = mBinding.pager.getChildAt(i);
            if (view instanceof StylingModuleSwipeTypeARowView) {
                StylingModuleSwipeTypeARowView rowView = (StylingModuleSwipeTypeARowView) view;
                boolean isMoveToFullScreen = rowView.isMoveToFullScreen();
                if (isMoveToFullScreen) {
                    rowView.startVideo(currentPosInDetail, isMuteInDetail, isPlayingInDetail);
                }
            }
        }
    }

    /**
     * Releases only children that are playing, or stopped but not paused, so paused videos are
     * left as they are. isPause is passed through to each release.
     */
    @Override
    public void releaseAllVideo(boolean isPause) {

        BaseVideoModule.SingleVideoModule singleVideoModule;
        View view = null;
        int cnt = mBinding.pager.getChildCount();

        for (int i = 0; i < cnt; i++) {
            view = mBinding.pager.getChildAt(i);
            if (view instanceof BaseVideoModule.SingleVideoModule) {
                singleVideoModule = (BaseVideoModule.SingleVideoModule) view;
                if (singleVideoModule.isPlaying()
                                || (singleVideoModule.isStop() && !singleVideoModule.isPause())) {
                    singleVideoModule.releaseVideo(isPause);
                }
            }
        }
    }

    /**
     * Unlike releaseAllVideo, this releases every video child regardless of its state, always with
     * isPause false. It stops at the first null child.
     */
    public void releaseAllVideoWithPaging() {

        BaseVideoModule.SingleVideoModule singleVideoModule;
        View view = null;
        int cnt = mBinding.pager.getChildCount();

        for (int i = 0; i < cnt; i++) {
            view = mBinding.pager.getChildAt(i);

            if (view == null) {
                return;
            }

            if (view instanceof BaseVideoModule.SingleVideoModule) {
                singleVideoModule = (BaseVideoModule.SingleVideoModule) view;
                singleVideoModule.releaseVideo(false);
            }
        }
    }

    /**
     * Must run before paging or autoplay can do anything, because it builds the adapter. The
     * analytics model is kept across calls, while its tag data is reset for each item.
     */
    public void setData(StylingModel.ContentsApiTuple item, String homeTabId) {
        mBinding.setContentsApiTuple(item);
        if (mGAModuleModel == null) {
            mGAModuleModel = new GAModuleModel();
        }
        mModuleItem = item.moduleApiTuple;
        mGAModuleModel.setModuleEventTagData(mModuleItem, homeTabId, null, null, null).setGALinkTpNItemInfo(null, null, null);

        this.mHomeTabId = homeTabId;
        this.mHomeTabClickCd = item.homeTabClickCd;
        this.mBaseClickCd = item.tcmdClickCd;

        // If both ids are empty, mContentId is set to null. Otherwise it is joined with
        // a comma, so "A" and "B" give "A,B".
        if(!TextUtils.isEmpty(item.dpCateContId) || !TextUtils.isEmpty(item.contVal)) {
            this.mContentId = (item.dpCateContId == null ? "" : item.dpCateContId) + ","+ (item.contVal == null ? "" : item.contVal);
        } else {
            this.mContentId = null;
        }

        setTitleText(item);
        setSubText(item);
        // subContentsApiTupleList must not be null, or size() throws a NullPointerException before
        // the pager is built.
        initPagiNation(item.subContentsApiTupleList.size());
        setViewPager(item.subContentsApiTupleList);

    }

}
