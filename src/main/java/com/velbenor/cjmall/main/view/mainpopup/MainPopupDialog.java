/*
 * Shows the home screen's main popups as a dialog fragment holding an infinitely wrapping pager of
 * popup pages and a row of indicator images. onCreateView reads the tab id, template code and
 * popup result from the arguments and sizes the layout from the display width. It then filters the
 * popup list, keeping at most one target popup at the front and dropping new-customer popups when
 * logged in, and hands the result to MainPopupPagerAdapter inside an InfinitePagerAdapterWrapper.
 * Page changes update the indicator, log a swipe only after a drag, and read impressions when
 * scrolling settles. The close handlers store close state in shared preferences before dismissing,
 * and onDismiss then records the target popup's close day and calls the registered listener.
 */
package com.velbenor.cjmall.main.view.mainpopup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnomex.ecomm.common.dialog.InsetSystemBarsDialogFragment;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.ga.manager.impression.ImpTagManager;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.init.model.MainPopupItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.adapter.MainPopupPagerAdapter;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import app.databinding.DialogFragmentMainPopupBinding;

import java.util.ArrayList;

/**
 * 메인 팝업창 dialog
 */
public class MainPopupDialog extends InsetSystemBarsDialogFragment {
    public static final String TAG = "MainPopupDialog";

    /**
     * These keys name the arguments that onCreateView reads; a caller must put the result under
     * BUNDLE_KEY_ITEM as a Parcelable or no pages are built.
     */
    public static String BUNDLE_KEY_HOME_TAB_ID = "homeTabId";
    public static String BUNDLE_KEY_TEMPLATE_CODE = "templateCd";
    public static String BUNDLE_KEY_ITEM = "mainPopupItem";

    private DialogFragmentMainPopupBinding mBinding;
    private ArrayList<MainPopupItem.MainPopupInfo> mMainPopupInfo;
    private ArrayList<MainPopupItem.MainPopupInfo> mFilteredPopupInfo;
    private MainPopupItem.Result mMainPopupItem;

    private String mHomeTabId;
    private String mDpTemplCd;
    /**
     * The type and id come from the first entry of the unfiltered list and are used only to build
     * the close-button log actions.
     */
    private String mBannerType;
    private long mBannerId;

    /**
     * Set during filtering when a target popup is shown; onDismiss reads it to decide whether to
     * store today as the target popup's close day.
     */
    private boolean mUseTargetPopup = false;

    private OnMainPopupListener mOnMainPopupListener;

    @Override
    @Nullable
    public View getBindingRootView() {
        if (mBinding == null) {
            return null;
        }

        return mBinding.getRoot();
    }

    /**
     * 다이얼로그 닫혔을때 리스너 처리
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs before the base dismissal and before the listener, so the close day is already
        // saved when onClose fires.
        setTargetPopupClosedDate();

        super.onDismiss(dialog);

        /**
         * 닫혔을때 후처리를 위한 콜백
         */
        if (mOnMainPopupListener != null) {
            mOnMainPopupListener.onClose();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // onDismiss runs the close callback.
        super.dismissAllowingStateLoss();
    }

    /**
     * 타겟 팝업 닫음 날짜 저장
     * 타겟 팝업을 사용하지 않은 경우에는 저장하지 않음
     */
    private void setTargetPopupClosedDate() {
        if (!mUseTargetPopup) {
            return;
        }

        String currentDay = ConvertUtil.getCurrentFormatDay("yyyyMMdd");
        MainSharedPreference.setMainTargetPopupDayCloseDate(CJmallApplication.getInstance(), currentDay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener returns false, so the default back handling still cancels the dialog after
        // the popup string is cleared and the close time is stored.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                MainSharedPreference.setMainPopupString(getContext(), "");
                MainSharedPreference.setMainPopupClosedTime(CJmallApplication.getInstance(), System.currentTimeMillis());
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are read after the binding is created, and before initView and
        // setViewPagerAdapter, because setViewPagerAdapter relies on the fields filled from them.
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fragment_main_popup, container, false));
        mBinding.setFragment(this);

