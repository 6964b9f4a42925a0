/*
 * Runs three kinds of remotely configured A/B test: rewrites of the home tab menu, API-driven home
 * tabs and WebView experiments. Each test definition is a JSON string read from a Firebase Remote
 * Config key and parsed with Gson into FirebaseABTestModel, and a copy is cached in
 * CommonSharedPreference. A test counts as live only when isEnable passes and its testId has a
 * date window in the app-info preferences that contains the current time.
 * convertABTestHomeMenuItem picks one kind in the order API, WebView, home menu, and clears the
 * stored data of the kinds it does not pick. For the home-menu kind it applies main-tab operations
 * and then sub-tab operations, changing the HomeMenuItem in place. The shared instance keeps
 * replaceHomeTabMap and hiddenTabMap between calls, so convertABTestHomeMenuId and
 * getABTestAddHiddenList only see results after a conversion has run on that same instance.
 */
package com.velbenor.cjmall.abtest

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.abtest.data.WebViewABTestJsonStorage
import com.velbenor.cjmall.abtest.data.WebViewABTestJsonStorageWapper
import com.velbenor.cjmall.abtest.data.WebViewABTestStorage
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter
import com.velbenor.cjmall.common.analytics.ga.manager.FirebaseEventManager
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.webview.CustomWebView
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Holds no Context of its own, so each call that touches preferences must be given one. State that
 * lasts beyond a single call lives in the two maps below, in the remote config singleton and in
 * shared preferences.
 */
class FirebaseABTestManager {

    /**
     * The process-wide Remote Config singleton. getString calls return the last activated values,
     * so they only change after getFirebaseRemoteConfigFetchActivate has fetched and activated new
     * ones, or after clear resets them.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Maps an original tab id to its replacement id. replaceABTestHomeMenuItem and
     * replaceSubHomeMenuItem write to it, and convertABTestHomeMenuId reads it. A second
     * replacement of the same old id overwrites the first entry.
     */
    private var replaceHomeTabMap: HashMap<String, String> = HashMap()

    /**
     * Keyed by the tabGroupId of a hidden group. Each entry is the hidden group object after
     * removeSubHomeMenuItem has appended a dropped sub tab to it. getHiddenHomeTabItem searches it
     * as a fallback, and getABTestAddHiddenList exposes the live map.
     */
    private var hiddenTabMap: HashMap<String, HomeMenuItem.HomeMenu> = HashMap()

    //major tab - open model type
    private fun checkValidABTest(context: Context): Boolean {
        // 1. Firebase AB TEST Info 유효성 체크
        if (!isEnable(context)) {
            OShoppingLog.d(TAG, "AB TEST Disable")
            return false
        }

        // 2. 테스트 유효기간 체크
        val abTestIds = getRemoteConfigABTestHomeTab()
        // Despite its name, abTestIds holds the raw JSON of the abtestHometab key. An empty string
        // means no home-menu test is configured remotely.
        if (abTestIds.isEmpty()) {
            return false
        }

        // Parses the remote JSON rather than the cached preference copy, so validity follows the
        // config that is activated now. If parsing fails the result is null, its testId is null,
        // and the next check rejects it.
        val abTestHomeTab = getABTestHomeTab(context, abTestIds)
        if(!checkValidTestIdAndDate(context, abTestHomeTab?.testId)) {
            return false
        }

        // 3. bucket 내 데이터 유무 체크
        val updatedAbTestHomeTab = getABTestHomeTab(context, abTestIds)
        // A test whose bucket is null or empty is treated as not running, even when its id and
        // date window are valid.
        if (updatedAbTestHomeTab?.bucket.isNullOrEmpty()) {
            OShoppingLog.d(TAG, "AB TEST bucket is null or empty")
            return false
        }

        return true
    }

    /**
     * Removes every top-level group whose homeTabMenuList is null or empty, because sub-tab
     * operations such as delete or move can leave a group with nothing in it. The removal changes
     * the same list object in place and also assigns it back.
     */
    private fun checkValidMainHomeTab(mainHomeTabItem: HomeMenuItem): com.velbenor.cjmall.init.model.HomeMenuItem{
        val result = mainHomeTabItem.result ?: return mainHomeTabItem
        val menuGroupList = result.gnbTabGroupList ?: return mainHomeTabItem

        val emptyList = arrayListOf<Int>()

        menuGroupList.forEachIndexed { index, homeMenu ->
            if (homeMenu.homeTabMenuList.isNullOrEmpty()) {
                emptyList.add(index)
            }
        }

        // Indices are removed from highest to lowest so that each removal leaves the lower indices
        // still to be removed unchanged. For example, groups [A(empty), B, C(empty)] give indices
        // [0, 2]. Removing 2 first and then 0 leaves [B]; removing 0 first would shift C to index
        // 1.
        emptyList.sortDescending()

        emptyList.forEach { index ->
            if (index in 0..menuGroupList.size-1) {
                menuGroupList.removeAt(index)
            }
        }

        return mainHomeTabItem.apply {
            this.result?.gnbTabGroupList = menuGroupList
        }
    }

