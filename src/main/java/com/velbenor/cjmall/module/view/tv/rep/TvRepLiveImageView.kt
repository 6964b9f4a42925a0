/*
 * Shows a TV broadcast card: a product image that logs clicks, one or two highlight phrases, and a
 * chat list that scrolls forward one message per second. Shared state lives on TvRepLiveModel: the
 * adapter, the scroll index, the saved layout state and the rolling flag. A view bound again to
 * the same model resumes where it stopped. setData must run before startRolling, because it
 * assigns the lateinit model and the layout manager and sets enableRolling. stopRolling cancels
 * the loop, and canRoll switches rolling off until setData runs again.
 */
package com.velbenor.cjmall.module.view.tv.rep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.adapter.tv.rep.TvRepChatAdapter
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveModel
import com.velbenor.cjmall.module.model.tv.rep.item.livetalk.LiveTalk
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.log.tv.rep.LogTvRep
import app.databinding.TvRepLiveImageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TvRepLiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TvRepLiveImageBinding
    lateinit var model: TvRepLiveModel
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * startRolling cancels the previous job before launching a new one, so only one loop per view
     * runs at a time.
     */
    private var rollingJob: Job? = null

    companion object {
        /**
         * Pause in milliseconds between two rolling steps.
         */
        const val CHAT_DURATION = 1000L
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tv_rep_live_image,
            this,
            true
        )

        setupUI()
    }

    private fun setupUI() {
        with(binding.chatRecyclerView) {
            // Keeps the 5 dp spacing decoration from being added twice; setupUI is called only
            // from init.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    LinearSpacingItemDecoration(
                        ConvertUtil.dpToPixel(context, 5),
                        true,
                        false,
                        0
                    )
                )

            }
        }
    }

    /**
     * Calling this again replaces the layout manager but reuses the adapter already stored on the
     * model.
     */
    fun setData(_model: TvRepLiveModel, homeTabId: String, itemInfoView: View) {
        model = _model

        val itemInfo = model.broadcast.itemInfo
        val commonImageInfo = CommonItemImageInfo().apply {
            this.moduleType = "DMTV01A"
            this.homeTabId = homeTabId
            this.itemImageUrl = itemInfo?.itemImgUrl
            this.itemLinkUrl = itemInfo?.itemLinkUrl
        }
        binding.itemImage.setData(
            commonImageInfo,
            null,
            CommonItemImage.Type.TYPE03,
            itemInfoView,
            null
        )
        // Each click sends a log built from the model bound at that moment.
        binding.itemImage.setImageClickListener { LogTvRep().sendTvRepItemLog(model) }

        // 하이라이트 문구 개수에 따라 text 처리
        model.broadcast.bdHltStmtVal?.run {
            // Counts other than 1 or 2, including 0, leave the texts and layouts unchanged; spaces
            // become line breaks, so "a b" shows on two lines.
            when (size) {
                1 -> {
                    binding.titleText.text = get(0).replace(" ", "\n")
                    binding.leftLayout.visibility = View.VISIBLE
                }
                2 -> {
                    binding.titleText.text = get(0).replace(" ", "\n")
                    binding.leftLayout.visibility = View.VISIBLE
                    binding.subTitleText.text = get(1).replace(" ", "\n")
                    binding.rightLayout.visibility = View.VISIBLE
                }
            }
        }

        // Missing talk info gives an empty list, which hides the chat content below.
        val list = model.broadcast.liveTalkInfo?.liveTalkList ?: emptyList<LiveTalk>()

        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        // 채팅 데이터 처리
        if (model.tvRepChatAdapter == null) {
            // The adapter is created once per model, so later binds keep the chat list from the
            // first bind even if liveTalkList has changed.
            model.tvRepChatAdapter = TvRepChatAdapter(
                context,
                model.broadcast.liveTalkInfo?.liveTalkList ?: emptyList<LiveTalk>()
            )
        }

        if(list.isEmpty()){
            binding.contentView.visibility = View.GONE
        } else {
            binding.contentView.visibility = View.VISIBLE
        }

        binding.chatRecyclerView.apply {
            adapter = model.tvRepChatAdapter
            layoutManager = linearLayoutManager
        }

        // Turns rolling back on after canRoll may have turned it off; the state restored next
        // returns the list to its last saved position.
        model.enableRolling = true

        // restore 처리
        linearLayoutManager?.onRestoreInstanceState(model.state)
    }

    /**
     * Returns without starting when rolling is disabled or the adapter's chat list is empty; a
     * null adapter or list does not stop it.
     */
    fun startRolling() {
        if (!model.enableRolling) return

        if (model.tvRepChatAdapter?.chatList?.isEmpty() == true) return

        rollingJob?.cancel()

        // Runs on the main thread because it scrolls views; the scope is created each time and is
        // stopped only through rollingJob.
        rollingJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                delay(CHAT_DURATION)
                // rolling 가능 여부 체크
                if (canRoll()) {
                    // Each step jumps to index scrollTo, refreshes that item and then increments
                    // it, giving 0, 1, 2 on successive seconds; the state is saved in post, after
                    // layout, so it holds the new position.
                    linearLayoutManager?.scrollToPosition(model.scrollTo)
                    model.tvRepChatAdapter?.notifyItemChanged(model.scrollTo)
                    binding.chatRecyclerView.post {
                        model.state = linearLayoutManager?.onSaveInstanceState()
                    }
                    model.scrollTo++
                } else {
                    // Cancels this same loop, which then ends at its next delay.
                    stopRolling()
                }
            }
        }
    }

    fun stopRolling() {
        rollingJob?.cancel()
    }

    /**
     * Returns true while the first visible item's view type is not 0; if it is 0, returns true
     * until the last visible item matches the list's last element, and returns false when there is
     * no layout manager.
     */
    private fun canRoll(): Boolean {
        // 첫번째 아이템의 view type이 0이 아니면 rolling 가능
        if (model.tvRepChatAdapter?.getItemViewType(
                linearLayoutManager?.findFirstVisibleItemPosition() ?: return false
            ) != 0
        ) return true

        // 마지막 아이템일 경우 더이상 rolling 불가능
        val lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition() ?: return false
        // This local name hides the property, so the property is reached below as this.model.
        val model = model.tvRepChatAdapter?.getInfListItem(
            lastVisibleItem
        )

        // Items are matched only by hashCode; while the hashes differ, messages are still left to
        // show.
        if (model.hashCode() != this.model.tvRepChatAdapter?.chatList?.last().hashCode()) return true

        // Stays false until setData runs again, so later startRolling calls return at once.
        this.model.enableRolling = false

        return false
    }
}
