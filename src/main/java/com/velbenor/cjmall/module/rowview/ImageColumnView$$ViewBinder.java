/*
 * Connects an ImageColumnView to its content_image view. bind looks the view up, stores it in
 * mContentsImage and routes its clicks to onClick through a debouncing listener, and the returned
 * unbinder undoes both.
 */
package com.velbenor.cjmall.module.rowview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class ImageColumnView$$ViewBinder<T extends ImageColumnView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the layout has no content_image view.
    view = finder.findRequiredView(source, R.id.content_image, "field 'mContentsImage' and method 'onClick'");
    target.mContentsImage = finder.castView(view, R.id.content_image, "field 'mContentsImage'");
    // Kept so unbind can remove the click listener from the same view after the field is cleared.
    unbinder.contentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ImageColumnView> implements Unbinder {
    private T target;

    View contentImageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target is nulled after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      contentImageView.setOnClickListener(null);
      target.mContentsImage = null;
    }
  }
}
