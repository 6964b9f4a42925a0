/*
 * Bottom navigation bar for an affiliate web page that drives the host activity's WebView: the
 * back button goes back, the forward button goes forward and the refresh button reloads. The
 * layout is inflated into this LinearLayout and bound to this view, and every action first looks
 * up the WebView through the context, which must be a BaseActivity. initFooterButtons is meant to
 * be called whenever history may have changed, so the two navigation icons show on or off.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;

import app.databinding.ViewBottomMenuAffiliateBinding;

/**
 * 어필리에이트 웹뷰 하단 메뉴
 */
public class AffiliateBottomMenuView extends LinearLayout {

    private static final String TAG = AffiliateBottomMenuView.class.getSimpleName();

    /**
     * Binds the inflated layout. It is set once in initView and used to swap the icon drawables.
     */
    private ViewBottomMenuAffiliateBinding mBinding;
    private Context mContext;

    public AffiliateBottomMenuView(Context context) {
        super(context);

        mContext = context;
        initView();
    }
    
    public AffiliateBottomMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        initView();
    }

    public AffiliateBottomMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView();
    }

    private void initView() {
        // With attachToRoot true, the layout becomes a child of this view. Passing this view to
        // the binding as its menu view lets the layout refer to the click methods below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.view_bottom_menu_affiliate, this, true);
        mBinding.setMenuView(this);
    }

    /**
     * 하단 메뉴 아이콘 초기화 버튼
     */
    public void initFooterButtons() {
        // Nothing happens unless the context is a BaseActivity. A null WebView also returns early
        // and leaves the icons as they were.
        if(mContext instanceof BaseActivity) {
            WebView webView = ((BaseActivity) mContext).getWebView();
            if(webView == null) return;

            // The homeIcon slot shows the back drawable. For example, after one link is followed
            // canGoBack is true and it shows ic_menub_back_on; on the first page it shows
            // ic_menub_back_off.
            if(webView.canGoBack()) {
                mBinding.homeIcon.setImageDrawable(mContext.getResources().getDrawable(AppResources.drawable.ic_menub_back_on));
            } else {
                mBinding.homeIcon.setImageDrawable(mContext.getResources().getDrawable(AppResources.drawable.ic_menub_back_off));
            }

            if(webView.canGoForward()) {
                mBinding.cartIcon.setImageDrawable(mContext.getResources().getDrawable(AppResources.drawable.ic_menub_front_on));
            } else {
                mBinding.cartIcon.setImageDrawable(mContext.getResources().getDrawable(AppResources.drawable.ic_menub_front_off));
            }
        }
    }

    /**
     * 뒤로
     */
    public void onClickBackButton(View view) {
        if(mContext instanceof BaseActivity) {
            WebView webView = ((BaseActivity) mContext).getWebView();
            // The canGoBack check makes a tap with no history do nothing.
            if(webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    /**
     * 앞으로
     */
    public void onClickForwardButton(View view) {
        if(mContext instanceof BaseActivity) {
            WebView webView = ((BaseActivity) mContext).getWebView();
            if(webView != null && webView.canGoForward()) {
                webView.goForward();
            }
        }
    }

    /**
     * 새로고침
     */
    public void onClickRefreshButton(View view) {
        if(mContext instanceof BaseActivity) {
            WebView webView = ((BaseActivity) mContext).getWebView();
            // Reload only needs a WebView, so unlike the navigation buttons there is no history
            // check.
            if(webView != null) {
                webView.reload();
            }
        }
    }
}
