/*
 * Shows a home-tab ad module that loads its products on first bind and splices them into the home
 * feed as separate item entries. setData stores the entity, tab id and fragment, then, until a
 * response has arrived, shows the loading view and asks HomeDisplayFragment to call the MADS01A
 * API. A MADS01AItemEntity response becomes a list of grid item entities inserted into the
 * fragment's module list just after this module. Any other response removes modules around it
 * instead. Only module-level impression info is reported here.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.Mads02ViewBinding

import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads02.MADS02AItemEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

/**
 * 홈 객체 - 상품 리스트형 뷰
 */
class MADS02AModule : ConstraintLayout, ImpModuleTarget {

    private val binding = Mads02ViewBinding.inflate(LayoutInflater.from(context), this, true)
    var data: MADS02AEntity? = null
    var fragment: MainFragment? = null
    var homeTabId: String? = null
    var itemEntity: MADS02AItemEntity? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * No item-level impression is reported by this container view.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(data?.moduleInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * 해당 모듈이 가진 overall 모듈 리스트 index
     */
    private fun getCategoryIndex(data: MADS02AEntity): Int {
        // Returns -1 when the fragment is missing or is not a HomeDisplayFragment, and also when
        // this entity is not in the snapshot list.
        val moduleList = getTabModuleList() ?: return -1
        val categoryPosition = moduleList.indexOf(data as? ModuleModel)

        return if (categoryPosition < 0) {
            -1
        } else categoryPosition
    }

    private fun getTabModuleList(): List<ModuleModel>? {
        val fragment = this.fragment ?: return null

        val tabModuleList = (fragment as? HomeDisplayFragment)?.moduleListSnapshotData

        return tabModuleList
    }

    private fun hideAllModuleParts() {
        val fragment = (fragment as? HomeDisplayFragment)
        val categoryPosition =
            fragment?.moduleListSnapshotData?.indexOf(data as ModuleModel) ?: return
        // Returns early without a HomeDisplayFragment or snapshot. Otherwise it passes the
        // position minus one, a count of 3 and the module id; for a module at index 5 the first
        // argument is 4.
        fragment.removeModule(categoryPosition - 1, 3, data?.moduleInfoEntity?.modulId)
    }

    /**
     * 해당 모듈의 하위 itemList를 삽입
     */
    private fun setItemModule(data: MADS02AEntity, itemList: MADS01AItemEntity) {
        val itemModuleList = itemList.itemInfoList ?: return
        val itemInfoList = mutableListOf<ItemInfoEntity>()

        // Null and invalid items are dropped first, so the indices used below count only the kept
        // items.
        for (item in itemModuleList) {
            item?.let {
                if (item.isValid()) {
                    itemInfoList.add(item)
                }
            }
        }

        // Each kept item becomes one grid cell, and indices 0 and 1 form the first row of two. For
        // example, 5 valid items give entities 0 to 4, with 0 and 1 marked firstRow.
        val mads02ItemList = MutableList(itemInfoList.size) { index ->
            MADS02AItemEntity(
                data.moduleInfoEntity,
                itemList.renewalDate,
                itemList.adTpCd,
                itemList.dataSource,
                itemList.recomModelId,
                itemList.adRequestId,
                itemInfoList[index],
                index,
                firstRow = index == 0 || index == 1
            )
        }

        // An odd count gets one empty filler entity so that every row has two cells; 5 items
        // become 6.
        if (mads02ItemList.size % 2 == 1) {
            mads02ItemList.add(
                MADS02AItemEntity(
                    data.moduleInfoEntity,
                    isEmpty = true
                )
            )
        }

        // Both cells of the last row are marked lastRow, for example indices 4 and 5 of 6. After
        // padding the size is either 0 or even.
        if (mads02ItemList.size > 1) {
            mads02ItemList[mads02ItemList.size - 1].lastRow = true
            mads02ItemList[mads02ItemList.size - 2].lastRow = true
        }

        // With no valid items nothing is inserted into the feed.
        if (itemInfoList.size == 0) {
            return
        }

        // Items go in right after this module: with the module at index 3, insertion starts at 4.
        val categoryPosition = getCategoryIndex(data)

        (fragment as? HomeDisplayFragment)?.insertModule(
            categoryPosition + 1,
            mads02ItemList,
            data.moduleInfoEntity.modulId
        )
    }

    private fun showLoadingView(visible: Boolean) {
        if (visible) {
            binding.loadingView.visibility = VISIBLE
        } else {
            binding.loadingView.visibility = GONE
        }
    }

    fun setData(data: MADS02AEntity?, homeTabId: String?, mainFragment: MainFragment?) {
        if (data == null) {
            return
        }

        this.data = data
        this.fragment = mainFragment
        this.homeTabId = homeTabId

        // isResponseAPI becomes true only after a MADS01AItemEntity response, so a rebind of an
        // entity that already loaded skips the request. Any other response leaves it false.
        if (!data.isResponseAPI) {
            showLoadingView(true)

            (mainFragment as? HomeDisplayFragment)?.requestApi(
                AsyncApiCode.MADS01A,
                createRequestApiParam(data, context, homeTabId ?: "")
            ) { response ->
                showLoadingView(false)
                // The loading view is hidden for every response; only a MADS01AItemEntity counts
                // as success.
                val madsa01ItemEntity = response as? MADS01AItemEntity

                if (madsa01ItemEntity != null) {
                    data.isResponseAPI = true
                    setItemModule(data, madsa01ItemEntity)
                } else {
                    hideAllModuleParts()
                }
            }
        } else {
            // Already loaded, so no request is sent and only the loading view is hidden.
            showLoadingView(false)
            data.itemEntity
        }
    }

    companion object {
        private const val API_PARAM_VALUE_PM_TYPE_MOBILE = "M"

        /**
         * Builds the request from the MADS02A type code, the fixed mobile PM type "M", the tab id,
         * and the ad type, inventory id and display count from the entity's content. It adds the
         * user agent plus the staff flag and discount rate read from login preferences.
         */
        fun createRequestApiParam(entity: MADS02AEntity, context: Context, homeTabId: String) =
            MADS01AParam(
                AppUtil.getUserAgent()!!,
                ModuleTypeConstants.MODULE_TYPE_MADS02A.tpCd,
                entity.contentEntity.adTpCd,
                API_PARAM_VALUE_PM_TYPE_MOBILE,
                homeTabId,
                LoginSharedPreference.isStaff(context),
                LoginSharedPreference.getEmployeeDiscountRate(context)!!,
                entity.contentEntity.inventoryId,
                entity.contentEntity.dispCnt
            )
    }
}
