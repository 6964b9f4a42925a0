/*
 * Shows the sticky category header of the ranking module: either one horizontal list of
 * first-level tabs, or, when the selected first-level category has second-level entries, a button
 * that opens a bottom-sheet picker of first-level categories beside a list of second-level tabs.
 * setData must run first; it stores the entity, tab id and fragment, picks the layout, and saves
 * the measured height once layout is done. A list tap or a picker choice posts new positions to
 * the entity and requests filtered data through moduleManager. If the selection did not change, it
 * only scrolls back to the module's first position. isTwoDepthCategory decides both the list's
 * first left offset and which half of categoryIndex a tap updates.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortingStickyTabBinding
import com.ralnomex.ecomm.common.sticky.view.StickyHeader
import com.velbenor.AppResources
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.adapter.MRNK03ACategoryStickyAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.option.MRNK03AOptionView
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 상품랭킹 A타입 카테고리 스티키 파츠
 */
class MRNK03ACategoryStickyModuleParts(
    context: Context
) : MRNK03ACategoryBaseModuleParts(context), StickyHeader, OnClickCategory {

    private var entity: MRNK03ACategoryEntity? = null
    /**
     * Set in setData to whether the selected first-level category has a non-empty second-level
     * list; read by the item decoration and the click handler.
     */
    private var isTwoDepthCategory = false

    private val binding: SortingStickyTabBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mrnk03a_sorting_sticky_tab,
            this,
            true
    )

    private val listCategoryAdapter = MRNK03ACategoryStickyAdapter(this)

    /**
     * Created once and reused for every opening; dismissing it clears the selected state that the
     * sticky layout click toggles on.
     */
    private val buttonCategoryPopupDialog: TopRoundBottomSheetDialog =
            TopRoundBottomSheetDialog.newInstance().apply {
                setOnDismissListener {
                    binding.bannerImage.isSelected = false
                }
            }

    /**
     * Gives the first item a left offset and a 6dp gap, the last a 20dp right margin, and every
     * other item a 6dp gap; with three items in two-depth mode the offsets are 8dp/6dp, 0/6dp,
     * 0/20dp.
     */
    private val listCategoryItemDecoration = object : RecyclerView.ItemDecoration() {
        private val resources = context.resources

        val right = resources.getDimension(AppResources.dimen.size_20dp).toInt()
        val itemSpace = resources.getDimension(AppResources.dimen.size_6dp).toInt()

        private fun getLeftOffset(): Int {
            return if (isTwoDepthCategory) {
                resources.getDimension(AppResources.dimen.size_8dp).toInt()
            } else {
                resources.getDimension(AppResources.dimen.size_20dp).toInt()
            }
        }

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            // The default implementation leaves the rect empty, so only the fields set below get
            // margins.
            super.getItemOffsets(outRect, view, parent, state)

            val pos = parent.getChildAdapterPosition(view)

            // Views with no adapter position keep the default offsets.
            if (pos == RecyclerView.NO_POSITION) return

            // A single item matches this branch first, so it gets the 6dp gap rather than the 20dp
            // end margin.
            if (pos == 0) {
                outRect.left = getLeftOffset()
                outRect.right = itemSpace
            } else if (pos == state.itemCount - 1) { // last item
                outRect.right = right
            } else {
                outRect.right = itemSpace
            }
        }
    }

    /**
     * Property initializers run before this block, so binding, the adapter and the decoration
     * already exist here.
     */
    init {
        initButtonCategoryView()
        iniListCategoryListView()
    }

    private fun callApi() {
        // Without an entity (before setData) nothing is requested; the filter map is built from
        // the entity's current category positions.
        val entity = this.entity ?: return
        val filterParam = getFilterParamMap(entity)

        moduleManager.requestApiWithFilter(
                entity, filterParam, homeTabId, true
        )
    }

    private fun iniListCategoryListView() {
        binding.listCategory.adapter = listCategoryAdapter
        binding.listCategory.addItemDecoration(listCategoryItemDecoration)
        binding.listCategory.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 0))
        // Removing the animator makes setData updates redraw at once, without change animations.
        binding.listCategory.itemAnimator = null
    }

    private fun initButtonCategoryView() {
        val strokeColor = ContextCompat.getColor(context, AppResources.color.color2_1)
        val backColor =ContextCompat.getColor(context, AppResources.color.color2_2)
        ViewUtil.setRoundView(context, binding.stickyLayout, strokeColor, backColor, 18, 1)
        binding.stickyLayout.setOnClickListener {
            // Flips the arrow state before opening; the dialog's dismiss listener sets it back to
            // false.
            binding.bannerImage.isSelected = !binding.bannerImage.isSelected
            showButtonCategoryPopupView()
        }
    }

    private fun moveFirstModule() {
        val entity = this.entity ?: return
        moduleManager.moveFirstModulePosition(entity)
    }

    /**
     * 카테고리 선택 결과
     */
    fun onResultSelectButtonCategory(optionValue: MRNK03AOptionView.OptionValue) {
        // Looks for the first-level tab whose tabId equals the picked optionCode. If found at
        // another index, posts (index, 0), which resets the second level, and requests new data.
        // For example, with first = 2 and the pick at index 4, it posts (4, 0). With no match or
        // the same index, it only scrolls to the first module. With duplicate ids, the last match
        // decides.
        val entity = this.entity ?: return

        var selectedPosition = entity.categoryIndex.first
        var isChanged = false

        getFirstCategoryInfoList(entity).forEachIndexed { index, info ->
            if (info.tabId == optionValue.optionCode) {
                isChanged = selectedPosition != index
                selectedPosition = index
            }
        }

        if (isChanged) {
            entity.postCategoryPosition(selectedPosition, 0)
            callApi()
        } else {
            moveFirstModule()
        }
    }

    private fun saveViewHeight() {
        // Deferred with post so that measuredHeight reflects the content just bound rather than
        // the previous layout.
        post {
            entity?.apply {
                setStickyCategoryViewHeight(binding.root.measuredHeight.toFloat())
            }
        }
    }

    private fun setButtonCategory(
            entity: MRNK03ACategoryEntity,
            firstCategoryList: List<SortingTabInfo>
    ) {
        binding.bannerImage.isSelected = false
        // An out-of-range first index gives a null title instead of throwing.
        binding.titleText.text = firstCategoryList.getOrNull(entity.categoryIndex.first)?.tabName
    }

    private fun setOneDepthCategory(
            entity: MRNK03ACategoryEntity,
            firstCategoryList: List<SortingTabInfo>
    ) {
        val categoryIndex = entity.categoryIndex

        // One-depth mode hides the category button and its divider, so the list starts at the 20dp
        // left offset.
        visibleButtonCategoryView(false)

        val selectedPosition = categoryIndex.first
        listCategoryAdapter.setData(firstCategoryList, selectedPosition)
        smoothScrollToCenter(binding.listCategory, selectedPosition)
    }

    private fun setTwoDepthCategory(
            entity: MRNK03ACategoryEntity,
            firstCategoryList: List<SortingTabInfo>,
            secondCategoryList: List<SortingTabInfo>
    ) {
        val categoryIndex = entity.categoryIndex

        visibleButtonCategoryView(true)

        setButtonCategory(entity, firstCategoryList)

        // In two-depth mode the list holds second-level tabs, so its selection comes from the
        // second index.
        val selectedPosition = categoryIndex.second
        listCategoryAdapter.setData(secondCategoryList, selectedPosition)
        smoothScrollToCenter(binding.listCategory, selectedPosition)
    }

    private fun showButtonCategoryPopupView() {
        // Stops a second show while the reused dialog is still attached, for example after a fast
        // double tap.
        if (buttonCategoryPopupDialog.isAdded) return

        entity?.let { entity ->

            val firstCategoryOptionList = getFirstCategoryInfoList(entity).map {
                MRNK03AOptionView.OptionValue(it.tabName ?: "", it.tabId ?: "")
            }

            // One untitled group holds the first-level options, preselecting the current first
            // index.
            val optionDataList = listOf(
                    MRNK03AOptionView.OptionGroup(
                            "", "",
                            firstCategoryOptionList,
                            entity.categoryIndex.first,
                            3
                    )
            )

            buttonCategoryPopupDialog.apply {
                setTopRadius(this@MRNK03ACategoryStickyModuleParts.resources.getDimension(AppResources.dimen.size_8dp))
                setAdapter(object : TopRoundBottomSheetDialog.ViewAdapter() {
                    override fun onCreateView(
                            inflater: LayoutInflater,
                            container: ViewGroup,
                            lifecycleOwner: LifecycleOwner
                    ): View {
                        return MRNK03AOptionView(container.context)
                    }

                    override fun onBindView(view: View, fragmentManager: FragmentManager) {
                        (view as? MRNK03AOptionView)?.setData(optionDataList, false) {
                            // Only the first selection's OptionValue is used; the dialog is
                            // dismissed even when nothing was selected.
                            it.firstOrNull()?.also {
                                onResultSelectButtonCategory(it.second)
                            }
                            buttonCategoryPopupDialog.dismiss()
                        }
                    }

                    override fun onDialogInterface(dialogInterface: DialogInterface) {}
                })
                setWindowAnimations(AppResources.style.BottomSheetViewShowAnimation)
            }

            try {
                // findFragment throws when this view is not inside a fragment; that and other
                // failures are caught and printed, so the picker is simply not shown.
                findFragment<Fragment>().activity?.supportFragmentManager?.also {
                    if (!it.isDestroyed) {
                        buttonCategoryPopupDialog.show(it, "MRNK03AFirstCategory")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun visibleButtonCategoryView(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE

        binding.stickyLayout.visibility = visibility
        binding.divider.visibility = visibility
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes the entity's height difference with the sticky header to the main fragment, or 0
        // without an entity; detaching resets it to 0.
        mainFragment?.setTabInTabMinExtraScrollY(entity?.getDiffHeightWithSticky() ?: 0f)
    }

    override fun onClickListCategoryItem(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        info: SortingTabInfo
    ) {
        // In two-depth mode the tapped position is a second-level index and the first index is
        // kept. In one-depth mode it is a first-level index and the second is reset to 0. Tapping
        // the already selected item only scrolls to the first module, with no request.
        if (isTwoDepthCategory) {
            if (entity?.categoryIndex?.second == position) {
                moveFirstModule()
            } else {
                entity?.postCategoryPosition(entity?.categoryIndex?.first ?: 0, position)
                callApi()
            }
        } else {
            if (entity?.categoryIndex?.first == position) {
                moveFirstModule()
            } else {
                entity?.postCategoryPosition(position, 0)
                callApi()
            }
        }

        // Centers the tapped item whether or not a request was made.
        smoothScrollToCenter(binding.listCategory, position)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainFragment?.setTabInTabMinExtraScrollY(0f)
    }

    fun setData(
            entity: MRNK03ACategoryEntity,
            homeTabId: String?,
            mainFragment: MainFragment?
    ) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.mainFragment = mainFragment
        // The module manager gets the fragment here, so later requests and scrolls act on this
        // fragment.
        this.moduleManager.setFragment(mainFragment)

        val firstCategoryList = getFirstCategoryInfoList(entity)
        // The second-level list is taken for the currently selected first index, so changing that
        // index can switch between one- and two-depth layouts on the next setData.
        val secondCategoryList = getSecondCategoryInfoList(entity, entity.categoryIndex.first)
        isTwoDepthCategory = secondCategoryList.isNotEmpty()

        if (isTwoDepthCategory) {
            setTwoDepthCategory(entity, firstCategoryList, secondCategoryList)
        } else {
            setOneDepthCategory(entity, firstCategoryList)
        }

        saveViewHeight()
    }

    override fun onScrolledFirstItemIndex(index: Int) {
    }

    override fun setStickyHeader() {
        (layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }.also {
            layoutParams = it
        }
    }
}
