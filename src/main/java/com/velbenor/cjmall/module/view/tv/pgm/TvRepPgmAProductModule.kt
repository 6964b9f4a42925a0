/*
 * Shows one product row of a TV program section: an item image, item details without brand,
 * comment or order count, and a header bound to the same model. setData must run first, because it
 * stores the model and home tab id and builds the GA logger that onClick reads; until then onClick
 * does nothing. A tap on the image, and a tap on the info area when an adult-authentication object
 * is present, both go through onClick for logging.
 */
package com.velbenor.cjmall.module.view.tv.pgm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TvRepPgmAProductBinding
import com.velbenor.R
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmAProductModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.tv.program.LogTvRepPgmA

class TvRepPgmAProductModule(context: Context) : BaseModule(context) {
    private val binding: TvRepPgmAProductBinding
    private var productModel: TvRepPgmAProductModel? = null
    private var gaLog: LogTvRepPgmA? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_tv_rep_pgm_a_product, this, true)
    }

    /**
     * contentView appears only on the first row of the section and footerView only on the last, so
     * a section with a single row shows both.
     */
    private fun setFirstAndListItem(firstItem: Boolean, lastItem: Boolean) {
        binding.contentView.visibility = if (firstItem) View.VISIBLE else View.GONE
        binding.footerView.visibility = if (lastItem) View.VISIBLE else View.GONE
    }

    private fun setProductImage(itemInfo: ItemInfo?, tagFlagInfo: TagFlagInfo?) {
        val commonItemImageInfo = CommonItemImageInfo(itemInfo = itemInfo)
        binding.itemImage.setData(commonItemImageInfo, tagFlagInfo, CommonItemImage.Type.NONE)
        binding.itemImage.setImageClickListener { onClick() }
    }

    private fun setProductInfo(itemInfo: ItemInfo?, tagFlagInfo: TagFlagInfo?) {
        binding.itemInfo.setData(itemInfo, tagFlagInfo, "")
        binding.itemInfo.showBrandName(false)
        binding.itemInfo.showComment(false)
        binding.itemInfo.showOrderCount(false)

        // The info tap acts only when the image view holds an adultAuthentication object: it opens
        // the certificated page and then logs the move. Without that object the tap is ignored
        // here.
        binding.itemInfo.setItemInfoClickListener {
            binding.itemImage.adultAuthentication?.apply {
                moveToCertificatedPage(context)
                onClick()
            }
        }
    }

    fun onClick() {
        // Null until setData runs, so a click before binding sends no log.
        val productInfo = productModel ?: return

        gaLog?.sendMovePageProduct(productInfo.moduleApiTupleModel, mHomeTabId, productInfo.itemInfo, productInfo.contDpSeq, productInfo.pgmName)
    }

    fun setData(model: TvRepPgmAProductModel, homeTabId: String?) {
        productModel = model
        // mHomeTabId comes from BaseModule, and onClick reads it when it sends the log.
        mHomeTabId = homeTabId
        gaLog =  LogTvRepPgmA(mHomeTabId)


        setProductImage(model.itemInfo, model.tagFlagInfo)
        setProductInfo(model.itemInfo, model.tagFlagInfo)


        setFirstAndListItem(model.firstItem, model.lastItem)
        binding.headerView.setViewModel(BaseModuleViewModel(model))
    }
}
