/*
 * Shows a side menu that slides in from the right, with a header holding an optional chatbot
 * button, either a login prompt or the user's name, grade and staff button, and a fixed list of
 * menu sections. onCreate binds the layout and fills the header and list through initView. Every
 * navigation action goes through finish(listener), which slides the content out, blocks touches,
 * closes the activity with no system transition and then posts the listener, so the next screen
 * opens only after this one has finished. The mIsInFinishAnimation flag is the shared state that
 * keeps the plain finish() from starting a second slide-out. Grade visuals come from three maps
 * keyed by the same grade codes, and codes not in a map fall back to the GRADE_EMPTY entry.
 */
package com.velbenor.cjmall.leftmenu.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.leftmenu.LeftMenuType
import com.velbenor.cjmall.leftmenu.adapter.LeftMenuAdapter
import com.velbenor.cjmall.leftmenu.fragment.LeftMenuBrandPopupFragment
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.push.activity.MyPushListActivity
import com.velbenor.common.util.OShoppingLog
import app.databinding.ActivityLeftMenuBinding

class LeftMenuActivity : BaseActivity() {

    private val TAG = LeftMenuActivity::class.java.simpleName

    private lateinit var binding: ActivityLeftMenuBinding

    /**
     * True from the start of the slide-out until its end; the overridden finish() checks it, so
     * repeated close requests during the animation are dropped.
     */
    private var mIsInFinishAnimation = false

    /**
     * Removed by closeAllBrandView when non-null; nothing in this class assigns it, so it holds a
     * value only if set from outside.
     */
    var dialog: LeftMenuBrandPopupFragment? = null

    /**
     * Every grade code maps to an icon, and the GRADE_EMPTY entry is the fallback for unknown
     * codes, e.g. a level "X" finds no entry and gets the welcome icon.
     */
    private val gradeIconMap = HashMap<String?, Int>().apply {
        put(CUSTOMER_GRADE_VVIP, R.drawable.membership_ic_vvip)
        put(CUSTOMER_GRADE_VIP, R.drawable.membership_ic_vip)
        put(CUSTOMER_GRADE_FAMILY, R.drawable.membership_ic_family)
        put(CUSTOMER_GRADE_FRIENDS, R.drawable.membership_ic_friends)
        put(CUSTOMER_GRADE_WELCOME, R.drawable.membership_ic_welcome)
        put(GRADE_EMPTY, R.drawable.membership_ic_welcome)
    }

    /**
     * Same keys as gradeIconMap, mapping to the string resource used in the grade icon's content
     * description.
     */
    private val gradeDescriptionMap = HashMap<String?, Int>().apply {
        put(CUSTOMER_GRADE_VVIP, R.string.description_grade_vvip)
        put(CUSTOMER_GRADE_VIP, R.string.description_grade_vip)
        put(CUSTOMER_GRADE_FAMILY, R.string.description_grade_family)
        put(CUSTOMER_GRADE_FRIENDS, R.string.description_grade_friends)
        put(CUSTOMER_GRADE_WELCOME, R.string.description_grade_welcome)
        put(GRADE_EMPTY, R.string.description_grade_welcome)
    }

    /**
     * Same keys again, mapping to the gradient drawn behind the login header.
     */
    private val gradeBgMap = HashMap<String?, Int>().apply {
        put(CUSTOMER_GRADE_VVIP, R.drawable.gradient_vvip)
        put(CUSTOMER_GRADE_VIP, R.drawable.gradient_vip)
        put(CUSTOMER_GRADE_FAMILY, R.drawable.gradient_family)
        put(CUSTOMER_GRADE_FRIENDS, R.drawable.gradient_friends)
        put(CUSTOMER_GRADE_WELCOME, R.drawable.gradient_welcome)
        put(GRADE_EMPTY, R.drawable.gradient_welcome)
    }

