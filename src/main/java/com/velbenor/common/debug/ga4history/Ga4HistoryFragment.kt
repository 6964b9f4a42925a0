/*
 * Shows a full-screen debug dialog that lists recorded GA4 events from Ga4HistoryManager, opening
 * and closing with a circular reveal centered on the X/Y passed to newInstance while the window
 * dim is animated in step. Tapping a row merges that event's params and user properties into one
 * JSON object and opens it in JsonEditorFragment. Refresh clears the manager's history and hands
 * the emptied list back to the adapter. Every dismiss goes through the closing animation, and only
 * its end listener runs onDismiss and the real DialogFragment dismissal.
 */
package com.velbenor.common.debug.ga4history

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

import com.velbenor.R
import com.velbenor.common.debug.apihistory.JsonEditorFragment

import org.json.JSONObject

class Ga4HistoryFragment : DialogFragment() {

    companion object {
        /**
         * Only the reveal center goes into the arguments Bundle; the activity and the onDismiss
         * callback are held in plain fields on the instance.
         */
        fun newInstance(activity: FragmentActivity, centerX: Int, centerY: Int, onDismiss: () -> Unit): Ga4HistoryFragment {
            val dlg = Ga4HistoryFragment()
            dlg.activity = activity
            dlg.onDismiss = onDismiss
            val args = Bundle()
            args.putInt("X", centerX)
            args.putInt("Y", centerY)
            dlg.arguments = args
            return dlg
        }
    }

    private lateinit var rvImageHistory : RecyclerView
    private var activity : FragmentActivity? = null
    private lateinit var ga4HistoryAdapter : Ga4HistoryAdapter
    private var onDismiss : (() -> (Unit))? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is sent to this fragment's dismiss override, so it plays the closing
        // animation instead of closing the dialog at once.
        val dialog = object : Dialog(requireContext()) {
            override fun onBackPressed() {
                this@Ga4HistoryFragment.dismiss()
            }
        }
        // The reveal is started on show, once the dialog's decor view is attached and has a height
        // to use as the radius.
        dialog.setOnShowListener {
            val ani = getAnimator(true)
            ani.start()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view : View = inflater.inflate(R.layout.fragment_debug_history, container, false)
        initView(view)
        return view
    }

