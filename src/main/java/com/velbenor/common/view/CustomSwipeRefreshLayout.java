package com.velbenor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 목록이 맨 위이고 새로고침이 허용될 때만 당겨서 새로고침을 시작하는 SwipeRefreshLayout
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface ListCallback {
        boolean isScrolledToTop();

        default boolean isRefreshEnable() {
            return true;
        }
    }

    private ListCallback listCallback;

    public CustomSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListCallback(ListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public boolean canChildScrollUp() {
        if (listCallback != null) {
            return !(listCallback.isScrolledToTop() && listCallback.isRefreshEnable());
        }
        return super.canChildScrollUp();
    }
}
