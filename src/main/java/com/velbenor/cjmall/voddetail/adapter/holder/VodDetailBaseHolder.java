/*
 * Base type for the holders used by the vod detail recycler adapter, which calls bind with each
 * item's model and the vod code; each subclass casts the model to the type it needs.
 */
package com.velbenor.cjmall.voddetail.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;

/**
 * 베이스 홀더
 * 추상 클래스로 구성
 */
public abstract class VodDetailBaseHolder extends RecyclerView.ViewHolder {
    /**
     * 생성자
     * @param itemView
     */
    public VodDetailBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(VodDetailModelInterface data, String vodCd);
}
