/*
 * A broadcast schedule list row that lets a logged-in user apply for or cancel schedule emails,
 * and shows a login prompt to a logged-out user. setData copies the row model's log codes, email
 * address and agreement flag into fields. It then sets the checkbox and the apply/cancel buttons,
 * the login-dependent layouts and the address text. The layout calls the public click and checkbox
 * handlers through setView(this); each handler sends a GA event first, then opens dialogs or a
 * request. Dialog confirmations flip the buttons through changeEmailBtn, which dereferences
 * mContentData, so setData must have run with a non-null model before any handler fires.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.manager.LoginManager;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.dialog.BroadcastEmailCheckDialog;
import com.velbenor.cjmall.schedule.dialog.BroadcastEmailDialog;
import com.velbenor.cjmall.schedule.manager.BroadcastScheduleManager;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;

import app.databinding.ProgramEmailRowBinding;

/**
 * 편성표 - 메일로 받기
 */
public class BroadcastScheduleProgramEmailRowView extends LinearLayout {

    private static final String TAG = "BroadcastScheduleProgramEmailRowView";   // 로그를 찍을 때 사용하는 태그 명

    private Context mContext;

    private ProgramEmailRowBinding mBinding;

    /**
     * Row model given to setData; changeEmailBtn writes the agreement back into it, so a later
     * setData with the same object shows the changed state.
     */
    private BroadcastScheduleModel.ProgramList mContentData;      //	데이터 모델

    /** *****************************************************************
     * 로그 발송을 위한 변수
     *******************************************************************/
    private String mAppPath;                        //	현재 페이지 명
    private String mClickCd;                       //  방송큐시트 구분코드
    private String mStatusClickCd;                  //  방송큐시트 방영 상태 코드
    /**
     * Prefix of every GA event tag sent by this row; each handler appends its own LiveLogConstants
     * suffix, and string concatenation turns a null value into the text "null".
     */
    private String mCommonClickCd;                 //  방송큐시트 방영 상태 구분 코드
    private String mHomeTabClickCd;                 //  홈 탭에 따른 clickcd 값
    private int mCurrentPosition;                   //  리스트 row position값
    /*******************************************************************/

    private String mEmailAddress;                   //  이메일주소

    /**
     * Mirrors the checkbox: loaded from the model in setData, updated by onCheckAgreeCheckBox, and
     * passed to BroadcastEmailCheckDialog.
     */
    private boolean mIsMarketingEmailAgreement;		// 이메일로 상품 정보를 수신받을지 확인하는 변수
    /**
     * Set to true only after a successful cancel request, so the next unchecked callback skips the
     * agreement-cancel GA event once; every unchecked callback resets it to false.
     */
    private boolean mIsEmailAgreeCheck = false;     // 수신동의취소 로그를 한 번 건너뛸지 여부

    private BroadcastScheduleManager mBroadcastScheduleManager;

    /**
     * These codes are passed to BroadcastEmailDialog as its status and are also matched against
     * the action it returns in onConfirm.
     */
    public static final int AGREE_EMAIL_TYPE = 0x01;
    public static final int COMPLETE_EMAIL_TYPE = 0x02;
    public static final int CANCEL_EMAIL_TYPE = 0x03;

    /**
     * Only inflates the layout; all content arrives later through setData.
     */
    public BroadcastScheduleProgramEmailRowView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    /**
     * 이메일 기능 변경시 이메일 버튼으로 전환 하는 함수
     * @param isChecked
     */
    private void changeEmailBtn( boolean isChecked ){

        // true shows the cancel button and hides apply, false the reverse; both branches also sync
        // the checkbox and the model's agreement flag.
        if( isChecked ){
            mBinding.emailApplyButton.setVisibility(View.GONE);
            mBinding.emailCancelButton.setVisibility(View.VISIBLE);
            mBinding.agreeCheckBox.setChecked(isChecked);
            mContentData.isMarketingEmailAgreement = isChecked;
        }else{
            mBinding.emailApplyButton.setVisibility(View.VISIBLE);
            mBinding.emailCancelButton.setVisibility(View.GONE);
            mBinding.agreeCheckBox.setChecked(isChecked);
            mContentData.isMarketingEmailAgreement = isChecked;
        }

    }

