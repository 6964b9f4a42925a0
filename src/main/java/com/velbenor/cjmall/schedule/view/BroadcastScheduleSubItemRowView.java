/*
 * Binds one product row of a broadcast schedule and handles its buttons. setData copies fields
 * from a BroadcastScheduleModel.ItemList, then picks which title, price and order views are
 * visible from the open grade code, item type, login state and limit flag. It also sets the alarm
 * button and stores per-row tags on the buy and alarm buttons. The public onClick handlers read
 * those fields and tags to open web pages, the order web view or login screens, or to register and
 * unregister broadcast alarms, and each sends a GA event built by createGAModuleForSchedule.
 * setData must run before any click handler, since the handlers rely on the fields it fills; alarm
 * callbacks write the new alarm state back into the button tag and into the stored model.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister;
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.manager.BroadcastNotificationManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.cjmall.common.view.webview.OrderWebView;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.dialog.BroadcastAlarmApplyCompleteDialog;
import com.velbenor.cjmall.schedule.dialog.BroadcastLoginCheckDialog;
import com.velbenor.cjmall.schedule.manager.BroadcastScheduleManager;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;

import app.databinding.ViewBroadcastScheduleSubItemRowBinding;

/**
 * Implements AccessibilityInterface so a caller can move accessibility focus to this row's product
 * image through setAccessibilityFocusView.
 */
public class BroadcastScheduleSubItemRowView extends LinearLayout implements AccessibilityInterface {
    private static final String TAG = BroadcastScheduleSubItemRowView.class.getSimpleName();

    /**
     * Context given at construction. setData picks the log path by whether it is a MainActivity or
     * a ScheduleActivity, the order web view is reached only through a BaseActivity, and the login
     * and dialog paths cast it to FragmentActivity.
     */
    private Context mContext;
    private String mItemImageUrl;
    private String mItemName;
    private String mItemCd;
    private String mChnCd;
    private boolean mIsPgmAlarmYn;
    private boolean mLiveChkYn;
    /**
     * Receipt flags kept as strings and only copied into the alarm button tag.
     */
    private String mSmsYn;
    private String mEmailYn;
    private String mMidNightSmsYn;

    /**
     * Server time string that setData parses with the pattern yyyyMMddHHmmss before
     * setLiveTimeCheck compares it with the start and end millis.
     */
    private String mServerTime;
    private long mBroadcastStartTime;
    private long mBroadcastEndTime;
    /**
     * Created on the first register or unregister call and reused for every later call from this
     * row.
     */
    private ItemAlarmRegister mItemAlarmRegister;
    private String mItemTypeCode;
    private String mPgmOpenGrdCd;
    private String mProductDetailUrl;
    private String mClickCd;
    private String mPgmCd;
    private String mPgmNm;
    private String mItemCntSeq;
    private String mHometabId;
    /**
     * Compared with the BroadcastNowState enum names to choose the GA event action; any value
     * other than PAST or LIVE counts as an upcoming broadcast.
     */
    private String mNowState;
    /**
     * Passed as the log path when opening web pages; it stays null if the context is neither
     * MainActivity nor ScheduleActivity.
     */
    private String mAppPath;

    /**
     * Kept so alarm callbacks can write isPgmAlarmYn back into the model, which a later setData
     * with the same model reads again.
     */
    private BroadcastScheduleModel.ItemList mContentData;

    /**
     * Set true by setLiveTimeCheck when the server time is at most 30 whole minutes past the end
     * time; setData never sets it back to false.
     */
    private boolean mPreviousCheck = false; //방송종료 후 30분 이내
    /**
     * Set true by setLiveTimeCheck when the server time is at most 30 whole minutes before the
     * start time; setData never sets it back to false.
     */
    private boolean mAfterCheck = false; //방송시작 30분 전

    /**
     * Filled in onClickSimpleOrder the first time it is empty, and kept for later clicks.
     */
    private String mSimpleOrderUrl;

    private BroadcastScheduleManager mBroadcastScheduleManager;

    private ViewBroadcastScheduleSubItemRowBinding mBinding;
    /**
     * Row position, copied into the buy button tag.
     */
    private int mCurrentPosition;


    private String mHomeTabClickCd; // 편성표에서 온 RPIC
    /**
     * Prefix for GA click codes outside brand mode; in brand mode the handlers use the model's
     * commonClickCd instead.
     */
    private String mStatusClickCd;

