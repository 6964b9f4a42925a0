/*
 * A bottom-sheet dialog that hosts PPDItemListingFragment inside a FragmentContainerView with a
 * generated id. The child fragment receives this dialog's arguments and the item list held in the
 * constructor field. newInstance passes 0.85 to setPercentageForWindowHeight, sets an animation
 * style, makes the dialog cancelable and copies the given bundle into the arguments. The dialog
 * dismisses itself when it is created from saved state and whenever it pauses.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentContainerView

import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class PPDItemListingLayerFragment internal constructor(
    private val itemInfoList: List<ItemInfoEntity>? = null
) : TopRoundBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null state means the dialog is being recreated, so it is dismissed instead of
        // being styled.
        if (savedInstanceState != null) {
            dismiss()
        } else {
            setStyle(STYLE_NO_FRAME, R.style.TransparentBottomFullDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Color 0 is fully transparent, so the decor view paints no background of its own.
        dialog.window?.decorView?.setBackgroundColor(0)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContainerView(inflater.context)
            .apply {
                // A generated id is needed because the child transaction in onViewCreated replaces
                // into view.id.
                id = View.generateViewId()
            }.also {
                createBackgroundDrawable(it)
            }
    }

    /**
     * 일시정지되면 상태 저장 여부와 관계없이 닫는다.
     */
    override fun onPause() {
        super.onPause()

        // Closes the dialog even if state has already been saved, without the
        // IllegalStateException that a plain dismiss could raise.
        dismissAllowingStateLoss()
    }

    @SuppressLint("CommitTransaction")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation. The listing fragment gets the same arguments bundle and the
        // item list, which may be null.
        childFragmentManager.beginTransaction()
            .replace(
                view.id,
                PPDItemListingFragment.getInstance(arguments, itemInfoList)
            )
            .commit()
    }

    companion object {

        fun newInstance(bundle: Bundle?, extraData: Any?): PPDItemListingLayerFragment {
            // extraData that is not a List gives a null item list. Otherwise each element is cast
            // to ItemInfoEntity.
            val itemList = (extraData as? List<Any?>)?.map { it as ItemInfoEntity }

            return PPDItemListingLayerFragment(itemList).apply {
                setPercentageForWindowHeight(0.85f)
                setWindowAnimations(R.style.BottomSheetViewAnimation)
                isCancelable = true

                // Copying into a new Bundle keeps arguments non-null even when bundle is null.
                arguments = Bundle().apply {
                    if (bundle != null) {
                        putAll(bundle)
                    }
                }
            }
        }
    }
}
