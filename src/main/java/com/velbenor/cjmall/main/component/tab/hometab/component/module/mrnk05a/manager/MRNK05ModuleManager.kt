/*
 * Shows a ranking content module directly after its category-list module in a home tab's module
 * list, and swaps it whenever the selected category changes. requestApi removes any content module
 * at the category's index plus one and inserts a REQUEST-status placeholder there. It then builds
 * request parameters from the selected category and login state, and asks the fragment to run the
 * MRNK05A call. The callback replaces the placeholder with a SUCCESS item or a FAIL item. Every
 * position comes from indexOf on the fragment's moduleListSnapshotData, so setFragment must supply
 * a HomeDisplayFragment first, or requestApi returns without doing anything.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.manager

import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05CategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

/**
 * 스마트베스트 모듈 관리
 * 카테고리 모듈 위치 + 1을 리스트상 insert할 index로 한다.
 */
class MRNK05ModuleManager {

    /**
     * Every list lookup and change casts this to HomeDisplayFragment, so a null value or any other
     * MainFragment turns those steps into no-ops.
     */
    private var fragment: MainFragment? = null

    /**
     * 선택된 탭의 리스트 페이지 호출을 위한 param 구성
     * @param model MRNK05CategoryListEntity
     */
    private fun createMRNK05Param(
        model: MRNK05CategoryListEntity,
        homeTabId: String?
    ): MRNK05Parameter? {

        val userAgent = AppUtil.getUserAgent()
        DebugUtil.isEnabledDrt()

        /*
         * Required 체크
         */
        val moduleBaseInfo = model.moduleBaseInfo ?: return null

        // 로그인 상태에서만 임직원 여부를 확인한다.
        val isStaff = if (LoginSharedPreference.isLogin(fragment?.context)) {
            // The stored staff flag is read only while logged in, and a logged-out user always
            // counts as not staff.
            LoginSharedPreference.isStaff(fragment?.context)
        } else {
            false
        }
        // Unlike the staff flag, the discount rate is read whatever the login state.
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(fragment?.context)

        var param: MRNK05Parameter? = null

        // With no selected category, param stays null and that null is returned and sent with the
        // request.
        model.selectedCategory?.let {
            // Missing category fields become empty strings, so the parameter gets no null values
            // for them.
            val srttbId = it.srttbId ?: ""
            val srttbNm = it.srttbNm ?: ""
            val tooltipCnts = it.tooltipCnts ?: ""
            val srttbSubTit = it.srttbSubTit ?: ""
            val dpSeq = it.dpSeq ?: ""
            val contsId = model.contsId ?: ""

            param = MRNK05Parameter(
                userAgent = userAgent,
                apiGroupId = homeTabId,
                isEmployee = isStaff,
                employeeDiscountRate = employeeDiscountRate,
                moduleBaseInfoEntity = moduleBaseInfo,
                srttbSubTit = srttbSubTit,
                tooltipCnts = tooltipCnts,
                srttbId = srttbId,
                srttbNm = srttbNm,
                dpSeq = dpSeq,
                contsId = contsId,
                pmType = "M"
            )
        }

        return param
    }

    /**
     * MRNK05 모듈 전체 리스트에서 선택된 카테고리 모듈 position 반환
     * @param model MRNK05CategoryListEntity
     */
    private fun getMRNK05CategoryIndex(model: MRNK05CategoryListEntity): Int {
        // indexOf depends on the entity's equality, and the result is -1 when the list is missing
        // or the model is not in it.
        return getTabModuleList()?.let { modelList ->
            val index = modelList.indexOf(model)
            if (index < 0) -1 else index
        } ?: -1
    }

    /**
     * 현재 탭의 모듈 리스트 전체 반환
     */
    private fun getTabModuleList(): List<ModuleModel>? {
        return (fragment as? HomeDisplayFragment)?.moduleListSnapshotData
    }

    /**
     * 카테고리 모듈 다음 위치의 스마트베스트 아이템 모듈 제거
     */
    private fun removeRankItemModule(model: MRNK05CategoryListEntity) {
        // For example, a category module at index 4 makes index 5 the only position examined.
        val moduleCategoryIndex = getMRNK05CategoryIndex(model)
        if (moduleCategoryIndex == -1) return

        val homeDisplayFragment = fragment as? HomeDisplayFragment
        val srttbModules = homeDisplayFragment?.moduleListSnapshotData

        // getOrNull gives null when the category is the last module, so index plus one never goes
        // out of range.
        val item = srttbModules?.getOrNull(moduleCategoryIndex + 1)

        item?.let {
            // Only a content entity is removed, so an unrelated module that follows the category
            // is left in place.
            if (item is MRNK05ContentEntity) {
                (fragment as? HomeDisplayFragment)?.removeModule(
                    moduleCategoryIndex + 1,
                    1,
                    model.moduleBaseInfo?.modulId
                )
            }
        }
    }

