/*
 * Displays one slot of a TV shopping broadcast schedule (previous, current, next, after-next or
 * shock) as a row with the representative product's image, title, highlight text, price, a channel
 * logo area and a circular ring showing elapsed airtime. The owning manager drives the row.
 * setData registers the row and hands it to the manager's setBroadcastData, and setLiveInfo or
 * setEmptyInfo fill the views. The manager then calls setRemainTime on each tick and
 * startRemainTimeAnimation for the opening sweep. Whether the manager's runProgressAnimation
 * contains the row type's index decides if ticks move the ring and if the sweep is skipped.
 * Current rows also run an Rx interval that rolls between the remaining-time logo and a live-talk
 * logo; it starts when data is set or the row is attached, and stops on detach.
 */
package com.velbenor.cjmall.module.rowview.tv;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.util.HashMapBuilder;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.CustomCircleProgressView;
import com.velbenor.cjmall.module.manager.TvBuyModuleManager;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.databinding.ModuleTvBuyLiveBinding;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

/**
 * + 홈쇼핑
 * TV상품 생방송 상품 row view
 */
public class TvBuyLiveRowview extends RelativeLayout {
    private static final String TAG = "TvBuyLiveRowview";

    /**
     * Compared case-insensitively against the item's counselYn before it is passed as a boolean to
     * CommonUtil.isCounselItem.
     */
    private static final String COUNSEL_PRODUCT = "1"; //상담상품
    private static final String SOLD_OUT = "1"; // 솔드아웃
    /**
     * Matched against liveTalkYn from either the channel tuple or the representative item,
     * depending on whether the row is a current broadcast.
     */
    private static final String USE_LIVE_TALK = "Y"; // 생방송톡 사용

    /**
     * Lower bound for the ring as a fraction of the progress max (or max angle): with a max of 100
     * the ring never draws below 15.
     */
    private static final float MIN_RATE = 0.15f; // 신규방송 방송시간전 시계 위치

    /**
     * 방송 로고의 margin size
     */
    private final int TV_CURRENT_LOGO_IMAGE_MARGIN = 10; // 일반 라이브방송등 마진
    /**
     * Both margins are dp values converted with dpToPixel; the logo image factory uses 10 for
     * LIVE_CUR rows and 8 for every other row type.
     */
    private final int DEFAULT_CURRENT_LOGO_IMAGE_MARGIN = 8; // 기본 마진

    /**
     * These text offsets are added to the 10 dp logo margin to place the remaining-time text; a
     * LIVE_CUR row gets 10 + 23 = 33 dp.
     */
    private final int LIVE_TEXT_LEFT_MARGIN = 27;
    private final int TV_TEXT_LEFT_MARGIN = 23;
    private final int TV_PLUS_TEXT_LEFT_MARGIN = 26;

    /**
     * Period in milliseconds between two logo roll steps.
     */
    private final long LOGO_ROLLING_INTERVAL_TIME = 3800;

    /**
     * Index into the two parallel logo lists. It is shared by the rolling subscriber, which
     * advances it, and setRemainTime, which only updates the visible text when it is 0.
     */
    int mLogoPosition = 0;

    /**
     * Parallel lists: index 0 always holds the equalizer animation and the remaining-time text,
     * and index 1, when present, holds the live-talk logo with empty text.
     */
    ArrayList<Integer> mLogoImageResList = new ArrayList<>(); // 로고 이미지 리소스 ID LIST
    ArrayList<String> mLogoTextList = new ArrayList<>(); // 로고 텍스트 LIST

    /**
     * 로고 Rolling 인터벌
     */
    Subscription mLogoRollingInterval;

    /**
     * Fixed at construction; every layout variant, colour and broad type of this row is chosen
     * from it. Several methods call getIndex on it without a null check.
     */
    private TvBuyModuleManager.RowType mRowType; // rowview type
    private int mPosition;

    private ModuleTvBuyLiveBinding mBinding;
    private Context mContext;
    private TvBuyModuleManager mManager;

    private OnClickBuyListener mOnClickBuyListener;
    private OnClickCompareListener mOnCompareListener;

    private GAModuleModel mGAModuleModel; // 모듈 GA
    private String mHomeTabId;
    private TvBuyModel.RepItem mRepItem; // 대표상품

    private String mAppPath;
    private String mClickPrdInfo;
    private String mHometabClickCd;
    private String mTcmdClickCd;

    /**
     * These four fields are set together by setLiveInfo and reset together by setEmptyInfo.
     */
    private boolean mUseLivetalk = false;
    private String mItvPgmCd = "";
    private String mItemDetailUrl = "";
    private boolean mIsNanumDelivery = false;

    /**
     * True from the moment startRemainTimeAnimation starts an animation until its onAnimationEnd;
     * while set, tick updates and new animations are ignored.
     */
    private boolean isAnimating = false;

    /**
     * Last progress target for the ring, or -1 when none has been stored; onAttachedToWindow only
     * restores values of 0 or more.
     */
    private int mProgressTo = -1;

    private HashMap<String, Integer> mSizeMap;

    /**
     * Stores the row type before inflating, because the switcher factories set up next read
     * mRowType to pick the logo margin. The factories must exist before any later setText or image
     * load on the switchers.
     */
    public TvBuyLiveRowview(Context context, TvBuyModuleManager manager, HashMap<String, Integer> sizeMap, HashMap<String, String> clickCodeMap, TvBuyModuleManager.RowType rowType) {
        super(context);

        mContext = context;
        mManager = manager;
        mRowType = rowType;
        mSizeMap = sizeMap;

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflates with attachToRoot true, so the layout becomes this view's child, and the
        // binding gets this row as its rowview variable.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.module_tv_buy_live, this, true);
        mBinding.setRowview(this);

        initImageAndTextSwitcher();
        setRowviewSize(sizeMap);
        setClickCd(clickCodeMap);
    }

    /**
     * 생방송톡 URL 반환
     */
    private String getLiveTalkUrl(boolean useLiveTalk, boolean isAuto) {
        // Builds the live-talk page URL from the display host, the live-talk path and the current
        // program code. Only when both flags are true does it request the talk view without the
        // item list; every other combination requests the item list without talk. Both paths then
        // append the home-tab click code via appendRpic.
        StringBuilder url = new StringBuilder();

        url.append(UrlHostConstants.getDisplayHost())
                .append(WebUrlConstants.WEB_URL_TV_LIVE_TALK_MAIN)
                .append("?itvPgmCd=")
                .append(mItvPgmCd)
                ;

        if (useLiveTalk && isAuto) {
            url.append("&itemListViewYn=N&liveTalkYn=Y")
            ;

            return CommonUtil.appendRpic(url.toString(), mHometabClickCd);
        } else {
            url.append("&itemListViewYn=Y&liveTalkYn=N")
            ;

            return CommonUtil.appendRpic(url.toString(), mHometabClickCd);
        }
    }

