/*
 * Builds one page of the main popup dialog: a banner image plus an optional message, filled in
 * from a popup info item when the view is constructed. The constructor stores the tab id, template
 * code, info and position, then inflates the layout, binds this view as its click handler and, for
 * non-null info, sets the accessibility label, image and message. The image comes from a locally
 * stored file path when one is saved for the banner id, and otherwise from the image URL. A click
 * sends live-log and analytics events, opens the link either through an ACTION_VIEW intent or the
 * in-app web view, and then closes the hosting dialog.
 */
package com.velbenor.cjmall.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import app.databinding.ViewMainPopupDialogRowBinding;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.LiveLogManager;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.init.model.MainPopupItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainPopupDialog;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.io.File;
import java.util.HashMap;

/**
 * 메인 팝업 다이얼로그 안에 들어가는 row
 */
public class MainPopupDialogRowView extends LinearLayout {

    private static final String TAG = MainPopupDialogRowView.class.getSimpleName();

    private ViewMainPopupDialogRowBinding mBinding;
    /**
     * Source of all displayed content and link data; when it is null, initView skips filling the
     * layout.
     */
    private MainPopupItem.MainPopupInfo mMainPopupInfo;
    private String mHomeTabId;
    private String mDpTemplCd;
    /**
     * Zero-based page index within the popup; logs report it as a three-digit one-based number, so
     * position 0 becomes "001".
     */
    private int mPosition;



    public MainPopupDialogRowView(Context context, String homeTabId, String dpTemplCd, MainPopupItem.MainPopupInfo mainPopupInfo, int position) {
        super(context);

        mHomeTabId = homeTabId;
        mDpTemplCd = dpTemplCd;
        mMainPopupInfo = mainPopupInfo;
        mPosition = position;

        initView();
    }

    /**
     * Makes the range from start to start+textLen bold and sized to font_10. A negative start is
     * ignored, which is what indexOf returns when no further match exists, so setUserName's search
     * loop can call this without checking first.
     */
    private void addSpan(SpannableStringBuilder spannableStringBuilder, int start, int textLen) {
        if(spannableStringBuilder == null || start < 0) {
            return;
        }

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableStringBuilder.setSpan(boldSpan, start, start+textLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) getContext().getResources().getDimension(R.dimen.font_10));
        spannableStringBuilder.setSpan(sizeSpan, start, start+textLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * The logging and navigation run only when linkUrl is non-empty; in every case, including a
     * caught exception, the dialog is dismissed afterwards.
     */
    public void onClickImage() {

        // 클릭 동작
        if(!TextUtils.isEmpty(mMainPopupInfo.linkUrl)) {
            try {

                // A dpSeq of 7 formats as "007"; values above 999 keep all their digits.
                String seq = String.format("%03d", mMainPopupInfo.dpSeq);
                String pageSeq = String.format("%03d", mPosition+1);
                String liveLogKey;

                // 라이브로그
                if("S".equalsIgnoreCase(mMainPopupInfo.bannerType)) {
                    liveLogKey = String.format(LiveLogConstants.MAINPOPUP_SWIPE_BANNER_SEQ, Long.toString(mMainPopupInfo.bannerId), seq, pageSeq);
                } else {
                    liveLogKey = String.format(LiveLogConstants.MAINPOPUP_IMG, Long.toString(mMainPopupInfo.bannerId));
                }
                LiveLogManager liveLogManager = new LiveLogManager(getContext());
                liveLogManager.setAppPath(LiveLogConstants.APP_PATH_MAIN_POPUP)
                        .sendLog(liveLogKey, "click");

                // GA, 구글 애널리틱스(Google Analytics, GA), 메인팝업 이미지 클릭시 연결 페이지
                new GACommonModel()
                        .setEventCategory("홈", mHomeTabId, mDpTemplCd)
                        .setEventAction(null,"mainpopup", "메인팝업")
                        .setEventLabel(seq, "배너", null)
                        .setGALinkTpNItemInfo(mMainPopupInfo.getLinkTpCd(), mMainPopupInfo.linkVal, mMainPopupInfo.linkMatrNm)
                        .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, pageSeq)
                        .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                        .sendCommonEventTag(liveLogKey, "click", "페이지이동");

                String linkUrl = mMainPopupInfo.linkUrl;
                Uri uri = Uri.parse(linkUrl);

                OShoppingLog.DEBUG_LOG(TAG, "onClickImagePopup(), url: " + linkUrl);

                // Only links whose host contains the internal domain string honor newPageYn; any
                // other host, or a URI with no host, always goes to the else branch and opens
                // through an ACTION_VIEW intent.
                if(!TextUtils.isEmpty(uri.getHost()) && (uri.getHost().contains("shopping.example") || uri.getHost().contains(".shopping.example"))) {

                    if(mMainPopupInfo.newPageYn){ // 새창 연결
                        // 내부 도메인, 새창 연결
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        getContext().startActivity(intent);
                    } else {
                        // 내부 도메인, 현재창 연결
                        checkLadingHomeTab(linkUrl);

                    }
                } else {
                    // 외부 도메인, 새창 연결
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                }

            } catch (Exception e) {
                // A failed startActivity, such as an ActivityNotFoundException when no app handles
                // the URI, is caught here, and the dialog still closes below.
                OShoppingLog.e(TAG, "onClickImagePopup Exception : " + e);
            }
        }

        // 팝업 닫음
        dismissMainPopupDialog();
    }

