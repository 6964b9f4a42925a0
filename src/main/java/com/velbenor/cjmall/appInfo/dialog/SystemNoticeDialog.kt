/*
 * Shows a system notice as a non-cancelable DialogFragment with a title, a message, an optional
 * image and an optional block holding a target text and a date range. setData keeps only the
 * non-null values in the fragment arguments. onCreateView inflates the layout and sets up the
 * window, then initView reads the arguments back and fills each view, or hides it when its value
 * is null or empty. Creating the view also calls PipManager.removePip. The confirm button reaches
 * the listener from setListener through onClick, and show adds the fragment with a commit that
 * tolerates state loss.
 */
package com.velbenor.cjmall.appInfo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.util.OShoppingLog

import app.databinding.SystemNoticeDialogBinding

import java.util.Calendar

class SystemNoticeDialog : DialogFragment() {
    companion object {

        val TAG = SystemNoticeDialog::class.java.simpleName

        const val BUNDLE_KEY_TITLE = "title"
        const val BUNDLE_KEY_MESSAGE = "message"
        const val BUNDLE_KEY_IMAGE = "image"
        const val BUNDLE_KEY_IMAGE_HEIGHT = "imageHeight"
        /**
         * Kept as a string and parsed with toInt in setImage. It is used when imageHeight is
         * missing or not an integer, and is then converted with toPx like a given height.
         */
        const val DEFAULT_IMAGE_HEIGHT = "256"
        const val BUNDLE_KEY_TARGET = "target"
        /**
         * Both date keys hold strings in yyyyMMddHHmm form, as parsed in setNoticeInfo.
         */
        const val BUNDLE_KEY_START_DATE = "startDate"
        const val BUNDLE_KEY_END_DATE = "endDate"
    }

    interface OnClickListener {
        fun onButtonClick(dialog: SystemNoticeDialog)
    }

