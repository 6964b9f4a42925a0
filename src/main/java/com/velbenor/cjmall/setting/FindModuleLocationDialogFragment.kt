/*
 * A debug dialog that searches every home tab for modules whose type code contains a typed string,
 * then shows where each match was found. A button click reads the cached home menu JSON and builds
 * one API executor per sub-tab: NEW_HOME tabs use the module-list use case and OLD_HOME tabs use
 * the contents API. It runs the executors concurrently on IO, gathers the matches, and then hands
 * them to the main thread. The result adapter and the tab selector adapter share state: picking a
 * tab re-filters the result list. An empty search swaps in a one-row placeholder adapter. Tapping
 * a result opens the stack home tab at that module, and a long press opens it through a web deep
 * link.
 */
package com.velbenor.cjmall.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DebugFindModuleLocationBinding
import com.ralnomex.ecomm.common.constants.AmplitudeConstants.PageViewEvent.PageViewType
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.abtest.FirebaseABTestManager
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.LoginUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabType01RowView
import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSourceImpl
import com.velbenor.cjmall.data.tab.component.home.repository.HomeModuleListRepositoryImpl
import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.HomeModuleListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.usecase.HomeModuleListUseCase
import com.velbenor.cjmall.extention.getJSONObjectOrNull
import com.velbenor.cjmall.extention.getJsonObjectOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.login.LoginSharedPreference
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import rx.android.schedulers.AndroidSchedulers
import result.ApiResult
import org.json.JSONObject
import rx.schedulers.Schedulers
import java.net.URLEncoder

/**
 * Fragment-level state is the view binding plus two adapters that are created once and reused for
 * every search in this dialog instance.
 */
class FindModuleLocationDialogFragment: DialogFragment() {

    /**
     * Assigned in onCreateView; any access before that, including from the search coroutine's
     * main-thread step, needs the view to exist.
     */
    private lateinit var binding: DebugFindModuleLocationBinding

    /**
     * 해당 다이얼로그를
     * 하단 전체 화면 투명 다이얼로그 테마로 선언합니다.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBottomFullDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the DialogFragment puts the returned root into its own
        // window.
        binding = DebugFindModuleLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //분석 버튼
        binding.btnFindLayout.setOnClickListener{
            val moduleTypeCode = binding.findModuleTypeCode.text.toString()
            // Empty input starts no search; the text is not trimmed, so a single space is searched
            // as-is.
            if (moduleTypeCode.isNotEmpty()) {
                findModuleLocation(moduleTypeCode)
            }
        }

        binding.resultList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 3dp above and 3dp below each row, so two adjacent results sit 6dp apart.
                outRect.top = 3.toPx().toInt()
                outRect.bottom = 3.toPx().toInt()
            }
        })
        binding.tabSelectorList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 2dp on each side of every tab chip, giving 4dp between neighbouring chips.
                outRect.left = 2.toPx().toInt()
                outRect.right = 2.toPx().toInt()
            }
        })
        // The dialog opens showing the "no results" placeholder with the tab selector hidden.
        setEmptyRecyclerView(binding.resultList)
        // The preview-day label is only overwritten when a positive search day is configured;
        // otherwise it keeps the layout's text.
        if (DebugUtil.getSearchDay(context) > 0L) {
            binding.textFutureTime.text = DebugUtil.getSearchDayString(context)
        }
    }

    /**
     * 탭을 순회하면서 탭에 속해있는 모듈을 찾아 리스팅 합니다.
     */
    private fun findModuleLocation(moduleTypeCode: String) {
        // Null when no home menu is cached or the JSON fails to parse; the search then returns
        // before showing the progress layout.
        val homeMenuItem: HomeMenuItem? = getHomeMenuItem()

        if (homeMenuItem == null) return

        // The executors are plain classes, so the set compares them by identity and every sub-tab
        // keeps its own executor.
        val tabApiExecutorSet = mutableSetOf<TabApiExecutor>()

        binding.progressLayout.visibility = View.VISIBLE

        hideSOftKeyboard()

        // Visible GNB tabs are tagged isStackHome = false and hidden tabs true; ModuleListExecutor
        // later uses that flag to pick the page-view type.
        requestTabItemList(tabApiExecutorSet, homeMenuItem.result?.gnbTabGroupList, false)
        requestTabItemList(tabApiExecutorSet, homeMenuItem.result?.hiddenTabGroupList, true)

        CoroutineScope(Dispatchers.IO).launch {
            val moduleList = ArrayList<ModuleLocationInfo>()

            // runAll starts each executor in its own async on IO inside coroutineScope and awaits
            // all of them, so this line returns only after every execute has returned; an
            // exception escaping any execute cancels the rest and ends this coroutine.
            runAll(tabApiExecutorSet.toList()) {
                // A null moduleId maps to a fresh Any(), so null-id rows never merge, while rows
                // sharing an id within one callback batch collapse to the first. For ids [5, 5,
                // null, null] this keeps three rows. Each executor's batch is de-duplicated
                // separately.
                it.groupBy { it.moduleId ?: Any() }.values.map { it.first() }
                    .forEach {
                        // The match is a case-insensitive substring test; input "bnr" matches a
                        // code "MAIN_BNR_01". Rows with a null type code never match.
                        if (it.moduleTypeCode?.lowercase()?.contains(moduleTypeCode.lowercase()) == true) {
                            moduleList.add(it)
                        }
                    }
            }

            // Views may only be touched on the main thread, so the collected list is posted there
            // once every executor has finished.
            CoroutineScope(Dispatchers.Main).launch {
                setFindModuleLocation(moduleList)
                binding.progressLayout.visibility = View.GONE
            }
        }
    }

