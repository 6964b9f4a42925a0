/*
 * Fills one live-show rank row, where each concrete subview comes from an abstract getter, so
 * subclasses supply the layout and this base class binds data into it. setData stores the tab id
 * and both models in fields, then sets up the background, video, rank texts, product area, flags
 * and program-type label, in that order. Video and root clicks both go to goToVodLink, the
 * product-info area forwards its taps to the thumbnail, and the thumbnail reports product taps
 * through sendLogForItemClick. The impression methods read the same stored fields, so they report
 * whatever the last setData call left there.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowPgmTpCd
import com.velbenor.cjmall.main.component.module.uimodel.common.LiveShowRankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08AItemListUiModel
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05
import com.velbenor.cjmall.module.common.compoent.thum.BaseProductThumbView
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.view.PlayerType03View
import com.velbenor.log.module.hometab.mrnk08.LogMRNK08A

import rx.Subscription

/**
 * 생방송 Row Item View
 */
abstract class BaseMRNK08ARowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle), ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        val TAG: String = BaseMRNK08ARowView::class.java.simpleName
    }

    private var rollingInterval: Subscription? = null
    private var kbfList: List<BaseFlagInfoUiModel> = emptyList()
    private var kbfIndex: Int = 0

    // Ui Model Data
    protected var rankUiModel: LiveShowRankUiModel? = null
    /**
     * Read at click time by the video and product listeners, by the auto-play check and by both
     * impression builders; stays null until setData runs.
     */
    protected var mrnK08UiModel: MRNK08AItemListUiModel? = null
    protected var homeTabId: String? = null

    // Log Data
    protected val logMRNK08A = LogMRNK08A()

    abstract override fun getRootView(): View
    protected abstract fun getBroadcastProductLayout(): View?
    protected abstract fun getItemInfoLayout(): View?
    protected abstract fun getBroadcastProductInfoView(): View?
    protected abstract fun getNonProductView(): View?
    protected abstract fun getBroadcastProductThumView(): View?
    protected abstract fun getSwitcherKbf(): ProductKBFView?
    protected abstract fun getRankTextView(): TextView?
    protected abstract fun getPgmNameTextView(): TextView?
    protected abstract fun getTitleTextView(): TextView?
    protected abstract fun getPgmTypeView(): TextView?
    protected abstract fun getPlayerType03View(): PlayerType03View?

    protected abstract fun sendLogForItemClick(rankEntity: LiveShowRankUiModel?, itemListUiModel: MRNK08AItemListUiModel?)

    /**
     * The fields are assigned before any setup step runs, because setVideoData reads mrnK08UiModel
     * from the field to decide auto-play, and later clicks and impression calls read the fields
     * too.
     */
    fun setData(homeTabId: String?, rankUiModel: LiveShowRankUiModel?, uiModel: MRNK08AItemListUiModel?) {
        this.homeTabId = homeTabId
        this.rankUiModel = rankUiModel
        this.mrnK08UiModel = uiModel

        // BackGound Setting
        setBgResource(
            uiModel = uiModel,
            rankUiModel = rankUiModel
        )

        // Video Setting
        setVideoData(rankUiModel)

        // Live Show Rank Info
        setLiveShowInfo(rankUiModel, uiModel)

        // Item Info
        setItemInfo(rankUiModel, uiModel)

        // KBF Data
        setKbf(rankUiModel)

        // Pgm Type
        setPgmType(rankUiModel)
    }

    /**
     * A no-op hook that subclasses may override; it runs first in setData and receives the same
     * two models.
     */
    protected open fun setBgResource(uiModel: MRNK08AItemListUiModel?,
                              rankUiModel: LiveShowRankUiModel?) {
    }

    /**
     * With a null rankUiModel, both the video URL and the thumbnail URL passed to the configurator
     * are null; the video always repeats, and nothing is configured if the player getter returns
     * null.
     */
    private fun setVideoData(rankUiModel: LiveShowRankUiModel?) {
        // Video Setting
        val videoUrl = rankUiModel?.previewUrl
        this.getPlayerType03View()?.videoConfigurator?.apply {
            setVideo(videoUrl, VideoCenterCropScaleTransformation())
            setVideoThumbnail(rankUiModel?.bdRepImgUrl, ImageView.ScaleType.CENTER_CROP)
            setRepeatVideo(true)
            // Auto-play is on only when moduleBaseInfo exists and isAdminAutoPlay() returns true;
            // a null model or null module info counts as off.
            setAdminAutoPlay(this@BaseMRNK08ARowView.mrnK08UiModel?.moduleBaseInfo?.isAdminAutoPlay() == true)
            // Applies the settings made above in one step, so it must stay as the last call in
            // this block.
            applyTo()
        }

        // Video Click
        this.getPlayerType03View()?.setOnClickListener {
            // Reads the rankUiModel field when the tap happens, unlike the root listener, which
            // uses the values captured when setLiveShowInfo ran; both match after any single
            // setData call.
            goToVodLink(this.rankUiModel, mrnK08UiModel)
        }
    }

    private fun setLiveShowInfo(rankUiModel: LiveShowRankUiModel?,
                                mrnK08UiModel: MRNK08AItemListUiModel?) {
        // 순위
        this.getRankTextView()?.text = rankUiModel?.rank.toString()

        // 프로그램명
        this.getPgmNameTextView()?.text = rankUiModel?.pgmNm

        // 제목
        this.getTitleTextView()?.text = rankUiModel?.getBdTitWithNoWordWrapped()

        // RootView Click Listener
        this.getRootView()?.setOnClickListener {
            goToVodLink(
                rankEntity = rankUiModel,
                uiModel = mrnK08UiModel
            )
        }
    }

    private fun setItemInfo(rankUiModel: LiveShowRankUiModel?,
                            mrnK08UiModel: MRNK08AItemListUiModel?) {
        // 상품 정보
        val itemInfo = rankUiModel?.itemInfo

        // 상품정보 뷰 설정
        val view = this.getBroadcastProductInfoView()
        // Only a ProductInfoView05 receives the item data; if a subclass returns any other view
        // type, its content is left as it is, though the visibility changes below still apply.
        if (view is ProductInfoView05) {
            view.setData(itemInfo)
            view.setVisibleComponent(
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
            )
        }

        // 클릭 리스너 등록
        this.getItemInfoLayout()?.setOnClickListener {
            // Tapping the info area runs the thumbnail's click handler, so both areas lead to the
            // same action and the same click log.
            this.getBroadcastProductThumView()?.callOnClick()
        }

        // 상품이 있을 때
        if (itemInfo != null) {
            // 상품이미지 보임
            getBroadcastProductThumView()?.visibility = View.VISIBLE
            // 상품정보 보임
            getBroadcastProductInfoView()?.visibility = View.VISIBLE
            // 상품정보 없을때 view gone 처리
            getNonProductView()?.visibility = View.GONE
            // Only a BaseProductThumbView receives the item and the click callback; the callback
            // reads the rankUiModel field when it fires, but uses the module model captured here.
            val thumView = this.getBroadcastProductThumView()
            if (thumView is BaseProductThumbView) {
                thumView.setUiData(mrnK08UiModel?.moduleBaseInfo, itemInfo, false, object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        // 상품 클릭 로그
                        sendLogForItemClick(this@BaseMRNK08ARowView.rankUiModel, mrnK08UiModel)
                    }
                })
            }

        } else {
            // 상품이미지 안보임
            getBroadcastProductThumView()?.visibility = View.GONE
            // 상품정보 안보임
            getBroadcastProductInfoView()?.visibility = View.GONE
            // 상품정보 없을때 view visible 처리
            getNonProductView()?.visibility = View.VISIBLE
        }
    }

    /**
     * 생방송 KBF 속성 설정.
     */
    private fun setKbf(rankUiModel: LiveShowRankUiModel?) {
        // 속성 설정
        // When rankUiModel or its kbfList is null, an empty list is registered so the switcher
        // does not keep the flags of a previous item.
        getSwitcherKbf()?.registerKBFUiModelList(rankUiModel?.kbfList ?: emptyList())
    }

    /**
     * Only the TV and MLC codes show the label, and each uses its own enum's toString() text; any
     * other code, including a null code or a null rankUiModel, hides the label.
     */
    private fun setPgmType(rankUiModel: LiveShowRankUiModel?) {
        val pgmTpCd = rankUiModel?.pgmTpCd
        this.getPgmTypeView()?.let { textView ->
            if (pgmTpCd == LiveShowPgmTpCd.TV.code) {
                textView.visibility = View.VISIBLE
                textView.text = LiveShowPgmTpCd.TV.toString()
                // Both labels use 7 dp rounded corners converted to pixels and the same text
                // color, and differ only in background color (color3_20 for TV, color1_1 for MLC).
                textView.setRoundView(7.toPx())
                textView.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.color3_20))
            } else if (pgmTpCd == LiveShowPgmTpCd.MLC.code) {
                textView.visibility = View.VISIBLE
                textView.text = LiveShowPgmTpCd.MLC.toString()
                textView.setRoundView(7.toPx())
                textView.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.color1_1))
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    /**
     * Subclasses decide where a row leads; it is called from both the video tap and the root-view
     * tap, and either argument may be null.
     */
    protected abstract fun goToVodLink(rankEntity: LiveShowRankUiModel?,
                                              uiModel: MRNK08AItemListUiModel?)

    /**
     * Returns null, so this row supplies no item-level impression info, only the module-level and
     * Amplitude info below.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    /**
     * Uses the module base info and tab id stored by setData; before the first setData call, both
     * are passed to the builder as null.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(mrnK08UiModel?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(mrnK08UiModel?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
