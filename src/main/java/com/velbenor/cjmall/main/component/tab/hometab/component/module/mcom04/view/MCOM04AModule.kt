/*
 * Shows a home-tab module whose background, share label and share icon colours and logo come from
 * the first content entry of an MCOM04AEntity, and opens a share dialog when the right-hand area
 * is tapped. setData stores the entity and home tab id and creates the GA logger, so styling,
 * sharing text and click logging all read state set there. Taps before setData still open a
 * dialog, but with empty share text and no click logging. The contentShareDialog field lets only
 * one dialog open at a time.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom04.view

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import app.databinding.Mcom04aModuleBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment
import com.velbenor.cjmall.domain.tab.component.home.entity.mshr01.MCOM04AEntity
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mcom04.LogMCOM04A

class MCOM04AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object{
        /**
         * Query parameter appended to the home tab URL that is shared.
         */
        private const val URL_PARAM_INFLOW_KEY = "infl_cd"
        private const val URL_PARAM_INFLOW_VALUE = "I4218"
    }

    private val binding: Mcom04aModuleBinding

    private var entity: MCOM04AEntity? = null

    private var logGA : LogMCOM04A? = null

    private var homeTabId: String? = null
    /**
     * Non-null while a dialog opened by shareContent is held, which makes further taps return
     * early.
     */
    private var contentShareDialog: ShareDialogFragment? = null

    init {
        // Passing this with attach set to true makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mcom04a,
            this,
            true
        )

        binding.rightLayout.setOnClickListener {
            shareContent()
        }

    }

    /**
     * Does nothing until setData has created logGA.
     */
    private fun sendClickGA(depth7Name: String) {
        logGA?.sendClickGA(depth7Name)
    }

    private fun setLogoImage() {
        // Only the first content entry is used, so an empty or null list gives a null URL.
        val imgUrl = entity?.contentList?.firstOrNull()?.logoImgUrl

        ImageLoadBuilder.getInstance(binding.moduleLogo)
            .setImageUrl(imgUrl)
            .setDefaultImgRes(0)
            .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
            .load()
    }

    private fun setModuleBgColor(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
    }

    private fun setModuleColorStyle() {
        // A null or unparseable colour code throws inside parseColor, and the catch turns it into
        // null. Example: a null code gives a white background.
        val bgColor = try{
            Color.parseColor(
                entity?.contentList?.firstOrNull()?.contsBgColorCd
            ) } catch (e: java.lang.Exception){ null}
        setModuleBgColor(bgColor ?: Color.WHITE)

        // Without a valid share color: black on the default white background, white on a custom one
        val iconTextColor = try{
            Color.parseColor(entity?.contentList?.firstOrNull()?.shareTextColorCd)
        } catch (e: java.lang.Exception) { if(bgColor == null) Color.BLACK else Color.WHITE }

        setShareTextColor(iconTextColor)
        setShareIconColor(iconTextColor)
    }

    private fun setShareIconColor(@ColorInt color: Int) {
        binding.rightImage.setColorFilter(color)
    }

    private fun setShareTextColor(@ColorInt color: Int) {
        binding.labelText.setTextColor(color)
    }

    private fun shareContent() {
        // Guards against a second dialog from repeated taps while one is held.
        if (contentShareDialog != null) {
            return
        }

        val activity: FragmentActivity = try {
            // findFragment throws if this view is not inside a fragment. That case and a detached
            // fragment both end the share silently.
            findFragment<Fragment>().activity ?: return
        } catch (e: Exception) {
            return
        }
        val supportFragmentManager = activity.supportFragmentManager

        val url = CommonUtil.appendParameter(
            WebUrlManager.getHometabUrl(homeTabId, ""),
            URL_PARAM_INFLOW_KEY,
            URL_PARAM_INFLOW_VALUE
        )

        var shareTitle: String = context.getString(AppResources.string.share_haeder)
        // The header string comes first, followed by the entry's share statement, or nothing if it
        // is missing.
        var shardText: String = shareTitle + (entity?.contentList?.firstOrNull()?.snsSharStmtCnts ?: "")
        val shareImgUrl = entity?.contentList?.firstOrNull()?.snsSharImgUrl

        var shareTitleTrim = context.getString(AppResources.string.share_haeder)

        contentShareDialog = ShareDialogFragment.newInstance(url, shardText, shareImgUrl, shareListener)

        // This callback resets the field to null. That reset is what allows a later tap to open a
        // new dialog.
        contentShareDialog?.setListener {
            contentShareDialog = null
        }

        contentShareDialog?.show(
            supportFragmentManager,
            GABaseModel()
        )

        // Logs the tap on the share button with a fixed label.
        sendClickGA("\uacf5\uc720\ud558\uae30")
    }

    /**
     * Reports each chosen share target to GA and skips null targets. The Parcelable members carry
     * no state.
     */
    private val shareListener = object : ShareDialogFragment.OnShareListener {
        override fun onShareContent(shareTo: String?) {
            if (shareTo != null) {
                sendClickGA(shareTo)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

        }
    }

    /**
     * The logger must exist before any tap for clicks to be logged. Colours and logo are reapplied
     * on every bind.
     */
    fun setData(entity: MCOM04AEntity, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.logGA = LogMCOM04A(entity.moduleBaseInfo, homeTabId)
        setModuleColorStyle()
        setLogoImage()
    }
}
