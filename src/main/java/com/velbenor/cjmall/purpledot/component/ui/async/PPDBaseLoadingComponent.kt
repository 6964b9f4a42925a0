/*
 * Base for views that show loading progress for a PPDLoadingEntity. setUiModel stores the model
 * and sets the error state, and onAttachedToWindow later uses that saved entity to decide
 * visibility and to start the fetch. The model must therefore be set before attachment for a
 * request to go out. Subclasses supply isErrorVisible to swap their loading and error views.
 */
package com.velbenor.cjmall.purpledot.component.ui.async

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.fetcher.PPDFetcherApiExecutor

abstract class PPDBaseLoadingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    /**
     * Set only by setUiModel; subclasses read it when retrying.
     */
    protected var savedUiModel: PPDUiModel? = null

    protected fun fetchAsyncApi(entity: PPDLoadingEntity) {
        val needFetch = PPDFetcherApiExecutor.fetchAsyncApi(
            this.findFragmentOrNull(), entity
        )
        // The error view is hidden in favour of loading only when the executor reports that a
        // fetch is needed; otherwise the current state stays.
        if(needFetch) {
            isErrorVisible(false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val loadingEntity = savedUiModel?.entity as? PPDLoadingEntity
        // Shown only while the loading entity has a component type
        visibility = loadingEntity?.componentType?.let {
            View.VISIBLE
        } ?: let {
            View.GONE
        }

        if (loadingEntity?.componentType == null) {
            return
        }

        // An entity already in error waits for a manual retry instead of refetching on each
        // attach.
        loadingEntity?.run {
            if(!isError) {
                fetchAsyncApi(this)
            }
        }
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        this.savedUiModel = uiModel
        // A null model or a non-loading entity counts as no error.
        isErrorVisible((uiModel?.entity as? PPDLoadingEntity)?.isError ?: false)
        (uiModel?.entity as? PPDLoadingEntity)?.run {
            if(this.isError) {
                // Clears the in-flight flag once the entity reports an error.
                this.isRequesting = false
            }
        }
    }

    abstract fun isErrorVisible(visible: Boolean)
}
