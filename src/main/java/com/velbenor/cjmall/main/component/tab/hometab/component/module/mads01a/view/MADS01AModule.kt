/*
 * Horizontal ad carousel for the home tab that fetches its items on demand through the hosting
 * home fragment and keeps a scroll position for each entity. setData stores the entity, fragment
 * and tab id, restores the saved layout-manager state, and then either shows the loading view and
 * requests items asynchronously or binds items already cached on the entity. A successful response
 * is cached on the entity and bound only if this view still shows that entity; any other result
 * removes the module from the home list. onDetachedFromWindow writes the scroll state back to the
 * entity, and horizontal swipes send an impression read and a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velbenor.R
import app.databinding.Mads01aModuleBinding
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AItemEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.component.MADS01AItemAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mads01a.LogMADS01A

class MADS01AModule : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener, ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        private const val API_PARAM_VALUE_PM_TYPE_MOBILE = "M"

        /**
         * Builds the async request from the entity's ad type code and inventory id, this module's
         * type code, a fixed mobile marker, the tab id, and the staff flag and employee discount
         * rate read from login preferences.
         */
        fun createRequestApiParam(entity: MADS01AEntity, context: Context, homeTabId: String): MADS01AParam {
            return MADS01AParam(
                AppUtil.getUserAgent(),
                ModuleTypeConstants.MODULE_TYPE_MADS01A.tpCd,
                entity.contentEntity.adTpCd,
                API_PARAM_VALUE_PM_TYPE_MOBILE,
                homeTabId,
                LoginSharedPreference.isStaff(context),
                LoginSharedPreference.getEmployeeDiscountRate(context),
                entity.contentEntity.inventoryId
            )
        }
    }

    val binding: Mads01aModuleBinding

    private val itemAdapter: MADS01AItemAdapter
    /**
     * Pixel values computed once in the constructor from 12dp and 20dp and handed to the spacing
     * decoration.
     */
    private val itemSpacing: Int
    private val moduleSpacing: Int

    /**
     * Entity currently bound to this view; the async callback in setData compares against it to
     * drop results that arrive after the view has been rebound.
     */
    var data: MADS01AEntity? = null
    var fragment: MainFragment? = null
    var homeTabId: String? = null
    /**
     * Last item result passed to setItemData, kept alongside the copy stored on the entity.
     */
    var itemEntity: MADS01AItemEntity? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mads01a_module, this, true)

        itemAdapter = MADS01AItemAdapter()
        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        binding.recyclerView.apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    itemSpacing, false, true,
                    0, moduleSpacing,
                    0, moduleSpacing
                )
            )
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))        // 모듈 양옆으로 20dp씩 여백을 스와이프 감지 영역으로 제외
            setOnDetectedMoveListener(this@MADS01AModule)

            // 아이템 애니메이션 비활성화
            itemAnimator = null
        }

        binding.loadingView.setMessage(context.getString(R.string.mrec_loading_message))
    }

    fun setData(entity: MADS01AEntity?, homeTabId: String?, mainFragment: MainFragment?) {
        // A null entity returns at once and leaves the previous binding and state untouched.
        entity ?: return

        data = entity
        fragment = mainFragment
        this.homeTabId = homeTabId

        // Restores the scroll position saved for this entity; setItemData restores it again once
        // the adapter holds this entity's items.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(entity.state)

        // Only an explicit false starts a request; otherwise the cached items, if any, are bound
        // without a network call.
        if (entity.isResponseAPI == false) {
            showLoadingView(true)
            val homeDisplayFragment = mainFragment as? HomeDisplayFragment
            // A null tab id is sent as an empty string.
            homeDisplayFragment?.requestApi(AsyncApiCode.MADS01A, createRequestApiParam(entity, context, homeTabId ?: "")) { result ->
                showLoadingView(false)

                if (result is MADS01AItemEntity) {
                    entity.isResponseAPI = true
                    entity.itemEntity = result
                    // Identity check: if the view was rebound to another entity while the request
                    // was in flight, the result is still cached on the original entity and is
                    // bound later through the else branch when that entity is shown again.
                    if (data === entity) setItemData(result)
                } else {
                    // Any result that is not a MADS01AItemEntity, including a failed response,
                    // removes the module instead of leaving an empty carousel.
                    hideAllModuleParts()
                }
            }
        } else {
            showLoadingView(false)

            entity.itemEntity?.let { itemEntity ->
                setItemData(itemEntity)
            }
        }
    }

    /**
     * Impression info comes only from the bound entity's module info and the tab id; with no data
     * bound, a null module info is passed to the builder.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(data?.moduleInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * No per-item impression info is reported at this level, so null is returned.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(data?.moduleInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        return null
    }

    override fun onDetachedFromWindow() {
        // Saving before super keeps the scroll position on the entity, so it survives view
        // recycling and is restored by setData.
        data?.state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    /**
     * 가로 스크롤 시 스와이프
     */
    override fun onDetectedMoveX() {

        // 임프 발송
        ImpTagManager.getInstance().read(
            binding.recyclerView, data?.moduleInfoEntity?.amplitudePageName,
            data?.moduleInfoEntity?.amplitudePageUrl
        )

        // 로그 발송
        data?.moduleInfoEntity?.let { entity ->
            LogMADS01A().swipeProduct(homeTabId, entity)
        }
    }

    /**
     * Finds this module in the fragment's snapshot list and asks the fragment to remove starting
     * one index before it, passing 3 and the module id; nothing happens if the fragment is not a
     * HomeDisplayFragment.
     */
    private fun hideAllModuleParts() {
        val homeDisplayFragment = fragment as? HomeDisplayFragment
        val position = homeDisplayFragment?.moduleListSnapshotData?.indexOf(data as ModuleModel)
        position?.let {
            homeDisplayFragment?.removeModule(position - 1, 3, data?.moduleInfoEntity?.modulId)
        }
    }

    /**
     * Stores the items on both this view and the bound entity before handing the entity to the
     * adapter; does nothing to the adapter when no entity is bound.
     */
    private fun setItemData(itemListEntity: MADS01AItemEntity?) {
        itemEntity = itemListEntity

        data?.let { entity ->
            entity.itemEntity = itemEntity
            itemAdapter.setData(entity, homeTabId)

            binding.recyclerView.layoutManager?.onRestoreInstanceState(entity.state)
        }
    }

    private fun showLoadingView(visibleLoading: Boolean) {
        if (visibleLoading) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
            binding.loadingView.visibility = View.GONE
        }
    }

}
