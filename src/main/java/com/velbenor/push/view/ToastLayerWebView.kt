/*
 * A WebView subclass that clips its drawing to rounded top corners over a fixed background colour
 * and tracks whether a page is loading. Every constructor runs initOptions, which turns on a
 * hardware layer and installs the private client. That client clears the loading flag when a page
 * starts, then flushes cookies, notifies the single registered listener and sets the flag when it
 * finishes. Detaching from the window calls the base class clear.
 */
package com.velbenor.push.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.view.webview.component.WebViewClientListener

class ToastLayerWebView : BaseWebView {

    companion object {
        /**
         * Corner radius in dp, converted to pixels on every draw.
         */
        private const val RADIUS_DP = 14
        const val DATA_KEY_TYPE = "type"
        const val TYPE_VALUE_SETTING = "setting"
        const val DATA_KEY_VIEW = "view"
        const val VIEW_VALUE_MESSAGE = "message"
        const val DATA_KEY_ACTION = "action"
        const val ACTION_VALUE_POSITIVE = "positive"
        const val ACTION_VALUE_NEGATIVE = "negative"
        const val TOAST_LAYER_PUSH_AGREEMENT = "pushAgreement"
    }

    /**
     * Starts true, so before any page starts the view reports loading as finished.
     */
    private var isFinishLoading = true
    private var clientListener: WebViewClientListener? = null

    constructor(context: Context) : super(context) {
        initOptions()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initOptions()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initOptions()
    }

    /**
     * Runs after the property initializers, so client is already assigned when it is installed
     * here.
     */
    private fun initOptions() {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        super.setWebViewClient(client)
    }

    override fun isFinishLoading() = isFinishLoading

    // 화면에서 보이지 않을시 TakeCare.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        super.clear()
    }

    // 위쪽 모서리들만 둥글게 라운딩처리.
    override fun onDraw(canvas: Canvas) {
        // Only the first four radii, the x and y of the top-left and top-right corners, are
        // non-zero, so the bottom corners stay square. The background is filled inside the clip
        // before the page content draws.
        val path = Path()
        val rectF = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        // For example, 14 dp becomes 28 px at density 2.
        val radius = ConvertUtil.dpToPixel(context, RADIUS_DP).toFloat()
        path.addRoundRect(rectF, floatArrayOf(radius, radius,
                radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
        canvas.clipPath(path)
        canvas.drawColor(ContextCompat.getColor(context, AppResources.color.color2_1))

        super.onDraw(canvas)
    }

    override fun setOnWebViewClientListener(clientListener: WebViewClientListener) {
        this.clientListener = clientListener
    }

    private val client = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // 로딩이 종료되었을때에 ui thread 에서 쿠키를 동기화 시킴.
            CookieManager.getInstance().flush()
            // The flag is set after the listener call, so a listener that checks isFinishLoading
            // here still sees loading in progress.
            clientListener?.onPageFinished()
            isFinishLoading = true

            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A null URL reaches the listener as an empty string; the flag is cleared only after
            // the listener runs.
            clientListener?.onPageStarted(url.orEmpty())
            isFinishLoading = false
        }

    }

}
