/*
 * Hosts one fragment per home menu entry inside ViewPager2 pages, using the given FragmentManager
 * and a bare FrameLayout per ViewHolder. menuList and itemIdList run in parallel, fragments is
 * keyed by item id, and itemIdToViewHolder links each item id to the id of the container showing
 * it. Binding records that link and creates the fragment, and attaching the page adds the fragment
 * in a transaction and moves its view into the container. FragmentLifecycleEnforcer, registered on
 * attach to the RecyclerView, caps the other pages at STARTED and lets the current page reach
 * RESUMED. With two or more menus, pages loop by position modulo the menu count.
 */
package com.velbenor.cjmall.main.adapter

import analytics.AnalyticsTracker
import logging.LogCategory
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArraySet
import androidx.core.util.forEach
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.extention.safeGet
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment
import com.google.gson.Gson

/**
 * ViewPager2 adapter that hosts one fragment per home menu tab and loops over the tabs.
 */
class HomeViewPagerAdapter(
    private val fragmentManager: FragmentManager,
    val context: Context
) : RecyclerView.Adapter<HomeViewPagerAdapter.FragmentViewHolder>() {

    /**
     * Created in onAttachedToRecyclerView and cleared on detach; while it is null, placing a
     * fragment skips the lifecycle update.
     */
    private var enforcer: FragmentLifecycleEnforcer? = null

    /**
     * Index i of menuList and index i of itemIdList describe the same tab; both lists are always
     * replaced together.
     */
    private val menuList: MutableList<HomeMenuItem.HomeMenu> = ArrayList()
    private val itemIdList: MutableList<Long> = ArrayList()
    /**
     * Maps a menu's tabGroupId to the tag its fragment was added under, filled only when
     * placeFragmentInViewHolder adds a fragment.
     */
    private val fragmentTagMap = HashMap<String, String>()

    /**
     * One fragment per item id; an entry can exist before the fragment is added to
     * fragmentManager, and can outlive it when state is already saved.
     */
    val fragments: LongSparseArray<Fragment> = LongSparseArray()
    /**
     * itemForViewHolder reads this map in reverse, and it may hold at most one item id per
     * container id.
     */
    private val itemIdToViewHolder = LongSparseArray<Int>() // item id -> holder id (container id)

    /**
     * Set by setItemId to the tabGroupId of the last handler with a TV_SCHEDULE tab; it keeps its
     * previous value when no handler has one.
     */
    var scheduleScreenMenuId: String = ""

    /**
     * Every fragment already in fragmentManager (for example, ones restored from saved state) is
     * removed so only fragments created by this adapter are hosted; commitNowAllowingStateLoss
     * lets this run even after state is saved, and any exception is printed and ignored.
     */
    init {
        try {
            val childFragmentList = fragmentManager.fragments

            for (i in childFragmentList) {
                fragmentManager.beginTransaction().remove(i).commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A container may hold at most one child, otherwise check throws IllegalStateException; a null
     * view or one already in this container is left alone, else the container is emptied and the
     * view is taken from its old parent before being added.
     */
    internal fun addViewToContainer(v: View?, container: FrameLayout) {
        check(container.childCount <= 1) { "Design assumption violated...." }
        if(v == null) {
            return
        }

        if (v.parent === container) {
            return
        }

        if (container.childCount > 0) {
            container.removeAllViews()
        }
        if (v.parent != null) {
            (v.parent as ViewGroup).removeView(v)
        }
        container.addView(v)
    }

    /**
     * True when any tab entry of the menu has the NEW_SCHEDULE apiType; a null tab list gives
     * false.
     */
    private fun checkScheduleTab(homeMenu: HomeMenuItem.HomeMenu): Boolean {
        homeMenu.homeTabMenuList?.run {
            forEach {
                if (it.apiType == HometabIdConstants.HomeTabType.NEW_SCHEDULE.type) {
                    return true
                }
            }
        }
        return false
    }

    private fun containsItem(itemId: Long): Boolean = itemId in itemIdList

    /**
     * Creates, but does not add, the fragment for a menu index unless one already exists for its
     * item id. The menu is passed as Gson JSON, and the type is picked in order: a NEW_HOME tab
     * gives HomeDisplayFragment, else a NEW_SCHEDULE tab gives ScheduleFragment, else
     * MainFragment. All three are held as MainFragment, so the enforcer drives each of them.
     */
    private fun ensureFragment(index: Int) {
        val addedItemId = itemIdList[index]
        val menu = menuList[index]

        if (fragments.indexOfKey(addedItemId) < 0) {

            val homeMenuString = Gson().toJson(menu)
            var fragment: MainFragment = if (!isEmptyLowHomeTabList(menu) && isNewHomeTab(menu)) {
                HomeDisplayFragment.newInstance(homeMenuString, null, null)
            } else {
                if (checkScheduleTab(menu)) {
                    ScheduleFragment.newInstance(homeMenuString, "")
                } else {
                    MainFragment.newInstance(homeMenuString, null, null, null)
                }
            }

            fragments.put(addedItemId, fragment)
        }
    }

    /**
     * Collects stale fragments in two passes, then removes them afterwards, because removeFragment
     * changes fragments and would shift the indices being walked; the set makes an id found by
     * both passes be removed once.
     */
    private fun gcFragments() {
        val toRemove = ArraySet<Long>()

        for (ix in 0 until fragments.size()) {
            // Add fragments that have been removed from the data set
            val itemId = fragments.keyAt(ix)
            // An item dropped from the data set also loses its container link here, so the second
            // pass judges it by its view alone.
            if (!containsItem(itemId)) {
                toRemove.add(itemId)
                itemIdToViewHolder.remove(itemId) // don't care if it doesn't exist
            }
        }

        for (ix in 0 until fragments.size()) {
            // Add fragments whose Views have since been detached from the window
            val itemId = fragments.keyAt(ix)
            if (!isFragmentViewBound(itemId)) {
                toRemove.add(itemId)
            }
        }

        for (itemId in toRemove) {
            // Destroying removal takes the fragment out of fragmentManager and the map; when state
            // is saved, the entry survives until a later call.
            removeFragment(itemId, true)
        }
    }

    private fun isEmptyLowHomeTabList(homeMenu: HomeMenuItem.HomeMenu?):Boolean{
        return (homeMenu == null || homeMenu.homeTabMenuList.isNullOrEmpty())
    }

    /**
     * An item counts as bound if a container is linked to it, or if its fragment's view currently
     * has a parent; a missing fragment or one without a view is unbound.
     */
    private fun isFragmentViewBound(itemId: Long): Boolean {
        val fragment = fragments[itemId]
        when {
            itemIdToViewHolder.indexOfKey(itemId) >= 0 -> return true
            fragment == null -> return false
            fragment.view == null -> return false
            fragment.view!!.parent != null -> return true
        }
        return false
    }

    /**
     * True when any tab entry has the NEW_HOME apiType; TextUtils.equals compares null values
     * without throwing.
     */
    private fun isNewHomeTab(homeMenu: HomeMenuItem.HomeMenu): Boolean{
        homeMenu.homeTabMenuList?.run {
            if (isNullOrEmpty()) {
               return false
            }
            for (it in this) {
                if (TextUtils.equals(it.apiType, HometabIdConstants.HomeTabType.NEW_HOME.type)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Linear reverse lookup from container id to item id, null when no item is linked; two items
     * linked to one container trip the check.
     */
    private fun itemForViewHolder(viewHolderId: Int): Long? {
        var result: Long? = null
        for (ix in 0 until itemIdToViewHolder.size()) {
            val id = itemIdToViewHolder.valueAt(ix)
            if (id != null && (id == viewHolderId)) {
                check(result == null) { "Design assumption violated: a ViewHolder can only be bound to one item at a time." }
                result = itemIdToViewHolder.keyAt(ix)
            }
        }
        return result
    }

    /**
     * Returns the lowest free id counting up from Long.MIN_VALUE, so for {MIN_VALUE, MIN_VALUE +
     * 1} it returns MIN_VALUE + 2.
     */
    private fun newUniqueItemId(idSet: Set<Long>): Long {
        var i = Long.MIN_VALUE
        while (i in idSet) {
            i += 1
        }
        return i
    }

    /**
     * The item comes from the container link, or from the holder's adapter position when there is
     * none. With no fragment for it, the event is logged and the app goes to the main activity.
     */
    internal fun placeFragmentInViewHolder(holder: FragmentViewHolder) {
        val itemId = itemForViewHolder(holder.container.id) ?: getItemId(holder.absoluteAdapterPosition)
        val fragment = fragments[itemId]

        if(fragment == null){
            AnalyticsTracker.sendLog("[fragment null] fsize:${fragments.size()},itemId:${itemId}",LogCategory.LOGGER,null,HashMap())
            NavigationUtil.gotoMainActivity(context)
            return
        }

        val container = holder.container
        val view = fragment.view
        // The branches below cover every combination of isAdded and view: added without view waits
        // for the view, added with a view moves it if needed, and not added runs a transaction.
        if (!fragment.isAdded && view != null) {
            throw IllegalStateException("Design assumption violated...")
        }

        if (fragment.isAdded && view == null) {
            scheduleViewAttach(fragment, container)
            return
        }

        // A view already shown elsewhere is moved here; one already in this container is left
        // untouched.
        if (fragment.isAdded && view != null && view.parent != null) {
            if (view.parent !== container) {
                addViewToContainer(view, container)
            }
            return
        }

        if (fragment.isAdded) {
            addViewToContainer(view, container)
            return
        }

        // The view callback is registered before commitNow, because the fragment's view may be
        // created during that synchronous commit.
        if (!shouldDelayFragmentTransactions()) {
            scheduleViewAttach(fragment, container)

            val tabGroupNm = menuList.safeGet(itemIdList.indexOf(itemForViewHolder(holder.container.id)))?.tabGroupNm
            val tabGroupId = menuList.safeGet(itemIdList.indexOf(itemForViewHolder(holder.container.id)))?.tabGroupId
            // For tabGroupNm "Best" and container id 5 the tag is "HomeTab_#Best_5"; a null
            // tabGroupNm is written as "null" by string concatenation.
            val tagName = "HomeTab"+"_#"+tabGroupNm+"_"+holder.container.id
            if (!tabGroupId.isNullOrEmpty()){
                fragmentTagMap.put(tabGroupId, tagName)
            }

            // Capping at STARTED keeps a new page from resuming; the enforcer then raises only the
            // current page to RESUMED.
            fragmentManager.beginTransaction().add(fragment, tagName).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNow()

            enforcer?.updateFragmentLifecycle(false)

        } else if (!fragmentManager.isDestroyed) {
            // State already saved: nothing is added now.
        }

    }

    /**
     * The fragment's view parent is cast to FrameLayout and emptied. Without willDestroy only the
     * view is detached and the fragment stays in the map and manager. With it, a fragment that was
     * never added is just dropped, while an added one is removed from the manager only when state
     * is not saved.
     */
    private fun removeFragment(itemId: Long, willDestroy: Boolean = false) {
        var fragment = fragments[itemId]
        if (fragment == null) {
            return
        }

        fragment.view?.run {
            parent?.run {
                (this as FrameLayout).removeAllViews()
            }
        }

        if (willDestroy) {
            if (!fragment.isAdded) {
                fragments.remove(itemId)
                return
            }
            if (shouldDelayFragmentTransactions()) {
                return
            }
            fragmentManager.beginTransaction().remove(fragment).commitNow()

            fragments.remove(itemId)
        }

    }

    /**
     * One-shot listener: it unregisters itself on the first view creation of this fragment; false
     * limits it to fragments directly in this manager.
     */
    private fun scheduleViewAttach(fragment: Fragment, container: FrameLayout) {
        // Attach the fragment's view to the container once the view has been created.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f === fragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    addViewToContainer(v, container)
                }
            }
        }, false)
    }

    /**
     * Numbering continues past the largest id of the previous list, so every menu gets a new id,
     * for example old ids MIN_VALUE + 1 and MIN_VALUE + 2 followed by three handlers give
     * MIN_VALUE + 3 to MIN_VALUE + 5. At Long.MAX_VALUE it wraps to MIN_VALUE + 1.
     */
    private fun setItemId(menuList: List<HomeMenuHandler>) {
        var nextId: Long = itemIdList.maxOrNull() ?: Long.MIN_VALUE
        itemIdList.clear()
        for (handler in menuList) {
            if (nextId == Long.MAX_VALUE) {
                nextId = Long.MIN_VALUE
            }
            nextId += 1
            itemIdList.add(nextId)

            // Remember the menu id of the TV schedule tab.
            handler.homeTabMenuList?.forEach {
                if (it.apiType == HometabIdConstants.HomeTabType.TV_SCHEDULE.type) {
                    scheduleScreenMenuId = handler.tabGroupId.toString()
                }
            }
        }
    }

    /**
     * Checks if a fragment transaction is allowed. Fragment transactions are not allowed after a
     * saved instance state was saved by the [FragmentManager].
     *
     * @return `true` if app state has been saved
     */
    private fun shouldDelayFragmentTransactions(): Boolean {
        return fragmentManager.isStateSaved
    }

    /**
     * Delegates with the same default menu id as clearFragmentsExcludeMenuId.
     */
    fun clearFragments(){
        clearFragmentsExcludeMenuId("")
    }

    /**
     * Keeps at most the menu whose tabGroupId equals menuId: apiId takes its item id (the last
     * match), or stays 0 with no match. Map entries and tagged fragments of the other menus are
     * dropped, then gcFragments and a full refresh follow.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearFragmentsExcludeMenuId(menuId: String = "") {
        //remove fragment
        var apiId = 0L

        for (index in menuList.indices){
            if (menuList[index].tabGroupId == menuId) {
                apiId = itemIdList[index]
            }
        }

        val addedItemKeys = ArrayList<Long>()
        // Keys are gathered first and removed afterwards, because removing from a LongSparseArray
        // while walking it shifts the positions.
        fragments.run {
            forEach { addedItemId, addedFragment ->
                if (addedItemId != apiId) {
                    addedItemKeys.add(addedItemId)
                }
            }
        }

        addedItemKeys.forEach {
            fragments.remove(it)
        }

        //remove data for position
        val addedItemKeys2 = ArrayList<Long>()
        // The lambda's first value is the map key, which is an item id, so it is compared with
        // apiId.
        itemIdToViewHolder.run {
            forEach { holderId, itemId ->
                if (holderId != apiId) {
                    addedItemKeys2.add(holderId)
                }
            }
        }

        addedItemKeys2.forEach {
            itemIdToViewHolder.remove(it)
        }


        //remove tagged fragments
        val addedItemKeys3 = ArrayList<String>()
        // Tags are collected and removed after the loop, since removing from a HashMap while
        // iterating it throws ConcurrentModificationException; each matching fragment is removed
        // from the manager at once with commitNow.
        fragmentTagMap.forEach {
            (responseCycleId, fragmentTag) ->
            if(responseCycleId != menuId) {
                addedItemKeys3.add(responseCycleId!!)

                fragmentManager.findFragmentByTag(fragmentTag)?.let{
                    fragmentManager.beginTransaction().remove(it).commitNow()
                }
            }
        }

        addedItemKeys3.forEach {
            fragmentTagMap.remove(it)
        }

        gcFragments()
        //refresh checked view
        notifyDataSetChanged()
    }


    /**
     * Returns the tag recorded for a tabGroupId, or null before its fragment was added.
     */
    fun getFragmentTag(hId: String):String? {
        return fragmentTagMap[hId]
    }

    /**
     * Zero or one menu gives its real count; more gives Int.MAX_VALUE so the pager can scroll on
     * in both directions, e.g. 3 menus and position 7 map to menu 1.
     */
    override fun getItemCount(): Int {
        val realCount = realCount
        return if (realCount <= 1) realCount else Int.MAX_VALUE
    }

    /**
     * The modulo makes this usable only while menuList is non-empty, because Int % 0 throws
     * ArithmeticException.
     */
    override fun getItemId(position: Int): Long {
        val realPosition = position % realCount
        return itemIdList[realPosition]
    }

    /**
     * Same modulo mapping as getItemId, from pager position to menu.
     */
    fun getMenu(viewPagePosition: Int): HomeMenuItem.HomeMenu{
        val realPosition = viewPagePosition % realCount
        return menuList[realPosition]
    }

    /**
     * Uses the menu's equals and returns -1 when the menu is absent.
     */
    fun getMenuIndex(menu: HomeMenuItem.HomeMenu): Int{
        return menuList.indexOf(menu)
    }

    val realCount: Int
        get() = menuList.size

    /**
     * Returns the first menu index with a NEW_SCHEDULE tab, or -1; this is an index into menuList,
     * not a pager position.
     */
    fun getScheduleTabIndex(): Int {
        menuList.forEachIndexed { index, it ->
            if (checkScheduleTab(it)) {
                return index
            }
        }
        return -1
    }

    /**
     * True only for a non-null fragment that is not held in fragments.
     */
    fun isAvailableFragment(fragment: Fragment?): Boolean {
        return fragment != null && fragments.indexOfValue(fragment) < 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The adapter serves one RecyclerView at a time; a second attach before detach makes check
        // throw IllegalStateException.
        check(enforcer == null)
        FragmentLifecycleEnforcer().also { enforcer = it }.register(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        enforcer?.unregister(recyclerView)
        enforcer = null
    }

    /**
     * All fragments go in one transaction committed with commit(), which runs later, while the
     * maps are cleared at once.
     */
    fun removeAllFragment(){
        if(fragments.size() > 0) {
            val ft = fragmentManager.beginTransaction()
            for(index  in 0 until fragments.size()){
                ft.remove(fragments.valueAt(index))
            }
            fragments.clear()
            ft.commit()
        }
        itemIdToViewHolder.clear()
        fragmentTagMap.clear()
    }


    /**
     * gcFragments runs before new ids are assigned, so fragments of the old ids are collected by a
     * later gcFragments call, such as the next bind. The range notification reaches the enforcer
     * through DataSetChangeObserver.
     */
    fun setDataList(menuList: List<HomeMenuHandler>) {
        gcFragments()
        setItemId(menuList)
        this.menuList.clear()
        this.menuList.addAll(menuList)

        notifyItemRangeChanged(0, menuList.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateResource(newList: List<HomeMenuHandler>, updateNotifyTrigger: ((() -> Unit) -> Unit)) {
        // A menu equal to one in the current list keeps its item id and so its fragment; if the
        // current list repeats a menu, toMap keeps the last id.
        val currentKeyById = menuList.mapIndexed { index, menu -> menu to itemIdList[index] }
                .toMap()
        // Replace the data set
        var usedItemIds = currentKeyById.values.toHashSet()
        itemIdList.clear()
        for (menu in newList) {
            val existingItemId = currentKeyById[menu]
            // New menus take the lowest free id, e.g. old [A, B] with ids [MIN_VALUE + 1,
            // MIN_VALUE + 2] and new [B, C] give [MIN_VALUE + 2, MIN_VALUE].
            val newId = existingItemId ?: newUniqueItemId(usedItemIds)
            usedItemIds.add(newId)
            itemIdList.add(newId)
        }
        menuList.clear()
        menuList.addAll(newList)

        // The caller decides when stale fragments are collected and the pages are refreshed.
        updateNotifyTrigger {
            gcFragments()
            notifyDataSetChanged()
        }

    }

    /**
     * Stale fragments are collected first, then the container is relinked: if it showed another
     * item, that item's view is detached without destroying its fragment.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {

        gcFragments()

        val realPosition = position % realCount
        val itemId = itemIdList[realPosition]

        // Check if other ViewHolder is already bound to the item
        val boundItemId = itemForViewHolder(holder.container.id)
        if (boundItemId != null && boundItemId != itemId) {
            removeFragment(boundItemId)
            itemIdToViewHolder.remove(boundItemId)
        }

        itemIdToViewHolder.put(itemId, holder.container.id)

        ensureFragment(realPosition)

        // An attached container without a parent gets its fragment once it is laid out in a parent.
        val view = holder.container
        // A container not yet attached gets its fragment in onViewAttachedToWindow instead.
        if (ViewCompat.isAttachedToWindow(view)) {
            if (view.parent != null) {
                throw IllegalStateException("Design assumption violated.")
            }

            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    if (view.parent != null) {
                        view.removeOnLayoutChangeListener(this)
                        placeFragmentInViewHolder(holder)
                    }
                }
            })
        }
    }

    /**
     * Every page is an empty FrameLayout; fragments are placed later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder = FragmentViewHolder.create(parent)

    /**
     * The main place a fragment is put into its page.
     */
    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        placeFragmentInViewHolder(holder)
    }

    /**
     * When the page of a schedule menu leaves the window, its fragment, if it is a
     * ScheduleFragment, is asked to refresh its main data.
     */
    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)

        menuList.forEachIndexed {menuIndex , homeMenuItem ->
            if (checkScheduleTab(homeMenuItem) && itemIdList[menuIndex] == itemForViewHolder(holder.container.id)) {
                for (itemId in 0 until fragments.size()) {
                    val fragmentApiId = fragments.keyAt(itemId)
                    val addedFragment = fragments.valueAt(itemId)
                    if (fragmentApiId == itemIdList[menuIndex]) {
                        (addedFragment as? ScheduleFragment)?.refreshRequestMainData()
                    }
                }
            }
        }
    }

    /**
     * Keeps fragment lifecycles in step with the selected page and reacts to scroll state,
     * selection and data changes.
     */
    inner class FragmentLifecycleEnforcer {
        private val pageChangeCallback: ViewPager2.OnPageChangeCallback // onPageSelected
        private val dataObserver: RecyclerView.AdapterDataObserver

        /**
         * Item id of the page last given RESUMED; NO_ID until the first successful update.
         */
        private var primaryItemId = RecyclerView.NO_ID
        var viewPager: ViewPager2? = null
            private set

        init {
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    updateFragmentLifecycle(false)
                }

                // The update is posted to run later on the UI thread rather than inside the
                // selection callback.
                override fun onPageSelected(position: Int) {
                    val viewPagerTemp = viewPager
                    if(viewPagerTemp != null ) {
                        viewPagerTemp.post { updateFragmentLifecycle(false) }
                    }

                }
            }

            dataObserver = object : DataSetChangeObserver() {
                override fun onChanged() {
                    updateFragmentLifecycle(true)
                }
            }
        }

        /**
         * Only a RecyclerView whose direct parent is a ViewPager2 yields a pager; with null,
         * scrollState below is null, not idle, so updates always return early.
         */
        private fun inferViewPager(recyclerView: RecyclerView): ViewPager2? {
            val parent = recyclerView.parent

            return if (parent is ViewPager2) {
                parent
            } else null
        }

        fun register(recyclerView: RecyclerView) {
            viewPager = inferViewPager(recyclerView)
            viewPager?.run {
                registerOnPageChangeCallback(pageChangeCallback)
            }

            // registerAdapterDataObserver belongs to the outer adapter, reached through this inner
            // class.
            registerAdapterDataObserver(dataObserver)
        }

        fun unregister( recyclerView: RecyclerView) {
            // The pager is looked up again so the callback is removed from the same ViewPager2 it
            // was added to.
            viewPager = inferViewPager(recyclerView)
            viewPager?.run {
                unregisterOnPageChangeCallback(pageChangeCallback)
            }

            unregisterAdapterDataObserver(dataObserver)

            viewPager = null
        }

        /**
         * Returns early when state is saved, scrolling is not idle, nothing is hosted, the pager
         * position is out of range, or the focused fragment is missing or not added.
         */
        fun updateFragmentLifecycle(dataSetChanged: Boolean) {
            if (shouldDelayFragmentTransactions()) {
                return
            }

            if (viewPager?.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return
            }

            if(fragments.size() == 0 || itemCount == 0){
                return
            }
            // do nothing when there is nothing to do
            val currentItem = viewPager?.currentItem ?: 0
            if (currentItem >= itemCount) {
                return
            }
            // getItemId wraps the position, so with 4 menus current item 10 maps to menu 2.
            val focusedItemId = getItemId(currentItem)

            val currentlyFocusedFragment: Fragment? = fragments[focusedItemId]
            if (currentlyFocusedFragment == null || !currentlyFocusedFragment.isAdded) {
                return
            }

            primaryItemId = focusedItemId

            val fragmentTransaction = fragmentManager.beginTransaction()
            for (ix in 0 until fragments.size()) {
                val itemId = fragments.keyAt(ix)
                val fragment = fragments[itemId]
                // Only added MainFragment instances are capped; others are skipped.
                if (fragment !is MainFragment)
                    continue
                if (!fragment.isAdded) {
                    continue
                }

                // Pages other than the primary are capped at STARTED and get onPagePause; the
                // primary may reach RESUMED, and onPagePause runs for it only while it is not yet
                // resumed.
                if (itemId != primaryItemId) {
                    fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    fragment.onPagePause()
                }
                else {
                    fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    if(!fragment.isResumed) {
                        fragment.onPagePause()
                    }
                }
                fragment.setMenuVisibility(itemId == primaryItemId)
            }

            // An empty transaction is not committed.
            if (!fragmentTransaction.isEmpty) {
                fragmentTransaction.commitNow()
            }
        }

    }

    /**
     * Prepare and hold the fragment container View.
     */
    class FragmentViewHolder private constructor(container: FrameLayout) : RecyclerView.ViewHolder(container) {
        /**
         * itemView is always the FrameLayout built in create, so the cast holds.
         */
        val container: FrameLayout
            get() = itemView as FrameLayout

        companion object {
            /**
             * MATCH_PARENT is needed because ViewPager2 requires pages to fill it; the generated
             * id is the key in itemIdToViewHolder and part of the fragment tag.
             */
            fun create(parent: ViewGroup): FragmentViewHolder {
                val container = FrameLayout(parent.context)
                container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                container.id = ViewCompat.generateViewId()
                container.isSaveEnabled = false
                container.clipChildren = false
                return FragmentViewHolder(container)
            }
        }
    }

    /**
     * Routes every item range change to [onChanged].
     */
    abstract class DataSetChangeObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Each range and payload callback is turned into onChanged, so subclasses handle every
         * change in one place.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }

        abstract override fun onChanged()
    }

}
