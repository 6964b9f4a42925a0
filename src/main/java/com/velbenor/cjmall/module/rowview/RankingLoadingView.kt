/*
 * Full-width loading overlay with a progress bar and an optional message; it swallows every touch
 * so views beneath it cannot be used while it is shown.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.velbenor.AppResources
import app.databinding.RankingProgressBarBinding

class RankingLoadingView : RelativeLayout {
    private lateinit var mContext: Context
    lateinit var binding: RankingProgressBarBinding

    constructor(context: Context): super(context) {
        mContext = context
        initView()
    }


    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        mContext = context
        initView()
    }

    /**
     * Returning true from both touch methods keeps all events here, including taps meant for its
     * own children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and then added with explicit params: full width and vertically
        // centered.
        val view = inflater.inflate(AppResources.layout.view_ranking_progressbar, null)
        binding = RankingProgressBarBinding.bind(view)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.addRule(CENTER_VERTICAL)
        addView(view, params)
    }

    fun hideProgressbar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The text is hidden first, then shown only for a non-null message; an empty string still
     * makes it visible.
     */
    fun setMessage(msg: String?) {
        binding.rankingText.visibility = View.GONE
        msg?.let {
            binding.rankingText.visibility = View.VISIBLE
            binding.rankingText.text = it
        }
    }

    fun showProgressbar() {
        binding.progressBar.visibility = View.VISIBLE
    }
}
