/*
 * Holds the display state of one feed shorts screen as LiveData: the title, the view and like
 * count texts, the contents text with its expanded flag, a one-off like event, and the related
 * product list with its load state. The counts are kept as ints beside their texts and, once
 * positive, only move upward. The related list is loaded through a FeedShortsRepository built with
 * this instance, which writes back through setRelatedProductListViewState and
 * setFeedRelatedProductList. Several setters use postValue, so a read right after them can return
 * the old value.
 */
package com.velbenor.cjmall.media.feed.shorts

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import java.text.NumberFormat

class FeedShortsViewModel : ViewModel() {

    private val _feedShortsTitleText = MutableLiveData<String>()
    val feedShortsTitleText: LiveData<String> get() = _feedShortsTitleText

    private val _feedShortsPVCountText = MutableLiveData<String>()
    val feedShortsPVCountText: LiveData<String> get() = _feedShortsPVCountText
    /**
     * -1 until a count is set; the getters return it unchanged.
     */
    private var _feedShortsPVCount = -1

    private val _likeFeedShortsCountText = MutableLiveData<String>()
    val likeFeedShortsCountText: LiveData<String> get() = _likeFeedShortsCountText
    private var _likeFeedShortsCount = -1

    private val _feedShortsEvent = MutableLiveData<FeedShortsEventType?>()
    val feedShortsEvent: LiveData<FeedShortsEventType?> get() = _feedShortsEvent

    private val _feedShortsContentsText = MutableLiveData<String>()
    val feedShortsContentsText: LiveData<String> get() = _feedShortsContentsText

    private val _isExpandedFeedShortsContents = MutableLiveData<Boolean>()
    val isExpandedFeedShortsContents: LiveData<Boolean> get() = _isExpandedFeedShortsContents

    private val _relatedProductListViewState = MutableLiveData<AsyncViewState>()
    val relatedProductListViewState: LiveData<AsyncViewState> get() = _relatedProductListViewState
    private val _relatedProductList = MutableLiveData<List<ItemInfoEntity>>()
    val relatedProductList: LiveData<List<ItemInfoEntity>> get() = _relatedProductList

    /**
     * The repository keeps this reference and calls back into it.
     */
    private val feedShortsRepository: FeedShortsRepository = FeedShortsRepository(this)

    /**
     * Once a positive count is stored, equal or lower values are ignored: with 5 stored, 5 is
     * dropped and 7 is kept. The text is built from the raw value, so null gives "0".
     */
    fun setFeedShortsLikeCount(value: Int?) {
        val likeCount = ConvertUtil.convertToInt(value)

        if(_likeFeedShortsCount > 0 && likeCount <= _likeFeedShortsCount) return

        _likeFeedShortsCount = likeCount
        _likeFeedShortsCountText.value = getLikeCountString(value)
    }

    /**
     * Values below 1000 print as they are, for example 999 or -1. Values from 1000 to 9999 go
     * through the default-locale NumberFormat, so 1234 gets its grouping separator. Values of
     * 10000 and up become a fixed cap text.
     */
    private fun getLikeCountString(countValue: Int?): String {
        var likeCountString = "0"
        if(countValue == null) return likeCountString
        try {
            likeCountString = when {
                countValue < 1000 -> {
                    countValue.toString()
                }
                countValue < 10000 -> {
                    NumberFormat.getInstance().format(countValue)
                }
                else -> {
                    "9,999+"
                }
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        return likeCountString
    }

    /**
     * A null context changes nothing. Below 100 the text is set to null. A value of 150 becomes
     * ConvertUtil.getPVCountString for "150", then a space, then the feed_pv string.
     */
    fun setFeedShortsPVCount(context: Context?, value: Int?) {
        context?:return

        val pvCount = ConvertUtil.convertToInt(value)

        if(_feedShortsPVCount > 0 && pvCount <= _feedShortsPVCount) return

        _feedShortsPVCount = pvCount

        var pvCountString: String? = null
        if(pvCount >= 100) {
            pvCountString = ConvertUtil.getPVCountString(context, pvCount.toString()) + " " + context.resources.getString(R.string.feed_pv)
        }

        _feedShortsPVCountText.value = pvCountString
    }

    fun setFeedShortsTitle(title: String?) {
        _feedShortsTitleText.value = title
    }

    /**
     * 피드 쇼츠 좋아요 추가
     */
    fun addFeedShortsLike(shortsId: String?) {
        feedShortsRepository.addFeedShortsLike(shortsId)
    }

    fun getFeedShortsLikeCount(): Int {
        return _likeFeedShortsCount
    }

    fun getFeedShortsPVCount(): Int {
        return _feedShortsPVCount
    }

    fun likeFeedShorts() {
        _feedShortsEvent.postValue(FeedShortsEventType.LIKE)
    }

    fun setFeedContents(contents: String?) {
        _feedShortsContentsText.value = contents
    }

    fun collapsedFeedShortsContents() {
        _isExpandedFeedShortsContents.postValue(false)
    }

    fun expandFeedShortsContents() {
        _isExpandedFeedShortsContents.postValue(true)
    }

    fun getFeedRelatedProductList(context: Context?, itemCd: String?, isEmployee: Boolean) {
        feedShortsRepository.getFeedRelatedProductList(context, itemCd, isEmployee)
    }

    /**
     * The new state is posted, so getCurrentRelatedProductListViewState sees it only after the
     * main thread applies it.
     */
    fun setRelatedProductListViewState(asyncViewState: AsyncViewState) {
        _relatedProductListViewState.postValue(asyncViewState)
    }

    fun getCurrentRelatedProductListViewState(): AsyncViewState? {
        return _relatedProductListViewState.value
    }

    fun setFeedRelatedProductList(result: List<ItemInfoEntity>?) {
        _relatedProductList.postValue(result)
    }

    enum class FeedShortsEventType {
        LIKE
    }

    enum class AsyncViewState {
        Loading, Error, Done
    }
}
