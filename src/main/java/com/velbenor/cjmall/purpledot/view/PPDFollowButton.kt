/*
 * Renders a follow toggle for one account, switching between a followed style (check icon) and a
 * not-followed style (plus icon). setData stores the account id and wires a click that asks
 * ModuleProcessManager to follow or unfollow. The selected state is driven by the following-code
 * set LiveData of the hosting fragment, observed while the view is attached.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ButtonPurpleDotFollowBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.followingCodeSetLiveData

class PPDFollowButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding: ButtonPurpleDotFollowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.button_purple_dot_follow,
            this,
            true
        )
    /**
     * Compared against the observed code set. While it is null, the button reads as not followed.
     */
    private var account: String? = null

    init {
        // Relies on binding already being initialized, since setSelected restyles child views.
        setSelected(false)
    }

    /**
     * Selection comes only from this set. setData does not read its current value, so the state
     * updates on the next emission or when observation starts.
     */
    private val followSetObserver = Observer<Set<String>> { codeSet ->
        setSelected(codeSet.contains(account))
    }

    /**
     * The check icon is 12dp, and the container uses the filled round style.
     */
    private fun setFollowedUI() {
        binding.dotImage.setImageResource(R.drawable.common_ic_new_check)
        binding.dotImage.setColorFilter(context.getColor(R.color.color2_2))
        binding.dotImage.layoutParams = binding.dotImage.layoutParams.apply {
            width = context.resources.getDimensionPixelSize(R.dimen.size_12dp)
            height = context.resources.getDimensionPixelSize(R.dimen.size_12dp)
        }
        binding.titleText.setText(R.string.purple_dot_following_text)
        binding.titleText.setTextColor(context.getColor(R.color.color2_2))
        ViewUtil.setRoundView(context, binding.layout, context.getColor(R.color.color2_1), 14)
    }

    /**
     * The plus icon is 10dp, and the container uses the outlined round style.
     */
    private fun setNotFollowedUI() {
        binding.dotImage.setImageResource(R.drawable.common_ic_new_plus)
        binding.dotImage.layoutParams = binding.dotImage.layoutParams.apply {
            width = context.resources.getDimensionPixelSize(R.dimen.size_10dp)
            height = context.resources.getDimensionPixelSize(R.dimen.size_10dp)
        }
        binding.dotImage.setColorFilter(context.getColor(R.color.color2_1))
        binding.titleText.setText(R.string.purple_dot_follow_text)
        binding.titleText.setTextColor(context.getColor(R.color.color2_1))
        ViewUtil.setRoundView(context, binding.layout, context.getColor(R.color.black_a20), context.getColor(R.color.white_a40),14, 1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            findFragmentOrNull()?.let {
                (it as? PPDCodeSetLiveDataHandler)?.apply {
                    // The fragment is the lifecycle owner, so updates stop when its lifecycle
                    // ends.
                    followingCodeSetLiveData?.observe(it, followSetObserver)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findFragmentOrNull()?.let {
            (it as? PPDCodeSetLiveDataHandler)?.apply {
                followingCodeSetLiveData?.removeObserver(followSetObserver)
            }
        }
    }

    /**
     * Replaces the account and the click listener on every call. A null id is still stored and
     * sent.
     */
    fun setData(acctId: String?, onClickListener: ((Boolean) -> Unit)?) {
        account = acctId

        // The listener is set on the whole view, not on an inner child.
        setSafeOnClickListener {
            ModuleProcessManager.getInstance().updateState(
                ModuleProcessUpdateCase.PURPLE_DOT_FOLLOWING_SAVE,
                hashMapOf<String, Any?>().apply {
                    put("context", context)
                    put("account_id", acctId)
                    // Requests the opposite of the current selection. The view does not toggle
                    // itself.
                    put("follow_yn", isSelected.not())
                } as HashMap<String, Any>
            )

            // Receives isSelected as read after updateState returns.
            onClickListener?.invoke(isSelected)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Every selection change fully restyles the button.
        if (selected) setFollowedUI() else setNotFollowedUI()
    }

}
