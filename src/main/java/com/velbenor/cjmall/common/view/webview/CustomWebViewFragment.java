/*
 * Fragment that shows a CustomWebView and loads the URL given in its arguments. onCreateView
 * inflates fragment_webview, binds mWebView through ButterKnife, then loads the string stored
 * under the key url, so the fragment must be created with an arguments bundle holding that key.
 */
package com.velbenor.cjmall.common.view.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbenor.R;

public class CustomWebViewFragment extends Fragment {

    @BindView(R.id.webview)
    CustomWebView mWebView;

    /**
     * Works only after onCreateView has bound mWebView; before that the field is null.
     */
    public void loadUrl(String url){
        mWebView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_webview, container, false);
        ButterKnife.bind(this, view);
        loadUrl(getArguments().getString("url"));
        return view;
    }
}
