/*
 * Feeds the deal rows of the swipe module. setData stores the entity and rebinds every row,
 * getItemCount follows the size of the deal list, and each ViewHolder.bind looks up its deal by
 * position. bind then fills the image component and the item-info component and sets up both click
 * paths. An image click only sends the product GA event. A click on the item info opens the web
 * view with the product link and then sends the same event. Both paths build the link from
 * contLinkUrl and homeTabClickCd through CommonUtil.appendRpic.
 */
package com.velbenor.cjmall.deal.dm0032e.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewSwipeThemeProductModuleCRowBinding
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.deal.dm0032e.data.DM0032EProductEntity
import com.velbenor.cjmall.deal.dm0032e.log.LogDM0032EProduct
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel
import com.velbenor.cjmall.module.view.CommonItemImage

class DM0032EProductAdapter : RecyclerView.Adapter<DM0032EProductAdapter.ViewHolder>() {

    private var entity: DM0032EProductEntity? = null


    class ViewHolder(private val binding: ViewSwipeThemeProductModuleCRowBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates its own logger instance.
         */
        private val logGa = LogDM0032EProduct()

        private fun getProductLink(linkUrl: String?, homeTabClickCode: String?): String? {
            return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
        }

        private fun sendClickItemGA(contents: ProductLogicRecommendationModel.DealItemTuple, moduleApiTuple: ProductLogicRecommendationModel.CateModuleApiTuple?, homeTabId: String?) {
            logGa.sendProductDetailItemGAModel(contents, moduleApiTuple, homeTabId)
        }

        fun bind(entity: DM0032EProductEntity?, position: Int) {
            // getOrNull gives null for an index outside the list, and that row is then hidden
            // instead of throwing.
            val contents = entity?.dealItemTupleList?.getOrNull(position)

            if(contents != null) {
                binding.root.visibility = View.VISIBLE

                // A new info object is created on every bind, so a recycled holder does not carry
                // over values from its previous deal.
                val commonItemImageInfo = CommonItemImageInfo()
                commonItemImageInfo.moduleType = entity?.moduleApiTuple?.dpModuleTpCd
                commonItemImageInfo.homeTabClickCd = contents.homeTabClickCd
                commonItemImageInfo.homeTabId  = entity?.homeTabId

                commonItemImageInfo.clickCd = contents.clickCd   // 상품 엔트리 파라미터 [클릭코드]
                commonItemImageInfo.harmGrade = contents.rmItempriceInfo?.harmGrade
                // This is the same link the item-info click opens.
                commonItemImageInfo.itemLinkUrl = getProductLink(contents.contLinkUrl, contents.homeTabClickCd)
                commonItemImageInfo.itemImageUrl = contents.itemImgUrl // 상품 이미지 URL
                commonItemImageInfo.leftTopTagFlag = contents.leftTopStatTupleList // 좌상단 태그 영역
                binding.itemImage.setData(commonItemImageInfo, contents.tagFlagInfo, CommonItemImage.Type.TYPE03)


                // The listener is replaced on each bind, so it always captures the deal at the
                // current position.
                binding.itemImage.setImageClickListener {
                    sendClickItemGA(contents, entity?.moduleApiTuple, entity?.homeTabId)
                }

                val itemInfo = ItemInfo(contents)

                with(binding.itemInfo) {
                    setData(itemInfo.itemPriceInfo, contents.itemTpCd, contents.tagFlagInfo, itemInfo.priorityName)
                        .showBrandName(false)
                        .setItemInfoClickListener {
                            NavigationUtil.gotoWebViewActivity(
                                binding.root.context,
                                getProductLink(contents.contLinkUrl, contents.homeTabClickCd),
                                String.format(LiveLogConstants.APP_PATH_HOME_TAB, entity?.homeTabId)
                            )
                            // The GA event is sent after the web view call, using the same tuple
                            // and tab id as the image click.
                            sendClickItemGA(contents, entity?.moduleApiTuple, entity?.homeTabId)
                        }
                }
            } else {
                binding.root.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 when either the entity or its list is null.
        return entity?.dealItemTupleList?.size ?: 0
    }

    fun setData(entity: DM0032EProductEntity?) {
        this.entity = entity
        // Rebinds every visible row, because no item-level change is tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(entity, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToParent leaves the attaching to RecyclerView, while the row
        // still gets layout params from parent.
        val binding = ViewSwipeThemeProductModuleCRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }
}