    /**
     * 링크 URL을 웹뷰 화면으로 연결
     */
    private void checkLadingHomeTab(String homeUrl) {

        try {

            // 빈값 체크
            if(TextUtils.isEmpty(homeUrl)) return;

            NavigationUtil.gotoWebViewActivity(getContext(), homeUrl, LiveLogConstants.APP_PATH_MAIN_POPUP);

        } catch(Exception e) {
            OShoppingLog.e(TAG, "checkLadingHomeTab() Exception", e);
        }

    }

    /**
     * 메인 팝업 다이얼로그를 닫음
     */
    private void dismissMainPopupDialog() {
        // Requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException at this cast.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        MainPopupDialog fragment = (MainPopupDialog)fm.findFragmentByTag(MainPopupDialog.TAG);
        if(fragment != null){
            // Allowing state loss lets the click dismiss the dialog even after the activity has
            // saved its state, where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss();
        }
    }

    /**
     * 고객명을 구해옴
     */
    private String getUserName() {

        // 저장된 고객명을 가져옴
        String userName = LoginSharedPreference.getUserName(getContext());

        // Names longer than four characters are cut to their first four plus the ellipsis string,
        // so a six-character name shows as four characters followed by the ellipsis.
        if(userName.length() > 4) {
            String endText = getContext().getResources().getString(R.string.ellipsize_end);
            userName = userName.substring(0, 4) + endText;
        }

        return userName;

    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Attaches the inflated layout directly to this LinearLayout; setting this view as handler
        // is what lets the layout's click binding call onClickImage.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_main_popup_dialog_row, this, true);

        mBinding.setHandler(this);

        if(mMainPopupInfo != null) {
            changeView();
        }
    }

    /**
     * Returns "" when both values are empty; otherwise it joins both non-empty values as "name,
     * text" (or uses the single non-empty one) and inserts the result into the description_banner
     * format string.
     */
    private String setContentDescription(String contentDescription1, String contentDescription2) {
        if(!TextUtils.isEmpty(contentDescription1) && !TextUtils.isEmpty(contentDescription2)) {
            contentDescription1 = contentDescription1 + ", " + contentDescription2;
        } else if(TextUtils.isEmpty(contentDescription1) && TextUtils.isEmpty(contentDescription2)) {
            return "";
        } else if(TextUtils.isEmpty(contentDescription1)) {
            contentDescription1 = contentDescription2;
        }

        return String.format(getContext().getResources().getString(R.string.description_banner), contentDescription1);
    }


    /**
     * row layout 내용을 변경
     */
    private void changeView() {

        final String contentDescription = setContentDescription(mMainPopupInfo.bannerName, mMainPopupInfo.bannerText);
        mBinding.mainPopupImage.setContentDescription(contentDescription);

        // 이미지 설정
        setMainPopupImage();

        // 텍스트 설정
        setMainPopupText();
    }

