/*
 * Declares a single method contract for binding a nullable LiveShowBaseModel together with an
 * integer position.
 */
package com.velbenor.cjmall.liveshowtab.interfaces

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel

interface LiveShowViewBindInterface {
    fun bindData(data: LiveShowBaseModel?, position: Int)
}
