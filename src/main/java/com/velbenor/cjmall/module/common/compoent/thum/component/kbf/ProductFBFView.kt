/*
 * Shows an item's KBF flags one at a time, rolling to the next every two seconds. register first
 * runs an age-grade check, and on failure hides view a. On success it stores the list, fills the
 * current ProductFBFRowView of binding.b with the first entry and starts rolling. An Rx interval
 * on the main thread calls showNextKBF, which advances a wrapping index, fills the next row and
 * calls showNext. The timer runs only while the view is attached: detaching stops it and attaching
 * starts it again.
 */
package com.velbenor.cjmall.module.common.compoent.thum.component.kbf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.databinding.ProductKbfBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component.ProductFBFRowView
import com.velbenor.common.util.OShoppingLog

import rx.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription

/**
 * KBF 플래그 목록을 순서대로 롤링해서 보여주는 뷰
 */
class ProductFBFView : LinearLayout{

    companion object {
        private var TAG = ProductFBFView::class.java.simpleName

        /**
         * Flag keys; ProductFBFRowView matches the same literal strings, but has no branch for
         * ORDER_CNT, so such an entry changes nothing in the row.
         */
        const val ORNAMENT = "ORNAMENT"
        const val PV_CNT = "PV_CNT"
        const val ZZIM_CNT = "ZZIM_CNT"
        const val CART_CNT = "CART_CNT"
        const val ORDER_CNT = "ORDER_CNT"

        // 롤링 시간
        private const val ROLLING_TIME_INTERVAL = 2L
    }

    private lateinit var binding: ProductKbfBinding
    private var kbfIndex = 0
    private var kbfList:ArrayList<BaseFlagInfoEntity>? = null       // kbf 리스트

    /**
     * Non-null while rolling runs; startRolling checks it so a second timer is never created.
     */
    private var rollingInterval: Subscription? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = ProductKbfBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = ProductKbfBinding.inflate(inflater, this, true)
    }

    /**
     * On a repeat call the index returns to 0 and the list is replaced, but a running timer is
     * kept, because startRolling returns early, and it reads the new list on its next tick.
     */
    fun register(info: ItemInfoEntity) {
        // 등급 검증
        if(!checkCertification(info)) {
            binding.a.visibility = View.GONE
        }
        else {
            binding.a.visibility = View.VISIBLE
            initKBFSwitcher(info.kbfList)
            startRolling()
        }
    }

    /**
     * Returns true when the item has no grade, and false for a grade of 0. For a non-zero grade, a
     * logged-in user must be adult and at least the grade's age (grade 19, age 20, adult → true;
     * age 18 → false). A logged-out user passes on the adult flag alone.
     */
    private fun checkCertification(info: ItemInfoEntity): Boolean {

        val harmGrade = info.itemBaseInfo?.harmGrade ?: return true

        val gradeFlag = ConvertUtil.convertToInt(harmGrade, 0)
        val userAge = CookieUtil.getUserAge()
        val isAdult = CookieUtil.isAdultYn()

        if(0 != gradeFlag) {
            if(LoginSharedPreference.isLogin(context)) {
                // 사용자 나이가 등급과 같거나 많고 성인이면
                if (userAge >= gradeFlag && isAdult) {
                    return true
                }
            }
            else {
                if(isAdult)
                    return true
            }
        }
        return false
    }

    private fun initKBFSwitcher(kbfList:ArrayList<BaseFlagInfoEntity>?) {
        binding.b.apply {
            setInAnimation(context, R.anim.slide_in_up_300ms)
            setOutAnimation(context, R.anim.slide_out_up_300ms)
        }

        this.kbfList = kbfList
        kbfIndex = 0
        // The factory is set only while fewer than two children exist; the rows it creates are
        // then reused for every later entry.
        binding.b.let { kbfSwitcher->
            if (kbfSwitcher.childCount < 2) {
                kbfSwitcher.setFactory { ProductFBFRowView(kbfSwitcher.context) }
            }
            // kbf리스트 등록
            kbfList?.getOrNull(kbfIndex)?.also { entity ->
                (kbfSwitcher.currentView as? ProductFBFRowView)?.register(entity)
            }
        }
    }

    private fun createRowView(info:BaseFlagInfoEntity): ProductFBFRowView {
        return ProductFBFRowView(context).apply {
            register(info)
        }
    }

    private fun showNextKBF() {

        // Wraps around the list: with 3 entries, index 2 becomes 3 % 3 = 0.
        kbfIndex++
        kbfIndex %= (kbfList?.size ?: 1)

        // The incoming row is filled before showNext, so it already holds the new entry when it
        // appears.
        kbfList?.get(kbfIndex)?.also { entity ->
            (binding.b.nextView as? ProductFBFRowView)?.register(entity)
            binding.b.showNext()
        }
    }

    private fun startRolling() {

        if(rollingInterval != null)
            return

        kbfList?.let { kbfList ->

            if(kbfList.size > 1) {

                // First tick after 2 s, then one every 2 s. Ticks are delivered on the main thread
                // because showNextKBF touches views, and ticks that arrive while that thread lags
                // are dropped. An error is logged and ends the stream.
                rollingInterval = Observable.interval(
                    ROLLING_TIME_INTERVAL,
                    ROLLING_TIME_INTERVAL,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .onBackpressureDrop()
                    .onErrorReturn {e ->
                        OShoppingLog.e(TAG, "startRolling() onErrorReturn",e)
                        null
                    }
                    .subscribe(
                        {
                            showNextKBF()
                        },
                        { e ->
                            OShoppingLog.e(TAG, "startRolling() Exception", e)
                        }
                    )
            }
        }
    }

    private fun stopRolling() {
        rollingInterval?.unsubscribe()
        rollingInterval = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRolling()
    }

    /**
     * Unsubscribing and clearing the field here lets onAttachedToWindow start a fresh timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRolling()
    }
}
