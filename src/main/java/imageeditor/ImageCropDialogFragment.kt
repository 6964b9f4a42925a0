/*
 * Loads the first of a list of image URIs into a fixed-ratio crop view, saves the cropped bitmap
 * to a JPEG file and hands that file to an ImageEditListener. A Builder collects the listener,
 * images, capture flag and crop ratio, then show adds the fragment with a commit that tolerates
 * state loss. onCreateView inflates the binding and sets this fragment as the layout's variable.
 * initUI then posts the crop-view setup to the root view. Cancel, back press and load failure all
 * call the listener's onCancel when a listener is set.
 */
package imageeditor

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ImageEditorDialogBinding
import com.ralnomex.ecomm.common.dialog.InsetSystemBarsDialogFragment
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.ImageUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.editor.component.ImageFixCropView
import java.io.ByteArrayOutputStream
import java.io.File

class ImageCropDialogFragment : InsetSystemBarsDialogFragment() {
    private var isCapture = false
    /**
     * Width:height ratio string passed to setRatio; a fragment made through Builder always gets
     * the Builder's value, whose own default differs from this one.
     */
    private var cropRate: String = "300:186"
    /**
     * Only the first URI is ever loaded; the rest are kept but unused.
     */
    private var uriList: ArrayList<Uri> = ArrayList()
    private var listener: ImageEditListener? = null

    fun onChangeImageClick(view: View) {
        listener?.onChangeImage(isCapture)
    }

    fun onRotateClick(view: View) {
        binding.imageEditView.refitImage()
    }

    fun onCancelClick(view: View) {
        // onCancel returns Unit, so the elvis branch runs only when no listener is set; with a
        // listener, closing the dialog is left to it.
        listener?.onCancel()
            ?: dismissAllowingStateLoss()
    }

    fun onClickConfirmButton(view: View) {
        // With no cropped bitmap, confirming silently does nothing.
        val croppedBitmap = binding.imageEditView.croppedBitmap ?: return

        ByteArrayOutputStream().apply {
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
        }.let {
            val f = ImageUtil.saveBitmapToFile(context, croppedBitmap, "TempImage.jpg")
            listener?.onCrop(f!!)
        }
    }

    lateinit var binding: ImageEditorDialogBinding

    interface ImageEditListener {
        fun onChangeImage(isCapture: Boolean)
        fun onCrop(croppedFile: File)
        fun onCancel()
    }

    private fun initUI() {
        val context = context ?: return
        val borderColor = ContextCompat.getColor(context, R.color.color2_1)
        val fontColor = ContextCompat.getColor(context, R.color.color1_1)
        ViewUtil.setRoundView(context, binding.titleText, borderColor, fontColor, 2, 1)
        ViewUtil.setRoundView(context, binding.subtitleText, fontColor, 2)

        binding.titleText.text =
            getString(
                if (isCapture) {
                    R.string.alert_dialog_retry_capture
                } else {
                    R.string.alert_dialog_change_image
                },
            )

        // The crop setup measures the crop rect and reads root insets, so it is queued to run
        // after the current layout pass instead of inside onCreateView.
        binding.root.post { setupCropView(context) }
    }

