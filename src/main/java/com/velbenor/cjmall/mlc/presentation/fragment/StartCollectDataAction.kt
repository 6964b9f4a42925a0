package com.velbenor.cjmall.mlc.presentation.fragment

/**
 * 데이터 수집을 시작함
 */
internal class StartCollectDataAction(
    private val fragment: MLCPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startCollectData()
    }
}