    /**
     * Only a Context constructor exists, so the row is created in code; the layout is inflated at
     * once, so setData can be called right after construction.
     */
    public BroadcastScheduleSubItemRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Inflates the row layout attached to this LinearLayout and gives the binding a reference to
     * this view, which the layout uses to reach the public click handlers.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_sub_item_row, this, true);
        mBinding.setView(this);
        mBroadcastScheduleManager = new BroadcastScheduleManager(mContext);
    }


    /**
     * Maps mNowState to the Korean GA action label: PAST and LIVE match their enum names, and
     * every other value falls through to the upcoming label.
     */
    private String getEventActionName() {
        if (mNowState.equals(BroadcastScheduleModel.BroadcastNowState.PAST.toString())) {
            return "지난방송";
        } else if (mNowState.equals(BroadcastScheduleModel.BroadcastNowState.LIVE.toString())) {
            return "생방송";
        } else {
            return "미래방송";
        }
    }

    /**
     * Code counterpart of getEventActionName with the same tests: PAST gives previous, LIVE gives
     * live, and anything else gives preview, so label and code always match.
     */
    private String getEventActionCode() {
        if (mNowState.equals(BroadcastScheduleModel.BroadcastNowState.PAST.toString())) {
            return "previous";
        } else if (mNowState.equals(BroadcastScheduleModel.BroadcastNowState.LIVE.toString())) {
            return "live";
        } else {
            return "preview";
        }
    }

    /**
     * 방송일정행
     */
    public void setData(BroadcastScheduleModel.ItemList contentData, String exhibitMainCode, int position) {
        // A null model returns before any field is touched, so the row keeps whatever was bound
        // before.
        if (contentData == null) {
            return;
        }

        mContentData = contentData;
        mHometabId = exhibitMainCode;
        mCurrentPosition = position;

        mItemCd = contentData.itemCd;// 상품코드
        mChnCd = contentData.chnCd;
        // Reads itemPriceInfo without a null check, so the model must carry price info for this
        // line to succeed.
        mItemTypeCode = contentData.itemPriceInfo.itemTypeCode;
        mItemName = contentData.itemNm; // 상품이름
        mItemImageUrl = contentData.itemImgUrl; // 상품이미지
        mIsPgmAlarmYn = contentData.isPgmAlarmYn; // 실시간 알람
        mLiveChkYn = contentData.liveChkYn; // 홈쇼핑 라이브 알람상태 노출여부
        mSmsYn = contentData.smsYn; //문자 수신 여부.
        mEmailYn = contentData.emailYn; //이메일 수신 여부.
        mMidNightSmsYn = contentData.midNightSmsYn; // 심야시간 문자 수신동의 여부
        mPgmOpenGrdCd = contentData.pgmOpenGrdCd; //공개등급
        mServerTime = contentData.serverTime; // 서버시간
        mBroadcastStartTime = contentData.bdStartTime; // 라이브방송 시작시간
        mBroadcastEndTime = contentData.bdEndTime;//라이브방송 종료시간
        mProductDetailUrl = contentData.itemDetailUrl; //상품 url
        mClickCd = contentData.clickCd;
        mPgmCd = contentData.pgmCd;
        mPgmNm = contentData.pgmNm;
        mItemCntSeq = contentData.itemCntSeq;
        mNowState = contentData.nowState;
        mStatusClickCd = contentData.statusClickCd;

        // The home tab log path is formatted with the exhibit main code; a ScheduleActivity uses a
        // fixed path, and any other context leaves mAppPath unchanged.
        if (mContext instanceof MainActivity) {
            mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, exhibitMainCode);
        } else if (mContext instanceof ScheduleActivity) {
            mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
        }

        mHomeTabClickCd = contentData.homeTabClickCd;

        // Open grade codes 00, 01 and 04 show title, price and order buttons. Code 03 hides title,
        // price and order buttons. Code 02 keeps only the title. Any other code leaves visibility as
        // it was.
        if ("00".equals(mPgmOpenGrdCd) || "01".equals(mPgmOpenGrdCd) || "04".equals(mPgmOpenGrdCd)) {

            setProductPrice(contentData.itemPriceInfo); //판매가격

            // limitYn equal to "0" counts as a media-limited item, for which only the product page
            // button is offered instead of buy, simple order or counsel.
            setOrderButton(TextUtils.equals(contentData.limitYn, "0"), contentData.itemPriceInfo.isCounselItem); //구매버튼 셋팅

            setProductTitle(mItemName);
        } else if ("03".equals(mPgmOpenGrdCd)) {
            mBinding.productTitleText.setVisibility(View.GONE);
            mBinding.priceInfoLayout.setVisibility(View.GONE);
            mBinding.buyBtn.setVisibility(View.GONE);
            mBinding.simpleOrderBtn.setVisibility(View.GONE);
            mBinding.counselBtn.setVisibility(View.GONE);
            mBinding.productPageBtn.setVisibility(View.GONE);
        } else if ("02".equals(mPgmOpenGrdCd)) {
            setProductTitle(mItemName);
            mBinding.priceInfoLayout.setVisibility(View.GONE);
            mBinding.buyBtn.setVisibility(View.GONE);
            mBinding.simpleOrderBtn.setVisibility(View.GONE);
            mBinding.counselBtn.setVisibility(View.GONE);
            mBinding.productPageBtn.setVisibility(View.GONE);
        }

        // Image, alarm visibility, live window, tags and alarm icon are set for every grade code,
        // including codes 02 and 03, which skip price and order buttons.
        setProductImage(mItemImageUrl); //상품이미지

        setCheckAlarm();

        // The server time string is turned into millis with the same pattern the field holds, so
        // that it can be compared with the start and end times.
        setLiveTimeCheck(mBroadcastStartTime, mBroadcastEndTime, ConvertUtil.getStringDateToLong(mServerTime, "yyyyMMddHHmmss"));

        // Both tags are rebuilt from the fields just copied, so a click after rebinding acts on
        // the new item and not on the one shown before.
        setPgmAlarmTag();

        setPgmAlarmUI();

        setBuyTag();
    }

    /**
     * 알람 설정 아이콘 보여줄지 여부 판단.
     */
    private void setCheckAlarm() {
        // The alarm button is shown only when the live channel preference is on and the item's
        // liveChkYn is false; on any other channel it is always hidden.
        if (BroadcastScheduleSharedPreference.getTvShoppingLive()) { //현재 홈쇼핑(LIVE) 채널일 경우
            if (mLiveChkYn == true) {
                mBinding.pgmAlarmBtn.setVisibility(View.GONE);//보여주지 않는단.
            } else {
                mBinding.pgmAlarmBtn.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.pgmAlarmBtn.setVisibility(View.GONE); // 타 채널 인경우 안보여주는단.
        }
    }

    /**
     * Snapshot of the alarm state for onClickPgmAlarm; the alarm callbacks later flip its
     * isPgmAlarmYn, so the next click on this button toggles the other way.
     */
    private void setPgmAlarmTag() {
        PgmAlarmInfo tag = new PgmAlarmInfo();
        tag.isPgmAlarmYn = mIsPgmAlarmYn;
        tag.smsYn = mSmsYn;
        tag.emailYn = mEmailYn;
        tag.midNightSmsYn = mMidNightSmsYn;
        tag.itemCd = mItemCd;
        mBinding.pgmAlarmBtn.setTag(tag);
    }

    /**
     * Picks the on or off icon from the alarm flag that setData copied.
     */
    private void setPgmAlarmUI() {
        if (mIsPgmAlarmYn) {
            mBinding.pgmAlarmBtn.setImageResource(R.drawable.more_pgm_noti_btn_on);
        } else {
            mBinding.pgmAlarmBtn.setImageResource(R.drawable.more_pgm_noti_btn);
        }
    }

    /**
     * Item and channel codes that onClickBuy reads back from the buy button to open the order web
     * view.
     */
    private void setBuyTag() {
        ItemInfo tag = new ItemInfo();
        tag.chnCd = mChnCd;
        tag.itemCd = mItemCd;
        tag.position = mCurrentPosition;
        mBinding.buyBtn.setTag(tag);
    }


    /**
     * An empty URL returns at once, so the image and adult check are skipped and the image view
     * keeps its earlier content.
     */
    private void setProductImage(String productImgUrl) {
        if (TextUtils.isEmpty(productImgUrl)) {
            return;
        }
        String harmGrade = mContentData.harmGrd;
        AdultAuthentication.Builder builder = new AdultAuthentication.Builder();

        // The harm grade, user age, adult flag, image, row view and a fallback drawable go to
        // AdultAuthentication, which gets the home tab path built from mHometabId and not
        // mAppPath.
        builder.harmGrade(harmGrade)
                .moduleType("BROADCAST_SCHEDULE_SUB")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(productImgUrl)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId))
                .imageView(mBinding.productImage)
                .rowView(mBinding.itemRowLayout)
                .harmGradeImageRes(R.drawable.tvschedule_160_19img)
                .build().certificate(mContext);
    }

    /**
     * A null price info returns without changing any view.
     */
    private void setPrice(BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        if (itemPriceInfo == null) {
            return;
        }

        PriceManager priceManager = new PriceManager();

        String marketPrice = itemPriceInfo.marketPrice;
        String salePrice = itemPriceInfo.salePrice;
        String customerPrice = itemPriceInfo.customerPrice;

        // The three price strings go to PriceManager, and the row shows the value it reports as
        // customer price after sorting.
        priceManager.sortPrice(marketPrice, salePrice, customerPrice);

        int price = priceManager.getCustomerPrice();
        // 금액 0이면 노출 안함.
        if (price > 0) {
            String sellingPriceToString;
            sellingPriceToString = String.valueOf(price);
            mBinding.priceLayout.setVisibility(VISIBLE);
            mBinding.priceText.setVisibility(VISIBLE);
            mBinding.priceText.setText(ConvertUtil.getCommaString(sellingPriceToString));
            setPriceTextSize(mBinding.priceText, sellingPriceToString);
            setPriceUnit(mBinding.priceUnitText, itemPriceInfo);
        } else {
            mBinding.priceLayout.setVisibility(GONE);
        }
    }

    private void setPriceTextSize(TextView priceText, String price) {
        // Integer.valueOf throws on text that is not a whole number. Eight digits or more use
        // font_6 and shorter prices use font_5: 12500000 gets font_6, 9990000 gets font_5.
        if (Integer.valueOf(price) >= 10000000) {
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_6));
        } else {
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_5));
        }
    }

    private void setCellPhonePrice(BroadcastScheduleModel.ItemPriceInfo priceInfo) {
        String customerPrice = priceInfo.customerPrice;
        String hpSalePrice = priceInfo.hpSalePrice;

        // The whole price block is hidden only when both the customer price and the phone sale
        // price are empty.
        if ((CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice))) {
            mBinding.priceInfoLayout.setVisibility(View.GONE);
        } else {
            mBinding.priceInfoLayout.setVisibility(View.VISIBLE);
            // The customer price wins when present and goes through setPrice with no title; the
            // phone sale price is used only when the customer price is empty.
            if (!CommonUtil.isPriceEmpty(customerPrice)) {
                mBinding.priceTitleText.setVisibility(View.GONE);
                setPrice(priceInfo);
            } else if (!CommonUtil.isEmpty(hpSalePrice)) {
                // onlyUnitYn is cleared before setPriceUnit, which reads it, so the unit text
                // follows the phone title and not the unit-only form.
                priceInfo.onlyUnitYn = false;
                mBinding.priceTitleText.setVisibility(View.VISIBLE);
                mBinding.priceTitleText.setText(mContext.getResources().getString(R.string.product_phone));
                mBinding.priceLayout.setVisibility(VISIBLE);
                mBinding.priceText.setVisibility(VISIBLE);
                mBinding.priceText.setText(ConvertUtil.getCommaString(hpSalePrice));
                setPriceTextSize(mBinding.priceText, hpSalePrice);
                setPriceUnit(mBinding.priceUnitText, priceInfo);
            }
        }
    }

    /**
     * 일부 상품(렌탈) 단가와 단위를 분리해서 표기
     */
    private void setRentalPrice(BroadcastScheduleModel.ItemPriceInfo priceInfo) {
        String hpSalePrice = priceInfo.hpSalePrice;
        mBinding.priceLayout.setVisibility(VISIBLE);
        mBinding.priceText.setVisibility(VISIBLE);
        mBinding.priceText.setText(ConvertUtil.getCommaString(hpSalePrice));
        setPriceTextSize(mBinding.priceText, hpSalePrice);
        setPriceUnit(mBinding.priceUnitText, priceInfo);
    }

    /**
     * 상품이미지 밑 가격정보 설정
     */
    private void setProductPrice(BroadcastScheduleModel.ItemPriceInfo priceInfo) {
        if (priceInfo == null) {
            mBinding.priceInfoLayout.setVisibility(View.GONE);
        }

        // Every branch runs inside the try, so an exception from any price helper ends in the
        // catch below, which hides the title and falls back to the plain price display.
        try {
            mBinding.priceInfoLayout.setVisibility(View.VISIBLE);

            if (CommonUtil.isCounselItem(mContext, priceInfo.isCounselItem, priceInfo.contact2ndYn, priceInfo.itemTypeCode)) {
                if (CommonUtil.isRentalItemTypeCode(mContext, priceInfo.itemTypeCode) && !CommonUtil.isEmpty(priceInfo.hpSalePrice)) {
                    priceInfo.onlyUnitYn = false;
                    mBinding.priceTitleText.setText(mContext.getResources().getString(R.string.product_rental));
                    mBinding.priceTitleText.setVisibility(View.VISIBLE);
                    setRentalPrice(priceInfo);
                } else {
                    mBinding.priceTitleText.setVisibility(View.VISIBLE);
                    mBinding.priceTitleText.setText(mContext.getString(R.string.product_counsel));
                    // The counsel case keeps the title but blanks the price with INVISIBLE, so the
                    // row keeps its height.
                    hidePriceLayout();
                }
            } else if (CommonUtil.isCellPhoneItemTypeCode(mContext, priceInfo.itemTypeCode)) {
                setCellPhonePrice(priceInfo);
            } else {
                mBinding.priceTitleText.setVisibility(View.GONE);
                setPrice(priceInfo);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.priceTitleText.setVisibility(View.GONE);
            setPrice(priceInfo);
        }
    }

    private void setPriceUnit(TextView textView, BroadcastScheduleModel.ItemPriceInfo priceInfo) {
        // A non-null item type code uses the overload that takes the "I" type; either way the unit
        // depends on onlyUnitYn.
        CharSequence charSequence = priceInfo.itemTypeCode != null ?
                CommonUtil.getPriceUnit(mContext, "I", priceInfo.onlyUnitYn) :
                CommonUtil.getPriceUnit(mContext, priceInfo.onlyUnitYn);
        textView.setText(charSequence);
    }

    /**
     * An empty or null title hides the title view, so no empty line is left.
     */
    private void setProductTitle(String productTitle) {
        if (!TextUtils.isEmpty(productTitle)) {
            mBinding.productTitleText.setVisibility(View.VISIBLE);
            mBinding.productTitleText.setText(productTitle);
        } else {
            mBinding.productTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the price row still takes up space.
     */
    private void hidePriceLayout() {
        mBinding.priceLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 라이브 방송 체크한다
     *
     * @param startTime  상품 라이브 시작 시간
     * @param endTime    상품 라이브 종료 시간
     * @param serverTime 서버 시간
     */
    private void setLiveTimeCheck(long startTime, long endTime, long serverTime) {
        // Worked example: server time 10:00 and end 09:40 give 20 minutes past the end, so
        // mPreviousCheck becomes true. Start 10:25 gives 25 minutes before the start, so
        // mAfterCheck becomes true. Minutes are truncated, so 30 min 59 s still counts as 30. A
        // server time inside the broadcast sets neither flag.
        if (endTime < serverTime) {//방송 종료 후이면
            long min = Math.abs(serverTime - endTime) / (60 * 1000);
            if (min <= 30) { // 방송 종료 후 30분 이내인지 체크
                mPreviousCheck = true;
            }
        } else {
            if (serverTime < startTime) {//방송 전이면
                long min = Math.abs(startTime - serverTime) / (60 * 1000);
                if (min <= 30) {//방송 시작 30분 전인지 체크
                    mAfterCheck = true;
                }
            }
        }
    }

    /**
     * Counsel items get the counsel or product page button; all other items get buy, simple order
     * or product page.
     */
    private void setOrderButton(boolean isLimitItemByMediaYn, boolean isCounselItem) {
        if (isCounselItem) {
            showCounselButton(isLimitItemByMediaYn);
        } else {
            showOrderButton(isLimitItemByMediaYn);
        }
    }

    /**
     * 상담 버튼 설정.
     */
    private void showCounselButton(boolean isLimitItem) {

        if (isLimitItem) {
            mBinding.productPageBtn.setVisibility(View.VISIBLE);//상품 상세 Url
            mBinding.counselBtn.setVisibility(View.GONE);//상담 신청한다.
        } else {
            mBinding.counselBtn.setVisibility(View.VISIBLE);//상담 신청한다.
            mBinding.productPageBtn.setVisibility(View.GONE);//상품 상세 Url
        }

        mBinding.buyBtn.setVisibility(View.GONE);//바로구매
        mBinding.simpleOrderBtn.setVisibility(View.GONE);//간편구매
    }

    /**
     * 간편, 바로 구매 버튼 설정.
     */
    private void showOrderButton(boolean isLimitItem) {
        if (LoginSharedPreference.isLogin(mContext)) {
            if (isLimitItem) {
                mBinding.productPageBtn.setVisibility(View.VISIBLE);//상품 페이지
                mBinding.buyBtn.setVisibility(GONE);//바로 구매
            } else {
                mBinding.buyBtn.setVisibility(View.VISIBLE);//바로 구매
                mBinding.productPageBtn.setVisibility(View.GONE);//상품 페이지
            }
            mBinding.simpleOrderBtn.setVisibility(GONE);//간편구매
        } else {
            if (isLimitItem) {
                mBinding.productPageBtn.setVisibility(View.VISIBLE);//상품 페이지
                mBinding.simpleOrderBtn.setVisibility(GONE);//간편구매
            } else {
                mBinding.simpleOrderBtn.setVisibility(View.VISIBLE);//간편구매
                mBinding.productPageBtn.setVisibility(View.GONE);//상품 페이지
            }
            mBinding.buyBtn.setVisibility(GONE);//바로 구매
        }

        mBinding.counselBtn.setVisibility(GONE);//상담신청
    }

    /**
     * 상담 신청하기 버튼 클릭 리스너
     */
    public void onClickCounsel(View v) {
        String counselPageUrl = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
        if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            createGAModuleForSchedule("상담신청", "비주력")
                    .setEventAction(null, "brand", "브랜드")
                    .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_BUY_BTN, "click", "페이지이동");
        } else {
            createGAModuleForSchedule("상담신청", "비주력")
                    .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_SUB_BUY_BTN, "click", "페이지이동");
        }

        // isEtvItem=true is added last, after RPIC, the same as in the other navigation handlers.
        counselPageUrl = appendIsEtvItem(counselPageUrl);
        NavigationUtil.gotoWebViewActivity(mContext, counselPageUrl, mAppPath);
    }

    /**
     * 간편구매 클릭 리스너
     */
    public void onClickSimpleOrder(View view) {
        if (TextUtils.isEmpty(mSimpleOrderUrl)) {
            mSimpleOrderUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), WebUrlConstants.WEB_URL_SIMPLE_AUTHENTICATION);
        }

        if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
            createGAModuleForSchedule("간편구매", "비주력")
                    .setEventAction(null, "brand", "브랜드")
                    .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_EASY_BTN, "click", "페이지이동");
        } else {
            createGAModuleForSchedule("간편구매", "비주력")
                    .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_SUB_EASY_BTN, "click", "페이지이동");
        }
        // The detail URL gets RPIC, then an http scheme through appendHttp, and is then turned
        // into a simple order URL before isEtvItem is added.
        String url = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
        url = CommonUtil.appendHttp(url);
        String simpleOrderUrl = CommonUtil.getSimpleOrderUrl(url);
        simpleOrderUrl = appendIsEtvItem(simpleOrderUrl);
        // The simple order page opens through the login screen with request code 1000, the same
        // code the buy handler uses for login.
        NavigationUtil.gotoLoginActivity(mContext, simpleOrderUrl, 1000);
    }

    /**
     * 구매(바로구매) 클릭 시 리스너
     */
    public void onClickBuy(View v) {
        // A logged-out user goes to the native login screen with an empty return URL; a logged-in
        // click needs an ItemInfo tag set by setData.
        if (LoginSharedPreference.isLogin(mContext)) {

            Object tag = v.getTag();

            if (tag instanceof ItemInfo) {
                ItemInfo itemTag = (ItemInfo) tag;

                // Only the buy button id acts; any other view id with an ItemInfo tag does
                // nothing.
                switch (v.getId()) {
                    case R.id.buy_btn:
                        if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                            createGAModuleForSchedule("바로구매", "비주력")
                                    .setEventAction(null, "brand", "브랜드")
                                    .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_BUY_BTN, "click", "클릭");
                        } else {
                            createGAModuleForSchedule("바로구매", "비주력")
                                    .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_SUB_BUY_BTN, "click", "클릭");
                        }
                        showOrderWebView(itemTag.itemCd, itemTag.chnCd);
                        break;
                }

            }
        } else {
            NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);
        }
    }

    private void showOrderWebView(String itemCd, String chnCd) {
        // The order web view comes from the hosting BaseActivity; any other context opens nothing.
        if (mContext instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mContext;
            OrderWebView orderWebView = activity.getOrderWebView();


            HashMap<String, String> params = new HashMap<>();
            params.put("itemCode", itemCd);
            params.put("channelCode", chnCd);
            params.put("rPIC", mHomeTabClickCd);
            // The display channel label depends on the live channel preference, the same test that
            // sets the GA program type dimension.
            params.put("productlist", BroadcastScheduleSharedPreference.getTvShoppingLive() ? "편성표|오쇼핑라이브" : "편성표|오쇼핑플러스");//전시채널

            GAUtil gaModuleHelper = new GAUtil();
            params.put("gacategory", gaModuleHelper.eventCategory("편성표", null, null));
            String productSeq = gaModuleHelper.convertSeqFormat(mItemCntSeq);
            params.put("gaaction", gaModuleHelper.eventAction(null, "option", "옵션선택"));
            // ga4depth is put as an explicit null key, and ga7depth carries the item sequence in
            // GA format.
            params.put("ga4depth", null);
            params.put("ga7depth", productSeq);

            orderWebView.show(params, false);
        }
    }

    /**
     * 상품 상세페이지 이동
     */
    public void onClickLinkUrl(View v) {
        // Opens the detail page with RPIC and isEtvItem, then sends the product GA event after the
        // navigation call.
        String urlCopy = CommonUtil.appendRpic(mProductDetailUrl, mHomeTabClickCd);
        String url = appendIsEtvItem(urlCopy);
        NavigationUtil.gotoWebViewActivity(mContext, url, mAppPath);

        sendItemGAModuleForSchedule("상품", "비주력");
    }

    public void onClickPgmAlarm(View v) {
        // A logged-in user toggles the alarm from the tag state; a logged-out user sees the login
        // check dialog instead.
        if (LoginSharedPreference.isLogin(mContext)) {
            Object tag = v.getTag();

            if (tag instanceof PgmAlarmInfo) {
                PgmAlarmInfo pgmAlarmTag = (PgmAlarmInfo) tag;
                switch (v.getId()) {
                    case R.id.pgm_alarm_btn:
                        // The current state is read from the tag, not from mIsPgmAlarmYn, because
                        // callbacks update the tag after each change.
                        boolean isPgmAlarm = pgmAlarmTag.isPgmAlarmYn;
                        String itemCd = pgmAlarmTag.itemCd;

                        if (isPgmAlarm) {
                            if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                                createGAModuleForSchedule("방송알림OFF", "비주력")
                                        .setEventAction(null, "brand", "브랜드")
                                        .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_ALARM_OFF, "click", "클릭");
                            } else {
                                createGAModuleForSchedule("방송알림OFF", "비주력")
                                        .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_SUB_ALARM_OFF, "click", "클릭");
                            }
                            unregisterBroadcastNotification(pgmAlarmTag);
                        } else {
                            if (BroadcastScheduleSharedPreference.getTvShoppingBrand()) {
                                createGAModuleForSchedule("방송알림ON", "비주력")
                                        .setEventAction(null, "brand", "브랜드")
                                        .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_BRAND_ALARM_ON, "click", "클릭");
                            } else {
                                createGAModuleForSchedule("방송알림ON", "비주력")
                                        .sendCommonEventTag(mStatusClickCd + LiveLogConstants.BROADCAST_SCHEDULE_SUB_ALARM_ON, "click", "클릭");
                            }
                            // 이미 등록된 알림이면 안내 팝업, 아니면 알림 등록
                            new BroadcastNotificationManager(mContext).checkBroadcastNotification(itemCd, new BroadcastNotificationManager.BroadcastNotificationListener() {
                                @Override
                                public void onComplete() {
                                    // Already registered: the icon, tag and model switch to on
                                    // only when the user confirms the alert; dismissing it any
                                    // other way changes nothing here.
                                    AlertDialogUtil.openConfirmAlertDialog(
                                            getContext()
                                            , getContext().getResources().getString(R.string.already_register_broadcasting_notifiaction)
                                            , () -> {
                                                mBinding.pgmAlarmBtn.setImageResource(R.drawable.tvschedule_pgm_noti_btn_on);
                                                pgmAlarmTag.isPgmAlarmYn = true;
                                                mContentData.isPgmAlarmYn = true;
                                            });
                                }

                                @Override
                                public void onError() {
                                    // The check reported an error, so the alarm is registered, and
                                    // the row switches to on only if registration succeeds.
                                    registerBroadcastNotification(pgmAlarmTag);
                                }
                            });
                        }

                        break;
                }
            }
        } else {
            // Needs a FragmentActivity context; a null fragment manager returns without showing
            // the login dialog.
            FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
            if (fm == null) {
                return;
            }
            BroadcastLoginCheckDialog dialog = BroadcastLoginCheckDialog.newInstance();
            dialog.show(fm);
        }
    }

    private void registerBroadcastNotification(PgmAlarmInfo info) {
        // Built from the row's fields rather than the tag, with a callback that returns null.
        ItemAlarmRegister.AlarmInfo alarmInfo = new ItemAlarmRegister.AlarmInfo(mContext, mItemCd, mItemTypeCode, null, mItemName, mItemImageUrl, () -> null);

        if (mItemAlarmRegister == null) {
            mItemAlarmRegister = new ItemAlarmRegister();
        }

        mItemAlarmRegister.executeRegisterAlarm(alarmInfo, (result, message) -> {
            // Only SUCCESS turns the alarm on; any other result leaves the icon, tag and model
            // unchanged.
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                changePgmAlarmOn(info);
            }
            return null;
        }, null);

    }

    /**
     * Sets the on icon and writes true to both the tag and the model, so the next click
     * unregisters and a later rebind shows the on state.
     */
    private void changePgmAlarmOn(PgmAlarmInfo info) {
        mBinding.pgmAlarmBtn.setImageResource(R.drawable.more_pgm_noti_btn_on);

        info.isPgmAlarmYn = true;
        mContentData.isPgmAlarmYn = true;
    }

    private void showBroadcastAlarmApplyCompleteDialog(String message, PgmAlarmInfo info) {
        // Shows a completion dialog with the given message; its listener is attached after show
        // and turns the alarm on when the dialog reports completion.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        BroadcastAlarmApplyCompleteDialog dialog = BroadcastAlarmApplyCompleteDialog.newInstance(message);
        dialog.show(fm);
        dialog.setListener(() -> {
            OShoppingLog.DEBUG_LOG(TAG, "onClickNotiBtn() complete");
            changePgmAlarmOn(info);
        });
    }

    private void showAlarmCancelCompleteAlert() {
        // Resets only the icon on confirm; the tag and model flags are left unchanged.
        AlertDialogUtil.openConfirmAlertDialog(
                mContext
                , getResources().getString(R.string.broadcast_schedule_pgm_alarm_cancel_complete_txt)
                , new AlertDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void OnConfirmClick() {
                        mBinding.pgmAlarmBtn.setImageResource(R.drawable.more_pgm_noti_btn);
                    }
                });
    }

    /**
     * Unregisters by the tag's item code; on SUCCESS the tag, model and icon all switch to off,
     * and other results change nothing.
     */
    private void unregisterBroadcastNotification(PgmAlarmInfo info) {
        if (mItemAlarmRegister == null) {
            mItemAlarmRegister = new ItemAlarmRegister();
        }

        mItemAlarmRegister.executeUnregisterAlarm(mContext, info.itemCd, (result, message) -> {
            if (result == BaseAlarmRegister.Result.SUCCESS) {
                info.isPgmAlarmYn = false;
                mContentData.isPgmAlarmYn = false;

                mBinding.pgmAlarmBtn.setImageResource(R.drawable.more_pgm_noti_btn);
            }

            return null;
        });
    }

    private void showPhoneNumberErrorAlert() {
        // Confirm alert for a phone number error whose button only closes it.
        AlertDialogUtil.openConfirmAlertDialog(
                mContext
                , getResources().getString(R.string.broadcast_schedule_pgm_alarm_phone_number_error_txt)
                , new AlertDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void OnConfirmClick() {
                        //nothing
                    }
                });
    }

    /**
     * GA데이터 전송
     */
    public void sendItemGAModuleForSchedule(String contextType, String categoryType) {
        // Slashes become pipes for the GA item info, for example "A/B" becomes "A|B". A null
        // mItemName stays null, and the ecommerce call below gets the unchanged name.
        String productName = mItemName != null ? mItemName.replace("/", "|") : null;
        // Starts from the shared schedule model, then adds the item sequence as a dimension and
        // the link type "I" with item code and name.
        GACommonModel model = createGAModuleForSchedule(contextType, categoryType);
        String productSeq = model.convertSeqFormat(mItemCntSeq);

        // The click event with mClickCd is sent before the product list dimension is added, so
        // only the ecommerce call that follows carries that dimension.
        model.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, productSeq)
                .setGALinkTpNItemInfo("I", mItemCd, productName)
                .sendCommonEventTag(mClickCd, "click", "페이지이동")
                .addDimensions(GAKey.ECOMMERCE_PRODUCT_LIST, BroadcastScheduleSharedPreference.getTvShoppingLive() ? "편성표|오쇼핑라이브" : "편성표|오쇼핑플러스")
                .sendModuleEcommerce(null, mItemCd, mItemName, mChnCd, mItemTypeCode);
    }

    /**
     * 편성표 GA 모델 생성
     */
    public GACommonModel createGAModuleForSchedule(String contextType, String categoryType) {
        // Base GA model for every click in this row: schedule category, an action from mNowState,
        // program code and name, label from the arguments, and a program type from the live
        // channel preference. Callers add brand action or click codes and then send.
        return new GACommonModel()
                .setEventCategory("편성표", null, null)
                .setEventAction(null, getEventActionCode(), getEventActionName())
                .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, mPgmCd)
                .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, mPgmNm)
                .setEventLabel(contextType, categoryType)
                .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, BroadcastScheduleSharedPreference.getTvShoppingLive() ? "오쇼핑라이브" : "오쇼핑플러스");
    }

    /**
     * Posts to the product image so the focus event is sent from the UI queue after any pending
     * layout, letting accessibility services read this row.
     */
    @Override
    public void setAccessibilityFocusView() {
        // 접근성에서 해당 아이템 읽기를 위해서 임의로 포커스 설정
        mBinding.productImage.post(() -> {
            mBinding.productImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        });
    }

    /**
     * Adds isEtvItem=true to a URL through CommonUtil; the counsel, simple order and detail page
     * handlers use it.
     */
    private String appendIsEtvItem(String url) {
        url = CommonUtil.appendParameter(url, "isEtvItem", "true");
        return url;
    }

    /**
     * Buy button tag set in setBuyTag and read in onClickBuy.
     */
    class ItemInfo {
        public String itemCd;
        public String chnCd;

        public int position;
    }

    /**
     * Alarm button tag set in setPgmAlarmTag; its isPgmAlarmYn is changed by the alarm callbacks,
     * so it stays in step with the icon.
     */
    class PgmAlarmInfo {
        public boolean isPgmAlarmYn;
        public String smsYn;
        public String emailYn;
        public String midNightSmsYn;
        public String itemCd;
    }
}
