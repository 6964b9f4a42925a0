/*
 * Drives a numeric keypad inside a host view. attach stores the root view and setModel wires up
 * buttons, listeners and layout; key presses then flow through onKeyClick or onKeyTouch into
 * inputKey and the shared view model. The first setModel builds the layout helper, the key buttons
 * and the listeners, and every call refreshes the key mapping and the two excluded positions and
 * lays the keypad out again. Layout is applied twice: first with a fixed height, then in a
 * pre-draw pass with the root view's measured height.
 */
package com.soltato.magicvkeypad

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeypadController3(private val context: Context) {
    private var rootView: View? = null

    /**
     * The context must be a ViewModelStoreOwner. The provider returns the same view model for the
     * same owner, so the instance observed in setModel is the one inputKey writes to.
     */
    private val viewModel: MagicVKeypadViewModel by lazy {
        val provider = ViewModelProvider(context as ViewModelStoreOwner, ViewModelProvider.NewInstanceFactory())
        provider.get(MagicVKeypadViewModel::class.java)
    }

    /**
     * Each lazy view is looked up once under rootView and that first lookup is kept, so attach
     * must set rootView before any of them is first read.
     */
    private val deleteButton: ImageButton by lazy {
        ViewLookup.findView(context, KeypadViewId.WIDGET_DELETE.value, rootView) as ImageButton
    }

    private val okButton: ImageButton by lazy {
        ViewLookup.findView(context, KeypadViewId.WIDGET_OK.value, rootView) as ImageButton
    }

    val keypadLayout: LinearLayout by lazy {
        ViewLookup.findView(context, KeypadViewId.NUM_WIDGET_KEYPAD_LAYOUT.value, rootView) as LinearLayout
    }

    val keypadContainer: LinearLayout by lazy {
        ViewLookup.findView(context, KeypadViewId.NUM_WIDGET_KEYPAD.value, rootView) as LinearLayout
    }

    private var keypadShown = false
    private lateinit var screenChecker: ScreenSizeChecker
    private lateinit var generator: KeypadLayout
    private var buttons: MutableList<ImageButton> = mutableListOf()
    /**
     * Each entry, reached through adjustForExcluded, is an index into generator.digits; it is
     * refreshed on every setModel.
     */
    private var keyValues: MutableList<Int> = mutableListOf()
    /**
     * Filled by populateKeyPositions with exactly two entries; onKeyTouch reads entries 0 and 1
     * directly.
     */
    private var excludedIndices: MutableList<Int> = mutableListOf()
    /**
     * Extra positions shown pressed together with the touched key. It is filled only when empty
     * and is cleared on release.
     */
    private var multiClickKeys: MutableList<Int> = mutableListOf()
    private lateinit var model: MagicVKeypadModel

    private var firstInit = true

    /**
     * Returning true consumes touches on the keypad layout itself, so they do not reach views
     * beneath it.
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    private fun launchLayoutSetup() {
        CoroutineScope(Dispatchers.Main).launch {
            // The Ref holders let PreDrawLayoutListener replace these params later with ones built
            // from the measured root height.
            val linearLayoutParams = Ref.ObjectRef<LinearLayout.LayoutParams>().apply {
                element = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            val relLayoutParams = Ref.ObjectRef<RelativeLayout.LayoutParams>().apply {
                element = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            applyLayout(linearLayoutParams.element!!, relLayoutParams.element!!)
            // This runs after applyLayout has already handed this params object to keypadLayout;
            // dpToPx(120) converts the height to pixels.
            relLayoutParams.element!!.height = generator.dpToPx(120).toInt()
            val view = rootView
            if (view != null) {
                // If attach was never called, rootView is null and only the first, fixed-height
                // layout is applied.
                view.viewTreeObserver.addOnPreDrawListener(
                    PreDrawLayoutListener(relLayoutParams, view, linearLayoutParams, this@KeypadController3)
                )
            }
        }
    }

    fun dispose() {
        // The hiding is launched on the main dispatcher. The callbacks are cleared and keypadShown
        // is reset right away on the calling thread.
        CoroutineScope(Dispatchers.Main).launch {
            keypadLayout.visibility = View.GONE
            keypadLayout.invalidate()
            viewModel.reset(false)
        }
        viewModel.resultCallback = null
        viewModel.clickListener = null
        keypadShown = false
    }

    fun relayoutIfShown() {
        if (keypadShown) {
            launchLayoutSetup()
        }
    }

    fun reset() {
        viewModel.onResetClick()
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    private fun onDeleteLongClick(view: View): Boolean {
        if (view.id == deleteButton.id) {
            reset()
        }
        return true
    }

    fun setKeypadShown(k: Boolean) {
        keypadShown = k
    }

    fun isKeypadShown(): Boolean {
        return keypadShown
    }

    /**
     * Later calls skip the one-time block and only refresh keys and layout. For example, a
     * maxLength of 200 with isSecureReady() true becomes 120, while 80 is left as is.
     */
    fun setModel(model: MagicVKeypadModel) {
        this.model = model
        if (firstInit) {
            screenChecker = ScreenSizeChecker(context)
            generator = KeypadLayout(context, rootView)
            generator.addKeyButtons(buttons, 1, 12, KeypadViewId.KEY_WIDGET_NP.value)
            if (screenChecker.isTablet()) {
                deleteButton.scaleType = ImageView.ScaleType.FIT_CENTER
                okButton.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            bindListeners(generator.isTouchExplorationOn())
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.maskedData.observe(context as LifecycleOwner) { maskedData ->
                    onTextChanged(maskedData)
                }
            }
            firstInit = false
        }

        keyValues = generator.pickRandomIndices(10, 0, 9)
        populateKeyPositions(excludedIndices)
        // This must come after populateKeyPositions, because the button states are built from the
        // freshly set keyValues and excludedIndices.
        generator.updateButtonStates(buttons, KeypadViewId.NUM_KEY.value, 0x66, keyValues, excludedIndices)
        if (viewModel.isSecureReady()) {
            if (this.model.maxLength > 120) {
                this.model.maxLength = 120
            }
        }
        launchLayoutSetup()
        keypadShown = true
    }

    fun attach(view: View, model: MagicVKeypadModel) {
        rootView = view
        setModel(model)
    }

    /**
     * Called both from launchLayoutSetup and from PreDrawLayoutListener; each call makes the
     * keypad visible and clickable again.
     */
    internal fun applyLayout(params: LinearLayout.LayoutParams, params1: RelativeLayout.LayoutParams) {
        keypadContainer.layoutParams = params
        keypadLayout.layoutParams = params1
        keypadLayout.isClickable = true
        keypadLayout.setOnTouchListener { view, event -> consumeTouch(view, event) }
        keypadLayout.visibility = View.VISIBLE
    }

    fun observeHeight(listener: MagicVKeypadHeightListener) {
        val height = MagicVKeypadHeight().apply {
            this.context = this@KeypadController3.context
        }
        keypadLayout.viewTreeObserver.addOnGlobalLayoutListener(
            NumKeypadViewHeightListener(height, this@KeypadController3, listener)
        )
    }

    /**
     * Empties the passed list in place, so the same excludedIndices object is refilled. It then
     * adds one index requested with bounds 0 and 5 and one with bounds 6 and 11.
     */
    private fun populateKeyPositions(list: MutableList<Int>) {
        if (!list.isEmpty()) {
            list.removeAll(list)
        }
        list.add(generator.pickRandomIndices(1, 0, 5)[0])
        list.add(generator.pickRandomIndices(1, 6, 11)[0])
    }

    /**
     * The position is the index in buttons whose id equals the clicked view's id.
     * adjustForExcluded turns it into an index into keyValues.
     */
    private fun onKeyClick(view: View?) {
        var pressedIndex = 0
        for (index in buttons.indices) {
            if (view!!.id == buttons[index].id) {
                buttons[index].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                pressedIndex = index
            }
        }
        val adjusted = generator.adjustForExcluded(pressedIndex, excludedIndices)
        inputKey(keyValues[adjusted])
    }

    private fun onKeyTouch(view: View?, event: MotionEvent?): Boolean {
        var pressedIndex = 0
        for (index in buttons.indices) {
            if (view!!.id == buttons[index].id) {
                buttons[index].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                pressedIndex = index
            }
        }
        val empty = multiClickKeys.isEmpty()
        if (empty) {
            // Choose the extra keys that are shown pressed together with the touched one
            if (model.useMultiClick) {
                if (model.useMultiClickNumber > 0) {
                    // At 9 or more, every position except the touched one and the two excluded
                    // ones is chosen. For example, pressedIndex 3 with excludedIndices [2, 8]
                    // yields 0, 1, 4, 5, 6, 7, 9, 10, 11.
                    if (model.useMultiClickNumber >= 9) {
                        for (position in 0 until 12) {
                            if (!listOf(pressedIndex, excludedIndices[0], excludedIndices[1]).contains(position)) {
                                multiClickKeys.add(position)
                            }
                        }
                    } else {
                        // Below 9, whole draws of useMultiClickNumber positions with bounds 0 and
                        // 11 are repeated until none hits the touched or an excluded position.
                        do {
                            multiClickKeys = generator.pickRandomIndices(model.useMultiClickNumber, 0, 11)
                        } while (multiClickKeys.contains(pressedIndex) || multiClickKeys.contains(excludedIndices[0]) || multiClickKeys.contains(excludedIndices[1]))
                    }
                }
            }
        }
        val action = event!!.action
        // Actions other than down and up change nothing, and a digit is entered only on release.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // Release clears the pressed state on the touched key and on every multi-click
                // key, and empties multiClickKeys so the next touch chooses a fresh set.
                buttons[pressedIndex].isPressed = false
                if (model.useMultiClick) {
                    for (number in multiClickKeys) {
                        buttons[number].isPressed = false
                    }
                    multiClickKeys.removeAll(multiClickKeys)
                }
                val adjusted = generator.adjustForExcluded(pressedIndex, excludedIndices)
                inputKey(keyValues[adjusted])
            }
        } else {
            buttons[pressedIndex].isPressed = true
            if (model.useMultiClick) {
                for (number in multiClickKeys) {
                    buttons[number].isPressed = true
                }
            }
        }
        return true
    }

    /**
     * Compares the length of the current masked text with maxLength. For example, with maxLength
     * 6, a masked value of length 5 appends the byte and reports a number button; at length 6 only
     * OVER_CLICK is reported.
     */
    private fun inputKey(digitIndex: Int) {
        val value = viewModel.maskedData.value
        val length = value?.length ?: 0
        if (length < model.maxLength) {
            // The digit is handed over shifted by 128 as a byte
            val byteValue = (generator.digits[digitIndex] + 128).toByte()
            viewModel.appendByte(byteValue)
            viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON)
        } else {
            if (length >= model.maxLength) {
                viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_OVER_CLICK)
            }
        }
    }

    /**
     * A true z gives the key buttons click listeners and a false z gives them touch listeners. The
     * delete and OK buttons always get the action and long-click listeners.
     */
    fun bindListeners(z: Boolean) {
        for (view in buttons) {
            if (z) {
                view.setOnClickListener(clickListener)
            } else {
                view.setOnTouchListener(touchListener)
            }
        }
        deleteButton.setOnClickListener(actionClickListener)
        okButton.setOnClickListener(actionClickListener)
        deleteButton.setOnLongClickListener(longClickListener)
    }

    /**
     * OK commits through the view model and, in full mode, finishes the host, so the context must
     * then be an Activity. Every action click also sends a hover-enter accessibility event.
     */
    private fun onActionClick(view: View) {
        val id = view.id
        if (id == deleteButton.id) {
            viewModel.onDeleteClick()
        } else if (id == okButton.id) {
            viewModel.commitEncryption()
            if (model.isFullMode) {
                (context as Activity).finish()
            }
        }
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

    private fun onTextChanged(s: String?) {
    }

    private val clickListener = View.OnClickListener { view ->
        onKeyClick(view)
    }

    private val touchListener = View.OnTouchListener { view, event ->
        onKeyTouch(view, event)
    }

    private val actionClickListener = View.OnClickListener { view ->
        onActionClick(view)
    }

    private val longClickListener = View.OnLongClickListener { view ->
        onDeleteLongClick(view)
    }
}