    /**
     * 메인 팝업 이미지 설정
     */
    private void setMainPopupImage() {

        try {
            // The map is keyed by the banner id written as a decimal string.
            HashMap<String, String> imagePathMap = CommonSharedPreference.getMainPopupImagePath(getContext());

            String imagePathStr = imagePathMap.get(Long.toString(mMainPopupInfo.bannerId));

            if(!TextUtils.isEmpty(imagePathStr)) {

                File imageFile = new File(imagePathStr);

                if(imageFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

                    mBinding.mainPopupImage.setImageBitmap(bitmap);
                } else {
                    ImageLoader.loadImage(mBinding.mainPopupImage, mMainPopupInfo.imageUrl, ContextCompat.getDrawable(getContext(), R.drawable.default_mo));
                }

            } else {
                ImageLoader.loadImage(mBinding.mainPopupImage, mMainPopupInfo.imageUrl, ContextCompat.getDrawable(getContext(), R.drawable.default_mo));
            }

            // 이미지 패스 정보 삭제
            CommonSharedPreference.clearMainPopupImagePath(getContext());

        } catch(Exception e) {
            OShoppingLog.e(TAG, "setMainPopupImage()", e);

            ImageLoader.loadImage(mBinding.mainPopupImage, mMainPopupInfo.imageUrl, ContextCompat.getDrawable(getContext(), R.drawable.default_mo));

            // 이미지 패스 정보 삭제
            CommonSharedPreference.clearMainPopupImagePath(getContext());
        }
    }

    /**
     * 메인 팝업 텍스트 설정
     */
    private void setMainPopupText() {
        // The message view is hidden when there is no message text or when msgInsYn is anything
        // other than "Y".
        if(mMainPopupInfo == null || TextUtils.isEmpty(mMainPopupInfo.msgCnts)) {
            mBinding.mainPopupText.setVisibility(View.GONE);
            return;
        }

        // 메시지 노출 여부
        if(!"Y".equalsIgnoreCase(mMainPopupInfo.msgInsYn)) {
            mBinding.mainPopupText.setVisibility(View.GONE);
            return;
        }

        try {
            mBinding.mainPopupText.setVisibility(View.VISIBLE);

            String text = mMainPopupInfo.msgCnts;
            // Turns literal backslash-n sequences in the message data into real line breaks.
            text = text.replace("\\n", "\n");
            text = text.replace("[ ]", "[]");   // 고객명 자리의 공백 체크를 위해 임의 변환

            // Only when custNmDispYn is "Y" is the "[]" placeholder replaced with the user name;
            // otherwise the text, including any "[]", is shown unchanged.
            if("Y".equalsIgnoreCase(mMainPopupInfo.custNmDispYn)){
                setUserName(text);
            }else{
                mBinding.mainPopupText.setText(text);
            }


        } catch(Exception e) {
            OShoppingLog.e(TAG, "setMainPopupText()", e);
        }
    }

    /**
     * 고객명을 layout에 적용
     * @param text 고객명 자리([])가 들어 있는 문자열
     */
    private void setUserName(String text) {

        // 고객명 삽입 문자열
        if(text.contains("[ ]")) {
            text = text.replace("[ ]", "[]");
        }

        String userName = getUserName();
        // Every "[]" becomes the name; for example, "Hi [], welcome" with the name "Kim" becomes
        // "Hi Kim, welcome", and indexUserName is 3.
        String userNameText = text.replace("[]", userName);
        int indexUserName = userNameText.indexOf(userName);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(userNameText);
        addSpan(spannableStringBuilder, indexUserName, userName.length());

        // 텍스트에 이름이 여러 번 나오는 경우 모두 강조
        while(indexUserName >= 0 && !userName.isEmpty()) {
            // Searching from one past the last hit finds each later occurrence. The loop ends when
            // indexOf returns -1, and that final -1 passed to addSpan is ignored. An empty name
            // skips the loop, because indexOf with an empty string would match at every position.
            indexUserName = userNameText.indexOf(userName, indexUserName+1);
            addSpan(spannableStringBuilder, indexUserName, userName.length());
        }

        // append한 내용이 기존 text에 추가되어 나오기 때문
        mBinding.mainPopupText.setText("");
        mBinding.mainPopupText.append(spannableStringBuilder);

    }


}
