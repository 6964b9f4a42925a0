/*
 * A detail-page module that shows a video's keywords in a RecyclerView. setData() passes the model
 * to a new keyword list adapter, which gets a fixed page code. setVodCd() stores the video code
 * and builds a deep-link path from it.
 */
package com.velbenor.cjmall.voddetail.view.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.module.adapter.vod.ListKeywordModuleAdapter;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;

import app.databinding.VodDetailKeywordBinding;

public class KeywordModule extends ConstraintLayout {
    private final String TAG = "==> " + KeywordModule.class.getSimpleName();

    // Context
    private Context mContext;
    // Binding
    private VodDetailKeywordBinding mBinding;
    // Data
    private VodDetailModel.KeywordModel mModel;
    // GA Target Url
    private String mVodCd;
    private String mAppPath;

    public KeywordModule(Context context) {
        super(context);
        initView(context);
    }

    public KeywordModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KeywordModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 딥링크 주소를 조합함.
     */
    private void createAppPath(String vodCd) {
        // Fills the detail-page format with the video code; a null code becomes the text "null".
        mAppPath = String.format(LiveLogConstants.APP_PATH_VOD_DETAIL, vodCd);
    }

    /**
     * 초기 설정.
     */
    private void initView(Context context) {
        mContext = context;
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), AppResources.layout.module_vod_detail_keyword, this, true);
        // Fills the parent's width and wraps the content's height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void setRecyclerView(VodDetailModel.KeywordModel model) {
        // A new adapter is created on each call and replaces the previous one. The page code
        // passed to it is fixed, not derived from the video code.
        ListKeywordModuleAdapter listKeywordModuleAdapter = new ListKeywordModuleAdapter(mContext, "VIPP____vinfo__", model);
        mBinding.keywordRecyclerView.setAdapter(listKeywordModuleAdapter);
    }

    /**
     * 키워드 데이터 설정.
     */
    public void setData(VodDetailModel.KeywordModel keywordModel) {
        // A null model is ignored, which keeps whatever keywords were shown before.
        if(keywordModel == null) {
            return;
        }
        mModel = keywordModel;
        setRecyclerView(mModel);
    }

    public void setVodCd(String vodCd){
        mVodCd = vodCd;
        createAppPath(mVodCd);
    }
}
