package home.landing

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * Singleton state machine. moveToLandingModule sets READY. Each leave of the current home tab sets
 * MOVE and counts up. When the enters bring the count back to 0, state becomes SETTING.
 * executeLanding then returns it to IDLE.
 */
object HomeTabLandingManager {
    @JvmField
    var TAG: String = HomeTabLandingManager::class.java.simpleName

    // ===== State =====
    enum class HomeTabState {
        IDLE, // 아무 작업안함 (랜딩 보장 완료 or 초기 진입)
        READY, // 이동 요청 발생, 첫 이동 전 대기 중
        MOVE, // 이동 중 (A에서 B로 넘어가는 중)
        SETTING // 도착 후 데이터 세팅 대기 중
    }

    data class LandingModuleInfo(
        val homeTabId: String,
        val landingModuleId: String,
        val landingCtgId: String?
    )


    private var homeTabId: String? = null
    private var pendingInfo: LandingModuleInfo? = null
    private var pendingCtgId: String? = null
    private var moveCount: Int = 0
    private var state: HomeTabState = HomeTabState.IDLE

    /**
     * MainActivity / StackHomeTabActivity 에서 현재 활성화된 Fragment 를 찾아서
     * 찾은 경우 onTabLeave 를 호출한 뒤 해당 Fragment 를 리턴한다.
     */
    @JvmStatic
    fun findCurrentFragment(context: Context): MainFragment? {
        val fragment = when (context) {
            is MainActivity -> context.currentFragment
            is StackHomeTabActivity -> context.currentFragment
            else -> null
        }

        // Side effect: every lookup also counts as a leave of the found fragment.
        return fragment?.also { onTabLeave(it) }
    }

    private fun resetState() {

        // Does nothing while IDLE. pendingInfo stored before any move survives, and pendingCtgId
        // and homeTabId are never cleared here.
        if(state == HomeTabState.IDLE) return
        state = HomeTabState.IDLE
        moveCount = 0
        pendingInfo = null
    }

    /**
     * pending 된 랜딩 모듈을 이동
     */
    @JvmStatic
    private fun executeLanding(fragment: MainFragment?) {
        pendingInfo?.let {
            // Sets READY, then the reset below returns to IDLE and drops pendingInfo, so a landing
            // runs once.
            moveToLandingModule(fragment, it.landingModuleId, pendingInfo?.landingCtgId)
            resetState()
        }
    }

    /**
     * 랜딩 모듈로 이동한다.
     */
    @JvmStatic
    fun moveToLandingModule(fragment: MainFragment?, landingModuleId: String, ctgId: String?) {
        // READY is set before the lookup so that later leave/enter calls are counted. A null
        // fragment or a missing module resets at once.
        state = HomeTabState.READY

        val position = fragment?.getLandingModulePosition(landingModuleId) ?: -1
        if (position > -1) {
            fragment?.moveToModulePosition(position, landingModuleId, ctgId)
        } else {
            resetState()
        }
    }

    /**
     * 카테고리 id 값을 설정
     */
    @JvmStatic
    fun setPendingCtgId(ctgId: String?) {
        this.pendingCtgId = ctgId
    }

    /**
     * pendingCtgId 를 가져와서 pendingCtgId 를 null 로 세팅
     */
    @JvmStatic
    fun takePendingCtgId(): String? {
        // One-shot read: a second call returns null until the id is set again.
        return pendingCtgId?.also { pendingCtgId = null }
    }

    /**
     * 랜딩이 필요한 홈탭 설정
     */
    @JvmStatic
    fun setHomeTabId(id: String?) {
        this.homeTabId = id
    }

    /**
     * 랜딩 홈탭 ID
     */
    @JvmStatic
    fun getHomeTabId(): String? {
        return homeTabId
    }

    /**
     * 전달된 홈탭 id 에 대한 랜딩 정보 전달
     */
    @JvmStatic
    fun findPendingInfo(homeTabId: String?): LandingModuleInfo? {
        // Null for a null or empty id, or when the pending landing belongs to another tab.
        return if(homeTabId.isNullOrEmpty() || pendingInfo == null) null else {
            if(pendingInfo?.homeTabId == homeTabId) pendingInfo else null
        }
    }

    /**
     * 랜딩 정보 설정
     */
    @JvmStatic
    fun setPendingInfo(homeTabId: String?, landingModuleId: String?, ctgId: String?) {
        // Both ids are required. Otherwise any earlier pendingInfo is kept.
        if(homeTabId == null) return
        if(landingModuleId == null) return

        this.pendingInfo = LandingModuleInfo(homeTabId,landingModuleId, ctgId)
    }

    /**
     * 홈탭을 떠나는 경우 => 랜딩 대기 중이면 이동 횟수를 증가
     */
    fun onTabLeave(fragment: MainFragment?) {
        // 이미 랜딩이 진행되어 랜딩이 필요 없다면 랜딩을 무시한다.
        if(state == HomeTabState.IDLE) {
            resetState()
            return
        }
        if(fragment == null) return
        // Only leaving the current home tab counts as a move.
        if(fragment.isCurrentHomeTab() == false) return

        moveCount++
        state = HomeTabState.MOVE
    }

    /**
     * 홈탭에 진입하는 경우 => 이동이 모두 끝나면 200ms 후 랜딩을 실행
     */
    fun onTabEnter(fragment: MainFragment?) {
        // 이미 랜딩이 진행되어 랜딩이 필요 없다면 랜딩을 무시한다.
        if(state == HomeTabState.IDLE) {
            resetState()
            return
        }
        if(fragment == null) return
        if(fragment.isCurrentHomeTab() == false) return

        // Example: two leaves then two enters give 2, 1, 0, and only the second enter schedules
        // the landing. An enter with no leave gives -1, which is clamped to 0.
        moveCount--
        if (moveCount <= 0) {
            moveCount = 0
            state = HomeTabState.SETTING
            // Runs on the main thread after 200 ms. If cancelLanding runs first, pendingInfo is
            // null and nothing moves.
            Handler(Looper.getMainLooper()).postDelayed({  executeLanding(fragment) } , 200)
        }
    }

    /**
     * 현재 진행중인 랜딩을 취소한다.
     */
    fun cancelLanding() {

        resetState()
    }

}
