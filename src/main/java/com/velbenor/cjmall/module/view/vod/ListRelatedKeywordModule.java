/*
 * Shows one slice of related search keywords under a video row, taking five keywords per row
 * position from a shared list and handing them to a ListKeywordModuleAdapter. setData must come
 * first: it stores the RelatedKeyword model that setView reads, then sets the divider and the
 * reported module type. A slice with fewer than three keywords hides the keyword layout.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.module.adapter.vod.ListKeywordModuleAdapter;
import com.velbenor.cjmall.module.model.vod.RelatedKeyword;

import java.util.ArrayList;

import app.databinding.ModuleKeywordBinding;

public class ListRelatedKeywordModule extends ConstraintLayout implements ListKeywordCommonModule {
    private static final String TAG = ListRelatedKeywordModule.class.getSimpleName();

    private ModuleKeywordBinding mBinding;

    private Context mContext;

    private RelatedKeyword mModel;
    private String mHometabId;

    private int mClickCodeInitPosition;

    private String parentModuleType;

    public ListRelatedKeywordModule(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.module_keyword, this, true);
    }

    @Override
    public String getModuleType() {
        // Returns null until setData has run.
        return parentModuleType;
    }

    public void setData(@NonNull RelatedKeyword model, @NonNull String homeTabId) {
        mHometabId = homeTabId;
        mModel = model;
        // setView reads mModel, so the model is assigned first; parentModuleType is set only after
        // the view is built.
        setView(mModel.keyword);
        mBinding.divider.setVisibility(mModel.enableDivider ? View.VISIBLE : View.GONE);

        parentModuleType = mModel.parentModuleType;
    }

    public void setView(@NonNull ArrayList<String> list) {

        // 키워드를 잘라온다.
        ArrayList<String> keywords = getKeywordForPosition(list, mModel.seq);

        int adminTabSeq = mModel.adminTabSeq;
        int frontTabSeq = mModel.frontTabSeq;

        // getKeywordForPosition also updates mClickCodeInitPosition, which the adapter receives
        // below, so that call must come before the adapter is created.
        if (CommonUtil.isNullOrZeroSizeForList(keywords)) {
            mBinding.keywordLayout.setVisibility(GONE);
            return;
        } else {
            mBinding.keywordLayout.setVisibility(VISIBLE);

            ListKeywordModuleAdapter listKeywordModuleAdapter = new ListKeywordModuleAdapter(
                    mContext
                    , mModel.moduleTuple
                    , mModel.clickCd
                    , mModel.homeTabClickCd
                    , keywords
                    , mClickCodeInitPosition
                    , adminTabSeq
                    , frontTabSeq
            );

            mBinding.keywordList.setAdapter(listKeywordModuleAdapter);
        }
    }

    /**
     * Position pos covers indices pos*5 to pos*5+4, e.g. pos 2 takes items 10 to 14. Reading stops
     * at the first index that throws, such as one past the list end or any read from a null list.
     */
    private ArrayList<String> getKeywordForPosition(ArrayList<String> list, int pos) {

        int end = pos * 5 + 5;
        ArrayList<String> keywords = new ArrayList<>();

        for (int i = pos * 5; i < end; i++) {
            try {
                keywords.add(list.get(i));
            } catch (Exception e) {
                break;
            }
        }

        if (CommonUtil.isNullOrZeroSizeForList(keywords)) {
            return null;
        }

        // 3개 미만이면 출력 X
        if (keywords.size() < 3) {
            return null;
        }

        // 클릭코드 초기화를 위한 점유 위치 저장
        mClickCodeInitPosition = pos * 5;

        // A null result leaves mClickCodeInitPosition at its previous value; only a returned slice
        // updates it.
        return keywords;
    }
}
