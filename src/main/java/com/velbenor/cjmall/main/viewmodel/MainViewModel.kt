/*
 * Manages the brand list area shown under a tab module in the home screen list: a row of
 * recommended brands per category, then ranking brands loaded page by page, with a loading row at
 * the end. selectTab records the chosen tab and resets paging. requestRankingModuleList fetches a
 * page on the io scheduler, updates the shared paging map on the main thread and posts the new
 * page to rankingBrandList. addTabRankingBrandModules then inserts that page into the fragment and
 * appends it to the per-category total. Every list position is worked out from the tab's index
 * plus the counts held in these maps, so the maps and the fragment's rows must stay in step.
 */
package com.velbenor.cjmall.main.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.dmbr05.DMBR05Model
import com.velbenor.cjmall.brand.dmbr05.ranking.loading.DMBR05LoadingModel
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.paging.PagingInfo
import com.velbenor.common.util.OShoppingLog

import home.landing.HomeTabLandingManager

import rx.android.schedulers.AndroidSchedulers

import rx.schedulers.Schedulers

class MainViewModel : ViewModel() {
    companion object {
        private val TAG : String = MainViewModel::class.java.simpleName

        const val PAGE_TYPE_SEE_MORE : String = "SEE_MORE"
        const val RANKING_TAG : String = "[Ranking]"
    }

    /**
     * Holds the tab model set by selectTab; position helpers act only when it is a DMBR05Model.
     */
    private val _tabModuleModel : MutableLiveData<ModuleModel> = MutableLiveData()
    val tabModuleModel : LiveData<ModuleModel> = _tabModuleModel

    /**
     * Paging state keyed by dpCateId; selectTab creates the map, and before that the puts in
     * requestRankingModuleList do nothing.
     */
    private val _pagingInfo : MutableLiveData<HashMap<String, PagingInfo>> = MutableLiveData()
    val pagingInfo : LiveData<HashMap<String, PagingInfo>> = _pagingInfo

    /**
     * Recommended brands keyed by dpCateId, filled by setRecommendBrandList.
     */
    private val _recommendedBrandListHashMap : MutableLiveData<HashMap<String, ArrayList<BrandEntities.RecommendedRepBrandInfo>>> = MutableLiveData()
    val recommendedBrandListHashMap : LiveData<HashMap<String, ArrayList<BrandEntities.RecommendedRepBrandInfo>>> = _recommendedBrandListHashMap

    /**
     * Holds only the most recently fetched ranking page, not the running total.
     */
    private val _rankingBrandList : MutableLiveData<ArrayList<BrandEntities.RankingRepBrandInfo>> = MutableLiveData()
    val rankingBrandList : LiveData<ArrayList<BrandEntities.RankingRepBrandInfo>> = _rankingBrandList

    /**
     * All ranking items inserted so far, keyed by dpCateId; its sizes drive the next start index
     * and each item's index.
     */
    private val _totalRankingBrandListHashMap : MutableLiveData<HashMap<String, ArrayList<BrandEntities.RankingRepBrandInfo>>> = MutableLiveData()
    val totalRankingBrandListHashMap : LiveData<HashMap<String, ArrayList<BrandEntities.RankingRepBrandInfo>>> = _totalRankingBrandListHashMap

