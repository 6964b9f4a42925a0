/*
 * Extension helpers that unwrap a Context toward the Activity that hosts it, including Hilt's
 * fragment context wrapper.
 */
package com.velbenor.cjmall.extention

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper

import androidx.fragment.app.FragmentActivity

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * 현재 context를 activity로 변환한다.
 */
fun Context.convertActivityContext(): Context {
    return when (this) {
        is Activity -> this
        is FragmentContextWrapper -> {
            FragmentComponentManager.findActivity(this)
        }
        is ContextThemeWrapper -> {
            // Only one layer is unwrapped for other theme wrappers, so the result may still not be
            // an Activity.
            this.baseContext
        }
        else -> {
            this
        }
    }
}

/**
 * 액티비티로 변환한다.
 */
fun Context?.getFragmentActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> this
        is FragmentContextWrapper -> {
            val context = FragmentComponentManager.findActivity(this)

            // The result is null when the found activity is not a FragmentActivity.
            when (context) {
                is FragmentActivity -> context
                else -> null
            }
        }
        else -> null
    }
}
