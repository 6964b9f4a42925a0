/*
 * Holds the data for a hamburger menu screen and loads it through use cases in viewModelScope,
 * publishing results and loading or error flags as observable LiveData. Main menu data and the
 * brand list come through use cases handed to the base class. Favorite ("zzim") brands and brand
 * search use four more use cases that setZzimUseCases must supply first. The favorite map is built
 * by matching favorite brand codes against the already loaded brand list, so loadBrandList has to
 * succeed before loadZzimBrandList or saveZzimBrand can fill the map. Saving and removing then
 * edit that same map and re-post it.
 */
package com.velbenor.cjmall.hmb.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.brand.entity.ZzimBrandListEntity
import com.velbenor.cjmall.domain.brand.param.RemoveZzimBrandParameter
import com.velbenor.cjmall.domain.brand.param.SaveZzimBrandParameter
import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import com.velbenor.cjmall.domain.brand.param.ZzimBrandListParameter
import com.velbenor.cjmall.domain.brand.usecase.RemoveZzimBrandUseCase
import com.velbenor.cjmall.domain.brand.usecase.SaveZzimBrandUseCase
import com.velbenor.cjmall.domain.brand.usecase.SearchBrandUseCase
import com.velbenor.cjmall.domain.brand.usecase.ZzimBrandListUseCase
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerMenuBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandBasic
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandOriginEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuMainEntity
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import kotlinx.coroutines.launch
import livedata.MutableLiveState
import livedata.Resource
import result.ApiResult
import kotlinx.coroutines.Dispatchers