    private fun getHomeMenuItem(): HomeMenuItem? {
        //홈 탭 데이터 가저오기
        val homeMenuJson = MainSharedPreference.getHomeMenuItemString(CJmallApplication.getInstance())
        var homeMenuItem: HomeMenuItem? = null
        try {
            // Any parse exception is swallowed and leaves the result null.
            homeMenuItem = Gson().fromJson(homeMenuJson, HomeMenuItem::class.java)
        } catch (e: Exception) {
        }

        return homeMenuItem
    }

    private fun hideSOftKeyboard() {
        //키패드 없애기
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

        val currentFocus = dialog?.currentFocus ?: return

        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    /**
     * 실제 업무단에서 가저오는 API 들입니다.
     * new home 을 이용하는 API와 old home을 이용하는 2가지 형태가 있어서
     * 각각을 나누었습니다.
     */
    private fun requestTabItemList(executorSet: MutableSet<TabApiExecutor>, tabList: List<HomeMenuItem.HomeMenu>?, isStackHome: Boolean) {
        // Null group lists or null sub-menu lists are skipped, so a missing hidden-tab section
        // simply adds nothing.
        tabList?.forEach { groupMenu ->
            groupMenu.homeTabMenuList?.forEach { subMenu ->
                val tabInfo = RequestTabInfo(
                    groupTabId = groupMenu.tabGroupId,
                    groupTabName = groupMenu.tabGroupNm,
                    subTabId = subMenu.homeTabMenuId,
                    subTabName = subMenu.homeTabMenuNm,
                    isStackHome = isStackHome,
                    originHomeItem = groupMenu
                )

                // apiType must match exactly; for example "new_home" or an unknown type produces
                // no executor, and that sub-tab is not searched.
                val executor = when(subMenu.apiType) {
                    "NEW_HOME" -> ModuleListExecutor(tabInfo)
                    "OLD_HOME" -> NewContListExecutor(tabInfo)
                    else -> null
                }
                executor?.let {
                    executorSet.add(it)
                }
            }
        }
    }

    /**
     * API 요청을 동시에 진행합니다.
     */
    private suspend fun runAll(executorList: List<TabApiExecutor>, resultCallback: (List<ModuleLocationInfo>) -> Unit) = coroutineScope {
        // 여러 작업을 async로 실행하고 각 작업의 결과를 Deferred 객체로 반환
        executorList
            .map { async(Dispatchers.IO) { it.execute(resultCallback) } }
            .awaitAll()
    }

    /**
     * 모듈이 없을때는 해당 내용을 리스팅합니다.
     */
    private fun setEmptyRecyclerView(recyclerView: RecyclerView) {
        // Always reports one row holding a centred message, whatever the data.
        val emptyAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    text = "검색 결과가 없습니다."
                }) {}
            }

            override fun getItemCount(): Int {
                return 1
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Do nothing
            }
        }
        recyclerView.adapter = emptyAdapter

        // Passing an empty list also hides the tab selector, so an empty result leaves no stale
        // tabs on screen.
        setTabSelectorList(emptyList())
    }

    /**
     * Keeps the full result list and a filtered copy; the RecyclerView only ever sees the filtered
     * copy.
     */
    inner class ModuleLocationAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val moduleLocationList = ArrayList<ModuleLocationInfo>()
        private val filteredItemList = ArrayList<ModuleLocationInfo>()

        override fun getItemCount(): Int {
            return filteredItemList.size
        }

        /**
         * Binding re-attaches the gesture handler each time, so a recycled row always acts on the
         * item it currently shows.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val moduleLocationInfo = filteredItemList[position]
            val item = holder.itemView

            setModuleLocationClickEvent(item, moduleLocationInfo)

            // With no group id only the sub-tab id is shown; otherwise both are joined, e.g. group
            // "G1" and sub "S3" become "G1 > S3".
            item.findViewById<TextView>(R.id.home_tab_id).text = "[HomeTabId] \n" + "" + if (moduleLocationInfo.tabInfo.groupTabId == null) {
                moduleLocationInfo.tabInfo.subTabId
            } else {
                moduleLocationInfo.tabInfo.groupTabId + " > " + moduleLocationInfo.tabInfo.subTabId
            }
            // The group name is dropped when it equals the sub-tab name, so a group "Best" holding
            // a sub-tab "Best" shows just "Best".
            item.findViewById<TextView>(R.id.home_tab_name).text = "[HomeTabName] \n" + "" + if (moduleLocationInfo.tabInfo.groupTabId == null) {
                moduleLocationInfo.tabInfo.subTabName
            } else if (moduleLocationInfo.tabInfo.groupTabName == moduleLocationInfo.tabInfo.subTabName) {
                moduleLocationInfo.tabInfo.subTabName
            } else {
                moduleLocationInfo.tabInfo.groupTabName + " > " + moduleLocationInfo.tabInfo.subTabName
            }
            // OLD_HOME rows carry no module id, so string concatenation prints "null" here.
            item.findViewById<TextView>(R.id.module_id).text = "[ModuleId] \n" + "" +  moduleLocationInfo.moduleId
            item.findViewById<TextView>(R.id.is_stack_home).text = "[IsStackHome] \n" + "" +  moduleLocationInfo.tabInfo.isStackHome
            item.findViewById<TextView>(R.id.module_name).text = "[ModuleName] \n" + "" +  moduleLocationInfo.moduleName
            item.findViewById<TextView>(R.id.module_code).text = "[ModuleTypeCode] \n" + "" +  moduleLocationInfo.moduleTypeCode
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = LayoutInflater.from(parent.context).inflate(R.layout.view_debug_find_module_location, parent, false)
            // Every result row is forced to a fixed 100dp height, overriding the inflated layout's
            // height.
            item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100.toPx().toInt())
            return object : RecyclerView.ViewHolder(item) {

            }
        }

        /**
         * 찾은 모듈을 리스트로 세팅합니다.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<ModuleLocationInfo>) {
            // Replacing both lists resets any tab filter, so the list shows every match again; the
            // tab selector's own selection is reset separately by setTabList.
            this.moduleLocationList.clear()
            this.moduleLocationList.addAll(list)

            this.filteredItemList.clear()
            this.filteredItemList.addAll(list)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectedTab(subTabId: String?) {
            // "*" is the id of the synthetic "all" row added by TabSelectorAdapter, and it
            // restores the unfiltered list.
            if (subTabId == null) return

            this.filteredItemList.clear()
            if(subTabId == "*") {
                this.filteredItemList.addAll(moduleLocationList)
            } else {
                this.filteredItemList.addAll(moduleLocationList.filter { it.tabInfo.subTabId == subTabId })
            }
            notifyDataSetChanged()
        }
    }

    inner class TabSelectorAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val tabList = ArrayList<RequestTabInfo>()
        /**
         * Index into tabList; 0 is the "all" row whenever that row exists.
         */
        private var selectedPosition = 0

        override fun getItemCount(): Int {
            return tabList.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A holder whose view is not a SortingTabType01RowView is left unbound.
            val item = holder.itemView as? SortingTabType01RowView ?: return

            val isSelect = selectedPosition == position
            val groupTabName = tabList[position].groupTabName
            val subTabName = tabList[position].subTabName

            // A missing group name, or one equal to the sub-tab name, shows the sub-tab name
            // alone; otherwise the label reads "group > sub".
            if (groupTabName == null || groupTabName == subTabName) {
                item.setContent(subTabName, null, null, isSelect)
            } else {
                item.setContent(groupTabName + " > " + subTabName, null, null, isSelect)
            }

            holder.itemView.setOnClickListener {
                // The position is captured at bind time; it stays valid because the list only
                // changes through setTabList, which rebinds every row.
                isSelectedTab(position, tabList[position].subTabId)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = SortingTabType01RowView(parent.context)
            item.setTextMaxLength(30)
            return object : RecyclerView.ViewHolder(item) {

            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setTabList(list: List<RequestTabInfo>) {
            this.tabList.clear()
            // The "all" row is added only when there are two or more tabs. Three found tabs give
            // four chips, with "all" first; a single tab gives one chip, and the result list
            // already shows all of its rows.
            if (list.size > 1) {
                this.tabList.add(
                    RequestTabInfo(
                        null,
                        null,
                        "*",
                        "전체",
                        false,
                        null
                    )
                )
            }
            this.tabList.addAll(list)
            // Selection returns to the first chip on every new result set, matching the unfiltered
            // list that setData shows.
            selectedPosition = 0
            notifyDataSetChanged()
        }

        private fun isSelectedTab(position: Int, tabId: String?) {
            val prevSeletedPosition = selectedPosition
            // Tapping the chip that is already selected does nothing; otherwise both the old and
            // new chips are rebound to swap highlight, and the result list is re-filtered.
            if (prevSeletedPosition != position) {
                selectedPosition = position
                notifyItemChanged(prevSeletedPosition)
                notifyItemChanged(selectedPosition)
                moduleLocationAdapter.setSelectedTab(tabId)
            }
        }
    }

    /**
     * These are initialised during construction, so they exist before onViewCreated and can be
     * reached from the inner adapters and click handlers.
     */
    private val moduleLocationAdapter = ModuleLocationAdapter()
    private val tabSelectorAdapter = TabSelectorAdapter()

    @SuppressLint("NotifyDataSetChanged")
    fun setFindModuleLocation(moduleLocationList: List<ModuleLocationInfo>) {
        // An empty search puts the placeholder adapter back, which also hides the tab selector.
        if (moduleLocationList.isEmpty()) {
            setEmptyRecyclerView(binding.resultList)
            return
        }

        // This keeps the first tabInfo seen for each sub-tab id. Matches arrive in executor
        // completion order, so chip order can differ between runs.
        val distinctTabs = moduleLocationList.map { it.tabInfo }.distinctBy { it.subTabId }
        setTabSelectorList(distinctTabs)

        binding.tabSelector.visibility = View.VISIBLE
        binding.resultList.adapter = moduleLocationAdapter
        moduleLocationAdapter.setData(moduleLocationList)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setModuleLocationClickEvent(itemView: View, moduleLocationInfo: ModuleLocationInfo) {
        var popupWindow: PopupWindow? = null
        // The detector separates a quick tap from a long press on the same row.
        val gestureDetector = GestureDetector(itemView.context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The index of this sub-tab inside its original group's menu list; indexOfFirst
                // yields -1 when it is not found, and the fallback 0 applies only when the group
                // or its menu list is null.
                val position = moduleLocationInfo.tabInfo.originHomeItem?.homeTabMenuList
                    ?.indexOfFirst { it.homeTabMenuId == moduleLocationInfo.tabInfo.subTabId } ?: 0

                // The module id is passed as a string, which is null for OLD_HOME rows.
                NavigationUtil.gotoStackHomeTabActivity(this@FindModuleLocationDialogFragment.context,
                    moduleLocationInfo.tabInfo.originHomeItem,
                    position,
                    moduleLocationInfo.moduleId?.toString(),
                    null, null)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // The whole web URL, query string included, is percent-encoded as one value after
                // "web=", so its "?" becomes %3F and "&" becomes %26 instead of splitting the deep
                // link.
                val uriString = "cjmallapp://web=" + URLEncoder.encode(
                    UrlHostConstants.getDisplayHost()
                            + WebUrlConstants.WEB_URL_HOME_TAB
                            + "?hmtabMenuId="
                            + moduleLocationInfo.tabInfo.subTabId
                            + "&mdId="
                            + moduleLocationInfo.moduleId,
                    "UTF-8"
                )
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
                // NEW_TASK lets startActivity work even when the row's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                itemView.context.startActivity(intent)
            }
        })

        // Returning true consumes every touch, so the detector sees the full down/up sequence and
        // no other click listener on the row receives events.
        itemView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)

            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                popupWindow?.dismiss()
                popupWindow = null
            }
            true
        }
    }

    private fun setTabSelectorList(tabInfos: List<RequestTabInfo>) {
        // An empty list hides the selector; only a non-empty list attaches the adapter and loads
        // the chips.
        binding.tabSelector.visibility = if (tabInfos.isEmpty()) View.GONE else View.VISIBLE
        if (tabInfos.isNotEmpty()) {
            binding.tabSelectorList.adapter = tabSelectorAdapter
            tabSelectorAdapter.setTabList(tabInfos)
        }
    }

    /**
     * 모듈 정보
     */
    data class ModuleLocationInfo(
        val tabInfo: RequestTabInfo,
        val moduleId: Int?,
        val moduleTypeCode: String?,
        val moduleName: String?,
    )

    /**
     * 찾고자 할 탭 정보
     */
    data class RequestTabInfo (
        val groupTabId: String?,    // 홈 탭에서 부모 메뉴 탭 아이디
        val groupTabName: String?,  // 홈 탭에서 부모 메뉴 탭 이름
        val subTabId: String?,      // 홈 탭에서 자식 메뉴 탭 아이디
        val subTabName: String?,    // 홈 탭에서 자식 메뉴 탭 이름
        val isStackHome: Boolean,   // 탭이 스택홈 인지 아닌지
        val originHomeItem: HomeMenuItem.HomeMenu? // 원본 메뉴 정보
    )

    /**
     * 응답 json 을 파싱해서 dpModuleTpCd 을 가저옵니다.
     */
    private class NewContListExecutor(val tabInfo: RequestTabInfo): TabApiExecutor {


        /**
         * Suspends until the Rx request finishes either way; matches reach resultCallback only
         * when the response passes both success checks.
         */
        override suspend fun execute(resultCallback: (List<ModuleLocationInfo>) -> Unit) {
            // The debug search-day parameters form the base map; the keys set after it override
            // any same-named entries.
            val params = DebugUtil.setSearchDayParams(CJmallApplication.getInstance())
            params["id"] = tabInfo.subTabId
            params["type"] = "H"
            params["pmType"] = "M"
            params["version"] = AppUtil.getAppVersionCode()

            // The employee parameters are added into the same map before the request is sent.
            LoginUtil.getCJEmpYnParams(CJmallApplication.getInstance(), params)

            // Bridges the Rx callback API into the suspend call; both the success branch and the
            // error branch resume, so runAll can finish.
            suspendCancellableCoroutine<Unit> { continuation ->
            ApiListService.api(UrlHostConstants.getDisplayHost())
                .mainContentsItem(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    try {

                        with(ApiRequestManager()) {
                            if (isRequestSuccess(response)) {
                                val responseBodyString = getResponseString(response.body()).toString()

                                if (isApiRequestSuccess(responseBodyString)) {
                                    // A missing "result" or "moduleContApiTupleList" throws a
                                    // JSONException, which the catch below swallows; the callback
                                    // is then skipped but the continuation still resumes.
                                    val jsonModuleTupleList = JSONObject(responseBodyString)
                                        .getJSONObject("result")
                                        .getJSONArray("moduleContApiTupleList")

                                    val moduleLocationList = ArrayList<ModuleLocationInfo>()
                                    for (index in 0 until jsonModuleTupleList.length()) {
                                        // Entries that are not objects, or that lack
                                        // cateModuleApiTuple, are skipped.
                                        val categoryModuleApiTuple = jsonModuleTupleList.getJSONObjectOrNull(index)
                                            ?.getJsonObjectOrNull("cateModuleApiTuple") ?: continue

                                        // The description is optional, but an entry without
                                        // dpModuleTpCd is skipped by the continue, so every added
                                        // row has a type code.
                                        val moduleName: String? = if (categoryModuleApiTuple.has("dpDesc"))
                                            categoryModuleApiTuple.getString("dpDesc") else null
                                        val moduleTypeCode: String? = if (categoryModuleApiTuple.has("dpModuleTpCd"))
                                            categoryModuleApiTuple.getString("dpModuleTpCd") else continue

                                        // This response path supplies no module id, so the row's
                                        // id is null.
                                        moduleLocationList.add(
                                            ModuleLocationInfo(tabInfo, null, moduleTypeCode, moduleName)
                                        )
                                    }
                                    // observeOn puts this callback on the Android main thread.
                                    resultCallback(moduleLocationList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Reached after the try block whether or not parsing succeeded, so this
                    // executor always resumes once a response arrives.
                    continuation.resume(Unit)
                }, {
                    // A failed request resumes with no results and no error shown.
                    continuation.resume(Unit)
                })
            }
        }

    }

    /**
     * 신규 홈에서는 사용하는 API를 사용해서 모듈 아이디를 같이 가져옵니다.
     */
    private class ModuleListExecutor(val tabInfo: RequestTabInfo): TabApiExecutor {

        /**
         * Each executor builds its own use case, repository and data source on the application's
         * data store.
         */
        private val useCase = HomeModuleListUseCase(
            HomeModuleListRepositoryImpl(
                HomeModuleListRemoteDataSourceImpl(CJmallApplication.getInstance().dataStore)
            )
        )

        override suspend fun execute(resultCallback: (List<ModuleLocationInfo>) -> Unit) {
            val context = CJmallApplication.getInstance()

            val isStaff = LoginSharedPreference.isStaff(context)
            val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)
            val searchParams = DebugUtil.setSearchDayParams(context)
            val firebaseABTestManager = FirebaseABTestManager.getInstance()
            // The home-tab A/B config wins; the remote A/B config is the fallback.
            val abTestAPI = firebaseABTestManager.getABTestHomeTabAPI(context)
                ?: firebaseABTestManager.getRemoteABTestAPI(context)
            // The bucket is sent only when this sub-tab is an A/B test target; otherwise it is
            // null.
            val userBucket =
            if (firebaseABTestManager.isContainABTestAPITarget(tabInfo.subTabId, context)) {
                abTestAPI?.bucket
            } else {
                null
            }

            // A sub-tab without an id returns here without calling the use case or resultCallback,
            // which counts as no matches.
            val pageViewType = tabInfo.subTabId?.let { tabMenuId ->
                if (tabInfo.isStackHome) PageViewType.HiddenHome(tabMenuId) else PageViewType.Home(
                    tabMenuId
                )
            } ?: return

            // Arguments are positional up to isLogin, so their order must follow
            // ModuleListParameter's constructor.
            val requestModuleListParameter = ModuleListParameter(
                AppUtil.getUserAgent(),
                tabInfo.subTabId,
                Bundle().apply {
                    putString(
                        "amplitude_page_url",
                        AmplitudeUtil.getFullUrl(pageViewType)
                    )
                    putString("amplitude_page_name", pageViewType.pageName)
                },
                "M",
                isStaff,
                employeeDiscountRate,
                searchParams["preview"] as? String,
                searchParams["searchDay"] as? String,
                userBucket,
                AppUtil.getAppVersionName(),
                null,
                CommonUtil.getFixedTimeMillisWithServer(context),
                isLogin = LoginSharedPreference.isLogin(context)
            )

            // Only a Success result is parsed; any other result reports nothing.
            useCase.invoke(requestModuleListParameter) { result ->
                if (result is ApiResult.Success) {
                    val moduleLocationList = ArrayList<ModuleLocationInfo>()
                    (result.data as HomeModuleListEntity).moduleList.forEach { module ->
                        (module as? ModuleEntity<*>)?.let { moduleEntity ->
                            moduleLocationList.add(
                                ModuleLocationInfo(
                                    tabInfo = tabInfo,
                                    moduleId = moduleEntity.moduleBaseInfo?.modulId ?: return@forEach,
                                    moduleTypeCode = moduleEntity.moduleBaseInfo?.modulTpCd
                                        ?: return@forEach,

                                    moduleName = moduleEntity.moduleBaseInfo?.modulNm
                                        ?: return@forEach
                                )
                            )
                        }
                    }
                    resultCallback(moduleLocationList)
                }
            }
        }

    }

    /**
     * The common contract runAll relies on: execute delivers matches through the callback and
     * returns when its request is done.
     */
    private interface TabApiExecutor {
        suspend fun execute(resultCallback: (List<ModuleLocationInfo>) -> Unit)
    }
}
