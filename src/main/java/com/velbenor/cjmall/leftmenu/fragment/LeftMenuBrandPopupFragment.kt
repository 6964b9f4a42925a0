/*
 * Shows a brand page in a web view inside LeftMenuActivity. When the arguments hold a "url"
 * string, onCreateView loads it through a CustomWebViewClient and installs a back key handler.
 * Back walks through web history, then asks the activity to close all brand views.
 */
package com.velbenor.cjmall.leftmenu.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velbenor.cjmall.common.view.webview.CustomWebViewClient
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import app.databinding.LeftMenuBrandPopupBinding

class LeftMenuBrandPopupFragment : Fragment() {
    lateinit var binding: LeftMenuBrandPopupBinding

    private fun initBackKeyEvent() {
        binding.webView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->

            if (event.action === KeyEvent.ACTION_UP) {
                return@OnKeyListener true
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // With no web history left the host activity closes the brand views; if
                    // activity is null, nothing happens.
                    val activity = activity as LeftMenuActivity?
                    activity?.closeAllBrandView()
                }
                return@OnKeyListener true
            }
            // Keys other than back are left unconsumed for the web view.
            false
        })
    }

    fun loadUrl(url: String?) {
        url ?: return

        val cpc = CustomWebViewClient(activity)
        binding.webView.webViewClient = cpc
        binding.webView.loadUrl(url)
    }

    fun newInstance(url: String?): LeftMenuBrandPopupFragment {
        val bundle = Bundle()
        val leftMenuBrandPopupFragment = LeftMenuBrandPopupFragment()
        bundle.putString("url", url)
        leftMenuBrandPopupFragment.arguments = bundle
        return leftMenuBrandPopupFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set here before loadUrl and initBackKeyEvent, which both read it.
        binding = LeftMenuBrandPopupBinding.inflate(inflater, container, false)

        arguments?.also {
            it.getString("url")?.let { url ->
                loadUrl(url)
                initBackKeyEvent()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }
}
