/*
 * Shows one banner without a title and, for video or YouTube media, a sound toggle that mutes or
 * unmutes playback. setData picks the corner radius from the unit type, passes the banner fields
 * to the base setup, and then resets the sound button to hidden and muted. The button becomes
 * visible only when the base reports playable video and the content allows sound display. User
 * toggles change the player volume and send a click log, while mute changes coming from the player
 * only update the checked state.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ViewContentBannerUnitBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContent
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.base.BaseMUNTBannerContentView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.video.view.base.PlaybackHandler

class MUNTBannerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mediaType: MediaViewStub.MediaType = MediaViewStub.MediaType.IMAGE
): BaseMUNTBannerContentView(context, attrs, defStyleAttr) {

    private val binding: ViewContentBannerUnitBinding
    // 사운드 버튼 노출 여부
    private var displaySoundBtn = false
    // True while the button is being synced from a player mute change
    private var syncingMuteFromPlayer = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_content_banner_unit, this, true)

        // Checked means muted. The listener also fires when code changes isChecked, so it only
        // acts while the button is visible and the change does not come from the player. A hidden
        // button can be reset or synced without changing volume or sending a click log.
        binding.btnSound.setOnCheckedChangeListener { _, isChecked ->
            if(binding.btnSound.visibility == View.VISIBLE && !syncingMuteFromPlayer) {
                setVideoMute(isChecked)
                sendClickSoundButton(isChecked)
            }
        }

        initMediaType(mediaType)
    }

    private fun initSoundButton(soundDispYn: String?) {
        // Only the exact string "Y" enables the button; null or any other value keeps it hidden.
        displaySoundBtn = soundDispYn == "Y"
        // Reset on every bind, so a recycled view does not keep the previous banner's visible or
        // unmuted state; because the button is hidden first, the isChecked change on the next line
        // skips the listener's volume and log branch.
        binding.btnSound.visibility = View.GONE
        binding.btnSound.isChecked = true
    }

    private fun sendClickSoundButton(isMute: Boolean) {
        getLogMUNT01A().sendClickSoundButton(isMute, "배너유닛")
    }

    private fun setVideoMute(isMute: Boolean) {
        // Only the two player media types have a playback handler; for IMAGE the handler is null
        // and the call below does nothing.
        val handler: PlaybackHandler? = when(mediaView.mediaType) {
            MediaViewStub.MediaType.PLAYER_TYPE_03 -> mediaView.playerView
            MediaViewStub.MediaType.YOUTUBE -> mediaView.youtubeView
            else -> null
        }

        // Muted maps to volume 0 and unmuted to full volume 1.
        handler?.setPlayerVolume(if(isMute) 0f else 1f)
    }

    override val mediaView: MediaViewStub get() = binding.viewContent

    override fun getOnMuteChangeListener(): (Boolean) -> Unit = {
        syncingMuteFromPlayer = true
        try {
            // The flag is raised around this assignment and cleared in finally, so even if the
            // listener throws, later user taps still change the volume and log.
            binding.btnSound.isChecked = it
        } finally {
            syncingMuteFromPlayer = false
        }
    }

    override fun onChangedVideoAvailableState(play: Boolean) {
        super.onChangedVideoAvailableState(play)
        // Example: play true with soundDispYn "Y" shows the button; play false, or soundDispYn
        // "N", hides it.
        binding.btnSound.visibility = if (play && displaySoundBtn) View.VISIBLE else View.GONE
    }

    fun setData(
        moduleInfo: ModuleBaseInfoEntity?,
        content: MUNTBannerUnitContent?,
        ratio: String?,
        homeTabId: String?,
        contentsGrpSeq: Int?,
        unitSeq: Int?,
        unitType: String?
    ) {

        // Full and fit-in units get square corners; every other unit type, a null one included,
        // gets 2dp.
        if(unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd
                || unitType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd) {
            // 둥근 모서리 없음
            binding.bannerLayout.setCornerRadiusDp(0f)
        } else {
            // 이미지 둥근 모서리(2dp)
            binding.bannerLayout.setCornerRadiusDp(2f)
        }

        setBannerContent(
            moduleInfo,
            content,
            ratio,
            homeTabId,
            contentsGrpSeq,
            unitSeq,
            unitType
        )

        initSoundButton(content?.soundDispYn)
    }
}
