/*
 * Shows an order web page in a dialog fragment. onCreateView inflates the bound layout, initLayout
 * builds a CustomWebView inside its container, and the URL from the arguments is then loaded. Page
 * events drive the header: its title follows the page title, and it is hidden on item order option
 * pages. Back presses walk the web history except on the order start and end pages. Each dismissal
 * is reported to the optional OrderWebViewListener.
 */
package com.velbenor.cjmall.common.dialog

import android.app.Dialog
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
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.velbenor.R
import com.velbenor.cjmall.common.manager.StackWebViewManager
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.view.webview.CustomWebView
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener
import com.velbenor.cjmall.module.view.CommonWebLayerTopView

import app.databinding.DialogFragmentOrderWebViewBinding

import rx.android.schedulers.AndroidSchedulers

import rx.Completable

class OrderWebViewDialog : DialogFragment() {

    /**
     * Set in initLayout during onCreateView. It stays null before that, or when no context is
     * available, and then loadUrl does nothing.
     */
    private var orderWebView: CustomWebView? = null
    private var binding: DialogFragmentOrderWebViewBinding? = null
    private var listener: OrderWebViewListener? = null

    companion object {

        val TAG: String = OrderWebViewDialog::class.java.simpleName

        const val WEB_VIEW_URL = "url"

        fun newInstance(url: String?): OrderWebViewDialog {

            val dialog = OrderWebViewDialog()

            val arguments = Bundle()
            arguments.putString(WEB_VIEW_URL, url)

            dialog.arguments = arguments

            return dialog

        }
    }

    interface OrderWebViewListener {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.OrderWebViewDialog)
    }

    /**
     * True only when the current URL's path starts with the order-from-main or order-end constant.
     * A missing web view, URL or path gives false.
     */
    private fun isShownOrderViewStartOrEndPage() : Boolean {
        val orderWebViewCurrentUri = orderWebView?.url?.let { Uri.parse(it) } ?: return false
        val orderWebViewCurrentPath = orderWebViewCurrentUri.path ?: return false

        return orderWebViewCurrentPath.startsWith(WebUrlConstants.WEB_URL_ORDER_FROM_MAIN) || orderWebViewCurrentPath.startsWith(WebUrlConstants.WEB_URL_ORDER_END)
    }

    /**
     * On the start or end order pages the back press is swallowed, so the dialog stays open.
     * Otherwise the web view goes back while it has history, and only then does the default back
     * close the dialog. Without an activity, the plain default dialog is returned with none of
     * this handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        if (activity != null) {
            return object : Dialog(activity, theme) {
                override fun onBackPressed() {
                    if (isShownOrderViewStartOrEndPage()) {
                        return
                    }

                    if (orderWebView?.canGoBack() == true) {
                        orderWebView?.goBack()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.dialog_fragment_order_web_view,
                        container,
                        false)

        binding?.dialog = this

        initLayout()

        // This must follow initLayout, since loadUrl drops the call while orderWebView is still
        // null.
        loadUrl(arguments?.getString(WEB_VIEW_URL))

        val dialog = dialog

        // The window is made transparent and undimmed, so areas the page leaves transparent show
        // what is behind the dialog.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return binding?.root
    }

    private fun initLayout() {

        context?.let { context ->

            val webView = CustomWebView(context).apply {
                // A generated id is required because ConstraintSet.connect refers to views by id.
                id = ViewCompat.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            }

            orderWebView = webView

            binding?.container?.let { layout ->
                layout.addView(webView)

                // Clones the container's current constraints, then pins all four web view edges to
                // the container with zero margin.
                val constraintSet = ConstraintSet()
                constraintSet.clone(layout)
                constraintSet.connect(webView.id, ConstraintSet.START, layout.id, ConstraintSet.START, 0)
                constraintSet.connect(webView.id, ConstraintSet.END, layout.id, ConstraintSet.END, 0)
                constraintSet.connect(webView.id, ConstraintSet.TOP, layout.id, ConstraintSet.TOP, 0)
                constraintSet.connect(webView.id, ConstraintSet.BOTTOM, layout.id, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(layout)
            }

            webView.webViewInterface?.setPageTitleListener { title ->
                Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding?.webHeader?.setTitle(title)
                }
            }

            webView.setOnWebViewClientListener(object: WebViewClientListener {

                override fun onPageStarted(url: String) {
                    // Checks the web view's current url rather than the url argument. Item order
                    // option pages get no header and a transparent background; all other pages get
                    // a visible header and a white background.
                    if (orderWebView?.url?.contains("/itemOrderOption") == true) {
                        binding?.webHeader?.visibility = View.GONE
                        webView.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        binding?.webHeader?.visibility = View.VISIBLE
                        webView.setBackgroundColor(Color.WHITE)
                    }
                }

                override fun onPageFinished() {}

                override fun onError(message: String) {}

                override fun shouldOverrideUrlLoading(webView: WebView, url: String) = false

            })

            // The background stays transparent until the first onPageStarted chooses white or
            // transparent.
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            binding?.webHeader?.setOnClickCloseListener(View.OnClickListener {
                closeLayer(it)
            })
        }
    }

    fun closeLayer(view: View?) {
        dismiss()
    }

    fun getWebView(): CustomWebView? {
        return orderWebView
    }

    fun loadUrl(url: String?) {
        if (url == null) {
            return
        }

        val webView = orderWebView
        if (webView != null) {
            // If the app path value is non-empty, the page is requested with referer headers built
            // from it; otherwise a plain load is used.
            val trackerParam = LiveLogUtil.getAppPath(webView.context)
            if (!TextUtils.isEmpty(trackerParam)) {
                webView.loadUrl(url, StackWebViewManager.getRefererHeaders(webView.context, trackerParam))
            } else {
                webView.loadUrl(url)
            }
        }
    }

    fun setOrderWebViewListener(listener : OrderWebViewListener) {
        this.listener = listener
    }

    /**
     * Runs after the base handling for every dismissal, including closeLayer and the default back
     * press.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        listener?.onDismiss()
    }

}
