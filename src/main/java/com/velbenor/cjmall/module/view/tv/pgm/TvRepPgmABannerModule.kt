/*
 * Shows one selected TV program as a banner with its image, logo, broadcast time and alarm toggle,
 * above a horizontal list of programs, and keeps the related product rows in the owning
 * MainFragment's module list in step with the selection. setData stores the model and fills the
 * banner and list. Tapping a list item goes through clickPgmItem; only a real change of selection
 * refreshes the banner, replaces the product rows after the banner and scrolls the list. Alarm
 * state comes from the ALARM process's pgmCodeSet, observed between attach and detach, while the
 * alarm buttons only send register or unregister requests through
 * ModuleProcessManager.updateState. Click handlers do nothing until setData has supplied a model.
 */
package com.velbenor.cjmall.module.view.tv.pgm

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TvRepPgmABannerBinding
import com.velbenor.R
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.CenterLayoutManager
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.module.model.common.CommonLandingButtonModel
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmABannerModel
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmAModel
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmAModel.ContentsApiTuple
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmAProductModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.tv.program.LogTvRepPgmA
import com.velbenor.push.util.PushUtil

/**
 * 편성프로그램 상품 배너형 모듈
 */
class TvRepPgmABannerModule : BaseModule, View.OnClickListener {

    /**
     * Callback from the adapter back to the module, carrying the adapter position of the tapped
     * item.
     */
    interface  OnPgmListItemClickListener {
        fun onClick(position: Int)
    }

