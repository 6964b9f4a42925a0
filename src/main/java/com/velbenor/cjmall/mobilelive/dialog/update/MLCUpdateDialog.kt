/*
 * Shows the update popup as a dialog fragment filled from an MLCUpdatePopup. Callers set the data
 * and the listener, then call show, which adds the fragment under TAG. onCreateView binds the
 * layout, makes the window transparent without dimming, and calls initView to apply the data once.
 * Taps reach onClick through the binding callback and go on to the listener.
 */
package com.velbenor.cjmall.mobilelive.dialog.update

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velbenor.R
import app.databinding.MlcUpdateDialogBinding
import com.velbenor.cjmall.appInfo.model.MLCUpdatePopup
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.imagedownload.ImageLoader

class MLCUpdateDialog: DialogFragment() {

    companion object {
        val TAG: String = MLCUpdateDialog::class.java.simpleName
        private const val DIALOG_RADIUS_DP = 6
        private const val BUTTON_RADIUS_DP = 4
    }

    /**
     * This stays null until onCreateView binds the layout, and every access is null-safe.
     */
    private var binding: MlcUpdateDialogBinding? = null
    private var listener: MLCUpdateDialog.OnClickListener? = null
    /**
     * This is read only in initView and onClick. setData must come before the view is created,
     * because nothing redraws later changes.
     */
    private var data: MLCUpdatePopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fragment_mlc_update, container, false))
        binding?.setCallback(this)

        // 타이틀 없이 투명 배경으로 표시
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()

        return binding?.root
    }

    /**
     * Despite its name, the local isForced is true only when data exists and its isForced is
     * false, which is an optional update. With null data it is false, so the popup acts as forced.
     */
    public fun initView() {
        //강제 업데이트가 아닌지 여부
        val isForced = data?.isForced == false
        // setCancelable runs only when both the dialog and its window exist. An optional update
        // can then be cancelled, and a forced one cannot.
        dialog?.let { dialog ->
            dialog.window?.let { dialogWindow ->
                //강제 업데이트는 백그라운드나 back 버튼을 눌러도 업데이트가 진행되도록
                setCancelable(isForced)
            }
        }
        // Both close buttons show only for an optional update; the next line writes the same test
        // inverted.
        binding?.btnClose?.visibility = if(isForced) View.VISIBLE else View.GONE
        binding?.btnCloseAllDay?.visibility = if(!isForced) View.GONE else View.VISIBLE

        context?.let { context ->
            binding?.layoutContent?.let {
                //다이얼로그 백그라운드 둥글게
                ViewUtil.setRoundView(context,it, ContextCompat.getColor(context, R.color.white), DIALOG_RADIUS_DP)
            }

            binding?.btnUpdate?.let {
                //업데이트 버튼 배경 및 보더 둥글게
                ViewUtil.setRoundView(context,it, ContextCompat.getColor(context, R.color.color1_1), BUTTON_RADIUS_DP)
            }
        }
        //이미지 다운로드후 적용
        setImage(data?.imageUrl)

        //제목
        setTitle(data?.title)

        //메세지
        setMessage(data?.message)
    }

    fun onClick(view: View) {
        when(view.id) {
            R.id.layout_bg ->{
                // A background tap closes the popup only for an optional update; a forced update
                // or null data returns here.
                if (data?.isForced != false) return
                listener?.onCloseButtonClick(this, false)
            }
            // Only the all-day button passes true. Without a listener, clicks do nothing.
            R.id.btn_close -> listener?.onCloseButtonClick(this, false)
            R.id.btn_close_all_day -> listener?.onCloseButtonClick(this, true)
            R.id.btn_update -> listener?.onUpdateButtonClick(this)
        }
    }

    public fun setData(data: MLCUpdatePopup?) {
        this.data = data
    }
    public fun setListener(listener: MLCUpdateDialog.OnClickListener) {
        this.listener = listener
    }

    /**
     * commitAllowingStateLoss commits even after the host saved its state, but then the add may
     * not survive a restore.
     */
    public fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(this, TAG)
        transaction.commitAllowingStateLoss()
    }

    private fun setTitle(title: String?){
        // A null or empty title hides the view, and setMessage follows the same rule.
        if(title.isNullOrEmpty()) {
            binding?.tvTitle?.visibility = View.GONE
        } else {
            binding?.tvTitle?.apply {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    private fun setMessage(message: String?) {
        if(message.isNullOrEmpty()) {
            binding?.tvMessage?.visibility = View.GONE
        } else {
            binding?.tvMessage?.apply {
                visibility = View.VISIBLE
                text = message
            }
        }
    }

    private fun setImage(imageUrl: String?) {
        binding?.ivImage?.apply {
            // A null URL is passed as an empty string, together with the update drawable resource.
            ImageLoader.loadImage(this, imageUrl ?: "", R.drawable.mlc_img_update)
        }
    }

    interface OnClickListener {
        fun onCloseButtonClick(dialog: MLCUpdateDialog, closeAllDay: Boolean = false)
        fun onUpdateButtonClick(dialog: MLCUpdateDialog)
    }
}
