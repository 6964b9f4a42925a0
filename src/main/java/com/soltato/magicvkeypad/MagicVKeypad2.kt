/*
 * Drives a numeric keypad inside an anchor view. attach stores the anchor and calls bindModel,
 * which does one-time setup on the first call, and on every call reshuffles two fixed key
 * positions, refreshes the buttons and recomputes the height. Key presses reach a touch handler or
 * a click handler, depending on whether touch exploration is on. Both handlers map the pressed
 * position past the fixed positions to a digit and append a byte to the view model unless
 * maxLength is reached. The delete, OK and replace buttons route to the view model or reshuffle,
 * and heights are applied through coroutines on the main dispatcher.
 */
package com.soltato.magicvkeypad

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MagicVKeypad2(internal val context: Context) {
    /**
     * Created on first access by invoking a ViewModelSupplier built with this keypad.
     */
    internal val viewModel: MagicVKeypadViewModel by lazy {
        ViewModelSupplier(this)()
    }
    /**
     * Filled by keypad.addKeyButtons on the first bind; a key's index in this list is the position
     * that fixedIndices and selectedIndices refer to.
     */
    private val keyButtons = ArrayList<ImageButton>()

    /**
     * Holds 0 to 9 in order after the first bind, so numberValues[adjusted] equals the adjusted
     * index.
     */
    private val numberValues = ArrayList<Int>()

    /**
     * Holds the two positions chosen by shuffleKeys; presses on other keys are mapped past them,
     * and they are never picked as extra highlighted keys.
     */
    private val fixedIndices = ArrayList<Int>()

    /**
     * Holds the extra keys highlighted during a multi-click touch; it is filled only while empty
     * and cleared on ACTION_UP, so one set stays pressed from down to up.
     */
    private var selectedIndices: MutableList<Int> = ArrayList()
    /**
     * Like the other lazy views, this is looked up inside anchorView on first access, so attach
     * must set the anchor before any of them is read.
     */
    private val replaceButton: ImageButton by lazy {
        ViewLookup.findView(this.context, KeypadViewId.FOUR_LINES_REPLACE.value, this.anchorView) as ImageButton
    }
    private val deleteButton: ImageButton by lazy {
        ViewLookup.findView(this.context, KeypadViewId.FOUR_LINES_DELETE.value, this.anchorView) as ImageButton
    }
    private val okButton: ImageButton by lazy {
        ViewLookup.findView(this.context, KeypadViewId.FOUR_LINES_OK.value, this.anchorView) as ImageButton
    }

    /**
     * Set only on the first bindModel; reading it earlier, including through the companion
     * getters, throws.
     */
    internal lateinit var layoutHelper: ScreenSizeChecker

    internal lateinit var keypad: KeypadLayout
    private lateinit var model: MagicVKeypadModel
    internal var anchorView: View? = null
    private val keypadContainer: LinearLayout by lazy {
        ViewLookup.findView(this.context, KeypadViewId.NUM_FOUR_LINES_KEYPAD_LAYOUT.value, this.anchorView) as LinearLayout
    }
    private val keypadLayout: LinearLayout by lazy {
        ViewLookup.findView(this.context, KeypadViewId.NUM_FOUR_LINES_KEYPAD.value, this.anchorView) as LinearLayout
    }
    /**
     * Set to true by bindModel and to false by release; onConfigurationChanged relayouts only
     * while it is true.
     */
    var shown = false
    private var firstLoad = true

    /**
     * Listeners are cleared and shown is reset immediately, while hiding the container and
     * resetting the view model run later on the main dispatcher.
     */
    fun release() {
        CoroutineScope(Dispatchers.Main).launch {
            keypadContainer.visibility = View.GONE
            keypadContainer.invalidate()
            viewModel.reset(false)
        }
        viewModel.resultCallback = null
        viewModel.clickListener = null
        shown = false
    }

    fun clearInput() {
        viewModel.onResetClick()
    }

    fun bindModel(model: MagicVKeypadModel) {
        this.model = model
        // One-time setup: it collects the buttons, fills the digits, attaches the listeners and
        // starts the status observer, so repeated binds do not duplicate any of these.
        if (firstLoad) {
            layoutHelper = ScreenSizeChecker(context)
            keypad = KeypadLayout(context, anchorView)
            keypad.addKeyButtons(keyButtons, 1, 12, KeypadViewId.KEY_FOUR_LINES_NP.value)

            if (layoutHelper.isTablet()) {
                replaceButton.scaleType = ImageView.ScaleType.FIT_CENTER
                deleteButton.scaleType = ImageView.ScaleType.FIT_CENTER
                okButton.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            
            for (i in 0 until 10) {
                numberValues.add(i)
            }

            attachListeners(keypad.isTouchExplorationOn())

            CoroutineScope(Dispatchers.Main).launch {
                StatusObserverCoroutine(
                    this@MagicVKeypad2
                ).invoke(this)
            }
            firstLoad = false
        }
        // Every bind, not just the first, picks new fixed positions and refreshes the button
        // states.
        shuffleKeys(fixedIndices)
        keypad.updateButtonStates(keyButtons, KeypadViewId.NUM_KEY.value, 104, numberValues, fixedIndices)
        // This mutates the caller's model; for example, a maxLength of 200 becomes 120 once the
        // view model reports it is secure ready.
        if (viewModel.isSecureReady()) {
            if (this.model.maxLength > 120) {
                this.model.maxLength = 120
            }
        }
        updateLayoutForConfig(this.context.resources.configuration)
        shown = true
    }

    /**
     * With flag true each key gets a click listener, so accessibility activation works; otherwise
     * it gets a touch listener that also drives multi-click highlighting. The control keys use the
     * shared click listener, and delete also gets a long-click that clears everything.
     */
    fun attachListeners(flag: Boolean) {
        for (button in keyButtons) {
            if (flag) {
                button.setOnClickListener(digitClickListener)
            } else {
                button.setOnTouchListener(touchListener)
            }
        }
        deleteButton.setOnClickListener(clickListener)
        okButton.setOnClickListener(clickListener)
        replaceButton.setOnClickListener(clickListener)
        deleteButton.setOnLongClickListener(longClickListener)
    }

    private fun appendDigit(value: Int) {
        // Length is read from the masked data string, so the limit counts mask characters; an
        // absent value counts as 0.
        val length = viewModel.maskedData.value?.length ?: 0
        if (length < model.maxLength) {
            // The stored byte is the keypad.digits entry shifted by 128 and narrowed, so if that
            // entry is 5 the sum is 133, which wraps to -123.
            val b = (keypad.digits[value] + 128).toByte()
            viewModel.appendByte(b)
            viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON)
        } else if (length >= model.maxLength) {
            viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_OVER_CLICK)
        }
    }

    /**
     * Exposes private members and helpers to code outside the instance; the getters for keypad and
     * layoutHelper throw until the first bindModel.
     */
    companion object {
        fun computeKeyHeightFor(instance: MagicVKeypad2, flag: Boolean, height: Int): Int {
            return instance.computeKeyHeight(flag, height)
        }

        fun applyKeyHeightOf(instance: MagicVKeypad2, height: Int) {
            instance.applyKeyHeight(height)
        }

        fun getContext(instance: MagicVKeypad2): Context {
            return instance.context
        }

        fun getAnchorView(instance: MagicVKeypad2): View? {
            return instance.anchorView
        }

        fun getKeypadRenderer(instance: MagicVKeypad2): KeypadLayout {
            return instance.keypad
        }

        @JvmStatic fun getKeypadContainerOf(instance: MagicVKeypad2): LinearLayout {
            return instance.keypadContainer
        }

        fun getLayoutHelper(instance: MagicVKeypad2): ScreenSizeChecker {
            return instance.layoutHelper
        }

        fun getViewModelOf(instance: MagicVKeypad2): MagicVKeypadViewModel {
            return instance.viewModel
        }

        /**
         * The touched key is found by matching view ids, and pressedIndex stays 0 if none matches.
         * Returning true for every event consumes it, so the button's own click does not fire and
         * the digit is appended only on ACTION_UP.
         */
        private fun handleTouch(instance: MagicVKeypad2, view: View, event: MotionEvent): Boolean {
            var pressedIndex = 0
            for (idx in instance.keyButtons.indices) {
                if (view.id == instance.keyButtons[idx].id) {
                    instance.keyButtons[idx].sendAccessibilityEvent(128)
                    pressedIndex = idx
                }
            }

            // Picks the extra keys shown as pressed together with the touched one
            if (instance.selectedIndices.isEmpty() && instance.model.useMultiClick && instance.model.useMultiClickNumber > 0) {
                // A request of 9 or more selects every position from 0 to 11 except the pressed
                // one and the two fixed ones. A smaller request draws random sets until no drawn
                // position collides with those three.
                if (instance.model.useMultiClickNumber >= 9) {
                    for (idx in 0..11) {
                        if (listOf(pressedIndex, instance.fixedIndices[0], instance.fixedIndices[1]).contains(idx).not()) {
                            instance.selectedIndices.add(idx)
                        }
                    }
                } else {
                    do {
                        instance.selectedIndices = instance.keypad.pickRandomIndices(instance.model.useMultiClickNumber, 0, 11)
                    } while (instance.selectedIndices.contains(pressedIndex) || instance.selectedIndices.contains(instance.fixedIndices[0]) || instance.selectedIndices.contains(instance.fixedIndices[1]))
                }
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    instance.keyButtons[pressedIndex].isPressed = true
                    if (instance.model.useMultiClick) {
                        for (idx in instance.selectedIndices) {
                            instance.keyButtons[idx].isPressed = true
                        }
                    }

                }

                MotionEvent.ACTION_UP -> {
                    instance.keyButtons[pressedIndex].isPressed = false
                    if (instance.model.useMultiClick) {
                        for (idx in instance.selectedIndices) {
                            instance.keyButtons[idx].isPressed = false
                        }
                        // Removing the list from itself empties it, so the next touch picks a
                        // fresh set.
                        instance.selectedIndices.removeAll(instance.selectedIndices)
                    }
                    // The pressed position is shifted past the fixed positions before it indexes
                    // numberValues.
                    val adjusted = instance.keypad.adjustForExcluded(pressedIndex, instance.fixedIndices)
                    instance.appendDigit(instance.numberValues[adjusted])
                }
            }
            return true
        }

        /**
         * Returning true consumes the long press, so the short click on delete does not also run
         * after the input is cleared.
         */
        private fun handleLongClick(instance: MagicVKeypad2, view: View): Boolean {
            if (view.id == instance.deleteButton.id) {
                instance.clearInput()
            }
            return true
        }

        private fun handleClick(instance: MagicVKeypad2, view: View) {
            if (view.id == instance.deleteButton.id) {
                instance.viewModel.onDeleteClick()
            } else if (view.id == instance.okButton.id) {
                // In full mode the context is cast to Activity and finished, so it must be an
                // Activity in that mode.
                instance.viewModel.commitEncryption()
                if (instance.model.isFullMode) {
                    (instance.context as Activity).finish()
                }
            } else if (view.id == instance.replaceButton.id) {
                // Replace reshuffles the fixed positions and refreshes the buttons exactly as
                // bindModel does.
                instance.shuffleKeys(instance.fixedIndices)
                instance.keypad.updateButtonStates(
                    instance.keyButtons,
                    KeypadViewId.NUM_KEY.value,
                    104,
                    instance.numberValues,
                    instance.fixedIndices
                )
            }
            view.sendAccessibilityEvent(128)
        }

        /**
         * This is the touch-exploration path: it uses the same index mapping as the touch handler
         * but does no multi-click highlighting.
         */
        private fun handleDigitClick(instance: MagicVKeypad2, view: View) {
            var pressedIndex = 0
            for (idx in instance.keyButtons.indices) {
                if (view.id == instance.keyButtons[idx].id) {
                    instance.keyButtons[idx].sendAccessibilityEvent(128)
                    pressedIndex = idx
                }
            }
            val adjusted = instance.keypad.adjustForExcluded(pressedIndex, instance.fixedIndices)
            instance.appendDigit(instance.numberValues[adjusted])
        }

        /**
         * Always consumes the event, so touches on the container do not reach the views behind it.
         */
        private fun consumeTouch(view: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    /**
     * The listeners are built once per instance and shared by every button that attachListeners
     * wires up.
     */
    private val touchListener = View.OnTouchListener { view, event -> handleTouch(this@MagicVKeypad2, view, event) }

    private val longClickListener =
        View.OnLongClickListener { view -> handleLongClick(this@MagicVKeypad2, view) }

    private val clickListener = View.OnClickListener { view -> handleClick(this@MagicVKeypad2, view) }

    private val digitClickListener = View.OnClickListener { view -> handleDigitClick(this@MagicVKeypad2, view) }

    /**
     * anchorView must be set before bindModel, because the lazy view lookups search inside it.
     */
    fun attach(aOwner: View, keypadModel: MagicVKeypadModel) {
        anchorView = aOwner
        bindModel(keypadModel)
    }

    /**
     * Integer division: a phone with height 2400 gives 2400/15 = 160 and one with 1920 gives
     * 1920/12 = 160; a tablet with 2400 gives 120 and one with 1920 gives 128.
     */
    private fun computeKeyHeight(isTablet: Boolean, height: Int): Int {
        return if (!isTablet) {
            if (height > 2048) height / 15 else height / 12
        } else {
            if (height > 2048) height / 20 else height / 15
        }
    }

    /**
     * The container gets RelativeLayout params aligned to the parent bottom, which take effect
     * only under a RelativeLayout parent. It is also made clickable, set to consume touches, and
     * shown.
     */
    private fun applyKeyHeight(keyHeight: Int) {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        this.keypadLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight)
        keypadContainer.layoutParams = layoutParams
        keypadContainer.isClickable = true
        keypadContainer.setOnTouchListener { view, event -> consumeTouch(view, event) }
        keypadContainer.visibility = View.VISIBLE
    }

    /**
     * Registers a global layout listener on the container, which receives a MagicVKeypadHeight
     * carrying this context along with the caller's listener.
     */
    fun awaitHeight(height: MagicVKeypadHeightListener) {
        val magicVKeypadHeight = MagicVKeypadHeight()
        magicVKeypadHeight.context = context
        keypadContainer.viewTreeObserver.addOnGlobalLayoutListener(
            MagicVKeypad2HeightListener(magicVKeypadHeight, this@MagicVKeypad2, height)
        )
    }

    // Chooses two fixed key positions from different groups of four, in random order
    private fun shuffleKeys(fixedIndices: MutableList<Int>) {
        if (fixedIndices.isNotEmpty()) {
            // The list is emptied in place, so the fixedIndices field keeps its identity for the
            // handlers.
            fixedIndices.removeAll(fixedIndices)
        }
        val idxA = keypad.pickRandomIndices(1, 0, 11)[0]
        fixedIndices.add(idxA)
        var idxB: Int
        do {
            idxB = keypad.pickRandomIndices(1, 0, 11)[0]
        } while (idxB / 4 == idxA / 4)
        fixedIndices.add(idxB)

        // After the shuffle, the first element is not always the first index drawn.
        fixedIndices.shuffle()
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        if (shown) {
            updateLayoutForConfig(newConfig)
        }
    }

    /**
     * Each call launches a new KeypadHeightCoroutine on the main dispatcher; bindModel passes the
     * current configuration.
     */
    private fun updateLayoutForConfig(config: Configuration? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            KeypadHeightCoroutine(
                this@MagicVKeypad2,
                config
            ).invoke(this)
        }
    }
}
