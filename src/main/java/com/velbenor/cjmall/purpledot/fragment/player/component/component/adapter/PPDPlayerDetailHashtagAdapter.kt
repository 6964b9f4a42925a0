/*
 * Shows a list of hashtag chips in a stroked black-and-white style. Tapping a chip opens the
 * related-content layer for that tag and sends a tag click log with the page position. setData
 * replaces the list and page position, then refreshes every row. onCreateViewHolder passes the
 * page position into each holder, and bind uses it only inside the click callback.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.component.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.cjmall.purpledot.view.PPDHashTagView
import com.velbenor.log.purpledot.LogPPDPlayer

class PPDPlayerDetailHashtagAdapter :
    RecyclerView.Adapter<PPDPlayerDetailHashtagAdapter.PurpleDotDetailHashTagViewHolder>() {

    // 해시태그 리스트
    private var hashtagList: List<String> = emptyList()
    // 페이지 위치 - 로그용
    private var pagePosition: Int = 0

    override fun getItemCount(): Int {
        return hashtagList.size
    }

    /**
     * A null list clears all chips. notifyDataSetChanged redraws every row because the whole list
     * may have changed.
     */
    fun setData(
        list: List<String>?,
        pagePosition: Int,
    ) {
        this.hashtagList = list ?: emptyList()
        this.pagePosition = pagePosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: PurpleDotDetailHashTagViewHolder,
        position: Int
    ) {
        val hashTag = hashtagList[position]
        holder.bind(hashTag)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PurpleDotDetailHashTagViewHolder {
        // View 생성
        val view = PPDHashTagView(parent.context)
        view.setUiType(PPDHashTagView.UIType.BLACK_AND_WHITE_WITH_STROKE)
        // Each chip wraps its content, so its size follows the length of its tag.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The holder keeps the page position that was current when the holder was created, not the
        // one current when it is bound.
        return PurpleDotDetailHashTagViewHolder(view, pagePosition)
    }

    class PurpleDotDetailHashTagViewHolder(
        val view: PPDHashTagView,
        // 페이지 위치 - 로그용
        val pagePosition: Int
    ) :
        RecyclerView.ViewHolder(view) {

        fun bind(hashtag: String) {
            // The callback gets the tapped tag from the view and sends that same value to both the
            // navigation call and the log.
            view.setText(hashtag,
                onClickCallBack = { clickedTag ->
                    // 연관 컨텐츠 레이어 노출 / 태그를 bundle 형태로 전달
                    PPDNavigationUtil.showPurpleDotLayer(
                        view.context, PPDNavHost.NavLayerType.RELATED_CONTENT_LAYER, Bundle().apply {
                        // The tag goes to the layer inside the bundle under the key "tag".
                        putString("tag", clickedTag)
                    })
                    // 태그 클릭 로그
                    LogPPDPlayer.sendThemeTagClickActionFromPlayer(
                        pagePosition,
                        clickedTag
                    )
                }
            )
        }

    }

}
