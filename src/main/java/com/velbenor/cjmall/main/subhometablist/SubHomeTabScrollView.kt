/*
 * Builds and drives a horizontal strip of sub home tabs inside a FrameLayout. register stores the
 * selected tab id and then runs initSubHomeTabItems, which attaches a centering horizontal layout
 * manager, sizes the list by tab type, creates the adapter, sets item spacing, background and
 * divider, and scrolls to the selection. Adapter clicks and setMoveTab both end in actionClick,
 * which forwards the choice to the hosting activity, scrolls the list and records the id.
 * selectHomeTabId and the lateinit tab fields are shared state, so register must run before any
 * selection or sizing method can work.
 */
package com.velbenor.cjmall.main.subhometablist

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubHomeTabScrollBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.CenterLayoutManager
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler
import com.velbenor.cjmall.main.subhometablist.component.SubHomeTabScrollViewAdapter

/**
 * Inflates its layout in every constructor, so binding is always set, but the list stays empty
 * until register is called.
 */
class SubHomeTabScrollView : FrameLayout {

    companion object {
        val TAG: String = SubHomeTabScrollView::class.java.simpleName
    }

    /**
     * Property
     */
    private val binding: SubHomeTabScrollBinding
    /**
     * Both stay null until initSubHomeTabItems gets a non-null sub tab list.
     */
    private var adapter: SubHomeTabScrollViewAdapter? = null
    private var layoutManager: CenterLayoutManager? = null
    /**
     * These three lateinit fields are first assigned in initSubHomeTabItems; reading them earlier
     * throws, which is why setHeightLayout checks isInitialized and getSelectedPosition catches
     * exceptions.
     */
    private lateinit var subHomeTabMenuList: ArrayList<HomeMenuItem.SubHomeMenu>
    private lateinit var subTabType: String
    private lateinit var subTabDispType: String
    private var homeMenu: HomeMenuHandler? = null
    /**
     * Id of the selected sub tab; getSelectedPosition turns it into an index by matching
     * homeTabMenuId.
     */
    private var selectHomeTabId: String? = null
    private var attachListener: SubHomeTabScrollViewListener? = null

