package com.velbenor.cjmall.main.controller

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.view.invertedview.component.InvertViewHelper
import com.velbenor.cjmall.common.view.invertedview.component.InvertedViewUtil
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.adapter.HomeViewPagerAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 메인 화면의 GNB (Global Navigation Bar) 테마 전환 처리
 * 스크롤 위치에 따른 Fragment 위치 변화 및 전환 애니메이션 처리
 *
 * ViewPager2 에 유지되고 있는 여러 Fragment 를 함께 다룬다.
 *
 * 스크롤 관련 동기화
 * 헤더 위치가 바뀔 때는 headerPositionChanged() 를 호출함으로써
 * Activity 에 쌓여 있는 Fragment 들의 translationY 값을 홈 메뉴의 위치에 맞춰준다.
 *
 * Fragment 컨텐츠가 스크롤될 때는 onScrolledFragmentContent() 를 호출하여
 * Fragment 의 translationY 를 바꿔준다.
 */

class HomeGnbController(mainActivity: MainActivity) {
    val mainActivity: MainActivity = mainActivity
    private val fullScreenHomeTabSet: MutableSet<String> = HashSet<String>() // 탭 아이디들
    private val allowFullScreenFirstModule = LinkedHashSet<String>()
    private val fullScreenTabLeafMap = LinkedHashMap<String, TabLeaf>()

    /**
     * 홈 서브 탭 메뉴 정보
     */
    private val homeMenuList = ArrayList<HomeMenuHandler>()

    /** invert 진행 정도에 따라 상태바 색상을 바꾼다 */
    private val invertViewHelper = InvertViewHelper { percent -> this.setStatusColor(percent) }

    /**
     * xml의 스크롤(드래그)이 일어났을 때 state 설정
     * true 일때는 스크롤 상태에 따라 상태를 변경하지 않는다.
     */
    private var manualScroll = false

    /** 스크롤 움직임을 감지에서 사용할 값 */
    private var oldPositionOffset = 0f

