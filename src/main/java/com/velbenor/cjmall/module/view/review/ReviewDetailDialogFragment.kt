/*
 * Shows one review in a full-screen dialog: its text, author id, date, a tinted rating bar, and
 * either one image or a scrolling list of images. onCreateView parses the three JSON arguments
 * with Gson and stores the send data and analytics model in fields, which setView and the click
 * handlers read later. The close button sends an analytics event and then dismisses. The submit
 * button sends analytics and ecommerce events, appends the tab code to the link, opens it in a web
 * view and dismisses. If the review JSON is missing or parses to null, the dialog is dismissed.
 */
package com.velbenor.cjmall.module.view.review

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.FragmentReviewDialogBinding
import com.ralnomex.ecomm.common.dialog.InsetSystemBarsDialogFragment
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.adapter.ReviewPopupAdapter
import com.velbenor.cjmall.module.model.ReviewModel
import com.velbenor.cjmall.module.model.ReviewModulePopupSendData
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.google.gson.Gson
import java.util.ArrayList

class ReviewDetailDialogFragment: InsetSystemBarsDialogFragment() {
    /**
     * Assigned only in onCreateView, so reading getBindingRootView earlier throws an
     * uninitialized-property exception.
     */
    private lateinit var binding : FragmentReviewDialogBinding
    private var gaModel: GAModuleModel? = null

    private var reviewModulePopupSendData: ReviewModulePopupSendData? = null

    /**
     * Stores the three JSON strings under the same keys that onCreateView reads back, so renaming
     * a key on one side breaks the other.
     */
    fun newInstance(reviewJson: String, contentJson: String, gaJson: String) =
        ReviewDetailDialogFragment().apply {
            arguments = Bundle().apply {
                putString("reviewJson", reviewJson)
                putString("contentJson", contentJson)
                putString("gaJson", gaJson)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created, so the frameless style and the review theme apply to
        // the dialog when it is built.
        setStyle(STYLE_NO_FRAME, AppResources.style.ReviewDialog)
    }

    override fun getBindingRootView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewDialogBinding.inflate(inflater, container, false)
        // Only attaches listeners; the handlers read the fields when clicked, so it is fine that
        // the fields are assigned further down.
        initEvent()
        
        //review json
        val reviewModuleUrl = arguments?.getString("reviewJson")
        if (TextUtils.isEmpty(reviewModuleUrl)) {
            dismiss()
        }
        
        //contents json
        val contentsUrl = arguments?.getString("contentJson")
        if (TextUtils.isEmpty(contentsUrl)) {
            dismiss()
        }

        //ga json
        val gaJSONData = arguments?.getString("gaJson")
        // A missing gaJson leaves gaModel null, and then every analytics call in the handlers is
        // skipped by their let blocks.
        this.gaModel = Gson().fromJson(gaJSONData, GAModuleModel::class.java )
        // Cleared right after parsing, before either button can send an event with this model.
        this.gaModel?.mFrontSeq7 = null
        
        this.reviewModulePopupSendData = Gson().fromJson(contentsUrl, ReviewModulePopupSendData::class.java)
        // Gson returns null for null or empty input, so a missing review string ends in the
        // dismiss branch instead of setView.
        val model = Gson().fromJson(reviewModuleUrl, ReviewModel.CommentReviewModuleListTuples::class.java)
        model?.let {
            setView(it)
        } ?: dismiss()

        return binding.root
    }

    private fun initEvent() {
        binding.firstImageContainer.setOnClickListener {
            dismiss()
        }
        //닫기버튼 처리
        binding.closeButton.setOnClickListener {
            // Analytics are sent only when both the send data and the model exist; dismiss runs
            // either way.
            this.reviewModulePopupSendData?.let{ safeSendData ->
                this.gaModel?.let { safeModel ->
                    safeModel.setGALinkTpNItemInfo(null, null, null) // 초기화
                    // no product List
                    safeModel.setModuleEcommerceProductData(safeModel.mHomeTabId, null, null, null, null)
                    val temp: String = String.format("lyclose__")
                    // The event label is tcmdClickCd followed by "lyclose__".
                    safeModel.sendModuleEventTag("레이어닫기", null, "클릭", "click", safeSendData.tcmdClickCd + temp)
                }
            }
            dismiss()
        }
        //바텀바 처리
        binding.submitButton.setOnClickListener {
            val reviewModulePopupSendData = this.reviewModulePopupSendData
            var linkUrl = reviewModulePopupSendData?.linkUrl
            val homeTabClickCd = reviewModulePopupSendData?.homeTabClickCd
            val appPath = reviewModulePopupSendData?.appPath

            // If any of link, tab code or app path is empty, the click is ignored and the dialog
            // stays open.
            if (TextUtils.isEmpty(linkUrl) || TextUtils.isEmpty(homeTabClickCd) || TextUtils.isEmpty(appPath) || TextUtils.isEmpty(linkUrl)) {
                return@setOnClickListener
            } else {
                this.reviewModulePopupSendData?.let{ safeSendData ->
                    this.gaModel?.let { safeModel ->
                        val temp: String = String.format("lyitem__")
                        safeModel.sendModuleEventTag("레이어상품보러가기", null, "페이지이동", "move", safeSendData.tcmdClickCd + temp)
                        safeModel.sendModuleEcommerce()
                    }
                }

                if (!TextUtils.isEmpty(homeTabClickCd)) {
                    linkUrl = CommonUtil.appendRpic(linkUrl, homeTabClickCd)
                }

                val context = context
                // TextUtils.isEmpty is true for null, so the check above has already ruled out a
                // null link before appendRpic runs.
                NavigationUtil.gotoWebViewActivity(context, linkUrl!!, appPath)
                dismiss()
            }
        }
    }

