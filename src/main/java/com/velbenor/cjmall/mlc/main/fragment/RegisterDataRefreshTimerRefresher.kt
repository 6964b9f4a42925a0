/*
 * A function object that, on each call, refreshes the fragment's live data for a fixed bdCd
 * without first clearing current data.
 */
package com.velbenor.cjmall.mlc.main.fragment

import com.velbenor.cjmall.login.LoginSharedPreference

class RegisterDataRefreshTimerRefresher(private val bdCd: Int, private val fragment: MLCPageFragment) :
    (Long?) -> Unit {
    override fun invoke(t: Long?) {
        // The Long argument is ignored, and staff status is read again on every call.
        fragment.viewModel.refreshMobileLiveData(bdCd, LoginSharedPreference.isStaff(fragment.activity), true)
    }

}
