/*
 * Fragment that fills one RecyclerView with the show tab's modules, loaded from a per-menu cache
 * or, failing that, from an API. requestTabItem clears expired cache entries, shows the progress
 * bar and asks ModuleListListCacheManager for stored JSON. A cache hit is parsed straight into
 * LiveShowTabMainResultModel; a miss or a parse error calls requestLiveShowTabApi, which fetches
 * on an IO thread and delivers on the main thread. Both paths end in setLiveShowTabItemList, which
 * turns the result into an ordered module list, writes the result back to the cache and swaps in a
 * new LiveShowTabItemAdapter. The dpTemplNo argument is read in onCreateView and stamped onto each
 * module, and pause, resume, stop and destroy are forwarded to the adapter when it implements
 * ViewLifecycleInterface.
 */
package com.velbenor.cjmall.liveshowtab.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarModel
import com.velbenor.cjmall.liveshowtab.common.helper.LiveShowRecyclerViewHelper
import com.velbenor.cjmall.liveshowtab.common.repository.LiveShowAlarmRepository
import com.velbenor.cjmall.liveshowtab.common.repository.LiveShowShowHostRepository
import com.velbenor.cjmall.liveshowtab.fragment.model.LiveShowTabMainModel
import com.velbenor.cjmall.liveshowtab.fragment.model.LiveShowTabMainResultModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowScrollPositionInterface
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingModel
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.cjmall.liveshowtab.todayspecial.util.LiveShowTodaySpecialUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter
import com.velbenor.cjmall.main.fragment.MainTabFragment
import com.velbenor.cjmall.module.view.interfaces.ViewLifecycleInterface
import com.velbenor.common.manager.ModuleListListCacheManager
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson

import retrofit2.Response

import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 쇼 탭
 */
class LiveShowTabFragment : MainTabFragment() {
    companion object {
        private val TAG = LiveShowTabFragment::class.java.simpleName

        /**
         * Stores all three values as fragment arguments, null ones included; of these, this class
         * reads back only "dpTemplNo", in onCreateView.
         */
        @JvmStatic
        fun newInstance(menuId: String?, rpic: String?, dpTemplNo: String?): LiveShowTabFragment {
            val tabFragment = LiveShowTabFragment()

            val args = Bundle()
            args.putString("menuId", menuId)
            args.putString("rpic", rpic)
            args.putString("dpTemplNo", dpTemplNo)
            tabFragment.arguments = args

            return tabFragment
        }
    }


    /**
     * Filled from the arguments in onCreateView; any module list built before that would carry
     * null here.
     */
    private var dpTemplNo: String? = null

    /**
     * Kept so onDestroyView can unsubscribe and stop callbacks reaching a destroyed view.
     */
    private var liveShowTabSubscription: Subscription? = null

    /**
     * Reverse grouping: each module is sorted by its runtime type into one of seven slots. If a
     * type appears twice, the later item overwrites the earlier. Items of other types fall through
     * the when without an else and are dropped, and an empty list yields a result with all seven
     * fields null.
     */
    private fun convertListShowTabItem(itemList: ArrayList<ModuleModel>): LiveShowTabMainResultModel {
        var bnrAreaInfo: LiveShowBannerModel? = null
        var liveAreaInfo: LiveShowLiveBroadcastModel? = null
        var scheduleAreaInfo: LiveShowCalendarModel? = null
        var themeAreaInfo: LiveShowThemeModel? = null
        var todaySpecAreaInfo: LiveShowTodaySpecialModel? = null
        var sellerAreaInfo: LiveShowSellerModel? = null
        var rankingAreaInfo: LiveShowRankingModel? = null

        for (item in itemList) {
            when (item) {
                is LiveShowBannerModel -> {
                    bnrAreaInfo = item
                }
                is LiveShowLiveBroadcastModel -> {
                    liveAreaInfo = item
                }
                is LiveShowCalendarModel -> {
                    scheduleAreaInfo = item
                }
                is LiveShowThemeModel -> {
                    themeAreaInfo = item
                }
                is LiveShowTodaySpecialModel -> {
                    todaySpecAreaInfo = item
                }
                is LiveShowSellerModel -> {
                    sellerAreaInfo = item
                }
                is LiveShowRankingModel -> {
                    rankingAreaInfo = item
                }
            }
        }

        return LiveShowTabMainResultModel(
                bnrAreaInfo,
                liveAreaInfo,
                scheduleAreaInfo,
                themeAreaInfo,
                todaySpecAreaInfo,
                sellerAreaInfo,
                rankingAreaInfo
        )
    }