    /**
     * Constructor
     */
    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true places the layout under this view, so binding.root is
        // the inflated child that setBackgroundColor later colors.
        binding = DataBindingUtil.inflate<SubHomeTabScrollBinding>(
            LayoutInflater.from(getContext()),
            R.layout.view_subhometab_scrollview,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate<SubHomeTabScrollBinding>(
            LayoutInflater.from(getContext()),
            R.layout.view_subhometab_scrollview,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate<SubHomeTabScrollBinding>(
            LayoutInflater.from(getContext()),
            R.layout.view_subhometab_scrollview,
            this,
            true
        )
    }

    /**
     * 백그라운드 컬러 세팅
     */
    private fun setBackgroundColor(homeMenu: HomeMenuItem.HomeMenu?, selectedPosition: Int) {
        // Only TXT strips take a color from the menu data; every other type gets the fixed
        // color2_1.
        if (homeMenu?.tabInTabTpCd == "TXT") {
            var bgColor = ContextCompat.getColor(context, R.color.color2_3)
            // The elvis binds tighter than the comparison, so this is (size ?: 0) > position; with
            // 3 tabs, position 1 reads entry 1, while 5 or -1 yields null and keeps the default.
            val tabInTabBgColorCd = if (homeMenu.homeTabMenuList?.size ?: 0 > selectedPosition) homeMenu.homeTabMenuList?.getOrNull(selectedPosition)?.tabInTabBgColorCd else null
            tabInTabBgColorCd?.let {
                try {
                    // A code Color.parseColor cannot read throws, is swallowed, and leaves the
                    // color2_3 default.
                    bgColor = Color.parseColor(it)
                } catch (e: Exception) {
                }
            }
            binding.root.setBackgroundColor(bgColor)
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        }
    }

    /**
     * 서브홈탭 초기화
     */
    private fun initSubHomeTabItems(homeMenu: HomeMenuHandler?) {
        // A null handler or null sub tab list skips all setup and leaves the view empty.
        homeMenu?.getSubHomeTabList()?.let { menuList ->
            subHomeTabMenuList = menuList
            // The returns leave the whole method, so a missing type or display code keeps the list
            // assigned but skips homeMenu, the adapter and all layout work.
            subTabType = homeMenu.tabInTabTpCd ?: return
            subTabDispType = homeMenu.tabInTabDisplayType ?: return
            this.homeMenu = homeMenu

            // Set before setHeightLayout and the adapter so the RecyclerView already has a
            // horizontal manager when items arrive.
            layoutManager = CenterLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            binding.tabRecyclerView.layoutManager = layoutManager

            setHeightLayout(homeMenu)

            // The click callback marks the event as a user click, so actionClick also sends the GA
            // event.
            adapter = SubHomeTabScrollViewAdapter(context) { subTabId, subPosition ->
                actionClick(subTabId, subPosition, true)
            }.apply {
                // selectHomeTabId was stored by register before this call, so the adapter can mark
                // the selected tab from the start.
                setData(homeMenu, selectHomeTabId)
            }

            binding.tabRecyclerView.apply {
                adapter = this@SubHomeTabScrollView.adapter
                // Posting defers the scroll until after the adapter is attached; a selection of -1
                // does nothing.
                post {
                    scrollToSelectedPosition(getSelectedPosition())
                }
            }

            setListItemDecoration(homeMenu.tabInTabTpCd)

            setBackgroundColor(homeMenu, getSelectedPosition())

            // The listener removes itself on its first call, so the check runs after the first
            // layout only.
            binding.tabRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.tabRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    
                    // True only when the content is wider than the list and can scroll right; a
                    // strip that fits keeps its touch listener and margin unchanged.
                    if (binding.tabRecyclerView.canScrollHorizontally(1)) {
                        binding.tabRecyclerView.removeTouchListener()
                        binding.scrollWrapper.setMarginInterceptValue(context.resources.getDimension(R.dimen.size_18dp).toInt())
                    }
                }
            })

