/*
 * Shows an order web page in a dialog fragment, using a CustomWebView that is built in code, set
 * to fill the bound root layout, and loaded from the URL that newInstance puts in the arguments.
 * Each time a page starts, its URL decides whether the top view and loading view are visible,
 * which backgrounds are used, and, for one-click layer URLs, how far down the top view is pushed.
 * Back presses walk the web history, except on the order start and end pages, where they are
 * swallowed. A load error shows a retry view that reloads the current URL. Closing notifies the
 * close listener for one-click sheets before dismissing, and every dismissal reaches the
 * OrderWebViewListener.
 */
package com.velbenor.cjmall.common.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.databinding.OrderWebViewBinding

import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.AppResources
import com.velbenor.cjmall.abtest.FirebaseABTestManager
import com.velbenor.cjmall.common.manager.StackWebViewManager
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.view.webview.CustomWebView
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener
import com.velbenor.common.util.OShoppingLog

import rx.Completable

import rx.android.schedulers.AndroidSchedulers

class LayerOrderWebViewDialog : DialogFragment(), OnLayerOrderDialogTopMarginListener {

    companion object {
        const val WEB_VIEW_URL = "url"

        val TAG = LayerOrderWebViewDialog::class.java.simpleName

        /**
         * The url may be null; onCreateView then loads nothing, because loadUrl ignores null.
         */
        fun newInstance(url: String?): LayerOrderWebViewDialog {
            val bundle = Bundle().apply {
                putString(WEB_VIEW_URL, url)
            }

            return LayerOrderWebViewDialog().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Assigned in onCreateView and null before that, which is why every use goes through a safe
     * call.
     */
    private var binding: OrderWebViewBinding? = null

    /**
     * Created in initLayout only when a context is attached. Back handling, loadUrl, closeLayer
     * and all page callbacks read it, so each of them does nothing while it is null.
     */
    private var orderWebView: CustomWebView? = null

    private var listener : OrderWebViewListener? = null

    private var mOnCloseOrderButtonListener: OnCloseOrderButtonListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.OrderWebViewDialog)
    }