    /**
     * Builds the display order: banner, live, schedule, theme entries, today-special header with
     * its VOD entries, seller, ranking. Null areas are skipped. Each added model is changed in
     * place (dpTemplNo, and index for themes), so the cache write in setLiveShowTabItemList runs
     * on data already carrying these values.
     */
    private fun convertLiveShowTabItemList(data: LiveShowTabMainResultModel): ArrayList<ModuleModel> {
        val itemList = ArrayList<ModuleModel>()

        data.bnrAreaInfo?.let {
            it.dpTemplNo = dpTemplNo
            itemList.add(it)
        }

        data.liveAreaInfo?.let {
            it.dpTemplNo = dpTemplNo
            itemList.add(it)
        }

        data.scheduleAreaInfo?.let {
            it.dpTemplNo = dpTemplNo
            itemList.add(it)
        }

        // Themes are added one row per entry, only when the area has dispYn set and a non-null
        // themeList.
        data.themeAreaInfo?.let { themeAreaInfo ->
            themeAreaInfo.themeList?.let { themeAreaList ->
                if(themeAreaInfo.dispYn) {
                    themeAreaList.forEachIndexed { index, it ->
                        it.broadcastInfo?.let { broadcastInfo ->
                            if (broadcastInfo.size >= 3) { // 방송 정보가 3개 이상인 테마만 노출
                                it.dpTemplNo = dpTemplNo
                                // Index follows the entry's position in the full themeList, not
                                // among the shown entries: with broadcast counts 2, 5, 4 only the
                                // second and third are shown, with indexes 2 and 3.
                                it.index = index +1 // 인덱스 값은 1부터 시작
                                itemList.add(it)
                            }
                        }
                    }
                }
            }
        }

        // Produces the header plus its VOD rows, or an empty list when dispYn is false,
        // todaySpecInfo or its itemList is null, or itemList is empty; adding an empty list
        // changes nothing.
        itemList.addAll(data.todaySpecAreaInfo?.let {
            if (it.dispYn) {
                it.todaySpecInfo?.itemList?.let { model ->
                    if (model.isNotEmpty()) {
                        it.dpTemplNo = dpTemplNo
                        // The header goes in first so the VOD rows from makeVodList follow it;
                        // dpTemplNo is passed along for those rows too.
                        arrayListOf<ModuleModel>(it).apply {
                            this.addAll(LiveShowTodaySpecialUtil.makeVodList(model, dpTemplNo))
                        }
                    } else {
                        ArrayList()
                    }
                }?:ArrayList()
            } else {
                ArrayList()
            }
        }?: ArrayList())

        data.sellerAreaInfo?.let {
            it.dpTemplNo = dpTemplNo
            itemList.add(it)
        }

        data.rankingAreaInfo?.let {
            it.dpTemplNo = dpTemplNo
            itemList.add(it)
        }

        return itemList
    }

