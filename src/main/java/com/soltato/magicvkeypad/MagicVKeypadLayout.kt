/*
 * Runs a numeric on-screen keypad whose views sit inside a host root view. attachTo stores that
 * root, and bindModel does a one-time setup of buttons, tablet scaling, initial button states and
 * input listeners before sizing the panel. Digit presses go through commitDigit, which checks the
 * masked text length against the model's maxLength and appends a shifted byte to a shared view
 * model. Delete, OK and long-press delete also go to that view model. The context must be a
 * ViewModelStoreOwner and a LifecycleOwner, and attachTo must run before any lazily found view is
 * read.
 */
package com.soltato.magicvkeypad

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MagicVKeypadLayout(private val context: Context)
{
    /**
     * The view model is scoped to the context. The cast fails on first use if the context does not
     * own a ViewModelStore.
     */
    private val viewModel by lazy() {
        ViewModelProvider(context as ViewModelStoreOwner, ViewModelProvider.NewInstanceFactory())
            .get(MagicVKeypadViewModel::class.java)
    }
    private lateinit var model : MagicVKeypadModel
    private var active = false
    private var rootView: View? = null
    private lateinit var capability: ScreenSizeChecker
    private lateinit var keypad: KeypadLayout
    /**
     * Guards the one-time setup, so later bindModel calls only swap the model and lay out the
     * panel again.
     */
    private var firstLoad = true
    private var buttons: MutableList<ImageButton> = mutableListOf()
    /**
     * Holds the indices of extra buttons shown pressed along with the touched one during a
     * multi-click gesture. It is filled on the first touch event and emptied on ACTION_UP.
     */
    private var selectedIndices: MutableList<Int> = mutableListOf()
    /**
     * Each lazy lookup uses rootView at first access and keeps that view, even if attachTo later
     * supplies a different root.
     */
    private val deleteButton: ImageButton by lazy {
        ViewLookup.findView(context, KeypadViewId.TRANSLUCENT_DELETE.value, rootView) as ImageButton
    }
    private val okButton: ImageButton by lazy {
        ViewLookup.findView(context, KeypadViewId.TRANSLUCENT_OK.value, rootView) as ImageButton
    }
    val keypadContainer by lazy {
        ViewLookup.findView(context, KeypadViewId.NUM_TRANSLUCENT_KEYPAD.value, rootView) as LinearLayout
    }
    val keypadLayout by lazy {
        ViewLookup.findView(context, KeypadViewId.NUM_TRANSLUCENT_KEYPAD_LAYOUT.value, rootView) as LinearLayout
    }

    fun isActive(): Boolean {
        return active
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun attachTo(rootView: View, model: MagicVKeypadModel) {
        this.rootView = rootView
        bindModel(model)
    }

    fun bindModel(model: MagicVKeypadModel) {
        this.model = model

        if (firstLoad) {
            capability = ScreenSizeChecker(context)

            keypad = KeypadLayout(context, rootView)
            // The buttons list must be filled here, before setAccessibilityEnabled loops over it
            // to attach listeners.
            keypad.addKeyButtons(buttons, 1, 10, KeypadViewId.KEY_TRANSLUCENT_NP.value)

            if (capability.isTablet()) {
                deleteButton.scaleType = ImageView.ScaleType.FIT_CENTER
                okButton.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            keypad.updateButtonStates(buttons, KeypadViewId.NUM_WHITE.value, 103, null, null)
            val isAccessibilityEnabled = keypad.isTouchExplorationOn()
            // With touch exploration on, the buttons get click listeners so accessibility actions
            // can activate them. Otherwise they get raw touch listeners that drive the
            // pressed-state effect.
            setAccessibilityEnabled(isAccessibilityEnabled)

            CoroutineScope(Dispatchers.Main).launch {
                viewModel.maskedData.observe(context as LifecycleOwner) {
                    // the observed value is not used here
                }
            }

            firstLoad = false
        }

        // The 120 cap applies only when the view model reports secure-ready. For example, a
        // maxLength of 200 becomes 120, while 80 stays 80.
        if (viewModel.isSecureReady()) {
            if (model.maxLength > 120) {
                model.maxLength = 120
            }
        }

        setupLayout()
        // Set after the layout coroutine is launched; refresh relies on this flag to re-run
        // setupLayout.
        active = true
    }

    fun refresh() {
        if (active) {
            setupLayout()
        }
    }

    fun setAccessibilityEnabled(enabled: Boolean) {
        MagicVKeypadLogger.debug("isAccessibilityEnabled $enabled")

        for (button in buttons) {
            if (enabled) {
                button.setOnClickListener(numberClickListener)
            } else {
                button.setOnTouchListener(numberTouchListener)
            }
        }

        deleteButton.setOnClickListener(controlClickListener)
        okButton.setOnClickListener(controlClickListener)
        deleteButton.setOnLongClickListener(controlLongClickListener)
    }

    /**
     * Applies bottom-aligned wrap-content params at once, then waits for the root to be measured
     * and resizes the panel to the root's full height.
     */
    private fun setupLayout() {
        CoroutineScope(Dispatchers.Main).launch {
            var keypadParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            keypadParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            applyLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), keypadParams)

            keypadParams.height = keypad.dpToPx(120).toInt()

            val rootView = this@MagicVKeypadLayout.rootView  // 'this'를 사용하여 명시적으로 rootView 참조
            if (rootView != null) {
                // The listener removes itself after its first call, so the resize happens once per
                // setupLayout.
                rootView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        keypadParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootView.height)
                        val containerParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        applyLayoutParams(containerParams, keypadParams)
                        rootView.viewTreeObserver.removeOnPreDrawListener(this)
                        // Returning false skips this frame's draw, so the panel is not drawn at
                        // the old size.
                        return false
                    }
                })
            }
        }
    }

    private fun applyLayoutParams(linearParams: LinearLayout.LayoutParams, relativeParams: RelativeLayout.LayoutParams) {
        keypadContainer.layoutParams = linearParams
        keypadLayout.layoutParams = relativeParams
        keypadLayout.isClickable = true
        // Touches that land on the panel background are consumed here, so they do not fall through
        // to views beneath it.
        keypadLayout.setOnTouchListener { v, event ->
            // events here are thrown away
            true
        }
        keypadLayout.visibility = View.VISIBLE
    }

    fun dismiss() {
        // Hiding the panel and resetting the view model are posted to the main dispatcher.
        // Clearing the callbacks and the active flag below happens right away.
        CoroutineScope(Dispatchers.Main).launch {
            keypadLayout.visibility = View.GONE
            keypadLayout.invalidate()
            viewModel.reset(false)
        }
        viewModel.resultCallback = null
        viewModel.clickListener = null
        active = false
    }

    fun addHeightListener(listener: MagicVKeypadHeightListener) {
        var heightListener = MagicVKeypadHeight()
        heightListener.context = context
        keypadLayout.viewTreeObserver.addOnGlobalLayoutListener(MagicVKeypadLayoutHeightListener(heightListener, this, listener))
    }

    fun onDone() {
        viewModel.onResetClick()
    }

    /**
     * Finds the clicked button's position by matching view ids. If no id matches, index stays 0.
     */
    private val numberClickListener = View.OnClickListener { view ->
        var index = 0

        buttons.indices.forEach {
            if (view.id == buttons[it].id) {
                buttons[it].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                index = it
            }
        }

        commitDigit(index)
    }

    private val numberTouchListener = View.OnTouchListener{ view, event ->
        var index = 0

        buttons.indices.forEach {
            if (view.id == buttons[it].id) {
                buttons[it].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                index = it
            }
        }

        // Decoy buttons are chosen only once per gesture, while the list is empty. A
        // useMultiClickNumber of 9 or more selects every other index: touching index 3 gives 0, 1,
        // 2, 4 through 9. Smaller counts are redrawn at random until the touched index is not
        // among them.
        if(selectedIndices.isEmpty()) {
            if(model.useMultiClick) {
                if(model.useMultiClickNumber > 0) {
                    if(model.useMultiClickNumber >= 9) {
                        selectedIndices.addAll((0..9).filterNot { it == index })
                    } else {
                        do {
                            selectedIndices = keypad.pickRandomIndices(model.useMultiClickNumber,0,9)
                        } while (selectedIndices.contains(index))
                    }
                }
            }
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                buttons[index].isPressed = true

                if(model.useMultiClick) {
                    selectedIndices.forEach { i ->
                        buttons[i].isPressed = true
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                buttons[index].isPressed = false

                if(model.useMultiClick) {
                    selectedIndices.forEach { i ->
                        buttons[i].isPressed = false
                    }

                    // Empties the list so the next gesture picks a fresh set of decoys.
                    selectedIndices.removeAll(selectedIndices)
                }

                // A digit is committed only on ACTION_UP. Other actions just update the pressed
                // state or fall through.
                commitDigit(index)
            }
        }

        // Consuming every event keeps the button's own click handling from firing as well.
        true
    }

    private val controlClickListener = View.OnClickListener{
        if(it.id == deleteButton.id) {
            viewModel.onDeleteClick()
        } else if(it.id == okButton.id) {
            // In full mode, OK also finishes the host, so the context must then be an Activity.
            viewModel.commitEncryption()

            if(model.isFullMode) {
                (context as Activity).finish()
            }
        }

        it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

    /**
     * Returning true stops a normal click from also firing after a long press on delete.
     */
    private val controlLongClickListener = View.OnLongClickListener{
        if(it.id == deleteButton.id) {
            onDone()
        }

        true
    }

    private fun commitDigit(index: Int) {
        // A null masked value counts as length 0.
        val currentTextLength: Int = (viewModel.maskedData.value?: "").length
        if(currentTextLength < model.maxLength) {
            // The digit value is offset by 128 and narrowed to a byte. For example, a value of 5
            // becomes 133, which wraps to -123.
            val ch = (keypad.digits[index] + 128).toByte()
            viewModel.appendByte(ch)
            viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON)
        } else {
            if(currentTextLength >= model.maxLength) {
                viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_OVER_CLICK)
            }
        }
    }
}
