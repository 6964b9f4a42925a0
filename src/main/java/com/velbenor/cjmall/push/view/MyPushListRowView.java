/*
 * Shows one entry of the user's push list: message, send date, read state and an optional image
 * that the arrow button shows or hides. setData copies a PushListData.Result into fields and
 * configures the views. The arrow and row handlers then read those fields, send a live log through
 * LiveLogManager and a GA event; a row tap also calls PushManager.openPush and opens the landing
 * URL in a web view. The arrow toggle writes isShowImgYn back into the same Result object, so the
 * open or closed state stays with the data.
 */
package com.velbenor.cjmall.push.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogManager;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.push.activity.MyPushListActivity;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.model.PushListData;
import com.velbenor.push.util.PushUtil;

import java.util.Date;

/**
 * 나의 푸시 리스트 뷰
 */
public class MyPushListRowView extends RelativeLayout {

    private final static String TAG = MyPushListRowView.class.getSimpleName();

    @BindView(R.id.push_layout)
    LinearLayout mPushLayout;
    @BindView(R.id.push_title)
    TextView mPushTitle;
    @BindView(R.id.push_send_date)
    TextView mPushSendDate;
    @BindView(R.id.push_image)
    ImageView mPushImage;
    @BindView(R.id.arrow_btn)
    ImageButton mArrowBtn;

    @BindDimen(R.dimen.size_14dp)
    int mPushImageMargin;

    /**
     * The Result passed to setData, held by reference; onClickArrow writes isShowImgYn into it, so
     * it must be set before the arrow can be tapped.
     */
    private PushListData.Result mPushResultData;
    private String mPushLandingUrl; // 푸시 클릭시 이동 URL
    private String mPushImageUrl;   // 이미지
    private String mPushActionType; // 푸시 액션 타입
    private String mPushMessage; // 메시지 내용
    private String mPushId; //푸시ID
    private Context mContext;

