/*
 * Presents caller-supplied content in a BottomSheetDialogFragment whose container is a
 * RelativeLayout with rounded, outline-clipped top corners. The setters only store values in
 * fields. Those fields are read later: the theme, colour and radius when the dialog and view are
 * built, and the height, dim and animation settings when the dialog shows, starts or gets its
 * view. So every setter must run before showing. On show, the sheet gets a non-draggable behavior,
 * is expanded and is sized by the chosen HeightType. Lifecycle, cancel/dismiss and permission
 * results go to the ViewAdapter and the optional lambda listeners.
 */
package com.velbenor.cjmall.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.R as AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Implements DialogInterface itself so it can hand itself to the adapter; cancel() below is a
 * no-op, while dismiss() comes from the fragment.
 */
open class TopRoundBottomSheetDialog: BottomSheetDialogFragment(), DialogInterface {
    companion object {
        /**
         * 일반 생성자
         */
        @JvmStatic
        fun newInstance(): TopRoundBottomSheetDialog
            = TopRoundBottomSheetDialog()

        /**
         * 전면으로 사용할 생성자
         */
        fun fullScreenNewInstance(): TopRoundBottomSheetDialog {
            // isFullScreen is read only by getTheme(), so it must be set here, before the dialog
            // is created.
            val dialog = TopRoundBottomSheetDialog()
            dialog.isFullScreen = true
            return dialog
        }
    }

    /**
     * TYPE_WRAP leaves the sheet's layout height as the dialog set it; TYPE_PERCENT and TYPE_FIX
     * overwrite it in setRatio.
     */
    enum class HeightType { /* 컨텐츠 크기 그대로(default) */ TYPE_WRAP, /* 비율 */TYPE_PERCENT, /* 픽스 사이즈(px) */TYPE_FIX }

    /**
     * initView calls onCreateView, onBindView, onDialogInterface and
     * onSetRegisterForActivityResult in that order while the fragment builds its view; the
     * remaining hooks mirror the fragment's own callbacks.
     */
    abstract class ViewAdapter {
        abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View
        abstract fun onBindView(view: View, fragmentManager: FragmentManager)
        abstract fun onDialogInterface(dialogInterface: DialogInterface)
        /**
         * Receives the permission launcher created in the property initializer at the end of the
         * class; its grant result arrives through onResultRegisterPermission.
         */
        open fun onSetRegisterForActivityResult(result: ActivityResultLauncher<String>?) { }
        open fun onResultRegisterPermission(isGranted: Boolean) { }
        open fun onCancel(dialog: DialogInterface) { }
        open fun onDismiss(dialog: DialogInterface) { }
        open fun onPause() { }
        open fun onResume() { }
    }

    /**
     * ## 컨텐츠 영역에 설정된 Adapter
     */
    private var viewAdapter: ViewAdapter? = null

    /**
     * Must be set before onCreateView runs; without an adapter the container stays empty.
     */
    fun setAdapter(adapter: ViewAdapter) {
        this.viewAdapter = adapter
    }

    fun getAdapter(): ViewAdapter? {
        return viewAdapter
    }

    /**
     * ## BottomSheetDialog로 표시될 뷰 컨테이너
     */
    private lateinit var contentsLayout: RelativeLayout

    /**
     * ## Dialog 타입
     * - False Bottsheet Default 타입(Dim된 배경을 같이 그려줌)
     * - True 전면 모드(배경 없는 형태)
     */
    private var isFullScreen: Boolean = false

    /**
     * ## 사용자 구현 View
     */
    private var contentView: View? = null

    fun getContentView(): View? {
        return contentView
    }

    /**
     * Does nothing, so cancel() through the DialogInterface given to the adapter leaves the dialog
     * open; closing it from there needs dismiss().
     */
    override fun cancel() {
        // Intentionally left blank, not need cancel
    }

    /**
     * Called from the dialog's onKeyUp on a completed back or escape press; even when it is null
     * the key is consumed, so the dialog's default back handling in onKeyUp is skipped.
     */
    private var onBackPressedListener: (() -> Unit)? = null

    fun setOnBackPressedListener(listener: () -> Unit) {
        onBackPressedListener = listener
    }

    /**
     * When false, the key listener consumes back and escape before onKeyUp, so
     * onBackPressedListener is not called either.
     */
    fun setAllowBackKeyPress(backKeyPress: Boolean) {
        allowBackKeyPressed = backKeyPress
    }

    private var onDialogShowListener: (() -> Unit)? = null

    fun setOnShowListener(listener: () -> Unit) {
        onDialogShowListener = listener
    }

    private var onDialogCancelListener: (() -> Unit)? = null

