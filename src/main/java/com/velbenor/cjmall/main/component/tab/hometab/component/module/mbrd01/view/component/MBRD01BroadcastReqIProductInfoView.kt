/*
 * Shows a broadcast's representative item as a product info block and reports impression data for
 * it. `setData` stores the home tab id, the broadcast entity and its representative item. It then
 * hides the block, validates the item, and only then shows the block and wires its click.
 * `getItemInfo` and `getModuleInfo` read those stored fields, so impression data reflects the most
 * recent `setData` call that reached each assignment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity

import app.databinding.BroadcastReqProductInfoBinding

class MBRD01BroadcastReqIProductInfoView: ConstraintLayout, ImpModuleTarget {
    /**
     * Inflated in init with attachToRoot true, so the bound layout becomes this view's child and
     * `binding` is non-null from construction on.
     */
    private var binding: BroadcastReqProductInfoBinding
    /**
     * Assigned only in `setData`, once a non-null `repItem` exists; until then impression builders
     * receive null here.
     */
    private var infoEntity : ItemInfoEntity? = null
    private var broadcastEntity: DisplayBroadcastEntity? = null
    private var homeTabId: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    init {
        binding = DataBindingUtil.inflate<BroadcastReqProductInfoBinding>(
                LayoutInflater.from(context),
                R.layout.view_mbrd01_broadcast_req_product_info, this, true
        )
    }

    /**
     * When `moCodeInfo` is present, both `moCdNm` and `moCd` must be non-empty; otherwise `itemNm`
     * and `itemCd` must be. Each failure also hides the block before returning false. For example,
     * a `moCodeInfo` with name "A" and an empty code hides the block and returns false, and the
     * item fields are never checked.
     */
    private fun checkValid(infoEntity : ItemInfoEntity) : Boolean{
        if (infoEntity.moCodeInfo != null) {
            if (infoEntity.moCodeInfo!!.moCdNm.isNullOrEmpty()) {
                binding.layoutItemInfo.visibility = View.GONE
                return false
            }

            if (infoEntity.moCodeInfo!!.moCd.isNullOrEmpty()) {
                binding.layoutItemInfo.visibility = View.GONE
                return false
            }
        }else {

            // A null `itemBaseInfo` yields null through the safe call, which `isNullOrEmpty`
            // treats as empty, so it fails here.
            if (infoEntity.itemBaseInfo?.itemNm.isNullOrEmpty()) {
                binding.layoutItemInfo.visibility = View.GONE
                return false
            }

            if (infoEntity.itemBaseInfo?.itemCd.isNullOrEmpty()) {
                binding.layoutItemInfo.visibility = View.GONE
                return false
            }
        }
        return true
    }


    /**
     * Combines the stored item with the broadcast's type, program code and program name; any of
     * these is null when `setData` has not yet set it.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
                .setItemInfoEntity(infoEntity)
                .setPgmInfo(broadcastEntity?.broadType, broadcastEntity?.pgmCd, broadcastEntity?.pgmNm)
                .build()
    }

    /**
     * Module identity comes from the broadcast's `moduleBaseInfo` together with the stored home
     * tab id.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(broadcastEntity?.moduleBaseInfo).setHomeTabCode(homeTabId).build()
    }

    fun setData(currentDataInfo: DisplayBroadcastEntity?, homeTabId: String?, onViewClickListener: () -> Unit) {
        // Hiding first means every early return below leaves the block hidden, even if an earlier
        // bind had shown it.
        binding.layoutItemInfo.visibility = View.GONE

        // 홈 탭 아이디 설정
        this.homeTabId = homeTabId

        // The home tab id is already updated, so a null entity still changes what `getModuleInfo`
        // reports.
        if (currentDataInfo == null) {
            return
        }

        broadcastEntity = currentDataInfo

        val repItem = currentDataInfo.repItem
        if (repItem == null) {
            return
        }

        // infoentity 설정
        infoEntity = repItem

        // Validation runs after `infoEntity` is set, so an item that fails it is still used for
        // impressions while the block stays hidden.
        if (!checkValid(currentDataInfo.repItem!!)) {
            return
        }

        binding.layoutItemInfo.visibility = View.VISIBLE
        binding.layoutItemInfo.setData(repItem)

        // Discount rate and card benefit are always hidden in this layout.
        binding.layoutItemInfo.setVisibleComponent(isVisibleRate = false,
                isVisibleBenefitFlag = false)

        // 클릭 리스너 설정
        binding.layoutItemInfo.setOnClickListener {
            // 클릭 처리
            onViewClickListener.invoke()

            // 링크 계산
            val link = if (repItem.moCodeInfo != null) {
                repItem.moCodeInfo?.moCodeLink
            } else {
                repItem.itemBaseInfo?.itemLink
            }

            // The link follows the same branch as `checkValid`: with `moCodeInfo` present, a null
            // `moCodeLink` does not fall back to `itemLink`. When no link is found, only the
            // callback runs.
            if (link!= null) {
                NavigationUtil.gotoWebViewActivity(context, link)
            }
        }
    }

    companion object {

        private val TAG = MBRD01BroadcastReqIProductInfoView::class.java.simpleName
    }
}