    /**
     * 카테고리 모듈 다음 위치에 스마트베스트 아이템 모듈 추가
     */
    private fun setItemModule(model: MRNK05CategoryListEntity, item: MRNK05ContentEntity?) {
        // A null item inserts nothing.
        val modules = item ?: return

        val items: ArrayList<ModuleModel> = ArrayList()
        items.add(modules)

        // The index is looked up again at insert time, because the list may have shifted since the
        // request began.
        val moduleCategoryIndex = getMRNK05CategoryIndex(model)
        if (moduleCategoryIndex == -1) return

        val homeDisplayFragment = fragment as? HomeDisplayFragment
        homeDisplayFragment?.let {
            it.insertModule(moduleCategoryIndex + 1, items, model.moduleBaseInfo?.modulId)
        }
    }

    /**
     * 스마트 베스트 탭 변경
     * @param entity MRNK05CategoryListEntity
     */
    fun requestApi(entity: MRNK05CategoryListEntity, homeTabId: String?) {
        val homeDisplayFragment = fragment as? HomeDisplayFragment
        homeDisplayFragment ?: return

        val selectedCategory = entity.selectedCategory
        val moduleBaseInfo = entity.moduleBaseInfo

        // This clears the previous category's content or a pending placeholder, so at most one
        // content module follows the category.
        removeRankItemModule(entity)
        selectedCategory?.let {
            val item = MRNK05ContentEntity()
            item.moduleBaseInfo = moduleBaseInfo
            item.srttbId = it.srttbId ?: ""
            item.srttbNm = it.srttbNm ?: ""
            item.tooltipCnts = it.tooltipCnts ?: ""
            item.srttbSubTit = it.srttbSubTit ?: ""
            item.dpSeq = it.dpSeq ?: ""
            // The REQUEST status marks this item as the loading placeholder shown until the
            // callback runs.
            item.requestApiStatus = MRNK05ContentEntity.RequestApiStatus.REQUEST
            setItemModule(entity, item)
        }

        val param: MRNK05Parameter? = createMRNK05Param(entity, homeTabId)
        // The callback counts as success only when data is a content entity with a non-empty
        // rankList, and anything else counts as a failure.
        homeDisplayFragment.requestApi(AsyncApiCode.MRNK05A, param) { data ->
            var isFail = false
            val modulItem = data as? MRNK05ContentEntity
            modulItem?.let { item ->
                if (!item.rankList.isNullOrEmpty()) {
                    // The placeholder must go before the result is inserted, or two content
                    // modules would follow the category.
                    removeRankItemModule(entity)
                    item.requestApiStatus = MRNK05ContentEntity.RequestApiStatus.SUCCESS
                    setItemModule(entity, item)
                } else {
                    isFail = true
                }
            } ?: run {
                isFail = true
            }

            if (isFail) {
                // remove the loading item first
                removeRankItemModule(entity)

                // The fail item also carries the category entity, and with no selected category
                // nothing is put back after the category.
                selectedCategory?.let {
                    val failItem = MRNK05ContentEntity()
                    failItem.moduleBaseInfo = moduleBaseInfo
                    failItem.categoryListEntity = entity
                    failItem.srttbId = it.srttbId ?: ""
                    failItem.srttbNm = it.srttbNm ?: ""
                    failItem.tooltipCnts = it.tooltipCnts ?: ""
                    failItem.srttbSubTit = it.srttbSubTit ?: ""
                    failItem.dpSeq = it.dpSeq ?: ""
                    failItem.requestApiStatus = MRNK05ContentEntity.RequestApiStatus.FAIL
                    setItemModule(entity, failItem)
                }
            }
        }
    }

    /**
     * 스마트베스트 fragment 설정
     * @param fragment MainFragment
     */
    fun setFragment(fragment: MainFragment?) {
        // This must run before requestApi, which otherwise returns at once.
        this.fragment = fragment
    }
}
