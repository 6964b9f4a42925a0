/*
 * Drives the header above the related video list, which holds a continuous-play switch and two
 * sort choices, best and most recently registered. setData copies the model's sort order and play
 * flag into the view, highlights the chosen sort label and pushes the play flag to the hosting
 * VodDetailActivity. The click handlers, reached through the binding variable set in initView,
 * flip these states, write them back into the shared model and log an analytics event; a sort
 * change also asks the activity to reload the list. setData has to run before the handlers, since
 * they write into mModel.
 */
package com.velbenor.cjmall.voddetail.view.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;

import app.databinding.VodHeaderBinding;

public class VodHeaderModule extends ConstraintLayout {

    private final String TAG = "==>" + VodHeaderModule.class.getSimpleName();

    private final String ORDER_TYPE_BEST = "BEST";
    private final String ORDER_TYPE_REGISTER = "REGISTER";

    private Context mContext;

    private VodHeaderBinding mBinding;

    RelatedVodModel.VodHeaderModel mModel;
    private String mVodCd;

    private String mAppPath;

    /**
     * Mirrors the last flag passed to setAutoPlay; onClickAutoPlay toggles from it.
     */
    private boolean mCurrentAutoPlayState = true;
    /**
     * Current sort, starting at BEST; the sort handlers compare against it to ignore repeat taps.
     */
    private String orderType = ORDER_TYPE_BEST;

    public VodHeaderModule(Context context) {
        super(context);
        initView(context);
    }

    public VodHeaderModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VodHeaderModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Greys both labels, then highlights only the one matching the type, so a value other than the
     * two constants leaves both grey. The type is also stored in mModel so the model carries the
     * choice.
     */
    private void changeOrderType(String type) {
        orderType = type;
        mModel.orderType = orderType;

        int colorEnabled = ContextCompat.getColor(mContext, AppResources.color.color2_2);
        int colorDisabled = ContextCompat.getColor(mContext, AppResources.color.color2_6);

        mBinding.priceView.setTextColor(colorDisabled);
        mBinding.badgeView.setTextColor(colorDisabled);

        switch (orderType) {
            case ORDER_TYPE_BEST:
                mBinding.priceView.setTextColor(colorEnabled);
                break;
            case ORDER_TYPE_REGISTER:
                mBinding.badgeView.setTextColor(colorEnabled);
                break;
        }
    }

    private void createAppPath(String vodCd) {
        mAppPath = String.format(LiveLogConstants.APP_PATH_VOD_DETAIL, vodCd);
    }

    private void initView(Context context) {
        mContext = context;

        // Binding
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_vod_detail_vod_header, this, true);
        // Exposes this module as a binding variable so the layout can refer to its public click
        // methods.
        mBinding.setVodHeaderModule(this);

        // Layout Params
        ConstraintLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    /**
     * Category comes from the context's domain type and the action is fixed to the video list, so
     * only the click code, event action and label vary per call.
     */
    private void sendGA(String clickCodeType, String clickCodeName, String eventAction, String eventLabel) {
        String clickCode = LiveLogUtil.getMergeClickCode(clickCodeType, clickCodeName);

        String domainType = LiveLogUtil.getDomainType(mContext);

        new GACommonModel()
                .setEventCategory(domainType, null, null)
                .setEventAction(null, "vlist", "동영상리스트")
                .setEventLabel(eventLabel, null)
                .sendCommonEventTag(clickCode, eventAction, "클릭");
    }

    /**
     * The context is cast to VodDetailActivity without a check, so this module must sit in that
     * activity whenever setData or onClickAutoPlay runs.
     */
    private void setAutoPlay(boolean isContinousPlay) {

        mModel.isContinousPlay = isContinousPlay;
        mBinding.switchView.setChecked(isContinousPlay);
        ((VodDetailActivity) mContext).setContinuousPlay(isContinousPlay);

        mCurrentAutoPlayState = isContinousPlay;
    }

    public void onClickAutoPlay() {
        setAutoPlay(!mCurrentAutoPlayState);

        String clickCodeName = "";
        String eventLabel = "";

        // Read after the toggle, so the codes name the new state: switching on sends contiplay__
        // with 연속재생켜기, and switching off sends contiplayc__ with 연속재생취소.
        if (mCurrentAutoPlayState) {
            clickCodeName = "contiplay__";
            eventLabel = "연속재생켜기";
        } else {
            clickCodeName = "contiplayc__";
            eventLabel = "연속재생취소";
        }

        sendGA("VIPP____vlist__", clickCodeName, "click", eventLabel);
    }

    public void onClickBest() {
        // Tapping the active sort does nothing: no event, no recolour and no reload.
        if (TextUtils.equals(ORDER_TYPE_BEST, orderType)) {
            return;
        }
        sendGA("VIPP____vlist__", "rankbest__", "click", "인기순정렬");

        changeOrderType(ORDER_TYPE_BEST);

        // Order type 조회 후 새로고침
        if (mContext instanceof VodDetailActivity) {
            ((VodDetailActivity) mContext).refreshRelatedVodList(orderType);
        }
    }

    public void onClickRecent() {
        if (TextUtils.equals(ORDER_TYPE_REGISTER, orderType)) {
            return;
        }
        sendGA("VIPP____vlist__", "ranknew__", "click", "최신순정렬");

        changeOrderType(ORDER_TYPE_REGISTER);

        // Order type 조회 후 새로고침
        if (mContext instanceof VodDetailActivity) {
            ((VodDetailActivity) mContext).refreshRelatedVodList(orderType);
        }
    }

    public void setData(RelatedVodModel.VodHeaderModel data) {
        if (data == null) {
            return;
        }

        mModel = data;

        // An empty or null sort from the model falls back to BEST, and changeOrderType writes that
        // value back into the model.
        String tmpOrderType = TextUtils.isEmpty(mModel.orderType) ? ORDER_TYPE_BEST : mModel.orderType;
        boolean isContinousPlay = mModel.isContinousPlay;

        orderType = tmpOrderType;
        changeOrderType(orderType);
        // This pushes the flag to the activity on every setData call, not only when the user
        // toggles the switch.
        setAutoPlay(isContinousPlay);
    }

    public void setVodCd(String vodCd) {
        mVodCd = vodCd;
        createAppPath(vodCd);
    }
}
