/*
 * Feeds a RecyclerView an endless, looping list of live-talk chat rows preceded by one blank
 * spacer. A copy of the chat list with a placeholder at index 0 is built once at construction.
 * getItemCount reports Int.MAX_VALUE, and getRealListPosition folds every adapter position back
 * into that copy. Binding and getInfListItem both read items through that mapping.
 */
package com.velbenor.cjmall.module.adapter.tv.rep

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R

import com.velbenor.cjmall.module.model.tv.rep.item.livetalk.LiveTalk

import app.databinding.ChatTalkBinding

class TvRepChatAdapter(context: Context, val chatList: List<LiveTalk>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types and the one adapter position that shows the spacer instead of a chat row.
     */
    companion object {
        const val BLANK_HEADER = 0
        const val CONTENT = 1

        const val HEADER_POSITION = 0
    }

    // 무한 스크롤 처리를 위한 header를 내려준다.
    private val chatListWithHeader = mutableListOf<LiveTalk>().apply {
        // The placeholder at index 0 puts the chat items at indices 1..size, which is the range
        // getRealListPosition returns for every position except 0.
        this.add(LiveTalk("header", ""))
        this.addAll(chatList)
    }

    /**
     * Position 0 stays 0, and any other position wraps into 1..size. With three chats, positions
     * 1, 2, 3, 4 map to 1, 2, 3, 1, because a modulo result of 0 is replaced by size. The header
     * index is therefore never reused, and chatList must be non-empty or the modulo divides by
     * zero.
     */
    private fun getRealListPosition(position: Int): Int {
        val size = chatList.size
        if (position == HEADER_POSITION)
            return HEADER_POSITION
        return (position % size).takeIf { it != 0 } ?: size
    }

    fun getInfListItem(position: Int): LiveTalk? {
        // The itemCount check runs first and short-circuits for an empty list, so
        // getRealListPosition never divides by zero; position 0 returns the header placeholder.
        if (itemCount == 0 || itemCount <= getRealListPosition(position)) return null
        return chatListWithHeader[getRealListPosition(position)]
    }

    override fun getItemCount(): Int {
        // A non-empty list reports Int.MAX_VALUE so scrolling never reaches an end; an empty list
        // shows nothing, not even the spacer.
        if (chatList.isEmpty()) return 0
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // The spacer holder receives no data, and the safe cast skips binding when the holder is
        // not a chat holder.
        if (type != BLANK_HEADER) {
            (holder as? TvLiveTalkChatHolder)?.setData(
                chatListWithHeader[getRealListPosition(position)]
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == BLANK_HEADER) {
            // The spacer is a plain View with a fixed size from dimension resources and no
            // background, so it only takes up room.
            val layoutParams = LinearLayout.LayoutParams(
                parent.context.resources.getDimensionPixelSize(R.dimen.size_230dp),
                parent.context.resources.getDimensionPixelSize(R.dimen.size_146dp)
            )
            TvLiveTalkBlankHolder(View(parent.context).apply {
                background = null
                this.layoutParams = layoutParams
            })
        } else {
            TvLiveTalkChatHolder(
                ChatTalkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            HEADER_POSITION -> BLANK_HEADER
            else -> CONTENT
        }
    }

    class TvLiveTalkBlankHolder(view: View) : RecyclerView.ViewHolder(view)

    class TvLiveTalkChatHolder(val binding: ChatTalkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(contents: LiveTalk) {
            with(binding) {
                talkView.text = contents.commentCont
                chatView.text = contents.commentNick
            }
        }
    }
}
