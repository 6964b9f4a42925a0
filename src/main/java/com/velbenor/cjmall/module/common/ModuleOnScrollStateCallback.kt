/*
 * Callback for passing a RecyclerView's scroll state changes to a module.
 */
package com.velbenor.cjmall.module.common

import androidx.recyclerview.widget.RecyclerView

interface ModuleOnScrollStateCallback {

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}