    /**
     * Uses a Dialog subclass built with the fragment's theme so back presses can be intercepted.
     * Without an activity it falls back to the default dialog, which has no such handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { act ->
            object : Dialog(act, theme) {
                override fun onBackPressed() {
                    // On the order start or end page, back is consumed with no effect, so the
                    // dialog neither navigates nor closes.
                    if (isShownOrderViewStartOrEndPage())
                        return

                    val scrollView = orderWebView
                    when {
                        // Back steps through web history first; only when there is no history does
                        // the default handling close the dialog.
                        scrollView?.canGoBack() == true -> {
                            orderWebView?.goBack()
                            return
                        }
                        else ->
                            super.onBackPressed()
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                AppResources.layout.dialog_fragment_order_web_view,
                container,
                false
        )
        // Gives this fragment to the layout's data-binding variable.
        binding?.setDialog(this)

        binding?.root?.let {
            Utils.setBottomPaddingAndOtherMargins(it)
        }

        // initLayout has to run before loadUrl, since loadUrl does nothing until orderWebView
        // exists.
        initLayout()

        loadUrl(arguments?.getString(WEB_VIEW_URL))

        // A transparent window with no dim leaves contentLayout's own color as the only shade
        // behind the page.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including back presses and closeLayer.
        listener?.onDismiss()
    }

    fun setOrderWebViewListener(listener: OrderWebViewListener) {
        this.listener = listener
    }

    private fun initLayout() {
        context?.let { context ->
            val newWebView = CustomWebView(context)
            orderWebView = newWebView

            // ConstraintSet connects views by id, so the new web view needs an id before it can be
            // constrained.
            newWebView.id = ViewCompat.generateViewId()
            newWebView.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            binding?.rootLayout?.let { c ->
                c.addView(newWebView)

                // clone reads the constraints after addView, the four connects pin the web view to
                // the parent's edges, and applyTo writes the result back to rootLayout.
                val constraintSet = ConstraintSet()
                constraintSet.run {
                    clone(c)
                    connect(newWebView.id, ConstraintSet.START, c.id, ConstraintSet.START, 0)
                    connect(newWebView.id, ConstraintSet.END, c.id, ConstraintSet.END, 0)
                    connect(newWebView.id, ConstraintSet.TOP, c.id, ConstraintSet.TOP, 0)
                    connect(newWebView.id, ConstraintSet.BOTTOM, c.id, ConstraintSet.BOTTOM, 0)
                    applyTo(c)
                }
            }

            // Title 설정
            newWebView.webViewInterface?.setPageTitleListener { title ->
                // 제목 갱신은 메인 스레드에서 실행
                Completable.complete()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            binding?.topView?.setTitle(title)
                        }
            }

            // WebViewClientListener 설정
            newWebView.setOnWebViewClientListener(object : WebViewClientListener {
                // Records whether the current load reported an error. It is reset at each page
                // start, so the visual-state callback hides the error view only after a clean
                // load.
                var isErrorPage = false
                override fun onPageStarted(url: String) {
                    isErrorPage = false

                    FirebaseABTestManager.getInstance().checkAndApplyWebViewABTest(context, url, newWebView)

                    when {
                        // Branches are checked in order and match against the web view's current
                        // url, so a URL containing both consentApply and itemOrderOption takes
                        // this fully transparent branch with no top view.
                        orderWebView?.url?.contains("/consentApply") == true -> {

                            showLoadingView(false)
                            binding?.topView?.visibility = View.GONE
                            newWebView.setBackgroundColor(Color.TRANSPARENT)
                            binding?.contentLayout?.setBackgroundColor(Color.TRANSPARENT)
                        }

                        // The option page keeps the loading view visible and shows the dimmed
                        // contentLayout through a transparent web view.
                        orderWebView?.url?.contains("/itemOrderOption") == true -> {
                            showLoadingView(true)
                            binding?.topView?.visibility = View.GONE
                            newWebView.setBackgroundColor(Color.TRANSPARENT)
                            binding?.contentLayout?.setBackgroundColor(ContextCompat.getColor(newWebView.context, AppResources.color.black_a40))
                        }

                        else -> {
                            // Any other page is shown white, with the top view and the dimmed
                            // background.
                            showLoadingView(false)
                            binding?.topView?.visibility = View.VISIBLE
                            newWebView.setBackgroundColor(Color.WHITE)
                            binding?.contentLayout?.setBackgroundColor(ContextCompat.getColor(newWebView.context, AppResources.color.black_a40))

                            orderWebView?.let { orderWebView ->
                                if (orderWebView.url?.contains("LAYER_ONECLICK") == true) {
                                    // Free height is the real display height minus the top and
                                    // bottom navigation heights, and the page gets 548dp. At
                                    // density 3 with 2400, 72 and 144 px, the result is 2184 −
                                    // 1644 = 540 px of top margin.
                                    val contentLayoutHeight = CommonUtil.getRealDisplayHeight(newWebView.context) - CommonUtil.getDisplayTopNavigatoinHeight(newWebView.context) - CommonUtil.getDisplayBottomNavigatoinHeight(newWebView.context)
                                    val webViewHeight = (548 * newWebView.resources.displayMetrics.density).toInt()
                                    setLayerOrderDialogTopMargin(contentLayoutHeight - webViewHeight, false)
                                }
                            }
                        }
                    }
                }

                override fun onPageFinished() {
                    if (orderWebView?.url?.contains("orderSheetDisplayType=LAYER_ONECLICK") == true) {
                        // A finished one-click sheet replaces the margin set at page start with
                        // 36dp, for example 108 px at density 3. This check needs the full
                        // orderSheetDisplayType=LAYER_ONECLICK pair, while onPageStarted matches
                        // LAYER_ONECLICK alone.
                        setLayerOrderDialogTopMargin((36 * newWebView.resources.displayMetrics.density).toInt(), false)
                    }

                    // 웹뷰 콘텐츠가 처음 화면에 보이는 시점에 에러 화면을 숨기기 위해 VisualState Callback 적용
                    orderWebView?.postVisualStateCallback(0, object : WebView.VisualStateCallback() {
                        override fun onComplete(requestId: Long) {
                            // Fires once the content has been drawn, so a page that reported an
                            // error during this load keeps its error view.
                            if (!isErrorPage) showErrorView(false)
                        }
                    })
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning false lets the WebView load every URL itself.
                    return false
                }

                override fun onError(msg: String) {
                    isErrorPage = true
                    showErrorView(true)
                    // Retry goes through loadUrl, so referer headers are applied again. Each error
                    // sets a new click listener, replacing the previous one.
                    binding?.includedTopBinding?.refreshLayoutButton?.setOnClickListener {
                        loadUrl(orderWebView?.url)
                    }
                }
            })

            // Stays transparent until the first onPageStarted chooses a background.
            newWebView.setBackgroundColor(Color.TRANSPARENT)
            newWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // 닫기 버튼 세팅
            binding?.topView?.setOnClickCloseListener(View.OnClickListener {
                closeLayer(it)
            })
        }
    }

    fun closeLayer(view: View?) {
        // Only one-click order sheets notify the close listener; the dialog is dismissed in every
        // case, which also triggers onDismiss.
        if (orderWebView?.url?.contains("orderSheetDisplayType=LAYER_ONECLICK") == true) {
            mOnCloseOrderButtonListener?.onCloseOrderButton(context)
        }

        dismiss()
    }

    /**
     * Null until onCreateView has run with a context attached.
     */
    fun getWebView() = orderWebView

