/*
 * Wires the banner row's image into its PushBannerRowView: bind looks up R.id.image_banner
 * (failing if it is absent), stores it in mImageBanner, and gives it a debounced click listener
 * that calls onClickIImageBanner. The returned InnerUnbinder keeps the same view so that unbind
 * can remove the listener and clear the field.
 */
package com.velbenor.cjmall.push.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class PushBannerRowView$$ViewBinder<T extends com.velbenor.cjmall.push.view.PushBannerRowView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_banner, "field 'mImageBanner' and method 'onClickIImageBanner'");
    target.mImageBanner = finder.castView(view, R.id.image_banner, "field 'mImageBanner'");
    unbinder.viewImageBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIImageBanner();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.velbenor.cjmall.push.view.PushBannerRowView> implements Unbinder {
    private T target;

    View viewImageBanner;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: it is nulled after the first unbind, so a second
      // call throws here instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      viewImageBanner.setOnClickListener(null);
      target.mImageBanner = null;
    }
  }
}