    /**
     * Builds the opening (show) or closing animation around the point from arguments, which
     * defaults to 0,0. The radius runs between 0 and the decor view height, or 10000 when no
     * window is available. The dim runs between 0 and 0.7 at the same time, so opening goes from a
     * clear window to 70% dim.
     */
    private fun getAnimator(show :Boolean) : Animator {
        return if (show) {
                AnimatorSet().apply {
                    playTogether(
                        ViewAnimationUtils.createCircularReveal(
                            dialog?.window?.decorView,
                            arguments?.getInt("X", 0) ?: 0,
                            arguments?.getInt("Y", 0) ?: 0,
                            0f,
                            dialog?.window?.decorView?.height?.toFloat() ?: 10000f
                        ),
                        ValueAnimator.ofFloat(0f, 0.7f).apply {
                            addUpdateListener {
                                dialog?.window?.setDimAmount(it.animatedValue as Float)
                            }
                        }
                    )
                }
            } else {
                AnimatorSet().apply {
                    playTogether(
                        ViewAnimationUtils.createCircularReveal(
                            dialog?.window?.decorView,
                            arguments?.getInt("X", 0) ?: 0,
                            arguments?.getInt("Y", 0) ?: 0,
                            dialog?.window?.decorView?.height?.toFloat() ?: 10000f,
                            0f
                        ),
                        ValueAnimator.ofFloat(0.7f, 0f).apply {
                            addUpdateListener {
                                dialog?.window?.setDimAmount(it.animatedValue as Float)
                            }
                        }
                    )
                }.apply {
                    // Only the closing animation has this listener: when it ends, the callback
                    // runs, the dialog is really dismissed, and isClosing is reset.
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onDismiss?.invoke()
                            superDismiss()
                            isClosing = false
                        }
                    })
                }
            }
    }

    /* SUPER DISMISS */
    private fun superDismiss() {
        // Calls DialogFragment.dismiss directly, skipping the animated override below; the
        // animated path reaches it only from the closing animation's end listener.
        super.dismiss()
    }

    /**
     * True while the closing animation runs, so repeated back presses or taps start no second
     * collapse and no second dismissal.
     */
    private var isClosing = false

    override fun dismiss() {
        if (isClosing) return
        isClosing = true
        this.getAnimator(false).start()
    }

    /**
     * userProperty is put after params, so on a duplicate key its value wins; for example params
     * {a=1} and userProperty {a=2} give {"a":2}.
     */
    private fun onClickItem(position: Int) {
        val data = ga4HistoryAdapter.dataList[position]
        val paramJson: MutableMap<Any?, Any?> = mutableMapOf()
        paramJson.putAll(data.params)
        paramJson.putAll(data.userProperty)
        val jsPramsObj = JSONObject(paramJson)
        showJsonViewer("${data.eventName} (${data.eventName})", jsPramsObj.toString())
    }

    private fun showJsonViewer(title: String, jsonData: String?) {
        // Null or empty text shows a short toast instead of opening the editor.
        if(jsonData.isNullOrEmpty()) {
            Toast.makeText(context,"Data is null", Toast.LENGTH_SHORT).show()
            return
        }

        // The editor is shown through the held activity's fragment manager; with no activity held,
        // nothing happens.
        this.activity?.let {
            JsonEditorFragment.newInstance(title, jsonData, it).show(it.supportFragmentManager)
        }
    }

    fun initView(view : View) {
        //Adapter
        val layoutManager = LinearLayoutManager(context as Activity, RecyclerView.VERTICAL, true)
        // The manager's list object itself is passed, so later adds land in the same list the
        // adapter was given.
        ga4HistoryAdapter = Ga4HistoryAdapter(Ga4HistoryManager.getInstance().getData())

        layoutManager.scrollToPosition(ga4HistoryAdapter.itemCount - 1)

        rvImageHistory = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.layoutManager = layoutManager
            adapter = ga4HistoryAdapter
        }

        // Taps are detected once on the RecyclerView rather than on each row, and the tapped row's
        // adapter position is forwarded to onClickItem.
        rvImageHistory.addOnItemTouchListener(
            RecyclerViewTouchListener(rvImageHistory, object : RecyclerViewTouchListener.OnClickListener {
                override fun onClick(position: Int) {
                    onClickItem(position)
                }
            }))

        //Menu
        view.findViewById<TextView>(R.id.title).text = "GA4 History"
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener({
            dismiss()
        })

        // Rotates the icon 180 degrees on each tap, clears the shared history in place, and passes
        // that same, now empty, list to the adapter.
        view.findViewById<ImageView>(R.id.ivRefresh).setOnClickListener({
            it.animate().rotationBy(180f).start()
            Ga4HistoryManager.getInstance().release()
            ga4HistoryAdapter.updateData(Ga4HistoryManager.getInstance().getData())
        })
    }
    /**
     * Shows the dialog through the held activity's fragment manager and does nothing when no
     * activity is held.
     */
    fun show() {
        if(this.activity != null) {
            activity!!.supportFragmentManager.apply {
                super.show(this, this.javaClass.simpleName)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps an activity given through newInstance, otherwise takes the hosting activity.
        activity = activity ?: requireActivity()
        val window = dialog?.window ?: return
        // Copies the current window attributes, then forces match-parent size with no margins so
        // the reveal covers the whole screen.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog?.window?.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.verticalMargin = 0f
        params.horizontalMargin = 0f
        window.attributes = params
    }

    /**
     * Turns single taps on the RecyclerView into item clicks by feeding its touch events to a
     * GestureDetector.
     */
    class RecyclerViewTouchListener(rv: RecyclerView, clickListener: OnClickListener?): RecyclerView.OnItemTouchListener {

        interface OnClickListener {
            fun onClick(position: Int)
        }

        private val gestureDetector: GestureDetector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap that falls outside every row finds no child and is ignored.
                val child: View? = rv.findChildViewUnder(e.x, e.y)
                if (child != null && clickListener != null) {
                    clickListener.onClick(rv.getChildAdapterPosition(child))
                }
                return true
            }
        })

        /**
         * A true result from the detector makes the RecyclerView route the gesture to onTouchEvent
         * below instead of its children, which is why that method can stay empty.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // 별도 구현 불필요
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // 별도 구현 불필요
        }
    }
}
