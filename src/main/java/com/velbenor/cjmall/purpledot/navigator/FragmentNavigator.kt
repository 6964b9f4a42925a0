package com.velbenor.cjmall.purpledot.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.manager.StackWebViewManager
import java.lang.ref.WeakReference

class FragmentNavigator(
    private val fragmentManager: FragmentManager, // 프래그먼트를 관리하는 FragmentManager
    private val containerId: Int,                   // 프래그먼트가 추가될 컨테이너 UI의 ID
    private val hostFragmentClass: Class<out Fragment>?, // 가장 덜 사용된 Fragment 검색 시 제외할 호스트 Fragment 클래스
    private val maxBackStackSize: Int = 4 // 프래그먼트 백스택의 최대 크기
) {
    // Fragment 스택을 추적하기 위한 리스트 (상태 유지 및 탐색 관리에 사용됨)
    private val fragmentStack: MutableList<WeakReference<Fragment>> = mutableListOf()

    // Fragment 스택의 크기 반환
    fun getFragmentStackCount(): Int = fragmentStack.size

    /**
     * 지정된 태그에 타임스탬프를 붙여 Fragment의 태그를 생성
     * @param tag 기본 태그
     * @return 타임스탬프를 붙인 고유한 태그
     */
    private fun getFragmentTag(tag: String): String {
        // The base tag must stay a substring of the stored tag, since navSingleFragment looks
        // fragments up with contains; "Player" becomes "Player_<millis>".
        return "${tag}_${System.currentTimeMillis()}"
    }

    /**
     * 현재 스택에서 가장 사용되지 않은(가장 오래된) Fragment를 반환(백스택이 최대 크기 이상일 때만)
     */
    private val leastUsedFragment: Fragment?
        get() {
            // With the default size of 4, nothing is evicted until four fragments are tracked.
            if (fragmentStack.size >= maxBackStackSize) {

                // 스택의 아래(가장 오래된 것)부터 호스트 Fragment가 아닌 Fragment 검색
                for (item in 0 until fragmentStack.size) {
                    // Cleared references are skipped, and a host-class fragment is never chosen
                    // even when it is the oldest.
                    fragmentStack[item].get()?.let { fragment ->
                        if (hostFragmentClass != fragment::class.java) {
                            return fragment
                        }
                    }
                }
            }
            return null
        }

    /**
     * 새 Fragment를 Fragment 스택에 추가
     */
    private fun addFragment(
        fragmentStack: MutableList<WeakReference<Fragment>>,
        fragment: Fragment
    ) {
        removeNullFragments(fragmentStack)                // 스택에서 이미 제거된 Fragment 정리
        fragmentStack.add(WeakReference(fragment))        // WeakReference 사용 (메모리 누수 방지)
        // The first tracked fragment does not raise the StackWebViewManager count; each later one
        // does.
        if (fragmentStack.size > 1) {
            StackWebViewManager.plusStackCount(CJmallApplication.getInstance())
        }
    }

    /**
     * Fragment 스택에서 지정된 Fragment의 참조를 제거
     */
    private fun removeFragment(
        fragmentStack: MutableList<WeakReference<Fragment>>,
        fragment: Fragment
    ) {
        removeNullFragments(fragmentStack)                // 스택에서 이미 제거된 Fragment 정리
        // Only the first matching reference is removed, and the count drops only when one is
        // found.
        val fragmentReference: WeakReference<Fragment>? = fragmentStack.firstOrNull { it.get() == fragment }
        if (fragmentReference != null) {
            fragmentStack.remove(fragmentReference)
            StackWebViewManager.minusStackCount()
        }
    }

    /**
     * 스택에서 마지막 Fragment를 제거하여 반환 (없으면 null 반환)
     */
    private fun removeLastOrNullFragment(
        fragmentStack: MutableList<WeakReference<Fragment>>
    ): Fragment? {
        // The count drops even if the popped reference was already cleared; null is returned then.
        val lastFragmentReference: WeakReference<Fragment>? = fragmentStack.removeLastOrNull()
        lastFragmentReference?.let {
            StackWebViewManager.minusStackCount()
            return it.get()
        }
        return null
    }

    /**
     * 스택에서 참조가 사라진 (null) Fragment를 제거
     */
    private fun removeNullFragments(fragmentStack: MutableList<WeakReference<Fragment>>) {
        fragmentStack.removeAll {
            val result = it.get() == null
            // Each cleared reference lowers the count once, matching removeFragment and
            // removeLastOrNullFragment.
            if (result) StackWebViewManager.minusStackCount()
            result
        }
    }

    /**
     * 새 Fragment를 추가하고, 필요하면 지정된 Fragment를 제거한 뒤 이전 Fragment를 숨김
     */
    private fun navFragment(
        tag: String,
        removeFragment: Fragment?,
        withAnimation: Boolean,
        fragmentProvider: () -> Fragment
    ) {
        // 1. 새 Fragment 생성
        val newFragment = fragmentProvider()
        val newTag = getFragmentTag(tag)

        // 2. 현재 Fragment 확인
        val currentFragment: Fragment? = fragmentStack.lastOrNull()?.get()

        // The current fragment is read before this add, so it is the previous top and not the new
        // fragment.
        addFragment(fragmentStack, newFragment)

        // 3. fragmentManager 트랜잭션 실행
        fragmentManager.beginTransaction().apply {
            // 3-1. Fragment 전환 애니메이션 설정
            if (withAnimation) setCustomAnimations(AppResources.anim.anim_purple_dot_right_in, 0) // 오른쪽 애니메이션  -->

            // 3-2. 새 Fragment 추가
            setReorderingAllowed(false).add(containerId, newFragment, newTag)

            // 3-3. 컨테이너에서 Fragment 제거
            if (removeFragment != null) {
                // The stack entry goes at once, while the container removal waits for the commit
                // below.
                removeFragment(fragmentStack, removeFragment)
                remove(removeFragment)
            }


            // 3-4. 커밋 후 이전 Fragment 숨김 처리
            // 트랜잭션이 커밋되면 Fragment의 생명주기 콜백들(onCreate, onCreateView 등)이 호출되어 뷰가 생성
            currentFragment?.let { pendingHide ->

                runOnCommit {
                    // 새 Fragment의 뷰에서 200ms 후 애니메이션 프레임에 이전 Fragment 숨김
                    newFragment.view?.postOnAnimationDelayed({

                        // 새 트랜잭션에서 이전 Fragment를 숨김 처리하고, 최대 라이프 사이클을 STARTED로 설정 (onStop 방지)
                        fragmentManager.beginTransaction()
                            .hide(pendingHide)
                            .setMaxLifecycle(pendingHide, Lifecycle.State.STARTED)
                            .commit()

                    }, 200)

                }
            }

            // 3-5. 트랜잭션 커밋
            commit()
        }
    }

    private fun popBackStack(withAnimation: Boolean) {
        // The top entry is dropped before the previous one is checked, so it stays off the stack
        // even on an early return.
        val currentFragment: Fragment = removeLastOrNullFragment(fragmentStack) ?: return
        val preFragment: Fragment = fragmentStack.lastOrNull()?.get() ?: return

        // Lets the shown fragment know when it became visible again.
        if (preFragment is OnUpdateResumeTime) preFragment.updateLastResumeTime()

        fragmentManager.beginTransaction().apply {
            if (withAnimation) setCustomAnimations(0, AppResources.anim.anim_purple_dot_right_out) // 왼쪽 애니메이션 <--

                // The previous fragment is held at STARTED here and raised to RESUMED only after
                // the current one is removed, so both are never resumed together.
                hide(currentFragment)
                .setMaxLifecycle(preFragment, Lifecycle.State.STARTED).show(preFragment)
                .runOnCommit {
                    fragmentManager.beginTransaction()
                        .remove(currentFragment)
                        .runOnCommit {
                            // 해당 프래그먼트를 RESUMED로 올리기 전에 검증
                            // 1. isAdded: FragmentManager에 추가되어 있는지
                            // 2. !isRemoving: 다른 트랜잭션에서 제거 중이 아닌지
                            // 3. !isDetached: detach된 상태가 아닌지
                            // 4. findFragmentByTag(tag) === fragment: FragmentManager에 등록된 동일한 인스턴스인지
                            if (
                                preFragment.isAdded // 1.add됬는가
                                && !preFragment.isRemoving && !preFragment.isDetached // 2.신규 remove 예정이 아니고 3.detached가 아닌
                                && fragmentManager.findFragmentByTag(preFragment.tag) === preFragment // 4.프래그의 tag로 찾았을때, 이번 프래그먼트면 resume 재시작
                            ) {
                                // This is a separate transaction because setMaxLifecycle needs the
                                // fragment to still be added to this manager.
                                fragmentManager.beginTransaction()
                                    .setMaxLifecycle(preFragment, Lifecycle.State.RESUMED)
                                    .commit()
                            }
                        }
                        .commit() // Execute the transaction

                }
                .commit()
        }
    }

    /**
     * FragmentManager에 있는 모든 Fragment를 즉시 제거
     */
    fun clearFragments() {
        if (fragmentManager.fragments.isNotEmpty()) {
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            for (fragment in fragmentManager.fragments) {
                transaction.remove(fragment)
                // The count drops once per fragment in the manager, tracked or not.
                StackWebViewManager.minusStackCount()
            }
            // commitNow runs the removals synchronously, before this method returns.
            transaction.commitNow()
        }
        fragmentStack.clear()
    }

    /**
     * 스택에 Fragment가 2개 이상이면 뒤로 이동하고 true 반환
     */
    fun handleBackPressed(): Boolean {
        // Two entries are needed so there is a fragment to show; with one, false lets the caller
        // handle back itself.
        if (fragmentStack.size > 1) {
            popBackStack(true)
            return true
        }
        return false
    }

    /**
     * 스택이 최대 크기 이상이면 가장 덜 사용된 Fragment를 제거하고 새 Fragment로 이동
     */
    fun navLimitFragment(tag: String, fragmentProvider: () -> Fragment) {
        // leastUsedFragment repeats this size check, so below the limit nothing is removed.
        navFragment(tag, if (fragmentStack.size >= maxBackStackSize) leastUsedFragment else null, true, fragmentProvider)
    }

    /**
     * 태그가 일치하는 Fragment가 이미 있으면 제거하고 새 Fragment로 이동
     */
    fun navSingleFragment(tag: String, fragmentProvider: () -> Fragment) {
        // Only the first fragment whose tag contains the base tag is replaced.
        val reStartFrag = fragmentManager.fragments.firstOrNull { it.tag?.contains(tag) ?: false }
        navFragment(tag, reStartFrag, true, fragmentProvider)
    }

    /**
     * 스택의 맨 위에 있는 현재 Fragment
     */
    val currentFragment: Fragment?
        get() = fragmentStack.lastOrNull()?.get()

    /**
     * 가장 덜 사용된 Fragment를 컨테이너와 스택에서 제거
     */
    fun removeLeastUsedFragment() {
        // commitAllowingStateLoss lets this run after state is saved; the stack entry goes right
        // after.
        leastUsedFragment?.let { fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss(); removeFragment(fragmentStack, it) }
    }

    /**
     * 스택 관리 없이 주어진 태그로 Fragment를 바로 추가 (테스트용)
     */
    fun testNavFragment(tag: String, fragmentProvider: () -> Fragment) {
        // The tag is used unchanged and nothing is tracked on the stack or counted.
        fragmentManager.beginTransaction().add(containerId, fragmentProvider(), tag).commit()
    }

    /**
     * Fragment가 다시 표시될 때 마지막 재개 시간을 갱신하기 위한 인터페이스
     */
    interface OnUpdateResumeTime {
        /**
         * The default time is taken at each call, not once.
         */
        fun updateLastResumeTime(time: Long = System.currentTimeMillis())
    }

    /**
     * 제거할 Fragment 없이 새 Fragment로 이동
     */
    fun navFragment(tag: String, withAnimation: Boolean, fragmentProvider: () -> Fragment) {
        navFragment(tag, null, withAnimation, fragmentProvider)
    }
}
