package com.velbenor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomNewlineTextView extends AppCompatTextView {

    public CustomNewlineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
