/*
 * Shows a chat message's single image through the shared image loader and, when tapped, opens a
 * photo view with the loaded address. The image view's tag remembers the last loaded address so a
 * repeated bind can compare against it, and mPath mirrors it for the click handler. A finished
 * download sets the activity's photo-complete flag, so the context must be CJmallChattingActivity.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.activity.CJmallChattingActivity;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;

/**
 * 메시지 송수신 뷰
 */
public class ChattingMessagePhotoOnlyItemView extends LinearLayout {
    private static final String TAG = ChattingMessagePhotoOnlyItemView.class.getSimpleName();

    private Context mContext;
    private ImageView mMessage = null;
    /**
     * Address passed to the photo viewer; it stays null until setPhotoOnlyView runs with a
     * non-empty image address.
     */
    private String mPath = null;

    public ChattingMessagePhotoOnlyItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.item_chatting_photo_message_item, this, true);
        mMessage = (ImageView)findViewById(R.id.client_photoonly_message);
        mMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.gotoPhotoViewActivity(mContext, mPath);
            }
        });
    }

    /**
     * Failed downloads are ignored; on success the activity flag is set only if it is not already
     * set.
     */
    protected OnImageDownLoadListener mOnImageDownLoadListener = new OnImageDownLoadListener() {
        @Override
        public void onFail() {
        }

        @Override
        public void onComplete() {
            if(!((CJmallChattingActivity)mContext).getPhotoComplete()) {
                ((CJmallChattingActivity)mContext).setPhotoComplete(true);
            }
        }
    };

    public ImageView getPhotoOnlyView() {
        return mMessage;
    }

    /**
     * Does nothing when imgUrl is empty. Both branches can rewrite dataset.imgUrl in place, so the
     * message item itself keeps the normalised address afterwards.
     */
    public void setPhotoOnlyView(CJmallChattingMessageDataSet.ChatMessageSet dataset) {
        if(!TextUtils.isEmpty(dataset.imgUrl)) {

            if(dataset.msgState) {
                mPath = (String)mMessage.getTag();

                if(!dataset.imgUrl.equals(mPath)) {
                    if(dataset.imgUrl.startsWith("file://")) {
                        dataset.imgUrl = dataset.imgUrl.replace("file://", "");
                    }
                }

                if(dataset.imgUrl.startsWith("http")) {
                    //이미지 경로가 http부터 시작하는 경우
                    ImageLoaderHelper.getInstance(mContext).displayImage(dataset.imgUrl, mMessage, mOnImageDownLoadListener);
                    mPath = dataset.imgUrl;
                    mMessage.setTag(dataset.imgUrl);
                } else {
                    //이미지 경로가 http로 시작하지 않는 경우
                    ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(dataset.imgUrl), mMessage, mOnImageDownLoadListener);
                    mPath = CommonUtil.checkImageUrl(dataset.imgUrl);
                    mMessage.setTag(CommonUtil.checkImageUrl(dataset.imgUrl));
                }
            }
            else
            {
                mPath = (String)mMessage.getTag();
                if(!dataset.imgUrl.equals(mPath)) {
                    if(dataset.imgUrl.startsWith("/")) {
                        dataset.imgUrl = "file://" + dataset.imgUrl;
                    }
                    ImageLoaderHelper.getInstance(mContext).displayImage(dataset.imgUrl, mMessage, mOnImageDownLoadListener);
                    mPath = dataset.imgUrl;
                    mMessage.setTag(dataset.imgUrl);
                }
            }
        }
    }
}