    /**
     * 스크롤 할때의 상태를 체크한다.
     */
    private val homeMenuScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            applyToNeedTransportTheme()
        }
    }

    /**
     * Fragment의 recyclerView 에 ItemDecoration 을 추가하여 content view height 확보
     */
    private val fullScreenTabListDecoration: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val itemCount = state.itemCount

                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // 마지막 아이템에 homeMenuView 의 height 만큼 확보
                if (itemCount > 0 && childAdapterPosition == itemCount - 1) {
                    // The extra space under the last item equals the home menu height. This lets
                    // the content scroll fully even though the fragment is shifted down by up to
                    // that height. It is 0 when there is no menu view.
                    outRect.bottom = mainActivity.homeMenuListView?.height ?: 0
                }
            }
        }

    /**
     * GNB 테마 변경 메서드
     * @param applyTransport 테마를 invert 버전으로 적용할지
     * @param atOnceApply true 는 즉시 변경 false 는 전환 애니메이션
     */
    private fun changeTransportTheme(mainFragment: MainFragment, applyTransport: Boolean,
                             atOnceApply: Boolean = false) {
        // 현재 표시 중인 Fragment 가 아니면 무시한다.
        if (mainFragment != mainActivity.currentFragment) {
            return
        }

        val gnbView = mainActivity.gnbView ?: return
        val appBarLayout = mainActivity.appBarLayout ?: return
        // invert 테마 적용
        if (applyTransport) {
            val animator = InvertedViewUtil.onApplyInvert(listOfNotNull<View>(appBarLayout, gnbView).toTypedArray(), atOnceApply)
            // The helper gets the animator before start(), so status bar color changes follow the
            // animation.
            invertViewHelper.onApplyInvert(animator)
            animator.start()
        }
        // 원래 테마로 복원
        else {
            val animator = InvertedViewUtil.onRestoreInvert(listOfNotNull<View>(appBarLayout, gnbView).toTypedArray(), atOnceApply)
            invertViewHelper.onRestoreInvert(animator)
            animator.start()
        }
    }

    /**
     * 스크롤을 시킬때 상태변화가 필요한지 체크한다.
     */
    private fun applyToNeedTransportTheme() {
        val currentFragment = mainActivity.currentFragment ?: return

        val tabViewPager = mainActivity.tabViewPager
        var needTransport = false
        // 전면 탭일때
        if (mainActivity.isFullScreenTab) {
            // 페이지 전환 중이 아니고 Fragment 가 최상단에 있을 때만 적용
            if (tabViewPager.width > 0 && abs((tabViewPager.scrollX % tabViewPager.width)) == 0
                && currentFragment.fragmentRootView?.translationY == 0f) {
                needTransport = true
            }
        }

        // Applied at once, because this runs on every scroll frame of the home menu.
        changeTransportTheme(currentFragment, needTransport, true)
    }

    /**
     * Activity에서 Fragment 목록을 가져온다.
     * @return 생성된 Fragment 목록
     */
    private val fragmentsInActivity: List<MainFragment>
        get() {
            val fragments: MutableList<MainFragment> = ArrayList<MainFragment>()
            val mLifecycleRegistry = mainActivity
            // Assumes the pager adapter is HomeViewPagerAdapter. Any other adapter throws
            // ClassCastException here.
            val adapter = mLifecycleRegistry.tabViewPager.getAdapter() as HomeViewPagerAdapter
            val extendAdapter = adapter.fragments
            val size = extendAdapter.size()
            for (i in 0..<size) {
                val fragment = extendAdapter.get((extendAdapter.keyAt(i))) as Fragment
                if (fragment is MainFragment) {
                    fragments.add(fragment)
                }
            }
            return fragments
        }

    /**
     * MainActivity Window 객체를 반환한다. GNB 프로모션 뷰가 보이는 중이면 null.
     */
    private val mainActivityWindow: Window?
        get() = if (!mainActivity.isShowGNBPromotionView) mainActivity.window else null

    /**
     * 인자로받은 View 의 높이를 반환한다
     */
    private fun getScrollRange(v: View): Int = if (v is AppBarLayout) v.totalScrollRange else v.measuredHeight

    /**
     * Fragment 위치 변경함과 동시에 테마 변경한다.
     */
    private fun moveHomeFragmentYPosition(mainFragment: MainFragment, translationY: Float) {
        if (!mainFragment.isFullScreenTab) return

        mainFragment.fragmentRootView?.translationY = translationY
        // Inverts only when the fragment is at the top and the app bar is fully expanded. Any
        // other position restores the theme with animation.
        changeTransportTheme(mainFragment, translationY == 0f && mainActivity.appBarLayout.y == 0f)
    }

    /**
     * MainFragment 스크롤 관찰하는 용을 위한 Swipe로직
     * @param position tab position
     * @param positionOffset tab position offset
     */
    private fun swipeAroundHomeTab(position: Int, positionOffset: Float) {
        // 왼쪽으로 스크롤 중인가?
        var isScrollToLeft = false
        // 초기값이 0f
        if (oldPositionOffset == 0f) {
            // The first nonzero offset of a swipe only records a baseline. The direction is known
            // from the next callback on.
            oldPositionOffset = positionOffset
        } else if (positionOffset == 0f) {
            // An offset of 0 means the pager is resting on a page, so the next swipe starts fresh.
            oldPositionOffset = 0f
        } else {
            // A falling offset means a swipe to the left. 0.6 followed by 0.4 sets isScrollToLeft.
            isScrollToLeft = oldPositionOffset > positionOffset
            oldPositionOffset = positionOffset
        }
        // 현재 화면에 표시되고있는 Fragment 가져온다.
        val currentFragment = mainActivity.currentFragment ?: return
        // 전체 영역 Tab?
        if (currentFragment.isFullScreenTab) {
            // 홈 탭 정보 가져와서
            val tabViewPager = mainActivity.tabViewPager
            val adapter = if (tabViewPager != null) tabViewPager.adapter else return
            // 해당 탭의 서브 탭정보 가져온다.
            if (adapter is HomeViewPagerAdapter) {
                // The pager may report more positions than real tabs, so the position wraps by
                // realCount. homeMenuList must hold at least realCount entries, and realCount must
                // not be zero.
                val homeModuleHandler = homeMenuList[position % adapter.realCount]
                val subHomeMenuInfo = mainActivity.getCurrentSubHomeMenu(homeModuleHandler) ?: return

                // 현재 탭의 메뉴 종류를 가져와서
                var isRightTab = TextUtils.equals(currentFragment.homeTabId, subHomeMenuInfo.homeTabMenuId)
                val fragmentYPosition = currentFragment.fragmentRootView?.translationY
                val appBarLayout = mainActivity.appBarLayout
                // 전환 중이 아니고 화면이 최상단에 있는가?
                if (abs(positionOffset) <= 0f && fragmentYPosition == 0f && abs(appBarLayout.y) <= 0f) {
                    // 테마를 반전 상태로 적용.
                    changeTransportTheme(currentFragment, true)
                } else {
                    if (isRightTab) {
                        // 오른쪽 탭도 전면 탭이면 테마를 유지한다.
                        if (fullScreenTabLeafMap[currentFragment.parentHomeTabId]?.let { fullScreenTabLeafMap.containsKey(it.rightTabId) } == true) {
                            return
                        }
                    } else {
                        // 왼쪽 탭도 전면 탭이면 테마를 유지한다.
                        if (fullScreenTabLeafMap[currentFragment.parentHomeTabId]?.let { fullScreenTabLeafMap.containsKey(it.leftTabId) } == true) {
                            return
                        }
                    }
                    // 왼쪽 스크롤 + 왼쪽 탭 일때 or 오른쪽 스크롤 + 오른쪽 탭 일때 return 할수 없음;

                    if ((isRightTab && isScrollToLeft) || !isRightTab && !isScrollToLeft) return

                    changeTransportTheme(currentFragment, false)
                }
            }
        }
        // 전체 영역이 아닌 탭 일경우 테마를 원복한다.
        else {
            changeTransportTheme(currentFragment, false)
        }
    }


    val invertedView: Boolean
        /**
         * 획득한 invert view 상태를 체크한다.
         * @return 상태에 대한 boolean
         */
        get() = invertViewHelper.applyInvert

    /**
     * header가 드래그되었을때의 처리
     * @param headerView 드래그 일어나는 객체
     */
    fun headerPositionChanged(headerView: View) {
        val homeMenuView = mainActivity.homeMenuListView ?: return
        val appBarLayout = mainActivity.appBarLayout ?: return

        // 메인탭 프래그먼트 들고옴
        for (homeFragment in fragmentsInActivity) {
            if (homeFragment.isFullScreenTab) {
                // A full-screen fragment without a root view ends the whole pass, so fragments
                // after it in the list are not moved.
                val fragmentRootView = homeFragment.fragmentRootView ?: return
                if (fragmentRootView.translationY < homeMenuView.height) {
                    // Maps how far the header has collapsed onto the home menu height. Header y
                    // -50, scroll range 200, menu height 120 gives 50/200 × 120 = 30.
                    val newYPosition = (abs(headerView.y) / getScrollRange(appBarLayout)) * homeMenuView.height
                    val oldYPosition = fragmentRootView.translationY
                    moveHomeFragmentYPosition(homeFragment, newYPosition)
                    // (이동할 위치) - (기존의 위치) 만큼 스크롤한다.
                    val moveIndex = newYPosition.toInt() - oldYPosition.toInt()
                    // 직접 스크롤하는 동안 onScrolledFragmentContent 가 반응하지 않도록 표시한다.
                    manualScroll = true
                    val contentRecyclerView = homeFragment.contentRecyclerView
                    contentRecyclerView?.scrollBy(0, moveIndex)
                    // The flag must be cleared right after the scroll, or every later user scroll
                    // would be ignored by onScrolledFragmentContent.
                    manualScroll = false
                } else {
                    // Once the fragment has reached the menu height, it is placed at menu height +
                    // scroll range + app bar y. Menu 120, range 200, y -50 gives 270. Fully
                    // collapsed (y -200) gives 120.
                    moveHomeFragmentYPosition(
                        homeFragment,
                        homeMenuView.height + getScrollRange(appBarLayout) + appBarLayout.y
                    )
                }
            }
        }
    }

    /**
     * HomeTab 에 대한 설정
     */
    fun initController() {
        // 드래그가 일어났을 때 부분과 동기화를 위해 Fragment 사이의 이동을 관찰한다.
        val tabViewPager = mainActivity.tabViewPager
        tabViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                swipeAroundHomeTab(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
            }
        })

        // 스크롤할때 상태를 체크한다.
        val homeMenuListView = mainActivity.homeMenuListView
        homeMenuListView?.addScrollListener(homeMenuScrollListener)
    }

    /**
     * fullScreenTab 여부 지정 메서드
     * @return true - 전면 탭, false - 그외탭
     */
    fun isFullScreenTab(parentHomeTabId: String?, firstModuleType: String?): Boolean {
        // Both the tab id and the first module type must be registered. A null for either gives
        // false.
        return fullScreenHomeTabSet.contains(parentHomeTabId)
                && allowFullScreenFirstModule.contains(firstModuleType)
    }

    /**
     * @param fragment 사용자 스크롤에 의해 움직이고자 하는 fragment
     */
    fun onScrolledFragmentContent(fragment: MainFragment) {
        if (manualScroll) return
        // 메인 activity 가 가진 모든 기능이 담긴 레이아웃을 가져온다.
        val appBarLayout = mainActivity.appBarLayout ?: return
        // 소속 fragment 의 recyclerview 가져온다
        val contentRecyclerView = fragment.contentRecyclerView ?: return
        // 소속 fragment 가 가진 주변 레이아웃 컨테이너를 가져온다
        val fragmentRootView = fragment.fragmentRootView ?: return
        // The fragment follows its content only while it lies no lower than the app bar height.
        if (fragmentRootView.translationY <= appBarLayout.height) {
            // recyclerview 의 y 위치값을 가져와 0~ 가능한 top 값 까지 제한하여 Offset 을 구한다.
            val verticalOffset = contentRecyclerView.computeVerticalScrollOffset()
            val max = appBarLayout.y + appBarLayout.height
            // The offset is capped at the app bar bottom. Height 200 and y -50 give max 150. An
            // offset of 400 becomes 150, while 80 stays 80.
            val newYPosition = verticalOffset.toFloat().coerceAtMost(max)
            // Values below 0 are possible only when max is negative. They are clamped to 0.
            moveHomeFragmentYPosition(fragment, if (newYPosition < 0) 0f else newYPosition)
        }
    }

    /**
     * 컨텐츠 셋팅을 완료하고 난후 뷰페이져에 컨텐츠의 속성을
     * 업데이트하기 위한 메소드
     *
     * 1. 이 탭이 전면 탭인가 fullscreentab 정보가 있는가 판단한다.
     * 2. 기타 등등의 색을 조절한다.
     */
    fun onSetTabContent(mainFragment: MainFragment) {
        // 첫 모듈이 전면 허용 타입이면 전면 탭으로 등록한다.
        if(mainFragment is HomeDisplayFragment) {
            val modules = mainFragment.moduleList
            val moduleModel = modules.firstOrNull()

            // The first module's type must already be registered through
            // setAllowedFirstModuleTypeForFullscreen. An empty module list gives null, which never
            // matches.
            if(allowFullScreenFirstModule.contains(moduleModel?.moduleType)) {
                fullScreenHomeTabSet.add(mainFragment.parentHomeTabId)
                // Posted, so the check runs on a later UI-thread pass, after this call returns.
                mainFragment.rootView.post(this::applyToNeedTransportTheme)
            }
        }


        // fullscreen map 에 의해 fullscreen 이 등록되어있다면..
        if (mainFragment.isFullScreenTab){
            try {
                // A return inside the try leaves the whole method, so the background color is not
                // set when there is no recycler view.
                val contentRecyclerView: RecyclerView? = mainFragment.contentRecyclerView ?: return
                // 리사이클러뷰 컨텐츠 높이 확보
                contentRecyclerView?.removeItemDecoration(fullScreenTabListDecoration)
                contentRecyclerView?.addItemDecoration(fullScreenTabListDecoration)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            (mainFragment.fragmentRootView?.getParent() as? View)?.setBackgroundColor(Color.BLACK)
        } else {
            // 반대로 비활성화 할 곳의 상태를 원복시킨다.
            changeTransportTheme(mainFragment, false)
            (mainFragment.fragmentRootView?.getParent() as? View)?.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * 컨텐츠 setContent() 함수에서 Content 셋팅이 없을 경우 배경색과 상태 아이콘 색상만...
     */
    fun onSetTabEmptyContent(mainFragment: MainFragment) {
        val fragmentRootView = mainFragment.fragmentRootView
        val appBarLayout = mainActivity.appBarLayout ?: return
        // fragment 를 appBarLayout 높이만큼 내린다.
        fragmentRootView?.translationY = appBarLayout.height.toFloat()
        // 반대로 비활성화 할 곳의 상태를 원복시킨다.
        changeTransportTheme(mainFragment, false)
        (mainFragment.fragmentRootView?.getParent() as? View)?.setBackgroundColor(Color.WHITE)
    }

    /**
     * 전면 적용을 허용할 첫 모듈 타입을 등록한다.
     * @param firstModuleType 전면 적용을 허용할 firstModule 타입 입력
     */
    fun setAllowedFirstModuleTypeForFullscreen(firstModuleType: String) {
        allowFullScreenFirstModule.add(firstModuleType)
    }

    /**
     * Home 탭 정보를 설정한다.
     * @param homeMenuList 설정될 Home 탭 정보
     */
    fun setHomeModuleList(homeMenuList: List<HomeMenuHandler>?) {
        // A null list empties the tab info instead of keeping the old entries.
        this.homeMenuList.clear()
        if (homeMenuList != null) {
            this.homeMenuList.addAll(homeMenuList)
        }
    }

    /**
     * 인자로 받은 값으로 상태바 색상을 변경한다.
     */
    fun setStatusColor(percent: Float) {
        // While the GNB promotion view is shown, the status bar is left as it is.
        val window = mainActivityWindow ?: return
        // Linear blend from transparent to black. At 0.5 this is black at about half alpha.
        val color = ArgbEvaluator().evaluate(percent, Color.TRANSPARENT, Color.BLACK) as Int
        // 상태바 아이콘 색상 결정
        val statusKeyword = if (percent < 0.5f) "" else "light"
        AppUtil.settingStatusColor(window, color, statusKeyword)
    }

    /**
     * 좌 탭, 우 탭
     */
    private data class TabLeaf(val leftTabId: String, val rightTabId: String) {}
}
