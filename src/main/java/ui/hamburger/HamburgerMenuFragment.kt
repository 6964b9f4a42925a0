/*
 * Shows a brand list in a single-column sticky-header RecyclerView, driven by LiveData from the
 * activity-scoped HamburgerMenuViewModel. The mainData observer stores the brand tab rows, records
 * an index in brandViewModel's state flag, shows the tabs and then calls requestBrandList. The
 * brandListData observer swaps the trailing loading row for a search row, the consonant groups and
 * a blank filler. updateSortingList, updateFooter, showLoadingMarker and replaceLoadingWithError
 * each rebuild the adapter list by keeping the rows before that index and appending new rows.
 * sortingType remembers the last applied sorting so that a repeated non-forced request does
 * nothing.
 */
package ui.hamburger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HmbBrandBinding
import app.hamburger.ui.BaseLikeLayout
import com.ralnomex.ecomm.common.sticky.StickyGridLayoutManager
import com.velbenor.R
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.domain.hmb.entity.BaseSolsaDex
import com.velbenor.cjmall.domain.hmb.entity.BlankHamburgerMenuCategoryEntity
import com.velbenor.cjmall.domain.hmb.entity.BrandSortingType
import com.velbenor.cjmall.domain.hmb.entity.DisplayErrorBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplayErrorZzimBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerBrandList
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerMenuBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerMenuBrandHeaderItemEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplayNoZZimBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplaySearchBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuMainEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuViewModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

class HamburgerMenuFragment : Fragment() {

    /**
     * Set in onCreateView; other methods read it through a null check and return early when it is
     * null.
     */
    private var binding: HmbBrandBinding? = null
    /**
     * Created in setupRecyclerView. Each rebuild hands it a complete new list through updateData
     * and then posts notifyDataSetChanged.
     */
    private var adapter: SearchResultAdapter? = null
    private var layoutManager: StickyGridLayoutManager? = null

    /**
     * Last sorting applied by updateSortingList. Null means the next non-forced call always
     * rebuilds, so each other list rebuild and each new main or brand response clears it.
     */
    private var sortingType: BrandSortingType? = null
    private var stickyHeaderVisible = false

    /**
     * Taken from the main entity and sent as largeCategoryList in requestBrandList.
     */
    private var llCategoryList: ArrayList<BaseSolsaDex>? = null
    /**
     * Brand tab rows from the main entity. Its size sets the state flag index and is sent as
     * startBrandListPosition.
     */
    private var brandTabList: ArrayList<HamburgerBrandModel>? = null

    private val hamburgerViewModel: HamburgerMenuViewModel by activityViewModels()
    /**
     * Fragment-scoped holder for the state flag (row index where rebuilt sections start, -1 after
     * a main-data failure), the group size and the zzim-shown flag.
     */
    private val brandViewModel: BrandListFilterView by viewModels()

    /**
     * Copied from the brand entity in updateSortingList and used by updateFooter for its zzim
     * header; stays -1 until a sorting has been applied.
     */
    private var groupId = -1

    /**
     * Clears the sticky header positions before jumping to the first row.
     */
    private val goToTopListener: GotoTopButtonView.OnGoToTopButtonClickListener =
        GotoTopButtonView.OnGoToTopButtonClickListener {
            resetStickyHeaders()
            scrollToPosition(0, 0)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resets brandViewModel state each time the view is created, so an index from an earlier
        // view is not reused.
        brandViewModel.setStateFlagValue(0)
        brandViewModel.setGroupSize(0)
        brandViewModel.setZzimShown(false)

        binding = HmbBrandBinding.inflate(inflater, container, false).apply {
            // No item animator, because every update replaces the whole list and calls
            // notifyDataSetChanged.
            listContainer.itemAnimator = null
            listContainer.setHasFixedSize(true)
        }

        // Observers are registered before setupRecyclerView creates the adapter; their list
        // updates go through adapter?. and do nothing while it is null.
        observeViewModel()
        setupRecyclerView()
        setupErrorView()

        return binding!!.root
    }

    override fun onPause() {
        // Children are paused before the fragment's own pause and resumed after its resume.
        pauseChildren()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeChildren()
    }

