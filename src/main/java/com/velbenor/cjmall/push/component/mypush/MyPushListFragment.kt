/*
 * Shows the user's received push notification history, with category tabs that filter it.
 * onCreateView inflates the binding, sets up the header, the tab strip and the list, then asks
 * PushManager for the list. Its callback stores the result in myPushList and draws it through
 * setPushListView. A tab click goes through categoryClickListener to setCategoryData, which builds
 * a filtered copy of myPushList. An empty or failed result shows the notice view instead, whose
 * texts and header action depend on whether push notifications are enabled, and onResume sends
 * page-view analytics.
 */
package com.velbenor.cjmall.push.component.mypush

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MyPushListBinding
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudeCommonPageModel
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.manager.NavigationManager
import com.velbenor.cjmall.common.recycler.decoration.DividerRecyclerViewDecoration
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.push.adapter.MyPushListAdapter
import com.velbenor.cjmall.push.component.mypush.component.MyPushListFooterView
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.push.LogMyPushList
import com.velbenor.push.manager.PushManager
import com.velbenor.push.model.PushListData
import com.velbenor.push.util.PushUtil

 class MyPushListFragment : Fragment() {

    private var binding: MyPushListBinding? = null
    private var myPushListAdapter: MyPushListAdapter? = null

    private val categoryTabAdapter = SortingTabAdapter()

    /**
     * Index of the selected tab, where 0 is the first tab and gets no filter. setPushListView
     * passes it to the adapter, and showNoticeView uses it to decide whether to hide the tab
     * strip.
     */
    private var crtCatePos = 0

    /**
     * Written only by setNoticeViewUI. The header click reads it, so until the notice view has
     * been set up it stays false and a click opens the settings screen.
     */
    private var isReceivePush = false

    /**
     * The full, unfiltered result of the last fetch. Each tab filter reads from it and never
     * changes it.
     */
    private var myPushList = arrayListOf<PushListData.Result>()

    /**
     * Declared without an initializer because the init block assigns it.
     */
    private val categoryClickListener:((Int, SortingTabInfo?)->Unit)

    companion object {

        private var TAG = MyPushListFragment::class.java.simpleName

        /***
         * TV
         */
        private val tvPushTypeList = arrayListOf(
                "TVLive",
                "TVItem"
        )

        /***
         * MLC
         */
        private val mlcPushTypeList = arrayListOf(
                "MLCLive"
        )

        val mlcPushType: ArrayList<String>
            get() {
                return mlcPushTypeList
            }

        val tvPushType: ArrayList<String>
            get() {
                return tvPushTypeList
            }

        // Builds a new list on every access: the two TV types followed by the one MLC type, so
        // three entries.
        val tvAndMlcPushType: ArrayList<String>
            get() {
                val unionList: ArrayList<String> = ArrayList()
                unionList.addAll(tvPushType)
                unionList.addAll(mlcPushType)
                return unionList
            }
    }

    /**
     * first: Category index
     * second: category CodeList
     */
    private var pushCategory: HashMap<Int, ArrayList<String>> = HashMap()

    /**
     * Runs during construction, before any view exists, so the lambda only captures the fragment
     * and reads binding and context later, when a tab is clicked.
     */
    init {
        categoryClickListener = { position: Int, _ ->
            crtCatePos = position
            categoryTabAdapter.setSelectedPosition(position)
            setCategoryData(position)
            context?.resources?.getStringArray(R.array.category_noti_rev_alarm).let {
                LogMyPushList.clickCategory(it?.getOrNull(position))
            }
        }
    }

    /**
     * 카테고리 리스트 생성
     */
     private fun createCategoryInfo(): List<SortingTabInfo>? {
        val categoryList = arrayListOf<SortingTabInfo>()

        // Each tab uses its index as its string id and index+1 for both integer fields. With no
        // context this returns null before pushCategory is filled, so every tab then shows the
        // full list.
        context?.resources?.getStringArray(R.array.category_noti_rev_alarm)
                ?.forEachIndexed { index, value ->
                    categoryList.add(SortingTabInfo(index.toString(), value, null,
                            null, index+1, index+1, 0))
                } ?: return null

        // Tab 0 gets no entry. Tabs 1 and 2 act as include filters, while tab 3 holds the TV plus
        // MLC union and setCategoryData uses it as an exclude filter.
        pushCategory[1] = tvPushType
        pushCategory[2] = mlcPushType
        pushCategory[3] = tvAndMlcPushType

        return categoryList
    }

     /**
      * Horizontal layout manager for the category tab strip, created once per fragment instance
      * and handed to pushListView in initCategory.
      */
     val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }

     /**
      * The progress bar appears in onStart and is hidden in both onComplete and onFail. A
      * non-empty result is always drawn unfiltered, even if another tab is selected.
      */
     private fun getMyPushListAPI() {
        val pushManager = PushManager(context)
        pushManager.getPushList(object : PushManager.OnCompleteGetPushListListener {
            override fun onStart() {
                binding?.progressBar?.visibility = View.VISIBLE
            }

            override fun onComplete(responseCode: PushListData?) {

                binding?.progressBar?.visibility = View.INVISIBLE
                // Clearing first means a null or empty response leaves no stale entries for later
                // tab filters to read.
                myPushList.clear()

                if (responseCode == null || responseCode.result == null) {
                    showNoticeView()
                } else if (responseCode.result.size > 0) {
                    myPushList.addAll(responseCode.result)
                    setPushListView(myPushList)
                } else {
                    showNoticeView()
                }
            }

            override fun onFail() {
                binding?.progressBar?.visibility = View.INVISIBLE
                showNoticeView()
            }
        })
    }

     private fun initCategory() {
        binding?.run {

            val categoryList = createCategoryInfo()
            val sortingTabAdapter = categoryTabAdapter

            categoryList?.run {
                // The strip starts with tab 0 selected, which matches the initial value of
                // crtCatePos.
                sortingTabAdapter.setData(this, 0, categoryClickListener)
            }

            pushListView.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)
            pushListView.setAdapter(sortingTabAdapter)
            pushListView.setLayoutManager(linearLayoutManager)
        }
    }



    /**
     * 네비게이션 초기화
     */
     private var navigationManager: NavigationManager? = null
     private fun initNavigation(){
        // Stays null when the host is not a BaseActivity, and then no scroll event is registered.
        navigationManager = (context as? BaseActivity)?.navigationManager
        navigationManager?.setNavigationScrollEvent(binding?.recyclerView)
    }



    /**
     * 공통 알림받기 버튼 UI
     */
     private fun initNoticeButtonUI() {
        context?.let {
            binding?.headerLayout?.let {layout ->
                ViewUtil.setRoundView(it, layout,
                        ContextCompat.getColor(it, R.color.color2_2), 20)
            }
            binding?.noticeImage?.setColorFilter(ContextCompat.getColor(it, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * 앱 기기 설정 바로가기
     */
     private fun moveToRegisterPushScreen() {
        // Logs before navigating, then finishes the host activity so this screen does not stay on
        // the back stack.
        LogMyPushList.moveToRegisterPushScreen()
        NavigationUtil.gotoSettingActivity(context)
        (context as? BaseActivity)?.finish()
    }

    /**
     * 스케줄 화면 이동
     */
     private fun moveToScheduleScreen() {
        LogMyPushList.moveToScheduleScreen()
        NavigationUtil.gotoScheduleActivity(context)
        (context as? BaseActivity)?.finish()
    }

     /**
      * Example with items TVLive, MLCLive and Other: tab 1 keeps [TVLive], tab 2 keeps [MLCLive],
      * tab 3 keeps [Other], and tab 0 or any unmapped position shows all three. An empty filter
      * result leads to the notice view.
      */
     private fun setCategoryData(position: Int) {
        if (position != 0 && pushCategory[position] != null) {
            val temp = arrayListOf<PushListData.Result>()
            if (1 <= position && position < 3) {
                for (data in myPushList) {
                    if (pushCategory[position]!!.contains(data.pushType)) {
                        temp.add(data)
                    }
                }
            } else {
                for (data in myPushList) {
                    if (!pushCategory[position]!!.contains(data.pushType)) {
                        temp.add(data)
                    }
                }
            }
            setPushListView(ArrayList(temp))
        } else {
            setPushListView(myPushList)
        }
    }

     private fun setNoticeViewUI() {
        // getString needs an attached fragment, so a callback that arrives after detach only stops
        // here.
        if (!isAdded) return
        var emptyString = ""
        var headerString: String

        // Push counts as received only when both the device setting and the app setting are on,
        // and this choice also decides where the header click goes.
        if (PushUtil.isDevicePushEnabled(context) && PushUtil.isUsePush(context)) {
            isReceivePush = true
            emptyString = getString(R.string.my_push_list_no_list)
            headerString = getString(R.string.my_push_list_go_to_register)
        } else {
            emptyString = getString(R.string.my_push_list_no_recive_alarm_state)
            headerString = getString(R.string.my_push_list_go_to_setting)
            isReceivePush = false
        }

        binding?.emptyText?.setText(emptyString)
        binding?.headerText?.setText(headerString)
        // loadingLayout holds the notice texts, and showListView hides it again.
        binding?.loadingLayout?.visibility = View.VISIBLE
    }

    /**
     * Shows the notice view for an empty list. Otherwise it reinstalls a vertical layout manager
     * on every call, but adds the divider only when no decoration exists yet, so dividers never
     * stack.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setPushListView(list: ArrayList<PushListData.Result>) {
        if (list.isEmpty()) {
            showNoticeView()
            return
        }

        showListView()

        binding?.run {
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            context?.let {
                val dividerColor = ContextCompat.getColor(it, R.color.color2_13)
                val marginLeft = it.resources.getDimension(R.dimen.size_20dp).toInt()
                val marginRight = it.resources.getDimension(R.dimen.size_20dp).toInt()
                if (recyclerView.itemDecorationCount == 0)
                    recyclerView?.addItemDecoration(DividerRecyclerViewDecoration(dividerColor, resources.getDimension(R.dimen.size_1dp).toInt(), marginLeft, marginRight))
            }
        }

        try {
            // The adapter is created and attached once, and later calls only swap its list and tab
            // index before a full refresh.
            if (myPushListAdapter == null) {
                myPushListAdapter = MyPushListAdapter()
                binding?.recyclerView?.adapter = myPushListAdapter
            }
            myPushListAdapter?.run {
                pushList = list
                this.crtCatePos = this@MyPushListFragment.crtCatePos
                this@MyPushListFragment.context?.let {
                    addFooter(MyPushListFooterView(it))
                }
            }

            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from updating the adapter is only logged, so the screen
            // stays as it was.
            OShoppingLog.e(TAG, "setPushListView()", e)
        }
    }

    private fun showListView() {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.pushListView?.visibility = View.VISIBLE
        binding?.loadingLayout?.visibility = View.GONE
    }

    private fun showNoticeView() {

        binding?.recyclerView?.visibility = View.GONE
        //전체 탭에서 목록이 없을 때만 탭 숨기기
        if (crtCatePos == 0)
            binding?.pushListView?.visibility = View.GONE

        setNoticeViewUI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding must exist before the init calls below, because each of them reads it.
        binding = MyPushListBinding.inflate(inflater, container, false)

        initNavigation()
        initNoticeButtonUI()
        initCategory()

        binding?.headerLayout?.setOnClickListener {
            // Uses the state set by setNoticeViewUI: the schedule screen when push is received,
            // otherwise the settings screen.
            if (isReceivePush) moveToScheduleScreen() else moveToRegisterPushScreen()
        }

        getMyPushListAPI()

        // Starting the fetch last means the tab strip and header are already set up when the
        // callbacks arrive.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Page-view events go out only when the app is not returning from the background and the
        // scheme bridge activity is not showing.
        if (!CJmallApplication.getInstance2().isReturnedForground(context)) {

            if(CJmallApplication.getInstance2().isShowSchemeBridgeManageActivity(activity)){
                return
            }

            // 알림받기 내역조회 페이지 진입 쌓는다.
            var gaPageModel  = GAPageModel()
            gaPageModel.setNotificationsPageInfo()
            gaPageModel.sendNotifications()

            var amplitudePageModel = AmplitudeCommonPageModel(AmplitudeConstants.PageViewEvent.PageViewType.Notification)
            amplitudePageModel.sendEvent()

        }
    }

}
