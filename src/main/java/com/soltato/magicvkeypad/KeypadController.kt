package com.soltato.magicvkeypad

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Number keypad (numKeypadType 101): ten shuffled digit keys, shown in a portrait layout or a row
 * (landscape) layout. attachTo must set the anchor before the first bindModel, since the views are
 * looked up under it once and kept.
 */
class KeypadController(val context: Context) {
    var anchorView: View? = null
    lateinit var keypadModel: MagicVKeypadModel
    val keypadPresenter: MagicVKeypadViewModel by lazy(ViewModelSupplier2(this))
    lateinit var keyShuffler: KeypadLayout
    lateinit var screenHelper: ScreenSizeChecker

    val portraitMainLayout by lazy(NumKeypadLayoutSupplier(this))
    val landscapeMainLayout by lazy(NumKeypadRowLayoutSupplier(this))
    val portraitToolbar by lazy(InsertBoxLayoutSupplier(this))
    val landscapeToolbar by lazy(InsertBoxRowLayoutSupplier(this))
    val portraitNumLayout by lazy(KeypadLayoutSupplier(this))
    val landscapeNumLayout by lazy(KeypadRowLayoutSupplier(this))
    val keypadTitle by lazy(InsertPinTextSupplier(this))
    val keypadSubtitle by lazy(InsertPinRowTextSupplier(this))
    val confirmButton by lazy(InsertBoxDeleteButtonSupplier(this))
    val confirmRowButton by lazy(InsertBoxDeleteRowButtonSupplier(this))
    private val okButton by lazy(OkButtonSupplier(this))
    private val okRowButton by lazy(OkRowButtonSupplier(this))
    private val cancelButton by lazy(CancelButtonSupplier(this))
    private val cancelRowButton by lazy(CancelRowButtonSupplier(this))
    private val deleteButton by lazy(DeleteButtonSupplier(this))
    private val deleteRowButton by lazy(DeleteRowButtonSupplier(this))
    private val replaceButton by lazy(ReplaceButtonSupplier(this))
    private val replaceRowButton by lazy(ReplaceRowButtonSupplier(this))

    var kmJob: Job? = null
    var innerLayoutParams: LinearLayout.LayoutParams? = null
    var bottomLayoutParams: RelativeLayout.LayoutParams? = null
    var keyLayoutParams: LinearLayout.LayoutParams? = null
    var isVisible = false

    private var firstInit = true
    private var customClickListener: View.OnClickListener? = null
    // Key i of either layout shows digit keyValues[i].
    private val keyButtons: MutableList<ImageButton> = mutableListOf()
    private val rowKeyButtons: MutableList<ImageButton> = mutableListOf()
    private var keyValues: MutableList<Int> = mutableListOf()
    private var pressedKeys: MutableList<Int> = mutableListOf()

    companion object {
        @JvmStatic fun setBottomLayoutParams(host: KeypadController, params: RelativeLayout.LayoutParams) {
            host.bottomLayoutParams = params
        }

        @JvmStatic fun setInnnerLayoutParams(host: KeypadController, params: LinearLayout.LayoutParams) {
            host.innerLayoutParams = params
        }

        @JvmStatic fun applyConfiguration(host: KeypadController, config: Configuration) {
            host.applyConfiguration(config)
        }
    }

    fun attachTo(anchor: View, model: MagicVKeypadModel) {
        anchorView = anchor
        bindModel(model)
    }

