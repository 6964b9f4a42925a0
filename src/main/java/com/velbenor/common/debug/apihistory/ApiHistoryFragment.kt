/*
 * Shows a full-screen debug dialog that lists the network calls held by CjNetworkCaptureManager,
 * opening and closing with a circular reveal centred on the point given to newInstance. Calls run
 * in this order: newInstance stores the activity and the point, show() adds the dialog to that
 * activity's fragment manager, onCreateDialog and onCreateView build the dialog and the list, and
 * onActivityCreated stretches the window to full screen. Tapping a row opens a menu of six request
 * and response views: headers and cookies appear in alerts, JSON bodies in JsonEditorFragment, and
 * other bodies in a toast. dismiss only starts the exit animation, and the end of that animation
 * runs onDismiss and the real dismissal, with isClosing shared between the two.
 */
package com.velbenor.common.debug.apihistory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.common.debug.apihistory.adapter.ApiHistoryAdapter
import com.velbenor.common.debug.apihistory.collection.CjNetworkCaptureManager

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class ApiHistoryFragment : DialogFragment() {
    /**
     * Callback run once the exit animation ends, just before the real dismissal; it is only set by
     * the four-argument newInstance.
     */
    private var onDismiss: (() -> Unit)? = null

    private lateinit var rvApiHistory: RecyclerView
    private lateinit var apiHistoryAdapter: ApiHistoryAdapter

    /**
     * Host activity used for the fragment manager and for alerts; it is set by newInstance, and
     * onActivityCreated falls back to activity when it is still null.
     */
    private var fragmentActivity: FragmentActivity? = null

    // Circular reveal from the X/Y argument point together with a dim fade; on exit the fragment is dismissed at the end
    private fun getAnimator(enter: Boolean): Animator =
        if (enter) {
            AnimatorSet().apply {
                playTogether(
                    ViewAnimationUtils.createCircularReveal(
                        dialog?.window?.decorView,
                        arguments?.getInt("X") ?: 0,
                        arguments?.getInt("Y") ?: 0,
                        0F,
                        dialog?.window?.decorView?.height?.toFloat() ?: 10000f
                    ),
                    ValueAnimator.ofFloat(0F, 0.7f)
                        .apply {
                            // Dims the background from 0 to 0.7 in step with the reveal, so the
                            // backdrop darkens as the list grows out of the tap point.
                            addUpdateListener { dialog?.window?.setDimAmount(animatedValue as Float) }
                        }
                )
            }
        } else {
            AnimatorSet().apply {
                playTogether(
                    ViewAnimationUtils.createCircularReveal(
                        dialog?.window?.decorView,
                        arguments?.getInt("X") ?: 0,
                        arguments?.getInt("Y") ?: 0,
                        dialog?.window?.decorView?.height?.toFloat() ?: 10000f,
                        0F
                    ),
                    ValueAnimator.ofFloat(0.7f, 0f)
                        .apply {
                            addUpdateListener { dialog?.window?.setDimAmount(animatedValue as Float) }
                        }
                )

                // Only the exit set gets this listener, because dismissal must wait until the
                // shrinking reveal has finished.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onDismiss?.invoke()
                        // Calls the base dismiss directly, because the overridden dismiss would
                        // only start another exit animation; clearing isClosing afterwards lets a
                        // later dismiss run again.
                        super@ApiHistoryFragment.dismiss()
                        isClosing = false
                    }
                })
            }
        }


    private fun getViewerTitle(url: String?): String {
        url?.let {
            val path = Uri.parse(it).path ?: ""
            val startIndex = if (path.isNotEmpty()) {
                val hostStart = url.indexOf("://").let { schemeEnd -> if (schemeEnd >= 0) schemeEnd + 3 else 0 }
                url.indexOf(path, hostStart) + 1
            } else {
                0
            }
            return if (url.contains("?")) {
                val endIndex = url.indexOf("?")
                url.substring(startIndex, endIndex)
            } else {
                url.substring(startIndex, url.length)
            }
        }
        return ""
    }

    /**
     * Accepts only a top-level JSON object or array; bare strings, numbers, and any parse
     * exception count as not JSON.
     */
    private fun isValidJson(jsonStr: String?): Boolean {
        return try {
            val json = JSONTokener(jsonStr).nextValue()
            json is JSONObject || json is JSONArray
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Ignores NO_POSITION, which getChildAdapterPosition returns for a view with no adapter
     * position at that moment.
     */
    private fun onClickItem(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val item = apiHistoryAdapter.dataList[position]
        // The order of these labels fixes the indices 0 to 5 handled in the when below, so any
        // reordering must be matched there.
        val menus = arrayOf<CharSequence>(
            "Request Headers", "Request Cookies", "Request Body",
            "Response Headers", "Response Cookies", "Response Body"
        )

        val builder = AlertDialog.Builder(context as Activity)
        builder.setTitle("More Information")
        builder.setItems(menus) { dialog, pos ->
            when (pos) {
                0 -> {
                    var info = ""

                    // Each size field falls back to the no_info string when it is null or empty,
                    // so a header dialog always starts with these two lines.
                    info += if (TextUtils.isEmpty(item.requestData?.contentType)) {
                        String.format("ContentType : %s\n", builder.context.getString(R.string.no_info))
                    } else {
                        String.format("ContentType : %s\n", item.requestData?.contentType)
                    }

                    info += if (TextUtils.isEmpty(item.requestData?.contentLength)) {
                        String.format("ContentLength : %s\n", builder.context.getString(R.string.no_info))
                    } else {
                        String.format("ContentLength : %s\n", item.requestData?.contentLength)
                    }

                    info += item.requestData?.headers
                    showAlert("Request Headers", info)
                }

                1 -> {
                    var info = item.requestData?.cookies
                    showAlert("Request Cookies", info)
                }

                // An empty body shows only a no_info toast, a JSON body opens the viewer, and any
                // other body is shown raw in a short toast.
                2 -> {

                    var info: String?
                    if (TextUtils.isEmpty(item.requestData?.data)) {
                        Toast.makeText(
                            builder.context,
                            builder.context.getString(R.string.no_info),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (isValidJson(item.requestData.data)) {
                        info = item.requestData?.data
                        var title = getViewerTitle(item.requestData.url)
                        showJsonViewer(title, info)
                    } else {
                        info = item.requestData?.data
                        Toast.makeText(builder.context, info, Toast.LENGTH_SHORT).show()
                    }
                }

                3 -> {

                    var info = ""
                    info += if (TextUtils.isEmpty(item.responseData?.contentType)) {
                        String.format("ContentType : %s\n", builder.context.getString(R.string.no_info))
                    } else {
                        String.format("ContentType : %s\n", item.responseData?.contentType)
                    }


                    info += if (TextUtils.isEmpty(item.responseData?.contentLength)) {
                        String.format("ContentLength : %s\n", builder.context.getString(R.string.no_info))
                    } else {
                        String.format("ContentLength : %s\n", item.responseData?.contentLength)
                    }

                    info += item.responseData?.headers
                    showAlert("Response Headers", info)
                }

                4 -> {
                    var info = item.responseData?.cookies
                    showAlert("Response Cookies", info)
                }

                5 -> {
                    var info: String?
                    if (TextUtils.isEmpty(item.responseData?.data)) {
                        Toast.makeText(
                            builder.context,
                            builder.context.getString(R.string.no_info),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (isValidJson(item.responseData.data)) {
                        info = item.responseData?.data
                        // The viewer title for the response body also comes from the request URL.
                        var title = getViewerTitle(item.requestData.url)
                        showJsonViewer(title, info)
                    } else {
                        info = item.responseData?.data
                        Toast.makeText(builder.context, info, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }

        }
        builder.show()
    }

    /**
     * Null or empty text shows nothing, so a call with no cookies gives no feedback at all.
     */
    private fun showAlert(title: String, msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        val builder = AlertDialog.Builder(fragmentActivity ?: return)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(android.R.string.yes, null)
        builder.show()
    }

    /**
     * JsonEditorFragment is shown on the host activity's own fragment manager, so it opens on top
     * of this dialog.
     */
    private fun showJsonViewer(title: String, jsonData: String?) {
        if (jsonData.isNullOrEmpty()) {
            Toast.makeText(context, "Data is null", Toast.LENGTH_SHORT).show()
        } else {
            fragmentActivity?.let {
                JsonEditorFragment.newInstance(title, jsonData, it)
                    .show(it.supportFragmentManager)
            }
        }
    }

    /**
     * Set by dismiss and cleared at the end of the exit animation; it stops repeated back presses
     * or taps from starting overlapping exit animations.
     */
    private var isClosing = false

    override fun dismiss() {
        if (isClosing) return
        isClosing = true
        getAnimator(false).start()
    }

    fun initView(view: View) {
        // With reverseLayout set to true, position 0 is drawn at the bottom, so scrolling to the
        // last index puts the highest-index entry at the top of the screen.
        val layoutManager = LinearLayoutManager(context as Activity, LinearLayoutManager.VERTICAL, true)
        apiHistoryAdapter = ApiHistoryAdapter(CjNetworkCaptureManager.getInstance().getData())
        layoutManager.scrollToPosition(apiHistoryAdapter.itemCount - 1)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = apiHistoryAdapter
        rvApiHistory = recyclerView

        // Clicks come from touches on the RecyclerView, not from click listeners on each row, so
        // the adapter needs no callback.
        recyclerView.addOnItemTouchListener(RecyclerViewTouchListener(rvApiHistory, object :
            RecyclerViewTouchListener.OnClickListener {
            override fun onClick(position: Int) {
                onClickItem(position)
            }
        }))

        view.findViewById<TextView>(R.id.title).text = "Api History"
        view.findViewById<ImageView>(R.id.ivBack).run {
            setOnClickListener {
                dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.ivRefresh).run {
            setOnClickListener {
                it.animate().rotationBy(180f).start()
                // Passes whatever clearData returns straight to the adapter, so the list shows the
                // manager's contents after the clear, and the icon turns half a turn for each tap.
                apiHistoryAdapter.updateData(CjNetworkCaptureManager.getInstance().clearData())
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity set by newInstance is kept; this fallback covers an instance made without
        // it, for example after recreation.
        fragmentActivity = fragmentActivity ?: activity
        // Copies the current window attributes and then widens them to MATCH_PARENT with no
        // margins, so the reveal covers the whole screen.
        dialog?.window?.let { window ->
            WindowManager.LayoutParams().run {
                copyFrom(dialog?.window?.attributes)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                verticalMargin = 0f
                horizontalMargin = 0f
                window.attributes = this
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go through the animated dismiss, not through the plain dialog cancel.
        return object : Dialog(requireContext()) {
            override fun onBackPressed() = this@ApiHistoryFragment.dismiss()
        }.apply {
            // The enter animation starts on show, when the decor view is attached and has a height
            // to use as the reveal radius.
            setOnShowListener { getAnimator(true).start() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_debug_history, container, false).apply {
            initView(this)
        }
    }

    /**
     * Does nothing when no activity was given; the tag is the simple class name of the fragment
     * manager.
     */
    fun show() {
        fragmentActivity?.supportFragmentManager?.let {
            super.show(it, it.javaClass.simpleName)
        }
    }

    /**
     * Turns single taps on the list into adapter positions by using a GestureDetector to find the
     * child view under the touch point.
     */
    class RecyclerViewTouchListener(rv: RecyclerView, clickListener: OnClickListener) : RecyclerView.OnItemTouchListener {
        interface OnClickListener {
            fun onClick(position: Int)
        }

        private val gestureDetector: GestureDetector

        init {
            this.gestureDetector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val childView = rv.findChildViewUnder(e.x, e.y)
                    if (childView != null) {
                        clickListener.onClick(rv.getChildAdapterPosition(childView))
                    }
                    // Returning true makes the detector report the tap's up event as handled, so
                    // the RecyclerView intercepts that event after the click is sent.
                    return true
                }
            })
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Every event is fed to the detector, and the RecyclerView intercepts only the events
            // it reports as handled.
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    }

    companion object {

        @JvmStatic
        fun newInstance(activity: FragmentActivity, centerX: Int, centerY: Int, onDismiss: () -> Unit): ApiHistoryFragment {
            val fragment = ApiHistoryFragment()
            fragment.fragmentActivity = activity
            fragment.onDismiss = onDismiss
            val bundle = Bundle().apply {
                putInt("X", centerX)
                putInt("Y", centerY)
            }
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(activity: FragmentActivity, centerX: Int, centerY: Int): ApiHistoryFragment {
            val fragment = ApiHistoryFragment()
            fragment.fragmentActivity = activity
            val bundle = Bundle().apply {
                putInt("X", centerX)
                putInt("Y", centerY)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
