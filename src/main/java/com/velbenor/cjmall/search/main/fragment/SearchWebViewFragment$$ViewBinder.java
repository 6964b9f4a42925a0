/*
 * Butter Knife binder for SearchWebViewFragment. bind finds the required result web view and
 * assigns it to the target's field. The returned unbinder only nulls that field, since no listener
 * is attached here. It can unbind once; a second call throws.
 */
package com.velbenor.cjmall.search.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.webview.CustomWebView;

// Generated code from Butter Knife. Do not modify!
public class SearchWebViewFragment$$ViewBinder<T extends SearchWebViewFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup: binding fails if fragment_search_webview lacks this id.
    view = finder.findRequiredView(source, R.id.search_result_webview, "field 'resultWebview'");
    target.resultWebview = finder.castView(view, R.id.search_result_webview, "field 'resultWebview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchWebViewFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so the repeat call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the guard above catch any second unbind.
      this.target = null;
    }

    protected void unbind(T target) {
      target.resultWebview = null;
    }
  }
}
