/*
 * Shows a loading frame for a broadcast module and registers it with the host fragment's MBRD10
 * helper for live broadcast updates, hiding the frame on error. setData must run first, because it
 * stores the tab id, UI model and fragment that every later callback reads. It registers only when
 * the model's state is None. Window attach and detach, and resume and pause, report this view to
 * the helper keyed by its hashCode, and detach unregisters using the first content item's contsId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import app.databinding.LoadingViewBinding6

import com.velbenor.R
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastModuleAttachParams
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastPgmType
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants

class MBRD10ALoadingModuleParts(context: Context): ConstraintLayout(context), BroadcastLiveManager.BroadcastLiveModuleListener, ModuleLifeCycleCallBack {

    private val binding = DataBindingUtil.inflate<LoadingViewBinding6>(
        LayoutInflater.from(context), R.layout.module_brd10_loading_view, this, true
    )

    /**
     * The model's uiState is written back here on error, so the state persists with the model
     * across rebinds.
     */
    var uiModel: MBRD10ALoadingUiModel? = null

    private var homeTabId: String? = null

    /**
     * This is set only when setData registers, so detach unregisters at most once per
     * registration.
     */
    private var isRegistered = false

    private var homeDisplayFragment: HomeDisplayFragment? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Attach is reported here only while the host fragment is RESUMED, and onResume reports it
        // as well.
        if(homeDisplayFragment?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            homeDisplayFragment?.mbrD10ModuleHelper?.onAttachedModule(hashCode())
        }
    }

    override fun onDetachedFromWindow() {
        if (isRegistered) {
            isRegistered = false
            // The contsId comes from the current uiModel's first item, so it matches the
            // registered one only if the model was not replaced in between.
            homeDisplayFragment?.mbrD10ModuleHelper?.unregisterBroadcastLive(this, uiModel?.contentList?.firstOrNull()?.contsId)
        }
        homeDisplayFragment?.mbrD10ModuleHelper?.onDetachedModule(hashCode())

        super.onDetachedFromWindow()
    }

    /**
     * Because the state is now Error, a later setData with the same model takes the else branch
     * and keeps the frame hidden.
     */
    override fun onErrorBroadcastLive() {
        uiModel?.uiState = UiState.Error
        binding.frame.visibility = View.GONE
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        homeDisplayFragment?.mbrD10ModuleHelper?.onDetachedModule(hashCode())
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        homeDisplayFragment?.mbrD10ModuleHelper?.onAttachedModule(hashCode())
    }

    fun setData(uiModel: MBRD10ALoadingUiModel?, fragment: MainFragment?, homeTabId: String?) {
        this.homeTabId = homeTabId
        this.uiModel = uiModel
        this.homeDisplayFragment = fragment as? HomeDisplayFragment

        val contentItem = uiModel?.contentList?.firstOrNull()
        // If the first item lacks a contsId or dispChnGbCd, the fields are stored, but visibility
        // and registration stay unchanged.
        val contsId = contentItem?.contsId ?: return
        val dispChnGbCd = contentItem.dispChnGbCd ?: return

        // For example, a fresh model in None shows the frame and registers, Loading leaves the
        // view as it is, and Error hides it.
        when(uiModel?.uiState){
            UiState.None -> {
                binding.frame.visibility = View.VISIBLE
                // This is set before the call, so a later detach unregisters even if no helper was
                // present to register with.
                isRegistered = true
                homeDisplayFragment?.mbrD10ModuleHelper?.registerBroadcastLive(
                    BroadcastModuleAttachParams(
                        this.homeTabId ?: "",
                        BroadcastPgmType.ALL,
                        BroadcastLiveConstants.ChannelType.NONE.apiValue,
                        dispChnGbCd,
                        contsId
                    ),
                    this
                )
            }
            UiState.Loading -> {
                // do nothing
            }
            else -> {
                binding.frame.visibility = View.GONE
            }
        }
    }
}
