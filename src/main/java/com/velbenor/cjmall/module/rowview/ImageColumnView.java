/*
 * A column that holds one image. The constructor inflates view_image_column into itself and binds
 * mContentsImage. Callers then load the picture with setContentImage and size it with
 * setLayoutParams from a module size type string, while setContentLink only stores the link.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

public class ImageColumnView extends LinearLayout {

    private static final String TAG = "ImageColumnView";

    private Context mContext;

    /**
     * Filled by ButterKnife.bind in initView and read by both setContentImage and setLayoutParams.
     */
    @BindView(R.id.content_image)
    ImageView mContentsImage;

    private String mContentsLinkUrl;

    public ImageColumnView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_image_column, this, true);
        // Binding must follow inflation, because it looks up content_image among the views just
        // added to this layout.
        ButterKnife.bind(this);
    }

    @OnClick()
    public void onClick() {

    }

    public void setContentImage(String contImgFileUrl) {
        OShoppingLog.DEBUG_LOG(TAG, "image : " + contImgFileUrl);

        // An empty or null URL hides the image with GONE so it takes no space; otherwise the image
        // is shown and loaded with default_mo passed as the placeholder drawable.
        if(!TextUtils.isEmpty(contImgFileUrl)) {
            mContentsImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(
                    mContentsImage,
                    contImgFileUrl,
                    ContextCompat.getDrawable(mContext, R.drawable.default_mo));

        } else {
            mContentsImage.setVisibility(View.GONE);
        }
    }

    public void setContentLink(String contLinkUrl) {
        mContentsLinkUrl = contLinkUrl;
    }

    public void setLayoutParams(String moduleSizeType) {
        // LayoutParams here resolves to LinearLayout.LayoutParams, the type this cast requires of
        // the image's parameters.
        LayoutParams params = (LayoutParams) mContentsImage.getLayoutParams();

        // Each of the three known types sets both width and height from dimension resources; any
        // other type keeps the current size, and a null type throws from the string switch.
        switch (moduleSizeType) {
            case "DM0003A":
                params.width = (int) mContext.getResources().getDimension(R.dimen.size_162dp);
                params.height = (int) mContext.getResources().getDimension(R.dimen.size_35dp);
                break;
            case "DM0003B":
                params.width = (int) mContext.getResources().getDimension(R.dimen.size_104dp);
                params.height = (int) mContext.getResources().getDimension(R.dimen.size_35dp);
                break;
            case "DM0003C":
                params.width = (int) mContext.getResources().getDimension(R.dimen.size_86dp);
                params.height = (int) mContext.getResources().getDimension(R.dimen.size_51dp);
                break;
        }

        // Reapplying the params requests a new layout so the new size takes effect.
        mContentsImage.setLayoutParams(params);
    }
}