    /**
     * Reaches only the children currently attached to the RecyclerView; rows that are scrolled off
     * and detached get no callback.
     */
    fun pauseChildren() {
        val recyclerViewNexus = binding ?: return

        for (index in 0 until recyclerViewNexus.listContainer.childCount) {
            val child = recyclerViewNexus.listContainer.getChildAt(index)
            if (child is ModuleLifeCycleCallBack) {
                child.onPause()
            }
        }
    }

    fun resumeChildren() {
        val nexusView = binding ?: return

        for (index in 0 until nexusView.listContainer.childCount) {
            val child = nexusView.listContainer.getChildAt(index)
            if (child is ModuleLifeCycleCallBack) {
                child.onResume(false)
            }
        }
    }

    private fun observeViewModel() {
        // Runs when the activity publishes menu data: it resets the sorting cache, shows either
        // the error view or the tab rows, and then starts the brand list request.
        hamburgerViewModel.mainData.observe(viewLifecycleOwner) { lifecycleUtil ->
            sortingType = null

            val nexusView = binding ?: return@observe

            val mainEntity = lifecycleUtil.peekContent() as HamburgerMenuMainEntity?
            nexusView.viewLoading.visibility = View.GONE

            // A null entity or an empty tab list counts as failure. Both brandViewModel values are
            // set to -1, which makes the brandListError observer ignore later errors and makes the
            // rebuild methods treat the cut index as 0.
            if (mainEntity?.displayBrandTabList.isNullOrEmpty()) {
                nexusView.viewError.visibility = View.VISIBLE

                brandViewModel.setStateFlagValue(-1)
                brandViewModel.setGroupSize(-1)
                return@observe
            }

            mainEntity?.displayBrandTabList?.let { tabList ->
                setBrandTabList(tabList)
            }

            // Example: 3 tab rows give lastPosition 2, so later rebuilds keep rows 0 and 1 and
            // append after them. A null list falls back to 0.
            val lastPosition = (brandTabList?.size ?: 0) - 1
            brandViewModel.setStateFlagValue(if (lastPosition >= 0) lastPosition else 0)

            // Not null here, because the empty check above returned early otherwise and
            // setBrandTabList has just stored the list.
            adapter?.updateData(brandTabList!!)
            // Posting runs the notify on a later main-thread message instead of inside this
            // observer callback.
            nexusView.listContainer.post { adapter?.notifyDataSetChanged() }

            llCategoryList = mainEntity?.llcategoryList
            // Called after llCategoryList is assigned, because requestBrandList reads it.
            requestBrandList()
        }

        hamburgerViewModel.mainLoading.observe(viewLifecycleOwner) { lifecycleUtil ->
            val nexusView = binding ?: return@observe
            val visible = lifecycleUtil.peekContent() as Boolean
            nexusView.viewLoading.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // An error hides the loading view; the error view's visibility follows the same flag in
        // both directions.
        hamburgerViewModel.mainError.observe(viewLifecycleOwner) { lifecycleUtil ->
            val nexusView = binding ?: return@observe
            val error = lifecycleUtil.peekContent() as Boolean
            if (error) nexusView.viewLoading.visibility = View.GONE
            nexusView.viewError.visibility = if (lifecycleUtil.peekContent() as Boolean) View.VISIBLE else View.GONE
        }

        // The brand list response replaces the loading row with the search and consonant rows.
        hamburgerViewModel.brandListData.observe(viewLifecycleOwner) { lifecycleUtil ->
            val nexusView = binding ?: return@observe
            nexusView.viewLoading.visibility = View.GONE

            sortingType = null
            val value = lifecycleUtil.peekContent() as DisplayHamburgerMenuBrandEntity
            appendConsonantList(value)

            // Zzim brands are requested only for a logged-in user. The result comes back through
            // the getBrandZzimHashSet observer.
            if (LoginSharedPreference.isLogin(context)) {
                (ConvertUtil.getActivityContext(context) as? HamburgerMenuActivity)?.loadZzimBrands()
            }
        }

        // Ignored when main data failed (flag -1). Otherwise a true value turns the trailing
        // loading row into an error row; the index passed on is checked only against -1.
        hamburgerViewModel.brandListError.observe(viewLifecycleOwner) { lifecycleUtil ->
            val value = lifecycleUtil.peekContent() as Boolean
            val index = brandViewModel.getStateFlagValue()
            if (index == -1) {
                return@observe
            }

            if (value) {
                replaceLoadingWithError(index + 1)
            }
        }

        // A changed zzim set rebuilds the list as ZZIM with force, which bypasses the sortingType
        // check. This happens only while zzim is shown.
        hamburgerViewModel.getBrandZzimHashSet().observe(viewLifecycleOwner) {
            if (!brandViewModel.isZzimShown()) {
                return@observe
            }

            updateSortingList(BrandSortingType.ZZIM, true)
        }

        // When zzimLoading emits true while zzim is shown, resetHeaderPositions rebuilds the tail
        // as a zzim header followed by DisplayErrorZzimBrandEntity.
        hamburgerViewModel.zzimLoading.observe(viewLifecycleOwner) { value ->
            if (!brandViewModel.isZzimShown()) {
                return@observe
            }

            if (value) {
                resetHeaderPositions()
            }
        }
    }

    /**
     * Returns before creating anything when context or binding is null. The adapter then stays
     * null, and every list method returns early.
     */
    private fun setupRecyclerView() {
        val ctx = context ?: return
        val nexusView = binding ?: return

        val items = ArrayList<HamburgerBrandModel>()

        context?.let { currentContext ->
            layoutManager = StickyGridLayoutManager(currentContext, 1)
            nexusView.listContainer.layoutManager = layoutManager

            adapter = SearchResultAdapter(ctx, items, this)
            nexusView.listContainer.adapter = adapter

            // adapter was assigned two lines above, so the !! holds.
            layoutManager?.setAdapterHandler(adapter!!)

            nexusView.listContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val brandTypes = listOf(
                        HamburgerMenuType.BRAND_LIST_HEADER,
                        HamburgerMenuType.BRAND_LIST_TITLE,
                        HamburgerMenuType.BRAND_LIST_ITEM,
                        HamburgerMenuType.BRAND_LIST_STORE_TITLE,
                        HamburgerMenuType.BRAND_LIST_STORE_ITEM,
                        HamburgerMenuType.BRAND_LIST_BLANK
                    )

                    // Only a first visible child that is a BaseLikeLayout updates
                    // stickyHeaderVisible; any other child leaves it unchanged.
                    val child = recyclerView.getChildAt(0) as? BaseLikeLayout ?: return

                    val filta = brandTypes.filter { it == child.getHamburgerBrandModel() }
                    stickyHeaderVisible = filta.isNotEmpty()
                }
            })

