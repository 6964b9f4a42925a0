/*
 * Drives a keypad whose character keys are shuffled with invisible empty buttons, and turns key
 * presses into bytes appended to a shared view model. After the anchor view is attached, the first
 * bindModel call finds the key buttons, paints them for the current mode and starts background
 * jobs. loadKeys picks random slots, populateRows inserts empty buttons there and re-adds every
 * key to four row containers, and clearKeys undoes that. Touch or click handlers in the companion
 * look up the pressed key's column and call handleKeyInput, which reads the current mode's table
 * and applies the length limit.
 */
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
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Owns all key state for one keypad; context must be both an Activity and a ViewModelStoreOwner
 * for the close keys and viewModel to work.
 */
internal class KeypadController2(
    val context: Context
) {

    /**
     * Set by bindModel; while it is still active, bindModel returns without doing anything, so a
     * second bind during a running session is dropped.
     */
    var modelJob: Job? = null
    /**
     * Set by start, which launches a new reset job only when no earlier one is still active.
     */
    var keyboardJob: Job? = null
    var heightJob: Job? = null
    /**
     * Holds the latest job from reloadConfiguration; each call overwrites it without checking the
     * earlier job.
     */
    var configurationJob: Job? = null

    // 최초 bindModel 호출 시에만 초기화 수행
    private var firstInit = true
    /**
     * Chooses which table handleKeyInput reads and which images applyLayoutMode loads; the mode
     * key switches it between KEYBOARD_ENG_LOWER_MODE and KEYBOARD_SPECIAL_MODE.
     */
    var currentMode = KEYBOARD_ENG_LOWER_MODE
    lateinit var displayHelper: ScreenSizeChecker
    /**
     * Read only by calculateKeyHeight, which divides it by 12, 15 or 20 depending on orientation
     * and whether it exceeds 2048.
     */
    var screenSize = 0

    /**
     * The handlers take the controller as an explicit argument; the listener fields near the end
     * of the class forward to them with this.
     */
    private companion object {

        /**
         * Finds the touched key by matching view ids against both lists; if an id is found in
         * both, the secondary match wins because that loop runs last. If nothing matches, column
         * stays 0 and isPrimary false. Always returns true, so the touch is consumed and no click
         * follows.
         */
        fun handleTouch(controller: KeypadController2, view: View, motionEvent: MotionEvent): Boolean {
            val location = IntArray(2) { 0 }
            var column = 0
            var isPrimary = false

            for (i in controller.primaryKeys.indices) {
                if (view.id == controller.primaryKeys[i].id) {
                    controller.primaryKeys[i].getLocationOnScreen(location)
                    controller.primaryKeys[i].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    column = i
                    isPrimary = true
                }
            }
            for (i in controller.secondaryKeys.indices) {
                if (view.id == controller.secondaryKeys[i].id) {
                    controller.secondaryKeys[i].getLocationOnScreen(location)
                    controller.secondaryKeys[i].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    column = i
                    isPrimary = false
                }
            }
            // Only ACTION_DOWN and ACTION_UP act; other actions such as ACTION_MOVE leave the
            // pressed state and hover view as they are.
            when (motionEvent.action) {

                // 눌렀을 때
                MotionEvent.ACTION_DOWN -> {
                    if (isPrimary) {
                        controller.primaryKeys[column].isPressed = true
                        controller.launchPressFeedback(
                            location[0], location[1], controller.primaryKeys[column], column, true
                        )
                    } else {
                        controller.secondaryKeys[column].isPressed = true
                        controller.launchPressFeedback(
                            location[0], location[1], controller.secondaryKeys[column], column, false
                        )
                    }
                    // The hover view is shown after the feedback coroutine is launched; ACTION_UP
                    // hides it again.
                    controller.hoverView.visibility = View.VISIBLE
                }

                // 뗐을 때
                MotionEvent.ACTION_UP -> {
                    controller.hoverView.visibility = View.GONE
                    if (isPrimary) {
                        controller.primaryKeys[column].isPressed = false
                    } else {
                        controller.secondaryKeys[column].isPressed = false
                    }
                    // Input is committed on release, not on press, using the column and list found
                    // by the id scan.
                    controller.handleKeyInput(view, column, isPrimary)
                }
            }
            location.fill(0)
            return true
        }

        /**
         * Click-based twin of handleTouch used in accessibility mode; it does the same id scan but
         * sets no pressed state and shows no hover view before committing input.
         */
        fun handleClick(controller: KeypadController2, view: View) {
            // 화면 상 버튼 위치
            val location = IntArray(2) { 0 }
            var isPrimary = false
            var column = 0

            for (i in controller.primaryKeys.indices) {
                if (view.id == controller.primaryKeys[i].id) {
                    controller.primaryKeys[i].getLocationOnScreen(location)
                    controller.primaryKeys[i].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    isPrimary = true
                    column = i
                }
            }
            for (i in controller.secondaryKeys.indices) {
                if (view.id == controller.secondaryKeys[i].id) {
                    controller.secondaryKeys[i].getLocationOnScreen(location)
                    controller.secondaryKeys[i].sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    isPrimary = false
                    column = i
                }
            }
            controller.handleKeyInput(view, column, isPrimary)
            location.fill(0)
        }

        /**
         * Handles every function key by comparing ids in a fixed order; a view that matches none
         * still gets the hover event at the end.
         */
        fun handleAccessibilityClick(controller: KeypadController2, view: View) {
            val id = view.id
            // 닫기 키
            if (id == controller.closeKey.id || id == controller.closeKeyAlt.id) {
                controller.viewModel.commitEncryption()
                // In full mode the context is cast to Activity and finished right after the view
                // model call.
                if (controller.model.isFullMode) (controller.context as Activity).finish()
            }
            else if (id == controller.finishKey.id) {
                controller.viewModel.onClearClick()
                if (controller.model.isFullMode) (controller.context as Activity).finish()
            }
            // 재배열 키
            else if (id == controller.resetKey.id) {
                // The order matters: clearKeys removes the old empty buttons using the old
                // indices, loadKeys picks new ones, populateRows inserts and re-adds them, and
                // applyLayoutMode repaints for the new positions.
                controller.clearKeys()
                controller.loadKeys()
                controller.populateRows()
                controller.applyLayoutMode(controller.currentMode)
            }
            // shift
            else if (id == controller.shiftKey.id) {
                // 특수문자 모드에서는 동작하지 않음
                if (controller.currentMode != KEYBOARD_SPECIAL_MODE) {
                    // Shift cycles 0 to 1 to 2 to 0. handleKeyInput resets 1 to 0 after one key,
                    // while 2 stays until pressed again. A null value matches no branch and is
                    // left unchanged.
                    when (controller.viewModel.statusLiveData.value) {
                        0 -> controller.viewModel.statusLiveData.value = 1
                        1 -> controller.viewModel.statusLiveData.value = 2
                        2 -> controller.viewModel.statusLiveData.value = 0
                    }
                }
            }
            // 특수문자 (mode)
            else if (id == controller.modeKey.id) {
                val changedMode: String
                // Leaving special mode always returns to lowercase and forces the shift state to
                // 0; entering it disables and deselects shift.
                if (controller.currentMode == KEYBOARD_SPECIAL_MODE) {
                    controller.shiftKey.isEnabled = true
                    controller.currentMode = KEYBOARD_ENG_LOWER_MODE
                    controller.applyLayoutMode(KEYBOARD_ENG_LOWER_MODE)
                    if (controller.viewModel.statusLiveData.value != 0)
                        controller.viewModel.statusLiveData.value = 0
                    changedMode = "현재 영문, 특수문자로 변경"
                } else {
                    controller.shiftKey.isEnabled = false
                    controller.shiftKey.isSelected = false
                    controller.currentMode = KEYBOARD_SPECIAL_MODE
                    controller.applyLayoutMode(KEYBOARD_SPECIAL_MODE)
                    changedMode = "현재 특수문자, 영문으로 변경"
                }
                // Replaces the click action label so accessibility services read the text for the
                // mode the key will now switch to.
                ViewCompat.replaceAccessibilityAction(
                    controller.modeKey,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, changedMode, null
                )
            }
            // space
            else if (id == controller.spaceKey.id) {
                // Applies the same length limit as handleKeyInput. Unlike that method, it does not
                // clear a one-shot shift state.
                val currentLength = controller.viewModel.maskedData.value?.length ?: 0
                if (currentLength < controller.model.maxLength) {
                    // space 0xA0 (-96)
                    controller.viewModel.appendByte(0xA0.toByte())
                    controller.viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON)
                } else if (currentLength >= controller.model.maxLength) {
                    controller.viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_OVER_CLICK)
                }
            }
            // 삭제
            else if (id == controller.deleteKey.id) {
                controller.viewModel.onDeleteClick()
            }
            else if (id == controller.doneKeyInstance.id) {
                controller.submitKey()
            }
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        }

        /**
         * Registered only on the delete key. A long press there calls submitKey, and returning
         * true consumes it so no click follows on release.
         */
        fun onLongPress(controller: KeypadController2, view: View): Boolean {
            if (view.id == controller.deleteKey.id) controller.submitKey()
            return true
        }

        /**
         * These mode ids are stored in currentMode and passed to updateButtonImages;
         * KEYBOARD_NUM_MODE is used only to paint the top row.
         */
        const val KEYBOARD_SPECIAL_MODE = 204
        const val KEYBOARD_ENG_LOWER_MODE = 202
        const val KEYBOARD_ENG_UPPER_MODE = 203
        const val KEYBOARD_NUM_MODE = 201

        /**
         * Number of row containers and of lists in keyRows: row 0 holds primary keys, rows 1 to 3
         * hold secondary keys.
         */
        const val ROWS_COUNT = 4
    }

    /**
     * Root for every lazy findViewById below. It must be set (attachToView) before any of them is
     * read or !! throws. Each lazy caches its first result, so changing anchorView later does not
     * refresh views already looked up.
     */
    var anchorView: View? = null

    lateinit var model: MagicVKeypadModel

    lateinit var keyboardLayout: KeypadLayout

    /**
     * These three params are rebuilt on every layoutKeyRows call.
     */
    var keypadLayoutParams: RelativeLayout.LayoutParams? = null
    var rowLayoutParams: LinearLayout.LayoutParams? = null
    var specialRowLayoutParams: LinearLayout.LayoutParams? = null

    // hover
    lateinit var hoverView: ImageButton

    // 버튼 컨테이너
    val topRowContainer by lazy { anchorView!!.findViewById<LinearLayout>(R.id.k_keypad_row1) }
    /**
     * The same view as rowContainers[0], since both look up k_keypad_row1.
     */
    val middleRowContainer by lazy { anchorView!!.findViewById<LinearLayout>(R.id.k_keypad_row2) }
    val bottomRowContainer by lazy { anchorView!!.findViewById<LinearLayout>(R.id.k_keypad_row3) }
    val rowContainers by lazy {
        arrayListOf<LinearLayout>(
            anchorView!!.findViewById(R.id.k_keypad_row1),
            anchorView!!.findViewById(R.id.k_keypad_row2),
            anchorView!!.findViewById(R.id.k_keypad_row3),
            anchorView!!.findViewById(R.id.k_keypad_row4)
        )
    }

    /**
     * Scoped to the context's ViewModelStore, so this controller and anything else using that
     * owner share one instance.
     */
    val viewModel: MagicVKeypadViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[MagicVKeypadViewModel::class.java]
    }

    // button
    val doneKeyInstance by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_done) }
    val shiftKey by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_shift) }
    private val deleteKey by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_delete) }
    val modeKey by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_mode) }
    private val resetKey by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_reset) }
    private val spaceKey by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_space) }
    private val closeKey by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_exit) }
    private val closeKeyAlt by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_exit2) }
    private val finishKey by lazy { anchorView!!.findViewById<ImageButton>(R.id.k_button_cancel) }

    // 사용자 입력 정보를 표시하는 view
    val previewText by lazy { anchorView!!.findViewById<TextView>(R.id.k_text_insertbox) }

    // 접근성 관련 활성/비활성
    private var accessibilityEnabled = false
    // 키 버튼이 행에 배치되었는지 여부
    private var keysAdded = false

    /**
     * Real keys are added by addKeyButtons in bindModel; populateRows then inserts empty buttons.
     * The row bounds it uses (0..11 for primary, 0..11, 12..24 and 25..33 for secondary) fit 12
     * and 34 entries.
     */
    var primaryKeys: ArrayList<ImageButton> = arrayListOf()
    var secondaryKeys: ArrayList<ImageButton> = arrayListOf()

    // 행별 빈 키 버튼
    private lateinit var keyRows: MutableList<MutableList<ImageButton?>>

    // 빈 키가 들어갈 위치
    var primaryIndices: MutableList<Int> = arrayListOf()
    var secondaryIndices: MutableList<Int> = arrayListOf()

    /**
     * Sets the anchor first because bindModel reads lazy views that depend on it.
     */
    fun attachToView(anchor: View, model: MagicVKeypadModel) {
        anchorView = anchor
        bindModel(model)
    }

    /**
     * The first call builds the layout once, adds the key buttons, scales function keys on
     * tablets, paints the current mode and starts observing. Later calls only rebind. int and
     * boolean are passed unchanged to invokeScope. The cap mutates the supplied model, so a
     * maxLength of 200 becomes 120 when the secure check passes.
     */
    fun bindModel(model: MagicVKeypadModel, boolean: Boolean? = null, int: Int = 0) {
        if (modelJob?.isActive != true) {
            this.model = model
            if (firstInit) {
                displayHelper = ScreenSizeChecker(context)
                keyboardLayout = KeypadLayout(context, anchorView)
                keyboardLayout.addKeyButtons(primaryKeys, 1, 10, KeyResourceType.KEY_CP.resourceName)
                keyboardLayout.addKeyButtons(secondaryKeys, 11, 36, KeyResourceType.KEY_CP.resourceName)
                if (displayHelper.isTablet()) {
                    val scaleType = ImageView.ScaleType.FIT_CENTER
                    doneKeyInstance.scaleType = scaleType
                    shiftKey.scaleType = scaleType
                    deleteKey.scaleType = scaleType
                    modeKey.scaleType = scaleType
                    resetKey.scaleType = scaleType
                    spaceKey.scaleType = scaleType
                    closeKey.scaleType = scaleType
                }
                launchInit()
                applyLayoutMode(currentMode)
                launchRefresh()
                firstInit = false
            }
            if (viewModel.isSecureReady()) {
                // 최대 입력 길이는 120으로 제한
                if (this.model.maxLength > 120) this.model.maxLength = 120
            }
            // SessionCancelHandler runs when this job completes, whether normally or by
            // cancellation.
            modelJob = CoroutineScope(Dispatchers.Default).launch { invokeScope(int, boolean) }.also {
                it.invokeOnCompletion(SessionCancelHandler(this))
            }
            shiftKey.isSelected = false
            shiftKey.isEnabled = true
            // 키패드 영역의 터치가 아래로 전달되지 않도록 막음
            topRowContainer.isClickable = true
            topRowContainer.setOnTouchListener { view, event -> true }
            launchHeightJob()
        }
    }

    /**
     * Starts a height job only when none is active, so repeated binds do not stack them.
     */
    private fun launchHeightJob() {
        if (heightJob?.isActive != true) {
            heightJob = CoroutineScope(Dispatchers.Default).launch { InitKeypadJob(this@KeypadController2)(this) }.also {
                it.invokeOnCompletion(ClearJobOnCancel(this))
            }
        }
    }

    /**
     * Fire-and-forget on Dispatchers.Default; no reference is kept, so nothing here can cancel it.
     */
    private fun launchInit() {
        CoroutineScope(Dispatchers.Default).launch { HiddenButtonInserter(this@KeypadController2).invokeTyped(this) }
    }

    /**
     * primaryIndices is replaced, but secondaryIndices is appended to, so clearKeys must empty it
     * first. If each pick falls inside its range, sorting keeps the groups in order: two in 0..11,
     * four in 12..24 and two in 25..33. These match the three secondary rows.
     */
    fun loadKeys() {
        // 빈 키가 들어갈 위치를 무작위로 정한다
        primaryIndices = keyboardLayout.pickRandomIndices(2, 0, 11)
        secondaryIndices.addAll(keyboardLayout.pickRandomIndices(2, 0, 11))
        secondaryIndices.addAll(keyboardLayout.pickRandomIndices(4, 12, 24))
        secondaryIndices.addAll(keyboardLayout.pickRandomIndices(2, 25, 33))
        primaryIndices.sort()
        secondaryIndices.sort()
    }

    /**
     * Example: with primaryIndices [3, 7], the first empty button is added at 3, which shifts
     * later keys right, then the second lands at 7. Both end up exactly at the chosen positions.
     */
    fun populateRows() {
        createKeyButtons(2)

        for (i in primaryIndices.indices) {
            val keypadItem = keyRows[0][i] ?: continue
            primaryKeys.add(primaryIndices[i], keypadItem)
        }

        for (i in secondaryIndices.indices) {
            // Index i maps onto keyRows so that 2, 4 and 2 empties go to rows 1, 2 and 3, matching
            // loadKeys' groups.
            when (i) {
                in 0..1 -> {
                    keyRows[1][i]?.let { keypadItem ->
                        secondaryKeys.add(secondaryIndices[i], keypadItem)
                    }
                }
                in 2..5 -> {
                    keyRows[2][i - 2]?.let { keypadItem ->
                        secondaryKeys.add(secondaryIndices[i], keypadItem)
                    }
                }
                in 6..7 -> {
                    keyRows[3][i - 6]?.let { keypadItem ->
                        secondaryKeys.add(secondaryIndices[i], keypadItem)
                    }
                }
            }
        }

        // Clearing every container first detaches existing keys, since a view that still has a
        // parent cannot be added again.
        rowContainers.indices.forEach { rowContainers[it].removeAllViews() }
        primaryKeys.forEach { rowContainers[0].addView(it) }
        for (i in secondaryKeys.indices) {
            when (i) {
                in 0..11 -> rowContainers[1].addView(secondaryKeys[i])
                in 12..24 -> rowContainers[2].addView(secondaryKeys[i])
                in 25..33 -> rowContainers[3].addView(secondaryKeys[i])
            }
        }
        keysAdded = true
    }

    // 배치된 빈 키를 모두 제거
    fun clearKeys() {
        if (keysAdded) {
            for (i in 0 until ROWS_COUNT) rowContainers[i].removeAllViews()
            (primaryIndices.indices).forEach { primaryKeys.remove(keyRows[0][it]) }
            for (i in secondaryIndices.indices) {
                when (i) {
                    in 0..1 -> keyRows[1][i]?.let { secondaryKeys.remove(it) }
                    in 2..5 -> keyRows[2][i - 2]?.let { secondaryKeys.remove(it) }
                    in 6..7 -> keyRows[3][i - 6]?.let { secondaryKeys.remove(it) }
                }
            }
            primaryIndices.removeAll(primaryIndices)
            secondaryIndices.removeAll(secondaryIndices)
            keyRows.let { it.removeAll(it) }
            keysAdded = false
        }
    }

    /**
     * Runs only when no reset job is active. When called on the main thread, the three resets
     * below run before the job body because Dispatchers.Main posts the launch.
     */
    fun start() {
        if (keyboardJob?.isActive != true) {
            keyboardJob = CoroutineScope(Dispatchers.Main).launch { ResetKeypadJob(this@KeypadController2)(this) }.also {
                it.invokeOnCompletion(ClearJobOnError(this))
            }
            viewModel.resultCallback = null
            viewModel.clickListener = null
            accessibilityEnabled = false
        }
    }

    /**
     * Shared by the done key and a long press on delete.
     */
    fun submitKey() {
        viewModel.onResetClick()
    }

    /**
     * Does nothing unless accessibility is enabled. runBlocking holds the calling thread until
     * ApplyConfigJob finishes.
     */
    fun reconfigure(configuration: Configuration, isLandscape: Boolean, reconfigureMode: Int = 0) {
        if (accessibilityEnabled) {
            runBlocking { ApplyConfigJob(this@KeypadController2, configuration, isLandscape, reconfigureMode)(this) }
        }
    }

    private fun launchRefresh() {
        CoroutineScope(Dispatchers.Default).launch { startObserving(this, this@KeypadController2) }
    }

    fun isAccessibilityEnabled(): Boolean {
        return accessibilityEnabled
    }

    fun setAccessibilityEnabled(accessibilityEnabled: Boolean) {
        this.accessibilityEnabled = accessibilityEnabled
    }

    fun onConfigurationChanged(configuration: Configuration) {
        if (accessibilityEnabled) {
            runBlocking { ConfigChangeJob(this@KeypadController2, configuration)(this) }
        }
    }

    /**
     * Unlike reconfigure, this is not gated by accessibilityEnabled and runs on
     * Dispatchers.Default.
     */
    fun reloadConfiguration(configuration: Configuration, isLandscape: Boolean? = null, reconfigureMode: Int = 0) {
        configurationJob = CoroutineScope(Dispatchers.Default).launch { startLayout(this, this@KeypadController2, configuration, isLandscape, reconfigureMode) }
    }

    /**
     * Empty buttons carry a tag, so they append nothing but still dispatch the key event and clear
     * a one-shot shift. adjustForExcluded turns the column in the padded list back into a table
     * index using that list's empty slots.
     */
    private fun handleKeyInput(view: View, col: Int, isPrimary: Boolean) {
        val currentLength = viewModel.maskedData.value?.length ?: 0
        if (currentLength < model.maxLength) {
            if (view.tag == null) {
                viewModel.appendByte(
                    if (isPrimary) {
                        val modifiedIndex = keyboardLayout.adjustForExcluded(col, primaryIndices)
                        // Arithmetic example: a table value of 10 becomes 138, and toByte keeps
                        // the low 8 bits, giving -118.
                        if (currentMode != KEYBOARD_SPECIAL_MODE) (keyboardLayout.digits[modifiedIndex] + 128).toByte()
                        else (keyboardLayout.symbols[modifiedIndex] + 128).toByte()
                    } else {
                        val modifiedIndex = keyboardLayout.adjustForExcluded(col, secondaryIndices)
                        when (currentMode) {
                            KEYBOARD_ENG_LOWER_MODE -> (keyboardLayout.letters[modifiedIndex] + 128).toByte()
                            // Uppercase adds 96 instead of 128, so the same value 10 gives 106.
                            // Special mode skips the first ten symbol entries for secondary keys,
                            // and any other mode appends 0.
                            KEYBOARD_ENG_UPPER_MODE -> (keyboardLayout.letters[modifiedIndex].toByte() + 96).toByte()
                            KEYBOARD_SPECIAL_MODE -> (keyboardLayout.symbols[modifiedIndex + 10] + 128).toByte()
                            else -> 0.toByte()
                        }
                    }
                )
            }
            viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_CHAR_NUM_BUTTON)
        } else if (currentLength >= model.maxLength) {
            viewModel.dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_OVER_CLICK)
        }
        // 한 번만 적용되는 shift 상태 해제
        if (viewModel.statusLiveData.value == 1)
            viewModel.statusLiveData.value = 0
    }

    /**
     * Repaints both lists with the images for a mode, passing the empty-slot indices.
     * KEYBOARD_NUM_MODE and unknown values change nothing.
     */
    fun applyLayoutMode(mode: Int) {
        when (mode) {
            KEYBOARD_ENG_LOWER_MODE -> {
                keyboardLayout.updateButtonImages(primaryKeys, KeyResourceType.ENG_NUM_KEY.resourceName, KEYBOARD_NUM_MODE, primaryIndices)
                keyboardLayout.updateButtonImages(secondaryKeys, KeyResourceType.ENG_SMALL_KEY.resourceName, KEYBOARD_ENG_LOWER_MODE, secondaryIndices)
            }
            KEYBOARD_ENG_UPPER_MODE -> {
                keyboardLayout.updateButtonImages(primaryKeys, KeyResourceType.ENG_NUM_KEY.resourceName, KEYBOARD_NUM_MODE, primaryIndices)
                keyboardLayout.updateButtonImages(secondaryKeys, KeyResourceType.ENG_BIG_KEY.resourceName, KEYBOARD_ENG_UPPER_MODE, secondaryIndices)
            }
            KEYBOARD_SPECIAL_MODE -> {
                keyboardLayout.updateButtonImages(primaryKeys, KeyResourceType.SPECIAL_KEY_FIRST_ROW.resourceName, KEYBOARD_SPECIAL_MODE, primaryIndices)
                keyboardLayout.updateButtonImages(secondaryKeys, KeyResourceType.SPECIAL_KEY.resourceName, KEYBOARD_SPECIAL_MODE, secondaryIndices)
            }
        }
    }

    /**
     * Each call adds another global layout listener to the top row, and nothing here removes them.
     */
    fun observeHeight(listener: MagicVKeypadHeightListener) {
        val keypadHeight = MagicVKeypadHeight()
        keypadHeight.context = context
        topRowContainer.viewTreeObserver.addOnGlobalLayoutListener(KeypadHeightListener(keypadHeight, this, listener))
    }

    /**
     * The heights are wrapped in IntRef holders so ToolbarPreDrawListener shares the same mutable
     * values. When anchorView is null, the params are still built but no listener is added.
     */
    fun layoutKeyRows(heightY: Int, toolBarHeight: Int, space: Int) {
        val toolbarY = Ref.IntRef()
        toolbarY.element = heightY
        val toolbarY2 = Ref.IntRef()
        toolbarY2.element = toolBarHeight

        rowLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, space)
        specialRowLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toolbarY2.element)
        keypadLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, toolbarY.element)

        anchorView?.let { anchor ->
            anchor.viewTreeObserver.addOnPreDrawListener(ToolbarPreDrawListener(this, toolbarY, toolbarY2, space, anchor))
        }
    }

    /**
     * Integer division: portrait 2400 gives 160 and 1920 gives 160, while landscape 2400 gives 120
     * and 1920 gives 128. When the model has no toolbar, the result is always 0.
     */
    fun calculateKeyHeight(isLandscape: Boolean): Int {
        val keyHeight = when {
            !isLandscape -> if (screenSize > 2048) screenSize / 15 else screenSize / 12
            else -> if (screenSize > 2048) screenSize / 20 else screenSize / 15
        }
        return if (model.useToolbar) keyHeight else 0
    }

    // 행별 빈 키 버튼 생성 (keyRows)
    private fun createKeyButtons(mapRange: Int) {
        var rowIndex = 0
        var newIndex: Int
        val tempMap: MutableList<MutableList<ImageButton?>> = ArrayList(ROWS_COUNT)
        for (i in 0 until ROWS_COUNT) {
            tempMap.add(arrayListOf())
        }
        keyRows = tempMap
        while (rowIndex < ROWS_COUNT) {
            // 세 번째 행은 두 배
            val columnCount = if (rowIndex == 2) mapRange * 2 else mapRange
            newIndex = 0
            while (newIndex < columnCount) {
                val drawableResId = when (rowIndex) {
                    0 -> ViewLookup.getDrawableId(context, KeyResourceType.CHAR_NO_BG_SELECTOR.resourceName)
                    else -> ViewLookup.getDrawableId(context, KeyResourceType.CHAR_TXT_BG_SELECTOR.resourceName)
                }
                val newId = keyboardLayout.generateViewId()
                val keyTag = "char_empty_key_$rowIndex$newIndex"
                val keypadInstance = MagicVKeypadButton(context).apply {
                    setBackgroundResource(drawableResId)
                    keyboardLayout.setButtonWeight(this, 1f)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setPadding(0, 0, 0, 0)
                    id = newId
                    tag = keyTag
                    visibility = View.INVISIBLE
                }
                keyRows[rowIndex].add(keypadInstance)
                newIndex++
            }
            rowIndex++
        }
    }

    /**
     * Runs KeyButtonLayoutUpdate on Dispatchers.Default with the key's screen y, column and list
     * flag.
     */
    private fun launchPressFeedback(keyX: Int, keyY: Int, view: ImageButton, col: Int, isPrimary: Boolean) {
        CoroutineScope(Dispatchers.Default).launch { KeyButtonLayoutUpdate(isPrimary, this@KeypadController2, col, keyY, view) }
    }

    /**
     * Each listener is created once per controller and reused for every key.
     */
    private val onTouchListener = View.OnTouchListener { v, event -> handleTouch(this, v, event) }

    private val onClickListener = View.OnClickListener { v -> handleClick(this, v) }

    // 기능 키 클릭 리스너
    private val onAccessClickListener = View.OnClickListener { v -> handleAccessibilityClick(this, v) }

    private val onLongClickListener = View.OnLongClickListener { v -> onLongPress(this, v) }

    /**
     * Only buttons already in the lists receive a listener, so empty keys get one only if this
     * runs after populateRows. Function keys always use the click listener, whichever mode is
     * chosen.
     */
    fun setAccessibilityMode(isAccessibilityEnabled: Boolean) {
        MagicVKeypadLogger.debug("isAccessibilityEnabled $isAccessibilityEnabled")
        // 접근성 사용 시 클릭, 아니면 터치로 입력
        primaryKeys.forEach {
            if (isAccessibilityEnabled) {
                it.setOnTouchListener(null)
                it.setOnClickListener(onClickListener)
            } else {
                it.setOnClickListener(null)
                it.setOnTouchListener(onTouchListener)
            }
        }
        secondaryKeys.forEach {
            if (isAccessibilityEnabled) {
                it.setOnTouchListener(null)
                it.setOnClickListener(onClickListener)
            } else {
                it.setOnClickListener(null)
                it.setOnTouchListener(onTouchListener)
            }
        }
        resetKey.setOnClickListener(onAccessClickListener)
        shiftKey.setOnClickListener(onAccessClickListener)
        modeKey.setOnClickListener(onAccessClickListener)
        spaceKey.setOnClickListener(onAccessClickListener)
        deleteKey.setOnClickListener(onAccessClickListener)
        closeKey.setOnClickListener(onAccessClickListener)
        closeKeyAlt.setOnClickListener(onAccessClickListener)
        finishKey.setOnClickListener(onAccessClickListener)
        doneKeyInstance.setOnClickListener(onAccessClickListener)
        deleteKey.setOnLongClickListener(onLongClickListener)
    }


}
