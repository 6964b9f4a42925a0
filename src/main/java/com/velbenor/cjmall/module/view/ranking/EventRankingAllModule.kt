/*
 * Shows one event ranking entry as a banner image, a date range and an optional name, and opens
 * the entry's link in a web view when tapped. The constructor inflates and binds the layout once.
 * Each setData call stores the entry and tab id, installs a fresh click listener and then calls
 * setEvent to fill the views. The listener reads the stored rankingData when tapped, so it sees
 * the latest entry passed in.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.EventRankingBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.appendRcCodeWebURL
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.lib.imagedownload.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EventRankingAllModule @JvmOverloads constructor(context: Context) : BaseModule(context) {
    private var rankingData: RankingData.Rank? = null
    private var homeTabId: String? = null
    private var binding: EventRankingBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(AppResources.layout.module_event_ranking, null)

        binding = EventRankingBinding.bind(view)

        addModule(view)

        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.white))
    }

    private fun setEvent(model: RankingData.Rank?) {
        model?.let {

            // Assumes the container's parent is a LinearLayout; other layout params, or a null
            // binding, make this cast throw.
            val params = binding?.container?.layoutParams as LinearLayout.LayoutParams
            // The first-ranked entry gets an 8dp top gap; every other rank gets 16dp.
            params.topMargin = ConvertUtil.dpToPixel(context, if(model.rank == 1) 8 else 16)

            // One Calendar serves both dates, so any field missing from the end date keeps the
            // start date's value. If dpStrDtm is null, start is the current date. The time of day
            // stays at the current time, but only the date is shown.
            val calendar = Calendar.getInstance()

            model.dpStrDtm?.let {
                it.year?.let { calendar.set(Calendar.YEAR, it.toInt()) }
                // Calendar months start at zero, so a monthValue of 3 is stored as 2.
                it.monthValue?.let { calendar.set(Calendar.MONTH, it.toInt() - 1) }
                it.dayOfMonth?.let { calendar.set(Calendar.DAY_OF_MONTH, it.toInt()) }
            }
            val start = calendar.timeInMillis

            model.dpEndDtm?.let {
                it.year?.let { calendar.set(Calendar.YEAR, it.toInt()) }
                it.monthValue?.let { calendar.set(Calendar.MONTH, it.toInt() - 1) }
                it.dayOfMonth?.let { calendar.set(Calendar.DAY_OF_MONTH, it.toInt()) }
            }
            // start was already captured as millis, so writing the end fields over the same
            // Calendar does not change it.
            val end = calendar.timeInMillis

            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)

            binding?.container?.visibility = View.VISIBLE
            // secondText is shown with the name, and hidden when the name is empty.
            if (!TextUtils.isEmpty(model.plnExhbNm)) {
                binding?.secondText?.visibility = View.VISIBLE
                binding?.secondText?.text = model.plnExhbNm
            } else {
                binding?.secondText?.visibility = View.GONE
            }

            // Renders as "yyyy.MM.dd ~ yyyy.MM.dd" with zero-padded month and day.
            binding?.firstText?.text = dateFormat.format(start).toString() + " ~ " + dateFormat.format(end).toString()

            binding?.image?.let { imageView ->
                model.imgFileUrl?.let {
                    // Nothing is loaded when imgFileUrl is null; default_mo is passed as the
                    // fallback drawable.
                    ImageLoader.loadImage(
                            imageView,
                            it,
                            ImageView.ScaleType.CENTER_CROP,
                            AppResources.drawable.default_mo
                    )
                }
            }
        }
    }

    fun setData(model: RankingData.Rank?, _homeTabId: String?) {
        // A null model leaves the previous content and click listener in place.
        if (model == null) return

        this.rankingData = model
        this.homeTabId = _homeTabId

        hideTitle()
        hideBlank()

        // Replaces any earlier listener, so only the latest setData call's behaviour applies.
        binding?.container?.setOnClickListener {
            rankingData?.let {
                // Without exhbLinkUrl a tap does nothing: no navigation and no logging.
                it.exhbLinkUrl?.let { link ->
                    val linkUrl = link.appendRcCodeWebURL(model.rankTpCd)
                    NavigationUtil.gotoWebViewActivity(context, linkUrl, LiveLogUtil.getAppPath(context))

                    val clickCode: String?

                    val size = it.currentTab?.tabCount ?: 0

                    // With tabs, the click code carries the tab's dpSeq and contDpSeq plus the
                    // rank slot. Without tabs, only the rank slot is filled. For rank 3 that slot
                    // is "allevent-3".
                    clickCode = if(size > 0) {
                        String.format(LiveLogConstants.MODULE_LIST_ITEM,
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, it.currentTab?.dpSeq?.toInt()),
                                String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, it.currentTab?.contDpSeq), "",
                                String.format("allevent-%1\$d", model.rank))
                    }
                    else {
                        String.format(LiveLogConstants.MODULE_LIST_ITEM, "", String.format("allevent-%1\$d", model.rank), "", "")
                    }

                    // Merges the entry's tcmdClickCd with the click code built above.
                    val mergeClickCode = LiveLogUtil.getMergeClickCode(it.tcmdClickCd, clickCode)

                    val pid = model.plnExhbId
                    val pName = model.plnExhbNm
                    val position = model.rank.toString()

                    val gaModel = GAModuleModel()
                    // A null currentTab turns contDpSeq and dpSeq into the string "null" here,
                    // because toString is called on a nullable value.
                    gaModel
                            .setModuleEventTagData(model.moduleTuple,
                                    homeTabId,
                                    model.currentTab?.contDpSeq.toString(),
                                    model.currentTab?.dpSeq.toString(),
                                    null)
                            .setGALinkTpNItemInfo("P", pid, pName)
                            .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModel.convertSeqFormat(position).toString())
                            .sendModuleEventTag(
                                    String.format("탭|%s", model.currentTab?.contName),
                                    String.format("전체보기|%s", "배너"),
                                    "페이지이동", "move",
                                    mergeClickCode)
                            .sendModuleEcommerce(model.homeTabClickCd, link)
                }
            }
        }

        // Fills the views last, after the listener and hidden sections are set up.
        setEvent(model)
    }
}
