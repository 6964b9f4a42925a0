/*
 * Shows one show-host row in the quick menu and supplies impression data for it. setData stores
 * the menu and two sequence numbers, fills in the host name and loads the profile image.
 * getItemInfo and getViewInfo read the stored sequences later, so impressions report whatever
 * setData last set, or nulls before its first call.
 */
package com.velbenor.cjmall.purpledot.component.ui.quickmenu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.QuickMenuShowHostRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.purpledot.entity.QuickMenuShowHost
import com.velbenor.common.lib.image.ImageLoadBuilder

/**
 * PPD 퀵메뉴 쇼호스트 Row 뷰
 */
class PPDQuickMenuShowHostRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpViewTarget {
    /**
     * With attachToParent set to true, the inflated row becomes a child of this view during
     * construction.
     */
    private val binding: QuickMenuShowHostRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_purple_dot_quick_menu_show_host_row,
        this,
        true
    )

    private var menu: QuickMenuShowHost? = null
    /**
     * Section sequence, reported as the list sequence in getViewInfo. It stays null until setData
     * is called.
     */
    private var front4Sequence: Int? = null
    /**
     * Item sequence, reported as the content sequence in getItemInfo. For example, 3 is sent as
     * "3", and null is sent as null.
     */
    private var front7Sequence: Int? = null

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setContentSequence(front7Sequence?.toString())
            .build()
    }

    /**
     * The list id and names are fixed for every row. Only the list sequence changes between
     * instances.
     */
    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        return builder.setItemListName("퍼플닷")
            .setListId("PCONTENTS04")
            .setListName("퍼플닷퀵메뉴")
            .setListSequence(front4Sequence?.toString())
            .build()
    }

    /**
     * @param front4Sequence 메뉴 섹션 seq
     * @param front7Sequence 아이템 seq
     */
    fun setData(menu: QuickMenuShowHost, front4Sequence: Int?, front7Sequence: Int?) {
        this.menu = menu
        this.front4Sequence = front4Sequence
        this.front7Sequence = front7Sequence
        // A null name writes empty text, which clears any name the row showed before.
        binding.hostName.text = menu.showHostNm ?: ""

        // The default profile drawable is shown when the URL is missing or fails to load.
        ImageLoadBuilder.getInstance(binding.menuIcon)
            .setImageUrl(menu.showHostImgUrl)
            .setDefaultImgRes(AppResources.drawable.img_profile_default)
            .load()
    }
}
