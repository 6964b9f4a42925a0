/*
 * Full-screen activity that hosts either a numeric keypad (keypadType 100) or a qwerty keypad
 * (200). It configures the title, subtitle, masking, screenshot blocking and orientation from a
 * serialized model passed in the intent. onCreate runs setInitialValue, then setObserver, then
 * registerOnClickListener, so the lazily found views resolve only after setContentView. The view
 * model holds the entered data: its masked text drives the pin field, and in onDestroy the static
 * result callback receives viewModel.result before the view model is reset. On API 35+ the keypad
 * is bound from a window-insets listener so padding and navigation-bar sizes are known first; on
 * older versions it is bound directly.
 */
package com.soltato.magicvkeypad

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.math.max

internal class DSFullModeActivity : AppCompatActivity() {

    /**
     * Static slots shared by every instance of the activity. onDestroy clears the custom button
     * and clear callbacks, but the result callback stays until it is replaced.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var fullModeResultCallback: ((MagicVKeypadResult) -> Unit)? = null
        private var customBtnEvent: View.OnClickListener? = null
        private var clearCallback: (() -> Unit)? = null

        fun getFullModeResultCallback(): ((MagicVKeypadResult) -> Unit)? =
            fullModeResultCallback

        fun getCustomBtnEvent(): View.OnClickListener? = customBtnEvent
        fun getClearCallback(): (() -> Unit)? = clearCallback

        fun setFullModeResultCallback(callback: ((MagicVKeypadResult) -> Unit)?) {
            fullModeResultCallback = callback
        }

        fun setCustomBtnEvent(customBtn: View.OnClickListener?) {
            customBtnEvent = customBtn
        }

        fun setClearCallback(callback: (() -> Unit)?) {
            clearCallback = callback
        }

    }

    /**
     * Only one keypad is bound at a time: charKeypad for type 200 and numKeypad for type 100. Both
     * are constructed with this activity.
     */
    internal val charKeypad = KeypadController2(this)
    internal val numKeypad = KeypadController(this)

    private var accessibilityStateChangeListener: AccessibilityManager.AccessibilityStateChangeListener? =
        null

    @SuppressLint("InlinedApi")
    private val earphoneIntentReceiver = BluetoothHeadsetReceiver()
    /**
     * Lazy, so the view model is obtained on first use rather than during construction.
     */
    val viewModel: MagicVKeypadViewModel by lazy { ViewModelProvider_Getter(this).getViewModel() }
    /**
     * keypadType 0 (missing extra) matches no branch, so no keypad is bound. isNaviThreeButton and
     * navBotton change only in the landscape inset listener and are passed into bindModel.
     */
    internal var keypadType = 0; internal var isNaviThreeButton = false
    internal var navBotton = 0
    /**
     * These lookups must not run before setContentView; their first use is in or after
     * setInitialValue.
     */
    private val insertPin by lazy { InsertPinViewProvider(this).getInsertPinView() }
    private val insertboxDelete by lazy { DeleteButtonProvider(this).getDeleteButton() }
    private val confirm by lazy { OkButtonProvider(this).getOkButton() }
    private val cancel by lazy { CancelButtonProvider(this).getCancelButton() }

    /**
     * Dispatches by view id. Confirm commits and finishes, cancel clears and finishes, and delete
     * resets without closing. Finishing leads to onDestroy, which delivers viewModel.result to the
     * result callback.
     */
    private val onClickListener = View.OnClickListener {
        when(it.id){
            confirm.id -> {
                viewModel.commitEncryption()
                finish()
            }
            cancel.id -> {
                viewModel.onClearClick()
                finish()
            }
            insertboxDelete.id -> {
                viewModel.onResetClick()
            }
        }
    }

    private fun registerOnClickListener() {
        confirm.setOnClickListener(onClickListener)
        cancel.setOnClickListener(onClickListener)
        insertboxDelete.setOnClickListener(onClickListener)
    }

