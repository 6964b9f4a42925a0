package com.velbenor.commons.views;

import android.content.Context;
import android.view.View;

/**
 * 전체 화면 크기로 붙여 높이 변화로 소프트 키보드 노출/숨김을 알린다.
 */
public class SoftKeyboardDectectorView extends View {

    private OnShownKeyboardListener mOnShownSoftKeyboard;
    private OnHiddenKeyboardListener mOnHiddenSoftKeyboard;

    public SoftKeyboardDectectorView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 || w != oldw) {
            return;
        }
        if (h < oldh) {
            if (mOnShownSoftKeyboard != null) {
                mOnShownSoftKeyboard.onShowSoftKeyboard();
            }
        } else if (h > oldh) {
            if (mOnHiddenSoftKeyboard != null) {
                mOnHiddenSoftKeyboard.onHiddenSoftKeyboard();
            }
        }
    }

    public void setOnShownKeyboard(OnShownKeyboardListener listener) {
        mOnShownSoftKeyboard = listener;
    }

    public void setOnHiddenKeyboard(OnHiddenKeyboardListener listener) {
        mOnHiddenSoftKeyboard = listener;
    }

    public interface OnShownKeyboardListener {
        void onShowSoftKeyboard();
    }

    public interface OnHiddenKeyboardListener {
        void onHiddenSoftKeyboard();
    }
}
