/*
 * Shows a popup dialog built from one popup info record, with an image that can open a web page, a
 * label whose text and action depend on the content type, and a close button. Choosing the label
 * writes a suppression value onto the record, saves it through the main shared preference and
 * closes the dialog. A failed image load also closes it.
 */
package com.velbenor.cjmall.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.main.model.MainPopUpData;
import com.velbenor.cjmall.main.sharedPreference.MainSharedPreference;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;

public class MainPopupDialog extends Dialog {

    private Context mContext;

    private TextView mtvLabel;
    private ImageView mivImage;

    private MainPopUpData.MainPopupInfo mPopupData;


    public MainPopupDialog(Context context, MainPopUpData.MainPopupInfo popupData) {
        // Uses a no-title theme and then clears the window background, so only the layout's own
        // content is drawn.
        super(context, android.R.style.Theme_Black_NoTitleBar);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mContext = context;
        mPopupData = popupData;

        // The layout and listeners are set up in the constructor, so the record must be non-null
        // when the dialog is created.
        initLayout();
    }

    /**
	 * 레이아웃 초기화    
	 */
    private void initLayout() {

        this.setContentView(R.layout.dialog_main_center_popup);

        mtvLabel = (TextView) findViewById(R.id.tv_label);
        mivImage = (ImageView) findViewById(R.id.iv_image);

        ImageLoaderHelper.getInstance(mContext).displayImage(mPopupData.imgUrl, mivImage, mOnImageDownLoadListener);

        // The image only becomes clickable when a URL exists. The click opens linkUrl only when
        // the context is a BaseSlideMenuActivity; otherwise tapping does nothing.
        if(!TextUtils.isEmpty(mPopupData.imgUrl)) {
            mivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mContext instanceof BaseSlideMenuActivity) {
                        dismiss();
                        NavigationUtil.gotoCJMallWebViewActivity(mContext, mPopupData.linkUrl, "");
                    }
                }
            });
        }

        // 타입에 따라 다르게 노출됨.
        if("1".equals(mPopupData.contType)) {
            mtvLabel.setText("오늘 하루 보지 않기");
        } else if("2".equals(mPopupData.contType)) {
            mtvLabel.setText("다시 보지 않기");
        }

        // For content types other than "1" and "2" this click does nothing, and the label keeps
        // its layout text.
        findViewById(R.id.tv_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 오늘하루 안보기
                if("1".equals(mPopupData.contType)) {
                    // Stores today as an eight-digit yyyyMMdd string on the record passed in, so
                    // the caller's object also changes before it is saved.
                    String today = CommonUtil.getCurrentFormatDay("yyyyMMdd");
                    mPopupData.checkDay = today;
                    MainSharedPreference.setMainCenterPopupData(mContext, mPopupData);
                    dismiss();
                } else if("2".equals(mPopupData.contType)) {     // 다시 보지 않기.
                    // "N" is saved in place of a date for the never-show-again choice.
                    mPopupData.checkDay = "N";
                    MainSharedPreference.setMainCenterPopupData(mContext, mPopupData);
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    protected OnImageDownLoadListener mOnImageDownLoadListener = new OnImageDownLoadListener() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onFail() {
            dismiss();
        }
    };
}