    private fun setInitialValue() {
        // Must come first, or every later view lookup fails.
        setContentView(R.layout.ds_fullmodeactivity)

        keypadType = intent.getIntExtra("keypadType", 0)
        // API 33+ uses the typed getSerializableExtra, while older versions cast the untyped
        // result. A missing extra gives a null model.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("MagicVKeypadModel", MagicVKeypadModel::class.java)
        } else {
            intent.getSerializableExtra("MagicVKeypadModel") as MagicVKeypadModel?
        }
        viewModel.fieldName = model?.fieldName?: ""
        // Without a model, the field name is empty and the masking mode falls back to 1002.
        viewModel.maskingMode = model?.maskingType?: 1002

        earphoneIntentReceiver.register(this)
        // Switches the active keypad's accessibility mode when the system setting toggles. Types
        // other than 100 or 200 are ignored. The listener is removed in onDestroy.
        accessibilityStateChangeListener = AccessibilityManager.AccessibilityStateChangeListener {
            when (keypadType) {
                100 -> {// number
                    numKeypad.setAccessibilityMode(it)
                }

                200 -> {// qwerty
                    charKeypad.setAccessibilityMode(it)
                }
            }
        }

        val accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityStateChangeListener?.let { listener ->
            accessibilityManager.addAccessibilityStateChangeListener(listener)
        }

        // Back presses go to FullModeBackCallback, scoped to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, FullModeBackCallback(this))

        // Caps the model's maxLength before it is bound; for example, 200 becomes 120, while 80
        // stays 80.
        if(viewModel.isSecureReady() && model != null && model.maxLength > 120) {
            model.maxLength = 120
        }

