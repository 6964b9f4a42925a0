/*
 * Shows a given list of URL strings in a title-less dialog and passes the row the user taps to the
 * caller's callback. onCreateView inflates and binds the layout, then init wires a vertical
 * RecyclerView with a UrlListRecyclerViewAdapter and divider lines. onStart then makes the window
 * background transparent and dims whatever lies behind it. The dialog dismisses itself whenever it
 * pauses, and show adds it through a transaction that tolerates state loss.
 */
package com.velbenor.cjmall.setting.component

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbenor.AppResources
import com.velbenor.cjmall.appInfo.dialog.UpdateDialog
import app.databinding.DebugUrlListBinding

class UrlListDialogFragment(
    private val urlList: List<String>,
    private val onItemClick: (url: String) -> Unit
) : DialogFragment() {
    /**
     * Null until onCreateView binds the inflated layout, so init's view changes only take effect
     * after that point.
     */
    var binding: DebugUrlListBinding? = null

    fun init(urlList: List<String>, onItemClick: (url: String) -> Unit) {
        binding?.urlList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.urlList?.adapter = UrlListRecyclerViewAdapter(onItemClick).apply {
            setData(urlList)
        }
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding?.urlList?.addItemDecoration(dividerItemDecoration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme 0 leaves the theme choice to DialogFragment's default for this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.bind(inflater.inflate(AppResources.layout.dialog_fragment_debug_url_list, container, false))
        init(urlList, onItemClick)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the dialog is not shown again when the host returns; the
        // caller has to show it anew.
        this.dismiss()
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // At 0.6 the content behind the dialog is dimmed by 60 percent.
        window?.setDimAmount(0.6f)
    }

    /**
     * A null manager makes this do nothing; otherwise the fragment is added under UpdateDialog's
     * tag.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            val ft = fragmentManager.beginTransaction()
            ft.add(this, UpdateDialog.TAG)
            ft.commitAllowingStateLoss()
        }
    }
}