    private fun setView(data: ReviewModel.CommentReviewModuleListTuples) {
        // Lets long review text scroll inside the title view instead of being cut off.
        binding.titleView.movementMethod = ScrollingMovementMethod()

        binding.titleView.text = data.contents ?: ""
        binding.countView.text= data.cjmallId?:""
        // Parses the "yyyy-MM-dd HH:mm:ss" insert date and shows only the day as "yyyy.MM.dd".
        val date = ConvertUtil.getStringtoDate(data.insertDate, "yyyy-MM-dd HH:mm:ss")
        binding.messageView.text = ConvertUtil.getDateToString(date, "yyyy.MM.dd")
        // A gradeAvg that cannot be converted becomes 0f, so it shows "0.0" and an empty bar.
        val grade = ConvertUtil.convertToFloat(data.gradeAvg, 0f)
        val gradeString= String.format("%.1f", grade)
        binding.guideView.text = gradeString
        // Posted so that it runs after layout, when the container width is known; reading it
        // earlier would give 0.
        binding.thirdImageContainer.post {
            // Treats the grade as out of 5: with a 500 px container and grade 3.5, the width is
            // 500 / 5 * 3.5 = 350 px.
            val dimWidth = (binding.thirdImageContainer.width /5f*grade).toInt()
            val targetParams = binding.dimView.layoutParams.also {
                it.width = dimWidth
            }
            binding.dimView.layoutParams = targetParams
        }
        context?.let{ safeContext ->
            val colorString = reviewModulePopupSendData?.itemColorCd ?: "" // 컬러
            // color1_1 is passed as the default for when itemColorCd is empty; the result tints
            // the bar, the grade text and the submit button.
            val color = ConvertUtil.stringToColor(colorString, ContextCompat.getColor(safeContext, AppResources.color.color1_1))
            binding.dimView.setBackgroundColor(color)
            binding.guideView.setTextColor(color)
            binding.submitButton.setBackgroundColor(color)
            setReviewImage(safeContext, data.titemvalbbsImgListTuples)
        } ?: dismiss()
    }

    private fun setReviewImage(context: Context, imageData: ArrayList<ReviewModel.CommentImageInfo>?) {
        imageData?.let{
            // One image shows only firstImageView. Two or more show the recycler. An empty list
            // hides secondImageContainer entirely.
            binding.imageRecyclerView.visibility = if (it.size == 1) View.INVISIBLE else View.VISIBLE
            binding.firstImageView.visibility = if (it.size == 1) View.VISIBLE else View.INVISIBLE
            binding.secondImageContainer.visibility = if (it.size > 0) View.VISIBLE else View.GONE
            if (it.size == 1) { // 1개는 그냥 보여주자
                // Loaded center-cropped at the view's current size, with an empty URL if
                // convertUrl returns null.
                ImageLoader.loadImage(binding.firstImageView, ConvertUtil.convertUrl(it[0].imageUrl) ?: "", binding.firstImageView.width, binding.firstImageView.height, ImageView.ScaleType.CENTER_CROP)
            } else if (it.size > 1) { // 2개부터는 list에
                val adapter = ReviewPopupAdapter(context, it)
                binding.imageRecyclerView.adapter  = adapter
            }
        } ?: run {
            // A null image list hides the image area just as an empty list does.
            binding.secondImageContainer.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window fills the screen, and the translucent color2_2_a40 background dims what
            // lies behind the dialog.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        AppResources.color.color2_2_a40
                    )
                )
            )
        }
    }

    override fun isOnlyBottomMargin(): Boolean = true
}