    /**
     * 탭 하단에 추가되는 로딩 뷰를 추가
     */
    private fun addTabLoadingView(groupId : Int, contentsApiTuple : DMBR05Model.ContentsApiTuple?, mainFragment : MainFragment?, homeTabId : String?) : DMBR05LoadingModel? {
        // A null fragment or a null contVal means no row is added and null is returned.
        if(mainFragment == null) {
            return null
        }

        val dpCateId = contentsApiTuple?.contVal ?: return null
        // A negative start index means the tab is not the current selection or is not in the list,
        // so no loading row is placed.
        val startIndex = getDMBR05RankingStartIndex(dpCateId, mainFragment)
        if(startIndex < 0) {
            return null
        }

        var loadingModel : DMBR05LoadingModel? = null

        try {
            // 로딩 뷰 모델 정보가 있으면 해당 데이터를 그대로 사용 아니면 새로 생성하여 추가
            loadingModel = getTabLoadingModel(dpCateId, mainFragment)
            if(loadingModel == null) {
                val realListIndex = mainFragment.moduleIndexToListIndex(startIndex)
                loadingModel = DMBR05LoadingModel(groupId, contentsApiTuple, DMBR05LoadingModel.Companion.DataLoadingType.LOADING)

                mainFragment.insertList(realListIndex, arrayListOf(loadingModel), homeTabId)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return loadingModel
    }

    /**
     * 현재 로드된 추천 브랜드의 갯수 반환
     */
    private fun getRecommendedListSize(dpCateId : String?) : Int {
        if(dpCateId != null) {
            return _recommendedBrandListHashMap.value?.get(dpCateId)?.size ?: 0
        }
        return 0
    }

    /**
     * 스타일/브랜드 앞뒤 인덱스 정보 추가
     */
    private fun parseRankingData(dpCateId : String?, firstPosition : Int, contentsApiTuple : DMBR05Model.ContentsApiTuple?, list : List<BrandEntities.RankingRepBrandInfo>?) {
        // An empty or null page leaves all flags untouched.
        if(CommonUtil.isNullOrZeroSizeForList(list)) {
            return
        }

        // 이전 아이템 정보 업데이트 (이전 아이템이 없으면 무시)
        var prevItem : BrandEntities.BaseDMBR05RepBrandInfo? = null

        try {
            // When firstPosition is 0 this reads index -1, which throws; the exception is ignored
            // and prevItem stays null.
            prevItem = _totalRankingBrandListHashMap.value?.get(dpCateId)?.get(firstPosition - 1)
        } catch (e : Exception) {
        }
        // The item that ended the earlier pages is no longer last once this page follows it.
        prevItem?.isLastItem = false

        // 스타일/브랜드 리스트 순환하여 앞뒤 아이템 정보 추가
        var index = firstPosition
        // Worked example: 20 items already loaded and a page of 10 gives indexes 20 to 29,
        // lastItemHashCode 30, so only item 29 is marked last.
        val lastItemHashCode = firstPosition + (list?.size ?: 0)
        list?.forEach { info ->
            info.index = index++
            info.isFirstItem = info.index == 0
            info.isLastItem = info.index == lastItemHashCode - 1

            if(info.isLastItem) {
                // Only the last item carries the paging info, so the row that ends the list has
                // access to the see-more state.
                info.rankingBrandPageInfo = _pagingInfo.value?.get(dpCateId)
            }

            info.contentsApiTuple = contentsApiTuple
        }
    }

    /**
     * 탭 하단 브랜드 조회 에러 시 에러 로딩뷰로 교체
     */
    private fun setDataError(loadingModel : DMBR05LoadingModel?, mainFragment : MainFragment?) {
        // Marks the loading row as an error row; the row stays in the list and is redrawn.
        setLoadingViewType(DMBR05LoadingModel.Companion.DataLoadingType.ERROR, loadingModel, mainFragment)
    }

    /**
     * loadingViewType에 따라 로딩 뷰 영역 변경
     */
    private fun setLoadingViewType(loadingViewType: DMBR05LoadingModel.Companion.DataLoadingType,
        loadingModel : DMBR05LoadingModel?, mainFragment : MainFragment?) {
        if(mainFragment == null) {
            return
        }

        loadingModel?.let {
            // The loading row's list position is found by looking it up in moduleList, so the
            // model must still be in the fragment.
            val moduleList = mainFragment.moduleList ?: return
            val realListIndex = mainFragment.moduleIndexToListIndex(moduleList.indexOf(it))

            when(loadingViewType) {
                // These three types keep the row and only redraw it with the new type.
                DMBR05LoadingModel.Companion.DataLoadingType.LOADING, DMBR05LoadingModel.Companion.DataLoadingType.EMPTY, DMBR05LoadingModel.Companion.DataLoadingType.ERROR -> {
                    loadingModel.loadingViewType = loadingViewType
                    mainFragment.recyclerView?.adapter?.notifyItemChanged(realListIndex)
                }

                else -> {
                    // Any other type, such as NONE, removes the loading row itself.
                    mainFragment.removeList(realListIndex, 1)
                }
            }
        }
    }

    /**
     * MainFragment에 탭 하단에 추가되는 스타일/브랜드 리스트 추가
     */
    fun addTabRankingBrandModules(startIndex : Int, dpCateId : String?, mainFragment : MainFragment?, homeTabId : String?) : Int {
        // Returns how many ranking rows were inserted; 0 means nothing changed.
        if(dpCateId == null) {
            return 0
        }

        if(mainFragment == null) {
            return 0
        }

        val list = _rankingBrandList.value
        if(list == null || CommonUtil.isNullOrZeroSizeForList(list)) {
            return 0
        }

        if(startIndex > 0) {
            // Redraws the row just before the insertion point, whose last-item flag
            // parseRankingData may have cleared.
            mainFragment.recyclerView?.adapter?.notifyItemChanged(startIndex - 1)
        }

        // 마지막 인덱스에 탭 하단에 추가되는 스타일/브랜드 리스트 추가
        mainFragment.insertList(startIndex, list, homeTabId)

        // 전체 리스트 HashMap에 추가
        var totalList = _totalRankingBrandListHashMap.value?.get(dpCateId)
        if(totalList == null) {
            totalList = arrayListOf()
        }

        // The new page is appended to the running total, so getRankingListSize and the next page's
        // index start grow by its size.
        totalList.addAll(list)

        // 전체 리스트 HashMap 업데이트
        val map = _totalRankingBrandListHashMap.value ?: hashMapOf()
        map.put(dpCateId, totalList)
        // The same map object is posted again; postValue delivers it to observers later, not at
        // once.
        _totalRankingBrandListHashMap.postValue(map)

        return list.size
    }

    /**
     * MainFragment에 탭 하단에 추가되는 추천 브랜드 리스트 추가
     */
    fun addTabRecommendedBrandModules(dpCateId : String?, mainFragment : MainFragment?, homeTabId : String?) : Int {
        if(dpCateId == null) {
            return 0
        }

        if(mainFragment == null) {
            return 0
        }

        // Recommended rows go straight after the tab module, so they come before any ranking rows.
        val startIndex = getDMBR05TabModuleIndex(mainFragment) + 1
        val realStartIndex = mainFragment.moduleIndexToListIndex(startIndex)

        val list = recommendedBrandListHashMap.value?.get(dpCateId)
        if(!CommonUtil.isNullOrZeroSizeForList(list)) {
            mainFragment.insertList(realStartIndex, list, homeTabId)
        }

        // Returns the size of the stored list even when it is empty, which gives 0.
        return list?.size ?: 0
    }

    /**
     * DMBR05 탭 하단에 추가되는 스타일/브랜드 리스트 시작 인덱스 위치
     */
    fun getDMBR05RankingStartIndex(dpCateId : String?, mainFragment : MainFragment?) : Int {
        if(mainFragment == null) {
            return -1
        }

        // Only the selected tab's category gets a start index; any other dpCateId gives -1.
        val tabModuleModel = tabModuleModel.value

        if (tabModuleModel is DMBR05Model) {
            val selectedDpCateId = getSelectedDpCateId(tabModuleModel)

            if (dpCateId != null && selectedDpCateId != null && TextUtils.equals(dpCateId, selectedDpCateId)) {
                val tabModuleRealIndex = getDMBR05TabModuleIndex(mainFragment)
                // A tab that is not found gives -1.
                if (tabModuleRealIndex >= 0) {
                    // DMBR05 탭 인덱스 + 추천 리스트 갯수 +  스타일/브랜드 리스트 수 + 1
                    return mainFragment.moduleIndexToListIndex(tabModuleRealIndex + getRecommendedListSize(dpCateId) + getRankingListSize(dpCateId) + 1)
                }
            }
        }
        return -1
    }

    /**
     * MainFragment상 DMBR05 리스트 인덱스 위치
     */
    fun getDMBR05TabModuleIndex(mainFragment : MainFragment?) : Int {
        if(mainFragment == null) {
            return -1
        }

        val tabModuleModel = tabModuleModel.value

        // Outside the current home tab this returns -1, so every caller that relies on it does
        // nothing.
        if(mainFragment.isCurrentHomeTab && tabModuleModel is DMBR05Model) {
            // indexOf also gives -1 when the tab model is not in moduleList.
            return mainFragment.moduleList.indexOf(tabModuleModel)
        }
        return -1
    }

    /**
     * 현재 로드된 스타일/브랜드 리스트 갯수 반환
     */
    fun getRankingListSize(dpCateId : String?) : Int {
        if(dpCateId != null) {
            return _totalRankingBrandListHashMap.value?.get(dpCateId)?.size ?: 0
        }
        return 0
    }

    /**
     * 선택된 탭의 dpCateId 반환
     */
    fun getSelectedDpCateId(tabModuleModel : DMBR05Model?) : String? {
        tabModuleModel?.let {
            // Reads the tuple at selectedIndex; a null list or a null tuple gives null.
            return it.contApiTupleList?.get(it.selectedIndex)?.contVal
        }
        return null
    }

    /**
     * 탭영역 하단의 브랜드 리스트 로딩 모델 반환
     */
    fun getTabLoadingModel(dpCateId : String?, mainFragment : MainFragment?) : DMBR05LoadingModel? {
        if(mainFragment == null) {
            return null
        }

        val startIndex = getDMBR05RankingStartIndex(dpCateId, mainFragment)
        if(startIndex < 0) {
            return null
        }

        // Returns the row at the start index only when it is a loading model, so a brand row at
        // that spot gives null.
        if(startIndex < mainFragment.moduleList.size
            && mainFragment.moduleList.get(startIndex) is DMBR05LoadingModel) {
            return mainFragment.moduleList.get(startIndex) as DMBR05LoadingModel
        }
        return null
    }

    /**
     * TabGroup 관련 데이터 리스트 삭제
     */
    fun removeTabSubModules(groupId : Int, mainFragment : MainFragment?) {
        // A groupId of -1 stands for no tab group, so nothing is removed.
        if(groupId == -1) {
            return
        }

        if(mainFragment == null) {
            return
        }

        val tabModuleRealIndex = getDMBR05TabModuleIndex(mainFragment)
        if(tabModuleRealIndex < 0) {
            return
        }

        // Scanning starts at the row right after the tab module.
        val startIndex = tabModuleRealIndex + 1
        var removeCount = 0

        val size = mainFragment.moduleList.size
        // Counts only the unbroken run of loading and brand rows of this group after the tab; the
        // first row that does not match ends the scan.
        for(i in startIndex until size) {
            var model : ModuleModel? = null
            try {
                model = mainFragment.moduleList.get(i)
            } catch (e : Exception) {

            }

            // 탭 하단에 추가되는 데이터가 TabGroup에 해당하는 아이템이면 해당 데이터 삭제
            if(model is DMBR05LoadingModel) {
                val loadingModel = model
                if(loadingModel.groupId == groupId) {
                    removeCount++
                    continue
                }

            } else if(model is BrandEntities.BaseDMBR05RepBrandInfo) {
                val brandInfoModel = model
                if(brandInfoModel.getItemGroupId() == groupId) {
                    removeCount++
                    continue
                }
            }
            break
        }

        val realListIndex = mainFragment.moduleIndexToListIndex(startIndex)
        if(removeCount > 0) {
            // Worked example: tab at 3, rows 4 and 5 in the group and row 6 not, gives removeCount
            // 2, removed in one call starting at row 4's list index.
            mainFragment.removeList(realListIndex, removeCount)
        }
    }

    /**
     * 스타일/브랜드 리스트 로드 요청
     */
    fun requestRankingModuleList(pageNumber : Int, contentsApiTuple : DMBR05Model.ContentsApiTuple?, mainFragment : MainFragment?, homeTabId : String?, isRetrying : Boolean = false) {
        if(contentsApiTuple == null) {
            return
        }

        val dpCateId = contentsApiTuple.contVal ?: return
        val groupId = contentsApiTuple.groupId

        // A category with no entry gets a fresh PagingInfo, so a request can still go out before
        // selectTab has stored one.
        var pageInfo = _pagingInfo.value?.get(dpCateId) ?: PagingInfo()

        OShoppingLog.DEBUG_LOG(TAG, "$RANKING_TAG, requestRankingModuleList, dpCateId: $dpCateId, pageNumber: $pageNumber, pageInfo page: ${pageInfo.pageNumber}, seeMore: ${pageInfo.seeMoreInfo}")

        if(mainFragment != null && groupId > -1 && pageInfo.seeMoreInfo
            && (isRetrying || pageInfo.pageNumber < pageNumber)) {
            // 탭 하단 로딩 뷰 추가
            val loadingModel = addTabLoadingView(groupId, contentsApiTuple, mainFragment, homeTabId)
            loadingModel?.loadingViewType = DMBR05LoadingModel.Companion.DataLoadingType.LOADING

            // The page number is stored before the call, so a second call for this page while it
            // loads is turned away.
            pageInfo.pageNumber = pageNumber
            _pagingInfo.value?.put(dpCateId, pageInfo)

            val paramMap = hashMapOf<String, Any>()
            paramMap["dpCateId"] = dpCateId
            // Staff flag and discount rate are read from the fragment's context when the request
            // is built.
            paramMap["cjEmpYn"] = LoginSharedPreference.isStaff(mainFragment.context)
            paramMap["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(mainFragment.context)
            paramMap["pmType"] = "M"
            paramMap["pagingType"] = PAGE_TYPE_SEE_MORE
            paramMap["pageNumber"] = pageNumber

            // This is paired with onTabEnter in the success and error callbacks.
            HomeTabLandingManager.onTabLeave(mainFragment)

            ApiListService.api(UrlHostConstants.getDisplayHost())
                .getRankingBrandList(paramMap)
                .subscribeOn(Schedulers.io())			//실행은 io쓰레드에서
                .observeOn(AndroidSchedulers.mainThread())		//결과를 수신할 스케줄러
                .subscribe(
                    { response ->
                        try {
                            // Runs first in this callback, ahead of any early return, so each
                            // onTabLeave is matched.
                            HomeTabLandingManager.onTabEnter(mainFragment)

                            val apiRequestManager = ApiRequestManager()

                            if(!apiRequestManager.isRequestSuccess(response)) {
                                setDataError(loadingModel, mainFragment)
                                return@subscribe
                            }

                            val result = response.body()
                            if(!apiRequestManager.isApiRequestSuccess(result)) {
                                setDataError(loadingModel, mainFragment)
                                return@subscribe
                            }

                            // The map is read again, so the see-more flag is written to the entry
                            // held now rather than the one captured before the request.
                            pageInfo = _pagingInfo.value?.get(dpCateId) ?: PagingInfo()
                            // A missing see-more tuple is treated as no more data, which stops
                            // further paging.
                            pageInfo.seeMoreInfo = result?.result?.seeMoreInfoTuple?.existMoreData ?: false
                            _pagingInfo.value?.put(dpCateId, pageInfo)

                            OShoppingLog.DEBUG_LOG(TAG, "$RANKING_TAG requestRankingModuleList list size: ${result?.result?.list?.size}, seeMoreInfo: ${_pagingInfo.value?.get(dpCateId)?.seeMoreInfo}")

                            if(CommonUtil.isNullOrZeroSizeForList(result?.result?.list)) {
                                // 다음 데이터가 있는지 확인 후 다시 데이터 요청
                                if(_pagingInfo.value?.get(dpCateId)?.seeMoreInfo == true) {
                                    setLoadingViewType(DMBR05LoadingModel.Companion.DataLoadingType.LOADING, loadingModel, mainFragment)
                                    // An empty page with more data behind it chains a request for
                                    // the next page and keeps the loading row showing.
                                    requestRankingModuleList(pageNumber + 1, contentsApiTuple, mainFragment, homeTabId, isRetrying)
                                    return@subscribe
                                }

                                // 데이터가 없습니다. 화면 리프레시 뷰 생성
                                val loadingViewType = if(getRankingListSize(dpCateId) > 0) {
                                    DMBR05LoadingModel.Companion.DataLoadingType.NONE
                                } else {
                                    DMBR05LoadingModel.Companion.DataLoadingType.EMPTY
                                }

                                setLoadingViewType(loadingViewType, loadingModel, mainFragment)
                                return@subscribe
                            }

                            // 정상 데이터가 있으면 로딩뷰 삭제
                            setLoadingViewType(DMBR05LoadingModel.Companion.DataLoadingType.NONE, loadingModel, mainFragment)

                            val list = result?.result?.list ?: return@subscribe

                            // 이전에 로드된 리스트 포지션
                            val totalList = _totalRankingBrandListHashMap.value?.get(dpCateId) ?: arrayListOf()
                            // The page's indexes continue from the count already inserted; the
                            // total grows only when addTabRankingBrandModules runs.
                            val firstPosition = totalList.size

                            // 앞/뒤 상품리스트와의 정보를 위한 데이터 처리
                            parseRankingData(dpCateId, firstPosition, contentsApiTuple, list)

                            // 스타일/브랜드 리스트 데이터 업데이트
                            _rankingBrandList.postValue(ArrayList(list))

                        } catch(e : Exception) {
                            // Any exception while handling the response turns the loading row into
                            // an error row.
                            setDataError(loadingModel, mainFragment)
                        }

                    },
                    { error ->
                        HomeTabLandingManager.onTabEnter(mainFragment)
                        error.printStackTrace()
                        // A network or stream error also turns the loading row into an error row.
                        setDataError(loadingModel, mainFragment)
                    }
                )
        }
    }

    /**
     * 페이징 관련 데이터 리셋
     */
    fun resetPagingInfoData() {
        // Both maps are cleared for every category, not only the selected one; clearing in place
        // does not notify observers.
        _pagingInfo.value?.clear()
        _totalRankingBrandListHashMap.value?.clear()
    }

    /**
     * 탭 선택 변경
     */
    fun selectTab(byUser : Boolean, tabModuleModel : DMBR05Model?) {
        // Returns at once when there is no tab model, no tuple list or no tuple at selectedIndex.
        val contApiTuple = tabModuleModel?.contApiTupleList?.get(tabModuleModel.selectedIndex) ?: return

        val dpCateId = contApiTuple.contVal ?: return

        if(_pagingInfo.value == null) {
            // setValue must run on the main thread, so selectTab is expected to be called there.
            _pagingInfo.value = HashMap()
        }

        if(_pagingInfo.value?.get(dpCateId) == null) {
            // Gives the category a PagingInfo at page 0 so the check below can read its page
            // number.
            _pagingInfo.value?.put(dpCateId, PagingInfo())
        }

        // 기존 브랜드/스타일 리스트 삭제
        // 페이지 정보 요청안한 상태(0페이지)면 페이징 데이터 초기화
        if(byUser
            || (_pagingInfo.value?.get(dpCateId)?.pageNumber == 0)) {
            // A user tap always resets paging; otherwise paging resets only when no page has been
            // requested yet for this category.
            resetPagingInfoData()
        }
        else {
            // 페이징 데이터 요청한 상태면 리턴
            return
        }

        // 선택된 탭 모델 업데이트
        _tabModuleModel.setValue(tabModuleModel!!)
    }

    /**
     * 각 탭의 추천 브랜드 리스트 ArrayList로 변환
     */
    fun setRecommendBrandList(deckTabModel : DMBR05Model?) {
        // Each tuple is handled on its own; a tuple with no contVal or no brand list is skipped.
        deckTabModel?.contApiTupleList?.forEach { contApiTuple ->
            val cateId = contApiTuple?.contVal ?: return@forEach

            val brandList = contApiTuple.repBrandList ?: return@forEach

            brandList.forEachIndexed { index, brandInfo ->
                brandInfo.isFirstItem = index == 0
                brandInfo.isLastItem = index == brandList.size - 1
                brandInfo.contentsApiTuple = contApiTuple
                brandInfo.index = index
            }

            // An empty brand list leaves any entry already stored for that category in place.
            if(!CommonUtil.isNullOrZeroSizeForList(brandList)) {
                var dpCateIdBrandMap = _recommendedBrandListHashMap.value

                if(dpCateIdBrandMap == null) {
                    dpCateIdBrandMap = hashMapOf()
                }

                dpCateIdBrandMap[cateId] = ArrayList(brandList)

                // The map is set again after each category, so observers may be notified once per
                // tuple.
                _recommendedBrandListHashMap.value = dpCateIdBrandMap
            }
        }
    }
}
