/*
 * Shows a debug dialog that lists captured network calls from CjNetworkCaptureManager and lets the
 * user search them, clear them and inspect each call's headers, cookies and bodies. The dialog
 * opens and closes with a circular reveal centred on the X and Y arguments, while the window dim
 * is animated in step. Tapping a row opens a menu of six actions. Each action routes to a text
 * alert, a toast or a JSON viewer dialog. Closing always goes through the animated dismiss(),
 * which calls the optional onDismiss callback and only then removes the fragment. The host
 * activity and the callback are kept in plain fields, so they must be set through newInstance
 * before show() is called.
 */
package com.ralnomex.ecomm.common.debug.apihistory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.AppResources
import com.ralnomex.ecomm.common.debug.apihistory.adapter.ApiHistoryAdapter
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class ApiHistoryFragment : DialogFragment() {

    private lateinit var rvApiHistory: RecyclerView
    private lateinit var apiHistoryAdapter: ApiHistoryAdapter
    private lateinit var etSearchBox: TextInputEditText
    private lateinit var flSearchBox: TextInputLayout
    private lateinit var ivSearch: ImageView

    private var rootView: View? = null
    /**
     * Set by newInstance, or from the host in onActivityCreated after a recreation. Inside this
     * class `activity` means this field, not the host that Fragment.getActivity() returns, so
     * show() does nothing unless it was set.
     */
    private var activity: FragmentActivity? = null
    /**
     * Runs when the closing animation ends, just before the dialog is removed. It is only set by
     * the four-argument newInstance and is not stored in the arguments bundle.
     */
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(AppResources.layout.fragment_history, container, false)
        rootView?.run {
            // Every view reference and listener is wired here. The lateinit fields are unset until
            // this has run.
            initView(this)
        }

        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go to this fragment's dismiss(), so the closing animation plays instead of
        // the dialog being cancelled at once.
        return object : Dialog(requireContext()) {
            override fun onBackPressed() {
                this@ApiHistoryFragment.dismiss()
            }
        }.also { dialog ->
            dialog.setOnShowListener {
                // The reveal starts on show, so the decor view is already attached and has a
                // height to use as the radius.
                getAnimator(true).start()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This keeps a FragmentActivity passed to newInstance and falls back to the host only when
        // the field is null.
        activity = activity ?: requireActivity()
        dialog?.window?.run {
            // copyFrom keeps the dialog's other window attributes. Only the size and margins are
            // changed, so the dialog fills the screen.
            val params = WindowManager.LayoutParams().apply {
                copyFrom(dialog?.window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                verticalMargin = 0f
                horizontalMargin = 0f
            }

            attributes = params
        }
    }

    fun initView(view: View) {
        // reverseLayout is true, so index 0 sits at the bottom and the last index at the top. For
        // example, with 10 items, position 9 is drawn first at the top.
        val layoutManager = LinearLayoutManager(context as Activity, LinearLayoutManager.VERTICAL, true)

        val data = CjNetworkCaptureManager.instance.data

        apiHistoryAdapter = ApiHistoryAdapter(data)
        // Scrolling to the last index shows the top of the reversed list on first display.
        layoutManager.scrollToPosition(apiHistoryAdapter.itemCount - 1)

        rvApiHistory = view.findViewById<RecyclerView>(AppResources.id.recycler_view).apply {
            this.layoutManager = layoutManager
            adapter = apiHistoryAdapter
        }

        // Taps are found with a gesture detector rather than with click listeners on each item.
        // The position can be NO_POSITION, which onClickItem ignores.
        rvApiHistory.addOnItemTouchListener(RecyclerViewTouchListener(rvApiHistory, object : RecyclerViewTouchListener.OnClickListener {
            override fun onClick(position: Int) {
                onClickItem(position)
            }
        }))

        view.findViewById<TextView>(AppResources.id.tvTitle).run {
            text = "Api History"
        }

        view.findViewById<ImageView>(AppResources.id.ivBack).run {
            setOnClickListener {
                dismiss()
            }
        }

        view.findViewById<ImageView>(AppResources.id.ivRefresh).run {
            setOnClickListener {
                animate()
                    .rotationBy(180f)
                    .start()
                // The adapter's list is replaced with whatever clearData returns. The refresh icon
                // turns half a turn each time.
                val reversedList = CjNetworkCaptureManager.instance.clearData()
                apiHistoryAdapter.updateData(reversedList)
            }
        }

        flSearchBox = view.findViewById(AppResources.id.flSearchBox)
        flSearchBox.visibility = View.GONE
        etSearchBox = view.findViewById(AppResources.id.etSearchBox)
        // A non-empty query is acted on only for the search IME action. Other actions return false
        // and keep their default handling. Empty text shows a toast and consumes any action.
        etSearchBox.setOnEditorActionListener { v, actionId, _ ->
            var used = false
            if (v.text.toString().isNotEmpty()) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearchBox)
                    val filterData = CjNetworkCaptureManager.instance.searchData(v.text.toString())
                    apiHistoryAdapter.updateData(filterData)
                    used = true
                }
            } else {
                Toast.makeText(context, "검색어를 입력하세요", Toast.LENGTH_SHORT).show()
                used = true
            }

            return@setOnEditorActionListener used
        }
        ivSearch = view.findViewById(AppResources.id.ivSearch)
        view.findViewById<ImageView>(AppResources.id.ivSearch).run {
            setOnClickListener {
                // The selected state of the icon is the only record of whether search mode is
                // open.
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    etSearchBox.setText("")
                    flSearchBox.isHelperTextEnabled = false
                    flSearchBox.visibility = View.VISIBLE
                    flSearchBox.requestFocus()
                    // Showing the keyboard is posted to the next animation frame, after the box
                    // has become visible and taken focus.
                    flSearchBox.postOnAnimation {
                        showKeyboard(etSearchBox)
                    }
                } else {
                    flSearchBox.isHelperTextEnabled = false
                    flSearchBox.visibility = View.GONE
                    flSearchBox.postOnAnimation {
                        hideKeyboard(etSearchBox)
                    }
                    // Leaving search mode restores the full captured list and scrolls it back to
                    // the top.
                    apiHistoryAdapter.updateData(CjNetworkCaptureManager.instance.data)
                    scrollTopItem()
                }
            }
        }
    }

    fun show() {
        // This uses the field set by newInstance. When it is null the call does nothing. The tag
        // is the simple class name of the FragmentManager.
        activity?.run {
            val fragmentManager: FragmentManager = supportFragmentManager
            fragmentManager.let {
                super.show(it, it.javaClass.simpleName)
            }
        }
    }

    private fun onClickItem(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // The position comes from the adapter, so it indexes the adapter's current list, which can
        // be the filtered search result.
        val apiHistoryItem = apiHistoryAdapter.dataList[position]
        val actions = arrayOf<CharSequence>(
            "Request Headers",
            "Request Cookies",
            "Request Body",
            "Response Headers",
            "Response Cookies",
            "Response Body"
        )
        val builder = AlertDialog.Builder(context as Activity)
        builder.setTitle("More Information").setItems(actions) { _, which ->
            when (which) {
                0 -> {
                    // The text is built as two labelled lines plus the raw headers. For example,
                    // type "application/json" with an empty length gives "ContentType :
                    // application/json\nContentLength : " followed by the no_info string and then
                    // the headers.
                    var contentType: String?
                    var contentLength: String?

                    val requestData = apiHistoryItem.requestData

                    if (TextUtils.isEmpty(requestData?.contentType)) {
                        contentType = String.format("ContentType : %s\n", builder.context.getString(AppResources.string.no_info))
                    } else {
                        contentType = String.format("ContentType : %s\n", requestData?.contentType)
                    }

                    if (TextUtils.isEmpty(requestData?.contentLength)) {
                        contentLength = String.format("ContentLength : %s\n", builder.context.getString(AppResources.string.no_info))
                    } else {
                        contentLength = String.format("ContentLength : %s\n", requestData?.contentLength)
                    }

                    var headers = ""
                    headers += contentType
                    headers += contentLength
                    headers += requestData?.headers

                    val headersInfo = headers

                    showAlert("Request Headers", headersInfo)
                }

                1 -> showAlert("Request Cookies", apiHistoryItem.requestData?.cookies)
                2 -> {
                    if (TextUtils.isEmpty(apiHistoryItem.requestData?.data)) {
                        Toast.makeText(builder.context, builder.context.getString(AppResources.string.no_info), Toast.LENGTH_SHORT).show()
                    } else {
                        // Only a body that parses as a JSON object or array opens the viewer. Any
                        // other text is shown in a toast.
                        if (isValidJson(apiHistoryItem.requestData!!.data)) {
                            showJsonViewer(getViewerTitle(apiHistoryItem.requestData!!.url), apiHistoryItem.requestData?.data)
                        } else {
                            Toast.makeText(builder.context, apiHistoryItem.requestData?.data, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                3 -> {
                    var contentType: String?
                    var contentLength: String?

                    val responseData = apiHistoryItem.responseData

                    if (TextUtils.isEmpty(responseData?.contentType)) {
                        contentType = String.format("ContentType : %s\n", builder.context.getString(AppResources.string.no_info))
                    } else {
                        contentType = String.format("ContentType : %s\n", responseData?.contentType)
                    }

                    if (TextUtils.isEmpty(responseData?.contentLength)) {
                        contentLength = String.format("ContentLength : %s\n", builder.context.getString(AppResources.string.no_info))
                    } else {
                        contentLength = String.format("ContentLength : %s\n", responseData?.contentLength)
                    }

                    var headers = ""
                    headers += contentType
                    headers += contentLength
                    headers += responseData?.headers

                    val headersInfo = headers

                    showAlert("Response Headers", headersInfo)
                }

                4 -> {
                    if (apiHistoryItem.responseData!!.cookies != null) {
                        showAlert("Response Cookies", apiHistoryItem.responseData!!.cookies)
                    } else {
                        Toast.makeText(builder.context, "Cookies is null", Toast.LENGTH_SHORT).show()
                    }
                }

                5 -> {
                    if (TextUtils.isEmpty(apiHistoryItem.responseData?.data)) {
                        Toast.makeText(builder.context, builder.context.getString(AppResources.string.no_info), Toast.LENGTH_SHORT).show()
                    } else {
                        if (isValidJson(apiHistoryItem.responseData!!.data)) {
                            // The viewer title is taken from the request URL here too, since a
                            // response has no URL of its own.
                            showJsonViewer(getViewerTitle(apiHistoryItem.requestData!!.url), apiHistoryItem.responseData?.data)
                        } else {
                            Toast.makeText(builder.context, apiHistoryItem.responseData?.data, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        builder.show()
    }

    private fun getViewerTitle(url: String?) = url?.run {
        val uri = Uri.parse(url)
        val path = uri.path ?: ""
        val hostStart = url.indexOf("://").let { if (it >= 0) it + 3 else 0 }
        // The search starts after "://" so that a path text that also appears in the host part is
        // not matched.
        val i = if (path.isNotEmpty()) url.indexOf(path, startIndex = hostStart, ignoreCase = false) + 1 else 0
        val j = if (contains("?")) url.indexOfFirst { it == '?' } else length
        url.substring(i, j)
    } ?: ""

    private fun scrollTopItem() {
        val delayInMs: Long = 0
        val timeToDelay = Handler(Looper.getMainLooper())
        // Posting, even with zero delay, defers the scroll until the current click handler has
        // returned.
        timeToDelay.postDelayed({
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            // Because the layout is reversed, the last index is the top row. An empty list targets
            // 0.
            val position = if (apiHistoryAdapter.itemCount > 0) apiHistoryAdapter.itemCount - 1 else 0
            smoothScroller.targetPosition = position
            rvApiHistory.layoutManager?.startSmoothScroll(smoothScroller)
        }, delayInMs)
    }

    private fun showAlert(title: String, msg: String?) {
        // Empty or null text shows nothing at all, with no toast.
        if (TextUtils.isEmpty(msg)) {
            return
        }

        // The builder needs the activity field. If it is unset the alert is silently skipped.
        val builder = AlertDialog.Builder(activity ?: return)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(android.R.string.yes, null)

        builder.show()
    }

    private fun showJsonViewer(title: String, jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            Toast.makeText(context, "Data is null", Toast.LENGTH_SHORT).show()
            return
        }

        activity?.let {
            // The viewer is added to the activity's own fragment manager, not to this fragment's
            // child manager.
            JsonEditorFragment.newInstance(title, jsonData, it).show(it.supportFragmentManager)
        }
    }

    private fun isValidJson(jsonStr: String?): Boolean {
        return try {
            // nextValue parses only the first value. A bare string, number or boolean returns
            // false, and a parse exception also gives false.
            val jsonObject = JSONTokener(jsonStr).nextValue()
            jsonObject is JSONObject || jsonObject is JSONArray
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This guards against repeat closes, such as a back press during the animation, so that a
     * second reverse animation does not start.
     */
    private var isClosing = false

    /**
     * The dialog is not removed here. dismissSuper runs when the closing animation ends.
     */
    override fun dismiss() {
        if (isClosing) return
        isClosing = true
        getAnimator(false).start()
    }

    private fun dismissSuper() {
        // This reaches DialogFragment.dismiss(), bypassing the animated override.
        super.dismiss()
    }

    /**
     * The two branches are mirror images. Showing grows the reveal radius from 0 to the decor
     * view's height and raises the dim from 0 to 0.7. Closing reverses both and adds the end
     * listener.
     */
    private fun getAnimator(show: Boolean): Animator {
        var view: View? = null
        var startX = 0
        var startY = 0
        var finalRadius = 10000
        var create: Animator? = null

        if (show) {
            create = AnimatorSet().apply {
                val valueAnimator = ValueAnimator.ofFloat(0f, 0.7f)

                view = dialog?.window?.decorView
                // The centre comes from the arguments bundle, so it survives recreation. A missing
                // key gives 0, which is the top-left corner.
                startX = arguments?.getInt("X", 0) ?: 0
                startY = arguments?.getInt("Y", 0) ?: 0
                // The height is used as the radius. It falls back to 10000 when there is no dialog
                // window.
                finalRadius = dialog?.window?.decorView?.height ?: 10000

                val circularRevealAnimator = ViewAnimationUtils.createCircularReveal(view, startX, startY, 0f, finalRadius.toFloat())
                valueAnimator.addUpdateListener { animation ->
                    dialog?.window?.setDimAmount(animation.animatedValue as Float)
                }

                playTogether(circularRevealAnimator, valueAnimator)
            }
        } else {
            create = AnimatorSet().apply {
                val valueAnimator = ValueAnimator.ofFloat(0.7f, 0f)

                view = dialog?.window?.decorView
                startX = arguments?.getInt("X", 0) ?: 0
                startY = arguments?.getInt("Y", 0) ?: 0
                finalRadius = dialog?.window?.decorView?.height ?: 10000

                val circularRevealAnimator = ViewAnimationUtils.createCircularReveal(view, startX, startY, finalRadius.toFloat(), 0f)
                valueAnimator.addUpdateListener { animation ->
                    dialog?.window?.setDimAmount(animation.animatedValue as Float)
                }

                playTogether(circularRevealAnimator, valueAnimator)

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The callback runs before the fragment is removed. isClosing is cleared
                        // last, so a later show can be dismissed again.
                        onDismiss?.invoke()
                        dismissSuper()
                        isClosing = false
                    }
                })
            }
        }
        return create
    }

    private fun showKeyboard(view: EditText) {
        // Both keyboard helpers use requireContext(), so they must only run while the fragment is
        // attached.
        val mInputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.showSoftInput(view, 0)
    }

    private fun hideKeyboard(view: EditText) {
        val mInputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The listener turns single taps into adapter positions. It holds no state other than the
     * detector.
     */
    class RecyclerViewTouchListener(rv: RecyclerView, clickListener: OnClickListener?) : RecyclerView.OnItemTouchListener {
        interface OnClickListener {
            fun onClick(position: Int)
        }

        private val gestureDetector: GestureDetector

        init {
            gestureDetector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
                // findChildViewUnder returns null for taps on empty space between or below rows,
                // and those taps are dropped.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val childView = rv.findChildViewUnder(e.x, e.y)
                    if (childView != null && clickListener != null) {
                        clickListener.onClick(rv.getChildAdapterPosition(childView))
                    }
                    return true
                }
            })
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The up event of a tap gives true, so the RecyclerView intercepts it and the item's
            // child views do not receive it.
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity, centerX: Int, centerY: Int, onDismiss: () -> Unit): ApiHistoryFragment = ApiHistoryFragment().also {
            it.activity = activity
            it.onDismiss = onDismiss

            val bundle = Bundle()
            bundle.putInt("X", centerX)
            bundle.putInt("Y", centerY)

            it.arguments = bundle
        }

        @JvmStatic
        fun newInstance(activity: FragmentActivity, centerX: Int, centerY: Int): ApiHistoryFragment = ApiHistoryFragment().also {
            it.activity = activity
            val bundle = Bundle()
            bundle.putInt("X", centerX)
            bundle.putInt("Y", centerY)

            it.arguments = bundle
        }
    }
}
