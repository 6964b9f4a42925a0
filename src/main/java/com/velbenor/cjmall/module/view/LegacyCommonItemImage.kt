/*
 * Shows a product thumbnail in a card, with an optional top-left flag image and a bottom-left tag
 * icon. At construction the layout is inflated and attached to this view, and the imageRatio XML
 * attribute, if given, sets the card's aspect ratio. setData applies the scale type and builds an
 * AdultAuthenticationView around the thumbnail from the item's image, link and harm grade. It then
 * replaces the ratio from the item and sets the flags. Clicks never go through setOnClickListener.
 * The listener stored by setImageClickListener is read only when a click happens, so it may be set
 * before or after setData.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CommonItemImage2ColumnBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.view.CommonItemImage.Type
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.lib.imagedownload.ImageLoader.OnResourceListener
import com.velbenor.common.util.OShoppingLog

open class LegacyCommonItemImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), AccessibilityInterface {

    /**
     * This must stay above the init block. Property initializers and init blocks run in source
     * order, so the binding must exist before init calls setImageRatio.
     */
    protected val binding = DataBindingUtil.inflate<CommonItemImage2ColumnBinding>(LayoutInflater.from(context), R.layout.common_item_image_2column, this, true)

    private var clickListener: OnClickListener? = null

    /**
     * Each setData call replaces this value; it is null before the first call.
     */
    var adultAuthentication: AdultAuthenticationView? = null

    init {
        // The string is read before recycle(), so recycling the TypedArray first does not lose it.
        // Inside apply, this is that string, which may be null.
        context.obtainStyledAttributes(attrs, R.styleable.CommonItemImage).run {
            getString(R.styleable.CommonItemImage_imageRatio).apply {
                recycle()
                setImageRatio(this)
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // do nothing; clicks are delivered through setImageClickListener
    }

    /**
     * This fires the thumbnail's own click handling; it does not call clickListener directly.
     */
    fun callClickEvent() {
        binding.thumbnail.callOnClick()
    }

    fun clearImage() {
        // The call is posted to the thumbnail's message queue, so the transparent image is set on
        // a later pass of the UI thread, not right away.
        binding.thumbnail.post { binding.thumbnail.setImageResource(android.R.color.transparent) }
    }

    override fun setAccessibilityFocusView() {
        binding.thumbnail.post { binding.thumbnail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
    }

    fun setCardRadius(radius: Float) {
        binding.cardView.radius = radius
    }

    fun setData(itemInfo: CommonItemImageInfo, tagFlagInfo: TagFlagInfo?, type: Type?, resourceListener: OnResourceListener?): LegacyCommonItemImage = this.apply {
        setData(itemInfo, tagFlagInfo, type, null, resourceListener)
    }

    fun setImageClickListener(listener: OnClickListener) = this.apply {
        this.clickListener = listener
    }

    fun setScaleType(type: Type?) {
        // A null type leaves the previous scale type in place. TYPE03, TYPE04 and TYPE05 fit the
        // whole image. Every other type, including any not listed, crops to fill.
        type ?: return

        when(type) {
            Type.TYPE01 -> {
                binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            Type.TYPE03 -> {
                binding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Type.TYPE02 -> {
                binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            Type.TYPE04 -> {
                binding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Type.TYPE05 -> {
                binding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Type.TYPE06 -> {
                binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            else -> {
                binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    fun showLeftBottomFlag(show: Boolean) {
        binding.leftBottomTag.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLightDim(isShow: Boolean) {
        binding.badgeImage.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    ////////////////////////////////////////////////////////////////////////////////
    /// private
    ////////////////////////////////////////////////////////////////////////////////

    private fun setFlagInfo(type: Type?, tagFlagInfo: TagFlagInfo?) {
        // Without flag info, both flag views stay exactly as an earlier setData left them.
        tagFlagInfo ?: return
        setLeftTopFlag(type, tagFlagInfo.imageTagInfo)
        setLeftBottomFlag(tagFlagInfo.autoTagList)
    }

    private fun setImage(itemInfo: CommonItemImageInfo) {
        setImage(itemInfo, null, null)
    }

    private fun setImageRatio(imageRatio: String?) {
        // A null or empty ratio keeps the current one. A value such as "1:1" goes unchanged into
        // ConstraintLayout's dimensionRatio, and setting the params back makes the new ratio
        // apply.
        imageRatio ?: return
        if (imageRatio.isEmpty()) return

        binding.cardView.layoutParams = binding.cardView.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).dimensionRatio = imageRatio
        }
    }

    private fun setLeftBottomFlag(autoTagList: ArrayList<String>?) {
        // The view is made visible first, so an earlier showLeftBottomFlag(false) is undone, and
        // it is then cleared with resource 0 when there are no tags. Only the first tag is
        // checked: ["001", "002"] shows the broadcast flag, but ["002", "001"] shows none.
        binding.leftBottomTag.visibility = View.VISIBLE
        if(autoTagList.isNullOrEmpty()) {
            binding.leftBottomTag.setImageResource(0)
            return
        }

        // "001" marks a broadcast item
        when(autoTagList!![0]) {
            "001" -> binding.leftBottomTag.setImageResource(R.drawable.flag_broadcast)
            else -> binding.leftBottomTag.setImageResource(0)
        }
    }

    private fun setLeftTopFlag(type: Type?, imageTagInfo: TagFlagInfo.ImageTagInfo?) {
        // A null imageTagInfo or URL leaves the view visible but empty. Otherwise the flag is a
        // square sized by type: 74dp for TYPE02 and TYPE04, 50dp for TYPE05 and TYPE06, and 60dp
        // for anything else, null included. The params are set back so the new size applies before
        // the image loads.
        binding.cartImage.visibility = View.VISIBLE
        if(imageTagInfo?.imgFileUrl == null) {
            binding.cartImage.setImageResource(0)
            return
        }

        // flag size depends on the image type
        val params = binding.cartImage.layoutParams

        when(type) {
            Type.TYPE02, Type.TYPE04 -> {
                params.width = ConvertUtil.dpToPixel(context, 74)
                params.height = ConvertUtil.dpToPixel(context, 74)
            }
            Type.TYPE05, Type.TYPE06 -> {
                params.width = ConvertUtil.dpToPixel(context, 50)
                params.height = ConvertUtil.dpToPixel(context, 50)
            }
            else -> {
                params.width = ConvertUtil.dpToPixel(context, 60)
                params.height = ConvertUtil.dpToPixel(context, 60)
            }
        }
        binding.cartImage.layoutParams = params

        ImageLoader.loadImage(binding.cartImage, imageTagInfo!!.imgFileUrl)
    }

    private fun setImage(itemInfo: CommonItemImageInfo, rowView: View?, resourceListener: OnResourceListener?) {
        // If the age lookup or parsing fails, the age falls back to 0 and the failure is only
        // logged.
        val userAge = try {
            LoginSharedPreference.getUserAge(context).toInt()
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG("ImageViewType01", "Exception : " + e.message)
            0
        }

        val linkUrl = CommonUtil.appendRpic(itemInfo.itemLinkUrl, itemInfo.homeTabClickCd)

        // The builder gets the thumbnail plus the item's image and link data, and the built view
        // is then started with initCertificate. Its click callback passes this view to
        // clickListener, but only when a listener has been set.
        adultAuthentication = AdultAuthenticationView.Builder()
            .harmGrade(itemInfo.harmGrade)
            .moduleType(itemInfo.moduleType)
            .userAge(userAge)
            .certYn(LoginSharedPreference.getAdultYn(context))
            .imageUrl(itemInfo.itemImageUrl)
            .onResourceListener(resourceListener)
            .linkUrl(linkUrl)
            .rowView(rowView)
            .hometabClickCode(itemInfo.homeTabClickCd)
            .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, itemInfo.homeTabId))
            .clickCode(null)
            .imageView(binding.thumbnail)
            .harmGradeImageRes(R.drawable.adult_product)
            .itemInfo(itemInfo.productPreviewInfo)
            .setLegacyImgLoadStrategy()
            .clickListener(object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    clickListener?.onClick(this@LegacyCommonItemImage)
                }
            }).build()
            .also { it.initCertificate(context) }
    }

    fun setData(itemInfo: CommonItemImageInfo, tagFlagInfo: TagFlagInfo?, type: Type?): LegacyCommonItemImage = this.apply {
        // The trailing null selects the overload that takes a resource listener, so rowView ends
        // up null as well.
        setData(itemInfo, tagFlagInfo, type, null)
    }

    /**
     * The XML ratio from init is replaced here only when the item has a non-empty ratio; otherwise
     * the old ratio stays.
     */
    fun setData(itemInfo: CommonItemImageInfo, tagFlagInfo: TagFlagInfo?, type: Type?, rowView: View?, resourceListener: OnResourceListener?): LegacyCommonItemImage = this.apply {
        setScaleType(type)
        setImage(itemInfo, rowView, resourceListener)
        setImageRatio(itemInfo.ratio)
        setFlagInfo(type, tagFlagInfo)
    }

    /**
     * Unlike the CommonItemImageInfo path, the built view is not kept in adultAuthentication, and
     * no module type, preview info or resource listener is passed. itemPriceInfo must be non-null,
     * because the !! throws otherwise.
     */
    private fun setImage(itemInfo: ItemInfo, hometabClickCode: String?, hometabId: String?) {
        val linkUrl = CommonUtil.appendRpic(itemInfo.itemLinkUrl, hometabClickCode)

        val harmGrade = itemInfo.itemPriceInfo!!.harmGrade
        val itemImgUrl = itemInfo.itemImgUrl

        val userAge = try {
            LoginSharedPreference.getUserAge(context).toInt()
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG("ImageViewType01", "Exception : " + e.message)
            0
        }

        AdultAuthenticationView.Builder()
            .harmGrade(harmGrade)
            .userAge(userAge)
            .certYn(LoginSharedPreference.getAdultYn(context))
            .imageUrl(itemImgUrl)
            .linkUrl(linkUrl)
            .hometabClickCode(hometabClickCode)
            .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, hometabId))
            .imageView(binding.thumbnail)
            .harmGradeImageRes(R.drawable.adult_product)
            .setLegacyImgLoadStrategy()
            .clickListener(object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    clickListener?.onClick(this@LegacyCommonItemImage)
                }
            }).build()
            .also { it.initCertificate(context) }
    }

}
