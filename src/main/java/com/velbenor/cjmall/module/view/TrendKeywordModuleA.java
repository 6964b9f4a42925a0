/*
 * Renders up to twelve trend keywords as rounded, coloured chips, wrapped into horizontal rows
 * that fit the screen width minus side margins. setData stores the tab id and module tuple, hands
 * title and blank models to the base module, then calls setContentsKeywordView. That method
 * measures each chip's text and groups consecutive keywords into rows. setKeyword builds one row
 * of chips through getKeywordTextView, and each chip gets a click listener that logs an event and
 * opens the keyword link in a web view. Existing rows are removed and rebuilt on every setData
 * call that has keywords.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.TrendKeywordModel;

import app.databinding.ModuleTrendKeywordABinding;

import java.util.List;

/**
 * 트렌드키워드모듈 A
 */
public class TrendKeywordModuleA extends BaseModule {

    private final String TAG = TrendKeywordModuleA.class.getSimpleName();
    /**
     * Keywords beyond this count are dropped before any measuring or layout.
     */
    private final int MAX_CONTENTS_KEYWORD_COUNT = 12;
    /**
     * Longer keywords are cut to this many characters and get TEXT_SUFFIX; for example, a
     * 25-character keyword is shown as its first 20 characters plus "...", 23 characters in all.
     */
    private final int TEXT_MAX_LENGTH = 20;
    private final String TEXT_SUFFIX = "...";

    private ModuleTrendKeywordABinding mBinding;
    private TrendKeywordModel.ModuleApiTuple mModuleApiTuple;
    private String mHometabClickCode;

    public TrendKeywordModuleA(Context context) {
        super(context);
        initView();
    }

    /**
     * The available row width is the display width minus an 18dp margin on each side; chips are
     * packed into rows against this value.
     */
    private int getKeywordLayoutWidth() {
        int displayWidth = CommonUtil.getDisplayWidth(getContext());
        int horizontalMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_18dp) * 2;

