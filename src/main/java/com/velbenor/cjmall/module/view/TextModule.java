/*
 * Shows a text module with an optional title, body text and link arrow, driven by the first entry
 * of a TextModel's content list. setData stores the module and content tuples and click codes,
 * then each setter hides its view when its value is empty. Butter Knife fills the view fields in
 * initView and routes taps on the text layout to onClickTextLayout. That handler sends an
 * analytics event and opens the link in a web view only when a link was set.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.TextModel;

import java.util.ArrayList;

/**
 * Text모듈
 */
public class TextModule extends RelativeLayout {
    private Context mContext;

    private String mHometabId;

    TextModel.ModuleApiTuple mModuleApiTuple;

    TextModel.ContentsApiTuple mContentsApiTuple;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.text)
    TextView mText;

    @BindView(R.id.move_btn)
    ImageButton mMoveBtn;

    private String mLinkUrl;
    private String mClickCode;

    private String mHometabClickCode;

    public TextModule(Context context) {
        super(context);

        mContext = context;
        initView();
    }

    private void initView() {
        // The layout is attached to this view before ButterKnife.bind, because the binder looks
        // the child views up by id to fill the @BindView fields.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.module_text, this, true);

        ButterKnife.bind(this);
    }

    /**
     * 링크 URL 설정
     *
     * @param url
     */
    private void setLinkUrl(String url, String clickCode) {
        // For a non-empty url, CommonUtil.appendRpic adds the click code, and the result is the
        // url that onClickTextLayout opens.
        if (TextUtils.isEmpty(url)) {
            mMoveBtn.setVisibility(GONE);
            mLinkUrl = null;
        } else {
            mMoveBtn.setVisibility(VISIBLE);
            // An empty url hides the button and clears mLinkUrl.
            mLinkUrl = CommonUtil.appendRpic(url, clickCode);
        }
    }

    /**
     * 텍스트 설정
     *
     * @param text
     */
    private void setText(String text, String textColor) {
        if (TextUtils.isEmpty(text)) {
            mText.setVisibility(GONE);
        } else {
            mText.setVisibility(VISIBLE);
            mText.setText(text);

            // The color changes only when a code is given, and Color.BLACK is passed to
            // ConvertUtil as the fallback value; with no code the view keeps its current color.
            if (!TextUtils.isEmpty(textColor)) {
                mText.setTextColor(ConvertUtil.stringToColor(textColor, Color.BLACK));
            }
        }
    }

    /**
     * 타이틀 설정
     *
     * @param title
     */
    private void setTitle(String title, String titleColor) {
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(GONE);
        } else {
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(title);

            if (!TextUtils.isEmpty(titleColor)) {
                mTitle.setTextColor(ConvertUtil.stringToColor(titleColor, Color.BLACK));
            }
        }
    }

    /**
     * 텍스트 중 링크가 있는 클릭 시 처리
     */
    @OnClick(R.id.text_layout)
    public void onClickTextLayout() {
        // Taps do nothing until setData has stored a non-empty link, which is also the case in
        // which the move button is shown.
        if (!TextUtils.isEmpty(mLinkUrl)) {
            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mContentsApiTuple, mHometabId, null)
                    .setGALinkTpNItemInfo(mModuleApiTuple, mContentsApiTuple)
                    .sendModuleEventTag("키워드|텍스트", null, "페이지이동", "click", mClickCode);

            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, appPath);
        }
    }

    /**
     * 데이터 설정
     *
     * @param data
     */
    public void setData(TextModel data, String hometabId) {
        if (data == null) {
            return;
        }

        ArrayList<TextModel.ContentsApiTuple> contentList = data.contApiTupleList;
        if (contentList == null || contentList.isEmpty()) {
            return;
        }

        mModuleApiTuple = data.moduleApiTuple;
        mHometabId = hometabId;

        // Only the first content entry is shown. A null first entry returns after the module tuple
        // and tab id were already updated, leaving the earlier content tuple, click codes and
        // views as they were.
        TextModel.ContentsApiTuple item = contentList.get(0);
        if (item == null) {
            return;
        }

        mContentsApiTuple = item;

        mClickCode = item.clickCd;
        mHometabClickCode = item.homeTabClickCd;

        setTitle(item.contVal, item.contValColorCd);
        setText(item.contentsText, item.contentsTextColorCd);
        // The link gets homeTabClickCd appended, while the analytics event sent on tap uses
        // clickCd.
        setLinkUrl(item.contLinkUrl, item.homeTabClickCd);
    }
}
