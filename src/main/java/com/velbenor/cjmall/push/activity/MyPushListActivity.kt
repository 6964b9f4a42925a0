/*
 * Shows two pages in a ViewPager2: received pushes and registered pushes, with a TabLayout whose
 * custom tab views are restyled as selection changes. onCreate binds the layout, registers an
 * event-bus listener for login and logout actions, turns off the go-to-top button and bottom menu,
 * builds the tabs, and may then jump to the second page from the "pushListType" extra. Picking the
 * second tab while logged out opens the login screen with request code 1000, and onActivityResult
 * returns to the first tab when that login fails or is cancelled. The adapter's getFragment lets
 * getWebView and the event listener reach the register fragment.
 */
package com.velbenor.cjmall.push.activity

import textstyle.applyTextStyle
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ActivityMyPushListBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.manager.NavigationManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.push.component.mypush.MyPushListFragment
import com.velbenor.cjmall.push.component.register.MyRegisterPushListFragment
import com.velbenor.log.push.LogMyPushList
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 나의 푸시 리스트 화면
 */
class MyPushListActivity : BaseActivity() {

    companion object {
        private val TAG = MyPushListActivity::class.java.simpleName
    }

    /**
     * Names are compared as strings with the "pushListType" extra; only REGISTER_PUSH_LIST changes
     * the starting page.
     */
    enum class Type {
        PUSH_LIST,
        REGISTER_PUSH_LIST,
    }

    private var binding: ActivityMyPushListBinding? = null
    /**
     * Its size is the adapter's page count, so it is filled before the adapter is set; the title
     * at index 1 also identifies the second tab.
     */
    private val tabTitleArray: ArrayList<String> = ArrayList()
    /**
     * Kept so onDestroy can unregister it; a non-null value also stops loginReceiver from
     * registering twice.
     */
    private var receiver: EventBusManager.OnEventBusListener? = null
    private var navigationManager: NavigationManager? = null

