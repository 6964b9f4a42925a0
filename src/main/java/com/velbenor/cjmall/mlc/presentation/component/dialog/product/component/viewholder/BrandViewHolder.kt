/*
 * Wraps an MLCProductBrandView as a RecyclerView row; setData passes the brand, the live flag and
 * the live detail straight to the view, which does all the rendering.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mlc.common.model.BrandInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview.MLCProductBrandView

class BrandViewHolder(val view: MLCProductBrandView) : RecyclerView.ViewHolder(view) {

    fun setData(
        brandInfo: BrandInfo?,
        isLive: Boolean,
        liveDetailInfo: MobileLivePgmDetailInfo?
    ) {
        view.setData(brandInfo, isLive, liveDetailInfo)
    }
}
