/*
 * Shows search results in a CustomWebView. newInstance stores the URL; onCreateView binds the
 * view, installs a CustomWebViewClient and a key listener, then loads the URL when the arguments
 * contain one. The back key first walks the web view's history and, when that history is
 * exhausted, calls onBackPressed on the host. The host activity must be a SearchActivity because
 * of the cast in that path.
 */
package com.velbenor.cjmall.search.main.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.webview.CustomWebView;
import com.velbenor.cjmall.common.view.webview.CustomWebViewClient;
import com.velbenor.cjmall.search.main.activity.SearchActivity;

public class SearchWebViewFragment extends Fragment {
    //Constants
    public static final String TAG = "SearchWebViewFragment";

    @BindView(R.id.search_result_webview)
    CustomWebView resultWebview;

    /**
     * Returns null until onCreateView has bound the view.
     */
    public CustomWebView getCustomWebView(){
        return resultWebview;
    }

    public static SearchWebViewFragment newInstance(String requestUrl) {
        Bundle bundle = new Bundle();
        SearchWebViewFragment fragment = new SearchWebViewFragment();
        bundle.putString("url", requestUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_webview, container, false);
        ButterKnife.bind(this, view);
        init();
        initBackKeyEvent();
        // Without a "url" key no page is loaded and the web view stays blank.
        if (getArguments() != null && getArguments().containsKey("url")) {
            String url = getArguments().getString("url");
            resultWebview.loadUrl(url);
        }
        return view;
    }

    private void init() {
        // The client is built with the host activity.
        resultWebview.setWebViewClient(new CustomWebViewClient(getActivity()));
    }

    private void initBackKeyEvent() {
        resultWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every key-up event is consumed here, so only key-down reaches the back handling
                // below. One back press therefore triggers a single goBack or exit, not two.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if(resultWebview.canGoBack()) {
                        resultWebview.goBack();
                    } else {
                        //뒤로 갈게 없으면 액티비티를 종료한다.
                        SearchActivity parent = (SearchActivity) getActivity();
                        parent.onBackPressed();
                    }
                    // Returning true consumes the key-down in both branches, so the back key is
                    // not passed on further.
                    return true;
                }
                // 1. Activity에서 event 처리할 경우 : return true
                // 2. Activity에서 event 처리하지 않을 경우 : return false
                return false;
            }
        });
    }
}
