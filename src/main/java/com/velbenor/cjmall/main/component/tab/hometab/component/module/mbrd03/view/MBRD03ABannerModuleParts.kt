/*
 * Renders a broadcast-schedule banner module: a header with a program's images, channel label,
 * subtitle and alarm toggle, above a horizontal list of programs. setData stores the entity, tab
 * id and fragment, then fills the banner from the entity's selected program and hands the content
 * list to the adapter. Tapping a different program changes the entity's selection, redraws the
 * banner and list, and replaces the product rows that follow this module in the fragment's module
 * list. Alarm state comes from the alarm process manager's code set, observed only while the view
 * is attached. The impression methods read the same selected program.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.CenterLayoutManager
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03ABannerEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.component.MBRD03ABannerAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.component.OnPgmListItemClickListener
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mbrd03.LogMBRD03A
import com.velbenor.push.util.PushUtil

import app.databinding.MbrdBannerViewBinding

/**
 * 방송편성영역 모듈 배너
 */
class MBRD03ABannerModuleParts @JvmOverloads constructor(
    context: Context

) : ConstraintLayout(context), ModuleLifeCycleCallBack, View.OnClickListener, ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        private var TAG: String? = MBRD03ABannerModuleParts::class.java.simpleName
    }

    /**
     * Inflated with attachToRoot true, so the bound views are children of this layout. This
     * initializer runs before init, so initPgmList and initClickListener can already use the
     * binding.
     */
    private val binding = DataBindingUtil.inflate<MbrdBannerViewBinding>(
        LayoutInflater.from(context),
        AppResources.layout.module_mbrd03_banner_view,
        this,
        true
    )

    /**
     * Assigned in init before initPgmList installs it on the RecyclerView, so the assignment must
     * stay ahead of that call.
     */
    private val programListLayoutManager: CenterLayoutManager

    /**
     * Holds the last non-null entity given to setData and stays null until then. Every click
     * handler, impression method and refresh reads the selected program through it.
     */
    private var mbrd03BannerEntity: MBRD03ABannerEntity? = null

    /**
     * Used only to find this module's index in the fragment's module list and to edit the rows
     * after it.
     */
    private var homeDisplayFragment: HomeDisplayFragment? = null

    private var homeTabId: String? = null

    /**
     * Receives the set of program codes that have an alarm and shows the on or off layout
     * depending on whether the selected program's code is in it. A null set gives false, so the
     * off layout shows.
     */
    private val alarmPgmCodeSet = Observer<HashSet<String>> {
        val isAlarmRegistered = it?.contains(mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmCd)
            ?: false
        setAlarm(isAlarmRegistered)
    }

    private val pgmAdapter = MBRD03ABannerAdapter(
        object : OnPgmListItemClickListener {
            // The adapter reports the tapped position here. Nothing happens unless clickPgmItem
            // reports a changed selection, so tapping the already-selected program does nothing.
            // Otherwise the banner, the list and the product rows are rebuilt, and the tapped item
            // is scrolled into view.
            override fun onClick(position: Int) {
                if (clickPgmItem(position)) {
                    refreshBanner()
                    refreshPgmProductList()
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            }
        }
    )

    init {
        // Horizontal orientation is set here because the program list scrolls sideways under the
        // banner.
        programListLayoutManager = CenterLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }

        initPgmList()
        initClickListener()
    }

    /**
     * Module-level impression key made from the module base info and tab id. Both are null until
     * setData has run.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(mbrd03BannerEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Item impression built from the selected program rather than a product: its display sequence,
     * its content id and name as list tab info, and its program type, code and name.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setContentSequence(mbrd03BannerEntity?.getSelectedPgm()?.frontDpSeq?.toString())
            .setListTabInfo(mbrd03BannerEntity?.getSelectedPgm()?.contsId, mbrd03BannerEntity?.getSelectedPgm()?.contsNm)
            .setPgmInfo(mbrd03BannerEntity?.getSelectedPgm()?.pgmTpCd,
                mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmCd,
                mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmNm)
            .build()
    }

    /**
     * Uses the program code and name both as filter info and as program info. The banner link
     * value and URL are tagged with the direct-input URL link type.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setContentSequence()
            .setFilterInfo(mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmCd, mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmNm)
            .setPgmInfo(mbrd03BannerEntity?.getSelectedPgm()?.pgmTpCd,
                        mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmCd,
                        mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmNm)
            .setContentLinkInfo(
                    mbrd03BannerEntity?.getSelectedPgm()?.bnrLinkVal,
                    mbrd03BannerEntity?.getSelectedPgm()?.bnrLinkUrl,
                    AmplitudeConstants.LinkType.DIRECT_INPUT_URL.typeCode
            )
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(mbrd03BannerEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // onAttached is called before getModuleProcess, and the process that lookup returns is
        // then observed. observeForever is not tied to a lifecycle, so onDetachedFromWindow has to
        // remove the observer. A null tab id is passed as an empty string.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.ALARM, homeTabId?:"", hashMapOf())
        getModuleProcess()?.pgmCodeSet?.observeForever(alarmPgmCodeSet)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pairs with the observeForever call made on attach. If the lookup returns null here,
        // nothing is removed.
        getModuleProcess()?.pgmCodeSet?.removeObserver(alarmPgmCodeSet)
    }

    /**
     * A null entity returns early and leaves the earlier state and views unchanged. The fields are
     * set first because setBannerInfo reads mbrd03BannerEntity to work out the alarm state.
     */
    fun setData(mbrd03BannerEntity: MBRD03ABannerEntity?, homeTabId: String?, homeDisplayFragment: HomeDisplayFragment?) {
        if (mbrd03BannerEntity == null) {
            return
        }

        this.mbrd03BannerEntity = mbrd03BannerEntity
        this.homeDisplayFragment = homeDisplayFragment
        this.homeTabId = homeTabId

        binding.titleInclude.setViewModel(BaseModuleViewModel(mbrd03BannerEntity))

        setBannerInfo(mbrd03BannerEntity.getSelectedPgm())
        setPgmList(mbrd03BannerEntity.contentList)

        // isEmpty() != false is true both for a null list and for an empty one. For example, a
        // null product list shows the spacing, and a list of 3 products hides it.
        binding.noItemSpacing.visibility = if (mbrd03BannerEntity.getProductList(mbrd03BannerEntity.groupId)?.isEmpty() != false) View.VISIBLE else View.GONE

        // Jumps to the selected program without animation. It falls back to position 0 when the
        // entity has none.
        binding.recyclerView.scrollToPosition(this.mbrd03BannerEntity?.selectedPgmPosition ?: 0)
    }

    private fun initPgmList() {
        binding.recyclerView.apply {
            adapter = pgmAdapter
            layoutManager = programListLayoutManager
            addItemDecoration(getPgmListItemDecoration())
            setInterceptTouchEventMargin(context.resources.getDimension(AppResources.dimen.size_18dp).toInt())
        }
    }

    /**
     * Spacing by adapter position. With 3 items, position 0 gets left 20dp, position 1 gets left
     * 8dp, and position 2 gets left 8dp and right 20dp. With a single item only the first-item
     * branch runs, so it gets no right spacing.
     */
    private fun getPgmListItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val itemCount = state.itemCount
                val itemPosition = parent.getChildAdapterPosition(view)
                // Views with no adapter position get no offsets.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                val horizontalEndSpacing = context.resources.getDimension(AppResources.dimen.size_20dp).toInt()
                val horizontalNormalSpacing = context.resources.getDimension(AppResources.dimen.size_8dp).toInt()

                if (itemPosition == 0) { // first
                    outRect.left = horizontalEndSpacing

                } else if (itemPosition == itemCount - 1) { // last
                    outRect.left = horizontalNormalSpacing
                    outRect.right = horizontalEndSpacing

                } else { // middle
                    outRect.left = horizontalNormalSpacing
                }
            }
        }
    }

    /**
     * All three views share this class as listener, and onClick tells them apart by view id.
     */
    private fun initClickListener() {
        binding.thumbOverlay.setOnClickListener(this)
        binding.headerInclude.alarmOffLayout.setOnClickListener(this)
        binding.headerInclude.alarmOnLayout.setOnClickListener(this)
    }

    /**
     * Both images fall back to the default drawable, and a null subtitle becomes an empty string.
     * The alarm state is read from the code set's current value rather than waiting for the
     * observer. It checks the entity's selected program, which matches bannerInfo because every
     * caller passes the selected program.
     */
    private fun setBannerInfo(bannerInfo: MBRD03AContentEntity?) {
        ImageLoadBuilder
            .getInstance(binding.backgroundImage)
            .setImageUrl(bannerInfo?.bnrImgUrl)
            .setDefaultImgRes(AppResources.drawable.default_mo)
            .load()

        ImageLoadBuilder
            .getInstance(binding.logoImage)
            .setImageUrl(bannerInfo?.bnrLogoImgUrl)
            .setDefaultImgRes(AppResources.drawable.default_mo)
            .load()

        setChannelType(bannerInfo)

        binding.subtitleText.text = bannerInfo?.bdCnts ?: ""

        val isAlarmRegistered = getModuleProcess()?.pgmCodeSet?.value?.contains(mbrd03BannerEntity?.getSelectedPgm()?.programInfo?.pgmCd) ?: false
        setAlarm(isAlarmRegistered)
    }

    /**
     * A null argument returns at once. A program that is neither TV nor MLC leaves the title text
     * and colour as they were.
     */
    private fun setChannelType(bannerInfo: MBRD03AContentEntity?) {
        bannerInfo ?: return

        if (bannerInfo.isTVPgm()) {
            binding.titleText.apply {
                text = context.getString(AppResources.string.tv_rep_pgm_channel_tv)
                setTextColor(ContextCompat.getColor(context, AppResources.color.color3_20))
            }

        } else if (bannerInfo.isMLCPgm()) {
            binding.titleText.apply {
                text = context.getString(AppResources.string.tv_rep_pgm_channel_mlc)
                setTextColor(ContextCompat.getColor(context, AppResources.color.color1_1))
            }
        }
    }

    /**
     * Rebinds every row after each selection change, because the whole list is replaced.
     */
    private fun setPgmList(pgmList: List<MBRD03AContentEntity>?) {
        pgmAdapter.setData(pgmList)
        pgmAdapter.notifyDataSetChanged()
    }

    /**
     * Exactly one of the two alarm layouts is visible at any time.
     */
    private fun setAlarm(registered: Boolean) {
        binding.headerInclude.alarmOffLayout.visibility = if (!registered) View.VISIBLE else View.GONE
        binding.headerInclude.alarmOnLayout.visibility = if (registered) View.VISIBLE else View.GONE
    }

    /**
     * Returns null when the registered alarm process is missing or is not an
     * AlarmModuleProcessManager. Callers then treat the alarm as not registered or skip observing.
     */
    private fun getModuleProcess(): AlarmModuleProcessManager? {
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.ALARM) as? AlarmModuleProcessManager
    }

    /**
     * Three independent checks, so only the branch whose id matches runs. A null view gives a null
     * id, which matches none of them.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        when {
            viewId != binding.thumbOverlay.id -> {}
            else -> clickBanner()
        }

        when {
            viewId != binding.headerInclude.alarmOnLayout.id -> {}
            else -> clickAlarmOn()
        }

        when {
            viewId != binding.headerInclude.alarmOffLayout.id -> {}
            else -> clickAlarmOff()
        }
    }

    /**
     * Returns when there is no entity or the selected program has no link URL. The click is logged
     * only after navigation starts.
     */
    private fun clickBanner() {
        mbrd03BannerEntity ?: return

        val bannerLink = mbrd03BannerEntity?.getSelectedPgm()?.bnrLinkUrl ?: return
        NavigationUtil.gotoWebViewActivity(context, bannerLink)
        LogMBRD03A().sendBannerClickGA(mbrd03BannerEntity?.moduleBaseInfo, mbrd03BannerEntity?.getSelectedPgm(), homeTabId)
    }

    /**
     * The on layout is showing, so a tap asks to unregister the selected program's alarm. The map
     * carries the event key, alarm type and AlarmInfo, and updateState receives it as a
     * CHANGED_ALARM_STATUS case. A missing program code is sent as an empty string, and nightYn is
     * null for unregistering.
     */
    private fun clickAlarmOn() {
        val pgmAData = mbrd03BannerEntity?.getSelectedPgm() ?: return

        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["event_key"] = "unregister"
        hashMap["alarm_type"] = "pgm"
        hashMap["param"] = PgmAlarmRegister.AlarmInfo(
                context = context,
                alarmTargetCode = pgmAData.programInfo?.pgmCd ?: "",
                registerMethod = if (pgmAData.isMLCPgm()) "06" else "07",
                nightYn = null,
                false,
                logoImageUrl = pgmAData.programInfo?.logoImgUrl,
                pgmName = pgmAData.programInfo?.pgmNm,
                aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(pgmAData.getAAlarmType(pgmAData.pgmTpCd)),
                pgmNextTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(context, pgmAData.programInfo?.nextBdStrDtm, "yyyy-MM-dd'T'HH:mm:ss")) {
            // Passed as AlarmInfo's trailing lambda, so it runs only when that code calls it. The
            // last argument is false here and true in clickAlarmOff.
            LogMBRD03A().sendAlarmClickGA(mbrd03BannerEntity?.moduleBaseInfo, mbrd03BannerEntity?.getSelectedPgm(), homeTabId, false)
        }
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, hashMap)
    }

    /**
     * The off layout is showing, so a tap asks to register the alarm. Apart from the event key and
     * the log flag, the request differs from clickAlarmOn only in its night flag.
     */
    private fun clickAlarmOff() {
        val pgmAData = mbrd03BannerEntity?.getSelectedPgm() ?: return

        // The night flag is true when the program is marked "Y" or when PushUtil judges the next
        // start time to be night push time.
        val isNightPgm = ((pgmAData.programInfo?.nightBdYn == "Y") || PushUtil.isNightPushTime(pgmAData.programInfo?.nextBdStrDtm))
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["event_key"] = "register"
        hashMap["alarm_type"] = "pgm"
        hashMap["param"] = PgmAlarmRegister.AlarmInfo(
                context = context,
                alarmTargetCode = pgmAData.programInfo?.pgmCd ?: "",
                registerMethod = if (pgmAData.isMLCPgm()) "06" else "07",
                nightYn = isNightPgm,
                false,
                logoImageUrl = pgmAData.programInfo?.logoImgUrl,
                pgmName = pgmAData.programInfo?.pgmNm,
                aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(pgmAData.getAAlarmType(pgmAData.pgmTpCd)),
                pgmNextTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(context, pgmAData.programInfo?.nextBdStrDtm, "yyyy-MM-dd'T'HH:mm:ss")) {
            LogMBRD03A().sendAlarmClickGA(mbrd03BannerEntity?.moduleBaseInfo, mbrd03BannerEntity?.getSelectedPgm(), homeTabId, true)
        }
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, hashMap)
    }

    /**
     * Returns true only when an entity exists and the position differs from the current selection.
     * For example, with program 2 selected, tapping 2 returns false; tapping 4 selects 4, logs the
     * click and returns true.
     */
    private fun clickPgmItem(position: Int): Boolean {
        if (mbrd03BannerEntity == null) return false

        if ((mbrd03BannerEntity?.selectedPgmPosition != position)) {
            mbrd03BannerEntity?.setSelectedPgm(position)
            LogMBRD03A().sendPGMClickGA(mbrd03BannerEntity?.moduleBaseInfo, mbrd03BannerEntity?.getSelectedPgm(), homeTabId)
            return true
        }

        return false
    }

    /**
     * Both steps read the selection that clickPgmItem has just updated.
     */
    private fun refreshBanner() {
        setBannerInfo(mbrd03BannerEntity?.getSelectedPgm())
        setPgmList(mbrd03BannerEntity?.contentList)
    }

    /**
     * Returns without editing when there is no fragment or the banner is not in its module list.
     * Rows to delete are counted before the new list is built, and edits start one row after the
     * banner. For example, a banner at index 5 followed by 3 products and a landing button gives
     * editModule(6, 4, newList).
     */
    private fun refreshPgmProductList() {
        val homeDisplayFragment = homeDisplayFragment ?: return
        var startIndex = homeDisplayFragment.moduleList.indexOf(mbrd03BannerEntity)
        if (startIndex < 0) return

        val deleteSize = deleteProductItem()
        val insertList = makeInsertItem() ?: return

        startIndex += 1
        val insertArrayList = ArrayList(insertList)
        homeDisplayFragment.editModule(startIndex, deleteSize, insertArrayList, mbrd03BannerEntity?.moduleBaseInfo?.modulId);
    }

    /**
     * Also updates the no-item spacing as a side effect. The result always ends with a landing
     * button, so an empty product list still inserts one row.
     */
    private fun makeInsertItem(): List<ModuleModel>? {
        val bannerEntity = mbrd03BannerEntity ?: return null
        val productList = bannerEntity.getProductList(bannerEntity.groupId) ?: emptyList()
        binding.noItemSpacing.visibility = if (productList.isEmpty()) View.VISIBLE else View.GONE
        return productList.plus( makeLandingButtonModel(bannerEntity) )
    }

    /**
     * Counts consecutive rows after the banner that are either products with the banner's group id
     * or landing buttons whose module id equals that group id. The count stops at the first other
     * row. When the entity is null, -1 is used as the group id.
     */
    private fun deleteProductItem(): Int {
        val homeDisplayFragment = homeDisplayFragment ?: return 0
        val startIndex = homeDisplayFragment.moduleList.indexOf(mbrd03BannerEntity)
        if (startIndex < 0) return 0

        var deleteSize = 0

        try {
            for (index in startIndex+1 until homeDisplayFragment.moduleList.size) {
                val productSubEntity = homeDisplayFragment.moduleList[index] as? MBRD03AProductEntity
                val landingSubEntity = homeDisplayFragment.moduleList[index] as? CommonBottomButtonEntity
                val groupId = mbrd03BannerEntity?.groupId ?: -1

                if (productSubEntity != null && productSubEntity.groupId == groupId) {
                    deleteSize++
                } else if (landingSubEntity != null && landingSubEntity.moduleBaseInfo?.modulId == groupId) {
                    deleteSize++
                } else {
                    break
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return deleteSize
        }

        return deleteSize
    }

    /**
     * The label is the selected program's name plus a fixed suffix, and the button links to the
     * selected program's link. It takes the banner's module base info, which deleteProductItem
     * uses to recognise it later. With no selected program, seq7Depth becomes the string "null".
     */
    private fun makeLandingButtonModel(bannerEntity: MBRD03ABannerEntity): CommonBottomButtonEntity {
        val landingButton = CommonBottomButtonEntity(bannerEntity.getSelectedPgmName() + " 더보기", bannerEntity.getSelectedPgmLink())
        landingButton.moduleBaseInfo = bannerEntity.moduleBaseInfo
        landingButton.name7Depth = bannerEntity.getSelectedPgmName()
        landingButton.name9Depth = "더보기버튼"
        landingButton.seq7Depth = bannerEntity.getSelectedPgm()?.frontDpSeq.toString()
        return landingButton
    }
}
