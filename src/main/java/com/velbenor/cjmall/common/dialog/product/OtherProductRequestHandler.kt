/*
 * Fetches products for a content id and platform type; the view treats a null list as failure.
 */
package com.velbenor.cjmall.common.dialog.product

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

interface OtherProductRequestHandler {
    fun getProductList(contentId : String?, platformType : String?, resultCallback: (List<ItemInfoEntity>?) -> Unit)
}