    fun setOnCloseOrderButtonListener(onCloseOrderButtonListener: OnCloseOrderButtonListener) {
        this.mOnCloseOrderButtonListener = onCloseOrderButtonListener
    }

    /**
     * url 호출
     */
    fun loadUrl(url: String?) {
        // A null url is ignored. A non-empty app path from LiveLogUtil sends referer headers built
        // by StackWebViewManager; otherwise a plain load is made.
        if (url != null) {
            orderWebView?.let {
                val referer = LiveLogUtil.getAppPath(it.context)
                if (!TextUtils.isEmpty(referer)) {
                    it.loadUrl(
                            url,
                            StackWebViewManager.getRefererHeaders(it.context, referer)
                    )
                } else {
                    it.loadUrl(url)
                }
            }
        }
    }

    /**
     * Loading 화면 보이기/숨기기
     */
    fun showLoadingView(show: Boolean) {
        binding?.loadingView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Error 화면 보이기/숨기기
     */
    fun showErrorView(show: Boolean) {
        // The error view is the root of the included binding that also holds the retry button.
        binding?.includedTopBinding?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun isShownOrderViewStartOrEndPage(): Boolean {
        // With no URL or no path it returns false, so back falls through to history or closing.
        val uri = Uri.parse(orderWebView?.url ?: return false)
        val path = uri.path ?: return false
        return path.contains(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN) || path.contains(WebUrlConstants.WEB_URL_ORDER_END)
    }

    /**
     * With isAnimation, the margin moves from the current top margin to height over 100 ms.
     * Without it, the margin is set at once. Any exception is only logged under TAG.
     */
    override fun setLayerOrderDialogTopMargin(height: Int, isAnimation: Boolean) {
        try {
            if (isAnimation) {
                binding?.topView?.layoutParams?.let {
                    val lp = it as? ConstraintLayout.LayoutParams
                    val topMarginFormTop = lp?.topMargin
                    // When the params are not ConstraintLayout params, nothing is animated.
                    if (topMarginFormTop != null) {
                        val animation = ValueAnimator.ofInt(topMarginFormTop, height).apply {
                            duration = 100
                            addUpdateListener {
                                var value = it.animatedValue as Int
                                val params = binding?.topView?.layoutParams as? ConstraintLayout.LayoutParams
                                params?.setMargins(0, value, 0, 0)
                                // Setting layoutParams again requests a layout, so each animated
                                // margin value takes effect.
                                binding?.topView?.layoutParams = params
                            }
                        }
                        animation.start()
                    }
                }
            } else {
                val lp = binding?.topView?.layoutParams as? ConstraintLayout.LayoutParams
                lp?.setMargins(0, height, 0, 0)
                binding?.topView?.layoutParams = lp
            }
        } catch (e : Exception) {
            OShoppingLog.DEBUG_LOG(TAG, "setLayerOrderDialogTopMargin : " + e.message)
        }
    }

    /**
     * Told after the dialog has been dismissed by any path.
     */
    interface OrderWebViewListener {
        fun onDismiss()
    }

    /**
     * Called from closeLayer only for one-click order sheets, before dismissal.
     */
    interface OnCloseOrderButtonListener {
        fun onCloseOrderButton(context: Context?)
    }

}
