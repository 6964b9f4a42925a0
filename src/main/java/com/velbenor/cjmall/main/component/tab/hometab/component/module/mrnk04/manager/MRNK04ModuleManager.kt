/*
 * Loads the ranked item list for the category picked in a ranking category module and places it in
 * the home tab's module list directly below that category module. requestApi runs in the
 * fragment's lifecycleScope, registers a request id with SortingTabRequestManager, marks the
 * entity REQUEST and, after a short delay, removes the previous result module. The response
 * changes the list only if its request is still the latest. setFragment must be given a
 * HomeDisplayFragment first, or requestApi does nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.manager

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04CategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.common.SortingTabRequestManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import kotlinx.coroutines.launch

class MRNK04ModuleManager {
    private var fragment: MainFragment? = null
    /**
     * Main-thread handler shared by every status update; setRequestApiStatus clears all pending
     * posts on it before posting a new one.
     */
    private val requestApiStatusHandler = Handler(Looper.getMainLooper())

    private val sortingTabRequestManager = SortingTabRequestManager()

    fun setFragment(fragment: MainFragment?) {
        this.fragment = fragment
    }

    fun requestApi(
        entity: MRNK04CategoryListEntity,
        homeTabId: String
    ) {
        // Only a HomeDisplayFragment supplies both the coroutine scope and the API call, so for
        // null or any other fragment the request is skipped silently.
        val homeDisplayFragment = fragment as? HomeDisplayFragment ?: return
        val scope = homeDisplayFragment.lifecycleScope

        // 최신 리퀘스트 여부 체크를 위한 요청 관리
        scope.launch {
            // 새로운 요청 시작
            val currentRequestId = sortingTabRequestManager.startNewRequest()

            // Records whether the delayed REQUEST callback already removed the old content module,
            // so the response path does not remove a second module. If the response's status
            // update runs within the 50 ms, it cancels that callback and this stays false, leaving
            // the removal to the response path.
            var fetchRequestState = false
            // 요청 상태 업데이트 / 업데이트 이후 최신 리퀘스트인 경우 제거
            setRequestApiStatus(entity, MRNK04CategoryListEntity.RequestApiStatus.REQUEST, 50L) {
                scope.launch {
                    // The delayed removal is dropped when a newer request started in the meantime,
                    // so only the latest request touches the module list.
                    sortingTabRequestManager.executeIfLatest(currentRequestId) {
                        removeRankItemModule(entity)
                        fetchRequestState = true
                    }
                }
            }

            // 파라미터 생성 후 요청
            val mrnk04Param = createMRNK04Param(entity, homeTabId)
            homeDisplayFragment.requestApi(
                AsyncApiCode.MRNK04A,
                mrnk04Param,
                { responseData ->
                    val response = responseData as? MRNK04ContentEntity
                    // Responses of superseded requests are ignored here, which keeps a slow
                    // earlier response from overwriting the result of the newest category choice.
                    scope.launch {
                        // 최신 요청 여부 체크
                        sortingTabRequestManager.executeIfLatest(currentRequestId) {
                            // 해당 모듈 제거 (아직 제거되지 않은 경우)
                            if (!fetchRequestState) {
                                removeRankItemModule(entity)
                            }
                            // api 응답 처리
                            if (response?.rankList.isNullOrEmpty()) {
                                setRequestApiStatus(entity, MRNK04CategoryListEntity.RequestApiStatus.FAIL, 0)
                            } else {
                                setRequestApiStatus(entity, MRNK04CategoryListEntity.RequestApiStatus.SUCCESS, 0)
                                setItemModule(entity, response)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 탭 요청 자원 해제 요청
     */
    suspend fun resetRequestManager() {
        // Clears the request tracking held by SortingTabRequestManager.
        sortingTabRequestManager.reset()
    }

    private fun createMRNK04Param(mrnk04CategoryListEntity: MRNK04CategoryListEntity, tabCategoryId: String): MRNK04Param? {
        // user agent setting
        val userAgent = AppUtil.getUserAgent()

        // Without moduleBaseInfo no parameter is built and null is passed on to the request.
        val moduleBaseInfo = mrnk04CategoryListEntity.moduleBaseInfo ?: return null

        // staffYn 설정 초기는 false, 로그인시 변경
        val staffYn = if (LoginSharedPreference.isLogin(CJmallApplication.getInstance())) {
            LoginSharedPreference.isStaff(CJmallApplication.getInstance())
        } else {
            false
        }
        val staffDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance())

        // 서브 카테고리 설정 (없으면 공백 문자열)
        val selectedCategory = mrnk04CategoryListEntity.selectedCategory
        // With no selected category, all three sort fields become empty strings.
        val srttbId = selectedCategory?.srttbId.orEmpty()
        val srttbNm = selectedCategory?.srttbNm.orEmpty()
        val dpSeq = selectedCategory?.dpSeq.orEmpty()

        // conts id
        val contsId = mrnk04CategoryListEntity.contsId.orEmpty()

        return MRNK04Param(userAgent, tabCategoryId, staffYn, staffDiscountRate, moduleBaseInfo, srttbId, srttbNm, dpSeq, contsId, "M")
    }

    private fun getMRNK04CategoryIndex(mrnk04CategoryListEntity: MRNK04CategoryListEntity): Int {
        val moduleList = getTabModuleList() ?: return -1

        // Searches a snapshot of the fragment's list by equality; if the entity is missing or is
        // not a ModuleModel, the cast yields null and the result is -1.
        val index = moduleList.indexOf(mrnk04CategoryListEntity as? ModuleModel)
        if (index < 0) {
            return -1
        } else {
            return index
        }
    }

    private fun getTabModuleList(): List<ModuleModel>? {
        val homeDisplayFragment = fragment as? HomeDisplayFragment
        return homeDisplayFragment?.getModuleListSnapshotData()
    }

    private fun removeRankItemModule(mrnk04CategoryListEntity: MRNK04CategoryListEntity) {
        val mrnk04CategoryIndex = getMRNK04CategoryIndex(mrnk04CategoryListEntity)
        if (mrnk04CategoryIndex == -1) {
            return
        }

        val homeDisplayFragment = fragment as? HomeDisplayFragment
        // The result module is expected right after its category, e.g. category at 4 means
        // position 5 is checked. One module is removed only if that slot holds an
        // MRNK04ContentEntity, so any other module there is kept.
        if (homeDisplayFragment?.getModuleListSnapshotData()?.getOrNull(mrnk04CategoryIndex + 1) is MRNK04ContentEntity) {
            (fragment as? HomeDisplayFragment)?.removeModule(
                mrnk04CategoryIndex + 1,
                1,
                mrnk04CategoryListEntity.moduleBaseInfo?.modulId
            )
        }
    }

    private fun setRequestApiStatus(
        mrnk04CategoryListEntity: MRNK04CategoryListEntity,
        requestApiStatus: MRNK04CategoryListEntity.RequestApiStatus,
        duration: Long,
        onUpdate: (() -> Unit)? = null
    ) {
        requestApiStatusHandler.removeCallbacksAndMessages(null)
        // The status is set at once, while fetchRequestApiStatus and onUpdate run on the main
        // thread after duration ms; 0 defers them to a later loop pass.
        mrnk04CategoryListEntity.setRequestApiStatus(requestApiStatus)
        requestApiStatusHandler.postDelayed({
            mrnk04CategoryListEntity.fetchRequestApiStatus()
            onUpdate?.invoke()
        }, duration)
    }

    private fun setItemModule(mrnk04CategoryListEntity: MRNK04CategoryListEntity, entity: MRNK04ContentEntity?) {
        if (entity == null || entity.rankList == null) {
            return
        }

        // insertModule takes a list, so the single response entity is wrapped in one.
        val mrnk04ItemList = ArrayList<MRNK04ContentEntity>()
        mrnk04ItemList.add(entity)
        if (entity.rankList?.isEmpty() == true) {
            return
        }

        val mrnk04CategoryIndex = getMRNK04CategoryIndex(mrnk04CategoryListEntity)
        if (mrnk04CategoryIndex == -1) {
            return
        }
        (fragment as? HomeDisplayFragment)?.insertModule(
            mrnk04CategoryIndex + 1,
            mrnk04ItemList,
            mrnk04CategoryListEntity.moduleBaseInfo?.modulId
        )
    }
}