    companion object {
        const val CUSTOMER_GRADE_VVIP = "A0105010"
        const val CUSTOMER_GRADE_VIP = "A0104010"
        const val CUSTOMER_GRADE_FAMILY = "A0106010"
        const val CUSTOMER_GRADE_FRIENDS = "A0106020"
        const val CUSTOMER_GRADE_WELCOME = "A0107010"
        /**
         * Public code that setLoginLayoutBackground checks to pick a plain color instead of a
         * gradient.
         */
        const val CUSTOMER_GRADE_EMPTY = ""

        /**
         * Private fallback key used by every map lookup in this class.
         */
        private const val GRADE_EMPTY = ""
    }

    /**
     * Called after the menu has finished closing, so the caller can start the next screen.
     */
    interface OnFinishActivityListener {
        fun onFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set right after super.onCreate so the menu slides in from the right while the previous
        // screen holds still.
        overridePendingTransition(
                R.anim.anim_slide_in_right,
                R.anim.hold
        )
        // Inflated with no parent and then bound with DataBindingUtil.bind, so the binding wraps
        // the exact view tree used as content.
        val rootView = LayoutInflater.from(this)
                .inflate(R.layout.activity_left_menu, null)
        setContentView(rootView)
        try {
            // If bind yields null, onCreate returns before binding is assigned and initView never
            // runs.
            val binding = DataBindingUtil.bind<ActivityLeftMenuBinding?>(rootView) ?: return
            this.binding = binding
            // Hands this activity to the layout's bindings so they can reach its public methods.
            this.binding.activity = this
            initView()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        OShoppingLog.DEBUG_LOG(TAG, "onStop()")
    }

    /**
     * This and the next four overrides return null or -1 for the base class's title, type, bottom
     * menu, web view, view model and go-to-top hooks.
     */
    override fun getGnbTitle(): String? {
        return null
    }

    override fun getGnbType(): Int {
        return -1
    }

    override fun getBottomMenuType(): Int {
        return -1
    }

    override fun getWebView(): BaseWebView? {
        return null
    }

    override fun generateViewModel(): BaseActivityViewModel? = null

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        return null
    }

    /**
     * Every caller of the plain finish() gets the slide-out; while it is running, the call does
     * nothing.
     */
    override fun finish() {
        if (!mIsInFinishAnimation) {
            finish(null)
        }
    }

