package hmb.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.HmbSearchBinding
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity

/**
 * Brand search dialog of the hamburger menu. The host is told when it closes so it can show it
 * again.
 */
class HamburgerSearchDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun getDialogTag(): String = HamburgerSearchDialog::class.java.simpleName
    }

    private var binding: HmbSearchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        HmbSearchBinding.inflate(inflater, container, false).also { binding = it }.root

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, getDialogTag())
    }

    /**
     * Clears the typed keyword.
     */
    fun resetSearch() {
        binding?.searchInput?.setText("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? HamburgerMenuActivity)?.setDialogShowing(false)
    }
}