        val titleView : ImageView = ViewLookup.findView(this, ViewId.TITLE.value) as ImageView
        val titleCustomView : LinearLayout = ViewLookup.findView(this, ViewId.TITLE_CUSTOM.value) as LinearLayout
        // A missing or empty title shows the default image title; otherwise the custom text layout
        // replaces it.
        if(model?.title.isNullOrEmpty()){
            titleView.visibility = View.VISIBLE
            titleCustomView.visibility = View.GONE
        }else{
            val customTitleView : TextView = ViewLookup.findView(this, ViewId.CUSTOM_TITLE_TV.value) as TextView
            val title = model?.title ?: ""
            customTitleView.text = title
            titleCustomView.visibility = View.VISIBLE
            titleView.visibility = View.GONE
        }
        val subTitleView : TextView = ViewLookup.findView(this, ViewId.SUB_TITLE.value) as TextView
        // The else branch only clears the text and leaves visibility as the layout defines it.
        if(!model?.subTitle.isNullOrEmpty()){
            subTitleView.text = model?.subTitle ?: ""
            subTitleView.visibility = View.VISIBLE
        }else{
            subTitleView.text = ""
        }
        model?.let{
            // FLAG_SECURE blocks screenshots unless the model allows them. With no model, the flag
            // is not set.
            if(!it.useScreenShot){
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            if(it.isPortraitFixed){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        if(ScreenSizeChecker(this).isTablet()){
            insertboxDelete.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        getCustomBtnEvent()?.let {
            numKeypad.setUserClickListener(it)
        }

        // Installs a static clear callback that captures this activity; onDestroy nulls it.
        setClearCallback(){
            KeypadTypeRefresher(this).refreshKeypad()
        }

        // On API 35+, binding waits for the inset listener and reruns on each inset dispatch.
        // KeypadApplier receives the model even when it is null, whereas the older path skips
        // binding in that case.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setWindowInset(findViewById<View>(R.id.fullmodeActivityLayout), resources.configuration) { KeypadApplier(model, this).applyKeypad() }
        } else{
            model?.let { setKeypad(it) }
        }
    }

    /**
     * Marks the model as full mode, then binds the selected keypad with the current navigation-bar
     * values.
     */
    internal fun setKeypad(model: MagicVKeypadModel) {
        model.isFullMode = true
        when (keypadType) {
            100 -> {// number
                numKeypad.bindModel(model, isNaviThreeButton, navBotton)
            }

            200 -> {// qwerty
                charKeypad.bindModel(model, isNaviThreeButton, navBotton)
            }
        }
    }

    private fun setObserver() {
        // An empty masked value hides the delete button; any text shows it.
        viewModel.maskedData.observe(this) { maskedData ->
            insertPin.text = maskedData
            if(insertPin.text.isNotEmpty()){
                insertboxDelete.visibility = View.VISIBLE
            }else{
                insertboxDelete.visibility = View.GONE
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setWindowInset(view: View, newConfig: Configuration, setKeypad: () -> Unit) {
        val windowInsetsController = WindowInsetsControllerCompat(this.window, this.window.decorView)
        windowInsetsController.setAppearanceLightStatusBars(true)
        windowInsetsController.setAppearanceLightNavigationBars(true)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                ViewCompat.setOnApplyWindowInsetsListener(view)
                { v, windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val navi_insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

                    MagicVKeypadLogger.debug("statusBarInset\ntop = ${insets.top}\nleft = ${insets.left}\nright = ${insets.right}\nbottom = ${insets.bottom}")
                    MagicVKeypadLogger.debug("navigationBarInset\ntop=${navi_insets.top}\nleft = ${navi_insets.left}\nright= ${navi_insets.right}\nbottom = ${navi_insets.bottom}")

                    // Portrait pads the top by the status bar and the bottom by the navigation
                    // bar. It leaves isNaviThreeButton and navBotton unchanged.
                    v.setPadding(0, insets.top, 0, navi_insets.bottom)
                    setKeypad()
                    windowInsets
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                ViewCompat.setOnApplyWindowInsetsListener(view)
                { v, windowInsets ->
                    val waterFall = windowInsets.displayCutout
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val navi_insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

                    // A non-zero right navigation inset in landscape is treated as side
                    // three-button navigation. For example, nav insets right=126 and bottom=0 give
                    // isNaviThreeButton true and navBotton 0.
                    isNaviThreeButton = navi_insets.right != 0
                    navBotton = navi_insets.bottom
                    MagicVKeypadLogger.debug("statusBarInset\ntop = ${insets.top}\nleft = ${insets.left}\nright = ${insets.right}\nbottom = ${insets.bottom}")
                    MagicVKeypadLogger.debug("navigationBarInset\ntop=${navi_insets.top}\nleft = ${navi_insets.left}\nright= ${navi_insets.right}\nbottom = ${navi_insets.bottom}")
                    MagicVKeypadLogger.debug("cutout\ntop = ${waterFall?.safeInsetTop}\nleft = ${waterFall?.safeInsetLeft}\nright = ${waterFall?.safeInsetRight}\nbottom = ${waterFall?.safeInsetBottom}")
                    // Side padding uses the larger of the navigation inset and the cutout safe
                    // inset. For example, nav left 0 with cutout left 80 gives a left padding of
                    // 80.
                    v.setPadding(max(navi_insets.left, waterFall?.safeInsetLeft ?: 0), insets.top , max(navi_insets.right, waterFall?.safeInsetRight ?: 0), navBotton)
                    setKeypad()
                    windowInsets
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // On API 35+ this replaces the inset listener for the new orientation, and the updater
        // runs whenever insets are next applied. Older versions forward the change straight to the
        // active keypad.
        when (keypadType) {
            100 -> {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    setWindowInset(findViewById<View>(R.id.fullmodeActivityLayout), newConfig) { NumKeypadConfigUpdater(this, newConfig).updateNumKeypadConfig() }
                } else{
                    numKeypad.onConfigChanged(newConfig)
                }
            }

            200 -> {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    setWindowInset(findViewById<View>(R.id.fullmodeActivityLayout), newConfig) { CharKeypadConfigUpdater(this, newConfig).updateCharKeypadConfig() }
                } else {
                    charKeypad.onConfigurationChanged(newConfig)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setInitialValue()
        setObserver()
        registerOnClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before viewModel.reset, so the callback receives the result of this session.
        getFullModeResultCallback().let {
            it?.invoke(viewModel.result)
        }

        viewModel.reset(false)

        setCustomBtnEvent(null)
        setClearCallback(null)
        // Undoes the receiver and accessibility registrations made in setInitialValue.
        earphoneIntentReceiver.unregister(this)

        val accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityStateChangeListener?.let { listener ->
            accessibilityManager.removeAccessibilityStateChangeListener(listener)
        }
    }

}
