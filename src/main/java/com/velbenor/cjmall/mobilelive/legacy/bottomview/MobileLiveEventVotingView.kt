/*
 * Shows an event participation panel whose answer control depends on the event type code: a choice
 * list, a text field or a star rating. The host first stores the event with updateEventVoting.
 * showLiveEventVotingView then resets the controls and asks the hosting Context for the user's
 * existing entry. setEventEntry applies such an entry through setView, which picks the control and
 * either locks in a prior answer or leaves it editable. Each control's listener writes the current
 * answer into ansCnts and toggles the join button, and clickJoin sends the event sequence, type
 * and ansCnts to the Context listener.
 */
package com.velbenor.cjmall.mobilelive.legacy.bottomview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveEventVotingViewBinding
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.adapter.MobileLiveEventVotingModelAdapter
import com.velbenor.cjmall.mobilelive.legacy.model.AnsCntsInfo
import com.velbenor.cjmall.mobilelive.legacy.model.EventInfo
import com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.legacy.model.ResultInfo

import java.util.ArrayList

/**
 * 이벤트 참여하기 View
 */
class MobileLiveEventVotingView : LinearLayout {

    private val binding: MobileLiveEventVotingViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_event_voting_view,
        this,
        true
    )

    private val modelAdapter: MobileLiveEventVotingModelAdapter = MobileLiveEventVotingModelAdapter()
    /**
     * Choice items shared with the adapter; setChoiceData refills the list, and the click listener
     * passes it again with the tapped position.
     */
    private val arrayList: ArrayList<AnsCntsInfo> = ArrayList()
    /**
     * Set when a prior choice answer exists; while it is true, choice taps are ignored.
     */
    private var isVotingEnd = false
    private var eventInfo : EventInfo? = null
    /**
     * Answer sent by clickJoin: the typed text, a run of star characters, or the chosen item's
     * seq.
     */
    private var ansCnts: String? = null

    /**
     * 이벤트 참여하기 버튼 클락
     */
    fun clickJoin() {
        if (context is MobileLiveConstants.EventVotingListener) {
            val eventVotingListener = context as MobileLiveConstants.EventVotingListener
            eventVotingListener.onClickJoin(eventInfo?.eventSeq, eventInfo?.eventTpCd, ansCnts)
        }
    }

    /**
     * 이벤트 화면 레이어 닫기 버튼 클릭
     */
    fun closeLayer() {
        if (context is MobileLiveConstants.PopupViewListener) {
            (context as MobileLiveConstants.PopupViewListener).popupViewVisibilityChanged(false)
        }
    }

    /**
     * 키보드 숨기기
     */
    fun hideKeyboard() {
        // Hides the keyboard only when the text field is the shown control, using that field's
        // window token.
        if (binding.editAnswer.visibility == View.VISIBLE) {
            val systemService: Any? = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (systemService is InputMethodManager) {
                (systemService as? InputMethodManager)?.hideSoftInputFromWindow(binding.editAnswer.windowToken, 0)
            }
        }
    }

    /**
     * 뷰 초기화
     */
    fun initView() {
        // Clearing the text fires the TextWatcher, so ansCnts becomes an empty string and join
        // stays disabled.
        setJoinButton(false)
        arrayList.clear()
        modelAdapter.notifyDataSetChanged()
        binding.editAnswer.setText("")
        binding.ratingBar.rating = 0F
    }

    /**
     *  이벤트 화면 표시 여부
     */
    fun isVisibleEventVotingView(): Boolean {
        return binding?.layoutEventVoting?.visibility == View.VISIBLE
    }

    /**
     * 이벤트 참여 여부에 대한 데이터
     */
    fun setEventEntry(eventEntryDto: GetUserEventEntryModel) {
        // A result means the user already took part, so that answer is shown and join is kept
        // disabled; otherwise the controls stay open. Both branches use the eventInfo stored by
        // updateEventVoting.
        if (eventEntryDto.result != null) {
             setView(eventInfo, eventEntryDto.result)
             setJoinButton(false)
        } else {
             setView(eventInfo, null)
        }
    }

    /**
     * 이벤트 참여하기 버튼 UI 처리
     */
    fun setJoinButton(isBoolean : Boolean) {
        binding.layoutJoin.isEnabled = isBoolean
        binding.layoutJoin.background = ContextCompat.getDrawable(binding.layoutJoin.context, if (isBoolean) R.color.color1_1 else R.color.color2_8)
    }

    /**
     * 이벤트 뷰 설정
     */
    fun setView(eventInfo: EventInfo?, result: ResultInfo?) {
        if (eventInfo == null) {
            return
        }
        if (eventInfo?.eventTpCd == null) {
            return
        }
        binding.layoutTopView.setTitle(String.format("%s", eventInfo.eventQestnCnts), 17)
        // Codes other than 02, 03 and 04 match no branch, so only the title changes and the
        // control visibilities stay as they were.
        when(eventInfo.eventTpCd) {
            "02" -> {
                setChoiceView()
                setChoiceData(eventInfo, result?.ansCnts)
            }
            "03" -> {
                setInputView()
                setInputData(result?.ansCnts)
            }
            "04" -> {
                setStarView()
                setStarData(result?.ansCnts)
            }
        }
    }

    /**
     * 이벤트 참여하기 화면 표시
     */
    fun showLiveEventVotingView(show: Boolean) {
        // Controls are reset on both show and hide, so an answer from an earlier opening does not
        // carry over. Showing also requests the user's entry from the Context listener.
        initView()
        if (show) {
            if (context is MobileLiveConstants.EventVotingListener) {
                val eventVotingListener = context as MobileLiveConstants.EventVotingListener
                eventVotingListener.getEventEntry(eventInfo?.eventSeq, eventInfo?.eventTpCd)
            }
        }
        binding.layoutEventVoting.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 이벤트 데이터 업데이트
     */
    fun updateEventVoting(eventInfo: EventInfo) {
        this.eventInfo = eventInfo
    }

     constructor(context: Context) : super(context)
     constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
     constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

     init {
         binding.setView(this)
         binding.recyclerView.adapter = modelAdapter
         // Join starts disabled until one of the controls produces an answer.
         binding.layoutJoin.isEnabled = false

         // 주관식 입력하기
         ViewUtil.setRoundView(context, binding.editAnswer, ContextCompat.getColor(context, R.color.color2_1), ContextCompat.getColor(context, R.color.color2_9), 30, 1)
         binding.editAnswer.addTextChangedListener(object : TextWatcher {
             override fun afterTextChanged(s: Editable?) {
             }

             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
             }

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // Join is enabled only when at least one character is typed.
                 setJoinButton(binding.editAnswer.length() != 0)
                 ansCnts = binding.editAnswer.text.toString()
             }
         })

         // 점수 매기기
         binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
             setJoinButton(rating != 0F)

             /**
              * 평점 1점 단위 ★ 표시
              */
             var ratingStarScore = ""

             // Builds one star per whole point. For example, a rating of 3.5 truncates to 3 and
             // gives three stars, while 0 gives an empty range and an empty string. setStarData
             // later reads this length back as the rating.
             for (i in 1..rating.toInt()) {
                 ratingStarScore = "$ratingStarScore★"
             }
             ansCnts = ratingStarScore
         }

         //  객관식 데이터 클릭 리스너
         modelAdapter.setListener(object : OnClickItem {
             override fun onEventVotingClick(view: View, item: AnsCntsInfo?, position: Int?) {
                // Once a prior choice is locked in, taps change nothing.
                if(isVotingEnd) {
                    return
                }

                 setJoinButton(true)
                 ansCnts = item?.seq
                 // Re-sends the same list with the tapped position as the selection.
                 modelAdapter.setItem(arrayList, position)
                 modelAdapter.notifyDataSetChanged()
             }
         })
    }

    /**
     * 객관식 데이터 클릭 리스너
     */
    interface OnClickItem {
        fun onEventVotingClick(view: View, item: AnsCntsInfo?, position: Int?)
    }

    /**
     * 객관식 보기 뷰 표시
     */
    private fun setChoiceView() {
         binding.recyclerView.visibility = View.VISIBLE
         binding.editAnswer.visibility = View.GONE
         binding.ratingBar.visibility = View.GONE
    }

    /**
     * 객관식 보기 데이터 표시
     */
    private fun setChoiceData(eventDto: EventInfo?, result: String?) {
         // Empties the list, then rebuilds it from up to four optional answers in order, skipping
         // nulls.
         arrayList.removeAll(arrayList)
         eventDto?.n01AnsCntsInfo?.let { arrayList.add(it) }
         eventDto?.n02AnsCntsInfo?.let { arrayList.add(it) }
         eventDto?.n03AnsCntsInfo?.let { arrayList.add(it) }
         eventDto?.n04AnsCntsInfo?.let { arrayList.add(it) }

         var position: Int? = null
         if (result != null) {
             // The stored answer is a 1-based seq, so "3" becomes position 2. A non-numeric string
             // makes toInt throw NumberFormatException.
             position = result.toInt() - 1
             isVotingEnd = true
         } else {
             isVotingEnd = false
         }

         modelAdapter.setItem(arrayList, position)
         modelAdapter.notifyDataSetChanged()
    }


    /**
     * 주관식 입력하기 뷰 표시
     */
    private fun setInputView() {
        binding.recyclerView.visibility = View.GONE
        binding.editAnswer.visibility = View.VISIBLE
        binding.ratingBar.visibility = View.GONE
    }

    /**
     * 주관식 입력하기 데이터 표시
     */
    private fun setInputData(result: String?) {
        // A prior text answer is shown and locked by making the field neither clickable nor
        // focusable. Otherwise input is reopened, including focus on touch.
        if (result != null) {
            binding.editAnswer.setText(result)
            binding.editAnswer.setClickable(false)
            binding.editAnswer.setFocusable(false)
        } else {
            binding.editAnswer.setClickable(true)
            binding.editAnswer.setFocusable(true)
            binding.editAnswer.setFocusableInTouchMode(true)
        }
    }

    /**
     * 점수 매기기 뷰 표시
     */
    private fun setStarView() {
        binding.recyclerView.visibility = View.GONE
        binding.editAnswer.visibility = View.GONE
        binding.ratingBar.visibility = View.VISIBLE
    }

    /**
     * 점수 매기기 데이터 표시
     */
    private fun setStarData(result: String?) {
        if (result != null) {
            // A prior star answer is stored as a string of star characters, so its length is the
            // rating; three stars give 3.0. The bar is then made indicator-only so it cannot be
            // changed.
            binding.ratingBar.rating = result.length.toFloat()
            binding.ratingBar.setIsIndicator(true)
        } else {
            binding.ratingBar.setIsIndicator(false)
        }
    }
}