    /**
     * Buttons, listeners and the text observer are set up on the first call only; every call
     * reshuffles the digits and lays the keypad out for the current configuration.
     */
    fun bindModel(model: MagicVKeypadModel, threeButtonNav: Boolean? = null, navBarInset: Int = 0) {
        keypadModel = model
        if (firstInit) {
            screenHelper = ScreenSizeChecker(context)
            keyShuffler = KeypadLayout(context, anchorView)
            keyShuffler.addKeyButtons(keyButtons, 1, 10, KeypadViewId.KEY_NP.value)
            keyShuffler.addKeyButtons(rowKeyButtons, 1, 10, KeypadViewId.KEY_ROW_NP.value)
            if (screenHelper.isTablet()) {
                functionButtons().forEach { it.scaleType = ImageView.ScaleType.FIT_CENTER }
            }
            setKeyClickMode(keyShuffler.isTouchExplorationOn())
            CoroutineScope(Dispatchers.Main).launch { TextVisibilityJob(this@KeypadController).runWith(this) }
            firstInit = false
        }
        shuffleKeys()
        for (button in listOf(replaceButton, replaceRowButton)) {
            button.isEnabled = model.useReplace
            button.visibility = if (model.useReplace) View.VISIBLE else View.INVISIBLE
        }
        if (keypadPresenter.isSecureReady() && model.maxLength > 120) {
            model.maxLength = 120
        }
        updateConfiguration(context.resources.configuration, threeButtonNav, navBarInset)
    }

    fun updateConfiguration(configuration: Configuration, threeButtonNav: Boolean? = null, navBarInset: Int = 0) {
        kmJob = CoroutineScope(Dispatchers.Main).launch {
            LayoutUpdateJob(this@KeypadController, configuration, threeButtonNav, navBarInset).runWith(this)
        }
    }

    fun onConfigurationChanged(configuration: Configuration) {
        if (isVisible) updateConfiguration(configuration)
    }

    fun onConfigChanged(configuration: Configuration) = onConfigurationChanged(configuration)

    /**
     * Landscape uses the row layouts unless the model asks for the portrait UI; the layout params
     * must have been set before.
     */
    fun applyConfiguration(config: Configuration) {
        val row = config.orientation != Configuration.ORIENTATION_PORTRAIT && !keypadModel.useNumKeypadPortraitUI
        val mainLayout = if (row) landscapeMainLayout else portraitMainLayout
        val toolbar = if (row) landscapeToolbar else portraitToolbar
        bottomLayoutParams?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        mainLayout.layoutParams = bottomLayoutParams
        (if (row) landscapeNumLayout else portraitNumLayout).layoutParams = innerLayoutParams
        toolbar.layoutParams = keyLayoutParams
        toolbar.visibility = if (keypadModel.useToolbar) View.VISIBLE else View.INVISIBLE
        // Touches on the keypad background must not reach the views underneath.
        mainLayout.isClickable = true
        mainLayout.setOnTouchListener { _, _ -> true }
        mainLayout.visibility = View.VISIBLE
        mainLayout.invalidate()
    }

    /**
     * Key height from the screen size (height in portrait, width in landscape), 0 without toolbar.
     */
    fun computeKeyHeight(isTablet: Boolean, size: Int): Int {
        val keyHeight = if (!isTablet) {
            if (size > 2048) size / 15 else size / 12
        } else {
            if (size > 2048) size / 20 else size / 15
        }
        return if (keypadModel.useToolbar) keyHeight else 0
    }

    fun isKeyboardShowing(): Boolean = isVisible

    fun release() {
        CoroutineScope(Dispatchers.Main).launch { HideKeypadViewsCoroutine(this@KeypadController)(this) }
        keypadPresenter.resultCallback = null
        keypadPresenter.clickListener = null
        isVisible = false
    }

    fun clearKeypad() {
        keypadPresenter.onResetClick()
    }

    fun refresh() = clearKeypad()

    fun setOnHeightListener(listener: MagicVKeypadHeightListener) {
        portraitMainLayout.viewTreeObserver.addOnGlobalLayoutListener(
            KeypadHeightLayoutListener(MagicVKeypadHeight(context), this, listener)
        )
    }

    /**
     * The custom listener takes the place of the cancel buttons' own action.
     */
    fun setCustomClickListener(listener: View.OnClickListener) {
        customClickListener = listener
    }