    fun setOnCancelListener(listener: () -> Unit) {
        onDialogCancelListener = listener
    }

    private var onDialogDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDialogDismissListener = listener
    }

    /**
     * Invoked once inside onCreateDialog with the new BottomSheetDialog, before its navigation-bar
     * background is set.
     */
    private var onDialogCreatedListener: ((dialog: Dialog) -> Unit)? = null

    fun setOnDialogCreatedListener(listener: (dialog: Dialog) -> Unit) {
        onDialogCreatedListener = listener
    }

    /**
     * ## 좌상|우상 Radius
     */
    private var backgroundTopRadius: Float? = null

    /**
     * Replaces the 14 dp default in createBackgroundDrawable; the value goes straight into the
     * radii array, so it is in pixels.
     */
    fun setTopRadius(radius: Float) {
        backgroundTopRadius = radius
    }

    private var windowAnimationRes: Int = 0

    fun setWindowAnimations(@StyleRes resId: Int) {
        windowAnimationRes = resId;
    }

    /**
     * Written into the window attributes together with FLAG_DIM_BEHIND on every onStart.
     */
    private var outsideDimAmount = 0.4f

    fun setOutsideDimAmount(dimAmount: Float) {
        outsideDimAmount = dimAmount;
    }

    /**
     * ## 커스텀 컨텐츠뷰를 설정
     */
    private fun setCustomContentView(view: View?) {
        // Clearing first keeps at most one content child; a null view leaves the layout empty and
        // contentView unchanged.
        contentsLayout.removeAllViews()
        view?.let {
            contentView = it
            contentsLayout.addView(contentView)
        }
    }

    /**
     * ## 다이얼로그 높이 기본 설정(비율값)
     */
    private var dialogHeightPercentage: Float = -1.0f
    /**
     * Read only when the type is TYPE_FIX, which only setFixedHeight sets, so the -1 default is
     * never applied as a height.
     */
    private var dialogHeight: Int = -1
    private var dialogHeightType: HeightType = HeightType.TYPE_WRAP

    /**
     * ## 비율에 따른 높이 설정
     * - weight/x
     */
    fun setPercentageForWindowHeight(percentage: Float): TopRoundBottomSheetDialog {
        // Accepts 0 to 1 inclusive; e.g. 0.5 later yields half of getAvailableScreenHeight, 1126
        // px for 2252 px.
        if (percentage < 0 || percentage > 1) throw Exception("Window Percentage Setting error")
        dialogHeightPercentage = percentage
        dialogHeightType = HeightType.TYPE_PERCENT
        return this
    }

    /**
     * ## 고정 높이 설정
     * - percentage가 설정되어있는 상태라면 픽스 사이즈가 더 우선
     * - height 값이 fix상태에서 마지막에 설정된 값으로 있어야함
     */
    fun setFixedHeight(height: Int) {
        // Both height setters overwrite dialogHeightType, so whichever is called last decides the
        // height rule.
        dialogHeight = height
        dialogHeightType = HeightType.TYPE_FIX
    }

    /**
     * ## 하단 NavigationBar 색상
     */
    private var backgroundCor: Int = Color.WHITE
    /**
     * Paints both the rounded content background and the lower layer of the window background;
     * read in onCreateView and onCreateDialog.
     */
    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundCor = color
    }

    /**
     * ## Back 키(Back버튼, ESC키등) 비활성
     */
    private var allowBackKeyPressed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 저장된 상태로 다시 생성된 경우 닫음
        if(savedInstanceState != null){
            // Adapter, listeners and settings live only in fields and are not put in the bundle,
            // so a fragment recreated from saved state would lack them and is closed instead.
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentsLayout = RelativeLayout(context)
        contentsLayout.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Background and clipping go on the container, so the content view added afterwards is
        // clipped to the rounded top.
        createBackgroundDrawable(contentsLayout)
        // 만들어놓은 멤버인터페이스를 통해 컨텐츠 영역 바인딩
        initView(inflater)
        contentView?.let {
            Utils.setBottomPaddingAndOtherMargins(it)
        }
        return contentsLayout
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes getTheme(), so the full-screen flag picks the style here and changing it later
        // has no effect.
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
                // Requiring isTracking and not canceled reacts only to a press whose key-down was
                // tracked; returning true keeps BottomSheetDialog's back handling from running.
                if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)
                    && event.isTracking && !event.isCanceled) {
                    onBackPressedListener?.let { it() }
                    return true
                }
                return super.onKeyUp(keyCode, event)
            }
        }
        // Runs once the dialog is shown and its layout exists, so design_bottom_sheet can be
        // found; the show lambda runs after the sheet is configured.
        dialog.setOnShowListener { di: DialogInterface? ->
            val bottomSheetDialog = di as? BottomSheetDialog
            bottomSheetDialog?.let {
                setAttributeBottomSheet(it)
                setRatio(bottomSheetDialog, dialogHeightType)
            }

            onDialogShowListener?.let { it() }
        }

        // Returning false lets back and escape continue to onKeyUp; returning true swallows them
        // while back is disallowed.
        dialog.setOnKeyListener{ dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
            if((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) && !allowBackKeyPressed)
                return@setOnKeyListener true
            return@setOnKeyListener false
        }

        // Replaced by the LayerDrawable that setNavigationBarColor sets just below.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        onDialogCreatedListener?.let { it(dialog) }

        setNavigationBarColor(dialog)
        return dialog
    }

    override fun getTheme(): Int {
        return if (isFullScreen) {
            AppResources.style.TransparentBottomFullDialog
        } else {
            AppResources.style.TransparentBottomDialog
        }
    }

    /**
     * 외부영역 dim 처리
     */
    private fun setOutsideDim() {
        // If the dialog or window is missing, attributes is null and nothing changes.
        val windowLayoutParams = dialog?.window?.attributes
        windowLayoutParams?.apply {
            dimAmount = outsideDimAmount
        }
        windowLayoutParams?.apply {
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Reassigning attributes makes the window apply the new dim amount and flag.
        dialog?.window?.apply {
            attributes = windowLayoutParams
        }
    }

    private fun setNavigationBarColor(dialog: Dialog) {
        dialog.window?.run {
            // Solid rectangle in backgroundCor that becomes the lower layer of the window
            // background.
            val navigationBarBG = GradientDrawable().let {
                it.shape = GradientDrawable.RECTANGLE
                it.setColor(backgroundCor)
                it
            }

            // 상단 빈영역은 빈 Drawable로 설정
            setBackgroundDrawable(LayerDrawable(arrayOf<Drawable>(GradientDrawable(),navigationBarBG)).also{
                // Layer 1 is pushed down by the activity's display height, so the empty layer 0
                // covers that span and the colour shows only below it, e.g. from y=2340 on a 2340
                // px display.
                it.setLayerInsetTop(1, getWindowHeight())
            })
        }
    }

    /**
     * Exceptions from super.onStart or the dim step are printed and swallowed, so a failure leaves
     * the dialog undimmed instead of crashing.
     */
    override fun onStart() {
        try {
            super.onStart()
            setOutsideDim()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter is notified before the lambda listener; onDismiss keeps the same order.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewAdapter?.onCancel(dialog)
        onDialogCancelListener?.let { it() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewAdapter?.onDismiss(dialog)
        onDialogDismissListener?.let { it() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 0 means no custom animation, keeping the theme's.
        if (windowAnimationRes != 0) {
            dialog?.window?.setWindowAnimations(windowAnimationRes)
        }
    }

    override fun onPause() {
        super.onPause()
        viewAdapter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewAdapter?.onResume()
    }

    protected fun createBackgroundDrawable(view: View) {
        // Defaults to 14 dp converted by ConvertUtil when no top radius was set.
        val LeftTopRadius = backgroundTopRadius ?: ConvertUtil.dpToPixel(context, 14).toFloat()
        val radii =
            floatArrayOf(LeftTopRadius, LeftTopRadius, LeftTopRadius, LeftTopRadius, 0f, 0f, 0f, 0f)
        // Only the first four entries carry the radius and the last four are zero, so only the top
        // edge is rounded.
        ViewUtil.setRoundView(view, 0, backgroundCor, radii)

        // Outline Clipping Setting
        view.outlineProvider = object : ViewOutlineProvider() {
            // The outline is extended below the view by the radius so its rounded bottom corners
            // fall outside; e.g. 1080x600 with radius 42 gives round rect 0,0,1080,642.
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.let { ol ->
                    view!!.run {
                        ol.setRoundRect(0, 0, width, (height+LeftTopRadius).toInt(), LeftTopRadius)
                    }
                }
                // Zero alpha keeps the outline for clipping but stops it from casting a shadow.
                outline?.alpha = 0f
            }
        }
        // Without this the outline would only shape the shadow and content would draw over the
        // rounded corners.
        view.clipToOutline = true
    }

    /**
     * ## 기본 그릴 Adapter View
     */
    private fun initView(inflater: LayoutInflater) {
        // viewLifecycleOwner is valid here because initView runs inside onCreateView.
        viewAdapter?.let { wrapper ->
            val adapterView = wrapper.onCreateView(inflater, contentsLayout, viewLifecycleOwner)
            setCustomContentView(adapterView)
            wrapper.onBindView(adapterView, childFragmentManager)
            wrapper.onDialogInterface(this)
            wrapper.onSetRegisterForActivityResult(registerForActivityResult)
        }
    }

    /**
     * ## OS 풀스크린 사용 가능한 높이값 측정
     * - s - System taskbar - cutout - navigationbar
     */
    private fun getAvailableScreenHeight(context: Context): Int {
        // The WindowManager comes from the application instance; the context parameter is used
        // only in the pre-R branch.
        val wm = CJmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // From Android R: window bounds minus system-bar and cutout insets, e.g. 2400 − 100 − 48 =
        // 2252 px; insets ignore visibility, so hidden bars still count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics  = wm?.currentWindowMetrics
            // 화면 전체 영역
            val safeWindowSize = windowMetrics?.bounds?.height() ?: 0
            //  상, 하단 navigation or cutout 영역
            val insets = windowMetrics?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
            val safeInsetTop = insets?.top ?: 0
            val safeInsetBottom = insets?.bottom ?: 0

            // s - System taskbar - cutout - navigationbar
            return safeWindowSize - safeInsetTop - safeInsetBottom
        }

        // Before R: the real display height, or 0 without a WindowManager, minus the heights
        // CommonUtil reports.
        val displayMetrics = DisplayMetrics()
        if (wm != null) {
            wm.defaultDisplay?.getRealMetrics(displayMetrics)
        }

        return displayMetrics.heightPixels  - CommonUtil.getDisplayTopNavigatoinHeight(context) - CommonUtil.getDisplayBottomNavigatoinHeight(context)
    }

    /**
     * ## 기본 BottomSheet height 값 처리하기 위한 메소드
     */
    private fun getBottomSheetDialogDefaultHeight(): Int =
        (getAvailableScreenHeight(requireContext()) * dialogHeightPercentage).toInt()

    /**
     * ## 윈도우 전체 Height
     */
    private fun getWindowHeight(): Int {
        // Stays 0 without an activity, and then the colour layer gets no top inset.
        val displayMetrics = DisplayMetrics()
        activity?.run {
            windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }

    /**
     * ## BottomSheet 드래그 제한 및 펼침 상태 설정
     */
    private fun setAttributeBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // The sheet view exists only after show; if it is not found, nothing changes.
        bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            //swipe 동작 제한
            setNotDraggableBehavior(bottomSheet)
            //펼친 상태로 시작
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Swaps the behavior only when the sheet sits in a CoordinatorLayout; BottomSheetBehavior.from
     * then returns this new instance, which is set to expanded.
     */
    private fun setNotDraggableBehavior(designBottomSheet: FrameLayout) {
        val layoutParams = designBottomSheet.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = DraggableBottomSheetBehavior<View>()
            behavior.setDraggable(false)
            (layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior as CoordinatorLayout.Behavior<*>
        }
    }

    /**
     * ## 높이 설정
     */
    private fun setRatio(bottomSheetDialog: BottomSheetDialog, heightType: HeightType) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams?.also {
                // Reassigning layoutParams requests layout with the new height; TYPE_WRAP keeps
                // the existing height.
                it.height = when(heightType) {
                    HeightType.TYPE_PERCENT -> getBottomSheetDialogDefaultHeight()
                    HeightType.TYPE_FIX -> dialogHeight
                    else -> it.height
                }
            }
        }
    }

    /**
     * ## 스와이프 동작 불가(Behavior) Class
     */
    class DraggableBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {
        /**
         * Starts true, so a new behavior drags like the base class until setDraggable(false).
         */
        private var draggable = true

        /**
         * Returning false when not draggable lets touches reach the content instead of moving the
         * sheet.
         */
        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: V,
            event: MotionEvent
        ): Boolean {
            return if (!draggable) {
                false
            } else {
                super.onInterceptTouchEvent(parent, child, event)
            }
        }

        /**
         * Leaves consumed untouched, so nested scrolling children scroll themselves while the
         * sheet stays put.
         */
        override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
            if (!draggable) {
                return
            }
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }

        /**
         * Keeps the local flag and the base class's draggable setting in step.
         */
        override fun setDraggable(draggable: Boolean) {
            this.draggable = draggable
            super.setDraggable(draggable)
        }
    }

    /**
     * ## SDK 타입 Permission 설정
     */
    private val contract = ActivityResultContracts.RequestPermission()
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment starts.
     */
    private val registerForActivityResult = registerForActivityResult(contract) { isGranted: Boolean ->
        viewAdapter?.onResultRegisterPermission(isGranted)
    }
}
