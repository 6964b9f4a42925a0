/*
 * Shows one tester-promotion page: a 1:1 thumbnail whose taps go to the pager's click callback,
 * the promotion title, recruiting and applying counts, and a remaining-time countdown. setData
 * stores the item and callback, which the click handler and the end-time getter read later, and
 * then fills every field. While the view is attached to a window that has a lifecycle owner, each
 * new currentMillisLiveData value redraws the countdown through currentTimeObserver. The observer
 * is removed again on detach.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.view.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.Mevt06aPagerItemBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06.MEVT06AContentItem
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01

class MEVT06APagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle)  {

    private val binding : Mevt06aPagerItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_mevt06a_pager_item,
        this,
        true
    )

    private var contentData: MEVT06AContentItem? = null
    private var clickPagerItem: ((MEVT06AContentItem) -> Unit)? = null

    init {

        layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        // SRC_IN keeps the image's alpha but paints every visible pixel with color2_1.
        binding.thumbImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)

    }


    private fun calculateRemainTimeToken(currentMillis: Long): List<String> {
        val remainTime = contentEndMillis-currentMillis
        // Once the end time is reached or passed, the empty list makes setTimeTick blank both
        // countdown texts.
        return if(remainTime <= 0) {
            // Otherwise ConvertUtil splits the remaining milliseconds into tokens; setTimeTick
            // uses the first as the day text and the second as the time text.
            listOf()
        } else ConvertUtil.getMsToDDayAndTimeString(remainTime)
    }

    // 완료여부 체크에 사용하는 종료 시간값.
    private val contentEndMillis: Long get() {
        // This is read again on every tick, so it always follows the currently stored item's
        // promEndDtm.
        return ConvertUtil.getStringtoDate(contentData?.testerPromInfo?.promEndDtm, "yyyy-MM-dd'T'HH:mm:ss").time
    }

    private fun onClickThumbView() {
        // Taps before setData has supplied an item are ignored.
        val data = contentData ?: return
        clickPagerItem?.invoke(data)
    }

    private fun setImageInfo(
        imageView: ImageView,
        imgUrl: String?,
        linkUrl: String?,
        listener: AdultAuthentication.OnClickListener,
    ) {
        val entity = ItemBaseInfoEntity().apply {
            itemLink = linkUrl
        }
        binding.itemThumb.setImageInfo(
            view = imageView,
            infoEntity = entity,
            imageUrl = imgUrl,
            listener = listener
        )
    }

    private fun setItemImage() {

        // The callback reads contentData when it runs, so the image and link come from whatever
        // item is stored at that moment.
        binding.itemThumb.setData(object: ImageViewType01.Register{
            override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {
                // Only the still image is used, so the video view is hidden.
                imageView.visibility = View.VISIBLE
                videoView.visibility = View.GONE
                setImageInfo(
                    imageView = imageView,
                    imgUrl = contentData?.testerPromInfo?.itemImgUrl,
                    linkUrl = contentData?.testerPromInfo?.applyLinkUrl,
                    listener = ::onClickThumbView
                )

            }
        }, "1:1")

    }

    private fun setRecruitNum() {
        binding.nameText.text = context.getString(R.string.tester_recruiting_number).let {
            String.format(it, contentData?.testerPromInfo?.rcritPrsn)
        }
        binding.priceText.text = context.getString(R.string.tester_applying_number).let {
            String.format(it, contentData?.testerPromInfo?.currInvitePrsn)
        }
    }

    private fun setTimeTick(time: Long) {
        val tokens = calculateRemainTimeToken(time)
        val day = tokens.getOrNull(0)?:""
        val timer = tokens.getOrNull(1)?:""
        // discountText holds the day token and subText holds the time token.
        binding.discountText.text = day
        binding.subText.text = timer
    }

    private fun setTitle() {
        binding.countText.text = contentData?.testerPromInfo?.promNm ?: ""
    }

    fun setData(data: MEVT06AContentItem?, clickPagerItem: (MEVT06AContentItem) -> Unit) {
        this.contentData = data
        this.clickPagerItem = clickPagerItem
        setItemImage()
        // With no current value, 0L is passed, so the remaining time equals the end timestamp
        // itself.
        setTimeTick(data?.currentMillisLiveData?.value?:0L)
        setTitle()
        setRecruitNum()
    }

    /*
        ⏰ currentMillisLiveData 값이 변경되면.. setTimeTick이 호출되도록 한다.
     */
    private val currentTimeObserver = Observer<Long> {
        setTimeTick(it)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A lifecycle owner must be set on this view or an ancestor. Without it nothing is
        // observed, and the countdown keeps the value set by setData.
        ViewTreeLifecycleOwner.get(this)?.let {
            contentData?.currentMillisLiveData?.observe(it, currentTimeObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This removes the observer from the LiveData of the item stored now, which is the one
        // whose LiveData was observed on attach only if setData was not called again in between.
        contentData?.currentMillisLiveData?.removeObserver(currentTimeObserver)
    }

}
