package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.AttentionAgendaInfo;

import app.databinding.NoticePartsBinding;

/**
 * 이벤트 모듈의 유의사항 영역. 제목을 누르면 내용(웹뷰)을 펼치거나 접는다.
 */
public class NoticeViewParts extends FrameLayout {

    public interface OnClickListener {
        void expendView();

        void collapseView();
    }

    private final NoticePartsBinding binding;
    private AttentionAgendaInfo info;
    private OnClickListener listener;

    public NoticeViewParts(@NonNull Context context) {
        this(context, null);
    }

    public NoticeViewParts(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = NoticePartsBinding.inflate(LayoutInflater.from(context), this, true);
        binding.noticeLayout.setOnClickListener(v -> toggle());
    }

    /**
     * 유의사항 문구와 링크가 모두 없으면 영역을 숨긴다.
     */
    public void setData(Integer moduleId, AttentionAgendaInfo info, String homeTabId, OnClickListener listener) {
        this.info = info;
        this.listener = listener;

        if (!isVisibleView()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        binding.noticeTitle.setText(info.getAtentAgdCmts());
        binding.noticeTitle.setTextColor(ConvertUtil.stringToColor(info.getAtentAgdTextColorCd(), Color.BLACK));
        binding.noticeLayout.setBackgroundColor(ConvertUtil.stringToColor(info.getAtentAgdBgColorCd(), Color.WHITE));
        if (!TextUtils.isEmpty(info.getAtentAgdJspUrl())) {
            binding.noticeWebView.loadUrl(info.getAtentAgdJspUrl());
        }
        setExpand(Boolean.TRUE.equals(info.getDisplayExpand()));
    }

    public boolean isVisibleView() {
        return info != null && (!TextUtils.isEmpty(info.getAtentAgdCmts()) || !TextUtils.isEmpty(info.getAtentAgdJspUrl()));
    }

    private void toggle() {
        if (info == null) return;

        boolean expand = !Boolean.TRUE.equals(info.getDisplayExpand());
        info.setDisplayExpand(expand);
        setExpand(expand);

        if (listener == null) return;
        if (expand) {
            listener.expendView();
        } else {
            listener.collapseView();
        }
    }

    private void setExpand(boolean expand) {
        binding.noticeWebView.setVisibility(expand ? View.VISIBLE : View.GONE);
        binding.noticeImage.setRotation(expand ? 180f : 0f);
    }
}
