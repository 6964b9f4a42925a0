/*
 * One-depth category row holding its selection state, its position and where its children start.
 */
package com.velbenor.cjmall.domain.hmb.entity

data class DisplayHmbCategoryOneDepth(
        var isSelected: Boolean,
        var position: Int,
        var childStartPosition: Int,
        var llgrpUseYn: String? = null
) : BaseSolsaDex()