    /**
     * Single view type: every row is a TvRepPgmAListItemView, bound from the adapter's own copy of
     * the program tuples.
     */
    private class PgmAdapter(val viewClickListener: OnPgmListItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val pgmList = ArrayList<ContentsApiTuple>()

        override fun getItemCount(): Int {
            return pgmList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The safe cast means a holder whose itemView is another type is left unbound.
            val listItemView = holder.itemView as? TvRepPgmAListItemView
            listItemView?.let {
                val item = pgmList[position]
                it.setData(item)
                // The listener is set again on every bind and captures the position passed to that
                // bind.
                it.setOnClickListener {
                    viewClickListener.onClick(position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val listItemView = TvRepPgmAListItemView(context)
            return object : RecyclerView.ViewHolder(listItemView) {}
        }

        /**
         * Replaces the whole list, and null leaves it empty; it does not notify, so the caller
         * must call notifyDataSetChanged.
         */
        fun setData(newData: List<ContentsApiTuple>?) {
            pgmList.clear()
            newData?.let { pgmList.addAll(it) }
        }

    }

    /**
     * Inflated in the constructor and attached to this view as its root.
     */
    private val binding: TvRepPgmABannerBinding
    /**
     * Null until setData; banner, alarm and selection handlers return early while it is null.
     */
    private var pgmBannerModel: TvRepPgmABannerModel? = null

    /**
     * Owner of the module list that the product rows are removed from and inserted into; when
     * null, those edits are skipped.
     */
    private var mainFragment: MainFragment? = null

    /**
     * Rebuilt in setData for the current home tab id; every log call is skipped while it is null.
     */
    private var logGA: LogTvRepPgmA? = null

    private val programListLayoutManager: CenterLayoutManager
    private val pgmAdapter: PgmAdapter

    /**
     * The adapter is created before initPgmList, which attaches it to the RecyclerView.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_tv_rep_pgm_a_banner, this, true)

        programListLayoutManager = CenterLayoutManager(context)
        programListLayoutManager.orientation = RecyclerView.HORIZONTAL

        pgmAdapter = PgmAdapter(object: OnPgmListItemClickListener{
            override fun onClick(position: Int) {
                // Re-tapping the already selected program returns false, so nothing is refreshed
                // or scrolled.
                if(clickPgmItem(position)) {
                    refreshBanner()
                    refreshPgmProductList()

                    binding.recyclerView.smoothScrollToPosition(position)
                }
            }
        })

        initPgmList()
        initClickListener()
    }

    /**
     * The divider view is the banner's tap target; all three views share onClick, which tells them
     * apart by id.
     */
    private fun initClickListener() {
        binding.divider.setOnClickListener(this)
        binding.badge.alarmOffButton.setOnClickListener(this)
        binding.badge.alarmOnButton.setOnClickListener(this)
    }

    private fun initPgmList() {
        binding.recyclerView.apply {
            adapter = pgmAdapter
            layoutManager = programListLayoutManager
            addItemDecoration(getPgmListItemDecoration())
            setInterceptTouchEventMargin(resources.getDimension(R.dimen.size_18dp).toInt())
        }
    }

    /**
     * Gives the list 18dp at both outer edges and 8dp between items. With three items, position 0
     * gets left 18, position 1 gets left 8, and position 2 gets left 8 and right 18. A single item
     * gets 18 on both sides.
     */
    private fun getPgmListItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state);

                val itemCount = state.itemCount
                val position = parent.getChildAdapterPosition(view)

                // RecyclerView 리스트 Edge 값과
                // RecyclerView 리스트 아이템간의 Spacing 값
                val spacingEdge = context.resources.getDimension(R.dimen.size_18dp).toInt()
                val spacingInner = context.resources.getDimension(R.dimen.size_8dp).toInt()

                // A view with no adapter position keeps zero offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }


                when (position) {
                    // With one item, position 0 matches this branch before the last-item branch,
                    // so the right edge is set here.
                    0 -> {
                        outRect.left = spacingEdge
                        if (itemCount == 1) {
                            outRect.right = spacingEdge
                        }
                    }
                    itemCount - 1 -> {
                        if (itemCount > 0) {
                            outRect.left = spacingInner
                            outRect.right = spacingEdge
                        }
                    }
                    else -> {
                        outRect.left = spacingInner
                    }
                }
            }
        }
    }

    /**
     * Registers this module with the ALARM process under the current home tab id, then starts
     * observing its program code set. observeForever is not bound to a lifecycle, so the matching
     * removal on detach is what stops updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        ModuleProcessManager.getInstance().onAttached(
            ModuleProcessType.ALARM,
            mHomeTabId,
            HashMap()
        )

        getModuleProcess()?.let {
            // 프로그램별 알림 상태 감시
            it.pgmCodeSet.observeForever(alarmPgmCodeSet)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        getModuleProcess()?.let {
            // 프로그램별 알림 상태 감시 제거
            it.pgmCodeSet.removeObserver(alarmPgmCodeSet)
        }
    }

    /**
     * Null when the ALARM process is absent or is not an AlarmModuleProcessManager; callers then
     * skip observing and treat the alarm as off.
     */
    private fun getModuleProcess() = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.ALARM)
            as? AlarmModuleProcessManager

    /**
     * The model is stored before setBannerInfo because the alarm check there reads pgmBannerModel.
     * The product list gets a view model that wraps the whole banner model.
     */
    fun setData(model: TvRepPgmABannerModel, homeTabId: String, mainFragment: MainFragment?) {
        pgmBannerModel = model
        mHomeTabId = homeTabId
        this.mainFragment = mainFragment

        logGA = LogTvRepPgmA(homeTabId)
        setBannerInfo(model.selectedPgm)
        setPgmList(model.contApiTupleList)

        binding.productList.setViewModel(BaseModuleViewModel(model))
    }

    /**
     * 프로그램 배너 정보
     */
    private fun setBannerInfo(pgmModel: ContentsApiTuple?) {
        // Banner Image
        val bannerImage = pgmModel?.bannerImage ?: ""
        // A missing URL is passed as an empty string, together with the default_mo drawable.
        ImageLoader.loadImage(binding.icon, bannerImage, R.drawable.default_mo)

        // Logo Image
        val logoImage = pgmModel?.logoImage ?: ""
        ImageLoader.loadImage(binding.iconEnd, logoImage, R.drawable.default_mo)

        // Broadcast Time
        val contsLeadCopy = pgmModel?.bdTxtDtm ?: ""
        // titleText shows the broadcast time text, which is empty when no program is selected.
        binding.titleText.text = contsLeadCopy

        // 알림 상태 설정
        val isAlarmOn = getModuleProcess()?.pgmCodeSet?.value?.contains(pgmBannerModel?.selectedPgm?.pgmCd) ?: false

        setAlarm(isAlarmOn)
    }

    /**
     * 프로그램 목록 데이터 설정
     */
    private fun setPgmList(pgmList: List<TvRepPgmAModel.ContentsApiTuple>?) {
        // Required because the adapter's setData does not notify the RecyclerView itself.
        pgmAdapter.setData(pgmList)
        pgmAdapter.notifyDataSetChanged()
    }

    /**
     * Runs on every change of the alarm code set, for example after a register or unregister
     * request is processed, and re-derives the state for the currently selected program. A null
     * set counts as off.
     */
    private val alarmPgmCodeSet = Observer <HashSet<String>?>{
        val isAlarmOn = it?.contains((pgmBannerModel?.selectedPgm?.pgmCd)) ?:false
        setAlarm(isAlarmOn)
    }

    /**
     * 알림 버튼 세팅
     */
    private fun setAlarm(isAlarmOn: Boolean) {
        // Exactly one button is visible. It shows the current state, and tapping it requests the
        // opposite state.
        if (isAlarmOn) {
            binding.badge.alarmOffButton.visibility = View.GONE
            binding.badge.alarmOnButton.visibility = View.VISIBLE
        } else {
            binding.badge.alarmOffButton.visibility = View.VISIBLE
            binding.badge.alarmOnButton.visibility = View.GONE
        }
    }

    /**
     * 배너 Click
     */
    private fun clickBanner() {
        // Nothing happens without a banner link. The page-move log is sent only after navigation
        // has started.
        val pgmBannerModel = pgmBannerModel ?: return

        pgmBannerModel.selectedPgm?.bnrLinkUrl?.let {
            NavigationUtil.gotoWebViewActivity(context, it)

            logGA?.let { logGA ->
                logGA.sendMovePageBanner(
                        pgmBannerModel.moduleApiTupleModel,
                        pgmBannerModel.selectedPgm?.contDpSeq,
                        pgmBannerModel.selectedPgmName)
            }
        }
    }

    /**
     * 알림 등록 (알림 꺼짐 버튼 Click)
     */
    private fun clickAlarmOff() {
        val pgmBannerModel = pgmBannerModel ?: return

        // The night flag is true when lateNightYn is "Y". Otherwise bdStrDtm is parsed as a Long
        // and checked with PushUtil.isNightPushTime. A null or non-numeric value, such as "abc",
        // gives false.
        pgmBannerModel.selectedPgm?.let { pgm ->
            val isNightTimePush = if (pgm.lateNightYn == "Y") true else
                pgm.bdStrDtm?.toLongOrNull()?.let { PushUtil.isNightPushTime(it) } ?: false

            // The success callback logs with whatever model is current when it runs, not with the
            // program captured here.
            val params = PgmAlarmRegister.AlarmInfo(
                    context = context,
                    alarmTargetCode = pgm.pgmCd ?: "",
                    registerMethod = "07",
                    nightYn = isNightTimePush,
                    logoImageUrl = pgm.myzoneImgFileUrl,
                    pgmName = pgm.pgmNm,
                    aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(pgm.contTextBgColorCd1),
                    pgmNextTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(context, pgm.bdStrDtm),
                    onlyRegist = false,
                    successCallback = {
                        this@TvRepPgmABannerModule.pgmBannerModel?.let { model ->
                            logGA?.clickAlarmOn(
                                    model.moduleApiTupleModel,
                                    model.selectedPgm?.contDpSeq,
                                    model.selectedPgmName)
                        }
                    }
            )

            // Consumers of CHANGED_ALARM_STATUS read event_key, alarm_type and param from this
            // map.
            val payload = HashMap<String, Any?>().apply {
                this["event_key"] = "register"
                this["alarm_type"] = "pgm"
                this["param"] = params
            }

            // The buttons are not toggled here; they change only when pgmCodeSet emits through
            // alarmPgmCodeSet.
            ModuleProcessManager.getInstance().updateState(
                ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, payload as HashMap<String, Any>)
        }
    }

    /**
     * 알림 해제 (알림 켜짐 버튼 Click)
     */
    private fun clickAlarmOn() {
        val pgmBannerModel = pgmBannerModel ?: return

        // Same fields as registration except that nightYn is null; success is logged as
        // clickAlarmOff.
        pgmBannerModel.selectedPgm?.let { pgm ->

            val payload = HashMap<String, Any?>().apply {
                this["event_key"] = "unregister"
                this["alarm_type"] = "pgm"
                this["param"] = PgmAlarmRegister.AlarmInfo(
                        context = context,
                        alarmTargetCode = pgm.pgmCd ?: "",
                        registerMethod = "07",
                        nightYn = null,
                        logoImageUrl = pgm.myzoneImgFileUrl,
                        pgmName = pgm.pgmNm,
                        aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(pgm.contTextBgColorCd1),
                        pgmNextTime = TypeAAlarmViewAdapter.convertNextBroadCastTime(context, pgm.bdStrDtm),
                        onlyRegist = false,
                        successCallback = {
                            this@TvRepPgmABannerModule.pgmBannerModel?.let { model ->
                                logGA?.clickAlarmOff(
                                        model.moduleApiTupleModel,
                                        model.selectedPgm?.contDpSeq,
                                        model.selectedPgmName)
                            }
                        }
                )
            }

            ModuleProcessManager.getInstance().updateState(
                ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, payload as HashMap<String, Any>)
        }
    }

    /**
     * pgm item 선택
     */
    private fun clickPgmItem(pgmPosition: Int): Boolean {
        // Returns true only when the selection changed. If position 2 is selected, tapping 2
        // returns false, while tapping 0 selects it, logs the click and returns true.
        val pgmBannerModel = pgmBannerModel ?: return false

        if (pgmBannerModel.selectedPgmPosition != pgmPosition) {
            pgmBannerModel.setSelectedPgm(pgmPosition)

            logGA?.let { logGA ->
                logGA.sendClickPgmItem(
                        pgmBannerModel.moduleApiTupleModel,
                        pgmBannerModel.selectedPgm?.contDpSeq,
                        pgmBannerModel.selectedPgmName)
            }
        } else {
            return false
        }

        return true
    }

    private fun refreshBanner() {
        setBannerInfo(pgmBannerModel?.selectedPgm)
    }

    /**
     * 상품정보 모듈 Refresh
     */
    private fun refreshPgmProductList() {
        deleteProductItem()
        // Old rows are removed first. Insertion is skipped when no model is set.
        insertProductItem(makeInsertItem() ?: return)
    }

    /**
     * 기존 데이터 삭제하기(상품정보)
     */
    private fun deleteProductItem() {
        // Finds the banner in moduleList and counts the consecutive entries after it that are
        // product or landing-button models with the banner's groupId, stopping at the first entry
        // that is not. For [A, Banner(g5), P(g5), P(g5), Btn(g5), X] the position is 1 and the
        // count is 3, so three rows after the banner's list index are removed. A banner that is
        // absent or at index 0 is left alone.
        val mainFragment = this.mainFragment ?: return

        val position = mainFragment.moduleList.indexOf(pgmBannerModel)
        if (position > 0) {
            var currentCount = 0
            try {
                val sizeTotal = mainFragment.moduleList.size
                for (i in position + 1 until sizeTotal) {
                    // Without a model the group id falls back to -1 for the comparison.
                    if ((mainFragment.moduleList[i] is TvRepPgmAProductModel && (mainFragment.moduleList[i] as TvRepPgmAProductModel).groupId == (pgmBannerModel?.groupId ?: -1))
                            || (mainFragment.moduleList[i] is CommonLandingButtonModel && (mainFragment.moduleList[i] as CommonLandingButtonModel).groupId == (pgmBannerModel?.groupId ?: -1))) {
                        currentCount++
                        continue
                    } else {
                        break
                    }
                }
            } catch (e: Exception) {
                // The count reached before an exception is still used for removal.
                e.printStackTrace()
            }

            // Module index and list index can differ, so removal uses the fragment's list index,
            // and only a positive result is acted on.
            val newPosition = mainFragment.moduleIndexToListIndex(position)
            if (newPosition > 0) {
                if (currentCount > 0) {
                    mainFragment.removeList(newPosition + 1, currentCount)
                }
            }
        }
    }

    /**
     * 새 데이터(상품정보) 만들기
     */
    private fun makeInsertItem(): List<ModuleModel>? {
        val pgmBannerModel = pgmBannerModel ?: return null

        // A failed cast or null result becomes an empty list. The landing button is always
        // appended, so two products give three rows.
        val productList = pgmBannerModel.getProductList(pgmBannerModel.groupId) as? List<ModuleModel> ?: listOf()

        return productList + makeLandingButtonModel(pgmBannerModel)
    }

    private fun makeLandingButtonModel(pgmBannerModel: TvRepPgmABannerModel): CommonLandingButtonModel {
        // Selected program name, a space, then the shared "more" button string.
        val titleCopy = pgmBannerModel.selectedPgmName + " " + context.getString(R.string.common_landing_button_more)

        return CommonLandingButtonModel(
                buttonText = titleCopy,
                landingUrl = pgmBannerModel.selectedPgmLink,
                seq7Depth = pgmBannerModel.selectedPgm?.contDpSeq,
                name7Depth = pgmBannerModel.selectedPgmName,
                name9Depth = "더보기버튼",
                moduleApiTupleModel = pgmBannerModel.moduleApiTupleModel).apply {

            // Shares the banner's groupId so that deleteProductItem recognises and removes this
            // button on the next refresh.
            groupId = pgmBannerModel.groupId
        }
    }

    /**
     * 상품정보 데이터 삽입
     */
    private fun insertProductItem(list: List<ModuleModel>) {
        val mainFragment = this.mainFragment ?: return

        // Uses the same banner lookup and index-above-0 rule as deletion, so the new rows land
        // where the old ones were removed.
        val position: Int = mainFragment.moduleList.indexOf(pgmBannerModel)
        if (position > 0) {
            val newPosition: Int = mainFragment.moduleIndexToListIndex(position)
            // The rows are inserted immediately after the banner as a new ArrayList.
            mainFragment.insertList(newPosition + 1, ArrayList<ModuleModel>(list), mHomeTabId)
        }
    }

    override fun onClick(v: View?) {
        // Views whose id matches none of the three are ignored.
        when (v?.id) {
            binding.divider.id -> clickBanner()

            binding.badge.alarmOnButton.id -> clickAlarmOn()

            binding.badge.alarmOffButton.id -> clickAlarmOff()
        }
    }
}
