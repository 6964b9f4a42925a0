/*
 * Finishes itself in onCreate right after the superclass call, so it shows no content and stays on
 * no back stack.
 */
package com.velbenor.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class ResumeActivity extends FragmentActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
