/*
 * Fills one row of the module from a single content entity: a banner plus two product cards. The
 * first two entries of the content's item list go to the two cards with positions 1 and 2. Media
 * type is passed on only to the banner, and tooltip closing goes to both cards.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewMbni01RowItemBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01ContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNI01RowView: LinearLayout {

    /**
     * Set only by setData once module and content are non-null; nothing else in this view reads
     * them.
     */
    private var moduleApiTuple: ModuleBaseInfoEntity? = null
    private var contentsApiTuple: MBNI01ContentEntity? = null
    private var homeTabId: String? = null


    val binding: ViewMbni01RowItemBinding =
        DataBindingUtil.inflate<ViewMbni01RowItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_mbni01_row_item,
            this,
            true
        )

    init {
        // Sets this view's own params to fill its parent in both directions.
        setLayoutParams(LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    fun setData(contentsApiTuple: MBNI01ContentEntity?,
                moduleApiTuple: ModuleBaseInfoEntity?,
                homeTabId: String?) {
        // A null module or content leaves the banner, both cards and the fields untouched.
        if (moduleApiTuple == null) return

        if (contentsApiTuple == null) return
        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = contentsApiTuple
        this.homeTabId = homeTabId
        binding.banner.setData(contentsApiTuple, moduleApiTuple, homeTabId)

        // A null item list leaves both cards as they were. getOrNull avoids an out-of-range error:
        // with a one-item list, index 1 gives null and the second card's setData returns early.
        contentsApiTuple.itemInfoList?.let { itemInfoList ->
            binding.product.setData(contentsApiTuple, moduleApiTuple, homeTabId, itemInfoList.getOrNull(0), 1)
            binding.secondProduct.setData(contentsApiTuple, moduleApiTuple, homeTabId, itemInfoList.getOrNull(1), 2)
        }
    }

    fun setMediaType(mediaType: MediaViewStub.MediaType) {
        binding.banner.setMediaType(mediaType)
    }

    fun closeToolTip() {
        binding.product.closeToolTip()
        binding.secondProduct.closeToolTip()
    }
}
