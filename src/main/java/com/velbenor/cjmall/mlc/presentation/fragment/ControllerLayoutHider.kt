/*
 * Function object that hides the page fragment's video controller layout when invoked.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

/**
 * 플레이어 컨트롤러 레이아웃을 숨김
 */
internal class ControllerLayoutHider(
    private val fragment: MLCPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.videoView.showControllerLayout(false)
    }
}
