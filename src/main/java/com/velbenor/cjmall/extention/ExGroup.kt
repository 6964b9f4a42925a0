package com.velbenor.cjmall.extention

import android.view.View

import androidx.constraintlayout.widget.Group

/**
 * Group 이 바인딩하고 있는 Ref에 클릭 리스너를 등록한다.
 */
fun Group.addOnClickListener(listener: (View) -> Unit) {
    // Each referenced view must be found under the root view.
    referencedIds.forEach {
        rootView.findViewById<View>(it)
            .setOnClickListener { view ->
                listener(view)
            }
    }
}