    /**
     * 쇼 페이지 API를 호출한다.
     */
    private fun requestLiveShowTabApi() {

        // onErrorReturn logs a failure of the call and emits null in its place, so a failed
        // request reaches onNext with a null response instead of reaching onError.
        liveShowTabSubscription = ApiListService.api(UrlHostConstants.getDisplayHost())
                .getLiveShowTabMainList("", "")
                .onErrorReturn {
                    OShoppingLog.e(TAG, "requestMainItem onErrorReturn", it)
                    null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<LiveShowTabMainModel>>() {

                    // Runs when the subscription starts, before any result; the progress bar is
                    // shown again even though requestTabItem already showed it.
                    override fun onStart() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() onStart()")

                        showProgressbar()
                    }

                    override fun onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() onComplete()")
                    }

                    // Inside StackHomeTabActivity a confirm dialog is shown whose action finishes
                    // that activity; anywhere else the refresh layout is offered instead.
                    override fun onError(e: Throwable) {
                        OShoppingLog.e(TAG, "requestMainItem() onError()", e)

                        if (this@LiveShowTabFragment.mContext is StackHomeTabActivity) {
                            hideProgressbar()
                            val mContext = this@LiveShowTabFragment.mContext
                            val msg = requireContext().resources.getString(R.string.invalid_hiddenhometab)
                            AlertDialogUtil.openConfirmAlertDialog(mContext, msg) {
                                (this@LiveShowTabFragment.mContext as StackHomeTabActivity).finish()
                            }
                        } else {
                            hideProgressbar()
                            showRefreshLayout()
                        }
                    }

                    // A response that isRequestSuccess rejects takes the no-argument overload, so
                    // httpErrorCode is 0 and the refresh layout shows. Anything thrown while the
                    // list is built or the adapter is installed goes to the Throwable overload.
                    override fun onNext(response: Response<LiveShowTabMainModel>?) {
                        OShoppingLog.DEBUG_LOG(TAG, "requestMainItem() onNext()")

                        try {
                            if (!ApiRequestManager().isRequestSuccess(response)) {
                                showLiveShowTabExceptionLayout()
                                return
                            }

                            setLiveShowTabItemList(response?.body()?.result, 0)

                        } catch (exception: Throwable) {
                            showLiveShowTabExceptionLayout(exception)
                        }
                    }
                })
    }

    /**
     * Null data, or data that converts to zero modules, ends in the exception layout. Otherwise
     * the refresh layout and progress bar are hidden and onGotoTopButtonClick is called. The
     * result is then cached as JSON under mMenuId and the old adapter replaced. A cache-loaded
     * result passes through here too and is written back.
     */
    private fun setLiveShowTabItemList(data: LiveShowTabMainResultModel?, remainCacheAge: Int) {

        if (data != null) {
            val itemList = convertLiveShowTabItemList(data)

            // view type 계산했더니 모듈 개수가 0이면
            if (0 == itemList.size) {
                showLiveShowTabExceptionLayout()

                return
            }

            hideRefreshLayout()

            hideProgressbar()

            onGotoTopButtonClick()


            // 캐싱을 한다.
            ModuleListListCacheManager.setContListCache(
                    mContext,
                    mMenuId,
                    Gson().toJson(data),
                    0
            )

            // 기존 어답터 삭제를 위해 생성
           val vli = itemListView.adapter as? ViewLifecycleInterface

            // 기존 어답터 삭제
            vli?.onDestroy()

            // 어답터 생성
            val adapter = LiveShowTabItemAdapter(itemList)
            // The new adapter is fully set up before it is assigned, so the list never shows a
            // half-initialised adapter.
            adapter.setPageProgress(this)

            OShoppingLog.DEBUG_LOG(TAG, "setLiveShowTabItemList : ${itemListView.layoutManager}")

            itemListView.adapter = adapter
        } else {
            showLiveShowTabExceptionLayout()
        }
    }


    /**
     * Called with no argument, httpErrorCode is 0. Inside StackHomeTabActivity that hides the
     * progress bar and shows the refresh layout. The dialog that closes the activity opens only for
     * 200.
     */
    private fun showLiveShowTabExceptionLayout(httpErrorCode : Int = 0) {
        if (mContext is StackHomeTabActivity) {
            hideProgressbar()
            if (httpErrorCode == 200) {
                AlertDialogUtil.openConfirmAlertDialog(
                        mContext,
                        (mContext as StackHomeTabActivity).resources.getString(R.string.invalid_hiddenhometab)
                ) {
                    (mContext as StackHomeTabActivity).finish()
                }
            } else {
                showRefreshLayout()
            }
        } else {
            showRefreshLayout()
        }
    }

    /**
     * The throwable is not used. The progress bar is hidden only inside StackHomeTabActivity, the
     * refresh layout is always shown, and no dialog is ever opened from here.
     */
    private fun showLiveShowTabExceptionLayout(throwable: Throwable) {
        if ((mContext is StackHomeTabActivity)) {
            hideProgressbar()
        }
        showRefreshLayout()
    }

    /**
     * 화면에 보이는 아이템 중 라이브 쇼 모듈이 있는지 확인한다.
     */
    override fun containMLCLiveModule(): Boolean {

        // Walks only the visible adapter positions; for first 2 and last 5 it checks positions 2
        // through 5 and returns true at the first LIVE_SHOW view type. It returns false when the
        // layout manager is not a LinearLayoutManager (GridLayoutManager is one), when nothing is
        // laid out, when the adapter is not LiveShowTabItemAdapter, or when getItemViewType
        // throws.
        val layoutManager = itemListView.layoutManager

        var linearLayoutManager: LinearLayoutManager? = null

        if (layoutManager is LinearLayoutManager) {
            linearLayoutManager = layoutManager
        }

        if (linearLayoutManager != null) {
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

            // NO_POSITION (-1) comes back while no child is laid out; the order check guards the
            // range loop below.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION || firstVisibleItemPosition > lastVisibleItemPosition) {
                return false
            }

            val adapter = itemListView.adapter
            var listShowVodAdapter: LiveShowTabItemAdapter? = null

            if (adapter is LiveShowTabItemAdapter) {
                listShowVodAdapter = adapter
            }

            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                try {
                    if (listShowVodAdapter != null) {
                        val isEventModule = listShowVodAdapter.getItemViewType(i) == LiveShowTabItemAdapter.ViewType.LIVE_SHOW.value

                        if (isEventModule) {
                            return true
                        }
                    }

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return false
                }

            }
        }

        return false
    }

    override fun getFirstContentType(): String? {
        return null
    }

    override fun moveToModulePosition(modulePosition: Int) {

    }

    /**
     * 모듈 위치를 찾지 않으므로 항상 -1을 반환한다.
     */
    override fun getLandingModulePosition(moduleId: String): Int {
        return -1
    }

    /**
     * Fragment의 초기화를 한다.
     */
    override fun initFragment() {

        // Recycler view 커스터마이징
        LiveShowRecyclerViewHelper(itemListView)

        // 마지막 아이템 위에 여백을 준다.
        itemListView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Only the last adapter position gets top space; with 8 items position 7 gets 30dp and
            // positions 0 to 6 get 0. The variable named viewType holds the child's adapter
            // position, not a view type.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val adapterSize = state.itemCount
                val viewType = parent.getChildAdapterPosition(view)

                // Recycler View에서 아직 그려지지 않았을때
                if (RecyclerView.NO_POSITION == viewType) return

                // 마지막 아이템이면 위쪽 여백 30dp
                if (viewType == adapterSize - 1) {
                    outRect.top = ConvertUtil.dpToPixel(context, 30)
                } else {
                    outRect.top = 0
                }
            }
        })

        // With no item animator, the adapter swap in setLiveShowTabItemList and later item changes
        // appear without the default change animations.
        itemListView.itemAnimator = null
    }

    /**
     * The span size comes from the ViewType matching the item's view type. It falls back to 2 when
     * the adapter is not a LiveShowTabItemAdapter or findViewType finds no match.
     */
    override fun getItemListSpanSize(position: Int): Int {
        // FULL : 2
        var spanSize = (itemListView.adapter as? LiveShowTabItemAdapter)
                ?.let {
                    LiveShowTabItemAdapter.ViewType.findViewType(it.getItemViewType(position))?.spanSize
                }
                ?: 2

        // 없다면 default 값
        return spanSize
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Read before super builds the view, so dpTemplNo is set before any list is converted;
        // requireArguments throws if the fragment has no arguments, which newInstance always
        // supplies.
        this.dpTemplNo = requireArguments().getString("dpTemplNo")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Unsubscribing drops pending API callbacks so onNext and onError cannot touch the torn-down
     * view; the adapter then gets its own destroy callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        liveShowTabSubscription?.unsubscribe()
        liveShowTabSubscription = null

        val vli = itemListView.adapter as? ViewLifecycleInterface

        vli?.onDestroy()
    }

    /**
     * Pause, resume and stop are forwarded only when the current adapter implements
     * ViewLifecycleInterface.
     */
    override fun onPause() {
        super.onPause()

        val vli = itemListView.adapter as? ViewLifecycleInterface

        vli?.onPause()
    }

    /**
     * On every resume the alarm and show-host state is requested again through their singleton
     * repositories; the alarm request needs a context and is skipped while the fragment has none.
     */
    override fun onResume() {
        super.onResume()

        val vli = itemListView.adapter as? ViewLifecycleInterface

        vli?.onResume()


        // 알람 상태 다시 요청
        context?.let {
            LiveShowAlarmRepository.getInstance().requestAlarmAPI(it)
        }

        LiveShowShowHostRepository.getInstance().requestShowHostAPI()
    }

    override fun onStop() {
        super.onStop()

        val vli = itemListView.adapter as? ViewLifecycleInterface

        vli?.onStop()
    }

    /**
     * 탭을 요청한다.
     *
     * @param menuId     메뉴 ID
     * @param isMaintainPosition 위치 유지 여부
     */
    override fun requestTabItem(menuId: String?, isMaintainPosition: Boolean) {

        // 만료된 캐시 데이터 삭제
        ModuleListListCacheManager.checkRemoveAllExpiredCacheData(mContext)

        // 메뉴ID가 없을시 네트워크 예외(새로고침창)을 노출한다.
        if (TextUtils.isEmpty(menuId)) {
            showRefreshLayout()
            return
        }

        // progressbar를 노출한다.
        if (menuId != null) {

            showProgressbar()

            // 캐시 가져오기
            ModuleListListCacheManager.getContListCache(mContext, mMenuId, LoginSharedPreference.isStaff(mContext), object : ModuleListListCacheManager.OnGetContListCacheData {
                override fun onFailed() {
                    OShoppingLog.DEBUG_LOG(TAG, "Cache Failed")
                    requestLiveShowTabApi()
                }

                // A null cached string makes resultModel null, which shows the exception layout
                // without calling the API. Only an exception while parsing or building the list
                // falls back to requestLiveShowTabApi.
                override fun onSuccess(cacheApiResponse: String?, cachResponseTimeStamp: Long) {
                    OShoppingLog.DEBUG_LOG(TAG, "Cache Success")
                    hideProgressbar()

                    try {
                        var resultModel = cacheApiResponse?.let {
                            Gson().fromJson(it, LiveShowTabMainResultModel::class.java)
                        }

                        setLiveShowTabItemList(resultModel, -9999)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        requestLiveShowTabApi()
                    }
                }
            })
        }
    }

    /**
     * 메인컨테이너 스크롤 리스너가 호출되면 컨테이너 안의 중첩 RecyclerView 스크롤 함수를 호출한다.
     */
    override fun sendOnScrollListener(rv: RecyclerView, dx: Int, dy: Int) {
        // childCount covers only the children currently attached to itemListView, so only
        // on-screen rows that implement LiveShowScrollPositionInterface receive the parent's
        // scroll deltas.
        super.sendOnScrollListener(rv, dx, dy)

        val itemCount = itemListView.childCount //스크롤될 view의 child 갯수

        for (i in 0 until itemCount) {
            val childAt = itemListView.getChildAt(i)

            val vli = (childAt as? LiveShowScrollPositionInterface)

            vli?.onRecyclerScrollListener(rv, dx, dy)
        }
    }
}
