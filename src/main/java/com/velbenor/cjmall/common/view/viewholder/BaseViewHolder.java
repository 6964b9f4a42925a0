package com.velbenor.cjmall.common.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 모듈 ViewHolder 의 기본형
 *
 * @param <T> 바인딩할 데이터
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 모듈 타입. 비어 있으면 바인딩하지 않는다.
     */
    public abstract String getModuleType();

    public abstract void onBindView(RecyclerView.Adapter adapter, T data, int position);
}
