/*
 * Shows a list of content-type choices in a RecyclerView and tells a listener when the user picks
 * a different one. setData puts an "All" entry at the front unless the first entry already is one,
 * sets padding from the first entry's view type, and installs an adapter whose tap callback runs
 * changeContentType. That method works on the same list the caller passed in. It calls the
 * listener, then leaves only the tapped entry selected and redraws the list; tapping the entry
 * that is already selected does nothing.
 */
package com.velbenor.cjmall.module.rowview.olivemarket;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.OnChanageContentTypeListener;
import com.velbenor.cjmall.module.adapter.olivemarket.OliveMarketContentTypeAdapter;
import com.velbenor.cjmall.module.model.olivemarket.ContentType;

import app.databinding.OliveMarketContentTypeBinding;

import java.util.ArrayList;

public class OliveMarketContentTypeView extends RelativeLayout {
    private OliveMarketContentTypeBinding mBinding;

    /**
     * View type codes for which the list gets no bottom padding.
     */
    private static final String TIMELINE = "T";
    private static final String GALLERY = "G";

    public OliveMarketContentTypeView(Context context) {
        super(context);
        initView();
    }

    public OliveMarketContentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 뷰 초기화
     */
    private void initView() {
        // Inflated with attachToParent true, so the layout becomes a child of this RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_olivemarket_content_type, this, true);
    }

    /**
     * 리사이클러 뷰 컨텐츠 유형 변경
     *
     * @param list 콘텐츠 유형 리스트
     * @param index 변경할 콘텐츠 유형
     * @param listener OnChanageContentTypeListener
     */

    private void changeContentType(ArrayList<ContentType> list, int index, OnChanageContentTypeListener listener) {
        // An index at or past the end of the list is ignored.
        if(index >= list.size()) return;

        // Tapping the entry that is already selected fires no callback and no redraw.
        if(!list.get(index).isSelected) {
            if(listener != null){
                ContentType type = list.get(index);
                // The listener runs before the selection flags change, so during the callback the
                // list still marks the previous choice.
                listener.onChange(type.moduleId, type.moduleTpCd, type.viewTpCd, type.contTpNo, type.bannDpSeq, type.keywordDpSeq);
            }

            // Every flag is cleared first, so after this block only the tapped entry is selected.
            for(int i=0; i<list.size(); i++) {
                list.get(i).isSelected = false;
            }
            list.get(index).isSelected = true;
            // The whole list is redrawn so that both the old and the new selection update.
            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 리사이클러 뷰 상하 마진 설정 - 타임라인형 갤러리형인 경우 하단 마진은 0
     *
     * @param viewTpCd 뷰 유형
     */
    private void setMargin(String viewTpCd) {
        int margin = ConvertUtil.dpToPixel(getContext(), 12);

        ViewGroup.LayoutParams params = mBinding.recyclerView.getLayoutParams();
        // Example: "T" or "G" gives 12dp top and 0 bottom padding; any other code, including null,
        // gives 12dp on both.
        if(TextUtils.equals(viewTpCd, TIMELINE) || TextUtils.equals(viewTpCd, GALLERY)) {
            mBinding.recyclerView.setPadding(0, margin, 0, 0);
        } else {
            mBinding.recyclerView.setPadding(0, margin, 0, margin);
        }

        mBinding.recyclerView.setLayoutParams(params);
    }

    /**
     * 콘텐츠 유형 데이터 설정
     *
     * @param data 콘텐츠 유형 모델 객체
     * @param listener OnChanageContentTypeListener
     */
    public void setData(ArrayList<ContentType> data,String contTpNo, OnChanageContentTypeListener listener) {
        // The list must not be empty, because get(0) on an empty list throws. The "All" entry is
        // inserted into the caller's own list.
        if(!"All".equals(data.get(0).contTpNm)) {
            ContentType type = new ContentType();
            type.contTpNm = "All";
            type.viewTpCd = data.get(0).viewTpCd;
            type.moduleId = data.get(0).moduleId;
            type.moduleTpCd = data.get(0).moduleTpCd;
            // "All" carries an empty type number and copies every other field from the first real
            // entry.
            type.contTpNo = "";
            type.bannDpSeq = data.get(0).bannDpSeq;
            type.keywordDpSeq = data.get(0).keywordDpSeq;
            type.homeTabClickCd = data.get(0).homeTabClickCd;
            type.baseClickCd = data.get(0).baseClickCd;
            type.moduleApiTuple = data.get(0).moduleApiTuple;
            // "All" starts selected, so it is the default choice.
            type.isSelected = true;

            data.add(0, type);
        }

        // After the insert, entry 0 is "All", which has the original first entry's view type.
        setMargin(data.get(0).viewTpCd);

        // The lambda captures this same list, so selection changes made by changeContentType show
        // up in the caller's list.
        OliveMarketContentTypeAdapter adapter = new OliveMarketContentTypeAdapter(data,contTpNo, (index) -> changeContentType(data, index, listener));
        mBinding.recyclerView.setAdapter(adapter);
    }
}
