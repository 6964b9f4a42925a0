package com.velbenor.cjmall.module.common

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView의 스크롤 이동 속도를 체크하여 콜백처리 하기 위해
 */
interface ModuleOnRecyclerScrollSpeedCallback {

    /**
     * There is no default body, so every implementer must handle the speed value.
     */
    fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int, speed: Double)
}