    inner class ViewPagerAdapter(
        fg: FragmentActivity
    ) : FragmentStateAdapter(fg) {

        /**
         * Holds only fragments this adapter instance created; fragments restored after recreation
         * are not in it, hence the tag lookup in getFragment.
         */
        private val fragmentsMap = SparseArray<Fragment>()

        /**
         * Position 0 gives the received-push list; every other position gives the register list.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment = if (position == 0) {
                MyPushListFragment()
            } else {
                MyRegisterPushListFragment()
            }
            fragmentsMap.put(position, fragment)
            return fragment
        }

        fun getFragment(position: Int): Fragment? {
            // Falls back to the fragment manager using the "f" plus item id tag; with the default
            // item id, position 1 looks up "f1".
            return fragmentsMap[position]
                ?: supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
        }

        override fun getItemCount(): Int {
            return tabTitleArray.size
        }
    }

    /**
     * 탭 UI 설정
     */
    private fun setTabUI() {
        // With no binding, neither tabs nor adapter are set up, and getTabScreenView then returns
        // null.
        val activityBinding = this.binding ?: return

        with(tabTitleArray) {
            addAll(
                listOf(
                    getString(AppResources.string.my_push_list_title),
                    getString(AppResources.string.my_register_push_list_title)
                )
            )
        }

        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        activityBinding.viewPager.isUserInputEnabled = false
        activityBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTextView =
                    ((tab?.customView as? LinearLayout)?.getChildAt(0) as? TextView) ?: return
                setSelectTabUI(tabTextView)
                // The second tab is recognised by its shown text matching the title at index 1.
                if (tabTextView.text == (tabTitleArray.getOrNull(1).orEmpty())) {
                    // Request code 1000 is the one onActivityResult checks to fall back to the
                    // first tab.
                    if (!LoginSharedPreference.isLogin(this@MyPushListActivity)) { NavigationUtil.gotoNativeLoginActivity(this@MyPushListActivity, "", null, 1000) }
                    LogMyPushList.clickRegisterPushList()
                } else{
                    LogMyPushList.clickMyPushList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView =
                    ((tab?.customView as? LinearLayout)?.getChildAt(0) as? TextView) ?: return
                tabTextView.setTypeface(null, Typeface.NORMAL)
                setUnselectTabUI(tabTextView)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The adapter must be set before TabLayoutMediator attaches, since the mediator builds
        // tabs from it.
        activityBinding.viewPager.adapter = ViewPagerAdapter(this)

        TabLayoutMediator(
            activityBinding.tabLayout,
            activityBinding.viewPager
        ) { tab, position ->
            val view = LayoutInflater.from(this).inflate(AppResources.layout.view_my_push_tab, null)
            val tabContainer = view as? LinearLayout
            val tabTextView = tabContainer?.getChildAt(0) as? TextView
            tabTextView?.text = tabTitleArray[position]
            // The pager starts on page 0, so position 0 begins styled as selected; a later jump to
            // page 1 is restyled through the selection listener.
            if (position == 0) {
                setSelectTabUI(tabTextView)
            } else {
                setUnselectTabUI(tabTextView)
            }
            /**
             * 탭 배경 Drawable null 처리
             */
            tab.view.background = null

            tab.customView = tabContainer
        }.attach()
    }

    /**
     * 선택된 탭 UI 설정
     */
    private fun setSelectTabUI(tabTextView: TextView?) {
        tabTextView?.let {
            it.applyTextStyle(AppResources.style.t5b)
        }
    }

    /**
     * 선택되지 않은 탭 UI 설정
     */
    private fun setUnselectTabUI(tabTextView: TextView?) {
        tabTextView?.let {
            it.applyTextStyle(AppResources.style.t5)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_right_out)
    }

    override fun getGnbType(): Int = 1

    override fun getGnbTitle(): String = getString(
        AppResources.string.alarm_list_title
    )

    override fun getBottomMenuType(): Int = 1

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? =
        null

    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    override fun getWebView(): BaseWebView? {
        val pageSize = tabTitleArray.size
        if (pageSize == 0) {
            return null
        }

        // rem keeps the index inside the page count, e.g. currentItem 1 with 2 titles gives 1;
        // only the register fragment yields a web view, so page 0 gives null.
        val page = (binding?.viewPager?.currentItem ?: 0).rem(pageSize)
        return (getTabScreenView(page) as? MyRegisterPushListFragment)?.getWebView() as? BaseWebView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slide-in here pairs with the slide-out applied in finish.
        overridePendingTransition(AppResources.anim.anim_right_in, AppResources.anim.hold)
        val view = LayoutInflater.from(this).inflate(AppResources.layout.activity_my_push_list, null)

        setContentView(view)
        // Binding must exist before setTabUI, which returns early without it.
        binding = DataBindingUtil.bind(view)

        // Registered before the adapter exists; events arriving that early find no fragment and do
        // nothing.
        loginReceiver()

        navigationManager = getNavigationManager()
        navigationManager?.enableGotoTopButton(false)
        navigationManager?.disableBottomMenu()
        setTabUI()

        // A missing extra falls back to PUSH_LIST, keeping page 0; the jump to page 1 is not
        // animated.
        val type = intent.extras?.getString("pushListType")?: Type.PUSH_LIST.toString()
        if(type == Type.REGISTER_PUSH_LIST.toString()){
            binding?.viewPager?.setCurrentItem(1,false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the field after unregistering lets a later loginReceiver call register again.
        receiver?.let {
            with(EventBusManager.getInstance()) {
                unregister(it)
                receiver = null
            }
        }
    }

    private fun loginReceiver() {
        if (receiver == null) {
            val actions = ArrayList<String>()
            actions.add("action_user_login")
            actions.add("action_adult_login")
            actions.add("action_user_logout")

            val listener = object : EventBusManager.OnEventBusListener {
                override fun onMessage(event: EventBusData) {
                    if (event.action == "action_user_login" ||
                        event.action == "action_adult_login" ||
                        event.action == "action_user_logout"
                    ) {
                        // Any of the three actions reloads the register list; if that fragment has
                        // not been created yet, nothing happens.
                        val fragment = getTabScreenView(1) as? MyRegisterPushListFragment
                        fragment?.loadMyRegisterPushList()
                    }
                }
            }
            receiver = listener
            EventBusManager.getInstance().register(listener, actions)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result from the login request sends the user back to the first tab, leaving the
        // register tab.
        if (resultCode != Activity.RESULT_OK) {
            // 실패일때
            if (requestCode == 1000) {
                binding?.viewPager?.setCurrentItem(0, true)
            }
            return
        }

        if (requestCode == 1000) {
            // An OK result that carries "is_login_cancel" is handled the same way as a failed
            // login.
            if (data != null && data.hasExtra("is_login_cancel")) {
                binding?.viewPager?.setCurrentItem(0, true)
            }
        }
    }

    private fun getTabScreenView(position: Int) : Fragment? {
        return (binding?.viewPager?.adapter as? ViewPagerAdapter)?.getFragment(position = position)
    }

    fun getMyRegisterPushListUrl(): String {
        // The URL is the display host plus the fixed registered-list path, joined by
        // WebUrlManager.
        val host = UrlHostConstants.getDisplayHost()
        return WebUrlManager.getWebUrl(host, "/m/notification/registList")
    }
}