    private fun setupCropView(context: Context) {
        // Insets are read only on API 35 and above; older versions pass null to setRatio.
        val systemBarInsets =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ViewCompat.getRootWindowInsets(binding.root)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())
            } else {
                null
            }
        binding.imageEditView.setRatio(cropRate, systemBarInsets)
        binding.imageEditView.setOnStateListener(
            object : ImageFixCropView.OnStateListener {
                override fun onLoadFailed() {
                    Toast.makeText(
                        CJmallApplication.getInstance(),
                        getString(R.string.alert_dialog_get_image_fail),
                        Toast.LENGTH_SHORT,
                    ).show()
                    listener?.onCancel()
                }
            },
        )
        // With an empty list the ratio and failure listener are set, but nothing is loaded and
        // contentLayout keeps its layout size and gets no rounded border.
        val imageUri = uriList.getOrNull(0) ?: return

        binding.imageEditView.loadImage(imageUri)

        // The overlay is sized to the crop rect: for left 40, right 1040, top 200, bottom 820 it
        // gets left margin 40, width 1000 and height 620. The top margin stays 0, so vertical
        // placement comes from the layout's constraints.
        binding.imageEditView.computeCropRect().let { rect ->
            (binding.contentLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.setMargins(rect.left.toInt(), 0, 0, 0)
                it.width = (rect.right - rect.left).toInt()
                it.height = (rect.bottom - rect.top).toInt()

                binding.contentLayout.layoutParams = it
            }
        }

        ViewUtil.setRoundView(
            context,
            binding.contentLayout,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.color2_1),
            4,
            2,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Listener, URIs and ratio are plain fields that are not written to the bundle, so a
        // recreated dialog would have no listener; it is closed on the next main-looper turn
        // instead.
        if (savedInstanceState != null && !savedInstanceState.isEmpty) {
            Handler(Looper.getMainLooper()).post {
                dismissAllowingStateLoss()
            }
        }

        val dialog =
            object : Dialog(requireContext(), theme) {
                // Back press does not dismiss by itself; without a listener it does nothing.
                override fun onBackPressed() {
                    if (this@ImageCropDialogFragment.dialog != null) {
                        listener?.onCancel()
                    }
                }
            }

        dialog.setOnShowListener {
        }

        dialog.window?.attributes?.windowAnimations = R.style.HamburgerSearchPopupAnimation

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_image_editor, null, false)
        binding.imageEditorViewModel = this
        initUI()
        return binding.root
    }

    override fun getBindingRootView(): View = binding.root

    override fun onDismiss(dialog: DialogInterface) {
        // Superclass dismissal is delayed by 100 ms on the main looper rather than run
        // immediately.
        val runnable =
            Runnable {
                super@ImageCropDialogFragment.onDismiss(dialog)
            }

        Handler(Looper.getMainLooper()).postDelayed(runnable, 100)
    }

    class Builder {
        private var isCapture = false
        private var listener: ImageEditListener? = null
        private var cropRate: String = "360:189"
        private var uriList: ArrayList<Uri> = ArrayList()

        /**
         * Returns null when setListener was never called, so callers must handle a missing dialog.
         */
        fun build(): ImageCropDialogFragment? =
            listener?.let {
                ImageCropDialogFragment()
                    .also { dialog -> dialog.setImages(uriList, isCapture) }
                    .also { dialog -> dialog.setListener(it) }
                    .also { dialog -> dialog.setCropRate(cropRate) }
            }

        fun setListener(listener: ImageEditListener): Builder {
            this.listener = listener
            return this
        }

        fun setCropRate(cropRate: String): Builder {
            this.cropRate = cropRate
            return this
        }

        fun setImages(
            uriList: List<Uri>,
            isCapture: Boolean,
        ): Builder {
            this.isCapture = isCapture
            // The list is copied, so later changes to the caller's list do not reach the dialog.
            this.uriList = ArrayList(uriList)
            return this
        }
    }

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(this, TAG)
        transaction.commitAllowingStateLoss()
    }

    fun setListener(listener: ImageEditListener) {
        this.listener = listener
    }

    fun setImages(
        uriList: List<Uri>,
        isCapture: Boolean,
    ) {
        this.isCapture = isCapture
        // An empty list leaves any earlier URIs in place, but isCapture is still updated.
        if (uriList.isEmpty()) return
        this.uriList = ArrayList(uriList)
    }

    fun setCropRate(cropRate: String) {
        this.cropRate = cropRate
    }

    companion object {
        /**
         * Tag under which show adds the fragment.
         */
        private val TAG = ImageCropDialogFragment::class.java.simpleName

        fun newBuilder(): Builder = Builder()
    }
}
