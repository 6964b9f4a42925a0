/*
 * Shows one program entry of an MSRT05A home-tab module: it sets an alarm button, a schedule line,
 * a main title, a horizontal list of program videos and the module header. The base class calls
 * back into the overridden view getters and impression getters. setData must run before any click
 * or alarm callback can send analytics, because it creates logGA and fills content. Scrolling the
 * video list to rest triggers an impression read and releases pooled video players.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AItem
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AVideoInfo
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.MSRT05ABaseRowAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.MSRT05APgmRowAdapter
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.msrt05.LogMSRT05A

import app.databinding.ModuleMsrt05aContentBinding
import app.databinding.LiveShowContentBinding3

/**
 * MSRT05A 프로그램 컨텐츠 영역 (Type C)
 */
class MSRT05APgmContentModuleParts @JvmOverloads constructor(
    context: Context,
    mediaType: MediaViewStub.MediaType? = null
) : MSRT05ABaseContentModuleParts(context, mediaType) {

    /**
     * Inflated straight into this view (attachToRoot true). It holds every child view that the
     * overridden getters hand to the base class.
     */
    private val binding = DataBindingUtil.inflate<LiveShowContentBinding3>(
        LayoutInflater.from(context),
        R.layout.module_msrt05a_content_type_c,
        this,
        true
    )

    /**
     * This adapter renders the video rows. It is attached to the RecyclerView in initRecyclerView
     * and given data in setPgmVideoList.
     */
    private val adapter =
        MSRT05APgmRowAdapter()

    /**
     * Stays null until setData runs. Until then every send below is skipped through the safe call.
     */
    private var logGA: LogMSRT05A? = null

    override val backgroundContentView: ModuleMsrt05aContentBinding get() {
        return binding.moduleContent
    }

    /**
     * Built from the current content's link fields. Returns null when no content is set, so no
     * link is reported.
     */
    override val impressionContentLinkInfo: ImpressionContentLinkInfo? get() {
        val item = content ?: return null

        val linkUrl = item.linkVal
        val linkMatrNm = item.linkMatrNm
        val linkTpCd = item.linkTpCd

        return ImpressionContentLinkInfo(linkUrl, linkMatrNm, linkTpCd)
    }

    /**
     * This content type reports no program, MLC or VOD impression data. These three getters always
     * return null.
     */
    override val impressionAmplitudePgmInfo: ImpressionAmplitudePgmInfo? get() {
        return null
    }

    override val impressionMlcInfo: ImpressionMlcInfo? get() {
        return null
    }

    override val impressionVodInfo: ImpressionVodInfo? get() {
        return null
    }

    /**
     * InfoView 반환
     */
    override val infoView: LiveShowInfoView get() {
        return binding.infoView
    }

    /**
     * SubTitleView 반환
     */
    override val subTitleView: LiveShowSubTitleView get() {
        return binding.subTitleView
    }

    /**
     * MainTitleGuideLineView 반환
     */
    override val mainTitleGuideLineView: View get() {
        return binding.dividerView
    }

    /**
     * MainTitleView 반환
     */
    override val mainTitleView: LiveShowMainTitleView get() {
        return binding.mainTitleView
    }

    /**
     * Opens a web view with the content's linkUrl, which is null when content is unset, and then
     * logs the page move.
     */
    override fun onClickedContent() {
        val linkUrl = content?.linkUrl
        NavigationUtil.gotoWebViewActivity(context, linkUrl)

        sendContentPageMoveGA()
    }

    fun setData(
        entity: MSRT05AContentEntity,
        homeTabId: String?,
        isLayer: Boolean = false
    ) {
        // super.setData runs first because content and homeTabId, used below, are read from the
        // base class after it.
        super.setData(entity, true, homeTabId, isLayer);
        logGA = LogMSRT05A(entity.moduleBaseInfo, homeTabId)

        // Installs the entity's shared pool before any rows are bound. Several module instances
        // can then reuse video row views.
        setRecyclerViewPool(entity.recyclerViewPool)
        entity.recyclerViewPool.setMaxRecycledViews(MSRT05ABaseRowAdapter.ViewType.PGM.value, 10)

        val item = content

        // 현재 셋팅될 프로그램의 alarmInfo
        setAlarm(item?.programInfo)

        // 방송예정 문구 셋팅
        setInfoStr(item)

        // 메인타이틀 셋팅
        setMainTitle(
            item?.programInfo?.titleImgUrl,
            item?.programInfo?.pgmNm,
            item?.programInfo?.titleImgWdhVal ?: 0,
            item?.programInfo?.titleImgHgtVal ?: 0
        )

        // Video 리스트 설정
        setPgmVideoList(item?.videoContentList?: emptyList(), entity.moduleBaseInfo, item?.pgmVideoAutoPlayngYn == "Y", homeTabId);

        // The header is bound last, from the whole entity rather than from content.
        binding.moduleHeader.setViewModel(BaseModuleViewModel(entity))
    }

    /**
     * 알람 셋팅
     */
    private fun setAlarm(programInfo: ProgramInfoEntity?) {
        // With no program info the alarm button is left unset.
        if (programInfo == null) return
        // The trailing lambda receives the new alarm state: true sends the ON event with program
        // type, name and code, and false sends the OFF event.
        binding.alarmButtonView.setData(
            homeTabId,
            programInfo.pgmNm,
            programInfo.pgmCd,
            programInfo.nightBdYn == "Y",
            programInfo.logoImgUrl,
            programInfo.nextBdStrDtm
        ) { status ->
            if (status) {
                sendAlarmOnGA(programInfo.pgmType, programInfo.pgmNm, programInfo.pgmCd)
            } else {
                sendAlarmOffGA()
            }
        }
    }

    /**
     * 방송예정 데이터 설정
     */
    private fun setInfoStr(item: MSRT05AItem?) {
        binding.infoView.setInfoView(
            LiveShowInfoView.Theme.BIG,
            LiveShowInfoView.InfoViewType.OTHER,
            item?.programInfo?.bdTmCnts
        )
    }

    /**
     * ItemDecoration 설정
     */
    private fun setItemListDecoration() {
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // 리스트 좌측 마진
            val left = context.resources.getDimension(R.dimen.size_40dp).toInt()
            // 리스트 우측 마진
            val right = context.resources.getDimension(R.dimen.size_40dp).toInt()
            // 아이템 사이간 간격
            val itemSpace = context.resources.getDimension(R.dimen.size_12dp).toInt()

            // Example with three items: position 0 gets left 40dp and right 12dp, position 1 gets
            // right 12dp, and position 2 gets right 40dp. Only the first item gets a left offset.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Views that are being removed have no adapter position, so no offset is applied
                // to them.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // With a single item, position 0 is also the last one but takes this branch, so it
                // gets left 40dp and right 40dp.
                if(position == 0) {
                    // 첫번째 아이템은 좌측 40, 우측 12
                    outRect.left = left
                    outRect.right = if (state.itemCount == 1) right else itemSpace
                } else if(position == state.itemCount - 1) {
                    // 마지막 아이템은 우측 40
                    outRect.right = right
                } else {
                    // 그 외 아이템은 우측 12
                    outRect.right = itemSpace
                }
            }
        })
    }

    private fun sendContentPageMoveGA() {
        val tabName = tabName
        val tabId = tabId
        // Both indexes are 1-based for analytics, so tabPosition 0 is sent as "1".
        val moduleIndex = tabPosition + 1
        val moduleContentIndex = (content?.contentIndex ?: 0) + 1
        val content = content ?: return
        val moduleName = moduleTypeCode
        val linkTpCd = content.linkTpCd
        val linkVal = content.linkVal
        val linkMatrNm = content.linkMatrNm
        val pgmCd = content.programInfo?.pgmCd
        val pgmNm = content.programInfo?.pgmNm
        // A fixed area label is sent as the last argument of the page-move event.
        val area = "쇼크라이브"

        logGA?.sendMoveContentPageGA(
            isLayer(), tabName, tabId, moduleIndex.toString(), moduleName,
            moduleContentIndex.toString(), linkTpCd, linkVal, linkMatrNm, null, null,
            null, pgmCd, pgmNm, area
        )
    }

    private fun sendMoveVideoPageGA(videoInfo: MSRT05AVideoInfo?) {
        content?.let { content ->
            val moduleContentIndex = content.contentIndex + 1

            val videoId = videoInfo?.videoId
            val videoTitle = videoInfo?.videoTit
            val pgmCd = content.programInfo?.pgmCd
            val pgmNm = content.programInfo?.pgmNm
            val pgmType = "쇼크라이브"
            // The video position becomes 1-based, and a missing position is sent as "1".
            val videoIndex = (videoInfo?.videoPosition ?: 0) + 1
            // Mute is reported as true whenever scrnTpCd is present, whatever its value.
            val isMute = videoInfo?.scrnTpCd != null
            val sceneGa = videoInfo?.sceneGa
            val tabId  = tabId
            val tabName = tabName

            logGA?.sendMovePgmVideoPageGA(
                isLayer(), moduleContentIndex.toString(), videoId, videoTitle,
                pgmCd, pgmNm, pgmType, videoIndex.toString(), isMute, sceneGa,
                tabId, tabName
            )
        }
    }

    /**
     * Video 리스트 설정
     */
    private fun setPgmVideoList(videoInfoList: List<MSRT05AVideoInfo>, baseModuleInfoEntity: ModuleBaseInfoEntity?, adminAutoPlay: Boolean, homeTabId: String?) {
        // The adapter calls this lambda with the tapped video's info, which is then logged as a
        // video page move.
        adapter.setData(videoInfoList, baseModuleInfoEntity, adminAutoPlay, homeTabId) {
            sendMoveVideoPageGA(it)
        }
    }

    /**
     * RecyclerViewPool 설정
     */
    private fun setRecyclerViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        // When the pool is null, the RecyclerView keeps its own pool and no cap is set.
        recycledViewPool?.let { pool ->
            with(binding.recyclerView) {
                setRecycledViewPool(pool)
                // The cap of 10 is set on the adapter's own view type. setData also caps the PGM
                // view type at 10.
                pool.setMaxRecycledViews(this@MSRT05APgmContentModuleParts.adapter.adapterViewType, 10)
            }
        }
    }

    /**
     * CustomRecyclerView 설정
     */
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        // A 20dp touch-intercept margin, passed to the custom RecyclerView.
        binding.recyclerView.setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_20dp).toInt())
        setItemListDecoration()

        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.recycleChildrenOnDetach =  true

        binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Impressions are read only outside the layer. The read is posted so it
                        // runs after the settled layout.
                        if(!isLayer()) {
                            binding.recyclerView.post {
                                ImpTagManager.getInstance().read(binding.recyclerView, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
                            }
                        }
                        // Runs on every idle state, in the layer too, releasing all pooled video
                        // players.
                        MediaVideoReleasePoolManager.releaseAllVideoPool()
                    }
                }
            }
        })
    }

    /**
     * 알람 ON 시 GA 전송
     */
    private fun sendAlarmOnGA(pgmType: String?, pgmTitle: String?, pgmCd: String?) {
        // Uses the same 1-based indexing as the page-move event: tabPosition + 1, and contentIndex
        // + 1 with 0 as the fallback.
        val moduleIndex = tabPosition + 1
        val moduleContentIndex = (content?.contentIndex ?: 0) + 1
        val tabId = tabId
        val tabName = tabName

        logGA?.sendPgmAlarmOnGA(
            isLayer(), moduleIndex.toString(), tabId, tabName, moduleContentIndex.toString(),
            pgmType, pgmTitle, pgmCd
        )
    }

    /**
     * 알람 OFF 시 GA 전송
     */
    private fun sendAlarmOffGA() {
        val moduleIndex = tabPosition + 1
        val moduleContentIndex = (content?.contentIndex ?: 0) + 1

        // The OFF event carries only the layer flag and the two indexes, with no program details.
        logGA?.sendPgmAlarmOffGA(isLayer(), moduleIndex.toString(), moduleContentIndex.toString())
    }

    /**
     * This block is declared after binding and adapter, so both are already initialised when
     * initRecyclerView uses them. initModule runs first, before the list is configured.
     */
    init {
        initModule()
        initRecyclerView()
    }
}
