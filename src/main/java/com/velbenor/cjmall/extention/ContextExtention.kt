package com.velbenor.cjmall.extention

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Unwraps the context at most one level; a context that matches no branch comes back unchanged, so
 * the result is not always an Activity.
 */
private fun Context.toActivityContext(): Context {
    // Activity extends ContextThemeWrapper, so it must be matched first or it would be unwrapped
    // to its base context.
    return when (this) {
        is Activity -> {
            this // Activity일 경우 그대로 반환
        }
        is FragmentContextWrapper -> {
            FragmentComponentManager.findActivity(this) // Activity로 변환
        }
        is ContextThemeWrapper -> {
            this.baseContext // baseContext 반환
        }
        else -> {
            this // 변환 불가한 경우, 원본 그대로 반환
        }
    }
}
