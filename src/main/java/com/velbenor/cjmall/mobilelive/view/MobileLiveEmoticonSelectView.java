/*
 * A layer that previews the selected emoticon above the chat input and keeps the emoticon's number
 * and drawable resource. setEmoticon shows the layer with the chosen drawable. closeLayer notifies
 * the registered interface and then calls resetLayer, which hides the layer and clears the image.
 * Every constructor inflates the bound layout into this view and binds the view to it.
 */
package com.velbenor.cjmall.mobilelive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.R;

import app.databinding.EmoticonSelectBaseBinding;

public class MobileLiveEmoticonSelectView extends LinearLayout {
    private Context mContext;

    private MobileLiveEmoticonSelectViewInterface mInterface;
    private int selectEmoticonResId;
    private int selectEmoticonNo;
    private EmoticonSelectBaseBinding mBinding;

    /**
     * Colors only the keyboard button, not this layout. It is an int overload and does not replace
     * View.setBackground(Drawable).
     */
    public void setBackground(int color) {
        mBinding.keyboardButton.setBackgroundColor(color);
    }

    public interface MobileLiveEmoticonSelectViewInterface {
        void onClose();
        void clickEmoticon();
    }

    public MobileLiveEmoticonSelectView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MobileLiveEmoticonSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MobileLiveEmoticonSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.view_mobilelive_input_emoticon_layout, this, true);
        mBinding.setEmoticonSelectView(this);
        // An empty listener still marks the image clickable, so taps on it are consumed and do
        // nothing.
        mBinding.emoticonButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * no is the emoticon's number and resId its drawable; getEmoticonNo and getEmoticonResId
     * return them.
     */
    public void setEmoticon(int no, int resId) {
        setVisibility(VISIBLE);
        mBinding.emoticonButton.setBackgroundResource(resId);
        selectEmoticonResId = resId;
        selectEmoticonNo = no;
    }

    public int getEmoticonResId() {
        return selectEmoticonResId;
    }

    public int getEmoticonNo() {
        return selectEmoticonNo;
    }

    public void onButtonClick(View view) {
        // Only the close icon's id is handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.mobile_live_input_emoticon_iv_close:
                closeLayer();
                break;
        }
    }

    public void closeLayer() {
        if (mInterface != null) {
            mInterface.onClose();
        }
        // The reset runs after onClose, so the callback can still read the current selection
        // through the getters.
        resetLayer();
    }

    public void resetLayer() {
        setVisibility(GONE);
        mBinding.emoticonButton.setBackgroundResource(0);
        // selectEmoticonNo is not cleared, so after a reset getEmoticonNo still returns the last
        // number while getEmoticonResId returns 0.
        selectEmoticonResId = 0;
    }

    public ImageView getEmoticonImageView() {
        return mBinding.emoticonButton;
    }

    public void setmInterface(MobileLiveEmoticonSelectViewInterface mInterface) {
        this.mInterface = mInterface;
    }
}