    /**
     * Looks up testId in the app-info id list and returns true only if the matching entry has
     * start and end strings that convert to positive longs and the current time lies strictly
     * between them. The dates are parsed with the pattern yyyyMMddHHmm. The loop goes on after a
     * matching entry fails, so a later entry with the same id can still return true. A start or
     * end string that is not numeric makes toLong throw NumberFormatException out of this method.
     */
    private fun checkValidTestIdAndDate(context: Context, testId: String?): Boolean {
        // 1. App Info json 데이터 읽어오기
        val abTestInfoIds = getABTestIds(context) ?: return false

        // 2. testId 비교
        if(!testId.isNullOrEmpty()) {
            for (item in abTestInfoIds) {
                if (testId == item.id) {
                    // 3. 테스트 유효기간 체크
                    val startDateTimeStr = item.startDate ?: ""
                    val endDateTimeStr = item.endDate ?: ""
                    if (TextUtils.isEmpty(startDateTimeStr) || TextUtils.isEmpty(endDateTimeStr)) return false
                    val startDateTimeLong = startDateTimeStr.toLong()

                    if (startDateTimeLong > 0 && endDateTimeStr.toLong() > 0) {
                        val nowDate = Date()
                        val dateFormat = "yyyyMMddHHmm"
                        val startDate = ConvertUtil.getStringtoDate(startDateTimeStr, dateFormat)
                        val endDate = ConvertUtil.getStringtoDate(endDateTimeStr, dateFormat)

                        // 4. 현재 날짜가 시작 날짜보다 이후 이고 종료 날짜 보다 이전인지 체크하여 valid 판단
                        if (nowDate.after(startDate) && nowDate.before(endDate)) return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Empties only the in-memory maps. The JSON held in shared preferences is left as it is.
     */
    private fun clearLocalValue() {
        replaceHomeTabMap.clear()
        hiddenTabMap.clear()
    }

    /**
     * Applies the main-tab targets in list order, each one working on the result of the previous
     * one. Targets with a null or unknown type are skipped. Both helpers change and return the
     * same HomeMenuItem, so a later target can refer to a tab id that an earlier replace set.
     */
    private fun convertMainHomeMenuItem(mainTargets: ArrayList<MainHomeTabFireABTest>?, homeMenuItem: HomeMenuItem): HomeMenuItem {
        var menuItem: HomeMenuItem = homeMenuItem
        if (mainTargets == null) return menuItem
        for (target in mainTargets) {
            target.type?: continue
            when(target.type) {
                TYPE_REPLACE_HOME_MAIN_TAB -> {
                    OShoppingLog.d(TAG, "[MAIN] AB TEST REPLACE")
                    //메인 홈탭 변경
                    menuItem = replaceABTestHomeMenuItem(target, menuItem)
                }
                TYPE_INSERT_HOME_MAIN_TAB -> {
                    OShoppingLog.d(TAG, "[MAIN] AB TEST INSERT")
                    //메인 홈탭 추가
                    menuItem = insertABTestHomeMenuItem(target, menuItem)
                }
            }
        }
        return menuItem
    }

    /**
     * Applies the sub-tab targets in list order: replace, insert, move or delete. The same
     * one-letter codes as the main tabs are safe here because main and sub targets come in
     * separate lists. If one step throws, the changes already made in place stay, and the item is
     * returned as it stands.
     */
    private fun convertSubHomeMenuItem(subTargets: ArrayList<SubHomeTabFireABTest>?, homeMenuItem: HomeMenuItem): HomeMenuItem {
        var menuItem: HomeMenuItem = homeMenuItem
        try {
            if (subTargets == null) return menuItem
            for (target in subTargets) {
                target.type?: continue
                when(target.type) {
                    TYPE_REPLACE_HOME_SUB_TAB -> {
                        OShoppingLog.d(TAG, "[SUB] AB TEST REPLACE")
                        //서브 홈탭 변경
                        menuItem = replaceSubHomeMenuItem(target, menuItem)
                    }
                    TYPE_INSERT_HOME_SUB_TAB -> {
                        OShoppingLog.d(TAG, "[SUB] AB TEST INSERT")
                        //서브 홈탭 추가
                        menuItem = insertSubHomeMenuItem(target, menuItem)
                    }
                    TYPE_MOVE_HOME_SUB_TAB -> {
                        OShoppingLog.d(TAG, "[SUB] AB TEST MOVE")
                        //서브 홈탭 이동
                        menuItem = moveSubHomeMenuItem(target, menuItem)
                    }
                    TYPE_DELETE_HOME_SUB_TAB -> {
                        OShoppingLog.d(TAG, "[SUB] AB TEST DELETE")
                        //서브 홈탭 삭제
                        menuItem = removeSubHomeMenuItem(target, menuItem)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return menuItem
    }

    /**
     * Reads the home-tab JSON cached by saveABTestHomeTabItem from preferences and parses it.
     * Returns null when the context is null, the cache is empty or the JSON cannot be parsed.
     */
    fun getABTestHomeTab(context: Context?): FirebaseABTestModel<CommonFireABTestHomeTab>? {
        if (context == null) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: Context is null")
            return null
        }

        val abTestHomeTabJson: String? = CommonSharedPreference.getFirebaseABTestAppInfoJson(context)
        return if (!abTestHomeTabJson.isNullOrEmpty()) getABTestHomeTab(context, abTestHomeTabJson) else null
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument CommonFireABTestHomeTab at
     * runtime, which Gson needs to build a typed target. A syntax error or any other exception is
     * printed and the method returns null, so callers only need to handle null.
     */
    private fun getABTestHomeTab(context: Context?, json: String?): FirebaseABTestModel<CommonFireABTestHomeTab>? {
        if (context == null) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: Context is null")
            return null
        }

        if (json.isNullOrEmpty()) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: json is null")
            return null
        }

        try {
            val listType: Type = object : TypeToken<FirebaseABTestModel<CommonFireABTestHomeTab>>() {}.type
            val gson  = GsonBuilder().create()
            return gson.fromJson(json, listType)
        } catch (e:JsonSyntaxException) {
            e.printStackTrace()
        } catch (ex:Exception) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * Same as getABTestHomeTab but for the API test, whose cached JSON is written by
     * saveABTestHomeTabAPIItem.
     */
    fun getABTestHomeTabAPI(context: Context?): FirebaseABTestModel<ArrayList<FireABTestHomeTabAPI>>? {
        if (context == null) {
            OShoppingLog.e(L_ABTEST_API, "[Info] saveFirebaseABTestData :: Context is null")
            return null
        }

        val abTestHomeTabJson: String? = CommonSharedPreference.getFirebaseABTestAPIJson(context)
        return if (!abTestHomeTabJson.isNullOrEmpty()) getABTestHomeTabAPI(context, abTestHomeTabJson) else null
    }

    /**
     * Parses API-test JSON into a model whose target is a list of FireABTestHomeTabAPI. Any parse
     * failure returns null.
     */
    private fun getABTestHomeTabAPI(context: Context?, json: String?): FirebaseABTestModel<ArrayList<FireABTestHomeTabAPI>>? {
        if (context == null) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: Context is null")
            return null
        }

        if (json.isNullOrEmpty()) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: json is null")
            return null
        }

        try {
            val listType: Type = object : TypeToken<FirebaseABTestModel<ArrayList<FireABTestHomeTabAPI>>>() {}.type
            val gson = GsonBuilder().create()
            return gson.fromJson(json, listType)
        } catch (e:JsonSyntaxException) {
            e.printStackTrace()
        } catch (ex:Exception) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * Reads the WebView-test JSON that saveABTestWebView stored in preferences and parses it.
     */
    fun getABTestWebView(context: Context?): FirebaseABTestModel<ArrayList<FireABTestWebview>>? {
        if (context == null) {
            OShoppingLog.e(L_ABTEST_API, "[Info] saveFirebaseABTestData :: Context is null")
            return null
        }

        val abTestHomeTabJson: String? = CommonSharedPreference.getFirebaseWebViewABTestJson(context)
        return if (!abTestHomeTabJson.isNullOrEmpty()) getABTestWebView(context, abTestHomeTabJson) else null
    }

    /**
     * Parses WebView-test JSON into a model whose target is a list of FireABTestWebview. Any parse
     * failure returns null.
     */
    private fun getABTestWebView(context: Context?, json: String?): FirebaseABTestModel<ArrayList<FireABTestWebview>>? {
        if (context == null) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: Context is null")
            return null
        }

        if (json.isNullOrEmpty()) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: json is null")
            return null
        }

        try {
            val listType: Type = object : TypeToken<FirebaseABTestModel<ArrayList<FireABTestWebview>>>() {}.type
            val gson = GsonBuilder().create()
            return gson.fromJson(json, listType)
        } catch (e:JsonSyntaxException) {
            e.printStackTrace()
        } catch (ex:Exception) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * Returns the idList from the app-info A/B test settings, or null when the settings are
     * missing or the list is null or empty. Callers therefore treat an empty list the same as
     * having no tests at all.
     */
    private fun getABTestIds(context: Context?): ArrayList<FirebaseABTestIdData>? {
        if (context == null) return null
        var idList : ArrayList<FirebaseABTestIdData>? = null
        val firebaseTestInfo = AppInfoSharedPreference.getFirebaseABTest(context)
        if (firebaseTestInfo != null) {
            if (!CommonUtil.isNullOrZeroSizeForList(firebaseTestInfo.idList)) {
                idList = firebaseTestInfo.idList
            }
        }
        return idList
    }

    /**
     * Finds the sub tab homeTabId under the group menuId. It searches the menu's
     * hiddenTabGroupList first, then the groups that earlier removals stored in hiddenTabMap, and
     * returns the first match. The object returned is the same one held in the hidden list, not a
     * copy. If hiddenTabGroupList is null the method returns null before it reaches hiddenTabMap.
     */
    private fun getHiddenHomeTabItem(homeMenuItem: HomeMenuItem, menuId: String?, homeTabId: String?): HomeMenuItem.SubHomeMenu? {
        val result = homeMenuItem.result
        val hiddenTabMenuList = result?.hiddenTabGroupList ?: return null
        //기존에 hiddenList에 있는 item
        hiddenTabMenuList.forEach { menu->
            if(menu.tabGroupId == menuId) {
                menu.homeTabMenuList?.forEach {
                    if(it.homeTabMenuId == homeTabId) return it
                }
            }
        }

        if (hiddenTabMap.size > 0) {
            //기존에 지웠던 탭을 저장해놓은 list
            hiddenTabMap[menuId]?.homeTabMenuList?.forEach {  subMenu ->
                if (subMenu.homeTabMenuId == homeTabId) return subMenu
            }
        }

        return null
    }

    /**
     * Returns the index of the first group whose tabGroupId equals homeTabId, or DEFAULT_INDEX
     * (-1) when the id is null, empty or not found. For example, group ids [a, b, c] and "b" give
     * 1.
     */
    private fun getHomeTabPosition(homeMenuList: ArrayList<HomeMenuItem.HomeMenu>, homeTabId: String?) : Int {
        var position = DEFAULT_INDEX
        if (homeTabId.isNullOrEmpty()) return position

        homeMenuList.forEachIndexed { index, homeMenu ->
            if (!TextUtils.isEmpty(homeMenu.tabGroupId) && TextUtils.equals(homeMenu.tabGroupId, homeTabId)) {
                //같은 menu id가 있는 index 반환
                return index
            }
        }

        return position
    }

    /**
     * Public reader for the home-menu test JSON. convertABTestHomeMenuItem and
     * saveFirebaseABTestData both go through it.
     */
    fun getRemoteConfigABTestHomeTab(): String {
        return remoteConfig.getString("abtestHometab")
    }

    private fun getRemoteConfigABTestHomeTabApi(): String {
        return remoteConfig.getString("abtestHometabAPI")
    }

    private fun getRemoteConfigABTestWebView(): String {
        return remoteConfig.getString("abtestWebview")
    }

    /**
     * Same search as getHomeTabPosition but over sub tabs, matching homeTabMenuId. Returns -1 when
     * there is no match.
     */
    private fun getSubHomeTabPosition(homeMenuList: ArrayList<HomeMenuItem.SubHomeMenu>, homeTabId: String?) : Int {
        var position = DEFAULT_INDEX
        if (homeTabId.isNullOrEmpty()) return position

        homeMenuList.forEachIndexed { index, subHomeMenu ->
            if (!TextUtils.isEmpty(subHomeMenu.homeTabMenuId) && TextUtils.equals(subHomeMenu.homeTabMenuId, homeTabId)) {
                //같은 menu id가 있는 index 반환
                return index
            }
        }

        return position
    }

    /**
     * Returns the live sub-tab list of the group parentMenuId, so adding to or removing from it
     * changes the menu directly. Returns null when the group is missing or has no list.
     */
    private fun getSubMenuList(homeMenuItem: HomeMenuItem, parentMenuId: String?): ArrayList<HomeMenuItem.SubHomeMenu>? {
        val subMenuListIndex = getSubMenuListIndex(homeMenuItem, parentMenuId)
        if (subMenuListIndex != DEFAULT_INDEX) {
            return homeMenuItem.result?.gnbTabGroupList?.get(subMenuListIndex)?.homeTabMenuList
        }
        return null
    }

    private fun getSubMenuListIndex(homeMenuItem: HomeMenuItem, parentMenuId: String?) : Int {
        val menuList = homeMenuItem.result?.gnbTabGroupList?: return DEFAULT_INDEX
        return getHomeTabPosition(menuList, parentMenuId)
    }

    /**
     * Adds the target's menu as a new top-level group. The menu is converted to
     * HomeMenuItem.HomeMenu by a Gson round trip, which also makes a separate object. With no
     * relationId, or a relationId that is not found, the group is appended at the end. "left"
     * inserts before the reference group and "right" inserts after it; any other position adds
     * nothing. For example, [A,B,C] with reference B gives [A,N,B,C] for left and [A,B,N,C] for
     * right.
     */
    private fun insertABTestHomeMenuItem(abTestHomeTabItem: MainHomeTabFireABTest, homeMenuItem: HomeMenuItem): HomeMenuItem {
        val homeMenuList = (homeMenuItem.result ?: return homeMenuItem).gnbTabGroupList ?: return homeMenuItem
        val newMainTab = abTestHomeTabItem.menu ?: return homeMenuItem
        val gson = Gson()
        val newMainHomeTab = gson.fromJson(gson.toJson(newMainTab), HomeMenuItem.HomeMenu::class.java) ?: return homeMenuItem

        //relationId 가 없을 경우 - 비교 할 데이터가 없으므로 기본 menu 뒤에 붙임
        if(abTestHomeTabItem.relationId.isNullOrEmpty()) {
            homeMenuList.add(newMainHomeTab)
            return homeMenuItem
        }

        //relationID로 기준 menu index 찾기 - 유요하지 않다면 기본 menu 뒤에 붙임
        val index = getHomeTabPosition(homeMenuList, abTestHomeTabItem.relationId)
        if(index == DEFAULT_INDEX || index >= homeMenuList.size) {
            homeMenuList.add(newMainHomeTab)
            return homeMenuItem
        }
        when(abTestHomeTabItem.position) {
            "left" -> {
                //기준 menu id 앞에 붙임
                homeMenuList.add(index, newMainHomeTab)
            }
            "right" -> {
                // When the reference group is last, index+1 equals the list size, so both branches
                // append at the end.
                if (index == homeMenuList.size - 1) {
                    //index가 size 크기와 같을경우 제일 뒷 단에 붙임
                    homeMenuList.add(newMainHomeTab)
                } else {
                    //기준 menu size 뒤에 붙임
                    homeMenuList.add(index+1, newMainHomeTab)
                }
            }
        }

        return homeMenuItem
    }

    /**
     * Inserts a sub tab into the group parentMenuId. The tab is not built from the target: it is
     * looked up in the hidden lists by the target id, and nothing changes when it is not found.
     * Any position other than left or right appends the tab.
     */
    private fun insertSubHomeMenuItem(abTestHomeTabItem: SubHomeTabFireABTest, homeMenuItem: HomeMenuItem): HomeMenuItem {
        val parentMenuId = abTestHomeTabItem.parentMenuId ?: return homeMenuItem
        val homeMenuList = (homeMenuItem.result ?: return homeMenuItem).gnbTabGroupList ?: return homeMenuItem
        val parentMenuIndex = getHomeTabPosition(homeMenuList, parentMenuId)
        //parent Menu id 가 없다면 반환 - insert 될 대상이 없음
        if(parentMenuIndex == DEFAULT_INDEX) return homeMenuItem

        //parent Menu 안에 subMenu가 있는지 판단
        var subMenuList = getSubMenuList(homeMenuItem, abTestHomeTabItem.parentMenuId)
        var subMenuListIndex = DEFAULT_INDEX
        // The relationId is checked across all groups, but its position is searched only in the
        // parent's list. A reference tab that exists only in another group therefore gives -1, and
        // the new tab is appended.
        if (subMenuList != null && isExistTabInSubHomeTab(homeMenuList, abTestHomeTabItem.relationId)) {
            subMenuListIndex = getSubHomeTabPosition(subMenuList, abTestHomeTabItem.relationId)
            if (subMenuListIndex >= subMenuList.size) subMenuListIndex = DEFAULT_INDEX
        }

        //item을 가져와야할 id 가 없다면 반환
        val tabMenuId = abTestHomeTabItem.id ?: return homeMenuItem

        //(GNB Tab Group) 변경될 menu object를 가져오기
        val subMenu = getHiddenHomeTabItem(homeMenuItem, abTestHomeTabItem.parentMenuId, tabMenuId) ?: return homeMenuItem
        //subMenu list가 없면 생성
        subMenuList = subMenuList ?: arrayListOf()

        if (subMenuListIndex == DEFAULT_INDEX) {
            //기준 subHomeTab Id가 없거나 insert해야할 위치가 size보다 커질경우 맨 뒤에 붙임
            subMenuList.add(subMenu)
        } else {
            when(abTestHomeTabItem.position) {
                "left" -> {
                    //기준 menu id 앞에 붙임
                    subMenuList.add(subMenuListIndex, subMenu)
                }
                "right" -> {
                    if (subMenuListIndex == subMenuList.size - 1) {
                        //subMenuListIndex가 size 크기와 같을경우 제일 뒷 단에 붙임
                        subMenuList.add(subMenu)
                    } else {
                        //기준 menu size 뒤에 붙임
                        subMenuList.add(subMenuListIndex+1, subMenu)
                    }
                }
                else -> subMenuList.add(subMenu)
            }
        }

        //변경된 subMenuList를 homeMenuItem에 set 처리
        homeMenuList[parentMenuIndex].homeTabMenuList = subMenuList

        return homeMenuItem
    }

    /**
     * Treats a result as a usable home tab only when the group list is non-empty and
     * gnbTabBaseHomeMenu is present.
     */
    private fun isExistHomeTab(result: HomeMenuItem.Result): Boolean {
        // 홈탭 메뉴 결과 있는지 체크
        val homeTabMenuList = result.gnbTabGroupList
        val homeTopTabMenuInfo = result.gnbTabBaseHomeMenu
        if (CommonUtil.isNullOrZeroSizeForList(homeTabMenuList) || homeTopTabMenuInfo == null) {
            OShoppingLog.d(TAG, "menu list is null.")
            return false
        }
        return true
    }

    private fun isExistTabInHiddenHomeTab(hiddenHomeMenuList: ArrayList<HomeMenuItem.HomeMenu>, homeTabId: String?): Boolean {
        if (homeTabId.isNullOrEmpty()) return false
        for (tab in hiddenHomeMenuList) {
            if (!TextUtils.isEmpty(tab.tabGroupId) && TextUtils.equals(tab.tabGroupId, homeTabId)) {
                break
            }
        }
        return true
    }

    private fun isExistTabInHomeTab(homeMenuList: ArrayList<HomeMenuItem.HomeMenu>, homeTabId: String?): Boolean {
        var isExist = false
        if (homeTabId.isNullOrEmpty()) return false
        for (tab in homeMenuList) {
            if (!TextUtils.isEmpty(tab.tabGroupId) && TextUtils.equals(tab.tabGroupId, homeTabId)) {
                isExist = true
                break
            }
        }
        return isExist
    }

    /**
     * Searches the sub tabs of every group for subHomeTabId. The break leaves only the inner loop,
     * but once isExist is true it stays true.
     */
    private fun isExistTabInSubHomeTab(homeMenuList: ArrayList<HomeMenuItem.HomeMenu>, subHomeTabId: String?): Boolean {
        var isExist = false
        if (subHomeTabId.isNullOrEmpty()) return false

        for (tabGroup in homeMenuList) {
            val subMenuList = tabGroup.homeTabMenuList
            if (subMenuList.isNullOrEmpty()) continue
            for (subMenu in subMenuList) {
                if (TextUtils.equals(subMenu.homeTabMenuId, subHomeTabId)) {
                    isExist = true
                    break
                }
            }
        }
        return isExist
    }

    /**
     * Moves an existing sub tab (id) into the group parentMenuId, next to the tab relationId. It
     * first removes the tab from whichever groups contain it, then inserts it: before the
     * reference for "left", after it for "right", and at the end for anything else or when the
     * reference is missing. For example, with parent [A,B,C], moving C to the right of A first
     * gives [A,B] and then [A,C,B].
     */
    private fun moveSubHomeMenuItem(abTestHomeTabItem: SubHomeTabFireABTest, homeMenuItem: HomeMenuItem): HomeMenuItem {
        val homeMenuList = (homeMenuItem.result ?: return homeMenuItem).gnbTabGroupList ?: return homeMenuItem
        val changeHomeTabId = abTestHomeTabItem.id
        val relationId = abTestHomeTabItem.relationId
        val parentMenuId = abTestHomeTabItem.parentMenuId

        // 필수값 null check
        if (TextUtils.isEmpty(changeHomeTabId) || TextUtils.isEmpty(parentMenuId)) {
            OShoppingLog.d(TAG, "relationId is null or homeTab is null.")
            return homeMenuItem
        }

        //item 현재  index 값 가져오기
        var parentIndex = DEFAULT_INDEX
        // The loop does not stop at a match, so if several groups share parentMenuId the last one
        // wins.
        homeMenuList.forEachIndexed { index, hmi ->
            if (hmi.tabGroupId == parentMenuId) {
                parentIndex = index
            }
        }

        // 옮겨줄 관련 데이터 판단하기
        if (parentIndex != DEFAULT_INDEX && validSubHomeTabState(homeMenuList, changeHomeTabId)) {
            //move hometab 에서 subhometab을 가져오기
            val moveParentMenu = homeMenuList[parentIndex]
            //탭 구성내 하위 탭 리스트 가져오기
            val subHomeTabList = moveParentMenu.homeTabMenuList?: arrayListOf()
            var moveSubMenu: HomeMenuItem.SubHomeMenu? = null

            //parent가 null이여도 id 충돌을 막기위해 parent - subMenu id 체크하여 삭제 처리 필요
            homeMenuList.forEach { hmi ->
                //넘겨야할 객체가 있는 index 찾아서 삭제하기
                hmi.homeTabMenuList?.toList()?.forEachIndexed { index, subMenu ->
                    if (subMenu.homeTabMenuId == changeHomeTabId) {
                        hmi.homeTabMenuList?.removeAt(index)
                        moveSubMenu = subMenu
                    }
                }
            }
            if (moveSubMenu == null) return homeMenuItem

            //이동 기준 home tab 이 없다면 메뉴리스트 맨 뒤에 붙히기
            if(relationId.isNullOrEmpty() || subHomeTabList.none { it.homeTabMenuId == relationId }) {
                // A parent that had no list gets a new one here, and it must be assigned back so
                // the moved tab becomes visible.
                subHomeTabList.add(moveSubMenu!!)
                moveParentMenu.homeTabMenuList = subHomeTabList

                return homeMenuItem
            }

            //기준이 되는 subHomeMenu가 어딘지 탐색
            subHomeTabList.toList().forEachIndexed { subIndex, subMenu ->
                if (subMenu.homeTabMenuId == relationId) {
                    val currentSubHomeMenuList = homeMenuList[parentIndex].homeTabMenuList?: arrayListOf()
                    when(abTestHomeTabItem.position) {
                        "left" -> {
                            //기준 menu id 앞에 붙임
                            currentSubHomeMenuList.add(subIndex, moveSubMenu!!)
                        }
                        "right" -> {
                            if (subIndex == currentSubHomeMenuList.size - 1) {
                                //subMenuListIndex가 size 크기와 같을경우 제일 뒷 단에 붙임
                                currentSubHomeMenuList.add(moveSubMenu!!)
                            } else {
                                //기준 menu size 뒤에 붙임
                                currentSubHomeMenuList.add(subIndex+1, moveSubMenu!!)
                            }
                        }
                        else -> currentSubHomeMenuList.add(moveSubMenu!!)
                    }
                    homeMenuList[parentIndex].homeTabMenuList = currentSubHomeMenuList
                }
            }
        } else {
            //해당 홈탭 데이터 없음
            OShoppingLog.DEBUG_LOG(TAG, "parentIndex = $parentIndex, validSubHomeTabState = ${validSubHomeTabState(homeMenuList, changeHomeTabId)}")
        }

        return homeMenuItem
    }

    /**
     * Removes the sub tab id from the group parentMenuId and appends it to the hidden group with
     * the same tabGroupId. That hidden group is also recorded in hiddenTabMap, so a later insert
     * or replace can bring the tab back. If no hidden group matches, the tab is removed and kept
     * nowhere.
     */
    private fun removeSubHomeMenuItem(abTestHomeTabItem: SubHomeTabFireABTest, homeMenuItem: HomeMenuItem): HomeMenuItem {
        //변경될 subHomeTab의 index 및 menu 리스트 가져오기
        val changeParentMenuId = abTestHomeTabItem.parentMenuId
        val changeHomeTabMenuId = abTestHomeTabItem.id

        //parentHomeTabIndex 가져오기
        val parentHomeTabIndex = getSubMenuListIndex(homeMenuItem, changeParentMenuId)

        //homeTab 하위 리스트 가져오기
        var homeTabSubMenuList = getSubMenuList(homeMenuItem, changeParentMenuId) ?: return homeMenuItem

        //지울 item의 위치를 찾기위함
        val changeSubHomeTabIndex = getSubHomeTabPosition(homeTabSubMenuList, changeHomeTabMenuId)

        // If the parent group is missing, getSubMenuList has already returned null, so
        // parentHomeTabIndex is never -1 by the time get(parentHomeTabIndex) runs below.
        if (changeSubHomeTabIndex == DEFAULT_INDEX || homeTabSubMenuList.size <= changeSubHomeTabIndex) return homeMenuItem

        //탭 위치에 있는 데이터 가져오기
        val droppedSubHomeMenu = homeTabSubMenuList[changeSubHomeTabIndex]
        //하위의 데이터가 있는 리스트에서 탭을 삭제해준다.
        homeTabSubMenuList.removeAt(changeSubHomeTabIndex)

        //삭제된 하위리스트 탭을 기존 탭 리스트에서 변경해준다.
        var dropTargetParentMenu = homeMenuItem.result?.gnbTabGroupList?.get(parentHomeTabIndex)
        //dropTargetParentMenu의 subMenuList를 처리
        dropTargetParentMenu?.homeTabMenuList = homeTabSubMenuList

        //drop 할 탭을  hidden row 관리 한다.
        var hiddenMenuList = homeMenuItem.result?.hiddenTabGroupList ?: arrayListOf()
        hiddenMenuList.forEach {
            if (it.tabGroupId == abTestHomeTabItem.parentMenuId) {
                //hiddenList컬럼에서 관리하는 하위 리스트가 있다면 추출 없다면 생성하여 저장 처리
                val hiddenTabList = it.homeTabMenuList?: arrayListOf()
                //관리할 droppedSubMenu를 추가해준다.
                hiddenTabList.add(droppedSubHomeMenu)
                it.homeTabMenuList = hiddenTabList
                //전역변수 hiddenTabMap 에 데이터를 저장
                it.tabGroupId?.let { groupId -> hiddenTabMap[groupId] = it }
            }
        }

        //변경된 값을 반영해준다.
        homeMenuItem.result?.hiddenTabGroupList = hiddenMenuList

        return homeMenuItem
    }

    /**
     * Renames the first top-level group whose tabGroupId equals id to the target's new id, and
     * also sets its name when a name is given. It then records old id to new id in
     * replaceHomeTabMap. For example, groups [x, y] with id y and new z become [x, z], and the map
     * gains y → z.
     */
    private fun replaceABTestHomeMenuItem(abTestHomeTabItem: MainHomeTabFireABTest, homeMenuItem: HomeMenuItem): HomeMenuItem {
        val homeMenuList = (homeMenuItem.result ?: return homeMenuItem).gnbTabGroupList ?: return homeMenuItem
        val changeHomeTabId = abTestHomeTabItem.id
        val convertHomeTabId = abTestHomeTabItem.new
        val convertHomeTabName = abTestHomeTabItem.name

        // 필수값 null check
        if (TextUtils.isEmpty(convertHomeTabId) || TextUtils.isEmpty(changeHomeTabId)) {
            OShoppingLog.d(TAG, "convertTab is null or homeTab is null.")
            return homeMenuItem
        }

        // 홈탭 메뉴 결과 있는지 체크
        if (!validHomeTabState(homeMenuItem, abTestHomeTabItem.id)) return homeMenuItem

        // home tab 변경.
        var isChange = false
        var oldHomeTabId: String? = null
        // return@forEachIndexed only skips to the next element. It is the isChange flag that stops
        // a second group with the same id from being renamed.
        homeMenuList.forEachIndexed { index, menu ->
            if (!isChange && !TextUtils.isEmpty(menu.tabGroupId) && TextUtils.equals(menu.tabGroupId, changeHomeTabId)) {
                oldHomeTabId = homeMenuList[index].tabGroupId
                homeMenuList[index].tabGroupId = convertHomeTabId

                if (!convertHomeTabName.isNullOrEmpty()) {
                    homeMenuList[index].tabGroupNm = convertHomeTabName
                }
                isChange = true
                return@forEachIndexed
            }
        }

        if (!isChange) return homeMenuItem

        // home tab 변경 히스토리 저장.
        if (oldHomeTabId != null && convertHomeTabId != null) {
            OShoppingLog.d(TAG, "[CHANGE] $oldHomeTabId -> $convertHomeTabId")
            replaceHomeTabMap[oldHomeTabId!!] = convertHomeTabId
        }

        return homeMenuItem
    }

    /**
     * Replaces the sub tab id inside the group parentMenuId with the hidden tab whose id is new.
     * The replaced tab is dropped and not moved to the hidden list. If the replaced tab was the
     * base home tab, gnbTabBaseHomeMenu is pointed at the new id so that the default tab stays
     * valid.
     */
    private fun replaceSubHomeMenuItem(abTestHomeTabItem: SubHomeTabFireABTest, homeMenuItem: HomeMenuItem): HomeMenuItem {
        val result = homeMenuItem.result ?: return homeMenuItem
        val menuGroupList = result.gnbTabGroupList ?: return homeMenuItem
        val subMenuList = getSubMenuList(homeMenuItem, abTestHomeTabItem.parentMenuId) ?: return homeMenuItem
        val homeTabBase = result.gnbTabBaseHomeMenu ?: return homeMenuItem
        val changeHomeTabId = abTestHomeTabItem.id ?: return homeMenuItem
        val convertHomeTabId = abTestHomeTabItem.new ?: return homeMenuItem
        val hiddenHomeTabItem = getHiddenHomeTabItem(homeMenuItem, abTestHomeTabItem.parentMenuId, convertHomeTabId) ?: return homeMenuItem
        val isDefault = changeHomeTabId == homeTabBase.homeTabMenuId

        // 필수값 null check
        if (TextUtils.isEmpty(convertHomeTabId) || TextUtils.isEmpty(changeHomeTabId)) {
            OShoppingLog.d(TAG, "convertTab is null or homeTab is null.")
            return homeMenuItem
        }

        // 홈탭 메뉴 결과 있는지 체크
        if (!validSubHomeTabState(menuGroupList, abTestHomeTabItem.new) &&
                !validHiddenHomeTabState(result.hiddenTabGroupList, abTestHomeTabItem.new)) {
            return homeMenuItem
        }

        // home tab 변경.
        var isChange = false
        var oldHomeTabId: String? = null
        subMenuList.forEachIndexed { index, subHomeMenu ->
            if (!isChange && !TextUtils.isEmpty(subHomeMenu.homeTabMenuId) && TextUtils.equals(subHomeMenu.homeTabMenuId, changeHomeTabId)) {
                oldHomeTabId = subHomeMenu.homeTabMenuId
                // The hidden object itself is placed into the visible list, so afterwards the
                // hidden and visible lists share that object.
                subMenuList[index] = hiddenHomeTabItem
                isChange = true
                if(isDefault) homeTabBase.homeTabMenuId = convertHomeTabId
                return@forEachIndexed
            }
        }

        if (!isChange) return homeMenuItem
        OShoppingLog.d(TAG, "[CHANGE] $oldHomeTabId -> $convertHomeTabId")
        if (oldHomeTabId != null) replaceHomeTabMap[oldHomeTabId!!] = convertHomeTabId

        return homeMenuItem
    }

    /**
     * Clears the in-memory maps before storing the API JSON, so tab rewrites from the home-menu
     * test do not carry over into the API test.
     */
    private fun saveABTestHomeTabAPIItem(context: Context, abTestHomeTabJson: String?) {
        clearLocalValue()
        CommonSharedPreference.setFirebaseABTestAPIJson(context, abTestHomeTabJson)
    }

    /**
     * Stores the home-tab JSON and clears the in-memory maps only when it stores nothing. Storing
     * a non-empty JSON keeps earlier replacements.
     */
    private fun saveABTestHomeTabItem(context: Context, abTestHomeTabJson: String?) {
        CommonSharedPreference.setFirebaseABTestAppInfoJson(context, abTestHomeTabJson)
        if (abTestHomeTabJson.isNullOrEmpty()) {
            clearLocalValue()
        }
    }

    /**
     * Copies the current remote WebView JSON into preferences. An empty remote value stores null,
     * which checkAndApplyWebViewABTest and getABTestWebViewJson then read as no test.
     */
    private fun saveABTestWebView(context: Context?) {
        if (context == null) return

        clearLocalValue()

        val abTestHomeTabJson: String = getRemoteConfigABTestWebView()
        if (abTestHomeTabJson.isEmpty()) {
            CommonSharedPreference.setFirebaseWebViewABTestJson(context, null)
            return
        }

        CommonSharedPreference.setFirebaseWebViewABTestJson(context, abTestHomeTabJson)
    }

    //major tab - save model type
    private fun saveFirebaseABTestData(context: Context?) {
        if (context == null) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: Context is null")
            return
        }

        // The remote value is stored as it is, without validation. convertABTestHomeMenuItem only
        // reaches this after checkValidABTest has accepted the same string.
        val abTestHomeTabJson: String = getRemoteConfigABTestHomeTab()
        OShoppingLog.d(TAG, "[Info] AB_TEST_HOME_TAB :: $abTestHomeTabJson")

        if (abTestHomeTabJson.isNotEmpty()) {
            saveABTestHomeTabItem(context, abTestHomeTabJson)
        } else {
            // An empty remote value also turns off the API test and clears the tab maps, so no
            // stale rewrite stays active.
            saveABTestHomeTabItem(context, null)
            clearLocalValue()
            clearABTestAPI(context)
        }
    }

    /**
     * Checks the hidden group list and the id before asking isExistTabInHiddenHomeTab. A null or
     * empty list, or an empty id, gives false.
     */
    private fun validHiddenHomeTabState(hiddenMenuList: ArrayList<HomeMenuItem.HomeMenu>?, homeTabId: String?): Boolean {
        if (hiddenMenuList == null) return false

        // 홈탭 메뉴 결과 있는지 체크
        if (hiddenMenuList.isEmpty()) {
            OShoppingLog.d(TAG, "menu list is null.")
            return false
        }

        // 필수값 null check
        if (homeTabId.isNullOrEmpty()) {
            OShoppingLog.d(TAG, "homeTab is null.")
            return false
        }

        // 변경 대상 존재하는지 체크
        if (!isExistTabInHiddenHomeTab(hiddenMenuList, homeTabId)) return false

        return true
    }

    /**
     * Requires a usable result (see isExistHomeTab), a non-empty id and a top-level group with
     * that id.
     */
    private fun validHomeTabState(homeMenuItem: HomeMenuItem, homeTab: String?): Boolean {
        val result = homeMenuItem.result ?: return false
        val homeMenuList = result.gnbTabGroupList ?: return false

        // 홈탭 메뉴 결과 있는지 체크
        if (!isExistHomeTab(result)) {
            OShoppingLog.d(TAG, "menu list is null.")
            return false
        }

        // 필수값 null check
        if (homeTab.isNullOrEmpty()) {
            return false
        }

        // 변경 대상 존재하는지 체크
        if (!isExistTabInHomeTab(homeMenuList, homeTab)) return false

        return true
    }

    /**
     * True only when subHomeTabId is non-empty and exists as a sub tab in some group.
     */
    private fun validSubHomeTabState(homeMenuList: ArrayList<HomeMenuItem.HomeMenu>, subHomeTabId: String?) : Boolean {

        // 변경 대상 존재하는지 체크
        if (!isExistTabInSubHomeTab(homeMenuList, subHomeTabId)) {
            OShoppingLog.d(TAG, "menu list is null.")
            return false
        }

        // 필수값 null check
        if (subHomeTabId.isNullOrEmpty()) {
            return false
        }

        return true
    }

    /**
     * Applies the WebView test to urlPath when a stored target matches it. For each target, an
     * empty host, path or query field matches anything. A non-empty path or query is a regex that
     * must match the whole URL part, so "/shop/.*" matches "/shop/1" but not "/shop". The first
     * matching target wins: its test data is wrapped in JSON and handed to the web view's
     * setAppStorage, and the method returns true. A regex in the config that is not valid throws
     * out of this method.
     */
    fun checkAndApplyWebViewABTest(context: Context?, urlPath: String?, webView: CustomWebView?): Boolean {
        if (context == null) return false
        if (urlPath == null) return false
        if (webView == null) return false

        // Validity is checked against the remote JSON, but the targets come from the copy in
        // preferences, which saveABTestWebView writes during convertABTestHomeMenuItem.
        if (checkValidWebViewABTest(context)) {
            val webViewABTest = getABTestWebViewJson(context)

            if (webViewABTest?.target != null) {
                val current_url = Uri.parse(urlPath)

                webViewABTest.target?.forEach {
                    var isValid = true

                    // host 일치 검사
                    if (isValid && !it.host.isNullOrEmpty() && it.host != current_url.host) {
                        isValid = false
                    }

                    // path가 target 에 포함되는지 검사
                    if (isValid && !it.path.isNullOrEmpty() && (current_url.path == null || !Regex(it.path!!).matches(current_url.path!!))) {
                        isValid = false
                    }

                    // query 가 target 에 포함되는지 검사
                    if (isValid && !it.query.isNullOrEmpty() && (current_url.query == null || !Regex(it.query!!).matches(current_url.query!!))) {
                        isValid = false
                    }

                    if (isValid) {
                        val webViewABTestStorage = WebViewABTestStorage(
                            webViewABTest.testId,
                            webViewABTest.active,
                            webViewABTest.bucket
                        )

                        val webViewABTestJsonStorage = WebViewABTestJsonStorage(
                            "webviewABTest",
                            webViewABTestStorage,
                            "true"
                        )

                        val webViewABTestJsonStorageWapper =
                            WebViewABTestJsonStorageWapper(webViewABTestJsonStorage)
                        val data = Gson().toJson(webViewABTestJsonStorageWapper)

                        webView.webViewInterface.setAppStorage(data)

                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same checks as checkValidABTest but on the abtestHometabAPI key. Unlike that method, this
     * one has a side effect: on failure it calls clearABTestAPI, which wipes the stored API JSON,
     * the admin bucket and the abtest_group user property. Every caller that merely asks whether
     * the API test is active can therefore clear it.
     */
    fun checkValidABTestAPI(context: Context): Boolean {
        // 1. Firebase AB TEST Info 유효성 체크
        if (!isEnable(context)) {
            OShoppingLog.d(TAG, "AB TEST Disable")
            return false
        }

        // 2. 테스트 유효기간 체크
        val abTestIds = getRemoteConfigABTestHomeTabApi()
        val abTestHomeTab = getABTestHomeTabAPI(context, abTestIds)

        if(!checkValidTestIdAndDate(context, abTestHomeTab?.testId)) {
            clearABTestAPI(context)
            return false
        }

        // 3. bucket 내 데이터 유무 체크
        val updatedAbTestHomeTab = getABTestHomeTabAPI(context, abTestIds)
        if (updatedAbTestHomeTab?.bucket.isNullOrEmpty()) {
            OShoppingLog.d(TAG, "AB TEST bucket is null or empty")
            clearABTestAPI(context)
            return false
        }

        return true
    }

    /**
     * WebView version of the check. On failure it clears the stored WebView JSON and the admin
     * WebView bucket.
     */
    fun checkValidWebViewABTest(context: Context): Boolean {
        // 1. Firebase AB TEST Info 유효성 체크
        if (!isEnable(context)) {
            OShoppingLog.d(TAG, "AB TEST Disable")
            return false
        }

        // 2. 테스트 유효기간 체크
        val abTestIds = getRemoteConfigABTestWebView()
        val abTestHomeTab = getABTestWebView(context, abTestIds)

        if(!checkValidTestIdAndDate(context, abTestHomeTab?.testId)) {
            clearABTestWebView(context)
            return false
        }

        // 3. bucket 내 데이터 유무 체크
        val updatedAbTestHomeTab = getABTestWebView(context, abTestIds)
        if (updatedAbTestHomeTab?.bucket.isNullOrEmpty()) {
            OShoppingLog.d(TAG, "AB TEST bucket is null or empty")
            clearABTestWebView(context)
            return false
        }

        return true
    }

    /**
     * Resets the Remote Config singleton, discarding its fetched and activated values. Key reads
     * after this see no test until a new fetch has been activated.
     */
    fun clear() {
        remoteConfig.reset()
    }

    /**
     * Turns off the API test: it clears its admin bucket and cached JSON and removes the
     * abtest_group user property through AmplitudeRouter.
     */
    fun clearABTestAPI(context: Context) {
        CommonSharedPreference.setAdminABTestAPIBucket(context, null)
        CommonSharedPreference.setFirebaseABTestAPIJson(context, null)
        AmplitudeRouter.unsetUserProperty(listOf("abtest_group"))
    }

    fun clearABTestAdminData(context: Context?) {
        CommonSharedPreference.setAdminABTestAPIBucket(context, null)
        CommonSharedPreference.setAdminABTestWebViewBucket(context, null)
    }

    fun clearABTestWebView(context: Context) {
        CommonSharedPreference.setAdminABTestWebViewBucket(context, null)
        CommonSharedPreference.setFirebaseWebViewABTestJson(context, null)
    }

    /**
     * Returns the replacement id for originHomeTabId, or the id unchanged. A replacement is
     * returned only when cached home-tab JSON exists, the API test is not valid, the home-menu
     * test is valid and replaceHomeTabMap has an entry. That map is filled only by an earlier
     * convertABTestHomeMenuItem. For example, with y → z recorded, y gives z and x gives x.
     */
    fun convertABTestHomeMenuId(context: Context, originHomeTabId: String?): String? {
        if (originHomeTabId == null) return null

        val firebaseTab = getABTestHomeTab(context)
        if (firebaseTab == null) {
            OShoppingLog.d(TAG, "convertABTestHomeMenuId :: getABTestHomeTab() null")
            return originHomeTabId
        }

        // An active API test takes priority here, so no home-menu id is translated while it runs.
        // When the API test is not valid, the check also clears its data.
        if (checkValidABTestAPI(context)) return originHomeTabId
        if (!checkValidABTest(context)) return originHomeTabId
        val changeHomeTabId = replaceHomeTabMap[originHomeTabId] ?: return originHomeTabId

        return changeHomeTabId
    }

    /**
     * Chooses at most one test kind per call and returns the menu, changed only for the home-menu
     * kind. An active API test wins, then a WebView test, then the home-menu test. Each branch
     * clears the stored data of the other kinds, so only one kind stays persisted. Main and sub
     * targets are applied in place, and groups left empty are removed afterwards.
     */
    fun convertABTestHomeMenuItem(context: Context, item: HomeMenuItem): HomeMenuItem {
        var result = item

        // checkValidABTestAPI 가 true 면 api ab 테스트
        if (checkValidABTestAPI(context)) {
            clearABTestWebView(context)
            saveABTestHomeTabItem(context, null)
            clearLocalValue()
            return result
        }

        // checkValidWebViewABTest 가 true 면 webview ab 테스트
        if(checkValidWebViewABTest(context)) {
            clearABTestAPI(context)
            saveABTestHomeTabItem(context, null)
            clearLocalValue()
            // Only this path copies the remote WebView JSON into preferences, and that copy is
            // what checkAndApplyWebViewABTest reads.
            instance.saveABTestWebView(context)
            return result
        }

        // checkValidABTest 가 true 면 homemenu ab 테스트
        if (!checkValidABTest(context)) {
            clearABTestWebView(context)
            clearABTestAPI(context)
            saveABTestHomeTabItem(context, null)
            clearLocalValue()
            return result
        }
        // By this point the API and WebView checks have already failed and cleared their own data,
        // so these two calls repeat that clearing.
        clearABTestAPI(context)
        clearABTestWebView(context)

        // Caches the remote home-tab JSON first, because the read below uses the cached copy in
        // preferences.
        saveFirebaseABTestData(context)

        // 2. tab 구성 변경
        val abTestHomeTab = getABTestHomeTab(context)
        if (abTestHomeTab == null) {
            OShoppingLog.d(TAG, "getABTestHomeTab() null")
            saveABTestHomeTabItem(context, null)
            clearLocalValue()
            clearABTestAPI(context)
            return result
        }
        // The event is sent only after the test has been confirmed and its JSON cached. For
        // HOME_MENU_APPINFO it fires only while the API test is inactive.
        sendFirebaseABTestActiveEvent(context, ABTestType.HOME_MENU_APPINFO)

        // Outside the live server status, a toast shows the assigned bucket.
        if ("live" != DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
            Toast.makeText(context, "Firebase : ${abTestHomeTab.bucket}", Toast.LENGTH_SHORT).show()
        }

        try {
            // If the target is not a CommonFireABTestHomeTab, the menu is returned unchanged.
            // Main-tab operations run before sub-tab ones, so sub targets can refer to groups that
            // were replaced or inserted.
            val item = abTestHomeTab.target as? CommonFireABTestHomeTab ?: return result
            item.main?.let { mainItem ->
                result = convertMainHomeMenuItem(mainItem, result)
            }

            item.sub?.let { subItem ->
                result = convertSubHomeMenuItem(subItem, result)
            }

            // Run last, because sub-tab deletes or moves can leave a group with no sub tabs.
            result = checkValidMainHomeTab(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Tells sendFirebaseABTestActiveEvent which kind of test the caller is reporting.
     */
    enum class ABTestType {
        HOME_MENU_APPINFO,
        HOME_MENU_API,
        WEBVIEW,
    }

    /**
     * Returns the internal map itself, so the caller sees later changes and any change the caller
     * makes affects getHiddenHomeTabItem.
     */
    fun getABTestAddHiddenList() : HashMap<String,HomeMenuItem.HomeMenu> {
        return hiddenTabMap
    }

    /**
     * Reads and parses the cached WebView JSON. It returns the same result as
     * getABTestWebView(context) and differs only in the log tag.
     */
    fun getABTestWebViewJson(context: Context?): FirebaseABTestModel<ArrayList<FireABTestWebview>>? {
        if (context == null) {
            OShoppingLog.e(L_ABTEST, "[Info] saveFirebaseABTestData :: Context is null")
            return null
        }

        val abTestHomeTabJson: String? = CommonSharedPreference.getFirebaseWebViewABTestJson(context)
        return if (!abTestHomeTabJson.isNullOrEmpty()) getABTestWebView(context, abTestHomeTabJson) else null
    }

    /**
     * Returns the admin bucket stored for the active kind, or "." when none is stored. The
     * home-menu case always returns ".". Each check called here can clear the data of a kind that
     * has become invalid.
     */
    fun getActiveAdminBucket(context: Context) : String? {
        return if (checkValidABTestAPI(context)) {
            //API test bucket
            CommonSharedPreference.getAdminABTestAPIBucket(context)?: "."
        } else {
            if (checkValidWebViewABTest(context)) {
                //WebView type bucket
                CommonSharedPreference.getAdminABTestWebViewBucket(context)?: "."
            } else {
                //home menu test bucket
                checkValidABTest(context)
                "."
            }
        }
    }

    /**
     * Checks run against the remote JSON, but the bucket names are read from the copies in
     * preferences. An empty API bucket falls through to the WebView bucket or else the home-tab
     * bucket, so the result can be null when nothing is cached.
     */
    fun getActiveBucket(context: Context) : String? {
        var bucketName: String? = null

        if (checkValidABTestAPI(context)) {
            bucketName = getBucketForHomeTabAPI(context) //API test bucket
        }

        if (bucketName.isNullOrEmpty()) {
            bucketName = if (checkValidWebViewABTest(context)) {
                getBucketForWebView(context) //WebView type bucket
            } else {
                getUABucketForHomeTab(context) //home menu test bucket
            }
        }

        return bucketName
    }

    fun getBucketForHomeTabAPI(context: Context): String? {
        return getABTestHomeTabAPI(context)?.bucket
    }

    fun getBucketForWebView(context: Context): String? {
        return getABTestWebView(context)?.bucket
    }

    /**
     * The app-info interval, read in seconds, replaces the 12-hour default. If reading or
     * converting it throws, the default stays. The work is posted with a delay of 0 to the main
     * looper, so it runs on the main thread after the current message. When tests are disabled,
     * values fetched earlier are reset; a fetch time above -1 marks that an earlier fetch took
     * place. Otherwise fetchAndActivate runs asynchronously, so reads made right after this call
     * still see the old values.
     */
    fun getFirebaseRemoteConfigFetchActivate(context: Context) {
        // 다음 fetch 주기 (default 12시간)
        var minimumFetchInterval: Long = TimeUnit.HOURS.toSeconds(HOURS_12)

        // App Info 설정값 가져오기
        try {
            val firebaseConfigInterval = AppInfoSharedPreference.getFirebaseRemoteConfigInterval(context)
            minimumFetchInterval = firebaseConfigInterval.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Handler(Looper.getMainLooper()).postDelayed({
            try {
                //add Firebase Remote config fetch
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(minimumFetchInterval)
                    .build()
                remoteConfig.setConfigSettingsAsync(configSettings)

                if (!isEnable(context)) {
                    if (remoteConfig.info.fetchTimeMillis > -1) clear() //fetch된 값이 있다면 clear
                }else {
                    remoteConfig.fetchAndActivate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 0)
    }

    /**
     * Forces a refresh of the installation auth token and passes it to lister. On failure, or when
     * there is no result, lister receives null. The callback runs on the main thread.
     */
    fun getFirebaseToken(lister: (String?)->Unit){
        val remoteInstanceId = FirebaseInstallations.getInstance()
        remoteInstanceId.getToken(true).addOnCompleteListener({ task ->
            if (task.isSuccessful && task.result != null) {
                OShoppingLog.d(TAG, "Installation auth token: " + task.result!!.token)
                lister(task.result!!.token)
            } else{
                OShoppingLog.e(TAG, "Unable to get Installation auth token")
                lister(null)
            }
        })
    }

    /**
     * Parses the current remote API JSON directly, without the enable, date or bucket checks.
     */
    fun getRemoteABTestAPI(context: Context?): FirebaseABTestModel<ArrayList<FireABTestHomeTabAPI>>? {
        return getABTestHomeTabAPI(context, getRemoteConfigABTestHomeTabApi())
    }

    fun getUABucketForHomeTab(context: Context): String? {
        return getABTestHomeTab(context)?.bucket
    }

    /**
     * Takes the model from three places in order: the one passed in, then the cached preference
     * copy, then the live remote value. Returns true when any target id equals menuId. A null
     * menuId matches a target whose id is null.
     */
    fun isContainABTestAPITarget(menuId: String?, context: Context?, firebaseABTestModel: FirebaseABTestModel<ArrayList<FireABTestHomeTabAPI>>? = null): Boolean {
        val apiTest = (firebaseABTestModel ?: getABTestHomeTabAPI(context) ?: getRemoteABTestAPI(context)) ?: return false
        val abTestTarget: ArrayList<FireABTestHomeTabAPI> = apiTest.target as? ArrayList<FireABTestHomeTabAPI> ?: return false
        if(abTestTarget.isNullOrEmpty()) return false

        return abTestTarget.any{it.id == menuId}
    }

    //major tab - open model type
    fun saveFirebaseABTestAPI(context: Context?, menuId: String?): Boolean {
        if (context == null) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: Context is null")
            return false
        }

        // An invalid API test also erases the cached API JSON and the in-memory maps through
        // saveABTestHomeTabAPIItem.
        if (!checkValidABTestAPI(context)) {
            OShoppingLog.e(TAG, "[Info] saveFirebaseABTestData :: checkValidABTestAPI is not valid")
            saveABTestHomeTabAPIItem(context, null)
            return false
        }

        //open model type
        val abTestHomeTabJson: String = getRemoteConfigABTestHomeTabApi()
        OShoppingLog.d(TAG, "[Info] AB_TEST_HOME_TAB :: $abTestHomeTabJson")

        val abTestModel = getABTestHomeTabAPI(context, abTestHomeTabJson)
        val isContainTarget = isContainABTestAPITarget(menuId, context, abTestModel)

        //open model type
        if (abTestHomeTabJson.isNotEmpty() && abTestModel?.bucket != null && !abTestModel.bucket.isNullOrEmpty()) {
            // A valid test that does not target menuId returns false without storing or clearing
            // anything, so a test cached for another menu stays in place.
            if (!isContainTarget) return false

            // Caching the JSON here is what lets getBucketForHomeTabAPI and
            // isContainABTestAPITarget read it later without a remote lookup.
            saveABTestHomeTabAPIItem(context, abTestHomeTabJson)

            if ("live" != DebugUtil.getServerStatus(CJmallApplication.getInstance())) {
                Toast.makeText(context, "Firebase : ${abTestModel.bucket}", Toast.LENGTH_SHORT).show()
            }
            return true
        } else {
            saveABTestHomeTabAPIItem(context, null)
            return false
        }
    }

    //major tab - open model type
    fun sendFirebaseABTestActiveEvent(context: Context, abtestType: ABTestType) {
        // An event is sent only when abtestType matches the kind that is active. If the API test
        // is valid, only HOME_MENU_API reports. Otherwise, if the home-menu test is valid, only
        // HOME_MENU_APPINFO reports. WEBVIEW never sends from here; sendWebViewABTestActiveEvent
        // covers it.
        if (checkValidABTestAPI(context)) {
            if (abtestType == ABTestType.HOME_MENU_API) {
                val abTestModel = getABTestHomeTabAPI(context) ?: return
                val active = abTestModel.active ?: return
                FirebaseEventManager.getInstance().sendFirebaseABTestActiveEvent(context, active)
            }
        } else {
            if (checkValidABTest(context)) {
                if (abtestType == ABTestType.HOME_MENU_APPINFO) {
                    val abTestHomeTab = getABTestHomeTab(context) ?: return
                    val active = abTestHomeTab.active ?: return
                    FirebaseEventManager.getInstance().sendFirebaseABTestActiveEvent(context, active)
                }
            }
        }
    }

    /**
     * Reports the active value of the cached WebView test, but only while checkValidWebViewABTest
     * passes against the remote JSON.
     */
    fun sendWebViewABTestActiveEvent(context: Context) {
        if (checkValidWebViewABTest(context)) {
            val abTestHomeTab = getABTestWebViewJson(context) ?: return
            val active = abTestHomeTab.active ?: return
            FirebaseEventManager.getInstance().sendFirebaseABTestActiveEvent(context, active)
        }
    }

    companion object {
        //major tab - model type
        private const val TAG = "AB_TEST"
        private const val L_ABTEST_API = "abtestHometabAPI"
        private const val L_ABTEST = "abtestWebview"

        /**
         * Main and sub operations reuse the letters R and I. convertMainHomeMenuItem and
         * convertSubHomeMenuItem match them against separate target lists, so they do not clash.
         */
        private const val TYPE_REPLACE_HOME_MAIN_TAB = "R"
        private const val TYPE_INSERT_HOME_MAIN_TAB = "I"
        private const val TYPE_INSERT_HOME_SUB_TAB = "I"
        private const val TYPE_MOVE_HOME_SUB_TAB = "M"
        private const val TYPE_DELETE_HOME_SUB_TAB = "D"
        private const val TYPE_REPLACE_HOME_SUB_TAB = "R"

        const val TYPE_A = "A"
        const val TYPE_B = "B"

        private const val HOURS_12 = 12L

        /**
         * Sentinel index meaning not found. Every position lookup returns it, and callers compare
         * against it before using an index.
         */
        private const val DEFAULT_INDEX = -1

        /**
         * The getter's JVM name is instance, so Java calls instance() while Kotlin reads the
         * property. getInstance returns the same object, and the maps it holds are shared by all
         * callers.
         */
        @JvmStatic @get:JvmName("instance")
        val instance = FirebaseABTestManager()
        @JvmStatic
        fun getInstance() = instance

        /**
         * Master switch for all tests. It requires enable to equal "Y" (null counts as "N") and at
         * least one id entry whose start–end window contains the current time. It returns true at
         * the first such entry, without checking which test that entry belongs to. Entries with
         * empty or non-positive dates are skipped, while non-numeric date strings make toLong
         * throw.
         */
        @JvmStatic
        fun isEnable(context: Context): Boolean {
            //1. App Info 의 ab test enable 값 가져오기
            val firebaseTestInfo = AppInfoSharedPreference.getFirebaseABTest(context)?: return false
            if (!TextUtils.equals(firebaseTestInfo.enable ?: "N", "Y")) {
                return false
            }

            //ab test 유효성 체크
            val firebaseIdList = instance.getABTestIds(context)?: return false
            var isValid = false
            firebaseIdList.forEach {
                val startDateTimeStr = it.startDate ?: ""
                val endDateTimeStr = it.endDate ?: ""

                if (TextUtils.isEmpty(startDateTimeStr) || TextUtils.isEmpty(endDateTimeStr)) return@forEach
                val startDateTimeLong = startDateTimeStr.toLong()

                if (startDateTimeLong <= 0 || endDateTimeStr.toLong() <= 0) return@forEach
                val nowDate = Date()
                val dateFormat = "yyyyMMddHHmm"
                val startDate = ConvertUtil.getStringtoDate(startDateTimeStr, dateFormat)
                val endDate = ConvertUtil.getStringtoDate(endDateTimeStr, dateFormat)

                isValid = nowDate.after(startDate) && nowDate.before(endDate)

                if(isValid) return isValid
            }

            return isValid
        }
    }
}
