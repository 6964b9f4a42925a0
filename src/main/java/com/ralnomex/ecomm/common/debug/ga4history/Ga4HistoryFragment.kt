/*
 * Shows the recorded GA4 events in a full-screen debug dialog that opens and closes with a
 * circular reveal around the point stored under X and Y. The list comes straight from the shared
 * Ga4HistoryManager list. Tapping a row merges that event's params and user properties into JSON
 * and opens it in JsonEditorFragment. Every close path goes through the overridden dismiss, which
 * plays the exit animation first and only then calls onDismiss and the real dismiss. Create the
 * dialog with newInstance and open it with show.
 */
package com.ralnomex.ecomm.common.debug.ga4history

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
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
import com.ralnomex.ecomm.common.R
import com.ralnomex.ecomm.common.debug.apihistory.JsonEditorFragment
import org.json.JSONObject

class Ga4HistoryFragment : DialogFragment() {
    private var rootView: View? = null

    private lateinit var rvImageHistory: RecyclerView

    private lateinit var ga4HistoryAdapter: Ga4HistoryAdapter

    private var activity: FragmentActivity? = null
    /**
     * Like activity, this is held only in a field and not in arguments, so after recreation it is
     * null and closing calls no callback.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * The circle's radius runs between 0 and the decor view height, or 10000 px if the height is
     * unknown, while the window dim runs between 0 and 0.7 at the same time. On enter the circle
     * grows from 0 to the height as the dim rises from 0 to 0.7; on exit both run in reverse.
     */
    private fun getAnimator(enter: Boolean): Animator {
        val animator: AnimatorSet
        if (enter) {
            animator = AnimatorSet()
            val anim = ViewAnimationUtils.createCircularReveal(dialog?.window?.decorView,
                    arguments?.getInt("X", 0) ?: 0,
                    arguments?.getInt("Y", 0) ?: 0,
                    0f,
                    dialog?.window?.decorView?.height?.toFloat() ?: 10000f)
            val bgAnimator = ValueAnimator.ofFloat(0.0f, 0.7f)
            bgAnimator.addUpdateListener { dialog?.window?.setDimAmount(it.animatedValue as Float)}
            animator.playTogether(anim, bgAnimator)
        }
        else {
            animator = AnimatorSet()
            val anim = ViewAnimationUtils.createCircularReveal(dialog?.window?.decorView,
                    arguments?.getInt("X", 0) ?: 0,
                    arguments?.getInt("Y", 0) ?: 0,
                    dialog?.window?.decorView?.height?.toFloat() ?: 10000f,
                    0f)
            val bgAnimator = ValueAnimator.ofFloat(0.7f, 0.0f)
            bgAnimator.addUpdateListener { dialog?.window?.setDimAmount(it.animatedValue as Float) }
            animator.playTogether(anim, bgAnimator)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDismiss?.invoke()
                    // This calls DialogFragment.dismiss directly; isClosing is still true here, so
                    // this class's dismiss would return early and the dialog would never be
                    // removed.
                    super@Ga4HistoryFragment.dismiss()
                    // Resetting the flag after the real dismiss lets a later dismiss on the same
                    // instance animate again.
                    isClosing = false
                }
            })
        }
        return animator
    }

    private fun onClickItem(position: Int) {
        // The position comes from RecyclerViewTouchListener as an adapter position into this same
        // list.
        val data = ga4HistoryAdapter.dataList[position]
        val params = LinkedHashMap<String, Any?>()
        // Params go in first and user properties second, so a key present in both takes the
        // user-property value; LinkedHashMap keeps insertion order in the JSON.
        params.putAll(data.params)
        params.putAll(data.userProperty)
        showJsonViewer("${data.eventName} (${data.eventName})", JSONObject(params).toString())
    }

    private fun showJsonViewer(title: String, jsonData: String?) {
        if (jsonData.isNullOrEmpty()) {
            Toast.makeText(context, "Data is null", Toast.LENGTH_SHORT).show()
            return
        }
        // activity is set through newInstance, or from the host in onActivityCreated after the
        // fragment is recreated. When it is null, nothing opens.
        activity?.let {
            JsonEditorFragment
                    .newInstance(title, jsonData, it)
                    .show(it.supportFragmentManager)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps an activity passed to newInstance, and otherwise falls back to the host.
        activity = activity ?: requireActivity()
        dialog?.window?.let { window ->
            window.attributes = WindowManager.LayoutParams().apply {
                // Copies the current attributes and overrides only size and margins, so the dialog
                // fills the screen the reveal animation covers.
                copyFrom(dialog?.window?.attributes)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                verticalMargin = 0F
                horizontalMargin = 0F
            }
        }
    }

    /**
     * Back press goes to the overridden dismiss so it also plays the exit animation. The enter
     * animation starts on show, once the decor view has a height to use as its radius.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = object : Dialog(requireContext()) {
        override fun onBackPressed() {
            this@Ga4HistoryFragment.dismiss()
        }
    }.apply {
        setOnShowListener {
            getAnimator(true).start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_debug, container, false)
        rootView?.run {
            initView(this)
        }
        return rootView
    }

    fun initView(view: View) {
        val activity = context as Activity
        // reverseLayout is true, so the last-added entry sits at the top, and scrolling to
        // itemCount - 1 opens the list on that newest entry.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)

        // The manager returns its shared list itself, the same one add appends to.
        val list = Ga4HistoryManager.getInstance().data
        ga4HistoryAdapter = Ga4HistoryAdapter(list)
        layoutManager.scrollToPosition(ga4HistoryAdapter.itemCount - 1)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.layoutManager = layoutManager
            adapter = ga4HistoryAdapter
            rvImageHistory = this
            addOnItemTouchListener(RecyclerViewTouchListener(rvImageHistory, object : RecyclerViewTouchListener.OnClickListener {
                override fun onClick(position: Int) {
                    onClickItem(position)
                }
            }))
        }
        view.findViewById<TextView>(R.id.title).text = "GA4 History"
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismiss() }
        // Clears the shared history for every reader, then hands the adapter that same, now empty,
        // list.
        view.findViewById<ImageView>(R.id.ivRefresh).setOnClickListener {
            it.animate().rotationBy(180f).start()
            Ga4HistoryManager.getInstance().release()
            ga4HistoryAdapter.updateData(Ga4HistoryManager.getInstance().data)
        }
    }

    /**
     * Turns a single tap on a row into that row's adapter position and passes it to clickListener.
     */
    protected class RecyclerViewTouchListener(rv: RecyclerView, clickListener: OnClickListener?) : RecyclerView.OnItemTouchListener {
        private val gestureDetector: GestureDetector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val view = rv.findChildViewUnder(e.x, e.y)
                if (view != null && clickListener != null)
                    clickListener.onClick(rv.getChildAdapterPosition(view))
                // Returning true makes onInterceptTouchEvent claim the tap's up event, so the
                // row's own views do not also handle it.
                return true
            }
        })

        interface OnClickListener {
            fun onClick(position: Int)
        }

        /**
         * Only single tap ups return true from the detector; scrolls and other gestures return
         * false and reach the RecyclerView as usual.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = gestureDetector.onTouchEvent(e)

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private var isClosing = false

    /**
     * Stops a second exit animation from starting when back and the back icon are both pressed
     * while the first one is still running.
     */
    override fun dismiss() {
        if (isClosing) return
        isClosing = true
        getAnimator(false).start()
    }

    fun show() {
        // Does nothing when no activity is set; the tag is the fragment manager's class name.
        val fragmentManager = activity?.supportFragmentManager?: return
        super.show(fragmentManager, fragmentManager.javaClass.simpleName)
    }

    companion object {
        /**
         * Only the reveal center goes into arguments; the activity and the callback live in
         * fields.
         */
        fun newInstance(
            activity: FragmentActivity,
            centerX: Int, centerY: Int,
            onDismiss: (() -> Unit)
            ): Ga4HistoryFragment {
            val fragment = Ga4HistoryFragment()
            fragment.activity = activity
            fragment.onDismiss = onDismiss
            val bundle = Bundle()
            bundle.putInt("X", centerX)
            bundle.putInt("Y", centerY)
            fragment.arguments = bundle
            return fragment
        }
    }
}