    /**
     * Set in onCreateView; until then every view update below goes through a null binding and does
     * nothing.
     */
    private var binding: SystemNoticeDialogBinding? = null
    private var listener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, AppResources.style.PopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SystemNoticeDialogBinding.bind(inflater.inflate(AppResources.layout.dialog_fragment_system_notice, null, false))
        binding?.dialog = this
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Inside run this resolves to the fragment's isCancelable, not a Window member, so
            // back presses and outside taps do not close the dialog.
            isCancelable = false
        }
        // initView reads the arguments, so setData must run before the fragment is shown, or every
        // optional view ends up hidden.
        initView()

        OShoppingLog.DEBUG_LOG(TAG, "call removePip");
        // Runs on every view creation, including when the fragment's view is recreated.
        PipManager.removePip(true, true);

        return binding?.root
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * View 초기화
     */
    fun initView() {
        setTitle(arguments?.getString(BUNDLE_KEY_TITLE))
        setMessage(arguments?.getString(BUNDLE_KEY_MESSAGE))

        val target = arguments?.getString(BUNDLE_KEY_TARGET)
        val startDate = arguments?.getString(BUNDLE_KEY_START_DATE)
        val endDate = arguments?.getString(BUNDLE_KEY_END_DATE)
        setNoticeInfo(target, startDate, endDate)

        val image = arguments?.getString(BUNDLE_KEY_IMAGE)
        val imageHeight = arguments?.getString(BUNDLE_KEY_IMAGE_HEIGHT)
        setImage(image, imageHeight)
        setInsetEdgeToEdge()

    }

    /**
     * Only confirm_btn is handled, and the dialog does not dismiss itself here, so the listener
     * must do it if needed.
     */
    fun onClick(view: View) {
        when(view.id) {
            AppResources.id.confirm_btn -> listener?.onButtonClick(this@SystemNoticeDialog)
        }
    }

    /**
     * 타이틀을 설정한다
     * @param title 타이틀
     */
    private fun setTitle(title: String?) {
        // The title goes into extraText; a null or empty title hides that view instead.
        if (title?.isNotEmpty() == true) {
            binding?.extraText?.let {
                it.visibility = View.VISIBLE
                it.text = title
            }
        } else {
            binding?.extraText?.visibility = View.GONE
        }
    }

    /**
     * 메시지를 설정한다
     * @param message 메시지
     */
    private fun setMessage(message: String?) {
        // The message goes into titleText; a null or empty message hides it.
        if (message?.isNotEmpty() == true) {
            binding?.titleText?.let {
                it.visibility = View.VISIBLE
                it.text = message
            }
        } else {
            binding?.titleText?.visibility = View.GONE
        }
    }

    private fun setImage(image: String?, imageHeight: String?) {
        binding?.run {
            if(!image.isNullOrEmpty()) {
                binding?.iconImage?.visibility = View.VISIBLE
                val params = binding?.iconImage?.layoutParams
                // Height in dp before toPx: "180" gives 180.toPx(), while null or a non-integer
                // such as "12.5" falls back to 256.
                params?.height = (imageHeight?.toIntOrNull()
                    ?: DEFAULT_IMAGE_HEIGHT.toInt()).toPx().toInt()
                binding?.iconImage?.layoutParams = params
                binding?.iconImage?.run image@ {
                    ImageLoadBuilder.getInstance(this@image)
                        .setImageUrl(image)
                        .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_CENTER)
                        .setDefaultImgRes(AppResources.drawable.default_mo)
                        .load()
                }
            }else {
                binding?.iconImage?.visibility = View.GONE
            }
        }
    }

    /**
     * Android 15 이상에서 하단 여백과 상태바 색상을 맞춘다
     */
    private fun setInsetEdgeToEdge() {
        // Below Android 15 (API 35) the layout is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return
        val scrollView = binding?.root ?: return

        Utils.setBottomPaddingAndOtherMargins(scrollView)

        this@SystemNoticeDialog?.dialog?.window?.also { window ->
            Utils.setStatusBarColor(window, Color.WHITE)
            Utils.setStatusBarTextColor(window, true)
        }
    }

    /**
     * layoutFirst is shown when any of the three values is non-empty. Inside it, the date line
     * needs both dates and the target line needs a target, and each is hidden otherwise.
     */
    private fun setNoticeInfo(target : String?, srtStartDate : String?, srtEndDate : String?) {
        binding?.run {
            if(!target.isNullOrEmpty() || !srtStartDate.isNullOrEmpty() || !srtEndDate.isNullOrEmpty()) {
                binding?.layoutFirst?.visibility = View.VISIBLE
                if(!srtStartDate.isNullOrEmpty() && !srtEndDate.isNullOrEmpty()) {
                    binding?.layoutThird?.visibility = View.VISIBLE
                    val startDate = ConvertUtil.getStringToCalendar(srtStartDate, "yyyyMMddHHmm")
                    val endDate = ConvertUtil.getStringToCalendar(srtEndDate, "yyyyMMddHHmm")
                    val strBulder = StringBuffer()
                    // The start is always written in full. The end shows only HH:mm when both
                    // dates fall on the same year, month and day; otherwise it adds a line break
                    // and the full end date. For 10:00 to 14:30 on one day, the text is the start,
                    // then " ~ 14:30", then " (4시간)".
                    strBulder.append(ConvertUtil.getDateToString(startDate.time, "MM월 dd일 (E) HH:mm"))
                        .append(" ~ ").append(if(startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                            && startDate.get(Calendar.MONTH) == endDate.get(Calendar.MONTH)
                            && startDate.get(Calendar.DATE) == endDate.get(Calendar.DATE)) {
                            ConvertUtil.getDateToString(endDate.time, "HH:mm")
                        }else {
                            ConvertUtil.getDateToString(endDate.time, "\nMM월 dd일 (E) HH:mm")
                        })
                    val diff = endDate.timeInMillis - startDate.timeInMillis
                    // Whole hours, truncated: 90 minutes gives 1, and an end at or before the
                    // start gives 0.
                    val hour = if (diff > 0) diff / (1000 * 60 * 60) else 0
                    strBulder.append(" ("+hour+"시간)")

                    subText.text = strBulder.toString()
                }else {
                    binding?.layoutThird?.visibility = View.GONE
                }

                if(!target.isNullOrEmpty()) {
                    messageText.text = target
                    messageText.visibility = View.VISIBLE
                }else {
                    messageText.visibility = View.GONE
                }
            }else {
                binding?.layoutFirst?.visibility = View.GONE
            }
        }
    }

    /**
     * 다이얼로그에 보여줄 정보를 설정한다
     * @param message 메시지
     */
    fun setData(title : String? = null, message: String? = null, image : String? = null, imageHeight: String?, target : String?, startDate : String?, endDate : String?) {
        // Replaces the arguments on each call, leaving out null values so initView hides their
        // views. Arguments cannot be replaced after the fragment's state is saved, so call this
        // before show.
        arguments = Bundle().apply {
            if (title != null) {
                putString(BUNDLE_KEY_TITLE, title)
            }
            if (message != null) {
                putString(BUNDLE_KEY_MESSAGE, message)
            }
            if (image != null) {
                putString(BUNDLE_KEY_IMAGE, image)
            }
            if (imageHeight != null) {
                putString(BUNDLE_KEY_IMAGE_HEIGHT, imageHeight)
            }
            if (target != null) {
                putString(BUNDLE_KEY_TARGET, target)
            }
            if (startDate != null) {
                putString(BUNDLE_KEY_START_DATE, startDate)
            }
            if (endDate != null) {
                putString(BUNDLE_KEY_END_DATE, endDate)
            }
        }
    }

    /**
     * 리스너를 설정한다
     * @param listener 버튼 클릭 리스너
     */
    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * Uses TAG when no tag is given. commitAllowingStateLoss avoids an exception after the state
     * is saved, but the added dialog may then be lost on restore.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, tag ?: TAG)
        ft.commitAllowingStateLoss()
    }
}
