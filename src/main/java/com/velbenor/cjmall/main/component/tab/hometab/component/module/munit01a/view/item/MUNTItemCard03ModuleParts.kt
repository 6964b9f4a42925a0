/*
 * Shows a horizontal, scrollable row of item cards for one MUNT unit and reports its impressions
 * and swipes. Each constructor inflates the layout into this view and then calls initView, which
 * wires the RecyclerView to the adapter, the spacing decoration and a scroll listener. setData
 * then either hides the root or fills the adapter and sets the list height. When a scroll comes to
 * rest, the listener reads impressions for this view and sends a swipe log built from the stored
 * entity and homeTabId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MuntItem03UnitBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard03UnitEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.munt.LogMUNT01A

/**
 * MUNT 타입
 * Item Card Module - 아이템 카드03 유닛 view
 */

class MUNTItemCard03ModuleParts: BaseMUNTItemCardModuleView, ModuleLifeCycleCallBack {

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_munt_item_03_unit,
            this,
            true
        )

        // Property initializers run before this body, so the adapter, decoration and listener that
        // initView uses already exist here.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_munt_item_03_unit,
            this,
            true
        )

        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_munt_item_03_unit,
            this,
            true
        )

        initView()
    }

    /**
     * Set once in each constructor before initView, so every later call can read it.
     */
    val binding: MuntItem03UnitBinding

    // 데이터 Entity
    private var entity: MUNTItemCard03UnitEntity? = null

    // 홈 탭에서 넘어온 홈 탭 아이디
    private var homeTabId: String? = null

    private var itemCard03Adapter = MUNTItemCard03UnitAdapter()

    // 모듈별 간격 - 20
    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)

    // 카드간 아이템 간격 - 12
    private val itemSpacing = ConvertUtil.dpToPixel(context, 12)

    // Decoration setting
    private val matchedDecorator =
        LinearSpacingItemDecoration(itemSpacing, false, true, 0, moduleSpacing, 0, moduleSpacing)

    /**
     * Must run only once per view, because it adds a decoration and a scroll listener each time.
     */
    private fun initView() {
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = itemCard03Adapter
            setInterceptTouchEventMargin(0)
        }
        setDecorator()
        binding.rvItem.addOnScrollListener(pagerScrollListener)
    }

    private val pagerScrollListener = object : RecyclerView.OnScrollListener() {
        var prevState: Int? = null

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Fires once per gesture: for DRAGGING, then SETTLING, then IDLE, only the change to
            // IDLE passes. A repeated IDLE does not pass, because prevState is already IDLE. A
            // first-ever IDLE passes, because prevState is null.
            if ((prevState == null || prevState != RecyclerView.SCROLL_STATE_IDLE) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                readImpression()
                // Before the first setData, entity and homeTabId are null, and those nulls are
                // what the log gets.
                LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                    .setFrontSeq(entity?.unitSeq)
                    .setContentsGroupInfo(entity?.contentSeq)
                    .sendItemUnitSwipe()
            }
            prevState = newState
        }
    }

    private fun setDecorator() {
        binding.rvItem.addItemDecoration(matchedDecorator)
    }

    // 각각의 모듈에서 임프레션 통계 호출
    fun readImpression() {
        // Passes this whole row view, with the page name and URL taken from the last entity set.
        ImpTagManager.getInstance().read(
            this@MUNTItemCard03ModuleParts,
            entity?.moduleBaseInfo?.amplitudePageName,
            entity?.moduleBaseInfo?.amplitudePageUrl
        )
    }

    /**
     * Hides the root in three cases: model is null, it has no first content, or that content has
     * no first item. In every hidden case the adapter keeps its old data.
     */
    fun setData(model: MUNTItemCard03UnitEntity?, homeTabId: String?) {
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }
        // Stored before the checks below, so even a hidden row keeps the new entity for later
        // logs.
        this.entity = model

        val content = model.contentList?.getOrNull(0)

        val item = content?.itemInfoList?.getOrNull(0)

        if (content == null || item == null) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE

        this@MUNTItemCard03ModuleParts.homeTabId = homeTabId
        itemCard03Adapter.setData(model, content, homeTabId)
        binding.rvItem.layoutParams = binding.rvItem.layoutParams.apply {
            // A null displayContentHgt falls back to WRAP_CONTENT; a value such as 300 is used as
            // a raw height.
            height = entity?.displayContentHgt ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }

        setLastModuleContentBottomPadding(binding.container, entity)
    }

}
