/*
 * Shows a horizontal banner list for an MBNR05D home module and can run a single automatic scroll
 * of it. setData stores the entity, tab id and fragment. It then sizes the list from the first
 * item's width/height ratio, sets item spacing and hands the content to MBNR05DAdapter. The
 * automatic scroll is tried when the view attaches to a window and whenever the outer list reports
 * an idle state, but it needs the stored entity and fragment, so it can only start after setData.
 * When a swipe on the inner list settles, video players are released and impression and swipe logs
 * are sent.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view.component.MBNR05DAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnScrollStateCallback
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05D
import app.databinding.LiveShowBannerBinding

class MBNR05DModule
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr),
        ModuleLifeCycleCallBack,
        ModuleOnScrollStateCallback {
        companion object {
            /**
             * Reference item width in dp, combined with the first item's height/width ratio to
             * derive the list height.
             */
            private const val STANDARD_ITEM_WIDTH = 116
        }

        // 뷰 바인딩 변수
        private val binding = DataBindingUtil.inflate<LiveShowBannerBinding>(LayoutInflater.from(context), R.layout.module_bnr05d, this, true)

        // 데이터 변수
        private var entity: MBNR05DEntity? = null
        private var homeTabId: String? = null
        private var fragment: MainFragment? = null

        // Passed as the speed argument to startScrollAnimation for the automatic scroll.
        private val scrollDpPerSecond = 360
        // The item decoration reads this on every offset pass. setData overwrites it from
        // contentSideSpacing, so this 12dp value only applies until then.
        private var itemSpace = ConvertUtil.dpToPixel(context, 12)

        // 아답터
        private val itemAdapter = MBNR05DAdapter(context)

        // 로깅 변수
        private val logGa = LogMBNR05D()

        // 초기화
        init {
            initRecyclerView()
        }

        // Returns true only if four conditions all hold: an entity whose didScrollAnimation flag
        // is still set, a fragment whose list exists, that list being idle, and swpAutoMotionYn
        // being exactly "Y". Any missing piece returns false.
        private fun canPlayAnimation(): Boolean {
            val moduleInfo = entity ?: return false

            if (!moduleInfo.didScrollAnimation) {
                return false
            }

            val fragment = this.fragment ?: return false
            val recyclerView = fragment.getRecyclerView()

            // Checking the fragment's list keeps the animation from starting while the page is
            // still moving.
            if (recyclerView == null || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return false
            }

            if (moduleInfo.moduleBaseInfo?.swpAutoMotionYn == "Y") {
                return true
            }

            return false
        }

        private fun initRecyclerView() {
            val recyclerView = binding.liveShowList
            recyclerView.adapter = itemAdapter

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // 스크롤 이전 상태
                private var prevSate = RecyclerView.SCROLL_STATE_IDLE

                // Called for the inner banner list only, not the fragment's list.
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // 스크롤 정지 시
                    if (prevSate != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 영상 풀 해제
                        MediaVideoReleasePoolManager.releaseAllVideoPool()
                        // 노출 태깅
                        ImpTagManager.getInstance().read(
                            this@MBNR05DModule,
                            entity?.moduleBaseInfo?.amplitudePageName,
                            entity?.moduleBaseInfo?.amplitudePageUrl,
                        )

                        // 스와이프 로그 호출
                        logGa.sendSwipe(entity?.moduleBaseInfo, homeTabId)
                    }
                    // This is updated after the check so the next call compares against the
                    // current state. Only a change from a non-idle state into idle counts as a
                    // finished swipe, so repeated idle callbacks do not log twice.
                    prevSate = newState
                }
            })

            // 아이템 간격 지정
            recyclerView.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    // Outer margin in pixels, placed before the first item and after the last.
                    private val edgeSpace = ConvertUtil.dpToPixel(recyclerView.context, 20)

                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)

                        // Cleared first because the Rect can still hold values from an earlier
                        // item. An item with no known adapter position keeps an empty offset.
                        outRect.setEmpty()

                        val position = parent.getChildAdapterPosition(view)
                        if (position == RecyclerView.NO_POSITION) {
                            return
                        }

                        val count = parent.adapter?.itemCount ?: 0

                        // With 3 items, position 0 gets edgeSpace on the left and itemSpace on the
                        // right, position 1 gets itemSpace on the right, and position 2 gets
                        // edgeSpace on the right. With a single item the first branch wins, so
                        // that item gets itemSpace on its right.
                        if (position == 0) {
                            outRect.left = edgeSpace
                            outRect.right = itemSpace
                        } else if (position == count - 1) {
                            outRect.right = edgeSpace
                        } else {
                            outRect.right = itemSpace
                        }
                    }
                },
            )

            // RecycleView 터치 처리
            binding.liveShowList.setInterceptTouchEventMargin(
                context.resources
                    .getDimension(R.dimen.size_20dp)
                    .toInt(),
            )
        }

        // 레이아웃 높이 설정
        private fun setConstraintHeight(
            itemHeight: Int,
            targetView: View?,
            parentLayout: ConstraintLayout?,
        ) {
            if ((targetView == null || parentLayout == null)) {
                return
            }

            // A zero or negative height falls back to the 224dp dimension resource.
            var fixItemHeight = itemHeight
            if (fixItemHeight <= 0) {
                fixItemHeight = context.resources.getDimension(R.dimen.size_224dp).toInt()
            }

            binding.liveShowList.layoutParams =
                binding.liveShowList.layoutParams.apply {
                    height = fixItemHeight
                }
        }

        // 첫 아이템의 가로/세로 비율로 리스트 높이 계산
        private fun setItemHeight(list: List<MBNR05DContentsEntity?>?): Int {
            // For a video banner the ratio comes from shortsInfo, and any exception during
            // conversion yields 0. Otherwise the banner's width and height values are used.
            var ratioS: Float
            var ratioY: Int
            val firstItem = list?.getOrNull(0)
            val isVideo = firstItem?.isVideoBannerItem() ?: false
            ratioS =
                if (isVideo) {
                    try {
                        firstItem?.shortsInfo?.wdhPixRt?.toFloat() ?: 0f
                    } catch (e: Exception) {
                        0f
                    }
                } else {
                    firstItem?.bnrWdhVal?.toFloat() ?: 0f
                }
            ratioY =
                if (isVideo) {
                    try {
                        firstItem?.shortsInfo?.hgtPixRt?.toInt() ?: 0
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    firstItem?.bnrHgtVal ?: 0
                }
            // The height in dp is height * 116 / width. For example, width 232 and height 300 give
            // 300*116/232 = 150dp, which is then converted to pixels. A zero or negative value on
            // either side falls back to 224dp.
            return if (ratioS > 0 && ratioY > 0) {
                ConvertUtil.dpToPixel(context, (ratioY * STANDARD_ITEM_WIDTH / ratioS))
            } else {
                context.resources.getDimension(R.dimen.size_224dp).toInt()
            }
        }

        private fun startAnimation() {
            // Nothing is attempted while detached; onAttachedToWindow calls back here once the
            // view is attached.
            if (!isAttachedToWindow) {
                return
            }

            if (canPlayAnimation()) {
                // Posted so that visibility is measured after the pending layout pass. Clearing
                // didScrollAnimation afterwards makes canPlayAnimation fail for this entity, so
                // the scroll runs at most once per entity unless the flag is set again.
                binding.liveShowList.post {
                    // 리스트가 완전히 보 일때만 애니메이션 실행
                    if (ViewUtil.visibleViewPercent(binding.liveShowList) == 1f) {
                        binding.liveShowList.startScrollAnimation(scrollDpPerSecond)
                        entity?.didScrollAnimation = false
                    }
                }
            }
        }

        // 뷰 생명주기 처리
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            startAnimation()
        }

        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            // Only idle states of the outer list trigger a retry.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                startAnimation()
            }
        }

        // 데이터 설정
        fun setData(
            entity: MBNR05DEntity?,
            homeTabId: String?,
            fragment: MainFragment?,
        ) {
            // Stored before the empty-list check, so the scroll listener's logging and the
            // animation checks see this entity even when there is no content.
            this.entity = entity
            this.homeTabId = homeTabId
            this.fragment = fragment

            if (entity != null) {
                binding.includedModule.setViewModel(BaseModuleViewModel(entity))
            }

            // 리스트 사이즈가 0이면 사용안함
            if (entity?.contentList.isNullOrEmpty()) {
                return
            }

            // 높이 설정
            val height = setItemHeight(entity?.contentList)
            setConstraintHeight(height, binding.liveShowList, binding.rootLayout)

            // 여백설정
            itemSpace =
                ConvertUtil.dpToPixel(
                    context,
                    entity?.moduleBaseInfo?.contentSideSpacing ?: 12,
                )

            // 데이터 전달
            itemAdapter.apply {
                // logGa is passed along so items log through the same logger instance that sends
                // swipe logs.
                setData(entity?.contentList, entity?.moduleBaseInfo, homeTabId, logGa)
            }

            // 모듈타이틀 넣어주기
            if (entity is ModuleModel) {
                binding.includedModule.setViewModel(BaseModuleViewModel(entity))
            }
        }
    }