    /**
     * 온에어 채널 반환
     */
    private String getBroadType() {
        // Maps each row-type family to the manager's broad-type constant; a null or unlisted row
        // type yields an empty string, which callers treat as no channel.
        if (mRowType == null) {
            return "";
        }

        switch (mRowType) {
            case LIVE_PREV:
            case LIVE_CUR:
            case LIVE_NEXT:
            case LIVE_AFTER_NEXT:
                return TvBuyModuleManager.BROAD_TYPE_LIVE;

            case PLUS_PREV:
            case PLUS_CUR:
            case PLUS_NEXT:
            case PLUS_AFTER_NEXT:
                return TvBuyModuleManager.BROAD_TYPE_PLUS;

            case PLUS_IPTV_PREV:
            case PLUS_IPTV_CUR:
            case PLUS_IPTV_NEXT:
            case PLUS_IPTV_AFTER_NEXT:
                return TvBuyModuleManager.BROAD_TYPE_PLUS_IPTV;

            case SHOCK:
                return TvBuyModuleManager.BROAD_TYPE_SHOCK;

            default:
                return "";
        }
    }

    /**
     * 대표상품의 상품 url을 반환
     */
    private String getMainLinkUrl() {
        // mItemDetailUrl is empty until setLiveInfo finds a detail URL, and it is passed to
        // appendRpic unchanged in that case.
        return CommonUtil.appendRpic(mItemDetailUrl, mHometabClickCd);
    }

    /**
     * 대표상품의 남은시간 반환
     *
     * @param repItem
     */
    private String getRemainTime(TvBuyModel.RepItem repItem) {
        // Remaining time is the item's broadcast end minus the device clock, so it depends on the
        // device time being correct; a null item formats 0.
        long remainTime = repItem != null ? repItem.bdEndTime - System.currentTimeMillis() : 0;
        return ConvertUtil.convertTimerFormat(remainTime, "H:mm:ss");
    }


    /**
     * GA 대표상품 상태값 설정
     */
    private String getRepStatusForGA() {
        // Only previous, current and next rows get a label; SHOCK and AFTER_NEXT rows match no
        // case and send an empty status.
        String repStatus = "";
        if (mRowType == null) {
            return repStatus;
        }

        switch (mRowType) {
            case LIVE_NEXT:
            case PLUS_NEXT:
            case PLUS_IPTV_NEXT:
                repStatus = "다음";
                break;

            case LIVE_PREV:
            case PLUS_PREV:
            case PLUS_IPTV_PREV:
                repStatus = "이전";
                break;

            case LIVE_CUR:
            case PLUS_CUR:
            case PLUS_IPTV_CUR:
                repStatus = "현재";
                break;
        }

        return repStatus;
    }

    /**
     * check circle progressbar angle
     * 동일여부확인
     *
     * @param value
     * @return equal = true, not equal = false
     */
    private boolean checkProgressBarPosition(int value) {
        // Converts the progress value to an angle with the view's own rule and compares it with
        // the drawn angle by exact float equality.
        float angle = mBinding.circleProgressBar.checkAngleValue(value);
        return (angle == mBinding.circleProgressBar.getAngle());
    }

    /**
     * GA를 셋팅하고 발송
     *
     * @param viewType       뷰타입
     * @param viewTypeDetail 위치이동
     * @param contentsList   컨텐츠 대표값
     * @param clickCode      i.jsp?click_cd= 부분
     */
    private void sendGA(String viewType, String viewTypeDetail, String contentsList, String clickCode) {
        // Tagging is skipped when no representative item is set, and any exception inside is only
        // logged, so a tagging failure does not reach the click path.
        try {
            if (mRepItem == null) {
                return;
            }

            // The GA model is created lazily on first use and reused for later events and
            // ecommerce tags.
            if (mGAModuleModel == null) {
                mGAModuleModel = new GAModuleModel();
            }

            mGAModuleModel.setModuleEventTagData(mManager.getModuleApiTuple(),
                    mHomeTabId,
                    null,
                    null,
                    null);
            mGAModuleModel.setGALinkTpNItemInfo("I", mRepItem.item.itemCd, mRepItem.item.itemNm);

            // The program-type dimension picks one of two labels depending on whether the broad
            // type is "live"; plus, IPTV and shock rows all get the second.
            mGAModuleModel.addDimensions(
                    new HashMapBuilder<GAKey, String>()
                            .add(GAKey.EVENT_PRODUCT_PGMCD_103, mRepItem != null ? mRepItem.getPgmCd() : "")
                            .add(GAKey.EVENT_PRODUCT_PGMNM_104, mRepItem != null ? mRepItem.getPgmNm() : "")
                            .add(GAKey.EVENT_PRODUCT_PGM_TYPE_105, TextUtils.equals("live", getBroadType()) ? "샘플방송A" : "샘플방송B")
                            .add(GAKey.EVENT_MOCODE_ITEMCD_107, mRepItem != null ? mRepItem.getItemCd() : "")
                            .add(GAKey.EVENT_PGM_START_TIME_112, getRepStatusForGA())
            ).sendModuleEventTag(viewType, null, viewTypeDetail, contentsList, clickCode);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGA() Exception", e);
        }
    }

    /**
     * 모듈 ecommerce 태깅
     */
    private void sendGAEcommerce() {
        // Ecommerce tagging stops early for shock rows, for links that GAUtil does not treat as
        // product pages and that lack the celebshop item path, and when no representative item is
        // set.
        try {
            String mainLinkUrl = getMainLinkUrl();
            if (mRowType == TvBuyModuleManager.RowType.SHOCK) {
                return;
            }
            if (mainLinkUrl == null || (!(new GAUtil().isProduct(mainLinkUrl)) && !mainLinkUrl.contains("/celebshop/item/"))) {
                return;
            }

            if (mRepItem == null) {
                return;
            }

            if (mGAModuleModel == null) {
                mGAModuleModel = new GAModuleModel();
            }

            mGAModuleModel.sendModuleEcommerce(mHomeTabId,
                    mRepItem.getItemCd(),
                    mRepItem.item.itemNm,
                    mRepItem.getChnCd(),
                    mRepItem.getItemTypeCd()
            );
        } catch (Exception e) {
            OShoppingLog.e(TAG, "sendGAEcommerce() Exception", e);
        }
    }

