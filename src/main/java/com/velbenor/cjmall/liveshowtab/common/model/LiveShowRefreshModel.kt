/*
 * List item bundling a refresh interface, an adapter position and optional untyped parameters.
 */
package com.velbenor.cjmall.liveshowtab.common.model

import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface

open class LiveShowRefreshModel(
        val refreshInterface: LiveShowRefreshInterface,
        val adapterPosition: Int,
        val params: List<Any>?
) : LiveShowBaseModel()
