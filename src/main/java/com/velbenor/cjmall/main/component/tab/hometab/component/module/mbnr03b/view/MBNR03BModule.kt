/*
 * Shows a horizontal list of card-company brands and marks the signed-in user's favorites. setData
 * stores the entity, the home tab id and the host fragment (kept only if it is a
 * HomeDisplayFragment), fills the adapter at once, then calls requestApi to fetch favorite card
 * codes through that fragment. When the result arrives, matching contents are flagged isFavor and
 * the adapter is filled again. When scrolling comes to rest, the module reports impressions
 * through ImpTagManager and logs a swipe, both reading the current entity.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import app.databinding.ModuleMbnr03bViewBinding
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.entity.MBNR03BFavoriteCardEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.component.MBNR03BModuleCardListAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mbnr03.LogMBNR03B

/**
 * @Description 카드사 브랜드 즐겨찾기 모듈 View
 */
class MBNR03BModule(
    context: Context
) : ConstraintLayout(context), ModuleLifeCycleCallBack, ImpModuleTarget {

    /**
     * Property initializers run before the init block below, so the inflated binding is ready when
     * init configures the RecyclerView.
     */
    private val binding: ModuleMbnr03bViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mbnr03b_view,
            this,
            true
        )

    /** 모듈 View 상태 키 */
    private var viewStateKey: String? = null

    /** 기본 데이터 모듈 */
    private var entity: MBNR03BEntity? = null

    /** 홈 탭 아이디 */
    private var homeTabId: String? = null

    /** 즐겨찾기 카드 리스트 */
    private var favoriteCardList: List<String>? = null

    /** 홈 디스플레이 프래그먼트 */
    private var fragment: HomeDisplayFragment? = null
    /**
     * Assigned in init; setData and the API callback both push data through it.
     */
    private lateinit var cardListAdapter: MBNR03BModuleCardListAdapter

    init {
        val adapter = MBNR03BModuleCardListAdapter()
        binding.recyclerView.apply {
            this.adapter = adapter
        }

        cardListAdapter = adapter

        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    this.orientation = LinearLayoutManager.HORIZONTAL
                }
                this.adapter = cardListAdapter
                layoutManager = LinearLayoutManager(context).apply {
                    this.orientation = LinearLayoutManager.HORIZONTAL
                }
                // Passes 20dp converted to pixels for the device's density.
                setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))

                // This guard stops a second decoration from being added, which would apply the
                // offsets twice.
                if (itemDecorationCount == 0) {
                    addItemDecoration(getCardListItemDecoration())
                }

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Reacts only when scrolling stops, not during a drag or fling, so one
                        // swipe gives one impression read and one swipe log.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            ImpTagManager.getInstance().read(
                                binding.recyclerView,
                                entity?.moduleBaseInfo?.amplitudePageName,
                                entity?.moduleBaseInfo?.amplitudePageUrl
                            )

                            LogMBNR03B().sendSwipe(entity?.moduleBaseInfo, homeTabId)
                        }

                    }
                })
            }
        }
    }

    /** 즐겨찾기 카드 get item decoration */
    private fun getCardListItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // state.itemCount is the item count for the current layout pass and is used to
                // find the last item.
                val itemSize = state.itemCount
                val itemPosition = parent.getChildAdapterPosition(view)

                // A view being removed has no adapter position and gets no offset.
                if (itemPosition == RecyclerView.NO_POSITION) return

                val itemContentMargin =
                    context.resources.getDimension(R.dimen.size_20dp).toInt()
                val itemMargin = context.resources.getDimension(R.dimen.size_8dp).toInt()

                // With a 20dp edge, an 8dp gap and 3 items: item 0 gets 20dp left, item 1 gets 8dp
                // left, and item 2 gets 8dp left and 20dp right. With one item the first branch
                // wins, so it gets 20dp left and no right offset.
                when {
                    itemPosition == 0 -> {
                        outRect.left = itemContentMargin
                    }
                    itemSize > 0 && itemPosition == itemSize - 1 -> {
                        outRect.left = itemMargin
                        outRect.right = itemContentMargin
                    }
                    else -> {
                        outRect.left = itemMargin
                    }
                }
            }
        }
    }

    /** api 요청(즐겨찾기 카드사) */
    private fun requestApi() {
        // 비 로그인 인 경우 return
        if (!LoginSharedPreference.isLogin(context)) return

        // 즐겨찾기 데이터가 이미 로딩된 상태에서는 return
        if (favoriteCardList != null) return

        // 중복 요청 방지
        if (entity == null || entity?.isRequest == true) return

        // Nothing is requested when the fragment passed to setData was not a HomeDisplayFragment.
        // isRequest is set before the call, so another setData with the same entity sends no
        // second request while this one is pending.
        fragment?.let {
            entity?.isRequest = true
            it.requestApi(
                AsyncApiCode.MBNR03B,
                MBNR03BParam(AppUtil.getUserAgent(), entity?.moduleBaseInfo)
            ) { result ->
                val cardInfo = result as? MBNR03BFavoriteCardEntity ?: return@requestApi
                cardInfo.cardTpCdList?.let {request  ->
                    this.favoriteCardList = request
                    // For example, a list ["A","B"] and contents with cardTpCd A and C mark only A
                    // as a favorite; this loop only turns flags on and never clears them.
                    this.entity?.contentList?.forEach { entity ->
                        if(request.contains(entity.cardTpCd)) {
                            entity.isFavor = true
                        }
                    }
                    // 데이터셋팅
                    this.cardListAdapter.setData(this.entity, it.homeTabId)
                }
            }
        }
    }

    /**
     * Builds the impression key from the module info and home tab code set in setData.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(this.entity?.moduleBaseInfo)
            .setHomeTabCode(this.homeTabId)
            .build()
    }

    /**
     * These three overrides only call the ModuleLifeCycleCallBack defaults; the favorites request
     * runs from setData, not on resume.
     */
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onResume(refresh: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(refresh)
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    /** 모듈 데이터 바인딩 */
    fun setData(entity: MBNR03BEntity, homeTabId: String?, fragment: MainFragment?) {
        // The fields must be set before requestApi at the end, because it reads entity and
        // fragment.
        this.homeTabId = homeTabId
        this.entity = entity
        this.fragment = fragment as? HomeDisplayFragment
        // Fills the list right away so the brands show before the favorites arrive; the request
        // callback fills it again.
        this.cardListAdapter.setData(entity, homeTabId)
        val modul = entity.moduleBaseInfo
        val modulId = modul?.modulId
        val modulTpCd = modul?.modulTpCd

        // For example, module id 10 and type code MBNR03B give "10_MBNR03B"; a null part appears
        // as "null".
        viewStateKey = "${modulId}_${modulTpCd}"
        requestApi()
    }

    /**
     * Returns null, so this target supplies no per-item info.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }


}
