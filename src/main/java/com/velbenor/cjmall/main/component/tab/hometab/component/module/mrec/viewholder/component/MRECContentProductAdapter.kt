/*
 * Shows MREC module products in a RecyclerView, one HorizontalListingProductRowView per item.
 * Callers pass UI models, or legacy entities that are mapped to UI models first, together with a
 * home tab id. The adapter keeps that tab id and hands it to every row it binds. The view holder
 * sets fixed row options, calls setEnabledAmplitude for three MREC module codes, and then shows
 * either a text tag plus the rank tag or the rank tag alone. List updates are diffed by categoryId
 * and by comparing the items' Gson JSON.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.viewholder.component

import textstyle.TextStyleUtil
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.component.HorizontalListingProductRowView
import com.velbenor.cjmall.main.component.module.uimodel.listing.HorizontalListingProductUiModel
import com.velbenor.cjmall.main.component.module.uimodel.listing.toUiModel
import com.google.gson.Gson

class MRECContentProductAdapter : ListAdapter<HorizontalListingProductUiModel, MRECContentProductAdapter.MRECProductRowViewHolder>(diffUtil) {

    /**
     * One tab id is shared by all rows and read at bind time. After a new setData, rows that
     * DiffUtil finds unchanged are not rebound, so they keep the id they were bound with.
     */
    private var homeTabId: String? = null

    fun setData(
        list: List<HorizontalListingProductUiModel>,
        homeTabId: String?
    ) {
        // Stored before submitList so that the binds triggered by the new list read the new id.
        this.homeTabId = homeTabId
        submitList(list)
    }

    fun setLegacyData(
        list: List<HorizontalListingProductEntity>, homeTabId: String?
    ) {
        // Maps each entity with toUiModel, keeps the order, and reuses setData; an empty list
        // submits an empty list.
        val mappedItems = list.map { it.toUiModel() }
        setData(mappedItems, homeTabId)
    }

    override fun onBindViewHolder(holder: MRECProductRowViewHolder, position: Int) {
        // itemIndex is 1-based: the item at position 0 is bound with 1, which the holder passes on
        // as the string "1".
        getItem(position)?.let { item ->
            holder.setData(
                productUiModel = item,
                isRank = item.isRank,
                rank = item.rank,
                homeTabId = homeTabId,
                itemIndex = position + 1,
                isVisibleAdFlag = item.isVisibleAdFlag,
                isRecommendItem = item.isGradationBackground
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRECProductRowViewHolder {
        return MRECProductRowViewHolder(HorizontalListingProductRowView(parent.context))
    }

    class MRECProductRowViewHolder(val view: HorizontalListingProductRowView) : RecyclerView.ViewHolder(view) {

        /**
         * Shows the rank text in a 20 by 20 dp tag with a color2_2 background, or hides the tag
         * when isRank is false or rank is null or empty. isUnitType is true when the rank tag
         * stands alone, without a text tag.
         */
        private fun setRankFlag(isRank: Boolean, rank: String?, isUnitType: Boolean) {
            val pixel2 = 2.toPx()
            with(view.getRankTag()) {
                if (isRank && !rank.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = rank
                    setHeight(20.toPx().toInt())
                    setWidth(20.toPx().toInt())

                    // Both arrays hold eight values, with a 2 dp radius in the first two. The unit
                    // type also sets the fifth and sixth values, the other case the seventh and
                    // eighth, and every remaining value is 0.
                    val corners = if (isUnitType) {
                        floatArrayOf(
                            pixel2,
                            pixel2,
                            0f,
                            0f,
                            pixel2,
                            pixel2,
                            0f,
                            0f
                        )
                    } else {
                        floatArrayOf(
                            pixel2,
                            pixel2,
                            0f,
                            0f,
                            0f,
                            0f,
                            pixel2,
                            pixel2
                        )
                    }

                    ViewUtil.setRoundView(
                        this,
                        0,
                        ContextCompat.getColor(context, R.color.color2_2),
                        corners
                    )

                } else {
                    visibility = View.GONE
                }
            }
        }

        /**
         * isRecommendItem only affects the text tag. An explicit false picks the plain shapes and
         * an 8-character limit, while true, null or the default picks the keyword drawables with
         * no limit.
         */
        fun setData(
            productUiModel: HorizontalListingProductUiModel,
            isRank: Boolean,
            rank: String?,
            homeTabId: String?,
            itemIndex: Int,
            isVisibleAdFlag: Boolean,
            isRecommendItem: Boolean? = true
        ) {
            // Every MREC row uses an info height of 133 and hides the basic, benefit, attribute
            // and broadcast-schedule parts.
            view.setData(
                homeTabId = homeTabId,
                listingProductUiModel = productUiModel,
                itemInfoHeight = 133,
                isVisibleBasicFlag = false,
                isVisibleBenefitFlag = false,
                isVisibleAttributeFlag = false,
                isVisibleBroadSchedule = false,
                itemIndex = itemIndex.toString(),
                isVisibleAdFlag = if (isVisibleAdFlag) null else false,
                clickCallBack = productUiModel.clickCallBack
            )

            val moduleList = listOf(
                ModuleTypeConstants.MODULE_TYPE_MREC01.tpCd,
                ModuleTypeConstants.MODULE_TYPE_MREC02.tpCd,
                ModuleTypeConstants.MODULE_TYPE_MREC05A.tpCd
            )
            // Only turned on here; a null baseInfoEntity or modulTpCd, or any other code, skips
            // the call.
            if (productUiModel.baseInfoEntity?.modulTpCd in moduleList) {
                view.setEnabledAmplitude(true)
            }

            // With flagText, the rank tag uses the non-unit corners and the text tag is shown,
            // while the tag flag is hidden. Without it, the text tag is hidden and the rank tag
            // uses the unit corners.
            if (!productUiModel.flagText.isNullOrEmpty()) {
                setRankFlag(isRank, rank, false)
                with(view.getTextTag()) {
                    val drawable = if (isRecommendItem == false) {
                        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                        ContextCompat.getDrawable(context, if (isRank) R.drawable.shape_round_rb_color1_0 else R.drawable.shape_round_lt_rb_color1_0)
                    } else {
                        // Clearing the filters matters on reused holders: a view bound earlier
                        // with the 8-character limit would otherwise still cut the text.
                        filters = emptyArray()
                        ContextCompat.getDrawable(context, if (isRank) R.drawable.flag_keyword else R.drawable.mrec01_img_keyword)
                    }
                    TextStyleUtil.setTextStyle(this, R.style.t20sb)
                    text = productUiModel.flagText
                    setTextColor(ContextCompat.getColor(context, R.color.color2_1))
                    background = drawable
                    visibility = View.VISIBLE
                    setHeight(20.toPx().toInt())
                    val pixel6 = 6.toPx().toInt()
                    setPadding(pixel6, 0, pixel6, 0)
                }

                view.getTagFlag().visibility = View.GONE
            } else {
                view.getTextTag().visibility = View.GONE
                setRankFlag(isRank, rank, true)
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<HorizontalListingProductUiModel>() {
            override fun areItemsTheSame(
                oldItem: HorizontalListingProductUiModel,
                newItem: HorizontalListingProductUiModel
            ): Boolean {
                // Rows are matched by categoryId alone, so two items with the same categoryId, or
                // with both null, count as the same item.
                return oldItem.categoryId == newItem.categoryId
            }

            override fun areContentsTheSame(
                oldItem: HorizontalListingProductUiModel,
                newItem: HorizontalListingProductUiModel
            ): Boolean {
                // Contents are compared by serializing both items to JSON with new Gson instances.
                // Any difference in a field that Gson writes causes a rebind, while fields that
                // Gson leaves out are ignored.
                return Gson().toJson(oldItem) == Gson().toJson(newItem)
            }

        }
    }
}