    /**
     * 초기 세팅
     */
    private void initSetting(){

        // Uses the field copied in setData, which equals the model's flag at that moment; unlike
        // changeEmailBtn it does not write the model.
        mBinding.agreeCheckBox.setChecked( mIsMarketingEmailAgreement );
        if( mIsMarketingEmailAgreement ){
            mBinding.emailApplyButton.setVisibility(View.GONE);
            mBinding.emailCancelButton.setVisibility(View.VISIBLE);
        }else{
            mBinding.emailApplyButton.setVisibility(View.VISIBLE);
            mBinding.emailCancelButton.setVisibility(View.GONE);
        }

    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from( mContext );
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child; setView
        // lets layout expressions reach the public handlers.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_email_row, this, true);
        mBinding.setView(this);

        // 이메일로 받기, 수신 요청 및 수신동의 여부 체크
        mBroadcastScheduleManager = new BroadcastScheduleManager( mContext );
    }

    /**
     * 메일 주소 가져오는 함수
     */
    private void setEmailView(){
        // A null or empty address leaves whatever text the view already shows.
        if( !TextUtils.isEmpty( mEmailAddress ) ){
            mBinding.emailAddressText.setText(mEmailAddress);
        }
    }

    /**
     * 로그인 상태에 따른 view 레이아웃 변경
     */
    private void setView(){
        // Login state is read only when setData runs, so logging in later changes nothing until
        // the row is bound again.
        if (LoginSharedPreference.isLogin( mContext )) {
            mBinding.emailInfoLayout.setVisibility(View.VISIBLE);
            mBinding.emailButtonLayout.setVisibility(View.VISIBLE);
            mBinding.loginGuideText.setVisibility(View.GONE);
            mBinding.loginButton.setVisibility(View.GONE);
        } else {
            mBinding.loginGuideText.setVisibility(View.VISIBLE);
            mBinding.loginButton.setVisibility(View.VISIBLE);
            mBinding.emailInfoLayout.setVisibility(View.GONE);
            mBinding.emailButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 이메일 알럿 관리 함수
     * @param status
     */
    private void showEmailAlert(int status) {
        // SHOW A DIALOG CONTAINING ONE OF THE FOLLOWING ACTIONS:
        // 1) TURN ON EMAIL SUBSCRIPTION IF IT IS NOT ON
        // 2) RECEIVE EMAIL BUTTON CLICKED AFTER MODIFYING EMAIL ADDRESS
        // 3) TURN OFF EMAIL SUBSCRIPTION IF IT IS ON
        if (!(mContext instanceof FragmentActivity)) {
            // The dialogs need a FragmentActivity's support manager; any other context shows
            // nothing.
            return;
        }

        FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
        // Skips showing a dialog while the activity is finishing or after its fragment manager is
        // destroyed.
        if (((FragmentActivity) mContext).isFinishing() || manager.isDestroyed()) {
            return;
        }

        BroadcastEmailDialog dialog = BroadcastEmailDialog.newInstance(status);
        dialog.show(manager);
        dialog.setListener(new BroadcastEmailDialog.OnClickListener() {
            @Override
            public void onConfirm(int action) {
                // Example: status COMPLETE_EMAIL_TYPE (2) confirmed with action 2 hides apply and
                // shows cancel; action 1 (AGREE) changes nothing.
                switch (action) {
                    case AGREE_EMAIL_TYPE:
                        // 빈값 처리, agree
                        break;
                    case COMPLETE_EMAIL_TYPE:
                        // 정상처리, agree click
                        changeEmailBtn(true);
                        break;
                    case CANCEL_EMAIL_TYPE:
                        // 빈값 처리, disagree
                        changeEmailBtn(false);
                        break;
                }
            }
        });
    }

    /**
     * GA Data 모델 셋
     */
    public GACommonModel createGAModuleForSchedule(String actionCode, String eventItemCode) {
        // Category "편성표", action "common", label from the two arguments; dimension 105 is one of
        // two channel names, picked by the getTvShoppingLive preference.
        return new GACommonModel().setEventCategory("편성표", null, null).setEventAction(null, "common", "공통")
                .setEventLabel(actionCode, eventItemCode).addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, BroadcastScheduleSharedPreference.getTvShoppingLive() ? "오쇼핑라이브" : "오쇼핑플러스");
    }

    /**
     * 체크박스 체크 이벤트
     * @param compoundButton
     * @param isChecked
     */
    public void onCheckAgreeCheckBox(CompoundButton compoundButton, boolean isChecked) {
        // Both branches copy isChecked into the field; checking always logs, unchecking logs
        // unless the skip flag is set.
        if(isChecked){
            mIsMarketingEmailAgreement = isChecked; // 수신 동의 체크
            createGAModuleForSchedule("수신동의", "편성표메일로받기").sendCommonEventTag(mCommonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_EMAIL_CHECK, "click", "클릭");
        }else{
            mIsMarketingEmailAgreement = isChecked; // 수신 동의 끄기
            if(!mIsEmailAgreeCheck){ // 수신동의 끄기 로그 체크
                createGAModuleForSchedule("수신동의취소", "편성표메일로받기").sendCommonEventTag(mCommonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_EMAIL_UNCHECK, "click", "클릭");
            }
            mIsEmailAgreeCheck = false; // 수신동의취소 로그 체크
        }
    }

    /**
     * 메일 수신 신청 버튼 클릭
     * @param view
     */
    public void onClickEmailApply(View view) {

        // Logged before the bad-user and checkbox checks, so a tap is counted even when the flow
        // stops.
        createGAModuleForSchedule("신청", "편성표메일로받기").sendCommonEventTag(mCommonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_EMAIL_APPLY, "click", "클릭");

        // A flagged user only sees the alert and the apply flow ends here.
        if( LoginSharedPreference.getBadUserInfo(mContext)) {
            LoginManager.showBadUserEmailAlert(mContext);
            return;
        }

        // Checked: a confirm dialog comes first, and its action 1 leads to the COMPLETE dialog.
        // Unchecked: the AGREE dialog opens, and its confirmation leaves state unchanged.
        if ( mBinding.agreeCheckBox.isChecked() ) {

            if (!(mContext instanceof FragmentActivity)) {
                return;
            }

            FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
            if (((FragmentActivity) mContext).isFinishing() || manager.isDestroyed()) {
                return;
            }

            BroadcastEmailCheckDialog dialog = BroadcastEmailCheckDialog.newInstance(mIsMarketingEmailAgreement);
            dialog.show(manager);
            dialog.setListener(new BroadcastEmailCheckDialog.OnClickListener() {
                @Override
                public void onConfirm(int action) {
                    switch (action) {
                        // Only action 1 continues; any other value ends the flow without changing
                        // the buttons.
                        case 1:
                            showEmailAlert(COMPLETE_EMAIL_TYPE);
                            break;
                    }
                }
            });

        } else {
            showEmailAlert(AGREE_EMAIL_TYPE);
        }

    }

    /**
     * 메일 수신 신청 취소 버튼 클릭
     * @param view
     */
    public void onClickEmailCancel(View view) {

        createGAModuleForSchedule("취소", "편성표메일로받기").sendCommonEventTag(mCommonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_EMAIL_CANCEL, "click", "클릭");   // 수신 취소

        // Only onNext acts; start, error and completion are empty, so a failed request leaves the
        // buttons and checkbox as they were.
        mBroadcastScheduleManager.requestSaveEmail(new BroadcastScheduleManager.OnRequestEmailApplyListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onNext(int resultCode) {

                // Any result code other than 1 shows no dialog and keeps the cancel button
                // visible.
                if (resultCode == 1) {
                    mIsEmailAgreeCheck = true; // 마케팅 수신동의가 false 처리 때문에 때러 로그 안심기
                    showEmailAlert(CANCEL_EMAIL_TYPE);
                }
            }

            @Override
            public void onComplete() {

            }

        }, false);

    }

