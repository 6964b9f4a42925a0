/*
 * A horizontal row that inflates view_text_column into itself and binds its text view through
 * ButterKnife, so callers can set the shown text and keep a link value.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbenor.R;

public class TextColumnView extends LinearLayout {

    private Context mContext;

    @BindView(R.id.content_text)
    TextView mContentsText;

    private String mContentsLinkUrl;

    public TextColumnView(Context context) {
        super(context);

        mContext = context;

        // initView must run here, because mContentsText stays null until ButterKnife.bind has run
        // and setContentText dereferences it.
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_text_column, this, true);
        ButterKnife.bind(this);
    }

    public void onClick(){
    }

    public void setContentText(String contText) {
        // Null or empty text leaves whatever text was shown before, rather than clearing it.
        if (!TextUtils.isEmpty(contText)) {
            mContentsText.setText(contText);
        }
    }

    public void setContentLink(String contLinkVal) {
        mContentsLinkUrl = contLinkVal;
    }
}