        // 외부 영역 cancel 가능하도록
        getDialog().setCanceledOnTouchOutside(true);
        // dialog 전체 background 하얀색으로 나오는 것을 방지
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeTabId = bundle.getString(BUNDLE_KEY_HOME_TAB_ID);
            mDpTemplCd = bundle.getString(BUNDLE_KEY_TEMPLATE_CODE);
            mMainPopupItem = bundle.getParcelable(BUNDLE_KEY_ITEM);
        }

        initView();
        setViewPagerAdapter();

        return mBinding.getRoot();
    }

    /**
     * Dialog 초기화
     */
    private void initView() {
        // 팝업창 width
        float rowViewTotalWidth = CommonUtil.getDisplayWidth(getContext()) * 0.8f;

        // 팝업창 width 기준 높이 비율 적용
        int rowViewTotalHeightResize = Math.round(1.1458334f * rowViewTotalWidth);
        // Worked example: on a 1000 px wide display the popup is round(800) = 800 px wide and
        // round(1.1458334 × 800) = 917 px high. The outer height then adds this 42dp footer on top
        // of the 917 px.
        int rowViewFooterHeight = (int) getContext().getResources().getDimension(R.dimen.size_42dp);

        // 컨텐츠 view 크기.
        ViewGroup.LayoutParams popupLayoutParams = mBinding.e.getLayoutParams();
        popupLayoutParams.width = Math.round(rowViewTotalWidth);
        popupLayoutParams.height = rowViewTotalHeightResize;
        mBinding.e.setLayoutParams(popupLayoutParams);

        // row view 크기 리사이즈.
        ViewGroup.LayoutParams contentLayoutParams = mBinding.c.getLayoutParams();
        contentLayoutParams.width = Math.round(rowViewTotalWidth);
        mBinding.c.setLayoutParams(contentLayoutParams);

        // content 크기 리사이즈.
        ViewGroup.LayoutParams rootLayoutParams = mBinding.g.getLayoutParams();
        rootLayoutParams.height = rowViewTotalHeightResize + rowViewFooterHeight;
        mBinding.g.setLayoutParams(rootLayoutParams);
    }

    /**
     * The indicator is built only when more than one popup survives filtering; otherwise it is
     * hidden. Old images are removed first so that a rebuild does not append a second row.
     */
    private void initNavigator(ArrayList<MainPopupItem.MainPopupInfo> mainPopupInfoList) {
        if(mainPopupInfoList != null && mainPopupInfoList.size() > 1) {
            mBinding.f.setVisibility(View.VISIBLE);

            if (mBinding.f.getChildCount() > 0) {
                mBinding.f.removeAllViews();
            }

            int totalCount = mainPopupInfoList.size();
            int margin = ConvertUtil.dpToPixel(getContext(), 5);

            ImageView imageView;

            // For three popups this gives on (right padding), off (right padding), off (no
            // padding); the first image always gets padding because this branch only runs with two
            // or more items.
            for (int i = 0; i < totalCount; i++) {
                // 첫번째 탭은 on 상태로 만든다.
                if (i == 0) {
                    imageView = new ImageView(getContext());
                    imageView.setImageResource(R.drawable.popup_pn_floating_on);
                    imageView.setPadding(0, 0, margin, 0);
                    mBinding.f.addView(imageView);

                } else {
                    imageView = new ImageView(getContext());
                    imageView.setImageResource(R.drawable.popup_pn_floating_off);

                    // 마지막 탭은 right padding 빼줌
                    if (i != (totalCount - 1)) {
                        imageView.setPadding(0, 0, margin, 0);
                    }
                    mBinding.f.addView(imageView);
                }
            }
        } else {
            mBinding.f.setVisibility(View.GONE);
        }
    }

    /**
     * 신규 고객 특화 팝업인지 체크
     */
    private boolean isNewCustPopups(MainPopupItem.MainPopupInfo mainPopup) {
        // Returns true only when the banner id, written as a decimal string, equals one of the two
        // fixed strings; any other id counts as a regular popup.
        return !(TextUtils.equals(String.valueOf(mainPopup.bannerId), "202101182458") || TextUtils.equals(String.valueOf(mainPopup.bannerId), "000")) ? false : true;
    }

    /**
     * 노출할 팝업 선별
     * 타겟 팝업은 하나만 맨 앞에 넣고, 로그인 상태에서는 신규 고객 특화 팝업을 제외
     */
    private ArrayList<MainPopupItem.MainPopupInfo> sortValidMainPopupList(ArrayList<MainPopupItem.MainPopupInfo> mainPopups) {
        ArrayList<MainPopupItem.MainPopupInfo> filtered = new ArrayList<>();

        // The flag is reset on every filtering pass, so it reflects only the list being built now.
        mUseTargetPopup = false;

        // Worked example: for [A, T1, B, T2], where T1 and T2 are target popups and today is not
        // blocked, the result is [T1, A, B]. T2 is dropped because a target popup is already in
        // use, and the date check is not repeated for it.
        for (MainPopupItem.MainPopupInfo info : mainPopups) {

            // Target 팝업인 경우 isValid체크 후 추가
            if ("Y".equalsIgnoreCase(info.custTargetYn)) {
                // Popup이 닫혀 있지 않는 경우
                if (!mUseTargetPopup && isTargetPopupDateValid()) {
                    // Inserting at index 0 keeps the single target popup on the first page,
                    // whatever its position in the source list.
                    filtered.add(0, info);
                    mUseTargetPopup = true;
                }
            } else {
                // 로그인 상태에서는 신규 고객 특화 팝업 제외
                if ( isNewCustPopups(info)
                        && LoginSharedPreference.isLogin(getContext())) {
                    continue;
                }

                filtered.add(info);
            }
        }

        return filtered;
    }

    /**
     * Target 팝업 본날 차단 체크
     * 타겟 팝업은 하루에 한번만 노출함
     */
    private boolean isTargetPopupDateValid() {
        // 타겟 팝업 닫은 날짜 가져옴
        String closedDate = MainSharedPreference.getMainTargetPopupDayCloseDate(getContext());
        // 현재 날짜 가져옴
        String currentDate = ConvertUtil.getCurrentFormatDay("yyyyMMdd");

        // The dates are compared as yyyyMMdd strings, so the block lasts until the calendar day
        // changes. When no close date has been stored, TextUtils.equals returns false and the
        // popup is allowed.
        return !TextUtils.equals(closedDate, currentDate);
    }

    /**
     * 뷰 페이저 adapter 셋팅
     */
    private void setViewPagerAdapter() {

        // When the result or its list is missing or empty, no adapter is set and the pager stays
        // empty.
        if(mMainPopupItem != null
                && mMainPopupItem.list != null
                && mMainPopupItem.list.size() != 0) {

            mMainPopupInfo = mMainPopupItem.list;
            mBannerId = mMainPopupInfo.get(0).bannerId;
            mBannerType = mMainPopupItem.list.get(0).bannerType;

            // 노출 가능한 팝업만 선별
            ArrayList<MainPopupItem.MainPopupInfo> filterdList = sortValidMainPopupList(mMainPopupInfo);
            mFilteredPopupInfo = filterdList;

            // The indicator and the adapter both receive the filtered list, so the number of
            // indicator images matches the number of real pages.
            initNavigator(filterdList);

            MainPopupPagerAdapter adapter = new MainPopupPagerAdapter(getContext(), mHomeTabId, mDpTemplCd, filterdList);
            InfinitePagerAdapterWrapper mAdapter = new InfinitePagerAdapterWrapper(adapter);

            // The page listener is registered before the adapter is set, so the selection made
            // while attaching the adapter also reaches it.
            mBinding.h.addOnInfinitePageChangeListener(mPageChangeListener);
            mBinding.h.setAdapter(mAdapter);

            /**
             * 최초 한번 노출되었을때 실행
             */
            mBinding.h.post(() -> {
                readImpression();
            });
        }
    }

    private void readImpression() {
        ImpTagManager.getInstance().read(mBinding.h);
    }

    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {
        // This flag separates user swipes from other selections: it is set when dragging starts
        // and cleared after every onPageSelected call.
        private boolean isDragging = false;
        @Override
        public void onPageSettled(int page, boolean isSettled) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            OShoppingLog.DEBUG_LOG(TAG, "position : " + position);

            try {
                // The indicator is updated even when the selection did not come from a drag.
                setNavigator(position);

                // drag 일때만 로그쌓음.
                if (isDragging) {
                    // Position is bounds-checked against mFilteredPopupInfo before get, so an
                    // out-of-range page logs nothing.
                    if(mFilteredPopupInfo != null && position < mFilteredPopupInfo.size() && mFilteredPopupInfo.get(position) != null) {
                        long bannerId = mFilteredPopupInfo.get(position).bannerId;
                        // For example, with banner id 42 the swipe action is MAINPOPUP_SWIPE
                        // formatted with the string "42".
                        String actionValue = String.format(LiveLogConstants.MAINPOPUP_SWIPE, Long.toString(bannerId));

                        new GACommonModel().setEventCategory("홈", mHomeTabId, mDpTemplCd)
                                .setEventAction(null, "mainpopup", "메인팝업")
                                .setEventLabel("스와이프", null)
                                .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                                .addDimensions(GAKey.EVENT_POPUP_ID, bannerId + "")
                                .sendCommonEventTag(actionValue, "swipe", "스와이프");
                    }
                }
            } catch(Exception e){
                // Any exception from the indicator update or the logging is only logged here, so a
                // page change never crashes the dialog.
                OShoppingLog.e(TAG, "onPageSelected() Exception", e);
            }
            // Reset after each selection, so a later selection not preceded by a new drag is not
            // logged as a swipe.
            isDragging = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // swipe 하면서 넘기는 경우만 swipe로 처리하기 위해 flag
                isDragging = true;

            } else if (state == ViewPager.SCROLL_STATE_IDLE) { // 스와이프 했을 경우 마지막에 불리는 메소드
                // Impressions are read each time scrolling comes to rest, which covers pages
                // reached by swiping after the first one.
                readImpression();
            }
        }
    };

    /**
     * 해당 네비게이션 갱신
     *
     * @param position 선택된 곳
     */
    private void setNavigator(final int position) {
        // 인디케이터 이미지 갱신
        int totalSize = mBinding.f.getChildCount();

        // Only the image at the selected index is switched on. An index at or beyond the child
        // count switches every image off.
        for (int i = 0; i < totalSize; i++) {
            ImageView imageView = (ImageView) mBinding.f.getChildAt(i);

            if (i == position) {
                imageView.setImageResource(R.drawable.popup_pn_floating_on);
            } else {
                imageView.setImageResource(R.drawable.popup_pn_floating_off);
            }
        }

        // TalkBack을 위한 선택된 페이지 정보 제공
        String totalCount = Integer.toString(totalSize);
        // The position is converted to a 1-based value for TalkBack, so the second of three pages
        // passes "3" and "2" to the format string, in that order.
        String offsetPosition = Integer.toString(position + 1);
        mBinding.f.setContentDescription(String.format(getContext().getString(R.string.description_page_offset), totalCount, offsetPosition));
    }

    /**
     * This records the close time and dismisses without logging and without clearing the stored
     * popup string, unlike onClickClose.
     */
    public void onClickOutSide() {
        // 시간 저장
        MainSharedPreference.setMainPopupClosedTime(CJmallApplication.getInstance(), System.currentTimeMillis());
        // 창 종료
        dismissAllowingStateLoss();
    }

    /**
     * 닫기 버튼 클릭 로거
     */
    public void onClickClose(){
        // Logging is skipped when the banner type is null or empty. The check ignores case, so a
        // type of "s" or "i" selects the swipe or image action, and any other value selects the
        // HTML action.
        if(!TextUtils.isEmpty(mBannerType)) {
            String logAction = "";

            if ("S".equalsIgnoreCase(mBannerType)) { // S 일 떈 스와이프
                logAction = String.format(LiveLogConstants.MAINPOPUP_SWIPE_CLOSE, mBannerId);

            } else if("I".equalsIgnoreCase(mBannerType)) { // I일 때는 이미지
                logAction = String.format(LiveLogConstants.MAINPOPUP_IMG_CLOSE, mBannerId);

            } else { // 나머지 모두 HTML
                logAction = String.format(LiveLogConstants.MAINPOPUP_HTML_CLOSE, mBannerId);
            }

            new GACommonModel().setEventCategory("홈", mHomeTabId, mDpTemplCd)
                    .setEventAction(null, "mainpopup", "메인팝업")
                    .setEventLabel("닫기", null)
                    .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                    .sendCommonEventTag(logAction, "click", "클릭");
        }

        // 메인 팝업 String 저장
        MainSharedPreference.setMainPopupString(getContext(), "");

        // 시간 저장
        MainSharedPreference.setMainPopupClosedTime(CJmallApplication.getInstance(), System.currentTimeMillis());

        // 창 종료
        dismissAllowingStateLoss();
    }

    /**
     * 오늘 하루 보지 않기 버튼 클릭 로거
     */
    public void onClickAlldayClose() {
        // 클릭 로거
        if(!TextUtils.isEmpty(mBannerType)) {
            String logAction = "";

            if ("S".equalsIgnoreCase(mBannerType)) { // S 일 떈 스와이프
                // Uses the same type-to-action choice as onClickClose, but with the today-close
                // variants of each log action.
                logAction = String.format(LiveLogConstants.MAINPOPUP_SWIPE_TODAY_CLOSE, mBannerId);

            } else if("I".equalsIgnoreCase(mBannerType)) { // I일 때는 이미지
                logAction = String.format(LiveLogConstants.MAINPOPUP_IMG_TODAY_CLOSE, mBannerId);

            } else { // 나머지 모두 HTML
                logAction = String.format(LiveLogConstants.MAINPOPUP_HTML_TODAY_CLOSE, mBannerId);
            }

            new GACommonModel().setEventCategory("홈", mHomeTabId, mDpTemplCd)
                    .setEventAction(null, "mainpopup", "메인팝업")
                    .setEventLabel("오늘하루보지않기", null)
                    .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                    .sendCommonEventTag(logAction, "click", "클릭");
        }

        // 데이 저장
        String currentDay = ConvertUtil.getCurrentFormatDay("yyyyMMdd");
        // Only the day is stored here, not the close time or the popup string. The day uses the
        // same yyyyMMdd format as the target popup close date.
        MainSharedPreference.setSaveAllDayClose(getContext(), currentDay);

        // 창 종료
        dismissAllowingStateLoss();
    }

    /**
     * The listener must be set before the dialog is dismissed for onClose to be called, because
     * onDismiss skips the callback when it is null.
     */
    public void setOnMainPopupListener(OnMainPopupListener onMainPopupListener) {
        mOnMainPopupListener = onMainPopupListener;
    }

    /**
     * 작업하고 후처리를 위해 리스너 콜백
     */
    public interface OnMainPopupListener {
        /**
         * 팝업이 종료(닫힘) 되었을때 이벤트
         */
        void onClose();
    }
}
