/*
 * Generated ButterKnife binder that finds the required view with id webview in the source and
 * casts it into the fragment's mWebView field. bind creates the unbinder first and returns it. Its
 * unbind clears mWebView and then its own target, so a second unbind call throws
 * IllegalStateException.
 */
package com.velbenor.cjmall.common.view.webview;

import android.view.View;

import butterknife.Unbinder;

import com.velbenor.R;

public class CustomWebViewFragment$$ViewBinder<T extends CustomWebViewFragment> implements butterknife.internal.ViewBinder<T> {

  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {    Unbinder unbinder = createUnbinder(target);
    target.mWebView = (CustomWebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CustomWebViewFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
    }
  }
}
