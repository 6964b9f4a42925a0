package com.velbenor.cjmall.main;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.R;
import app.databinding.DialogFragmentMainPopupBinding;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogManager;
import com.velbenor.cjmall.init.model.MainPopupItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.adapter.MainPopupPagerAdapter;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import java.util.ArrayList;

public class MainPopupDialog extends DialogFragment {
    public static final String TAG= MainPopupDialog.class.getSimpleName();

    public static String BUNDLE_KEY_HOME_TAB_ID = "homeTabId";
    public static String BUNDLE_KEY_TEMPLATE_CODE = "templateCd";
    public static String BUNDLE_KEY_ITEM = "mainPopupItem";

    private String mHomeTabId;
    private String mDpTemplCd;
    private DialogFragmentMainPopupBinding mBinding;
    private MainPopupItem.Result mMainPopupItem;

    private OnMainPopupListener mOnMainPopupListener;

    private long mBannerId;
    private String mBannerType;
    private ArrayList<MainPopupItem.MainPopupInfo> mMainPopupInfo;

    private boolean mUseTargetPopup = false;    //타게팅 팝업 사용여부

    //PageChange시 패턴 처리
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {
        private boolean isDragging;
        @Override
        public void onPageSelected(int position) {
            OShoppingLog.DEBUG_LOG(TAG, "position : " + position);
            try {
                setNavigator(position);
                //스와이핑중에만 쏘게 하기 위해.
                if (isDragging && mMainPopupInfo != null && position < mMainPopupInfo.size()
                        && mMainPopupInfo.get(position) != null) {
                    long bannerId = mMainPopupInfo.get(position).bannerId;
                    String liveLog = String.format(LiveLogConstants.MAINPOPUP_SWIPE, Long.toString(bannerId));
                    sendLiveLog(liveLog, "swipe");
                    // GA 로그 추가
                    new GACommonModel()
                            .setEventCategory("", mHomeTabId, mDpTemplCd)
                            .setEventAction(null, "mainpopup", "")
                            .setEventLabel("", null)
                            .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                            .sendCommonEventTag(liveLog, "swipe", "");
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onPageSelected() Exception", e);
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
        public void onPageSettled(int focusedItemPosition, boolean rightBound) {

        }
    };


    public void onClickOutSide() {
        dismissAllowingStateLoss();
    }

    public void onClickClose() {
        // livelog
        if (!TextUtils.isEmpty(mBannerType)) {
            String liveLogMsg;
            if ("".equalsIgnoreCase(mBannerType)) {
                liveLogMsg = String.format(LiveLogConstants.MAINPOPUP_SWIPE_CLOSE, mBannerId);
            } else if ("".equalsIgnoreCase(mBannerType)) {
                //이미지 팝업
                liveLogMsg = String.format(LiveLogConstants.MAINPOPUP_IMG_CLOSE, mBannerId);
            } else {
                //HTML 팝업
                liveLogMsg = String.format(LiveLogConstants.MAINPOPUP_HTML_CLOSE, mBannerId);
            }
            LiveLogManager liveLogManager = new LiveLogManager(getContext());
            liveLogManager.setAppPath(LiveLogConstants.APP_PATH_MAIN_POPUP)
                    .sendLog(liveLogMsg, "click");
            // GA 로그 추가
            new GACommonModel().setEventCategory("", mHomeTabId, mDpTemplCd)
                    .setEventAction(null, "mainpopup", "")
                    .setEventLabel("", null)
                    .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                    .sendCommonEventTag(liveLogMsg, "click", "");
        }

        MainSharedPreference.setMainPopupString(getContext(), "");
        dismissAllowingStateLoss();
    }

    public void onClickAlldayClose() {
        // livelog
        if (!TextUtils.isEmpty(mBannerType)) {
            String liveLogMsg;
            if ("".equalsIgnoreCase(mBannerType)) {
                liveLogMsg = String.format(LiveLogConstants.MAINPOPUP_SWIPE_TODAY_CLOSE, mBannerId);
            } else if ("".equalsIgnoreCase(mBannerType)) {
                //이미지 팝업
                liveLogMsg = String.format(LiveLogConstants.MAINPOPUP_IMG_TODAY_CLOSE, mBannerId);
            } else {
                //HTML 팝업
                liveLogMsg = String.format(LiveLogConstants.MAINPOPUP_HTML_TODAY_CLOSE, mBannerId);
            }
            LiveLogManager liveLogManager = new LiveLogManager(getContext());
            liveLogManager.setAppPath(LiveLogConstants.APP_PATH_MAIN_POPUP)
                    .sendLog(liveLogMsg, "click");
            // GA 로그 추가
            new GACommonModel().setEventCategory("", mHomeTabId, mDpTemplCd)
                    .setEventAction(null, "mainpopup", "")
                    .setEventLabel("오늘하루보지않기", null)
                    .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                    .sendCommonEventTag(liveLogMsg, "click", "");
        }

        String todayDate = ConvertUtil.getCurrentFormatDay("");
        MainSharedPreference.setSaveAllDayClose(getContext(), todayDate);

        dismissAllowingStateLoss();
    }


    /**
     * 전면 offset 지정
     */
    private void initView() {
        float width = CommonUtil.getDisplayWidth(getContext()) * 0.8f;
        int height = Math.round(width * 1.1458334f);
        ViewGroup.LayoutParams lp = mBinding.pagerLayout.getLayoutParams();
        lp.width = Math.round(width);
        lp.height = height;
        mBinding.pagerLayout.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = mBinding.bottomLayout.getLayoutParams();
        lp1.width = Math.round(width);
        mBinding.bottomLayout.setLayoutParams(lp1);

        ViewGroup.LayoutParams lp2 = mBinding.containerLayout.getLayoutParams();
        int padding = (int)getContext().getResources().getDimension(R.dimen.size_42dp);
        lp2.height = height + padding;
        mBinding.containerLayout.setLayoutParams(lp2);
    }


    /**
     * 신규 고객용 팝업 하드코딩
     * @param popUpData
     * @return : 신규 고객용 팝업인가?
     */
    private boolean isNewCustPopups(MainPopupItem.MainPopupInfo popUpData) {
        final String[] newCustBannerIds = {"", "000"};
        for (String custBannerId : newCustBannerIds) {
            if (TextUtils.equals(String.valueOf(popUpData.bannerId), custBannerId)) return true;
        }
        return false;
    }


    /**
     * 타게팅 팝업 종료 기록 날짜 체크
     * @return : 기록한 날짜와 현재 날자가 다를 경우 true, 현재 날짜와 같은 경우 false
     */
    private boolean isTargetPopupDateValid() {
        return !TextUtils.equals(MainSharedPreference.getMainTargetPopupDayCloseDate(getContext()), ConvertUtil.getCurrentFormatDay(""));
    }


    /**
     * livelog 전송
     * @param msg : 메시지
     * @param event : click or swipe
     */
    private void sendLiveLog(String msg, String event) {
        LiveLogManager liveLogManager = new LiveLogManager(getContext());
        liveLogManager.setAppPath(LiveLogConstants.APP_PATH_MAIN_POPUP)
                .sendLog(msg, event);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        //타게팅 팝업 종료 기록 저장
        setTargetPopupClosedDate();

        super.onDismiss(dialog);

        if(mOnMainPopupListener != null){
            mOnMainPopupListener.onClose();
        }
    }


    @Override
    public void dismissAllowingStateLoss() {
        // onDismiss runs the close callback.
        super.dismissAllowingStateLoss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialog style
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fragment_main_popup, container, false));
        mBinding.setDialog(this);
        getDialog().setCanceledOnTouchOutside(true);
        // request a window without the title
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
     * 메인 스와이프 팝업 데이터를 가져와 리스트와 네비게이션 설정
     */
    private void setViewPagerAdapter() {
        if (mMainPopupItem == null || mMainPopupItem.list == null ||
                mMainPopupItem.list.size() == 0) {
            return;
        }

        //liveLog 전송
        mMainPopupInfo = mMainPopupItem.list;
        mBannerId = mMainPopupItem.list.get(0).bannerId;
        mBannerType = mMainPopupItem.list.get(0).bannerType;
        String liveLog = String.format(LiveLogConstants.MAINPOPUP_OPEN, mBannerId);
        sendLiveLog(liveLog, "click");

        //타게팅 팝업 사용 체크 및 유효 팝업 rearrange
        ArrayList<MainPopupItem.MainPopupInfo> validPopList = sortValidMainPopupList(mMainPopupInfo);
        mMainPopupInfo = validPopList;

        //네비게이터 초기화
        initNavigator(validPopList);

        //PagerAdapter 설정
        MainPopupPagerAdapter adapter = new MainPopupPagerAdapter(getContext(), mHomeTabId, mDpTemplCd, validPopList);
        InfinitePagerAdapterWrapper pagerAdapterWrapper = new InfinitePagerAdapterWrapper(adapter);
        mBinding.viewPager.addOnInfinitePageChangeListener(mPageChangeListener);
        mBinding.viewPager.setAdapter(pagerAdapterWrapper);
    }

    /**
     * 팝업 사용 가능 날짜 및 고객구분에 따른 유효 팝업 탐색 및 리배치
     * @param mainPopupInfo : 메인 팝업 리스트
     * @return : 유효 팝업 리스트
     */
    private ArrayList<MainPopupItem.MainPopupInfo> sortValidMainPopupList(ArrayList<MainPopupItem.MainPopupInfo> mainPopupInfo) {
        ArrayList<MainPopupItem.MainPopupInfo> popList = new ArrayList<>();
        mUseTargetPopup = false;

        for (MainPopupItem.MainPopupInfo data : mainPopupInfo) {
            if ("".equalsIgnoreCase(data.custTargetYn)) {
                //타게팅 팝업 중 한개 만 표출
                if (!mUseTargetPopup && isTargetPopupDateValid()) {
                    popList.add(0, data);
                    mUseTargetPopup = true;
                }
            } else {
                /**
                 * 신규고객과 이전 유지 고객 분기 처리
                 */
                boolean isNewCustPopup = isNewCustPopups(data);
                if (isNewCustPopup && LoginSharedPreference.isLogin(getContext())) {
                    // 신규고객 팝업인데 로그인상태인 경우 제외시킨다.
                } else {
                    // 신규고객 팝업이 아닌 경우는 로그인상태를 판별하지않고 리스트에 추가한다.
                    // 신규고객 팝업이면서 비로그인 상태인 경우도 리스트에 추가한다.
                    popList.add(data);
                }
            }
        }
        return popList;
    }


    /**
     * 타게팅 팝업 종료 날짜 기록
     */
    // 타겟팅 팝업 닫기시 현재 날짜 기록.
    private void setTargetPopupClosedDate() {
        if (mUseTargetPopup) {
            String todayDate = ConvertUtil.getCurrentFormatDay("");
            MainSharedPreference.setMainTargetPopupDayCloseDate(CJmallApplication.getInstance(), todayDate);
        }
    }


    /**
     * 네비게이터 초기화
     * @param mainPopupInfoList
     */
    private void initNavigator(ArrayList<MainPopupItem.MainPopupInfo> mainPopupInfoList) {
        if (mainPopupInfoList != null && mainPopupInfoList.size() > 1) {
            mBinding.navigatorLayout.setVisibility(View.VISIBLE);

            if (mBinding.navigatorLayout.getChildCount() > 0) mBinding.navigatorLayout.removeAllViews();

            int itemCount = mainPopupInfoList.size();
            int padding = ConvertUtil.dpToPixel(getContext(), 5);
            ImageView iv;
            for (int i = 0; i < itemCount; i++) {
                if (i == 0) {
                    //첫번쨰
                    iv = new ImageView(getContext());
                    iv.setImageResource(R.drawable.popup_pn_floating_on);
                    iv.setPadding(0, 0, padding, 0);
                    mBinding.navigatorLayout.addView(iv);
                } else {
                    iv = new ImageView(getContext());
                    iv.setImageResource(R.drawable.popup_pn_floating_off);

                    //마지막 아이템 제외
                    if (i != itemCount - 1) {
                        iv.setPadding(0, 0, padding, 0);
                    }
                    mBinding.navigatorLayout.addView(iv);
                }
            }

        } else {
            mBinding.navigatorLayout.setVisibility(View.GONE);
        }

    }


    /**
     * 네비게이터 on & off 이미지 set
     * @param position
     */
    private void setNavigator(int position) {
        int childCount = mBinding.navigatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView iv = (ImageView) mBinding.navigatorLayout.getChildAt(i);
            if (i == position) {
                iv.setImageResource(R.drawable.popup_pn_floating_on);
            } else {
                iv.setImageResource(R.drawable.popup_pn_floating_off);
            }
        }


        String count = Integer.toString(childCount);
        String currentPage = Integer.toString(position + 1);
        String description = getContext().getString(R.string.description_page_offset);
        mBinding.navigatorLayout.setContentDescription(String.format(description, count, currentPage));
    }


    public void setOnMainPopupListener(MainPopupDialog.OnMainPopupListener listener) {
        mOnMainPopupListener = listener;
    }

    public interface OnMainPopupListener {
        public void onClose();
    }

}
