/*
 * Event voting layer for the live screen that handles three answer kinds chosen by eventTpCd: a
 * choice list ("02"), free text ("03") and a star rating ("04"). The host first stores the event
 * with updateEventVoting. showLiveEventVotingView then resets the inputs and asks the context, as
 * EventVotingListener, for the user's entry, and setEventEntry draws the question from that reply.
 * Each input listener writes the pending answer into ansCnts and turns the join button on or off,
 * and clickJoin sends ansCnts with the event's seq and type. A returned answer locks the view:
 * choices ignore clicks, the text field loses focus and the rating becomes indicator-only.
 */
package com.velbenor.cjmall.mobilelive.bottomview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveEventVotingViewBinding
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.adapter.MobileLiveEventVotingModelAdapter
import com.velbenor.cjmall.mobilelive.model.AnsCntsInfo
import com.velbenor.cjmall.mobilelive.model.EventInfo
import com.velbenor.cjmall.mobilelive.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.model.ResultInfo

class MobileLiveEventVotingView : LinearLayout {

    /**
     * Created during property initialization, before constructor bodies run, so all three
     * constructors can wire it up.
     */
    private val binding: MobileLiveEventVotingViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_event_voting_view,
            this,
            true
        )

    /**
     * Options n01 to n04 of the current event, in that order, skipping absent ones; handed to the
     * adapter together with the selected position.
     */
    private val arrayList = ArrayList<AnsCntsInfo>()
    private val modelAdapter = MobileLiveEventVotingModelAdapter()
    private var eventInfo: EventInfo? = null
    /**
     * Pending answer for clickJoin: the chosen option's seq, the typed text, or one ★ per whole
     * star.
     */
    private var ansCnts: String? = null
    /**
     * True once the entry reply carried an answer for a choice event; choice clicks are ignored
     * while it is set.
     */
    private var isVotingEnd = false

    constructor(context: Context) : super(context) {
        binding.setView(this)
        binding.recyclerView.adapter = modelAdapter
        // Join stays disabled until an input produces an answer.
        binding.layoutJoin.isEnabled = false
        ViewUtil.setRoundView(
            context,
            binding.editAnswer,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, R.color.color2_9),
            30,
            1
        )
        binding.editAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty text disables join, but ansCnts still becomes the text, including an empty
                // string.
                setJoinButton(binding.editAnswer.length() != 0)
                ansCnts = binding.editAnswer.text.toString()
            }
        })
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, fl, b ->
                setJoinButton(fl != 0f)
                var star = ""
                // Whole stars only: a rating of 3.5 gives "★★★", and 0 gives an empty range, so ""
                // with join disabled.
                for (i in 1..fl.toInt()) {
                    star += "★"
                }
                ansCnts = star
            }
        modelAdapter.setListener(object : OnClickItem {
            @SuppressLint("NotifyDataSetChanged")
            override fun onEventVotingClick(
                view: View,
                item: AnsCntsInfo?,
                position: Int?
            ) {
                // After a recorded vote, clicks change neither the selection nor ansCnts.
                if (!isVotingEnd) {
                    setJoinButton(true)
                    ansCnts = item?.seq
                    // Re-sends the same list with the tapped position so the adapter can mark the
                    // selection.
                    modelAdapter.setItem(arrayList, position)
                    modelAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
        binding.recyclerView.adapter = modelAdapter
        binding.layoutJoin.isEnabled = false
        ViewUtil.setRoundView(
            context,
            binding.editAnswer,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, R.color.color2_9),
            30,
            1
        )
        binding.editAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setJoinButton(binding.editAnswer.length() != 0)
                ansCnts = binding.editAnswer.text.toString()
            }
        })
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, fl, b ->
                setJoinButton(fl != 0f)
                var star = ""
                for (i in 1..fl.toInt()) {
                    star += "★"
                }
                ansCnts = star
            }
        modelAdapter.setListener(object : OnClickItem {
            @SuppressLint("NotifyDataSetChanged")
            override fun onEventVotingClick(
                view: View,
                item: AnsCntsInfo?,
                position: Int?
            ) {
                if (!isVotingEnd) {
                    setJoinButton(true)
                    ansCnts = item?.seq
                    modelAdapter.setItem(arrayList, position)
                    modelAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        binding.setView(this)
        binding.recyclerView.adapter = modelAdapter
        binding.layoutJoin.isEnabled = false
        ViewUtil.setRoundView(
            context,
            binding.editAnswer,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, R.color.color2_9),
            30,
            1
        )
        binding.editAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setJoinButton(binding.editAnswer.length() != 0)
                ansCnts = binding.editAnswer.text.toString()
            }
        })
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, fl, b ->
                setJoinButton(fl != 0f)
                var star = ""
                for (i in 1..fl.toInt()) {
                    star += "★"
                }
                ansCnts = star
            }
        modelAdapter.setListener(object : OnClickItem {
            @SuppressLint("NotifyDataSetChanged")
            override fun onEventVotingClick(
                view: View,
                item: AnsCntsInfo?,
                position: Int?
            ) {
                if (!isVotingEnd) {
                    setJoinButton(true)
                    ansCnts = item?.seq
                    modelAdapter.setItem(arrayList, position)
                    modelAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun setChoiceData(eventInfo: EventInfo?, ansCnts: String?) {
        // Removing every element of the list from itself empties it before the options are
        // rebuilt.
        arrayList.removeAll(arrayList)
        eventInfo?.n01AnsCntsInfo?.run {
            arrayList.add(this)
        }
        eventInfo?.n02AnsCntsInfo?.run {
            arrayList.add(this)
        }
        eventInfo?.n03AnsCntsInfo?.run {
            arrayList.add(this)
        }
        eventInfo?.n04AnsCntsInfo?.run {
            arrayList.add(this)
        }
        // The saved answer is a 1-based option number: "3" selects position 2 and ends voting; no
        // answer leaves no selection and voting open.
        val position: Int? =
            ansCnts?.let {
                (it.toInt() - 1).also { isVotingEnd = true }
            } ?: run {
                isVotingEnd = false
                null
            }
        modelAdapter.setItem(arrayList, position)
        modelAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEventEntry(eventEntryDto: GetUserEventEntryModel) {
        // With a result the view shows the saved answer and join is disabled; without one, the
        // inputs stay open for a new answer.
        eventEntryDto.result?.run {
            setView(eventInfo, eventEntryDto.result)
            setJoinButton(false)
        } ?: run {
            setView(eventInfo, null)
        }
    }

    fun setJoinButton(isEnabled: Boolean) {
        binding.layoutJoin.run {
            this.isEnabled = isEnabled
            // Background comes from a color resource: color1_1 when enabled, color2_8 when
            // disabled.
            background = if (isEnabled) ContextCompat.getDrawable(
                context,
                R.color.color1_1
            ) else ContextCompat.getDrawable(
                context,
                R.color.color2_8
            )
        }
    }

    fun setView(eventInfo: EventInfo?, resultInfo: ResultInfo?) {
        // Without a type code nothing is drawn, not even the title.
        if (eventInfo?.eventTpCd == null) {
            return
        }
        // Question text becomes the title at size 17 for any non-null type code, including unknown
        // ones, which then get no answer widget.
        binding.layoutTopView.setTitle(eventInfo.eventQestnCnts.toString(), 17)
        when (eventInfo?.eventTpCd) {
            "02" -> {
                setChoiceView()
                setChoiceData(eventInfo, resultInfo?.ansCnts)
            }
            "03" -> {
                setInputView()
                setInputData(resultInfo?.ansCnts)
            }
            "04" -> {
                setStarView()
                setStarData(resultInfo?.ansCnts)
            }
            else -> {
            }
        }
    }

    /**
     * Each of the three set*View methods shows exactly one answer widget and hides the other two.
     */
    private fun setChoiceView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.editAnswer.visibility = View.GONE
        binding.ratingBar.visibility = View.GONE
    }

    private fun setStarView() {
        binding.recyclerView.visibility = View.GONE
        binding.editAnswer.visibility = View.GONE
        binding.ratingBar.visibility = View.VISIBLE
    }

    private fun setInputView() {
        binding.recyclerView.visibility = View.GONE
        binding.editAnswer.visibility = View.VISIBLE
        binding.ratingBar.visibility = View.GONE
    }

    private fun setStarData(ansCnts: String?) {
        ansCnts?.run {
            // The saved star string is read back by its length, so "★★★★" restores a rating of 4
            // and locks the bar.
            binding.ratingBar.rating = this.length.toFloat()
            binding.ratingBar.setIsIndicator(true)
        } ?: run {
            binding.ratingBar.setIsIndicator(false)
        }
    }

    private fun setInputData(ansCnts: String?) {
        ansCnts?.run {
            binding.editAnswer.setText(this)
            // A saved answer makes the field read-only; setText still fires the text watcher,
            // which sets ansCnts and enables join before setEventEntry disables it again.
            binding.editAnswer.isClickable = false
            binding.editAnswer.isFocusable = false
        } ?: run {
            // With no answer the field is made editable again, including touch focus, because the
            // flags from an earlier locked state stay on the view.
            binding.editAnswer.isClickable = true
            binding.editAnswer.isFocusable = true
            binding.editAnswer.isFocusableInTouchMode = true
        }
    }

    fun closeLayer() {
        (context as? MobileLiveConstants.PopupViewListener)?.popupViewVisibilityChanged(false)
    }

    fun showLiveEventVotingView(isShow: Boolean) {
        // Resets the inputs before requesting the entry so old answers are not shown while the
        // reply is pending; eventInfo must already be set by updateEventVoting, or seq and type
        // are sent as null.
        initView()
        if (isShow)
            (context as? MobileLiveConstants.EventVotingListener)?.getEventEntry(eventInfo?.eventSeq, eventInfo?.eventTpCd)
        binding.layoutEventVoting.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun initView() {
        setJoinButton(false)
        // Clears the option list the adapter was given; the entry reply rebuilds it for choice
        // events.
        arrayList.clear()
        modelAdapter.notifyDataSetChanged()
        binding.editAnswer.setText("")
        binding.ratingBar.rating = 0f
    }

    fun updateEventVoting(eventInfo: EventInfo) {
        // Only stores the event; nothing is drawn until showLiveEventVotingView and setEventEntry
        // run.
        this.eventInfo = eventInfo
    }

    /**
     * Sends the current ansCnts with the stored event's seq and type; the host context must
     * implement EventVotingListener or the tap does nothing.
     */
    fun clickJoin() {
        (context as? MobileLiveConstants.EventVotingListener)?.onClickJoin(
            eventInfo?.eventSeq,
            eventInfo?.eventTpCd,
            ansCnts
        )
    }

    fun hideKeyboard() {
        // The keyboard is dismissed only for the text input; when that field is hidden, nothing
        // happens.
        if (binding.editAnswer.isVisible) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.editAnswer.windowToken, 0)
        }
    }

    fun isVisibleEventVotingView(): Boolean {
        return binding?.layoutEventVoting?.isVisible == true
    }

    /**
     * Callback the adapter uses to report an option tap with its item and position, either of
     * which may be null.
     */
    interface OnClickItem {
        fun onEventVotingClick(view: View, item: AnsCntsInfo?, position: Int?)
    }
}