    /**
     * 휴대폰상품의 가격 셋팅
     *
     * @param item
     */
    private void setCellPhonePrice(TvBuyModel.Item item) {

        // Cell phone price rules: with both prices empty all three views become INVISIBLE so the
        // row keeps its height. A customer price uses the general setPrice path, and otherwise
        // hpSalePrice is shown.
        String customerPrice = item.customerPrice;
        String hpSalePrice = item.hpSalePrice;

        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            mBinding.tvPriceLabel.setVisibility(View.INVISIBLE);
            mBinding.tvPrice.setVisibility(View.INVISIBLE);
            mBinding.tvPriceUnit.setVisibility(View.INVISIBLE);
        } else {
            if (!CommonUtil.isPriceEmpty(customerPrice)) {
                // CA일반상품 로직공유
                setPrice(item);
            } else {
                if (!CommonUtil.isEmpty(hpSalePrice)) {
                    // Writes onlyUnitYn = false into the shared item model before setPriceUnit
                    // reads it, so the unit text is built with false.
                    item.onlyUnitYn = false;
                    mBinding.tvPriceLabel.setVisibility(View.GONE);
                    mBinding.tvPrice.setVisibility(View.VISIBLE);
                    mBinding.tvPriceUnit.setVisibility(View.VISIBLE);
                    mBinding.tvPrice.setText(ConvertUtil.getCommaString(hpSalePrice));
                    setPriceUnit(item);
                }
            }
        }
    }

    /**
     * set circle progress bar
     * 애니메이션 미사용시 원형 progress bar angle value 셋팅
     *
     * @param value
     */
    private void setCircleProgressBar(float value) {
        // 최대값의 MIN_RATE 비율 이상 보장
        float limitDate = mBinding.circleProgressBar.getMax() * MIN_RATE;
        // Raises small values to the floor: with a max of 1000 the floor is 150, so a value of 40
        // is drawn as 150 while 600 is drawn unchanged.
        float returnValue = value;
        if (value < limitDate) {
            returnValue = limitDate;
        }

        mBinding.circleProgressBar.setProgress(returnValue);
    }

    /**
     * 클릭코드 셋팅
     *
     * @param map
     */
    private void setClickCd(HashMap<String, String> map) {
        // A null map leaves all five click codes null, and the URLs and GA calls built from them
        // receive null.
        if (map == null) {
            return;
        }

        mAppPath = map.get("appPath");
        mHometabClickCd = map.get("hometabClickCd");
        mClickPrdInfo = map.get("livePrdInfo");
        mTcmdClickCd = map.get("tcmdClickCd");
        mHomeTabId = map.get("hometabId");
    }

    /**
     * 현재방송 semi circle button 및 img switcher 셋팅
     *
     * @param rowType row type
     * @param item    방송상품
     */
    private void setCurrentItemLogoLayout(TvBuyModuleManager.RowType rowType, String liveTalkYn, TvBuyModel.RepItem item) {
        // Only LIVE_CUR, PLUS_CUR, PLUS_IPTV_CUR and SHOCK are handled here; other types return
        // with the views untouched, leaving them to setPrevAndNextItemLogoLayout.
        int bgImgRes;
        int imgSwitchRes;

        switch (rowType) {
            case LIVE_CUR:
                bgImgRes = R.drawable.module_flag_tv_live_bg;
                imgSwitchRes = R.raw.module_flag_tv_eq;
                break;

            case PLUS_CUR:
            case PLUS_IPTV_CUR:
                bgImgRes = R.drawable.module_flag_tvplus_live_bg;
                imgSwitchRes = R.raw.module_flag_tvplus_eq;
                break;

            case SHOCK:
                bgImgRes = R.drawable.live_bg;
                imgSwitchRes = R.raw.common_flag_live_equal;
                break;

            default:
                return;
        }

        // 현재 라이브 방송
        mBinding.dimLayout.setVisibility(View.GONE);
        mBinding.currentLogoLayout.setVisibility(View.VISIBLE);
        mBinding.prevNextLogoLayout.setVisibility(View.GONE);

        // 현재방송 semi circle button 배경 이미지 변경
        mBinding.ivLogoSwitcher.setBackgroundResource(bgImgRes);

        // 로고 및 잔여 시간 셋팅
        mLogoImageResList.clear();
        // Both lists are rebuilt from scratch on each call, so a row that loses live talk drops
        // back to a single entry.
        mLogoImageResList.add(0, imgSwitchRes); // 0번째 등화 셋팅
        mLogoTextList.clear();

        // 종료시간 - 현재시간으로 잔여시간 계산
        String timeText = getRemainTime(item);
        // Guards the text slot against a null from the formatter so index 0 always has a string.
        mLogoTextList.add(0, timeText == null ? "" : timeText); // 0번째 txt 셋팅

        // 라이브방송 txt layout margin 변경
        setRemainTimeLayoutWithLogo(rowType);

        // Only LIVE_CUR rows with liveTalkYn "Y" get the second logo entry and the live-talk
        // button; plus, IPTV and shock rows never do.
        if (rowType == TvBuyModuleManager.RowType.LIVE_CUR && USE_LIVE_TALK.equals(liveTalkYn)) {
            // 생방송톡 이미지 셋팅
            mLogoImageResList.add(1, R.drawable.module_flag_tv_livetalk); // 1번째 livetalk 로고 이미지 리소스 셋팅
            mLogoTextList.add(1, ""); // 1번째 livetalk 텍스트 셋팅
            mBinding.liveTalkButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.liveTalkButton.setVisibility(View.GONE);
        }

        // If an interval is already running this call returns at its guard, and the running
        // subscriber simply reads the rebuilt lists on its next tick.
        initAndStartLiveTalkLogoAutoRolling();
    }

    /**
     * 로고 이미지 셋팅
     *
     * @param resId
     */
    private void setLogoImage(int resId) {
        // Loads the resource into the child the switcher is currently showing, replacing its image
        // in place.
        ImageLoader.loadResource((ImageView) mBinding.ivLogoSwitcher.getCurrentView(), resId);
    }

    /**
     * 다음방송, 다음다음방송의 시작시분 셋팅
     *
     * @param rowType       rowview type
     * @param nextlistRORep 다음, 다음다음방송
     */
    private void setNextItemTimeLayout(TvBuyModuleManager.RowType rowType, TvBuyModel.RepItem nextlistRORep) {
        // With no item the start time is hidden; current, previous and shock rows also hide it
        // through the default branch.
        if (nextlistRORep == null) {
            //api 값 없을경우
            mBinding.tvStartTime.setVisibility(View.GONE);
            return;
        }

        switch (rowType) {
            case LIVE_NEXT:
            case LIVE_AFTER_NEXT:
            case PLUS_NEXT:
            case PLUS_AFTER_NEXT:
            case PLUS_IPTV_NEXT:
            case PLUS_IPTV_AFTER_NEXT:
                // 시작시간 셋팅
                mBinding.tvStartTime.setVisibility(View.VISIBLE);
                // The next program's start time is formatted by ConvertUtil.getElapsedTime from
                // bdStartTime.
                mBinding.tvStartTime.setText(ConvertUtil.getElapsedTime(nextlistRORep.bdStartTime));
                break;
            default:
                mBinding.tvStartTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 다음, 다음다음, 이전 로고 및 잔여시간 또는 시작시간 셋팅
     *
     * @param rowType row type
     */
    private void setPrevAndNextItemLogoLayout(TvBuyModuleManager.RowType rowType) {
        // Next and after-next rows get the black_a20 overlay colour and previous rows the lighter
        // dim colour. Current and shock rows return early, leaving the current-logo method in
        // charge of the overlay.
        int topLayoutColor;
        int imgSwitchRes;

        switch (rowType) {
            case LIVE_NEXT:
            case LIVE_AFTER_NEXT:
                topLayoutColor = ContextCompat.getColor(mContext, R.color.black_a20);
                imgSwitchRes = R.drawable.module_flag_tv_next;
                break;

            case PLUS_NEXT:
            case PLUS_AFTER_NEXT:
            case PLUS_IPTV_NEXT:
            case PLUS_IPTV_AFTER_NEXT:
                topLayoutColor = ContextCompat.getColor(mContext, R.color.black_a20);
                imgSwitchRes = R.drawable.module_flag_tvplus_next;
                break;

            case LIVE_PREV:
                topLayoutColor = ContextCompat.getColor(mContext, R.color.image_light_dim);
                imgSwitchRes = R.drawable.module_flag_tv_prev;
                break;

            case PLUS_PREV:
            case PLUS_IPTV_PREV:
                topLayoutColor = ContextCompat.getColor(mContext, R.color.image_light_dim);
                imgSwitchRes = R.drawable.module_flag_tvplus_prev;
                break;

            default:
                return;
        }

        mBinding.dimLayout.setVisibility(View.VISIBLE);
        // 다음, 다음다음 또는 이전방송 상단 layout의 color 셋팅
        Drawable background = mBinding.dimView.getBackground();
        // The tint is applied only when the overlay background is a GradientDrawable; any other
        // background keeps its colour.
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(topLayoutColor);
            mBinding.dimView.setBackground(drawable);
        }

        // 이전, 다음 방송 로고 노출
        mBinding.currentLogoLayout.setVisibility(View.GONE);
        mBinding.prevNextLogoLayout.setVisibility(View.VISIBLE);

        mBinding.ivBroadLogo.setImageResource(imgSwitchRes);
    }

    /**
     * 상품가격 셋팅
     *
     * @param item 상품
     */
    private void setPrice(TvBuyModel.Item item) {

        // PriceManager orders the market, sale and customer prices and then applies the discount
        // rate; the resulting customer price decides what is shown.
        PriceManager priceManager = new PriceManager();
        priceManager.sortPrice(item.marketPrice, item.salePrice, item.customerPrice);
        priceManager.getSalePrice(item.discountRate);
        int customerValue = priceManager.getCustomerPrice();

        // Values of 0 or 1 hide the three price views as INVISIBLE; for example 29900 is shown as
        // the comma-formatted "29,900".
        if (customerValue > 1) {
            mBinding.tvPriceLabel.setVisibility(View.GONE);
            mBinding.tvPrice.setVisibility(View.VISIBLE);
            mBinding.tvPriceUnit.setVisibility(View.VISIBLE);
            mBinding.tvPrice.setText(ConvertUtil.getCommaString(String.valueOf(customerValue)));
            setPriceUnit(item);

        } else {
            mBinding.tvPriceLabel.setVisibility(View.INVISIBLE);
            mBinding.tvPrice.setVisibility(View.INVISIBLE);
            mBinding.tvPriceUnit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 가격단위 셋팅
     *
     * @param item
     */
    private void setPriceUnit(TvBuyModel.Item item) {
            // The unit string depends on the item type code and the onlyUnitYn flag, which some
            // callers force to false just before this call.
            mBinding.tvPriceUnit.setVisibility(View.VISIBLE);
            String priceStr = CommonUtil.getPriceUnit(getContext(), item.itemTypeCd, item.onlyUnitYn);
            mBinding.tvPriceUnit.setText(priceStr);
    }

    /**
     * 대표상품이미지 셋팅
     *
     * @param item TvBuyModel.RepItem
     */
    private void setProductImage(TvBuyModel.RepItem item) {
        // Every value passed to the builder falls back to an empty string when the item or its
        // inner item is null, so an empty row still gets a default image.
        TvBuyModel.Item repItem = item != null ? item.item : null;

        String pgmCd = item != null ? item.getPgmCd() : "";
        String itemCd = item != null ? item.getItemCd() : "";
        String hamGrd = repItem != null ? repItem.harmGrd : "";
        String imageUrl = "";

        AdultAuthentication.Builder adultBuilder = new AdultAuthentication.Builder();
        adultBuilder.harmGrade(hamGrd)
                .moduleType("DM0049A")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .defaultImage(R.drawable.default_mo_720)
                .hometabClickCode(mHometabClickCd)
                .linkUrl(getMainLinkUrl())
                .appPath(mAppPath)
                .isCircle(true)
                .pgmCd(pgmCd)
                .prdCd(itemCd)
                .clickCode(mClickPrdInfo)
                .imageView(mBinding.ivProduct)
                .harmGradeImageRes(R.drawable.adult)
                .clickListener(() -> {
                    sendGA("상품", "페이지이동", "click", mClickPrdInfo);
                    sendGAEcommerce();
                });

        // The live image wins over the plain item image, and when both are empty the URL stays "".
        if (repItem != null) {
            if (!TextUtils.isEmpty(repItem.liveImageUrl)) {
                imageUrl = repItem.liveImageUrl;
            } else if (!TextUtils.isEmpty(repItem.itemImgUrl)) {
                imageUrl = repItem.itemImgUrl;
            }
        }
        adultBuilder.imageUrl(imageUrl)
                .bottomCrop(false);

        AdultAuthentication adultAuthentication = adultBuilder.build();
        // Builds the authentication helper and runs certificate with the context. The helper
        // carries the image view, link, default image and click listener set above.
        adultAuthentication.certificate(mContext);
    }

    /**
     * 상품 정보 셋팅
     *
     * @param rowType  row type
     * @param repItem  대표상품 아이템
     * @param isLiveInfo 방송정보 셋팅 여부
     */
    private void setProductInfo(TvBuyModuleManager.RowType rowType, TvBuyModel.RepItem repItem, TvBuyModel.LiveChannelTuple tuple, boolean isLiveInfo) {
        // Fills sub-description, title, image, price and ring colour in that order. The ring uses
        // getRowType(), which is the same mRowType the callers pass in.
        TvBuyModel.Item item = (repItem != null) ? repItem.item : null;

        setSubDescription(rowType, repItem);
        // 상품명
        setProductTitle(repItem);
        // 이미지
        setProductImage(repItem);
        // 가격
        setProductPrice(item);

        // 원형 progressbar 셋팅
        setProgressbar(getRowType());
    }

    /**
     * 상품가격 셋팅
     *
     * @param item item
     */
    private void setProductPrice(TvBuyModel.Item item) {
        // A null item hides the three price views as INVISIBLE so the layout does not shift.
        if (item == null) {
            // 값이 없을경우
            mBinding.tvPrice.setVisibility(View.INVISIBLE);
            mBinding.tvPriceLabel.setVisibility(View.INVISIBLE);
            mBinding.tvPriceUnit.setVisibility(View.INVISIBLE);
            return;
        }

        // 상담상품일경우
        if (CommonUtil.isCounselItem(mContext,
                COUNSEL_PRODUCT.equalsIgnoreCase(item.counselYn),
                item.contact2ndYn,
                item.itemTypeCd)) {

            if (CommonUtil.isRentalItemTypeCode(mContext, item.itemTypeCd)
                    && !CommonUtil.isEmpty(item.hpSalePrice)) {

                item.onlyUnitYn = false;
                // 렌탈가 노출 - 판매가 그리고 렌탈은 단위까지변경
                setRentalPrice(item);

            } else {
                mBinding.tvPrice.setVisibility(View.INVISIBLE);
                mBinding.tvPriceUnit.setVisibility(View.INVISIBLE);

                if (TextUtils.equals(item.contact2ndTxtDispYn, "Y")) {
                    // 상담표시
                    mBinding.tvPriceLabel.setVisibility(View.VISIBLE);
                    mBinding.tvPriceLabel.setText(mContext.getString(R.string.dm0049a_counsel));
                } else {
                    mBinding.tvPriceLabel.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Non-counsel items split into cell phone pricing, which can fall back to hpSalePrice,
            // and the general PriceManager path.
            if (CommonUtil.isCellPhoneItemTypeCode(mContext, item.itemTypeCd)) {
                setCellPhonePrice(item);
            } else {
                // 일반상품
                setPrice(item);
            }
        }
    }

    /**
     * 대표상품 상품명 셋팅
     *
     * @param item 대표상품 아이템
     */
    private void setProductTitle(TvBuyModel.RepItem item) {
        // A null item clears the title, and an empty name also ends as "".
        if (item == null) {
            mBinding.tvProductTitle.setText("");
            return;
        }

        String productName = item.getItemNm();

        // Spaces become no-break spaces (U+00A0), so the TextView does not use word spaces as
        // line-break points.
        mBinding.tvProductTitle.setText(!TextUtils.isEmpty(productName) ? productName.replace(" ", "\u00a0") : "");
    }

    /**
     * 원형 프로그레스바 셋팅
     *
     * @param rt row type
     */
    private void setProgressbar(TvBuyModuleManager.RowType rt) {

        // Current and shock rows only get their colour set here. Every other row type hides the
        // ring as INVISIBLE, and no branch here makes it visible again.
        if (rt == null) {
            return;
        }

        switch (rt) {
            case LIVE_CUR:
                mBinding.circleProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.color3_20));
                break;

            case PLUS_IPTV_CUR:
            case PLUS_CUR:
                mBinding.circleProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.color3_21));
                break;

            case SHOCK:
                mBinding.circleProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.color1_1));
                break;

            default:
                mBinding.circleProgressBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 라이브방송반 잔여시간 layout setter
     *
     * @param rowType 현재방송 row type
     */
    private void setRemainTimeLayoutWithLogo(TvBuyModuleManager.RowType rowType) {
        // The remaining-time text is aligned to the logo switcher's left edge and then shifted by
        // the 10 dp logo margin plus a per-family offset. For PLUS_CUR that is 10 + 26 dp, each
        // converted to pixels separately.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.remainTimeSwitcher.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.iv_logo_switcher);

        switch (rowType) {
            case LIVE_CUR:
                layoutParams.leftMargin = ConvertUtil.dpToPixel(mContext, TV_CURRENT_LOGO_IMAGE_MARGIN)
                        + ConvertUtil.dpToPixel(mContext, TV_TEXT_LEFT_MARGIN);
                break;

            case PLUS_IPTV_CUR:
            case PLUS_CUR:
                layoutParams.leftMargin = ConvertUtil.dpToPixel(mContext, TV_CURRENT_LOGO_IMAGE_MARGIN)
                        + ConvertUtil.dpToPixel(mContext, TV_PLUS_TEXT_LEFT_MARGIN);
                break;

            case SHOCK:
                layoutParams.leftMargin = ConvertUtil.dpToPixel(mContext, TV_CURRENT_LOGO_IMAGE_MARGIN)
                        + ConvertUtil.dpToPixel(mContext, LIVE_TEXT_LEFT_MARGIN);
                break;

            default:
                return;
        }
        // Non-current rows return above without applying, so their layout params are only changed
        // in memory by addRule.
        mBinding.remainTimeSwitcher.setLayoutParams(layoutParams);
    }

    /**
     * 상품가격중 렌탈가 셋팅
     *
     * @param item 선택된 상품
     */
    private void setRentalPrice(TvBuyModel.Item item) {
        // Rental display shows all three views, with the rental label and the hpSalePrice amount.
        mBinding.tvPrice.setVisibility(View.VISIBLE);
        mBinding.tvPriceUnit.setVisibility(View.VISIBLE);
        mBinding.tvPriceLabel.setVisibility(View.VISIBLE);
        mBinding.tvPrice.setText(ConvertUtil.getCommaString(item.hpSalePrice));
        mBinding.tvPriceLabel.setText(mContext.getResources().getString(R.string.dm0049a_rental));
        setPriceUnit(item);
    }

    /**
     * 모듈의 각 구성요소들의 퍼블에 맞게 크기 고정
     */
    private void setRowviewSize(HashMap<String, Integer> sizeMap) {

        // A null map keeps the layout's own sizes. Otherwise the product image and dim overlay get
        // exactly the given width and height, and a missing key becomes 0.
        if (sizeMap == null) {
            return;
        }

        Integer imageWidth = sizeMap.get("rowImageWidth");
        Integer imageHeight = sizeMap.get("rowImageHeight");

        // 상품 이미지 크기 조정
        ViewGroup.LayoutParams layoutParams = mBinding.ivProduct.getLayoutParams();
        layoutParams.width = imageWidth != null ? imageWidth : 0;
        layoutParams.height = imageHeight != null ? imageHeight : 0;
        mBinding.ivProduct.setLayoutParams(layoutParams);

        // 이전/다음 방송 dim layout 크기 조정
        layoutParams = mBinding.dimLayout.getLayoutParams();
        layoutParams.width = imageWidth != null ? imageWidth : 0;
        layoutParams.height = imageHeight != null ? imageHeight : 0;
        mBinding.dimLayout.setLayoutParams(layoutParams);

        // 원형 프로그레스바(View) 크기 조정 (프로그래스 margin 간격 생각해서 조정)
        int margin = (int) mContext.getResources().getDimension(R.dimen.size_8dot5dp) * 2;
        layoutParams = mBinding.circleProgressBar.getLayoutParams();
        layoutParams.width = imageWidth != null ? imageWidth + margin : 0;
        layoutParams.height = imageHeight != null ? imageHeight + margin : 0;
        mBinding.circleProgressBar.setLayoutParams(layoutParams);

        // 썸네일 크기 조정 (상품 이미지 사이즈 사용)
        layoutParams = mBinding.thumbnailLayout.getLayoutParams();
        // The thumbnail only takes the width, falling back to the 117 dp dimension when no width
        // is supplied.
        layoutParams.width = imageWidth != null ? imageWidth : (int) mContext.getResources().getDimension(R.dimen.size_117dp);
        mBinding.thumbnailLayout.setLayoutParams(layoutParams);
    }

    /**
     * 상품 부가설명 셋팅
     *
     * @param rowType row type
     * @param repItem 대표상품
     */
    private void setSubDescription(TvBuyModuleManager.RowType rowType, TvBuyModel.RepItem repItem) {
        // Every family shows the same highlight text with spaces made non-breaking; only the
        // colour differs. A null item or text clears the view.
        int color;
        String mainInfo;

        switch (rowType) {
            case LIVE_PREV:
            case LIVE_CUR:
            case LIVE_NEXT:
            case LIVE_AFTER_NEXT:
                mainInfo = repItem != null && repItem.bdHltStmtVal != null ? repItem.bdHltStmtVal.replace(" ", "\u00a0") : null;
                color = ContextCompat.getColor(mContext, R.color.color3_20);
                break;

            case PLUS_PREV:
            case PLUS_CUR:
            case PLUS_NEXT:
            case PLUS_AFTER_NEXT:
            case PLUS_IPTV_PREV:
            case PLUS_IPTV_CUR:
            case PLUS_IPTV_NEXT:
            case PLUS_IPTV_AFTER_NEXT:
                mainInfo = repItem != null && repItem.bdHltStmtVal != null ? repItem.bdHltStmtVal.replace(" ", "\u00a0") : null;
                color = ContextCompat.getColor(mContext, R.color.color3_6);
                break;

            case SHOCK:
                mainInfo = repItem != null && repItem.bdHltStmtVal != null ? repItem.bdHltStmtVal.replace(" ", "\u00a0") : null;
                color = ContextCompat.getColor(mContext, R.color.color1_1);
                break;

            default:
                return;
        }

        mBinding.tvSubDescription.setTextColor(color);
        mBinding.tvSubDescription.setText(mainInfo);
    }

    /**
     * 로고 view content description 셋팅
     */
    private void setViewContentDescription(String broadType, TvBuyModel.RepItem repItem) {

        // An empty broad type or null item leaves the previous descriptions in place. Shock and
        // other unknown types also set nothing.
        if (TextUtils.isEmpty(broadType) || repItem == null) {
            return;
        }

        Resources res = mContext.getResources();

        if (TextUtils.equals("live", broadType)) {
            String contentDesc = res.getString(R.string.dm0049_live_logo);

            mBinding.ivBroadLogo.setContentDescription(contentDesc);
            mBinding.ivLogoSwitcher.setContentDescription(contentDesc);

        } else if (TextUtils.equals("plus", broadType) || TextUtils.equals("plus_iptv", broadType)) {
            String contentDesc = res.getString(R.string.dm0049_plus_logo);

            mBinding.ivBroadLogo.setContentDescription(contentDesc);
            mBinding.ivLogoSwitcher.setContentDescription(contentDesc);
        }
    }

    /**
     * Adds isEtvItem=true to the URL through CommonUtil.appendParameter.
     */
    private String appendIsEtvItem(String url) {

        String parameterName = "isEtvItem"; // 이티비전 flag 필드명
        String parameterValue = "true"; //이티비전 true

        return CommonUtil.appendParameter(url, parameterName, parameterValue);
    }

    /**
     * 현재 방송 여부
     */
    private boolean isCurrentBroad() {
        // SHOCK is not counted here, so shock rows read their live-talk flag and program code from
        // the item rather than the channel tuple.
        return TvBuyModuleManager.RowType.LIVE_CUR == mRowType
                || TvBuyModuleManager.RowType.PLUS_CUR == mRowType
                || TvBuyModuleManager.RowType.PLUS_IPTV_CUR == mRowType;
    }

    /**
     * 로고 rolling 중지
     */
    private void stopLiveTalkLogoAutoRolling() {
        if (mLogoRollingInterval != null) {
            mLogoRollingInterval.unsubscribe();
            mLogoRollingInterval = null;
        }
    }

    /**
     * 로고 롤링 및 화면 전환 루틴
     * 일정시간마다 로고와 화면이 바뀌어 보이도록함
     */
    private void initAndStartLiveTalkLogoAutoRolling() {
        // With no entries there is nothing to show. With a running interval nothing is restarted,
        // so entry 0 is only drawn on the first start.
        if (mLogoImageResList.size() <= 0) {
            OShoppingLog.e(TAG, "data is not enough for rolling");
            return;
        }
        if (mLogoRollingInterval != null) {
            OShoppingLog.d(TAG, "mLogoRollingInterval is already started");
            return;
        }

        setLogoImage(mLogoImageResList.get(0)); // 기본 이미지 셋팅
        mBinding.remainTimeSwitcher.setText(mLogoTextList.get(0)); // txt 셋팅

        // A single entry shows a static logo and time; rolling needs at least two.
        if (mLogoImageResList.size() <= 1) {
            OShoppingLog.e(TAG, "data is not enough for rolling");
            return;
        }

        //slide in out Animation 셋팅
        mBinding.ivLogoSwitcher.setInAnimation(mContext, R.anim.slide_in_down);
        mBinding.ivLogoSwitcher.setOutAnimation(mContext, R.anim.slide_out_down);
        mBinding.remainTimeSwitcher.setInAnimation(mContext, R.anim.slide_in_down);
        mBinding.remainTimeSwitcher.setOutAnimation(mContext, R.anim.slide_out_down);

        // Ticks every 3800 ms and is observed on the main thread, where the views are touched.
        // Backpressure drops ticks, and errors are logged and stop the interval.
        mLogoRollingInterval = Observable
                .interval(LOGO_ROLLING_INTERVAL_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .onErrorReturn(throwable -> {
                    OShoppingLog.e(TAG, "startLiveTalkLogoInterval", throwable);
                    stopLiveTalkLogoAutoRolling();
                    return null;
                })
                .subscribe(i -> {
                    // Advances cyclically: with two entries the positions go 1, 0, 1, 0 on
                    // successive ticks.
                    if (mLogoPosition < mLogoImageResList.size() - 1) {
                        mLogoPosition++;
                    } else {
                        mLogoPosition = 0;
                    }

                    if (mLogoImageResList.size() > 0) {
                        setLogoImage(mLogoImageResList.get(mLogoPosition));
                    }

                    if (mLogoTextList.size() > 0) {
                        mBinding.remainTimeSwitcher.setText(mLogoTextList.get(mLogoPosition));
                    }
                }, throwable -> {
                    OShoppingLog.e(TAG, "startLiveTalkLogoInterval", throwable);
                    stopLiveTalkLogoAutoRolling();
                });
    }

    /**
     * 화면 전환을 위함
     * 로고는 imageSwitcher와 image resource 로 전환하고
     * 텍스트는 textSwitcher로 전환하도록 함
     */
    private void initImageAndTextSwitcher() {
        // The image child fills the switcher with equal left and right margins, 10 dp for LIVE_CUR
        // rows and 8 dp for the rest. Because the factory reads mRowType, this must run after the
        // constructor assigns it.
        mBinding.ivLogoSwitcher.setFactory(() -> {
            // ImageSwitcher와 같은 사이즈에 layoutParams을 넣기위함
            ImageView imageView = new ImageView(mContext);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // 로고 margin, layoutParams 적용
            int marginSize;
            if (mRowType != TvBuyModuleManager.RowType.LIVE_CUR) {
                // 라이브 현재방송이 아닌경우
                marginSize = DEFAULT_CURRENT_LOGO_IMAGE_MARGIN;
            } else {
                // 라이브 현재방송인 경우 margin이 다름..
                marginSize = TV_CURRENT_LOGO_IMAGE_MARGIN;
            }

            frameParams.leftMargin = ConvertUtil.dpToPixel(mContext, marginSize);
            frameParams.rightMargin = ConvertUtil.dpToPixel(mContext, marginSize);

            imageView.setLayoutParams(frameParams);
            return imageView;
        });

        // The text child wraps its width and fills the height, is vertically centred, and uses the
        // font_20 size in pixels with color2_1.
        mBinding.remainTimeSwitcher.setFactory(() -> {
            // TextSwitcher와 같은 사이즈에 layoutParams을 넣기위함
            TextView tv = new TextView(mContext);
            ViewGroup.LayoutParams frameParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            tv.setLayoutParams(frameParams);

            tv.setGravity(Gravity.CENTER_VERTICAL);
            int textColor = ContextCompat.getColor(mContext, R.color.color2_1);
            tv.setIncludeFontPadding(false);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_20));
            tv.setTextColor(textColor);
            return tv;
        });
    }

    /**
     * 방송 정보 셋팅 요청
     *
     * @param position rowview 위치
     */
    public void setData(int position) {

        // Registers with the manager before asking it for broadcast data, so the manager knows
        // this row when it delivers data.
        mPosition = position;

        // 모듈 상품의 목록을 추가
        mManager.registerRowView(this);
        mManager.setBroadcastData(this, getBroadType(), mRowType);

        //액션중이면 무조건 값 셋팅
        if (mManager.runProgressAnimation.containsKey(mRowType.getIndex())) {
            mProgressTo = mManager.getProgressValueForAnimation(getBroadType());
            setCircleProgressBar(mProgressTo);
        }
    }

    /**
     * 잘못된 값, 미지정 값이 넘어온경우 화면을 셋팅시 값을 비운다.
     */
    public void setEmptyInfo() {
        // Clears the representative item and link state, then re-runs the same setters with null
        // data. liveTalkYn "N" means no live-talk entry, and the remaining time formats as 0.
        mBinding.productInfoLayout.setVisibility(View.GONE);

        mUseLivetalk = false;
        mItvPgmCd = "";
        mItemDetailUrl = "";
        mIsNanumDelivery = false;

        mRepItem = null;

        setLogoAndTimeInfo(mRowType, "N", null);
        setProductInfo(mRowType, null, null, false);
        setViewContentDescription(null, null);
    }

    /**
     * 온에어, 종료 프로그램의 정보를 셋팅
     *
     * @param repItem 대표 상품 item
     * @param tuple   생방송 채널 정보
     */
    public void setLiveInfo(TvBuyModel.RepItem repItem, TvBuyModel.LiveChannelTuple tuple) {
        // Both the item and the channel tuple are required; either null shows the empty state.
        if (repItem == null || tuple == null) {
            (TvBuyLiveRowview.this).setEmptyInfo();
            return;
        }

        mBinding.productInfoLayout.setVisibility(View.VISIBLE);

        // Current rows take the live-talk flag and program code from the channel tuple, while
        // other rows, including shock, use the item's own values.
        mUseLivetalk = USE_LIVE_TALK.equals((isCurrentBroad() ? tuple.liveTalkYn : repItem.liveTalkYn));
        mItvPgmCd = isCurrentBroad() ? tuple.itvPgmCd : repItem.itvPgmCd;

        StringBuffer buff = new StringBuffer();
        String detailURL = repItem.getItemDetailUrl();

        // Adds autoplay=Y with "?" or "&" depending on whether the URL already has a query. For
        // example "/item/1" becomes "/item/1?autoplay=Y" before isEtvItem is added.
        if (!TextUtils.isEmpty(detailURL)) {
            String parameterTag = "?";
            if (detailURL.contains(parameterTag)) {
                parameterTag = "&";
            }
            mItemDetailUrl = appendIsEtvItem(buff.append(detailURL).append(parameterTag).append("autoplay=Y").toString());
        } else {
            mItemDetailUrl = "";
        }
        mIsNanumDelivery = isNanumDeliveryItem(repItem.item);

        mRepItem = repItem;

        // Only LIVE_CUR rows pass the tuple's live-talk flag; all others pass "N".
        setLogoAndTimeInfo(mRowType, (mRowType == TvBuyModuleManager.RowType.LIVE_CUR ? tuple.liveTalkYn : "N"), repItem);
        setProductInfo(mRowType, repItem, tuple, true);
        // Accessibility text uses the tuple's broad type rather than the one derived from the row
        // type.
        setViewContentDescription(tuple.broadType, repItem);
    }

    /**
     * 로고 및 시간 정보 셋팅
     *
     * @param rowType     row type
     * @param liveTalkYn  현재 방송의 livetalk 사용 유무
     * @param nextlistROItem 방송 상품
     */
    public void setLogoAndTimeInfo(TvBuyModuleManager.RowType rowType, String liveTalkYn, TvBuyModel.RepItem nextlistROItem) {

        // Calls the prev/next layout, then the current-logo layout, then the start-time layout.
        // Each one returns early for row types it does not handle, so only the matching layout
        // changes its views.
        if (rowType == null) {
            return;
        }

        //이전, 다음 로고
        setPrevAndNextItemLogoLayout(rowType);
        //현재 로고, 남은시간
        setCurrentItemLogoLayout(rowType, liveTalkYn, nextlistROItem);
        // 다음 방송 시작 시간
        setNextItemTimeLayout(rowType, nextlistROItem);
    }


    /**
     * 남은시간 실시간 갱신
     *
     * @param current 현재 시간
     * @param start   방송 시작 시간
     * @param end     방송 종료 시간
     */
    public void setRemainTime(long current, long start, long end) {
        // 종료시간 - 현재시간으로 잔여시간 계산
        String remainTimeTxt = ConvertUtil.convertTimerFormat((end - current), "H:mm:ss");

        // 시계 값 셋팅
        if (mLogoTextList.size() > 0) {
            // Slot 0 always carries the remaining time, and it is created if the lists are empty.
            mLogoTextList.set(0, remainTimeTxt);
        } else {
            mLogoTextList.add(0, remainTimeTxt);
        }

        // The text is set directly only while slot 0 is shown, because no switch happens there. On
        // the live-talk slot the shown text is blanked.
        if (mLogoPosition == 0) {
            // 0번째일때만 textSwitch 전환이 일어나지 않기때문에 필요..
            mBinding.remainTimeSwitcher.setCurrentText(mLogoTextList.get(0));
        } else {
            // rolling 값 셋팅
            mBinding.remainTimeSwitcher.setCurrentText("");
        }

        // Progress is elapsed time over program length times max. A 60-minute program with 15
        // minutes elapsed and a max of 100 gives 15 × 100 / 60 = 25.
        long diff = end - start;
        long time = current - start;
        int max = mBinding.circleProgressBar.getMax();
        // 원형 프로그레스바 진행률 계산
        int progressToValue = 0;
        // A zero-length program would divide by zero, so progress stays 0.
        if (diff != 0) {
            progressToValue = ConvertUtil.convertToInt(Long.valueOf(time * max / diff));
        }
        // Ticks only move the ring for row types whose index is in the manager's
        // runProgressAnimation; the others only update text.
        if (!mManager.runProgressAnimation.containsKey(mRowType.getIndex())) {
            return;
        }

        //애니매이션 실행중에는 갱신 패스
        if (isAnimating) {
            return;
        }

        //시간 값 중 0인 값이 있는경우
        if (current == 0 || start == 0 || end == 0) {
            progressToValue = (int) Math.round(max * 0.1); // 10%
        }
        //프로그래스바 실제 진행되어야하는 위치값을 저장하고 업데이트 함
        mProgressTo = progressToValue;
        setCircleProgressBar(progressToValue);
    }

    /**
     * 입력값으로부터 원형 프로그레스바의 값을 변경시킴
     *
     * @param currentValue 애니메이션 시작 지연 시간
     * @param startValue   시작 프로그레스 값
     * @param endValue     최종 프로그레스 값
     * @param mFrame       애니메이션 시간
     */
    public void startRemainTimeAnimation(int currentValue, int startValue, int endValue, int mFrame) {
        //프로그레스 이미 동작되면 다시 동작 안되도록
        if (isAnimating) {
            return;
        }

        //애니메이션 건너뜀
        if (mManager.runProgressAnimation.containsKey(mRowType.getIndex())) {
            mProgressTo = endValue; // 세팅하고
            setCircleProgressBar(mProgressTo);
            return;
        }

        // The end value is raised to the floor: with a max of 100, an end of 8 becomes 15, and
        // tempPosBig remembers 15. If no raise happens it stays 0.
        int tempPosBig = 0;
        float tempPos = mBinding.circleProgressBar.getMax() * MIN_RATE;
        if (endValue < (int) tempPos) {
            endValue = (int) tempPos; // 최소값보장
            tempPosBig = (int) tempPos;
        }
        //최종 프로그래스에 셋팅(시작 각도 셋팅)
        mProgressTo = endValue;

        // Set before starting so ticks arriving during the start offset are already ignored.
        isAnimating = true;
        // 원형 프로그레스바 Animation
        ProgressBarAnimation anim = new ProgressBarAnimation(mBinding.circleProgressBar, startValue, endValue);

        final int minProgressValue = tempPosBig;
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears the flag first so later ticks resume. If the ring reached the target
                // angle but sits below the floor angle, it is lifted to the floor; otherwise it
                // snaps to the stored target.
                isAnimating = false;

                mBinding.circleProgressBar.clearAnimation();
                //프로그래스 바 실제 값으로 셋팅하고 끝낸다.
                if (TvBuyLiveRowview.this.checkProgressBarPosition(mProgressTo)) {
                    float minAngle = mBinding.circleProgressBar.getMaxAngle() * MIN_RATE;
                    if (mBinding.circleProgressBar.getAngle() < minAngle) {
                        setCircleProgressBar(minProgressValue); // 최소값 셋팅
                    }
                } else {
                    setCircleProgressBar(mProgressTo); // 저장된 현재값 셋팅
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        anim.setDuration(mFrame);

        // The start delay comes from currentValue, so rows can stagger their sweeps.
        anim.setStartOffset(currentValue);

        mBinding.circleProgressBar.startAnimation(anim);
    }

    public int getPosition() {
        return mPosition;
    }

    public int getProgressMax() {
        return mBinding.circleProgressBar.getMax();
    }

    public TvBuyModel.RepItem getRepItem() {
        return mRepItem;
    }

    public TvBuyModuleManager.RowType getRowType() {
        return mRowType;
    }

    /**
     * 나눔배송상품 여부 체크
     *
     * @return boolean
     */
    public boolean isNanumDeliveryItem(TvBuyModel.Item item) {
        // A null item counts as not a nanum-delivery item.
        return item != null && "01".equals(item.nanumDelivTpCd);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 모듈 상품의 목록을 추가
        mManager.registerRowView(this);
        if (mManager.runProgressAnimation.containsKey(mRowType.getIndex())) {
            mProgressTo = mManager.getProgressValueForAnimation(getBroadType());
        }

        //저장 값 셋팅
        if (mProgressTo >= 0) {
            setCircleProgressBar(mProgressTo);
        }

        // Rolling stops on detach, so it is started again here; with fewer than two logos it only
        // redraws the first entry.
        initAndStartLiveTalkLogoAutoRolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters and stops the interval so no tick updates views after detach.
        mManager.unregisterRowview(this);

        stopLiveTalkLogoAutoRolling();
    }

    /**
     * Opens the product link in a web view, then sends the same GA event and ecommerce tag as the
     * image click.
     */
    public void onClickProductLayout() {
        NavigationUtil.gotoWebViewActivity(mContext, getMainLinkUrl());
        /*
         * GA tagging
         */
        sendGA("상품", "페이지이동", "click", mClickPrdInfo);
        sendGAEcommerce();
    }

    /**
     * Callback types for the buy and compare listener fields.
     */
    public interface OnClickBuyListener {
        void onClick();
    }

    public interface OnClickCompareListener {
        void onClick();
    }

    /**
     * Inner animation that sets the ring's progress on each frame, interpolating linearly between
     * two integer values.
     */
    public class ProgressBarAnimation extends Animation {
        private CustomCircleProgressView progressBar;
        private int from;
        private int to;

        public ProgressBarAnimation(CustomCircleProgressView progressBar, int from, int to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear step: from 0 to 40 at interpolated time 0.5 gives 20; the int cast truncates
            // fractional steps.
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) value);
        }

    }
}