    public MyPushListRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view with attachToRoot true; binding has to come after this so the
        // ids exist when ButterKnife looks them up.
        inflater.inflate(R.layout.view_my_push_list_row, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 푸시 이미지 셋팅
     * 비트리카 url 짧은 경로로 들어옴 이미지로 전환
     *
     * @param imageUrl
     */
    private void setPushImage(String imageUrl, String isShowImgYn) {
        // With no image both the image and the arrow are hidden, so the row cannot be expanded.
        if (TextUtils.isEmpty(imageUrl)) {
            mPushImage.setVisibility(View.GONE);
            mArrowBtn.setVisibility(View.GONE);
        } else {
            // 리스트 오픈여부 처리
            if (!TextUtils.isEmpty(isShowImgYn) && "N".equalsIgnoreCase(isShowImgYn)) {
                mPushImage.setVisibility(View.GONE);
                mArrowBtn.setImageResource(R.drawable.bt_slideopen);
            } else {
                mPushImage.setVisibility(View.VISIBLE);
                mArrowBtn.setImageResource(R.drawable.bt_slideclose);
            }
            mArrowBtn.setVisibility(View.VISIBLE);

            // The check matches the text anywhere in the string; for other values only the local
            // copy is rewritten through getImageName and getPushImageUrl, so mPushImageUrl keeps
            // the raw value.
            if (imageUrl.contains("bit.ly") || imageUrl.contains("bitly")) {
                // 기존 비트리카 URL인 경우는 그대로 세팅
            } else {
                // 비트리카 url로 들어온 초성,초성,짧은 url 파라미터일 경우 이미지 url로 수정
                imageUrl = PushUtil.getPushImageUrl(PushUtil.getImageName(imageUrl));
            }
            OShoppingLog.DEBUG_LOG(TAG, "imageUrl : " + imageUrl);
            ImageLoader.loadCenterCropImage(mPushImage, imageUrl, mContext.getResources().getDrawable(R.drawable.default_mo));
        }
    }

    /**
     * 푸시 메지시 셋팅
     *
     * @param pushMessage
     */
    private void setPushMessage(String pushMessage) {
        // An empty message leaves the current title text unchanged.
        if (!TextUtils.isEmpty(pushMessage)) {
            mPushTitle.setText(pushMessage);
        }
    }

    /**
     * 푸시 읽음 여부 셋팅
     *
     * @param pushStatus
     */
    private void setPushRead(String pushStatus) {
        // The comparison ignores case, and a null status takes the else branch like any unread
        // status.
        if ("OPEN".equalsIgnoreCase(pushStatus)) {
            mPushTitle.setTextColor(mContext.getResources().getColor(R.color.color2_6));
            mPushSendDate.setTextColor(mContext.getResources().getColor(R.color.color2_6));
        } else {
            mPushTitle.setTextColor(mContext.getResources().getColor(R.color.color2_2));
            mPushSendDate.setTextColor(mContext.getResources().getColor(R.color.color2_5));
        }
    }

    /**
     * 푸시 메지시 수신 날짜 셋팅
     *
     * @param sendDoneDate
     */
    private void setPushReceiveDate(String sendDoneDate) {
        OShoppingLog.DEBUG_LOG(TAG, "setPushReceiveDate() sendDoneDate : " + sendDoneDate);

        if (TextUtils.isEmpty(sendDoneDate)) {
            mPushSendDate.setVisibility(View.GONE);
        } else {
            // Parses year, month, day, hour as 1 to 24 (kk), minute and second, then reformats it
            // to a Korean year-month-day label that is inserted into the my_push_list_send_date
            // string.
            Date date = ConvertUtil.getStringtoDate(sendDoneDate, "yyyyMMddkkmmss");
            sendDoneDate = ConvertUtil.getDateToString(date, "yyyy년 MM월 dd일");

            String image_str_format = mContext.getResources().getString(R.string.my_push_list_send_date);
            sendDoneDate = String.format(image_str_format, sendDoneDate);

            mPushSendDate.setText(sendDoneDate);

            mPushSendDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 푸시 메지시 클릭했을 경우 링크처리
     *
     * @param pushUrl
     */
    public void checkLandingUrl(String pushUrl) {

        if (TextUtils.isEmpty(pushUrl)) {
            return;
        }

        NavigationUtil.gotoWebViewActivity(mContext, pushUrl, MyPushListActivity.class.getSimpleName(), LiveLogConstants.APP_PATH_PUSH);

    }

    /**
     * 화살표 버튼 클릭 리스너
     */
    @OnClick(R.id.arrow_btn)
    public void onClickArrow() {
        //타이틀과 이미지 토글 뷰 처리하고 그거에 맞게 Arrow 버튼도 추가처리
        LiveLogManager logManager = new LiveLogManager(mContext);

        // The current visibility decides the direction: visible means this tap collapses and logs
        // NOTI_PUSH_LIST_CLOSE, otherwise it expands and logs NOTI_PUSH_LIST_OPEN; each branch
        // logs before changing the views.
        if (mPushImage.getVisibility() == View.VISIBLE) {
            logManager.setAppPath(LiveLogConstants.APP_PATH_PUSH).sendLog(LiveLogConstants.NOTI_PUSH_LIST_CLOSE, "click");
            new GACommonModel()
                    .setEventCategory("알림", null, null)
                    .setEventAction(null, "push", "알림리스트")
                    .setEventLabel("리스트 닫기", null)
                    .sendCommonEventTag(LiveLogConstants.NOTI_PUSH_LIST_CLOSE, "click", "클릭");


            // Saves the new state in the shared Result so a later setData with the same object
            // shows the same state; if setData never accepted data, mPushResultData is null and
            // this throws NullPointerException.
            mPushResultData.isShowImgYn = "N";
            mPushImage.setVisibility(View.GONE);
            mArrowBtn.setImageResource(R.drawable.bt_slideopen);
        } else {
            logManager.setAppPath(LiveLogConstants.APP_PATH_PUSH).sendLog(LiveLogConstants.NOTI_PUSH_LIST_OPEN, "click");
            new GACommonModel()
                    .setEventCategory("알림", null, null)
                    .setEventAction(null, "push", "알림리스트")
                    .setEventLabel("리스트 열기", null)
                    .sendCommonEventTag(LiveLogConstants.NOTI_PUSH_LIST_OPEN, "click", "클릭");

            mPushResultData.isShowImgYn = "Y";
            mPushImage.setVisibility(View.VISIBLE);
            mArrowBtn.setImageResource(R.drawable.bt_slideclose);
        }
    }

    /**
     * 푸시 클릭 리스너
     * 푸시 읽음 처리 먼저 진행하고 이동 처리
     */
    @OnClick(R.id.push_layout)
    public void onClickPush() {
        /*
         * mPushId는 push 수신 시 받은 push에 대한 고유 id값입니다.
         * 넘겨주면 오픈여부 로그를 찍어줍니다.
         */
        new PushManager(mContext).openPush(mPushId);

        // openPush has already run by this point, so it is called even when there is no landing
        // URL.
        if (!TextUtils.isEmpty(mPushLandingUrl)) {

            // 클릭한게 이미지이면 이미지 타입 duid 변경
            // 클릭한게 텍스트면 텍스트 타입 duid 변경
            if (!TextUtils.isEmpty(mPushImageUrl)) {
                // A non-empty image URL counts the tap as a banner tap, otherwise as a text tap;
                // both branches pass mPushMessage to GA.
                new LiveLogManager(mContext).setAppPath(LiveLogConstants.APP_PATH_PUSH).sendLog(LiveLogConstants.NOTI_PUSH_BANNER, "click");
                new GACommonModel()
                        .setEventCategory("알림", null, null)
                        .setEventAction(null, "push", "알림리스트")
                        .setEventLabel("배너타입", null)
                        .setGALinkTpNItemInfo(null, null, mPushMessage)
                        .sendCommonEventTag(LiveLogConstants.NOTI_PUSH_BANNER, "click", "클릭");
            } else {
                new LiveLogManager(mContext).setAppPath(LiveLogConstants.APP_PATH_PUSH).sendLog(LiveLogConstants.NOTI_PUSH_TEXT, "click");
                new GACommonModel()
                        .setEventCategory("알림", null, null)
                        .setEventAction(null, "push", "알림리스트")
                        .setEventLabel("텍스트 타입", null)
                        .setGALinkTpNItemInfo(null, null, mPushMessage)
                        .sendCommonEventTag(LiveLogConstants.NOTI_PUSH_TEXT, "click", "클릭");
            }

            // Navigation runs last, after both logs have been started.
            checkLandingUrl(mPushLandingUrl);
        }
    }

    /**
     * MyPushItem 데이터를 넣어준다
     *
     * @param pushInfo
     */
    public void setData(PushListData.Result pushInfo) {
        // Null input or an empty message returns before any field or view changes, so the row
        // keeps whatever it showed before.
        if (pushInfo == null)
            return;

        // 메시지가 없으면 처리하지 않는다.
        if (TextUtils.isEmpty(pushInfo.pushMessage)) {
            return;
        }

        // Fields are stored before the views are set because the click handlers read them later.
        mPushResultData = pushInfo;
        mPushId = pushInfo.pushId;
        mPushLandingUrl = pushInfo.actionUrl;
        mPushImageUrl = pushInfo.imgUrl;
        mPushActionType = pushInfo.actionType;
        mPushMessage = pushInfo.pushMessage;

        setPushRead(pushInfo.pushStatus);
        setPushMessage(pushInfo.pushMessage);
        setPushReceiveDate(pushInfo.sendDoneDate);
        setPushImage(pushInfo.imgUrl, pushInfo.isShowImgYn);
    }
}
