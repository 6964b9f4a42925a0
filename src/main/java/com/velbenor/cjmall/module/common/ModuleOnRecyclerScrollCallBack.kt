package com.velbenor.cjmall.module.common

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView의 스크롤 이벤트를 callback 처리하기 위한 interface 정의
 */
interface ModuleOnRecyclerScrollCallBack {

    /**
     * The empty default lets implementers ignore scroll events they don't handle.
     */
    fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {}
}
