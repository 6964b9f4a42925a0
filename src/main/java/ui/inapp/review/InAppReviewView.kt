/*
 * Popup view that asks the user to rate the app through the Play Core in-app review flow. It binds
 * itself as the layout's viewModel, so the layout can reach its public click handlers. Callers
 * should call setReviewParams and setCloseEvent before any click. Either click sends an analytics
 * event using the pending page title and URL and the parsed domain and tab IDs, then invokes the
 * close listener. A review click also starts the review flow.
 */
package ui.inapp.review

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutInappReviewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.util.OShoppingLog
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Page title and URL written into the shared analytics page data only while a popup event is
     * sent; empty until setReviewParams runs.
     */
    private var pendingPageTitle: String = ""
    private var pendingPageUrl: String = ""
    private val binding: LayoutInappReviewBinding
    /**
     * Parsed from the review tag; these stay null when no tag or a badly shaped tag is given, and
     * then the tracker sends nothing.
     */
    private var domainType: String? = null
    private var homeTabId: String? = null
    private var closeListener: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_inapp_review, this, true
        )
        // Lets the layout's data binding expressions call this view's public methods.
        binding.viewModel = this
        bindStyles()
    }

    private fun bindStyles() {
        with(binding.confirmButton) {
            ViewUtil.setRoundView(
                context,
                this,
                ContextCompat.getColor(context, R.color.color1_1),
                4
            )
        }

        // Negative values, in ems, draw the characters slightly closer together.
        binding.apply {
            titleView.setLetterSpacing(-0.05f)
            confirmButton.setLetterSpacing(-0.02f)
            messageView.setLetterSpacing(-0.02f)
        }
    }

    /**
     * Sends the close event, then closes the popup through the caller's listener; nothing closes
     * if no listener was set.
     */
    fun onCloseClick(view: View?) {
        trackReviewPopup(false)
        closeListener?.invoke()
    }

    /**
     * Stores that the popup was acted on, sends the progress event and closes the popup; the
     * review flow then runs asynchronously.
     */
    fun onReviewClick(view: View?) {
        OShoppingLog.d(TAG, "리뷰 시작합니다!")
        CommonSharedPreference.setClickedLikeReviewPopUp(context, true)
        trackReviewPopup(true)
        closeListener?.invoke()

        // requestReviewFlow fetches a ReviewInfo; only after it succeeds can launchReviewFlow show
        // the review sheet.
        val reviewManager = ReviewManagerFactory.create(context)
        val requestReviewFlow = reviewManager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                //작업이 성공했을때
                OShoppingLog.i(TAG, "리뷰 task 성공!")
                val reviewInfo = task.result
                // launchReviewFlow needs an Activity; with any other context the fetched
                // ReviewInfo is dropped without a log.
                if (context is Activity) {
                    val flow =
                        reviewManager.launchReviewFlow(context as Activity, reviewInfo)
                    // Completion does not tell whether the user left a review; these logs only
                    // report the task state.
                    flow.addOnCompleteListener { task2 ->
                        if (task2.isComplete) {
                            OShoppingLog.i(TAG, "inApp= 리뷰 완료!")
                        } else {
                            OShoppingLog.e(TAG, "inApp= 리뷰 완료 안됨!")
                        }

                        if (task2.isSuccessful) {
                            OShoppingLog.i(TAG, "inApp= 리뷰 성공!")
                        } else {
                            OShoppingLog.e(TAG, "inApp= 리뷰 실패!")
                        }
                    }
                }
            } else {
                val e = task.exception
                OShoppingLog.e(TAG, "inApp= " + e?.message)
            }
        }
    }

    /**
     * The tag must have three underscore-separated parts: "A_B_C" gives domainType A and homeTabId
     * B, and the third part is not used. A null tag skips parsing, but the title and URL are still
     * stored.
     */
    fun setReviewParams(reviewTag: String?, pageTitle: String?, pageUrl: String?) {
        reviewTag?.let {
            val arrTagInfo = it.split("_")
            // With any other part count the method returns early, so the title and URL below also
            // stay unchanged.
            if (arrTagInfo.size != 3) {
                return
            }
            this.domainType = arrTagInfo[0]
            this.homeTabId = arrTagInfo[1]
        }
        this.pendingPageTitle = pageTitle ?: ""
        this.pendingPageUrl = pageUrl ?: ""
    }

    private fun trackReviewPopup(isReview: Boolean) {
        //GA 페이지 정보를 잠시 바꾸었다가 원복합니다.
        val tempDt = GACommonData.pageTtle
        val tempDl = GACommonData.pageUrl
        OShoppingLog.d(TAG, "인앱리뷰 호출 전 tempDt=$tempDt, tempDl=$tempDl")
        GACommonData.apply {
            pageTtle = pendingPageTitle
            pageUrl = pendingPageUrl
        }
        OShoppingLog.d(TAG, "인앱리뷰 dt=$pendingPageTitle, dl=$pendingPageUrl")
        // true means the user chose to review, false means the popup was closed.
        if (isReview) {
            ReviewGaTracker().sendProgressEvent(domainType, homeTabId)
        } else {
            ReviewGaTracker().sendCloseEvent(domainType, homeTabId)
        }
        // Restoring the saved values keeps later analytics events from carrying the popup's page
        // title and URL.
        GACommonData.pageTtle = tempDt
        GACommonData.pageUrl = tempDl
        OShoppingLog.d(TAG, "인앱리뷰 호출 후 dt=${GACommonData.pageTtle}, dl=${GACommonData.pageUrl}")
    }

    /**
     * Replaces any earlier listener, so only one is kept.
     */
    fun setCloseEvent(closeEvent: () -> Unit) {
        closeListener = closeEvent
    }

    companion object {
        private val TAG: String = InAppReviewView::class.java.simpleName
    }

}
