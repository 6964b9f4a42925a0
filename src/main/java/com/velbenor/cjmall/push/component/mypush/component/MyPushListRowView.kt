/*
 * Renders one entry of the push notification list and handles taps on it. setData copies fields of
 * a PushListData.Result into view state and fills each part of the row: read-state dimming, title
 * and message text, formatted receive date, type icon and optional image. A tap reports the push
 * as opened through PushManager. When both the HTTP/API status and the response's message field
 * show success, the row is dimmed on the main thread and its held result is marked OPEN; the
 * landing URL, if any, is then opened in a web view. setData must run before a tap, since the tap
 * uses the id and URL it stores.
 */
package com.velbenor.cjmall.push.component.mypush.component

import okhttp3.ResponseBody

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.push.activity.MyPushListActivity
import com.velbenor.cjmall.push.component.mypush.MyPushListFragment
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.push.LogMyPushList
import com.velbenor.push.manager.PushManager
import com.velbenor.push.model.PushListData
import com.velbenor.push.util.PushUtil

import app.databinding.MyPushListRowBinding

import retrofit2.Response

import java.util.Locale

import org.json.JSONObject

import rx.Subscriber

class MyPushListRowView(private val context: Context): RelativeLayout(context) {

    /**
     * Holds the inflated row layout; every UI helper reaches views through it with safe calls, so
     * they do nothing while it is null.
     */
    private var binding: app.databinding.MyPushListRowBinding? = null

    /**
     * Kept so that a successful open can set pushStatus to OPEN on the same object that was passed
     * to setData.
     */
    private var pushResultData: PushListData.Result? = null
    private var pushId: String? = null
    private var pushMessage: String? = null
    private var pushLandingUrl: String? = null
    private var pushImageUrl: String? = null
    private var pushActionType: String? = null
    private var categoryNm: String? = null

    init {
        initView()
    }

    /**
     * Opens the URL in the web view activity, tagged with this activity's simple name and the push
     * app path; a null or empty URL does nothing, which is also why the non-null assertion holds.
     */
    private fun checkLandingUrl(landingUrl: String?) {
        if(TextUtils.isEmpty(landingUrl)) return
        NavigationUtil.gotoWebViewActivity(context, landingUrl!!, MyPushListActivity::class.java.simpleName, LiveLogConstants.APP_PATH_PUSH)
    }

    private fun initView() {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = app.databinding.MyPushListRowBinding.inflate(inflater, this, true)

        // Clicks are bound on pushLayout, so a tap anywhere in it goes through onClickPush.
        binding?.pushLayout?.setOnClickListener { onClickPush() }
    }

    /**
     * The click is logged with the category name and message only when a landing URL exists, so
     * rows without one neither log nor navigate.
     */
    private fun moveToDetail() {
        if(!TextUtils.isEmpty(pushLandingUrl)) {
            LogMyPushList.clickItem(categoryNm, pushMessage)
            checkLandingUrl(pushLandingUrl)
        }
    }