class HamburgerMenuViewModel(
    hmbMainUseCase: HamburgerMenuMainUseCase,
    hmBrandListUseCase: HamburgerMenuBrandListUseCase,
    timeStampUseCase: TimeStampUseCase
) : BaseActivityViewModel(hmbMainUseCase, hmBrandListUseCase, timeStampUseCase) {


    /**
     * These stay null until setZzimUseCases runs; until then loadZzimBrandList, saveZzimBrand,
     * removeZzimBrand and searchBrand skip the call through ?.let and publish nothing.
     */
    private var zzimBrandListUseCase: ZzimBrandListUseCase? = null
    private var saveZzimBrandUseCase: SaveZzimBrandUseCase? = null
    private var removeZzimBrandUseCase: RemoveZzimBrandUseCase? = null
    private var searchBrandUseCase: SearchBrandUseCase? = null

    /**
     * A plain flag kept for the screen; since it lives in the ViewModel it outlives configuration
     * changes such as rotation.
     */
    private var stateFlag = false

    private val brandListUseCase = hmBrandListUseCase

    private val _mainData = MutableLiveState<HamburgerMenuMainEntity>()
    val mainData : LiveData<Resource<HamburgerMenuMainEntity>>
        get() = _mainData
    private val _mainLoading = MutableLiveState<Boolean>()
    val mainLoading : LiveData<Resource<Boolean>>
        get() = _mainLoading
    private val _mainError = MutableLiveState<Boolean>()
    val mainError : LiveData<Resource<Boolean>>
        get() = _mainError


    private val _brandListLoading = MutableLiveState<Boolean>()
    private val brandListLoading : LiveData<Resource<Boolean>>
        get() = _brandListLoading
    private val _brandListError = MutableLiveState<Boolean>()
    val brandListError : LiveData<Resource<Boolean>>
        get() = _brandListError

    private val _brandListData = MutableLiveState<DisplayHamburgerMenuBrandEntity>()
    val brandListData : LiveData<Resource<DisplayHamburgerMenuBrandEntity>>
        get() = _brandListData

    private val _searchResult = MutableLiveState<ArrayList<*>>()
    val searchResult : LiveData<Resource<ArrayList<*>>>
        get() = _searchResult

    private val _searchLoading = MutableLiveState<Boolean>()
    val searchLoading : LiveData<Resource<Boolean>>
        get() = _searchLoading

    /**
     * Favorite brands keyed by repBrandCd, in insertion order. Null means the favorites are not
     * built or were cleared.
     */
    private val _zzimHashSet = MutableLiveData<LinkedHashMap<String, HamburgerMenuBrandBasic>?>()
    private val zzimHashSet: LiveData<LinkedHashMap<String, HamburgerMenuBrandBasic>?>
        get() = _zzimHashSet

    private val _zzimLoading = MutableLiveData<Boolean>()
    val zzimLoading : LiveData<Boolean>
        get() = _zzimLoading

    /**
     * Sets the flags before launching so observers see loading and no error while the request
     * runs. On success the cast to a nullable entity lets null data be published as null. On
     * failure mainData keeps its last value.
     */
    override fun loadHamburgerMenuMainData(param: HamburgerMenuMainParameter) {

        _mainError.postData(false)
        _mainLoading.postData(true)

        viewModelScope.launch {
            hmbMainUseCase(param) {
                when (it) {
                    is ApiResult.Success -> {
                        _mainError.setData(false)
                        _mainLoading.postData(false)
                        _mainData.setData(it.data as HamburgerMenuMainEntity?)
                    }
                    is ApiResult.Failure -> {
                        _mainLoading.postData(false)
                        _mainError.setData(true)
                    }
                }
            }
        }
    }

    fun loadBrandList(param: HamburgerMenuBrandListParameter) {

        // Same pattern as the main menu load, but the coroutine is launched explicitly on
        // Dispatchers.Main.
        _brandListLoading.postData(true)
        _brandListError.postData(false)

        viewModelScope.launch(Dispatchers.Main) {
            hmBrandListUseCase(param) {
                when (it) {
                    is ApiResult.Success -> {
                        _brandListLoading.setData(false)
                        _brandListError.setData(false)
                        _brandListData.setData(it.data as DisplayHamburgerMenuBrandEntity?)
                    }
                    is ApiResult.Failure -> {
                        _brandListLoading.setData(false)
                        _brandListError.setData(true)
                    }
                }
            }
        }
    }

    fun loadZzimBrandList(param: ZzimBrandListParameter) {

        viewModelScope.launch {
            zzimBrandListUseCase?.let {
                it(param) {
                    when(it) {
                        is ApiResult.Success -> {
                            // The !! throws if the response has no brandList, and the cast throws
                            // if data is of another type.
                            val brandCodes = (it.data as ZzimBrandListEntity).brandList!!

                            val resource = _brandListData.value
                            val data = resource?.data
                            val allList = data?.originEntityList

                            // Yields null when the brand list has not been loaded, so favorites
                            // can only be resolved against a loaded list. Entries that are not
                            // HamburgerMenuBrandItemEntity pass null to contains.
                            val filteredList = if (resource != null && data != null && allList != null) {
                                allList.filterTo(ArrayList<HamburgerMenuBrandOriginEntity>()) {
                                    brandCodes.contains((it as? HamburgerMenuBrandItemEntity)?.repBrandCd)
                                }
                            } else null

                            if (filteredList == null) {
                                _zzimHashSet.postValue(null)
                            } else {
                                val map = LinkedHashMap<String, HamburgerMenuBrandBasic>()
                                // Items without a repBrandCd are skipped. A later item with the
                                // same code replaces the earlier value but keeps its place.
                                // Example: list entries with codes "B1", "B2", "B1" and favorite
                                // codes ["B1"] give a map with the single key "B1" holding the
                                // third entry.
                                filteredList.forEach { i ->
                                    (i as? HamburgerMenuBrandItemEntity)?.let {
                                        map[it.repBrandCd ?: return@forEach] = it
                                    }
                                }
                                _zzimHashSet.postValue(map)
                            }
                            // Only the success branch sets zzimLoading to false.
                            _zzimLoading.postValue(false)
                        }

                        is ApiResult.Failure -> {
                            _zzimLoading.postValue(true)
                        }
                    }
                }
            }
        }
    }

    interface ZzimActionCallback

    fun removeZzimBrand(param: RemoveZzimBrandParameter, callback: ZzimActionCallback) {
        viewModelScope.launch {
            removeZzimBrandUseCase?.let {
                it(param) {
                    // Read before the branch so both outcomes work on the same map instance.
                    val zzimBrandCdHashSet = _zzimHashSet.value
                    when(it) {
                        is ApiResult.Success -> {
                            val brandCd = param.brandCd
                            // The map is changed in place and the same instance is posted again so
                            // observers are notified. If no map exists yet, a successful removal
                            // posts nothing.
                            if (zzimBrandCdHashSet != null) {
                                zzimBrandCdHashSet.remove(brandCd)
                                _zzimHashSet.postValue(zzimBrandCdHashSet)
                            }
                        }
                        is ApiResult.Failure -> {
                            // On failure the current map is posted unchanged, which makes
                            // observers redraw the state from before the request.
                            _zzimHashSet.postValue(zzimBrandCdHashSet)
                        }
                    }
                }
            }
        }
    }

    fun saveZzimBrand(param: SaveZzimBrandParameter, callback: ZzimActionCallback) {
        viewModelScope.launch {
            saveZzimBrandUseCase?.let {
                it(param) {
                    // A var because a new map is created when none exists yet.
                    var zzimBrandCdHashSet = _zzimHashSet.value
                    when(it) {
                        is ApiResult.Success -> {
                            val brandCode = param.brandCd
                            val resource = _brandListData.value
                            val data = resource?.data
                            val allList = data?.originEntityList

                            // Picks the loaded list entries whose repBrandCd equals the saved
                            // code. If the brand list is not loaded, nothing is posted at all.
                            val filteredList = if (resource != null && data != null && allList != null) {
                                allList.filterTo(ArrayList<HamburgerMenuBrandOriginEntity>()) {
                                    (it as? HamburgerMenuBrandItemEntity)?.repBrandCd == brandCode
                                }
                            } else null

                            if (filteredList != null) {

                                // A first save with no map yet starts an empty insertion-ordered
                                // map.
                                if (zzimBrandCdHashSet == null) {
                                    zzimBrandCdHashSet = linkedMapOf<String, HamburgerMenuBrandBasic>()
                                }

                                // Adding a code that is already present replaces its value without
                                // moving it. If no list entry matches, the map is posted
                                // unchanged, or empty if it was just created. Example: saving "B3"
                                // into {"B1"} where the list has one "B3" entry gives {"B1",
                                // "B3"}.
                                filteredList.forEach { i ->
                                    (i as? HamburgerMenuBrandItemEntity)?.let {
                                        zzimBrandCdHashSet[it.repBrandCd ?: return@forEach] = it
                                    }
                                }

                                _zzimHashSet.postValue(zzimBrandCdHashSet)
                            }
                        }
                        is ApiResult.Failure -> {
                            // Failure re-posts the existing map, which may be null.
                            _zzimHashSet.postValue(zzimBrandCdHashSet)
                        }
                    }
                }
            }
        }
    }

    fun searchBrand(param: SearchBrandParameter) {
        viewModelScope.launch {
            searchBrandUseCase?.let {
                it(param) {
                    when(it) {
                        is ApiResult.Success -> {
                            // On success the loading flag is cleared and the result list, possibly
                            // null, is published.
                            _searchLoading.setData(false)
                            _searchResult.setData(it.data as ArrayList<*>?)
                        }
                        is ApiResult.Failure -> {
                            _searchLoading.setData(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs with getStateFlag; no LiveData is involved, so nothing is notified of changes.
     */
    fun setStateFlag(newState: Boolean) {
        this.stateFlag = newState
    }

    fun getStateFlag(): Boolean = stateFlag

    /**
     * Must run before any favorite or search call. Each call replaces all four use cases.
     */
    fun setZzimUseCases(
        zzimBrandCodeListUseCase: ZzimBrandListUseCase,
        saveZzimBrandUseCase: SaveZzimBrandUseCase,
        removeZzimbrandUseCase: RemoveZzimBrandUseCase,
        hamburgerSearch: SearchBrandUseCase
    ) {
        zzimBrandListUseCase = zzimBrandCodeListUseCase
        this.saveZzimBrandUseCase = saveZzimBrandUseCase
        this.removeZzimBrandUseCase = removeZzimbrandUseCase
        searchBrandUseCase = hamburgerSearch
    }

    fun clearSearchResult() {
        // Publishes null so observers can tell a cleared search apart from an empty result list.
        _searchResult.setData(null)
    }

    fun clearZzimHashSet() {
        // Uses postValue, so it may be called off the main thread. If several posts are made
        // before the main thread runs, only the last one is delivered.
        _zzimHashSet.postValue(null)
    }

    /**
     * Exposes the favorite map read-only, because the backing property is private.
     */
    fun getBrandZzimHashSet(): LiveData<LinkedHashMap<String, HamburgerMenuBrandBasic>?> {
        return zzimHashSet
    }
}
