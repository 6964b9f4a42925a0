/*
 * Draws the header above a brand list: a Zzim toggle, a sort-type label that opens a bottom-sheet
 * picker, and a horizontal row of category tabs shown only for consonant or category sorting.
 * bindBrandModel stores the header entity and the HamburgerMenuFragment, and every later action
 * goes through that fragment to change the list, whether switching sort type, toggling Zzim
 * display, or scrolling to a category's first item. Tab selection lives in headerEntity.position
 * and is mirrored into both the tab adapter and the StickySortingHeaderHelper, whether it comes
 * from a tap or from the list scrolling past a section. A choice made in the sheet comes back
 * through FilterSelectListener to applySortingFromSheet.
 */
package app.brand.header

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewBrandListHeaderBinding
import app.hamburger.ui.BaseLikeLayout
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.LoginAlertDialog
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.hmb.entity.BrandSortingType
import com.velbenor.cjmall.domain.hmb.entity.DisplayBrandListSortingInfo
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerMenuBrandHeaderItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.hmb.LogHamburgerMenu
import ui.hamburger.HamburgerMenuFragment
import java.util.ArrayList

class BrandListHeader : BaseLikeLayout, StickySortingHeader, ModuleLifeCycleCallBack {

    /**
     * Sort types the sheet offers; replaced on every bind by the list controller's available
     * types, or by an empty list when there is no controller.
     */
    var filterList = arrayListOf(BrandSortingType.CONSONANT, BrandSortingType.CATEGORY, BrandSortingType.RANK)
    /**
     * Set only by bindBrandModel; its position field holds the selected category tab index and is
     * reset to 0 when sorting or Zzim mode changes.
     */
    internal var headerEntity: DisplayHamburgerMenuBrandHeaderItemEntity? = null
    var groupId = 0
    private var tabAdapter = SortingTabAdapter()
    /**
     * One horizontal manager kept for the view's lifetime and reassigned to the tab row on each
     * bind.
     */
    private var rvLinearLayoutManager: LinearLayoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }

    private val headerHelper = StickySortingHeaderHelper(this)
    override fun getHeaderHelper() = headerHelper

    internal lateinit var binding: ViewBrandListHeaderBinding
    /**
     * A single dialog instance reused for every sheet opening; its adapter is replaced each time
     * onFilterClick runs.
     */
    internal val sortingDialog = TopRoundBottomSheetDialog.newInstance()
    /**
     * Blocks a second opening before the dialog reports isAdded; cleared on dismiss or when
     * showing fails.
     */
    private var isSheetOpen = false

    /**
     * Null until bindBrandModel runs, so every list action before then is silently skipped.
     */
    private var listController: HamburgerMenuFragment? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_brand_list_header, this, true
        )

        binding.tabModel = this
    }

    /**
     * For FETCH the toggle is switched on and a loading footer shown before the base class
     * performs the like action.
     */
    override fun handleLikeAction(likeActionType: HamburgerMenuActivity.ZzimOperation, message: String?) {
        if (likeActionType == HamburgerMenuActivity.ZzimOperation.FETCH) {
            setToggleState(true)
            listController?.showLoadingFooter()
        }
        super.handleLikeAction(likeActionType, message)
    }

    override fun bindBrandModel(
        brandModel: HamburgerBrandModel,
        listController: HamburgerMenuFragment?,
    ) {
        // Models of any other type are ignored and leave the previous state in place.
        val headerModel = brandModel as? DisplayHamburgerMenuBrandHeaderItemEntity ?: return
        this.headerEntity = headerModel
        this.listController = listController
        this.filterList = listController?.getAvailableSortingTypes() ?: arrayListOf()

        binding.categoryTabRecyclerView.visibility = if (hasCategoryTabs()) View.VISIBLE else View.GONE
        if (hasCategoryTabs()) {
            // If the entity has no category list, this returns before the filter label and toggle
            // are updated.
            val categoryList = headerEntity?.categoryList ?: return
            val tabList = ArrayList<SortingTabInfo>().apply {
                // Tab order values are one-based, so three categories produce tabs numbered 1, 2
                // and 3.
                categoryList.forEachIndexed { index, category ->
                    add(SortingTabInfo(category.dpCateId, category.dpCateNm, null, null, index + 1, 1))
                }
            }
            // Restores the saved tab selection, defaulting to the first tab.
            tabAdapter.setData(tabList, headerEntity?.position ?: 0, itemClickListener)
            binding.categoryTabRecyclerView.adapter = tabAdapter
            binding.categoryTabRecyclerView.layoutManager = rvLinearLayoutManager
        }

        val isZzim = headerEntity?.brandSortingType == BrandSortingType.ZZIM
        // The sort label shows only outside Zzim mode and only when more than one sort type is
        // available.
        binding.txtFilter.visibility = if (!isZzim && filterList.size > 1) View.VISIBLE else View.GONE
        binding.imageFilter.visibility = if (isZzim) View.GONE else View.VISIBLE
        binding.ivLeft.setBackgroundResource(
            if (isZzim) R.drawable.common_toggle_inner_on else R.drawable.common_toggle_inner_off,
        )
        // 찜 브랜드는 정렬 필터 타이틀 노출 X
        if (!isZzim) binding.txtFilter.text = (headerEntity?.brandSortingType ?: BrandSortingType.CONSONANT).toString()
    }

    override fun getHamburgerBrandModel(): HamburgerMenuType {
        return HamburgerMenuType.BRAND_LIST_HEADER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        headerHelper.attachedFromWindow()
    }

    /**
     * Handles a tap on a tab. It records the position and updates the helper and adapter, passing
     * false where anchorSortingTab passes true. It then scrolls the list to the category's first
     * item, passing the header height minus one, and falls back to item 0 when the category is
     * missing.
     */
    val itemClickListener: (Int, SortingTabInfo?) -> Unit = { position, it ->
        headerEntity?.position = position
        headerHelper.selectSortingItem(position, false)
        tabAdapter.setSelectedPosition(position)
        val start = headerEntity?.categoryList?.getOrNull(position)?.startItemPosition ?: 0
        listController?.scrollToPosition(start, height - 1)
        LogHamburgerMenu().sendCategoryBrandGA(it?.tabName)
    }

    /**
     * Scroll-driven selection; returning when the position is already selected avoids re-running
     * the helper and adapter on every scroll callback.
     */
    private fun anchorSortingTab(position: Int) {
        val current = headerEntity?.getSelectedPosition()
        if (current == position) return
        headerEntity?.position = position
        headerHelper.selectSortingItem(position, true)
        tabAdapter.setSelectedPosition(position)
    }

    private fun resetToggle() {
        setToggleState(false)
    }

    /**
     * Category tabs exist only for consonant and category sorting; any other type or a missing
     * entity hides them.
     */
    private fun hasCategoryTabs(): Boolean {
        return headerEntity?.brandSortingType == BrandSortingType.CONSONANT ||
                headerEntity?.brandSortingType == BrandSortingType.CATEGORY
    }

    private fun applySortingType(type: BrandSortingType) {
        listController?.updateSortingList(type)
    }

    internal fun applySortingFromSheet(type: BrandSortingType) {
        applySortingType(type)
    }

    /**
     * Keeps the list's Zzim mode and the toggle drawable in step, so neither should be changed
     * alone.
     */
    private fun setToggleState(isOn: Boolean) {
        listController?.setShowZzim(isOn)
        binding.ivLeft.setBackgroundResource(
            if (isOn) R.drawable.common_toggle_inner_on else R.drawable.common_toggle_inner_off,
        )
    }

    override fun onResume(isFirstShow: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isFirstShow)
        // A logged-out user cannot keep the Zzim toggle on, so it is switched off each time the
        // module resumes logged out.
        if (!LoginSharedPreference.isLogin(context)) resetToggle()
    }

    fun getLinearLayoutManager(): LinearLayoutManager = rvLinearLayoutManager
    /**
     * Both recycler accessors return the tab row only while category tabs are shown, otherwise
     * null.
     */
    override fun getOriginalRecyclerView(): RecyclerView? =
        if (hasCategoryTabs()) binding.categoryTabRecyclerView else null

    override fun getParentView(): View? = parent as? View
    override fun getSelectedPosition(): Int = headerEntity?.getSelectedPosition() ?: 0
    override fun getStickyRecyclerView(): RecyclerView? =
        if (hasCategoryTabs()) binding.categoryTabRecyclerView else null

    /**
     * Widens the root to the full display width before handing over to the helper.
     */
    override fun setStickyHeader() {
        val layoutRoot = binding.layoutRoot
        var lp = layoutRoot.layoutParams
        lp.width = CommonUtil.getDisplayWidth(context)
        layoutRoot.layoutParams = lp
        headerHelper.setStickyHeader()
    }

    /**
     * Reacts to the list's first visible item: the header itself selects tab 0, a section item
     * selects its own category, and other item types are ignored.
     */
    override fun onScrolledFirstItemIndex(index: Int) {
        val item = listController?.getAdapterItems()?.getOrNull(index) ?: return
        when (item) {
            is DisplayHamburgerMenuBrandHeaderItemEntity -> anchorSortingTab(0)
            is DisplayBrandListSortingInfo -> {
                val idle = listController?.getRecyclerView()?.scrollState == RecyclerView.SCROLL_STATE_IDLE
                // Anchoring happens only while the list is moving; an idle state leaves the
                // current tab alone.
                if (idle) return
                anchorSortingTab(item.categoryIndex)
            }
        }
    }

    override fun updateSortingTab() {
        tabAdapter.setSelectedPosition(headerEntity?.position ?: 0)
    }

    /**
     * Resets the tab selection to the first tab, then either fetches Zzim brands or leaves Zzim
     * mode.
     */
    fun onMyZzimBrandClick(view: View) {
        headerEntity?.position = 0
        LogHamburgerMenu().sendMyZzimBrandGA()
        // When Zzim brands are not shown they are fetched; confirming the login dialog instead
        // turns the toggle back off.
        if (listController?.isZzimVisible() != true) {
            updateZzimData(
                HamburgerMenuActivity.ZzimOperation.FETCH, null,
                object : LoginAlertDialog.OnClickListener {
                    override fun onCancelButton() {}

                    override fun onConfirmButton() = resetToggle()
                },
            )
        } else {
            // Leaving Zzim mode returns the list and its label to consonant sorting.
            setToggleState(false)
            binding.txtFilter.text = BrandSortingType.CONSONANT.toString()
            applySortingType(BrandSortingType.CONSONANT)
        }
    }

    fun onFilterClick(view: View) {
        // Ignores taps while the dialog is attached or a show is already pending.
        if (sortingDialog.isAdded || isSheetOpen) return
        isSheetOpen = true

        val sortingOption = object : TopRoundBottomSheetDialog.ViewAdapter() {
            override fun onDismiss(dialog: DialogInterface) {
                isSheetOpen = false
                super.onDismiss(dialog)
            }

            override fun onBindView(view: View, fragmentManager: FragmentManager) {
                // Without a bound entity the option view stays unbound.
                val currentType = headerEntity?.brandSortingType ?: return
                (view as? BrandSortingOptionView)?.bindFilters(
                    filterList,
                    currentType,
                    FilterSelectListener(this@BrandListHeader),
                )
            }

            override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup,
                lifecycleOwner: LifecycleOwner,
            ): View = BrandSortingOptionView(container.context)

            override fun onDialogInterface(dialogInterface: DialogInterface) {}
        }
        sortingDialog.setTopRadius(resources.getDimension(R.dimen.size_8dp))
        sortingDialog.setAdapter(sortingOption)
        sortingDialog.setWindowAnimations(R.style.BottomSheetViewShowAnimation)

        try {
            // findFragment throws when this view is not hosted in a fragment. That case, a missing
            // activity and a destroyed manager all clear isSheetOpen so a later tap can try again.
            val fm = findFragment<Fragment>().activity?.supportFragmentManager
            if (fm != null && fm.isDestroyed.not()) {
                sortingDialog.show(fm, "BrandListOption")
            } else {
                isSheetOpen = false
            }
        } catch (e: Exception) {
            isSheetOpen = false
            e.printStackTrace()
        }
    }
}
