/*
 * Builds a show-host follow module: the init block inflates its layout, binds it, exposes this
 * object to the layout as hostFollowModule, registers the vod list with the parent class and adds
 * the view on a white background. setData then fills it in a fixed order: it stores the home tab
 * id, sets the clickable title, attaches a row adapter for the videos and sets the debug easter
 * egg on the host name.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ShowHostFollowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.live.CommonInfiniteVideoModule
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.adapter.ShowHostFollowModelRowAdapter
import com.velbenor.cjmall.module.model.ShowHostFollowModel.ContentsApiTuple

/**
 * 방송인 팔로우 모듈 A
 */
class ShowHostFollowModuleA(context: Context) : CommonInfiniteVideoModule(context) {

    /**
     * Null when bind returns no binding; every later method then returns early or skips its work.
     */
    private val binding: ShowHostFollowBinding?

    init {
        val moduleView = LayoutInflater.from(context).inflate(AppResources.layout.module_show_host_follow_a, null)
        this.binding = DataBindingUtil.bind(moduleView)
        this.binding?.let { binding ->
            binding.hostFollowModule = this
            setBindingChildRecyclerView(binding.listVod)
            addModule(moduleView)
            setBackgroundColor(ContextCompat.getColor(context, AppResources.color.white))
        }
    }

    /**
     * Sends a module GA event for a title tap, using the home tab id current at tap time and the
     * content's display sequence in converted format.
     */
    private fun contentTitleGA(content: ContentsApiTuple) {
        GAModuleModel()
            .setModuleEventTagData(content.moduleApiTuple, content, mHomeTabId, null)
            .setGALinkTpNItemInfo(content.moduleApiTuple, content)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, GAUtil().convertSeqFormat(content.contDpSeq))
            .sendModuleEventTag("콘텐츠", null, "페이지이동", "move", null)
    }

    private fun setContentTitle(content: ContentsApiTuple) {
        val followText = binding?.followText ?: return

        // A null or empty title hides the text view, so no click listener is set.
        content.contTitle.let { contTitle ->
            if (contTitle.isNullOrEmpty()) {
                followText.visibility = View.GONE
            } else {
                followText.visibility = View.VISIBLE
                followText.text = content.contTitle
                // When contLinkUrl is null the tap does nothing: it neither navigates nor sends
                // the GA event.
                followText.setOnClickListener {
                    content.contLinkUrl?.let {
                        NavigationUtil.gotoWebViewActivity(followText.context, it)
                        contentTitleGA(content)
                    }
                }
            }
        }
    }

    private fun setRowView(content: ContentsApiTuple) {
        val binding = binding ?: return

        // A null video list leaves the list's current adapter unchanged.
        content.videoContentsList?.let { videoContentsList ->
            val adapter = ShowHostFollowModelRowAdapter(context, videoContentsList, content, mHomeTabId)
            binding.listVod.adapter = adapter
        }
    }

    fun setData(content: ContentsApiTuple, homeTabId: String?) {
        // Stored first because setRowView passes it to the new adapter.
        mHomeTabId = homeTabId
        setContentTitle(content)
        setRowView(content)
        binding?.let { binding ->
            DebugUtil.setEasterEgg(content.moduleType, binding.hostName)
        }
    }
}
