/*
 * Shows a product list for a bottom sheet: a two-column grid with optional horizontal category
 * tabs, filled from a LiveData of ApiResult. Once the view is attached, the observer switches
 * between skeleton, retry view and list for each emitted value. A loaded entity is grouped into
 * itemMap before initUI builds the tabs and fills the grid. Tab taps only swap the grid contents
 * from itemMap and send no new request. The retry button and login/logout events from the event
 * bus both show the skeleton and call retryCallBack, and the next result arrives through the same
 * observer.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.bottomsheet

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import result.ApiResult
import callback.ButtonClickCallback
import callback.ItemClickCallback
import app.databinding.ProductOtherItemListBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.manager.broadcast.entity.BroadcastOtherItemListEntity
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.bottomsheet.component.MBRD10AOtherProductListAdapter
import com.velbenor.log.module.hometab.mbrd10.LogMBRD10A

/**
 * data is observed only while the view is attached to a lifecycle owner, and homeTabId is passed
 * on to the adapter and every log call.
 */
class MBRD10AProductListBottomSheetView @JvmOverloads constructor(
    context: Context,
    val uiModel: MBRD10ABaseUiModel,
    val data: MutableLiveData<ApiResult<*>?>,
    val retryCallBack: () -> Unit,
    private val itemClickCallBack: ItemClickCallback? = null,
    private val buttonCallBack: ButtonClickCallback? = null,
    private val moveToOrderView: ((ItemInfoUiModel) -> Unit)? = null,
    private val homeTabId: String?,
) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ProductOtherItemListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_mbrd10a_product_other_item_list,
        this,
        true
    )

    private val listAdapter = MBRD10AOtherProductListAdapter(itemClickCallBack, buttonCallBack, moveToOrderView, homeTabId)
    private val sortingTabAdapter = SortingTabAdapter()

    /** 이벤트 버스 리시버 **/
    private var mEventBusReceiver: EventBusManager.OnEventBusListener? = null

    /**
     * null means loading and shows the skeleton; Failure, a Success with null data and any other
     * ApiResult type all show the retry view; only a Success with an entity shows the list.
     */
    private val entityObserver = Observer<ApiResult<*>?> {
        when (it) {
            null -> {
                binding.layoutSkeleton.root.visibility = View.VISIBLE
                binding.listProduct.visibility = View.GONE
                binding.refreshView.visibility = View.GONE
            }
            is ApiResult.Failure -> {
                binding.layoutSkeleton.root.visibility = View.GONE
                binding.listProduct.visibility = View.GONE
                binding.refreshView.visibility = View.VISIBLE
            }
            else -> {
                // The cast expects the Success payload to be this entity type or null.
                val entity = if(it is ApiResult.Success<*>) it.data as BroadcastOtherItemListEntity? else null

                if(entity == null) {
                    binding.layoutSkeleton.root.visibility = View.GONE
                    binding.listProduct.visibility = View.GONE
                    binding.refreshView.visibility = View.VISIBLE
                } else {
                    binding.layoutSkeleton.root.visibility = View.GONE
                    binding.refreshView.visibility = View.GONE
                    binding.listProduct.visibility = View.VISIBLE
                    // Must run before initUI, because initUI and the tab click handler read the
                    // grid contents from itemMap.
                    itemMap = categorizingData(entity)
                    initUI(entity)
                }
            }
        }
    }

    /**
     * Keys are category names in insertion order: "전체" first, "그외" second, then each category that
     * matched at least one item; categories with the same ctgNm share one key.
     */
    private var itemMap = linkedMapOf<String, MutableList<ItemInfoUiModel?>>()
    /**
     * Kept across reloads so the same tab stays selected; initUI resets it to 0 when the new
     * category list is shorter.
     */
    private var selectedCategoryIndex = 0

    init {
        //스겔레톤 노출
        binding.layoutSkeleton.root.visibility = View.VISIBLE
        binding.refreshView.visibility = View.GONE

        with(binding.listProduct) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = listAdapter

            if(itemDecorationCount == 0) {
                this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        val itemCount = parent.adapter?.itemCount ?: 0

                        if(position == RecyclerView.NO_POSITION) return

                        // 좌우 spacing 6dp
                        if (position % 2 == 0) {
                            outRect.right = ConvertUtil.dpToPixel(parent.context, 6)
                        } else {
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                        }
                        //하단은 마지막 행만 60dp 적용
                        val isLastRow = (position >= itemCount - (if (itemCount % 2 == 0) 2 else 1))
                        outRect.bottom = if(isLastRow) ConvertUtil.dpToPixel(parent.context, 60) else ConvertUtil.dpToPixel(parent.context, 24)
                    }
                })

            }
        }

        binding.listSorting.sortingType = SortingTabRecyclerView.SortingType.TYPE01

        //refreshView
        binding.refreshView.setTextStyle(R.style.t5)
        // The retry button hides the list and retry view and shows the skeleton; the observer then
        // redraws when data emits again.
        binding.refreshView.initView(null) {
            binding.layoutSkeleton.root.visibility = View.VISIBLE
            binding.listProduct.visibility = View.GONE
            binding.refreshView.visibility = View.GONE
            retryCallBack.invoke()
        }

        // Registered once from init and removed in onDetachedFromWindow.
        registerBroadcastReceiver()

        binding.listSorting.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var isUserAction = false // 유저의 직접적인 스크롤인지 확인용

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Logs one swipe per drag once scrolling settles; scrolls started by code
                    // never enter DRAGGING, so they are not logged.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //스크롤 애니메이션 재생 중에는 로깅 생략해 중복 방지
                        if (isUserAction) {
                            LogMBRD10A().sendOtherItemLayerCategorySwipeAction(uiModel, homeTabId)
                            isUserAction = false
                        }
                    }
                     RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 사용자가 스크롤을 시작할 때
                        isUserAction = true
                    }
                }
            }
        })
    }

    /**
     * Returns an empty map if either list is null. Each item goes to the first category whose
     * ctgIdList contains its ctgId, or to "그외" otherwise, and every item is also in "전체". Example:
     * A has ids [1,2], B has [3], and items have ctgId 1, 3, 9; the result is 전체 [1,3,9], 그외 [9],
     * A [1], B [3]. The method also changes data.categoryList so that its indices match the tabs.
     */
    private fun categorizingData(data: BroadcastOtherItemListEntity): LinkedHashMap<String, MutableList<ItemInfoUiModel?>> {
        val resultMap = linkedMapOf<String, MutableList<ItemInfoUiModel?>>()
        val categoryList = data.categoryList ?: return resultMap
        val itemInfoList = data.otherItemList ?: return resultMap

        resultMap["전체"] = itemInfoList.map { item ->
            item?.run { toUiModel() }
        }.toMutableList()
        // Created up front, so a successful grouping always has at least two keys, which
        // initSorting relies on.
        resultMap["그외"] = mutableListOf()

        itemInfoList.forEach {  itemInfo ->
            var isGyticMatched = false

            for (header in categoryList) {
                //구분지을 기준값
                if(header?.ctgIdList?.contains(itemInfo?.ctgId) == true) {
                    resultMap.getOrPut(header.ctgNm ?: "") { mutableListOf() }.add(
                        itemInfo?.run { toUiModel() })
                    isGyticMatched = true
                    break
                }
            }

            if (!isGyticMatched) {
                resultMap["그외"]?.add(itemInfo?.run { toUiModel() })
            }

        }

        //카테고리 명 생성(임의 생성)
        if (data.categoryList?.firstOrNull()?.run { ctgIdList == null && ctgNm == "전체" } != true) {
            data.categoryList?.add(0,BroadcastOtherItemListEntity.CategoryInfo(null,"전체"))

            //그외 항목이 있을 때만 그외 카테고리 명을 추가함
            if (data.categoryList?.size != 1 && (resultMap["그외"] ?: mutableListOf()).isNotEmpty()) {
                data.categoryList?.add(BroadcastOtherItemListEntity.CategoryInfo(null,"그외"))
            }
        }

        return resultMap
    }

    private fun initSorting(data: BroadcastOtherItemListEntity) {
        //카테고리가 전체와 그외만 있을경우 탭을 노출하지 않는다.
        if(itemMap.size <= 2) {
            binding.listSorting.visibility = View.GONE
            return
        } else {
            binding.listSorting.visibility = View.VISIBLE
        }
        //SortingTabRecyclerView
        data.categoryList?.let {
            val sortingTabList = ArrayList<SortingTabInfo>(it.size)
            // Tabs come from categoryList, not itemMap, so a category that matched no item still
            // gets a tab and its lookup in itemMap returns null.
            it.forEachIndexed { index, category ->
                val tabId = index + 1
                sortingTabList.add(SortingTabInfo(tabName = category?.ctgNm, tabUnselectedIconUrl = null, tabSelectedIconUrl = null, tabId = tabId.toString(), frontDpSeq = tabId))
            }

            // The initial selection is the remembered index. A tap updates the selection, swaps
            // the grid to that category's items and passes a 1-based position to the adapter.
            sortingTabAdapter.setData(sortingTabList, selectedPosition = selectedCategoryIndex)  { index, item ->
                sortingTabAdapter.setSelectedPosition(index)
                selectedCategoryIndex = index
                listAdapter.setData(item?.tabName, itemMap[item?.tabName], index + 1)
                // Posted so the scroll runs after the adapter has taken the new list.
                binding.listProduct.post {
                    binding.listProduct.scrollToPosition(0)
                }
                LogMBRD10A().sendOtherItemLayerCategoryClickAction(uiModel, homeTabId = homeTabId, tabInfo = item, categoryPosition = (index + 1).toString())
            }
            binding.listSorting.scrollToCenter(0, false)
            binding.listSorting.adapter = sortingTabAdapter
            binding.listSorting.layoutManager = LinearLayoutManager(binding.listSorting.context,
                LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun initUI(data: BroadcastOtherItemListEntity) {
        // Example: with tab 3 selected, a reload that brings only 2 categories resets the index to
        // 0 ("전체").
        if (selectedCategoryIndex >= (data.categoryList?.size ?: 0)) selectedCategoryIndex = 0
        initSorting(data)

        //RecyclerView SetData
        val productKey = data.categoryList?.get(selectedCategoryIndex)?.ctgNm ?: "전체"
        val itemList = itemMap[productKey]
        //카테고리가 하나만 있을 때는 카테고리명을 노출하지 않는다.
        listAdapter.setData( if(data.categoryList?.size == 1) null else productKey, itemList, selectedCategoryIndex)

        // Counts all items in the response, including null entries.
        binding.textCount.text = (data.otherItemList?.size ?: 0).toString()
    }

    private fun registerBroadcastReceiver() {
        // The null check keeps the listener from being registered twice.
        if (mEventBusReceiver == null) {
            val actionList = mutableListOf<String>().apply {
                add("action_user_login")
                add("action_adult_login")
                add("action_user_logout")
            }
            mEventBusReceiver = object : EventBusManager.OnEventBusListener {
                override fun onMessage(event: EventBusData) {
                    // 로그인 상태가 바뀌면 목록을 다시 불러오고 맨 위로 스크롤한다.
                    event.intent?.action.let { action ->
                        when(action) {
                            "action_user_login", "action_adult_login", "action_user_logout" -> {
                                // Only the skeleton is forced visible here; the list and retry
                                // view keep their state until the observer handles the next value.
                                binding.layoutSkeleton.root.visibility = View.VISIBLE
                                retryCallBack.invoke()

                                binding.listProduct.post {
                                    binding.listProduct.scrollToPosition(0)
                                }
                            }
                        }
                    }
                }
            }
            // Not null here, because it was assigned just above.
            EventBusManager.getInstance().register(mEventBusReceiver!!, actionList)
        }
    }

    private fun unregisterBroadcastReceiver() {
        // Clearing the field lets registerBroadcastReceiver register a new listener if it is
        // called again.
        mEventBusReceiver?.let {
            EventBusManager.getInstance().unregister(it)
            mEventBusReceiver = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner nothing is observed. On each attach LiveData delivers its
        // latest value, which is why categorizingData guards against inserting "전체" twice.
        ViewTreeLifecycleOwner.get(this)?.also {
            data.observe(it, entityObserver)
        }

    }

    override fun onDetachedFromWindow() {
        // Runs before super so no bus event reaches the view after it leaves the window.
        unregisterBroadcastReceiver()
        super.onDetachedFromWindow()
    }

    fun setCloseEvent(closeEvent: () -> Unit) {
        // Each call replaces the previous close listener.
        binding.buttonClose.setOnClickListener {
            closeEvent.invoke()
        }
    }

}
