/*
 * Base for hamburger-menu layouts that offer zzim actions. updateZzimData is the entry point: it
 * checks the stored login state and either shows a login alert or passes the operation to
 * handleLikeAction, which forwards it to the host HamburgerMenuActivity. Subclasses supply the
 * brand binding.
 */
package app.hamburger.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.cjmall.common.dialog.LoginAlertDialog
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity.ZzimOperation
import com.velbenor.cjmall.login.LoginSharedPreference
import ui.hamburger.HamburgerMenuFragment

/**
 * 찜 기능을 사용하고 있는 레이아웃의 BaseClass
 *
 */
abstract class BaseLikeLayout(context: Context) : ConstraintLayout(context) {

    abstract fun bindBrandModel(hamburgerBrandModel: HamburgerBrandModel, fragment: HamburgerMenuFragment?)
    abstract fun getHamburgerBrandModel(): HamburgerMenuType?

    /**
     * 찜 액션 요청 처리
     */
    open fun handleLikeAction(likeActionType: ZzimOperation, hamburgerBrandModel: String?) {
        // If the context does not resolve to a HamburgerMenuActivity, activity is null and every
        // branch below does nothing.
        val activity = ConvertUtil.getActivityContext(context) as? HamburgerMenuActivity?
        when (likeActionType) {
            // FETCH ignores the brand argument; SAVE and REMOVE pass it through even when it is
            // null.
            ZzimOperation.FETCH -> activity?.loadZzimBrands()
            ZzimOperation.SAVE -> activity?.saveZzimBrand(hamburgerBrandModel)
            ZzimOperation.REMOVE -> activity?.removeZzimBrand(hamburgerBrandModel)
        }
    }

    /**
     * 로그인 여부 Check
     */
    fun updateZzimData(
        zzimActionType: ZzimOperation,
        hamburgerBrandModel: String? = null,
        onClickListener: LoginAlertDialog.OnClickListener? = null
    ) {
        // When not logged in, the requested operation is dropped rather than queued;
        // onClickListener only gets the alert's button callbacks.
        if (!LoginSharedPreference.isLogin(context)) {
            showLoginAlert(onClickListener)
        } else {
            handleLikeAction(zzimActionType, hamburgerBrandModel)
        }
    }

    /**
     * 로그인 Alert
     */
    protected fun showLoginAlert(onClickListener: LoginAlertDialog.OnClickListener?) {
        LoginAlertDialog(context)
            .setOnClickLister(ForwardingClickListener(onClickListener))
            .show(null, 1000)
    }

    /**
     * Gives the dialog a listener even when none was passed; with null, both button callbacks do
     * nothing.
     */
    class ForwardingClickListener(private val onClickListener: LoginAlertDialog.OnClickListener?) :
        LoginAlertDialog.OnClickListener {
        override fun onCancelButton() {
            onClickListener?.onCancelButton()
        }

        override fun onConfirmButton() {
            onClickListener?.onConfirmButton()
        }
    }
}