    /**
     * 로그인 버튼 클릭
     * @param view
     */
    public void onClickLogin(View view) {
        createGAModuleForSchedule("로그인", "편성표메일로받기").sendCommonEventTag(mCommonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_EMAIL_LOGIN, "click", "페이지이동");
        // Opens login with request code 1000; this row's layout switches only when setData runs
        // again.
        NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);
    }

    public void setData(BroadcastScheduleModel.ProgramList contentData, String tabName, String clickCd, int position) {
        // A null model is ignored, so the row keeps its previous binding.
        if (contentData == null) {
            return;
        }
        mContentData = contentData;

        mClickCd = contentData.clickCd;
        mStatusClickCd = contentData.statusClickCd;
        // Example: in MainActivity, tabName is formatted into APP_PATH_HOME_TAB; in
        // ScheduleActivity a fixed path is used; any other context leaves mAppPath unchanged.
        if(mContext instanceof MainActivity){
            mAppPath = String.format( LiveLogConstants.APP_PATH_HOME_TAB, tabName);
        }else if(mContext instanceof ScheduleActivity){
            mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
        }
        mHomeTabClickCd = clickCd;
        mCommonClickCd = contentData.commonClickCd;
        mCurrentPosition = position;

        mEmailAddress = contentData.emailAddress;
        // Reads through mContentData, which is the same object as contentData here.
        mIsMarketingEmailAgreement = mContentData.isMarketingEmailAgreement;

        // Each of these three steps reads fields set above, so they must follow the assignments.
        initSetting();
        setView();
        setEmailView();
    }

}
