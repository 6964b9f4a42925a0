package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06ACategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06ACategoryListEntity.RequestApiStatus
import com.velbenor.cjmall.extention.toIntDef
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.manager.MRNK06AModuleManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk06.LogMRNK06A

/**
 * 탭형 카테고리 랭킹 모듈 파트
 */
class MRNK06ATabModuleParts(
    context: Context
) : SortingTabModule(context) {

    // 매니저
    private val moduleManager = MRNK06AModuleManager()

    // 프레그먼트
    private var fragment: HomeDisplayFragment? = null

    // 홈탭ID
    private var homeTabId: String? = null

    // 엔티티
    private var entity: MRNK06ACategoryListEntity? = null

    /**
     * 초기화 블럭
     */
    init {
        // Sorting 타입을 적용
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)

        // 로딩 텍스트
        binding.sortingHeader.messageText.text = context.getString(AppResources.string.common_loading_msg)

        // 에러 뷰 초기화 (재시도버튼 클릭시 재호출)
        binding.errorView.initView(null, { callApi() })
    }

    /**
     * API 호출
     */
    private fun callApi() {
        // Does nothing until setData has stored an entity. Both the retry button and tab clicks go
        // through here, so neither requests anything before then.
        entity?.let {
            moduleManager.requestApi(it, homeTabId)
        }
    }

    /**
     * Observe 등록
     */
    private fun registerDataObserver() {
        // Without a ViewTreeLifecycleOwner this returns without observing, so loading and error
        // states stay unchanged. Any exception is printed and swallowed, so attaching never fails
        // because of it.
        try {
            // 라이프사이클 오너
            val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return

            // 네트워크 상태 감지
            entity?.getRequestApiStatusLiveData()?.observe(lifecycleOwner, requestApiStatusObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Observe 해제
     */
    private fun removeDataObserve() {
        // Removes the same observer instance that was registered, so each attach and detach pair
        // adds and removes exactly one observation.
        entity?.getRequestApiStatusLiveData()?.removeObserver(requestApiStatusObserver)
    }

    /**
     * 네트워크 상태 변경 감지
     */
    private val requestApiStatusObserver = Observer<RequestApiStatus> { requestApiStatus ->
        when(requestApiStatus) {
            // While a request runs, the error container is hidden so the loading layout and the
            // retry view never show together.
            RequestApiStatus.REQUEST -> {
                // 로딩 상태
                binding.sortingHeader.root.visibility = View.VISIBLE
                // 에러 뷰 처리
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            RequestApiStatus.SUCCESS -> {
                // 로딩 끝낸 상태
                binding.sortingHeader.root.visibility = View.GONE
                // 에러 뷰 처리
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            // On failure, loading is hidden and the error container with its retry button is
            // shown, and that button calls callApi again.
            RequestApiStatus.FAIL -> {
                // 에러 상태
                binding.sortingHeader.root.visibility = View.GONE
                // 에러 뷰 처리
                binding.errorView.setVisibilityOfErrorContainer(true)
            }
            else -> {}
        }
    }

    /**
     * 카테고리 설정
     */
    private fun setRankCategory(rankData: MRNK06ACategoryListEntity) {
        // 카테고리 리스트
        val categoryList = rankData.categoryRankList ?: return

        // 소팅 리스트
        val sortingList = categoryList.map {
            val tabName = it.ctgNm
            val tabId = it.ctgId
            // A dpSeq that toIntDef cannot convert is sent as 0.
            val dpSeq = it.dpSeq.toIntDef(0)
            SortingTabInfo(tabId, tabName, adminDpSeq = dpSeq)
        }

        // 리스너에서 사용할 프레그먼트
        val homeDisplayFragment = fragment

        // 프레그먼트에 저장된 카테고리 포지션을 가져온다
        val modulId = rankData.moduleBaseInfo?.modulId?.toInt()
        // Restores the tab the fragment stored for this module id. With no module id or no stored
        // position, the first tab (0) is selected.
        val selectedPos = modulId?.let { fragment?.getCategoryPosition(it) } ?: 0

        // 선택된 카테고리 아이디
        val selectedTabId = rankData.moduleBaseInfo?.modulId?.toInt()?.let {
            fragment?.getSelectedCategoryId(it)
        }

        // 리스너
        initData(sortingList, selectedPos) { position, data ->

            // 현재 보고 있지 않은 아이템 선택했을때만 반응
            if (entity?.selectedPosition != position) {
                // 모듈 베이스 인포
                val moduleBaseInfo = entity?.moduleBaseInfo
                // 선택된 카테고리 랭킹 아이템
                val entityItemList = (entity?.categoryRankList?.getOrNull(position))
                // 모듈 Id
                val modulId = moduleBaseInfo?.modulId

                // Category info is saved only when module info, the clicked category and its
                // module id are all present. The click is still logged and the request still made
                // without them.
                if(moduleBaseInfo != null && entityItemList != null && modulId != null) {
                    // 카테고리 정보 저장
                    homeDisplayFragment?.updateCategoryMap(modulId, position, entityItemList.ctgId)
                }

                // 현재 탭 클릭 로그 전송
                LogMRNK06A().clickSortingTab(homeTabId, moduleBaseInfo, entityItemList, position, data?.adminDpSeq ?: 0)

                // 선택된 포지션 기억
                entity?.selectedPosition = position

                // 데이터 요청
                callApi()
            }

        }

        // 선택된 모듈 아이디에 카테고리 아이디를 저장
        rankData.moduleBaseInfo?.modulId?.toInt()?.let {
            // Writes the restored position and category id back under this module id, so the
            // fragment's map has an entry for this module.
            fragment?.updateCategoryMap(it, selectedPos, selectedTabId)
        }

        // 아이템이 1개 이하일 때는 숨긴다
        if(sortingList.size > 1) {
            // Tabs show only for two or more categories. With zero or one there is nothing to
            // switch between.
            sortingTabView.visibility = View.VISIBLE
        } else {
            sortingTabView.visibility = View.GONE
        }
    }

    /**
     * 좌 우 스와이프 탭이 발생했을 경우 로그전송하기
     */
    override fun onDetectedMoveX() {
        super.onDetectedMoveX()
        entity?.let {
            val moduleBaseInfo = it.moduleBaseInfo
            if (moduleBaseInfo != null) {
                // The swipe is logged only when module info exists.
                LogMRNK06A().swipeTab(homeTabId, moduleBaseInfo)
            }
        }
    }

    /**
     * On Attach 처리
     */
    override fun onAttachedToWindow() {
        // Observation runs only while the view is attached to a window.
        super.onAttachedToWindow()
        // 옵저버 등록
        registerDataObserver()
    }

    /**
     * On Detach 처리
     */
    override fun onDetachedFromWindow() {
        // Stops observation on detach so a detached view is not updated.
        super.onDetachedFromWindow()
        // 옵저버 해제
        removeDataObserve()
    }

    /**
     * 데이터 적용
     */
    fun setData(_data: MRNK06ACategoryListEntity?, fragment: MainFragment, hometabId: String?) {
        // 홈디스플레이 프레그먼트로 캐스팅해서 사용한다.
        // 캐스팅에 실패했다면 아무것도 하지 않는다.
        this.fragment = fragment as? HomeDisplayFragment ?: return

        // 홈탭ID
        this.homeTabId = hometabId

        // 엔티티
        if (_data == null) return
        removeDataObserve()
        this.entity = _data
        if (isAttachedToWindow) registerDataObserver()

        // 상위 프레그먼트 세팅
        moduleManager.setFragment(fragment)

        // 데이터 세팅
        setRankCategory(entity!!)
    }
}
