/*
 * Wraps an optional left-menu notice payload in a BaseModel subclass.
 */
package com.velbenor.cjmall.leftmenu.model

import com.velbenor.common.model.BaseModel

data class ContainerLeftMenuNoticeModel(
    val result: LeftMenuNoticeModel?
) : BaseModel()