        return displayWidth - horizontalMargin;
    }

    /**
     * 키워드 텍스트뷰 (키워드 문자열이 비어 있으면 null)
     */
    private TextView getKeywordTextView(@NonNull TrendKeywordModel.ContentsApiTuple contentsKeyword) {

        // Returning null lets both callers skip keywords without text, so such keywords take no
        // row width and produce no chip.
        if (TextUtils.isEmpty(contentsKeyword.contVal)) {
            return null;
        }

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) getContext().getResources().getDimension(AppResources.dimen.size_34dp)
        ));
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        // The text size is set before the caller measures with this view's Paint, so the measured
        // width matches the rendered text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_3));

        int paddingHorizontal = (int) getContext().getResources().getDimension(AppResources.dimen.size_16dp);
        textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);

        // 키워드 문자열이 20자보다 길 경우 문자열 생략을 한다.
        String keyword = contentsKeyword.contVal.length() > TEXT_MAX_LENGTH ? TextUtils.substring(contentsKeyword.contVal, 0, TEXT_MAX_LENGTH) + TEXT_SUFFIX : contentsKeyword.contVal;

        textView.setText(keyword);

        int textColor;
        // Color.parseColor throws for a null, empty or unknown colour string, and any such failure
        // falls back to the default text colour resource.
        try {
            textColor = Color.parseColor(contentsKeyword.contTextColor);
        } catch (Exception e) {
            textColor = getContext().getResources().getColor(AppResources.color.dm0015_default_text);
        }

        textView.setTextColor(textColor);

        // Each chip gets its own rounded background filled with the keyword's background colour,
        // which falls back to the default background colour in the same way.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(getContext().getResources().getDimension(AppResources.dimen.size_19dp));

        int backgroundColor;
        try {
            backgroundColor = Color.parseColor(contentsKeyword.contTextBgColor);
        } catch (Exception e) {
            backgroundColor = getContext().getResources().getColor(AppResources.color.dm0015_default_bg);
        }

        drawable.setColor(backgroundColor);

        textView.setBackground(drawable);

        return textView;
    }

    /**
     * 모듈 인플레이션
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated without a parent and then bound, so its trendKeywordModuleA
        // variable refers to this module; the view is then handed to addModule from the base
        // class.
        View itemView = inflater.inflate(AppResources.layout.module_trend_keyword_a, null);

        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setTrendKeywordModuleA(this);

        addModule(itemView);
    }

    /**
     * 컨텐츠 모듈 설정
     */
    private void setContentsKeywordView(List<TrendKeywordModel.ContentsApiTuple> contentsKeywordList) {
        // A null or empty list hides the whole keyword area; rows from an earlier call stay in the
        // container but are not shown.
        if (contentsKeywordList == null || contentsKeywordList.size() == 0) {
            mBinding.keywordContainer.setVisibility(GONE);
            return;
        }

        if (contentsKeywordList.size() > MAX_CONTENTS_KEYWORD_COUNT) {
            // subList returns a view over the first twelve entries, so every index used below
            // stays under twelve.
            contentsKeywordList = contentsKeywordList.subList(0, MAX_CONTENTS_KEYWORD_COUNT);
        }

        mBinding.keywordContainer.setVisibility(VISIBLE);

        // Clearing old rows keeps a repeated setData call from appending a second set of chips.
        if (mBinding.keywordContainer.getChildCount() > 0) {
            mBinding.keywordContainer.removeAllViews();
        }

        int keywordLayoutWidth = getKeywordLayoutWidth();
        int keywordsCount = contentsKeywordList.size();
        int keywordDivider = (int) getContext().getResources().getDimension(AppResources.dimen.size_8dp);

        // totalViewWidth accumulates each chip's width plus one divider for the row being filled,
        // and startIndex is the first keyword of that row.
        int totalViewWidth = 0;
        int startIndex = 0;
        for (int i = 0; i < keywordsCount && startIndex < MAX_CONTENTS_KEYWORD_COUNT; i++) {
            TrendKeywordModel.ContentsApiTuple contentsKeyword = contentsKeywordList.get(i);
            String keywordText = contentsKeyword.contVal;

            // This chip is built only to measure its text with its Paint; setKeyword creates a
            // fresh chip for display.
            TextView keywordTextView = getKeywordTextView(contentsKeyword);
            if (keywordTextView == null) {
                continue;
            }

            Paint paint = keywordTextView.getPaint();

            // 키워드 문자열이 20자보다 길 경우 문자열 생략을 한다.
            String keyword = keywordText.length() > TEXT_MAX_LENGTH ? keywordText.substring(0, TEXT_MAX_LENGTH) + TEXT_SUFFIX : keywordText;

            // The keyword is truncated the same way as in getKeywordTextView, so the measured
            // width matches the displayed text.
            float width = paint.measureText(keyword);

            int horizontalPadding = (int) getContext().getResources().getDimension(AppResources.dimen.size_16dp) * 2;

            // 텍스트뷰 너비 = 텍스트 너비 + 텍스트 패딩 + 텍스트뷰 간격
            totalViewWidth += (int) (width + horizontalPadding + keywordDivider);

            // One divider is subtracted because the last chip in a row has no right margin. On
            // overflow, keywords startIndex to i-1 become a row, and keyword i starts the next row
            // with its own width. Example: text widths 100, 120 and 90 px, padding 32, divider 8
            // and a row width of 300. The totals run 140, then 300 (292 fits), then 430 (422
            // overflows). Keywords 0 and 1 form the first row, and keyword 2 starts a new row at
            // 130.
            if (totalViewWidth - keywordDivider > keywordLayoutWidth) {
                setKeyword(contentsKeywordList, startIndex, i - 1);
                startIndex = i;
                totalViewWidth = (int)(width + horizontalPadding) + keywordDivider;
            }
        }

        // The last, partly filled row is added after the loop; in the example above it holds
        // keyword 2 alone.
        if(startIndex < keywordsCount) {
            setKeyword(contentsKeywordList, startIndex, keywordsCount - 1);
        }

    }

    /**
     * startIndex부터 endIndex까지의 키워드를 한 줄로 추가한다.
     */
    private void setKeyword(List<TrendKeywordModel.ContentsApiTuple> contentsKeywordList, int startIndex, int endIndex) {
        // This is the same divider the width calculation counted, so the real gaps match the
        // measured ones.
        int keywordDivider = (int) getContext().getResources().getDimension(AppResources.dimen.size_8dp);

        // keyword를 담은 LinearLayout을 추가한다.
        LinearLayout keyWordContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        keyWordContainer.setOrientation(LinearLayout.HORIZONTAL);
            // Every row except the one ending at the list's last index gets a bottom margin, which
            // leaves no gap under the final row.
            if (endIndex != contentsKeywordList.size() - 1) {
                linearLayoutParams.bottomMargin = keywordDivider;
            }
        keyWordContainer.setLayoutParams(linearLayoutParams);

        for (int i = startIndex; i <= endIndex; i++) {
            TrendKeywordModel.ContentsApiTuple contentsKeyword = contentsKeywordList.get(i);

            TextView keywordTextView = getKeywordTextView(contentsKeyword);
            if (keywordTextView == null) {
                continue;
            }

            // keyword text view layout params
            if (i < endIndex) {
                // Every chip before endIndex gets a right margin equal to the divider, the gap
                // included in each measured chip width.
                LinearLayout.LayoutParams keywordLayoutParams =
                        new LinearLayout.LayoutParams(keywordTextView.getLayoutParams());
                keywordLayoutParams.rightMargin = keywordDivider;
                keywordTextView.setLayoutParams(keywordLayoutParams);
            } else {
                // The last chip keeps its width and height but gets no right margin.
                keywordTextView.setLayoutParams(new LinearLayout.LayoutParams(keywordTextView.getLayoutParams()));
            }

            // 키워드 클릭 리스너 설정
            keywordTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keywords without a link do nothing when tapped.
                    if (!TextUtils.isEmpty(contentsKeyword.contLinkUrl)) {
                        // mHomeTabId is read at tap time, so both the app path and the event data
                        // reflect the most recent setData. The event is sent first, and then the
                        // web view opens the link URL combined with the keyword's homeTabClickCd
                        // by appendRpic.
                        String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
                        new GAModuleModel().setModuleEventTagData(mModuleApiTuple, contentsKeyword, mHomeTabId, null)
                                .setGALinkTpNItemInfo(mModuleApiTuple, contentsKeyword)
                                .sendModuleEventTag("키워드|텍스트", null,
                                        "페이지이동", "click", contentsKeyword.clickCd);

                        NavigationUtil.gotoWebViewActivity(getContext(),
                                CommonUtil.appendRpic(contentsKeyword.contLinkUrl, contentsKeyword.homeTabClickCd),
                                appPath);
                    }
                }
            });

            keyWordContainer.addView(keywordTextView);
        }

        mBinding.keywordContainer.addView(keyWordContainer);

    }

    /**
     * 어댑터에서 받은 모듈 원천데이터 를 기반으로 하여 데이터를 바인딩한다.
     */
    public void setData(TrendKeywordModel trendKeywordModel, String hometabId) {
        // A null model returns immediately and leaves the previously bound contents unchanged.
        if (trendKeywordModel == null) {
            return;
        }

        // The tab id and module tuple are stored before any chips are built, because the click
        // listeners read both when tapped.
        mHomeTabId = hometabId;
        mModuleApiTuple = trendKeywordModel.moduleApiTuple;

        setTitleModel(new TitleModel(trendKeywordModel, hometabId));
        setTopBlankModel(new TopBlankModel(trendKeywordModel.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(trendKeywordModel.moduleApiTuple));

        mHometabClickCode = trendKeywordModel.moduleApiTuple.homeTabClickCd;

        // [다이나믹 모듈] 모듈 명칭 표시 설정(모듈 타입)
        if (DebugUtil.getUseModuleCd(getContext())) {
            // Only when DebugUtil.getUseModuleCd is on does the module type fill keywordTitle, and
            // only if the title is still empty and the type is non-empty.
            String moduleType = trendKeywordModel.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.keywordTitle) && !TextUtils.isEmpty(moduleType)) {
                mBinding.keywordTitle.setText(moduleType);
                mBinding.keywordTitle.setVisibility(View.VISIBLE);
            }
        }

        // 키워드 설정
        setContentsKeywordView(trendKeywordModel.contApiTupleList);
    }

}