    fun setUserClickListener(listener: View.OnClickListener) = setCustomClickListener(listener)

    /**
     * With accessibility on, digit keys take clicks; otherwise raw touches drive the press effect.
     */
    fun setKeyClickMode(enabled: Boolean) {
        for (key in keyButtons + rowKeyButtons) {
            if (enabled) {
                key.setOnTouchListener(null)
                key.setOnClickListener { onKeyClick(it) }
            } else {
                key.setOnClickListener(null)
                key.setOnTouchListener { view, event -> onKeyTouch(view, event) }
            }
        }
        (functionButtons() + listOf(confirmButton, confirmRowButton)).forEach { button ->
            button.setOnClickListener { onFunctionClick(it) }
        }
        deleteButton.setOnLongClickListener { clearKeypad(); true }
        deleteRowButton.setOnLongClickListener { clearKeypad(); true }
    }

    fun setAccessibilityMode(enabled: Boolean) = setKeyClickMode(enabled)

    private fun functionButtons() =
        listOf(okButton, okRowButton, cancelButton, cancelRowButton, deleteButton, deleteRowButton, replaceButton, replaceRowButton)

    private fun shuffleKeys() {
        keyValues = keyShuffler.pickRandomIndices(10, 0, 9)
        keyShuffler.updateButtonStates(keyButtons, KeypadViewId.NUM_KEY.value, 101, keyValues, null)
        keyShuffler.updateButtonStates(rowKeyButtons, KeypadViewId.NUM_KEY.value, 101, keyValues, null)
    }

    private fun keysOf(view: View) = if (keyButtons.any { it.id == view.id }) keyButtons else rowKeyButtons

    private fun onKeyClick(view: View) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        inputKey(keyValues[keysOf(view).indexOfFirst { it.id == view.id }])
    }

    private fun onKeyTouch(view: View, event: MotionEvent): Boolean {
        val keys = keysOf(view)
        val index = keys.indexOfFirst { it.id == view.id }
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        // Extra keys shown pressed with the touched one are picked on the first touch and kept
        // until release; nine or more means every other key.
        if (pressedKeys.isEmpty() && keypadModel.useMultiClick && keypadModel.useMultiClickNumber > 0) {
            pressedKeys = if (keypadModel.useMultiClickNumber >= 9) {
                keys.indices.filter { it != index }.toMutableList()
            } else {
                generateSequence { keyShuffler.pickRandomIndices(keypadModel.useMultiClickNumber, 0, 9) }
                    .first { !it.contains(index) }
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> (pressedKeys + index).forEach { keys[it].isPressed = true }
            MotionEvent.ACTION_UP -> {
                (pressedKeys + index).forEach { keys[it].isPressed = false }
                pressedKeys.clear()
                inputKey(keyValues[index])
            }
        }
        return true
    }

    private fun inputKey(value: Int) {
        val length = keypadPresenter.maskedData.value?.length ?: 0
        if (length < keypadModel.maxLength) {
            // Digits are handed over shifted by 128 as a byte.
            keypadPresenter.appendByte((keyShuffler.digits[value] + 128).toByte())
            keypadPresenter.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON)
        } else {
            keypadPresenter.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_OVER_CLICK)
        }
    }

    private fun onFunctionClick(view: View) {
        when (view) {
            deleteButton, deleteRowButton -> keypadPresenter.onDeleteClick()
            replaceButton, replaceRowButton -> shuffleKeys()
            confirmButton, confirmRowButton -> keypadPresenter.onResetClick()
            okButton, okRowButton -> {
                keypadPresenter.commitEncryption()
                if (keypadModel.isFullMode) (context as Activity).finish()
            }
            cancelButton, cancelRowButton -> customClickListener?.onClick(view) ?: run {
                keypadPresenter.onClearClick()
                if (keypadModel.isFullMode) (context as Activity).finish()
            }
        }
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }
}