    fun finish(listener: OnFinishActivityListener?) {
        setTransparentBackground()
        val slideOut = AnimationUtils.loadAnimation(
                this,
                R.anim.anim_slide_out_left
        )
        // Keeps the content at its off-screen end position so it does not snap back before the
        // activity disappears.
        slideOut.fillAfter = true
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Touches are blocked for the whole slide-out so no menu item can start a second
                // navigation.
                mIsInFinishAnimation = true
                // ignore touches while the menu slides out
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mIsInFinishAnimation = false
                // Calls Activity.finish directly; calling this.finish() here would re-enter the
                // override and, with the flag just cleared, start the animation again.
                super@LeftMenuActivity.finish()
                // Turns off the system exit transition so it does not play on top of the slide-out
                // that just ended.
                overridePendingTransition(0, 0)
                // Posting defers the listener to a later main-loop message, after finish has
                // returned and this activity is already finishing.
                Handler().post {
                    listener?.onFinish()
                }
            }
        })
        // Only the content layout is animated; the rest of the window stays in place until the
        // activity closes.
        binding.contentLayout.startAnimation(slideOut)
    }

    private fun initView() {
        // Runs before the header and list are built.
        navigationManager.disableGotoTopButton()
        initChatbot()
        updateUserInfo()
        initLeftMenuUI()
    }

    private fun initChatbot() {
        // The button shows only when the stored value is exactly "1"; null or any other value
        // hides it.
        val chatbotEnable = "1" == AppInfoSharedPreference.getChatbotEnable(this)
        if (chatbotEnable)
            binding.chatbotButton.visibility = View.VISIBLE
        else
            binding.chatbotButton.visibility = View.GONE
    }

    private fun updateUserInfo() {
        if (LoginSharedPreference.isLogin(this)) {
            showUserInfo()
        } else {
            hideUserInfo()
        }
    }

    /**
     * The user info layout is shown first, but an empty stored name hides it again and clears the
     * name, leaving both login and user info hidden.
     */
    private fun showUserInfo() {
        binding.loginLayout.visibility = View.GONE
        binding.userInfoLayout.visibility = View.VISIBLE
        if (TextUtils.isEmpty(LoginSharedPreference.getUserName(this))) {
            binding.userNameText.text = ""
            binding.userInfoLayout.visibility = View.GONE
            return
        }
        setUserName()
        setGrade()
        setStaffMallButton()
        // Only names longer than four characters get a width cap, e.g. a five-character name is
        // capped and a four-character name is not.
        if (LoginSharedPreference.getUserName(this).length > 4) setMaxUserNameWidth()
    }

    private fun hideUserInfo() {
        binding.loginLayout.visibility = View.VISIBLE
        binding.userInfoLayout.visibility = View.GONE
    }

    private fun setUserName() {
        val userName = LoginSharedPreference.getUserName(this)
        binding.userNameText.text = userName
        binding.userNameText.visibility = View.VISIBLE
    }

    private fun setGrade() {
        try {
            // A null or empty level is treated as the welcome grade, so the background, icon and
            // text all take the welcome resources.
            var grade = LoginSharedPreference.getUserLevel(this)
            if (TextUtils.isEmpty(grade)) {
                grade = CUSTOMER_GRADE_WELCOME
            }
            setLoginLayoutBackground(grade)
            OShoppingLog.DEBUG_LOG(TAG, "grade : $grade")
            // The !! on the fallback holds because every map puts a GRADE_EMPTY entry in its
            // initializer.
            val iconResourceId = gradeIconMap[grade] ?: gradeIconMap[GRADE_EMPTY]!!
            val descriptionResourceId = gradeDescriptionMap[grade] ?: gradeDescriptionMap[GRADE_EMPTY]!!
            val gradeStr = resources.getString(descriptionResourceId)
            binding.gradeIcon.setImageResource(iconResourceId)
            // The grade's description text is formatted into the icon's accessibility label
            // template.
            binding.gradeIcon.contentDescription = String.format(
                    resources.getString(R.string.description_left_menu_grade_icon),
                    gradeStr
            )
        } catch (e: Exception) {
            // Any failure while resolving the grade is logged and the header falls back to the
            // welcome grade through setDefaultGrade.
            OShoppingLog.e(TAG, "setGradeIcon() Exception", e)
            setDefaultGrade()
        }
    }

    /**
     * Repeats the welcome-grade path of setGrade without a try block, as the recovery step after a
     * failure there.
     */
    private fun setDefaultGrade() {
        setLoginLayoutBackground(CUSTOMER_GRADE_WELCOME)
        val iconResourceId = gradeIconMap[CUSTOMER_GRADE_WELCOME] ?: gradeIconMap[GRADE_EMPTY]!!
        val descriptionResourceId = gradeDescriptionMap[CUSTOMER_GRADE_WELCOME] ?: gradeDescriptionMap[GRADE_EMPTY]!!
        val gradeStr = resources.getString(descriptionResourceId)
        binding.gradeIcon.setImageResource(iconResourceId)
        binding.gradeIcon.contentDescription = String.format(
                resources.getString(R.string.description_left_menu_grade_icon),
                gradeStr
        )
    }

    private fun setStaffMallButton() {
        val isStaffLogin = LoginSharedPreference.isStaff(this)
        if (isStaffLogin) {
            ViewUtil.setRoundView(
                    this, binding.staffMallButton,
                    ContextCompat.getColor(this, R.color.transparent),
                    ContextCompat.getColor(this, R.color.color2_15), 50, 1
            )
            binding.staffMallButton.visibility = View.VISIBLE
            // Moved to the front so it is drawn above any overlapping sibling in the header.
            binding.staffMallButton.bringToFront()
        } else {
            binding.staffMallButton.visibility = View.GONE
        }
    }

    private fun setLoginLayoutBackground(grade: String) {
        // The plain color is used only for CUSTOMER_GRADE_EMPTY; every other code gets a gradient,
        // with unknown codes taking the fallback gradient.
        if (CUSTOMER_GRADE_EMPTY == grade) {
            binding.loginBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.color1_1))
        } else {
            val bgResourceId = gradeBgMap[grade] ?: gradeBgMap[GRADE_EMPTY]!!
            binding.loginBackground.setBackgroundResource(bgResourceId)
        }

    }

    // limits the user name to the space left beside the grade icon, label and staff button
    private fun setMaxUserNameWidth() {
        // Posted so the widths are read after layout; before the first layout pass every width
        // below would still be 0.
        binding.userNameText.post {
            val maxWidth: Int
            // Adds the fixed spacing (18, 10, 8, 12, 12 and 18 dp, 78 dp in all) to the icon,
            // label and staff button widths; e.g. at 2.5 px per dp that is 195 px, plus icon 60
            // and label 100 with a GONE staff button of width 0, so a 1000 px layout leaves 645
            // px.
            val leftLayoutWidth =
                    resources.getDimension(R.dimen.size_18dp).toInt() +
                            binding.gradeIcon.width + resources.getDimension(R.dimen.size_10dp).toInt() + binding.gradeLabel.width +
                            resources.getDimension(R.dimen.size_8dp).toInt() + resources.getDimension(R.dimen.size_12dp).toInt() +
                            binding.staffMallButton.width + resources.getDimension(R.dimen.size_12dp).toInt() +
                            resources.getDimension(R.dimen.size_18dp).toInt()
            maxWidth = binding.userInfoLayout.width - leftLayoutWidth
            // A zero or negative result, such as when the layout has no width yet, leaves the
            // current max width untouched.
            if (maxWidth > 0) {
                binding.userNameText.maxWidth = maxWidth
            }
        }
    }

    private fun initLeftMenuUI() {
        // The adapter receives these six sections in this fixed order.
        val typeList = arrayListOf<LeftMenuType>()
        typeList.addAll(listOf(
                LeftMenuType.TYPE_NOTICE,
                LeftMenuType.TYPE_INTERESTED_CATEGORY,
                LeftMenuType.TYPE_CATEGORY,
                LeftMenuType.TYPE_RECOMMEND_BRAND,
                LeftMenuType.TYPE_THEME_SHOP,
                LeftMenuType.TYPE_ETC
        ))
        binding.menuList.adapter = LeftMenuAdapter(this, typeList)
        // setAccessibilityTraversalAfter needs API 22, so older devices keep the default screen
        // reader order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Screen readers reach the menu list after the setting button, and the content
            // container after the container view.
            binding.menuList.setAccessibilityTraversalAfter(R.id.setting_button)
            binding.contentContainer.setAccessibilityTraversalAfter(R.id.container)
        }
    }

    /**
     * Builds one analytics event with a fixed category and action, labels it with depth7Nm and
     * sends it with the click code and GAAction.
     */
    private fun sendGA(clickCd: String, depth7Nm: String, GAAction: String) {
        GACommonModel().setEventCategory("좌측메뉴", null, null).setEventAction(null, "left", "헤더")
            .setEventLabel(depth7Nm, null)
            .sendCommonEventTag(clickCd, "click", GAAction)
    }

    fun onClickChatBot() {
        val clickCd = LiveLogConstants.LEFT_MENU_CHATBOT
        sendGA(clickCd, "챗봇", "페이지이동")

        // The URL is built before the menu closes and captured by the listener below.
        val chatbotUrl = WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), "/m/customercenter/oneToOneQnaWrite")

        // Navigation is deferred to the listener so the chatbot page opens only after the menu has
        // fully closed.
        finish(object : LeftMenuActivity.OnFinishActivityListener {
            override fun onFinish() {
                NavigationUtil.gotoWebViewActivity(this@LeftMenuActivity, chatbotUrl)
            }
        })
    }

    fun onClickLogin() {
        val clickCd = LiveLogConstants.LEFT_MENU_LOGIN
        sendGA(clickCd, "로그인", "클릭")
        // Login opens from the listener, after the slide-out and finish have completed.
        finish(object : LeftMenuActivity.OnFinishActivityListener {
            override fun onFinish() {
                NavigationUtil.gotoNativeLoginActivity(
                        this@LeftMenuActivity,
                        "",
                        1000
                )
            }
        })
    }

    fun onClickPushList() {
        val clickCd = LiveLogConstants.LEFT_MENU_PUSH
        sendGA(clickCd, "알림", "페이지이동")
        // The push list opens on its PUSH_LIST tab once the menu is gone.
        finish(object : LeftMenuActivity.OnFinishActivityListener {
            override fun onFinish() {
                NavigationUtil.gotoMyPushListActivity(
                        this@LeftMenuActivity,
                        MyPushListActivity.Type.PUSH_LIST
                )
            }
        })
    }

    fun onClickSetting() {
        val clickCd = LiveLogConstants.LEFT_MENU_SETTING
        sendGA(clickCd, "설정", "페이지이동")
        // Settings open only after the slide-out has ended.
        finish(object : LeftMenuActivity.OnFinishActivityListener {
            override fun onFinish() {
                NavigationUtil.gotoSettingActivity(this@LeftMenuActivity)
            }
        })
    }

    fun onClickClose() {
        val clickCd = LiveLogConstants.LEFT_MENU_CLOSE
        sendGA(clickCd, "닫기", "클릭")
        // Goes through the overridden finish(), so a tap during a running slide-out has no further
        // effect.
        finish()
    }

    fun hideProgressbar() {
        binding.progressLayout.visibility = View.GONE
        binding.progressBar.hideProgressbar()
    }

    fun showProgressbar() {
        // Skips everything when the layout is already on screen, so the spinner is not restarted;
        // isShown is also false while an ancestor is hidden.
        if (!binding.progressLayout.isShown) {
            binding.progressLayout.visibility = View.VISIBLE
            binding.progressLayout.bringToFront()
            binding.progressBar.showProgressbar()
        }
    }

    /**
     * The brand layout is made visible, then the menu closes and opens the all-brand page in a web
     * view.
     */
    fun showAllBrandView() {
        binding.brandLayout.visibility = View.VISIBLE

        if (supportFragmentManager != null) {
            // Built by joining the base host and path directly, not through WebUrlManager.
            val url = UrlHostConstants.getBaseHost() + "/m/common/leftmenu/allBrand"
            gotoWebViewActivity(url)
        }
    }

    fun closeAllBrandView() {
        binding.brandLayout.visibility = View.GONE
        // Removes the brand popup only if dialog is set; commit schedules the removal rather than
        // running it at once.
        supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            dialog?.let { popup ->
                transaction.remove(popup).commit()
            }
        }
    }

    fun gotoWebViewActivity(landingUrl: String?) {
        // A null or empty URL returns at once and leaves the menu open.
        if (landingUrl.isNullOrEmpty()) return
        finish(object : LeftMenuActivity.OnFinishActivityListener {
            override fun onFinish() {
                // Passes the left menu path constant along with the URL to the web view screen.
                NavigationUtil.gotoWebViewActivity(this@LeftMenuActivity, landingUrl, LiveLogConstants.APP_PATH_LEFT_MENU)
            }
        })
    }

    fun onClickStaffIcon() {
        // Built from the display host, unlike the chatbot URL, which uses the base host.
        val staffMallMngUrl =
                WebUrlManager.getWebUrl(
                        UrlHostConstants.getDisplayHost(),
                        WebUrlConstants.WEB_URL_STAFF_MALL
                )
        gotoWebViewActivity(staffMallMngUrl)
    }

    override fun onResume() {
        super.onResume()
        // The left menu page view is sent on each resume unless isReturnedForground reports true
        // for this activity.
        if (!CJmallApplication.instance.isReturnedForground(this)) {
            val model = GAPageModel()
            model.setLeftMenuPageInfo()
            model.sendLeftMenu()
        }
    }
}