            // Navigation scroll is attached only when the activity context is a
            // HamburgerMenuActivity.
            val convertContext = ConvertUtil.getActivityContext(context)
            if (convertContext is HamburgerMenuActivity) {
                convertContext.attachNavigationScroll(nexusView.listContainer)
            }
        }
    }

    private fun setupErrorView() {
        val nexusView = binding ?: return
        val errorView = nexusView.viewError ?: return

        // The refresh button asks the activity to reload menu data; the new result then arrives
        // through the mainData observer.
        errorView.initView(message = null, onRefreshClick = activity@{
            (ConvertUtil.getActivityContext(context) as? HamburgerMenuActivity)?.loadMenuData()
        })
    }

    /**
     * Sets position to 0 on every BRAND_LIST_HEADER row that is a
     * DisplayHamburgerMenuBrandHeaderItemEntity and notifies the adapter once per such header. The
     * cast of each item to HamburgerBrandModel throws if the adapter holds any other type.
     */
    private fun resetStickyHeaders() {
        val nexusView = binding ?: return

        val items = adapter?.getAdapterData()
        if (items != null) {
            for (item in items) {
                val model = item as HamburgerBrandModel
                if (model.brandType == HamburgerMenuType.BRAND_LIST_HEADER) {
                    val header = model as? DisplayHamburgerMenuBrandHeaderItemEntity ?: continue
                    header.position = 0
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        for (index in 0 until nexusView.listContainer.childCount) {
            nexusView.listContainer.getChildAt(index)
        }
    }

    /**
     * Finds the last BRAND_LOADING row and does nothing if there is none. It removes that row and
     * appends an error row plus a 120-high blank filler at the end of the list. Example: [tab0,
     * tab1, loading] becomes [tab0, tab1, error, blank(120)].
     */
    private fun replaceLoadingWithError(targetIndex: Int) {
        val currentAdapter = adapter ?: return
        val items = currentAdapter.getAdapterData() ?: return

        val loadingIndex = items.indexOfLast {
            (it as HamburgerBrandModel).brandType == HamburgerMenuType.BRAND_LOADING
        }
        if (targetIndex == -1 || loadingIndex == -1) {
            return
        }

        val updatedItems = items.toMutableList().apply {
            removeAt(loadingIndex)
            add(DisplayErrorBrandEntity())

            val filler = BlankHamburgerMenuCategoryEntity()
            filler.height = 120
            add(filler)
        }

        adapter?.updateData(updatedItems)
        binding?.let { nexusView ->
            nexusView.listContainer.post { adapter?.notifyDataSetChanged() }
        }

        // Clears the cache so the next updateSortingList rebuilds even for the same type.
        sortingType = null
    }

    /**
     * Error variant of updateFooter; showLoadingFooter is the loading variant.
     */
    private fun resetHeaderPositions() {
        updateFooter(isLoad = false)
    }

    fun showLoadingFooter() {
        updateFooter(isLoad = true)
    }

    /**
     * Cuts the list at the state flag (-1 is treated as 0) and appends one loading row. Example:
     * flag 2 turns [a, b, c, d] into [a, b, loading]. subList throws if the list is shorter than
     * the flag.
     */
    fun showLoadingMarker() {
        val currentAdapter = adapter ?: return
        val items = currentAdapter.getAdapterData() ?: return

        val targetIndex = brandViewModel.getStateFlagValue().let { value ->
            if (value == -1) 0 else value
        }
        val newItems = items.toMutableList().apply {
            val subList = subList(0, targetIndex).toMutableList().apply {
                add(DisplayHamburgerBrandList(HamburgerMenuType.BRAND_LOADING))
            }

            // Scrolls while the adapter still holds the old list; the new list is applied just
            // after.
            scrollToPosition(targetIndex, 0)
            clear()
            addAll(subList)
        }
        adapter?.updateData(newItems)
        binding?.let { nexusView ->
            nexusView.listContainer.post { adapter?.notifyDataSetChanged() }
        }

        sortingType = null
    }

    /**
     * Cuts the list just after the last search row when one exists, otherwise at the state flag.
     * It then appends a zzim header, a loading or error row, and a filler only when
     * calculateFillHeight is positive.
     */
    private fun updateFooter(isLoad: Boolean) {
        val currentAdapter = adapter ?: return
        val items = currentAdapter.getAdapterData() ?: return

        var targetIndex = brandViewModel.getStateFlagValue()
        var hasSearchItem = false

        val searchItemIndex = items.indexOfLast {
            (it as HamburgerBrandModel).brandType == HamburgerMenuType.BRAND_LIST_SEARCH
        }

        // Example: a search row at index 2 gives targetIndex 3, so rows 0 to 2 are kept and the
        // header lands at 3. Without a search row and with flag 2, rows 0 and 1 are kept and the
        // header lands at 2.
        if (searchItemIndex != -1) {
            targetIndex = searchItemIndex + 1
            hasSearchItem = true
        } else {
            if (targetIndex == -1) {
                targetIndex = 0
            }
        }

        val newItems = items.toMutableList().apply {
            val subList = subList(0, targetIndex).toMutableList().apply {
                add(createZzimHeader(groupId))

                if (isLoad) {
                    add(DisplayHamburgerBrandList(HamburgerMenuType.BRAND_LOADING))
                } else {
                    add(DisplayErrorZzimBrandEntity())
                }

                val filler = BlankHamburgerMenuCategoryEntity()
                val fillHeight = calculateFillHeight()
                if (fillHeight > 0) {
                    filler.height = fillHeight
                    add(filler)
                }
            }
            clear()
            addAll(subList)
        }

        adapter?.updateData(newItems)
        binding?.let { nexusView ->
            nexusView.listContainer.post { adapter?.notifyDataSetChanged() }
        }
        sortingType = null

        // With a search row, the scroll lands on that row (3 - 1 = 2 in the example); otherwise it
        // lands on the new header.
        val position = if (hasSearchItem) {
            targetIndex - 1
        } else {
            targetIndex
        }
        scrollToPosition(position, 0)
    }

    /**
     * Computes the blank space left under a section. It takes the display height minus the gnb and
     * zzim header heights, minus the sorting bar for CONSONANT or CATEGORY, minus sectionHeight
     * converted from dp. The result is clamped at 0 and converted back with pxToDp. Example: 2000
     * - 150 - 100 - 120 - 900 = 730 px before conversion. A display height of 0 returns 0, so
     * callers add no filler.
     */
    private fun calculateSectionHeight(sectionHeight: Int, sortingType: BrandSortingType): Int {
        val displayHeight = CommonUtil.getDisplayHeight(context)
        if (displayHeight == 0) return 0

        var availableHeight = displayHeight - resources.getDimension(R.dimen.hmb_gnb_height).toInt() -
                resources.getDimension(R.dimen.hmb_brand_zzim_header_size).toInt()

        if (sortingType == BrandSortingType.CONSONANT || sortingType == BrandSortingType.CATEGORY) {
            availableHeight -= resources.getDimension(R.dimen.hmb_brand_sorting_height).toInt()
        }

        if (sectionHeight > 0) {
            availableHeight -= ConvertUtil.dpToPixel(context, sectionHeight)
        }

        if (availableHeight < 0) {
            availableHeight = 0
        }

        return ConvertUtil.pxToDp(context, availableHeight)
    }

    /**
     * Space left under a zzim list of itemCount rows. It subtracts the gnb, search bar and zzim
     * header heights, a 24 offset matching the spacer the ZZIM branch adds, and itemCount × the
     * item height, then clamps at 0. Example: with a 200 px item height, 3 items remove 600 px.
     */
    private fun calculateListHeight(itemCount: Int): Int {
        val displayHeight = CommonUtil.getDisplayHeight(context)
        if (displayHeight == 0) return 120.toPx().toInt()

        var av = displayHeight.minus(resources.getDimension(R.dimen.hmb_gnb_height).toInt())
        av = av.minus(resources.getDimension(R.dimen.hmb_brand_search_height).toInt())
        av = av.minus(resources.getDimension(R.dimen.hmb_brand_zzim_header_size).toInt())
        av = av.minus(24.toPx().toInt())
        av = av.minus(resources.getDimension(R.dimen.hmb_brand_item_height).toInt() * itemCount)

        if (av < 0) {
            av = 0
        }

        return ConvertUtil.pxToDp(context, av)
    }

    /**
     * Subtracts the gnb, search bar and zzim header heights and then the display width from the
     * display height. The result is not clamped, so updateFooter adds the filler only when it is
     * positive, while the empty-zzim branch adds it unconditionally.
     */
    private fun calculateFillHeight(): Int {
        val displayHeight = CommonUtil.getDisplayHeight(context)
        if (displayHeight == 0) return 335.toPx().toInt()

        var av = displayHeight.minus(resources.getDimension(R.dimen.hmb_gnb_height).toInt())
        av = av.minus(resources.getDimension(R.dimen.hmb_brand_search_height).toInt())
        av = av.minus(resources.getDimension(R.dimen.hmb_brand_zzim_header_size).toInt())
        av = av.minus(CommonUtil.getDisplayWidth(context))

        return ConvertUtil.pxToDp(context, av)
    }

    /**
     * Header row tagged as ZZIM sorting for the given group.
     */
    private fun createZzimHeader(groupId: Int): DisplayHamburgerMenuBrandHeaderItemEntity {
        val header = DisplayHamburgerMenuBrandHeaderItemEntity()
        header.groupId = groupId
        header.brandSortingType = BrandSortingType.ZZIM
        return header
    }

    fun setBrandTabList(tabList: ArrayList<HamburgerBrandModel>) {
        brandTabList = tabList
    }

    /**
     * Does nothing when the response has no consonants or when the list has no loading row. It
     * removes the last loading row, appends a search row at the end, then appends the consonant
     * rows and a filler sized by calculateSectionHeight.
     */
    private fun appendConsonantList(entityResponse: DisplayHamburgerMenuBrandEntity) {
        val consonants = entityResponse.consonantList
        if (consonants.isNullOrEmpty()) {
            return
        }

        val nexusView = binding ?: return
        val currentAdapter = adapter ?: return
        val items = currentAdapter.getAdapterData() ?: return

        val replaceErrorIndex = items.indexOfLast {
            (it as HamburgerBrandModel).brandType == HamburgerMenuType.BRAND_LOADING
        }
        if (replaceErrorIndex == -1) {
            return
        }

        val newItems = items.toMutableList().apply {
            removeAt(replaceErrorIndex)
            add(DisplaySearchBrandEntity())
        }

        // Recorded before the consonants are added, so it counts rows up to and including the
        // search row. Example: [tab0, tab1, loading] becomes [tab0, tab1, search], which gives a
        // group size of 3.
        brandViewModel.setGroupSize(newItems.size)
        newItems.addAll(consonants)

        val filler = BlankHamburgerMenuCategoryEntity()
        val filterHeight = calculateSectionHeight(entityResponse.lastConsonantListSize, BrandSortingType.CONSONANT)
        if (filterHeight > 0) {
            filler.height = filterHeight
            newItems.add(filler)
        }

        adapter?.updateData(newItems)
        nexusView.listContainer.post { adapter?.notifyDataSetChanged() }
    }

    /**
     * Rebuilds the list from the rows before the state flag, a search row and the section for
     * sortingType. Nothing happens when no brand list data has arrived yet.
     */
    fun updateSortingList(sortingType: BrandSortingType, isForceUpdate: Boolean = false) {
        val currentAdapter = adapter ?: return

        val items = currentAdapter.getAdapterData() ?: return

        val errorIndex = brandViewModel.getStateFlagValue().let { value ->
            if (value == -1) 0 else value
        }

        // The mutable copy is used only to take the prefix; the adapter receives newList.
        items.toMutableList().apply {
            subList(0, errorIndex).toMutableList().apply {
                add(DisplaySearchBrandEntity())
            }.also { newList ->
                val mainEntity = hamburgerViewModel.mainData.value?.peekContent() as HamburgerMenuMainEntity?
                val linkUrl = mainEntity?.brandRankingTabLinkUrl

                val value = hamburgerViewModel.brandListData.value?.peekContent() as DisplayHamburgerMenuBrandEntity?
                value?.let { brandEntity ->
                    groupId = brandEntity.groupId

                    when(sortingType) {
                        BrandSortingType.CONSONANT -> {
                            // A null section list leaves only the prefix and the search row.
                            brandEntity.consonantList?.apply {
                                newList.addAll(this)
                                val filler = BlankHamburgerMenuCategoryEntity()
                                val filterHeight = calculateSectionHeight(brandEntity.lastConsonantListSize, sortingType)
                                if (filterHeight > 0) {
                                    filler.height = filterHeight
                                    newList.add(filler)
                                }
                            }
                        }
                        BrandSortingType.ZZIM -> {
                            // The zzim map's values become the zzim rows.
                            val zzimMap = hamburgerViewModel.getBrandZzimHashSet().value?.values

                            newList.add(createZzimHeader(brandEntity.groupId))

                            // With zzim brands present, the list gets a 24-high spacer, the zzim
                            // rows and a bottom filler. That filler falls back to 120 when
                            // calculateListHeight returns 0 or less.
                            zzimMap?.takeIf { datas -> datas.isNotEmpty() }?.let { datas ->
                                val filler = BlankHamburgerMenuCategoryEntity()
                                filler.height = 24
                                newList.add(filler)
                                newList.addAll(datas.map { it })

                                val zzimListHeight = calculateListHeight(datas.size).let { value ->
                                    if (value <= 0) 120 else value
                                }
                                val filler2 = BlankHamburgerMenuCategoryEntity()
                                filler2.height = zzimListHeight
                                newList.add(filler2)
                            } ?: run {
                                newList.add(DisplayNoZZimBrandEntity(brandUrl = linkUrl))

                                val filler = BlankHamburgerMenuCategoryEntity()
                                filler.height = calculateFillHeight()
                                newList.add(filler)
                            }
                        }
                        BrandSortingType.CATEGORY -> {
                            brandEntity.dpCategoryList?.apply {
                                newList.addAll(this)
                                val filler = BlankHamburgerMenuCategoryEntity()
                                val filterHeight = calculateSectionHeight(brandEntity.lastCategoryListSize, sortingType)
                                if (filterHeight > 0) {
                                    filler.height = filterHeight
                                    newList.add(filler)
                                }
                            }
                        }
                        BrandSortingType.RANK -> {
                            brandEntity.rankList?.apply {
                                newList.addAll(this)
                                val filler = BlankHamburgerMenuCategoryEntity()
                                val filterHeight = calculateSectionHeight(brandEntity.lastRankHeight, sortingType)
                                if (filterHeight > 0) {
                                    filler.height = filterHeight
                                    newList.add(filler)
                                }
                            }
                        }
                        else -> {}
                    }

                    if (newList.size > 0) {
                        // A forced update always applies and scrolls to errorIndex, which is where
                        // the search row sits.
                        if (isForceUpdate) {
                            adapter?.updateData(newList)
                            binding?.let { nexusView ->
                                nexusView.listContainer.post { adapter?.notifyDataSetChanged() }
                            }
                            scrollToPosition(errorIndex, 0)
                        } else {
                            if (this@HamburgerMenuFragment.sortingType == sortingType) {
                                // let, also and apply are inline, so this return leaves
                                // updateSortingList itself and keeps both the current list and
                                // sortingType.
                                return
                            }

                            adapter?.updateData(newList)
                            binding?.let { nexusView ->
                                nexusView.listContainer.post { adapter?.notifyDataSetChanged() }
                            }
                            scrollToPosition(errorIndex, 0)
                        }
                    } else {
                        adapter?.updateData(newList)
                        binding?.let { nexusView ->
                            nexusView.listContainer.post { adapter?.notifyDataSetChanged() }
                        }
                    }

                    // Recorded only after the list has been applied.
                    this@HamburgerMenuFragment.sortingType = sortingType
                }
            }
        }
    }

    /**
     * Sends the brand list request with the tab count as the start position. The !! throws if
     * getUserAgent returns null.
     */
    fun requestBrandList() {
        val isStaff = LoginSharedPreference.isStaff(context)
        val userAgent = AppUtil.getUserAgent()
        val categoryList = llCategoryList
        val tabCount = brandTabList?.size ?: 0
        val conditionState = false

        hamburgerViewModel.loadBrandList(
            param = HamburgerMenuBrandListParameter(
                userAgent = userAgent!!,
                isEmployee = isStaff,
                onlySaveCache = conditionState,
                largeCategoryList = categoryList,
                startBrandListPosition = tabCount,
                apiGroupId = HamburgerMenuBrandListUseCase.TAG,
            )
        )
    }

    /**
     * Does nothing unless the list's layout manager is a LinearLayoutManager.
     */
    fun scrollToPosition(position: Int, offset: Int) {
        val manager = binding?.listContainer?.layoutManager as? LinearLayoutManager
        manager?.scrollToPositionWithOffset(position, offset)
    }

    fun getAdapterItems(): List<HamburgerBrandModel>? {
        // Unchecked cast of the adapter's data.
        return adapter?.getAdapterData() as List<HamburgerBrandModel>?
    }

    fun getRecyclerView(): RecyclerView? {
        return binding?.listContainer
    }

    /**
     * Offers a sorting only when its list has more than one entry; ZZIM is never added here.
     * Example: 5 consonant groups, 1 category and no rank entries give [CONSONANT].
     */
    fun getAvailableSortingTypes(): ArrayList<BrandSortingType> {
        val sortings = ArrayList<BrandSortingType>()

        val brandEntity = hamburgerViewModel.brandListData.value?.peekContent() as DisplayHamburgerMenuBrandEntity?
        brandEntity?.let { entity ->
            val consonantCount = entity.consonantList?.size ?: 0
            val categoryCount = entity.dpCategoryList?.size ?: 0
            val rankCount = entity.rankList?.size ?: 0

            if (consonantCount > 1) {
                sortings.add(BrandSortingType.CONSONANT)
            }
            if (categoryCount > 1) {
                sortings.add(BrandSortingType.CATEGORY)
            }
            if (rankCount > 1) {
                sortings.add(BrandSortingType.RANK)
            }
        }

        return sortings
    }

    /**
     * The JvmName annotation makes Java callers see this method as hamburgerMenuViewModel().
     */
    @JvmName("hamburgerMenuViewModel")
    fun getHamburgerViewModel() : HamburgerMenuViewModel {
        return hamburgerViewModel
    }

    fun getBrandTabList(): ArrayList<HamburgerBrandModel>? {
        return brandTabList
    }

    /**
     * Returns the same listener instance on each call.
     */
    fun getGoToTopListener(): GotoTopButtonView.OnGoToTopButtonClickListener {
        return goToTopListener
    }

    /**
     * This flag gates the getBrandZzimHashSet and zzimLoading observers.
     */
    fun setShowZzim(isShowZzim: Boolean) {
        brandViewModel.setZzimShown(isShowZzim)
    }

    fun isZzimVisible(): Boolean {
        return brandViewModel.isZzimShown()
    }
}