            setVisibleBottomDivider(homeMenu.tabInTabTpCd)
        }
    }

    /**
     * 서브홈탭 사이즈 세팅
     */
    private fun setHeightLayout(homeMenu: HomeMenuItem.HomeMenu?) {
        // Guards direct calls made before initSubHomeTabItems has assigned the lateinit fields.
        if (!::subHomeTabMenuList.isInitialized ||
            !::subTabType.isInitialized ||
            !::subTabDispType.isInitialized
        ) {
            return
        }
        // An empty sub tab list keeps the RecyclerView's layout params unchanged.
        if (subHomeTabMenuList.isNotEmpty()) {
            val width = getLowHomeTabWidth()
            val height: Int = getLowHomeTabHeight(homeMenu)
            binding.tabRecyclerView.updateLayoutParams {
                this?.width = width
                this?.height = height
            }
        }
    }

    /**
     * 서브 홈탭 높이값
     */
    private fun getLowHomeTabHeight(homeMenu: HomeMenuItem.HomeMenu?): Int {
        var height = 0f
        when (subTabType) {
            "IMG" -> {
                val menuList = homeMenu?.homeTabMenuList
                if (menuList.isNullOrEmpty()) {
                    height = context.resources.getDimension(R.dimen.size_80dp)
                } else {
                    // The screen width is split evenly by integer division: 1080 px over 4 tabs
                    // gives 270.
                    val itemWidth: Float =
                        (context.resources.displayMetrics.widthPixels / menuList.size).toFloat()
                    val imgWidth: Int? = menuList.first().tabInTabImgWdhVal?.toIntOrNull()
                    val imgHeight: Int? = menuList.first().tabInTabImgHgtVal?.toIntOrNull()
                    if (imgWidth == null || imgHeight == null) {
                        height = context.resources.getDimension(R.dimen.size_80dp)
                    } else {
                        // The first tab's image size sets the ratio for every tab: a 300x200 image
                        // at 270 px wide gives 0.9 × 200 = 180 px.
                        val ratio: Float = itemWidth / imgWidth
                        height = (ratio * imgHeight)
                    }
                }
            }
            "IMGTXT" -> {
                height =
                    context.resources.getDimension(if (isMultiHeight()) R.dimen.size_116dp else R.dimen.size_100dp)
            }
            "TXT" -> height = context.resources.getDimension(R.dimen.size_44dp)
            "TOGGLE" -> height = context.resources.getDimension(R.dimen.size_68dp)
            "SSG" -> return ViewGroup.LayoutParams.WRAP_CONTENT
            else -> height =
                context.resources.getDimension(if (isMultiHeight()) R.dimen.size_100dp else R.dimen.size_76dp)
        }
        return height.toInt()
    }

    /**
     * 서브홈탭 가로값
     */
    private fun getLowHomeTabWidth(): Int {
        // SSG strips fill the parent width; all other types wrap their content.
        return when (subTabType) {
            "SSG" -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 간격 세팅
     */
    private fun setListItemDecoration(tabType: String?) {
        // 이 전에 쌓여있을 수 있으니 한번 지워준다
        // 안지워져있으면 중복으로 leftSpace 값이 들어가게 된다.
        for (i in binding.tabRecyclerView.itemDecorationCount - 1 downTo 0) {
            // Removes from the last index down, so each removal leaves the lower indices in place.
            binding.tabRecyclerView.removeItemDecorationAt(i)
        }
        when (tabType) {
            "TXT" -> {
                binding.tabRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // The state's count reflects the adapter, so the last item is known even
                        // when it is not yet laid out.
                        val itemCount = state.itemCount
                        val position = parent.getChildAdapterPosition(view)
                        // Views being removed or not yet bound have no position and keep a zero
                        // offset.
                        if (position == RecyclerView.NO_POSITION) {
                            return
                        }
                        // The outer edges get 18 dp and inner sides 8 dp, so neighbours sit 16 dp
                        // apart; a single tab takes this branch and gets 8 dp on the right, not
                        // 18.
                        if (position == 0) {
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 18)
                            outRect.right = ConvertUtil.dpToPixel(parent.context, 8)
                        } else {
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 8)
                            if (itemCount > 0 && itemCount - 1 == position) {
                                outRect.right = ConvertUtil.dpToPixel(parent.context, 18)
                            } else {
                                outRect.right = ConvertUtil.dpToPixel(parent.context, 8)
                            }
                        }
                    }
                })
            }
            "SSG" -> {
                binding.tabRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val itemCount = state.itemCount
                        val position = parent.getChildAdapterPosition(view)
                        if (position == RecyclerView.NO_POSITION) {
                            return
                        }
                        // Same scheme as TXT with 20 dp edges and 3 dp sides, giving 6 dp between
                        // neighbours; other types get no spacing.
                        if (position == 0) {
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 20)
                            outRect.right = ConvertUtil.dpToPixel(parent.context, 3)
                        } else {
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 3)
                            if (itemCount > 0 && itemCount - 1 == position) {
                                outRect.right = ConvertUtil.dpToPixel(parent.context, 20)
                            } else {
                                outRect.right = ConvertUtil.dpToPixel(parent.context, 3)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 서브홈탭 높이 여부
     */
    private fun isMultiHeight(): Boolean =
        homeMenu?.let { it.isMultiLineHomeTabName() && it.isFixedScroll() } ?: false

    /**
     * 서브홈 리스트 하단 구분선 노출 세팅
     */
    private fun setVisibleBottomDivider(tabType: String?) {
        // The header view is shown only for SSG strips.
        binding.headerView.visibility = if (tabType == "SSG") View.VISIBLE else View.GONE
    }

    /**
     * 서브홈탭 스크롤 위치 저장 값
     */
    fun getSaveInstance(): Parcelable? {
        // Returns null before register, since no layout manager is set until initialization.
        return binding.tabRecyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * 서브홈탭 상태값 세팅
     */
    fun restoreInstance(savedInstance: Parcelable?) {
        savedInstance?.let {
            // A null state is ignored; before register the call does nothing because the layout
            // manager is null.
            binding.tabRecyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    /**
     * 서브홈 리스트 선택값 세팅
     */
    private fun setSelectHomeTabItem(tabId: String?) {
        selectHomeTabId = tabId
    }

    /**
     * 서브홈탭 클릭 이벤트
     */
    private fun actionClick(subTabId: String, subPosition: Int, isUserClick: Boolean) {
        // Only MainActivity and StackHomeTabActivity hosts get the selection and a scroll; under
        // any other host the id is still stored below.
        val activity = ConvertUtil.getActivityContext(context)
        if (activity is MainActivity) {

            if (isUserClick) {
                sendClickSubHomeTabGA(subPosition)
            }

            // Only MainActivity receives isUserClick, so it can tell taps from programmatic moves.
            activity.setSubHomeTab(subTabId, subPosition, isUserClick)
            scrollToSelectedPosition(subPosition)
        } else if (activity is StackHomeTabActivity) {
            activity.setSubHomeTab(subTabId, subPosition)
            scrollToSelectedPosition(subPosition)
        }

        setSelectHomeTabItem(subTabId)
        // Only TXT strips recolor per tab, using the color of the newly chosen position.
        if (subTabType == "TXT") {
            setBackgroundColor(homeMenu, subPosition)
        }
    }

    /**
     * 서브홈탭 클릭 GA
     */
    private fun sendClickSubHomeTabGA(subPosition: Int) {
        val homeMenu = homeMenu ?: return
        // Looks up the tapped tab by position and sends nothing when the handler or its tab list
        // is null.
        val menu = homeMenu.homeTabMenuList?.get(subPosition) ?: return
        val tabGroupIdValue = homeMenu.tabGroupId
        val homeMenuId = GACommonData.homeMenuId
        GACommonModel()
            .setEventCategory("홈탭", homeMenuId, null)
            .setEventAction(null, "hometab", "홈탭")
            .setEventLabel(menu.homeTabMenuNm, null)
            .addDimensions(GAKey.ABTEST_TARGET_129, tabGroupIdValue)
            .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * 서브홈탭 등록
     */
    fun register(
        homeMenu: HomeMenuHandler?,
        selectHomeTabId: String?,
        attachListener: SubHomeTabScrollViewListener? = null
    ) {
        // The id is stored before initialization so the adapter, the first scroll and the
        // background all see the selection.
        setSelectHomeTabItem(selectHomeTabId)
        initSubHomeTabItems(homeMenu)
        this.attachListener = attachListener
    }

    /**
     * 서브홈탭 선택 값
     */
    fun getSelectedPosition(): Int {
        try {
            subHomeTabMenuList.forEachIndexed { index, subHomeMenu ->
                if (TextUtils.equals(subHomeMenu.homeTabMenuId, selectHomeTabId)) {
                    // Returns the first matching index; TextUtils.equals treats two nulls as
                    // equal.
                    return index
                }
            }
        } catch (e: Exception) {
            // Covers a call before register, when the lateinit list is unassigned; the result then
            // falls to -1.
            e.printStackTrace()
        }
        return -1
    }

    /**
     * 서브홈탭 위치 이동
     */
    private fun scrollToSelectedPosition(selectedPosition: Int) {
        // -1 is the not found value from getSelectedPosition and skips scrolling.
        if (selectedPosition != -1) {
            binding.tabRecyclerView.smoothScrollToPosition(selectedPosition)
        }
    }

    /**
     * 서브홈탭 위치 이동
     */
    fun setMoveTab(subTabId: String, subPosition: Int, isUserClick: Boolean) {
        // Applies a selection made outside the strip; any exception from the adapter or
        // actionClick is printed and swallowed.
        try {
            setSelectHomeTabItem(subTabId)
            // Updates the adapter's highlight first, since actionClick itself never touches the
            // adapter.
            adapter?.setSelectItem(subPosition)
            actionClick(subTabId, subPosition, isUserClick)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onAttachedToWindow 시점의 콜백
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener runs after the view is attached and, in onDetachedFromWindow, before it
        // detaches, so it sees an attached view both times.
        attachListener?.onAttachedToWindow()
    }

    /**
     * onDetachedFromWindow 시점의 콜백
     */
    override fun onDetachedFromWindow() {
        attachListener?.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }
}
