/*
 * Shows a home-tab module as a horizontally scrolling RecyclerView of content from an
 * MBRD08AEntity, after dropping entries that fail an end-time check. setData stores the entity,
 * tab id and fragment, then fetchData filters the content and picks a one-row linear layout or a
 * two-span horizontal grid by item count. It then hands the list to MBRD08AContentAdapter and asks
 * the fragment to remove the module when nothing is left. Horizontal moves reported by the
 * recycler view trigger impression reading, video playback and a swipe log, and the video calls
 * reach each attached MBRD08AContentRowView.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.Mbrd08aBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08ContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.view.component.MBRD08AContentAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.view.component.MBRD08AContentRowView
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mbrd08.LogMBRD08A

class MBRD08AModule : ConstraintLayout,
    ModuleLifeCycleCallBack,
    CustomRecyclerView.OnDetectedMoveListener, ImpModuleTarget, MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Inflated with attachToRoot true, so the module layout becomes a child of this view.
     */
    private val binding = DataBindingUtil.inflate<Mbrd08aBinding>(
        LayoutInflater.from(context),
        R.layout.module_mbrd08a, this, true
    )
    private val contentAdapter = MBRD08AContentAdapter()
    /**
     * Last accepted filtered list, null until the first fetch; fetchData compares its size to
     * decide whether to update.
     */
    private var currentContentList: MutableList<MBRD08ContentEntity>? = null
    /**
     * Pixel sizes read once from dimension resources and truncated to Int; itemSpacing is split in
     * half between neighbours, while moduleSpacing pads the outer columns.
     */
    private val itemSpacing = resources.getDimension(R.dimen.size_12dp).toInt()
    private val moduleSpacing = resources.getDimension(R.dimen.size_20dp).toInt()
    /**
     * entity, homeTabId and mainFragment are set by setData and read by removeModule, the
     * impression and log calls and the adapter's refetch callback.
     */
    private var entity: MBRD08AEntity? = null
    private var homeTabId: String? = null
    private var mainFragment: MainFragment? = null

    constructor(context: Context) : super(context)

    init {
        with(binding.recyclerView) {
            adapter = contentAdapter
            // Starts as a two-span horizontal grid; fetchData replaces it only when the count
            // changes to or from one.
            layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
            hasFixedSize()
            setOnDetectedMoveListener(this@MBRD08AModule)
            setInterceptTouchEventMargin(0)
            itemAnimator = null

            // In a horizontal grid each column holds two items, position 0 on top and 1 below, so
            // row here is a column index and isEven marks the top item.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    val totalCount = state.itemCount
                    val position = parent.getChildAdapterPosition(view)

                    //-1인경우 : 어댑터 위치 없음, 타겟 없음.
                    val defaultPosition = -1

                    //어댑터 위치가 없는 경우 return
                    if (position == defaultPosition) {
                        return
                    }

                    val spanCount = 2   //그리드 칼럼수

                    val row = position / spanCount  //그리드 칼럼번호,  계산식 0 = 0, 2 = 1, 4 = 2, 6 = 3, 8 = 4
                    val isFirstLine = row == 0  //그리드의 첫번째 열
                    // With 5 items, totalRowCount = (4 / 2) + 1 = 3, so position 4 is in row 2 and
                    // on the last line, and it is even: left itemSpacing / 2, right moduleSpacing,
                    // top 0, bottom itemSpacing / 2. With one item under the linear layout,
                    // position 0 is both first and last and gets moduleSpacing on both sides.
                    val totalRowCount = ((totalCount - 1) / spanCount) + 1  //그리드 열의갯수 계산
                    val isLastLine = row + 1 == totalRowCount //그리드의 마지막 열

                    val isEven = position % spanCount == 0  //그리드의 아이템이 블럭의 번호중 짝수인가

                    //기본 스페이스값
                    outRect.left = (itemSpacing / 2)
                    outRect.right = (itemSpacing / 2)

                    //첫번째와 마지막 칼럼은 별도로 moduleSpacing 마진을 가진다.
                    if (isFirstLine) {
                        outRect.left = moduleSpacing
                    }
                    if (isLastLine) {
                        outRect.right = moduleSpacing
                    }

                    //짝수 인경우 - top 0, bottom itemSpacing / 2
                    if (isEven) {
                        outRect.top = 0
                        outRect.bottom = (itemSpacing / 2)
                    }
                    //홀수 인경우 - top itemSpacing / 2, bottom 0
                    else {
                        outRect.top = (itemSpacing / 2)
                        outRect.bottom = 0
                    }
                }
            })
        }
    }

    /**
     * A null entity or content list counts as empty. The whole update, adapter call included, runs
     * only on the first fetch or when the filtered count differs from the stored one, so a new
     * list of equal size is skipped.
     */
    private fun fetchData(mbrD08AEntity: MBRD08AEntity?, homeTabId: String?): Unit =
        (mbrD08AEntity?.contentList?.filter { isValidContent(it) } ?: emptyList()).run {
            if (currentContentList == null || size != currentContentList?.size) {
                when (size) {
                    0 -> removeModule()
                    1 -> binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    else -> {
                        // The grid is rebuilt only when coming from zero or one item, so moving
                        // between two larger counts keeps the current layout manager.
                        if ((currentContentList?.size ?: 0) < 2) {
                            binding.recyclerView.layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
                        }
                    }
                }

                // Also runs when the count is 0, after removeModule. When the adapter invokes the
                // callback, the stored entity is filtered again, which can lower the count and
                // remove the module.
                contentAdapter.fetchData(mbrD08AEntity, this, homeTabId) {
                    fetchData(entity, homeTabId)
                }

                if (currentContentList == null) {
                    // 읽기 전용 빈 리스트는 변경 가능한 복사본으로 보관
                    currentContentList = this as? MutableList<MBRD08ContentEntity> ?: toMutableList()
                } else {
                    // Later fetches refill the same list object in place.
                    currentContentList?.clear()
                    currentContentList?.addAll(this)
                }
            }
        }

    private fun isValidContent(content: MBRD08ContentEntity): Boolean {
        // Content without contsEndDtm is rejected; otherwise it is kept only when
        // TimeUtil.getTimeSinceInMs, parsing the date with this pattern, returns more than 1000.
        val contsEndDtm = content.contsEndDtm ?: return false

        val timeDiff: Long =
            TimeUtil.getTimeSinceInMs(context, contsEndDtm, "yyyy-MM-dd'T'HH:mm:ss")
        return timeDiff > 1000
    }

    private fun removeModule() {
        // Does nothing unless the fragment is a HomeDisplayFragment, an entity is set and the
        // fragment has a snapshot list.
        val fragment = mainFragment as? HomeDisplayFragment ?: return
        val entity = this.entity ?: return

        // The entity is found in the fragment's module snapshot by equality, and that index minus
        // one is passed on with the module id.
        val position = fragment.moduleListSnapshotData?.indexOf(entity) ?: return
        fragment.removeModule(position - 1, 3, entity.moduleBaseInfo?.modulId)
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // No per-item impression data is supplied; only the module-level info from getModuleInfo.
        return null
    }

    override fun onDetectedMoveX() {
        // Called by CustomRecyclerView on horizontal movement: impressions are read for the
        // recycler view, videos restart with reset true, then a swipe is logged.
        ImpTagManager.getInstance().read(
            binding.recyclerView,
            entity?.moduleBaseInfo?.amplitudePageName,
            entity?.moduleBaseInfo?.amplitudePageUrl
        )

        playAllValidVideo(true)

        LogMBRD08A().sendSwipeContent(homeTabId, entity?.moduleBaseInfo)
    }

    override fun pauseAllVideo() {
        // This and the two loops below reach only views currently attached as children, not every
        // adapter item.
        for (i in 0 until binding.recyclerView.childCount) {
            (binding.recyclerView.getChildAt(i) as? MBRD08AContentRowView)?.pauseAllVideo()
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        for (i in 0 until binding.recyclerView.childCount) {
            (binding.recyclerView.getChildAt(i) as? MBRD08AContentRowView)?.playAllValidVideo(reset)
        }
    }

    override fun releaseAllVideo() {
        for (i in 0 until binding.recyclerView.childCount) {
            (binding.recyclerView.getChildAt(i) as? MBRD08AContentRowView)?.releaseAllVideo()
        }
    }

    fun setData(data: MBRD08AEntity?, fragment: MainFragment, homeTabId: String?) {
        // Fields are stored before fetchData because removeModule and the refetch callback read
        // them. Null data still clears entity but leaves the displayed list unchanged.
        entity = data
        this.homeTabId = homeTabId
        this.mainFragment = fragment


        data?.let {
            fetchData(it, homeTabId)
        }
    }
}
