/*
 * Row view for one past-VOD card: setData stores the module tuple, VOD entry, tab id, click code
 * and index, then sets margins, the video player, program name, price labels and a relative upload
 * time. moveDetailVOD later reads the stored entry and tuple to open the link in a web view and
 * send a GA event, so it does nothing useful before setData has run. The view is exposed to the
 * layout through the binding's rowView variable.
 */
package com.velbenor.cjmall.module.rowview.live

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.ViewOnstyleMobileLiveLastVodBinding
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.live.CommonInfiniteVideoRowView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.manager.CommonItemPriceInfoManager
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.util.OShoppingLog

class OnStyleMobileLiveLastVODRowView @kotlin.jvm.JvmOverloads constructor(
        context: Context
) : CommonInfiniteVideoRowView(context) {
    private val binding: ViewOnstyleMobileLiveLastVodBinding

    private var model: OnStyleMobileLiveModel.LastVodDTO? = null
    private var moduleApiTuple: OnStyleMobileLiveModel.ModuleApiTuple? = null
    private var homeTabId: String? = null
    private var clickCd: String? = null
    private var index : Int = 0

    init {
        // attachToRoot is true, so the inflated layout becomes this view's child at construction
        // time.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_onstyle_mobile_live_last_vod, this, true)
        // Registers the inflated video view with the base class before any data arrives.
        setBindingVideo(binding.video)
        binding.run {
            rowView = this@OnStyleMobileLiveLastVODRowView
        }
    }

    /**
     * Both margins are 6dp. If an item is both first and last, only the right margin applies
     * because isFirst is checked first. If the container's params are not RelativeLayout params,
     * nothing changes.
     */
    private fun setLayoutUI(isFirst: Boolean, isLast: Boolean) {
        // 첫번째 아이템은 오른쪽, 마지막 아이템은 왼쪽 마진 적용
        (binding.container.layoutParams as? RelativeLayout.LayoutParams)?.let {
            var margin = context.resources.getDimension(R.dimen.size_6dp).toInt()
            if (isFirst) {
                it.setMargins(0, 0, margin, 0)
            } else if (isLast) {
                it.setMargins(margin, 0, 0, 0)
            } else {
                // Middle items reset to zero, so a view given new data drops a margin it got
                // earlier.
                it.setMargins(0, 0, 0, 0)
            }
        }
    }

    private fun setProductName(model: OnStyleMobileLiveModel.LastVodDTO) {
        val title = model.itvPgmNm
        // Only null hides the name; an empty string still leaves the view visible with blank text.
        if (title == null) {
            binding.productName.visibility = View.GONE
        } else {
            binding.productName.text = title
            binding.productName.visibility = View.VISIBLE
        }
    }

    private fun setProductPrice(model: OnStyleMobileLiveModel.LastVodDTO) {
        model.run {
            // Without itemInfo the method returns early, and the price views keep whatever they
            // showed before.
            val itemInfo = model.itemInfo ?: return

            // The manager receives the views through these string keys, so the keys must match the
            // names it looks up.
            val viewList: HashMap<String, View> = hashMapOf(
                    "customerPriceLayout" to binding.customerPriceLayout,
                    "customerPrice" to binding.customerPrice,
                    "label" to binding.label,
                    "priceUnit" to binding.priceUnit,
                    "singleLabel" to binding.singleLabel
            )

            // 상품 가격 관련 set
            CommonItemPriceInfoManager(context, viewList)
                    .setItemPrice(itemInfo)

            // Set after setItemPrice runs, so this spacing is the last value applied to
            // singleLabel.
            binding.singleLabel.letterSpacing = -0.05f
        }
    }

    private fun setUpdateDate(date: String?) {
        if (date == null || date.isEmpty()) {
            binding.updateDate.visibility = View.GONE
            return
        }

        // insDtm is read as epoch milliseconds; a non-numeric string makes toLong throw.
        var millisecond = date.toLong()
        binding.updateDate.visibility = View.VISIBLE

        if (DateUtils.isToday(millisecond)) {
            val currentTimeLong = System.currentTimeMillis()
            // Whole hours since the upload, rounded down. For example, 12,600,000 ms ago gives 3
            // and shows the hour text with 3. Anything under an hour gives 0, and the else branch
            // shows 1 instead.
            var updateTimeValue = ((currentTimeLong - millisecond)/1000/60/60)
            var timeStr = ""
            if (updateTimeValue >= 24) {
                timeStr = context.getString(R.string.before_one_day)
            } else {
                timeStr = if (updateTimeValue > 0) {
                    String.format(context.getString(R.string.before_hour), updateTimeValue)
                } else {
                    String.format(context.getString(R.string.before_hour), 1)
                }
            }
            binding.updateDate.text = timeStr;
        } else {
            // A time on a later day than today is hidden. Any earlier day shows the one-day text.
            if (System.currentTimeMillis() < millisecond) {
                OShoppingLog.DEBUG_LOG(TAG, "업데이트 시간이 현재 시간보다 크다")
                binding.updateDate.visibility = View.GONE
            } else {
                binding.updateDate.text = context.getString(R.string.before_one_day)
            }
        }
    }

    /**
     * With a null entry nothing is set, and the video view keeps its previous state.
     */
    private fun setVOD(info: OnStyleMobileLiveModel.LastVodDTO?) {
        binding.video.run {
            info?.let{
                visibility = View.VISIBLE
                val url = ConvertUtil.convertUrl(it.encVodUrlLow)
                val playTime = it.vmTotalMs
                val cjLive = it.vmChnCd.isNullOrEmpty() == false && it.vmChnCd.equals("CJSC")
                // A non-empty thumbnail is center-cropped. Otherwise the item image is used and
                // fit-centered, so the whole product picture stays visible.
                val isImage = !it.thumbImgUrl.isNullOrEmpty()
                val thumb = if(isImage) ConvertUtil.convertUrl(info?.thumbImgUrl) else ConvertUtil.convertUrl(info?.itemInfo?.itemImgUrl)
                val scaleType = if(isImage) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER

                // The player's tab id is never null; a missing one becomes an empty string.
                this.homeTabId = this@OnStyleMobileLiveLastVODRowView.homeTabId ?: ""

                // cjLive is passed twice, for two separate flags. The listener's callbacks all do
                // nothing, so player events do not change this row.
                setData(
                        url,
                        null,
                        null,
                        thumb,
                        scaleType,
                        cjLive,
                        cjLive,
                        OnStyleType.MOBILE,
                        OnStyleVideoType.VOD,
                        playTime,
                        listener = object : PlayerInterface.LiveVideoStatusListener {
                            override fun onBuffering() {
                            }

                            override fun onComplete() {
                            }

                            override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
                            }

                            override fun onPause() {
                            }

                            override fun onPlay() {
                            }

                            override fun onRelease(isMaintainCurrentState: Boolean) {
                            }

                            override fun onStop() {
                            }
                        }
                )

                // A missing duration shows as getMsToString(0). An entry of "90000" is passed as
                // 90,000 ms.
                binding.vodTime.text = ConvertUtil.getMsToString(playTime?.toLong() ?: 0L)
            } ?: return
        }
    }

    /**
     * Runs only when linkUrl is non-null and non-empty. The GA event is sent only when a module
     * tuple was stored.
     */
    fun moveDetailVOD() {
        model?.linkUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val url = ConvertUtil.convertUrl(model?.linkUrl)
                NavigationUtil.gotoWebViewActivity(context, url)

                moduleApiTuple?.let {
                    clickCd += "mvod__"
                    var gaUtil = GAUtil()
                    val gaModuleModel = GAModuleModel()
                            .setModuleEventTagData(
                                    homeTabId,
                                    it.dpTmplNo,
                                    it.dpModuleTpCd,
                                    it.dpDesc,
                                    it.dpSeq,
                                    null,
                                    null,
                                    it.moduleDpSeq,
                                    null
                            )
                            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaUtil.convertSeqFormat(index.toString()))
                            .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, model!!.vmId)
                            .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, model!!.vmTitle)
                            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브")

                    gaModuleModel.sendModuleEventTag(
                            "지난방송",
                            null,
                            "페이지이동",
                            "move",
                            null
                    )
                }
            }
    }

    /**
     * Fields are stored before the setters run, because setVOD reads homeTabId and moveDetailVOD
     * later reads model, moduleApiTuple and index.
     */
    fun setData(moduleApiTuple: OnStyleMobileLiveModel.ModuleApiTuple?, model: OnStyleMobileLiveModel.LastVodDTO, homeTabId: String?, isFirst: Boolean, isLast: Boolean, clickCd: String?, index: Int) {
        this.homeTabId = homeTabId
        this.model = model
        this.moduleApiTuple = moduleApiTuple
        this.clickCd = clickCd
        this.index = index

        setLayoutUI(isFirst, isLast)
        setVOD(model)
        setProductName(model)
        setProductPrice(model)
        setUpdateDate(model.insDtm)
    }

    companion object {
        /**
         * Used as the log tag for the debug message about future upload times.
         */
        private val TAG = OnStyleMobileLiveLastVODRowView::class.java.simpleName
    }
}