    private fun onClickPush() {
        // Reports the push id as opened. Errors are only printed, so a failed request neither dims
        // the row nor navigates.
        PushManager(context).openPush(pushId, object : Subscriber<Response<ResponseBody>>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(response: Response<ResponseBody>?) {
                OShoppingLog.DEBUG_LOG(TAG, "openPush() onNext()")
                // A null response returns here without navigating.
                if (response == null) return

                val requestManager = ApiRequestManager()
                // The body is read into a string once and reused for both the API status parse and
                // the message check.
                val apiResponseData = requestManager.getResponseString(response.body()).toString()
                val apiStatus = requestManager.parseApiStatus(apiResponseData)
                val isSuccess = parsePushOpenResponse(apiResponseData)

                // Marking the row as read needs both the HTTP code with the API status and a
                // message of success.
                if (requestManager.isRequestSuccess(response.code(), apiStatus) &&
                        isSuccess) {
                    // View changes are posted to the main looper so they run on the UI thread,
                    // whichever thread delivers onNext.
                    Handler(Looper.getMainLooper()).post {
                        pushResultData?.pushStatus = "OPEN"
                        setPushRead("OPEN")
                    }
                }
                // Runs outside the posted block and regardless of the success check, so any
                // non-null response navigates, possibly before the row is dimmed.
                moveToDetail()
            }
        })
    }

    /**
     * Returns true only when the JSON message field equals success ignoring case, so SUCCESS and
     * Success both count; a missing message field gives false.
     */
    private fun parsePushOpenResponse(strResponse: String): Boolean {
        var isSuccess: Boolean
        val jObj = JSONObject(strResponse)
        isSuccess = try {
            val message = jObj.getString("message").lowercase(Locale.ROOT)
            TextUtils.equals(message, "success")
        } catch (e: Exception) {
            false
        }
        return isSuccess
    }

    private fun setPushIcon(pushType: String?) {
        // The first matching list decides: TV types get the TV flag, then live-show types get the
        // live-show flag, and any other type gets the benefit flag.
        when {
            MyPushListFragment.tvPushType.contains(pushType) ->
                binding?.pushIconC?.setImageResource(R.drawable.noti_ic_flag_tv)
            MyPushListFragment.mlcPushType.contains(pushType) ->
                binding?.pushIconC?.setImageResource(R.drawable.noti_ic_flag_liveshow)
            else ->
                binding?.pushIconC?.setImageResource(R.drawable.noti_ic_flag_benefit)
        }
    }

    private fun setPushImage(pushImage: String?, sImgShowYn: String?) {
        // If the binding or either view is missing, the method returns without changing
        // visibility.
        val imageView: ImageView = binding?.pushBadge ?: return
        val cardView: View = binding?.pushCard ?: return

        // The literal text null is treated like an absent URL and hides the card.
        if (pushImage == null || pushImage.isEmpty() || pushImage == "null") {
            cardView.visibility = GONE
            return
        }

        // An N flag, in any case, hides the card, but the image below still loads; any other value
        // or an empty flag shows it.
        if (!TextUtils.isEmpty(sImgShowYn) && "N".equals(sImgShowYn, true)) {
            cardView.visibility = GONE
        } else {
            cardView.visibility = VISIBLE
        }

        // Links containing bit.ly or bitly are used as given; other values go through PushUtil,
        // which takes an image name from them and builds the URL from it.
        val pushImageUrl: String = if (pushImage.contains("bit.ly") || pushImage.contains("bitly")) {
            pushImage
        } else {
            PushUtil.getPushImageUrl(PushUtil.getImageName(pushImage))!!
        }

        // A result that does not start with an http or https scheme hides the card and skips
        // loading.
        if(!pushImageUrl.startsWith("http://") && !pushImageUrl.startsWith("https://")) {
            OShoppingLog.DEBUG_LOG(TAG, "imageUrl is invalid : $pushImageUrl")
            cardView.visibility = GONE
            return
        }

        OShoppingLog.DEBUG_LOG(TAG, "imageUrl : $pushImageUrl")

        OShoppingLog.DEBUG_LOG(TAG, "imageUrl : $pushImageUrl")
        ImageLoadBuilder.getInstance(imageView)
            .setImageUrl(pushImageUrl)
            .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_CENTER)
            .setDefaultImgRes(R.drawable.img_default)
            .setApplyThumbor(false)
            .setImageLoadListener(object : ImageLoadListener {
                override fun onResourceReady(resource: Drawable) {
                    // Some drawables report a non-positive intrinsic size, so their bounds are
                    // used instead.
                    val imageWidth = if(resource.getIntrinsicWidth() > 0) resource.intrinsicWidth
                            else resource.bounds.width()

                    // For example, 1200 by 800 takes CENTER_CROP below, while a square 800 by 800
                    // takes FIT_CENTER, because only a strictly wider image counts as landscape.
                    val imageHeight = if(resource.intrinsicHeight > 0) resource.intrinsicHeight
                            else resource.bounds.height()

                    // Landscape images fill the view, others fit inside it
                    if(imageWidth > imageHeight) {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}

            }).load()

    }

    /**
     * Shows the message text in the pushTitle view; a null or empty message hides that view.
     */
    private fun setPushMessage(pushMessage: String?) {
        if (pushMessage == null || pushMessage.isEmpty()) binding?.pushTitle?.visibility = GONE
        else {
            binding?.pushTitle?.text = pushMessage
            binding?.pushTitle?.visibility = VISIBLE
        }
    }

    /**
     * Puts the title into the pushMessage view, then caps that view's width so it fits beside the
     * other parts of the row.
     */
    private fun setPushTitle(pushTitle: String?) {
        val titleView: TextView = binding?.pushMessage ?: return

        if (pushTitle == null || pushTitle.isEmpty()) binding?.pushMessage?.visibility = GONE
        else {
            binding?.pushMessage?.text = pushTitle
            binding?.pushMessage?.visibility = VISIBLE
        }

        val ivCardSize: Int = titleView.context.resources.getDimension(R.dimen.size_20dp).toInt() * 2
        val marginSize: Int = titleView.context.resources.getDimension(R.dimen.size_12dp).toInt()
        // A view that has not been laid out yet reports width 0, so on a first bind only the
        // dimension terms reduce the available space.
        val setListWidth: Int = (binding?.pushFrame?.width ?: 0) + ivCardSize + marginSize + (binding?.pushIconB?.width ?: 0)

        val deviceWidth: Int = CommonUtil.getDisplayWidth(titleView.context)
        // For example, a 1080 display with frame width 300, card term 120, margin 36 and icon 48
        // gives a maxWidth of 576.
        binding?.pushMessage?.maxWidth = deviceWidth - setListWidth

        binding?.pushIconB?.setColorFilter(ContextCompat.getColor(titleView.context, R.color.color2_2))
    }

    private fun setPushRead(pushStatus: String) {
        // OPEN in any case dims the listed views to 0.4; every other status resets them to full
        // opacity, which matters when the same row view is bound again.
        val alpha: Float = if("OPEN".equals(pushStatus, true)) 0.4f else 1.0f

        binding?.pushFrame?.alpha         = alpha
        binding?.pushMessage?.alpha  = alpha
        binding?.pushDate?.alpha     = alpha
        binding?.pushTitle?.alpha     = alpha
        binding?.pushBadge?.alpha    = alpha
        binding?.pushIconB?.alpha = alpha
    }

    private fun setPushReceiveDate(sendDoneDate: String?) {
        OShoppingLog.DEBUG_LOG(TAG, "setPushReceiveDate() sendDoneDate : $sendDoneDate")
        val receiveDate: TextView = binding?.pushDate ?: return

        if(!sendDoneDate.isNullOrEmpty()) {
            // The value is read as a year, month, day, hour, minute and second string and shown as
            // a dotted date with hour and minute; a null or empty value hides the date view.
            val parsedPushDate = ConvertUtil.getStringtoDate(sendDoneDate, "yyyyMMddkkmmss")
            val parsedPushDateString: String? = ConvertUtil.getDateToString(parsedPushDate, "yyyy.MM.dd kk:mm")
            receiveDate.text = parsedPushDateString
            receiveDate.visibility = VISIBLE
        } else {
            receiveDate.visibility = GONE
        }
    }

    /**
     * A null item returns at once and leaves the row showing whatever it was last bound to.
     */
    fun setData(data: PushListData.Result?, crtCatePos: Int) {
        if ( data == null ) return

        // The category name is picked from a string array by the current category position;
        // getOrNull gives null for a position outside the array instead of throwing.
        categoryNm = context.resources?.getStringArray(R.array.category_noti_rev_alarm)?.getOrNull(crtCatePos)

        pushResultData   = data
        pushId           = data.pushId
        pushLandingUrl   = data.actionUrl
        pushImageUrl     = data.imgUrl
        pushActionType   = data.actionType
        pushMessage      = data.pushMessage

        val pushStatus = data.pushStatus

        setPushRead(pushStatus)
        setPushTitle(data.pushTitle)
        setPushMessage(data.pushMessage)
        setPushReceiveDate(data.sendDoneDate)

        setPushIcon(data.pushType)
        // The image is set last; its load completes asynchronously and may change the scale type
        // afterwards.
        setPushImage(data.imgUrl, data.isShowImgYn)
    }

    companion object {
        private val TAG = MyPushListRowView::class.java.simpleName
    }
}
