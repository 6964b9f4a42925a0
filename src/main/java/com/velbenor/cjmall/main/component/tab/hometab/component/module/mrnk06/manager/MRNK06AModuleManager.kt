/*
 * Loads ranking content for a home-tab category-list module and places the matching content module
 * directly below it in the host fragment's module list. requestApi marks the category as
 * requesting and builds a request parameter from the selected category and login state. It then
 * calls the fragment's API, whose callback removes the old content module, sets SUCCESS or FAIL,
 * and on success inserts the new content. One main-looper Handler is shared, so each status change
 * cancels any delayed status callback still pending. setFragment must be given a
 * HomeDisplayFragment first; otherwise index lookups return -1 and requests do nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.manager

import android.os.Handler
import android.os.Looper

import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06ACategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06ACategoryListEntity.RequestApiStatus
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

internal class MRNK06AModuleManager {

    private var fragment: MainFragment? = null

    /**
     * Returns null when the category lacks moduleBaseInfo or a selected category; missing ids and
     * names become empty strings. isEmployee is true only when the user is both logged in and
     * staff.
     */
    private fun createMRNK06AParam(
        item: MRNK06ACategoryListEntity,
        homeTabId: String?
    ): MRNK06AParam? {
        val userAgent = AppUtil.getUserAgent()

        val moduleBaseInfoEntity = item.moduleBaseInfo ?: return null

        val isStaff =
            LoginSharedPreference.isLogin(this.fragment?.context) && LoginSharedPreference.isStaff(
                this.fragment?.context
            )
        val employeeDiscountRate =
            LoginSharedPreference.getEmployeeDiscountRate(this.fragment?.context)

        val selectedCategory = item.getSelectedCategory() ?: return null

        val contsId = item.contsId ?: ""
        val ctgId = selectedCategory.ctgId ?: ""
        val ctgNm = selectedCategory.ctgNm ?: ""
        val dpSeq = selectedCategory.dpSeq ?: ""

        return MRNK06AParam(
            userAgent = userAgent,
            apiGroupId = homeTabId,
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            pmType = "M",
            contsId = contsId,
            ctgId = ctgId,
            ctgNm = ctgNm,
            dpSeq = dpSeq,
            isEmployee = isStaff,
            employeeDiscountRate = employeeDiscountRate
        )
    }

    /**
     * Position of the category module in the fragment's snapshot list, or -1 when the fragment is
     * not a HomeDisplayFragment or the item is not in the list.
     */
    private fun getMRNK06ACategoryIndex(
        item: MRNK06ACategoryListEntity
    ): Int {
        val tabModuleList = getTabModuleList() ?: return -1
        return tabModuleList.indexOf(item as? ModuleModel)
            .takeIf { it >= 0 }
            ?: -1
    }

    private fun getTabModuleList(): List<ModuleModel>? {
        return (fragment as? HomeDisplayFragment)?.moduleListSnapshotData
    }

    /**
     * Shared by every category item, so clearing it for one request also drops pending callbacks
     * queued for any other item.
     */
    private val requestApiStatusHandler = Handler(Looper.getMainLooper())

    /**
     * The status is set at once, and fetchRequestApiStatus plus the optional callback run after
     * the delay. Because pending posts are cleared first, a SUCCESS or FAIL set with 0 ms cancels
     * a REQUEST callback still waiting out its 50 ms.
     */
    private fun setRequestApiStatus(
        item: MRNK06ACategoryListEntity,
        status: RequestApiStatus,
        delay: Long,
        fetchRequestStatus: (() -> Unit)? = null
    ) {
        requestApiStatusHandler.removeCallbacksAndMessages(null)

        item.setRequestApiStatus(status)
        requestApiStatusHandler.postDelayed({
            item.fetchRequestApiStatus()
            fetchRequestStatus?.invoke()
        }, delay)
    }

    /**
     * The content module is expected at categoryIndex + 1; for a category at 4, only index 5 is
     * checked, and exactly one module is removed there.
     */
    internal fun removeRankItemModule(item: MRNK06ACategoryListEntity) {
        val categoryIndex = getMRNK06ACategoryIndex(item)
            .takeIf { it != -1 }
            ?: return

        val childModule = getTabModuleList()?.getOrNull(categoryIndex + 1) ?: return

        // childModule Type 이 MRNK06AContentEntity(RankItemEntity) 인지 검사
        if (childModule !is MRNK06AContentEntity) return

        (fragment as? HomeDisplayFragment)?.removeModule(
            categoryIndex + 1,
            1,
            item.moduleBaseInfo?.modulId
        )
    }

    /**
     * Expand position, first-animation flag and scroll info are reset so the content draws fresh.
     * Nothing is inserted when rankList is null or empty or the category is not found.
     */
    internal fun setItemModule(
        categoryItem: MRNK06ACategoryListEntity,
        item: MRNK06AContentEntity?
    ) {
        val content = item?.rankList ?: return

        // 현재 펼쳐진 인덱스 값 초기화
        item.expandPosition = 0
        // 처음 그려짐 으로 첫 애니메이션 실행
        item.runFirstExpandAnimation = true
        item.scrollInfo = null

        val rankItemList = arrayListOf<MRNK06AContentEntity>()
        rankItemList.add(item)

        // RankItemList 의 size 가 0 보다 크면 Item Module를 추가함
        if (content.isEmpty()) return

        val categoryIndex = getMRNK06ACategoryIndex(categoryItem)
        if (categoryIndex == -1) return

        (fragment as? HomeDisplayFragment)?.insertModule(
            categoryIndex + 1,
            rankItemList,
            categoryItem.moduleBaseInfo?.modulId
        )
    }

    fun requestApi(
        item: MRNK06ACategoryListEntity,
        homeTabId: String?
    ) {
        val homeDisplayFragment = fragment as? HomeDisplayFragment ?: return

        // Set by the 50 ms callback after it removes the old content, so the response does not
        // remove it a second time; a response at 30 ms finds it false and removes the content
        // itself.
        var fetchRequestState = false

        // 응답이 50ms 동안 들어오지 않으면 로딩 아이템으로 설정
        setRequestApiStatus(item, RequestApiStatus.REQUEST, 50L) {
            // 로딩 대기 시 한번만 제거
            removeRankItemModule(item)
            fetchRequestState = true
        }

        val param = createMRNK06AParam(item, homeTabId)

        // A null result or an empty rankList both end in FAIL.
        homeDisplayFragment.requestApi(AsyncApiCode.MRNK06A, param) {
            val result = it as? MRNK06AContentEntity

            if (fetchRequestState.not()) {
                // 응답이 50ms 안에 들어오면 로딩 아이템 대기 없이 제거
                removeRankItemModule(item)
            }

            // API Result가 성공일 경우
            if (result?.rankList.isNullOrEmpty().not()) {
                // A zero delay still posts, so fetchRequestApiStatus runs on a later main-loop
                // pass, not inline.
                setRequestApiStatus(item, RequestApiStatus.SUCCESS, 0)
                setItemModule(item, result)
                return@requestApi
            }

            // API Result가 실패일 경우
            setRequestApiStatus(item, RequestApiStatus.FAIL, 0)
        }
    }

    /**
     * Passing null leaves requests and module edits doing nothing.
     */
    fun setFragment(fragment: MainFragment?) {
        this.fragment = fragment
    }
}
