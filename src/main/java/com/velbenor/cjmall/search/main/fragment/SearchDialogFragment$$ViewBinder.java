/*
 * Butter Knife binder for SearchDialogFragment. bind finds the body text view and the confirm
 * button in the source view, assigns them to the target's fields, and forwards debounced clicks on
 * the button to onClickConfirmBtn. It returns an InnerUnbinder that keeps the button view, so
 * unbind can detach the listener and clear both fields. Unbinding works once; a second call
 * throws.
 */
package com.velbenor.cjmall.search.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

// Generated code from Butter Knife. Do not modify!
public class SearchDialogFragment$$ViewBinder<T extends SearchDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, so both views must exist in
    // dialog_search_alert.
    view = finder.findRequiredView(source, R.id.alert_body, "field 'mBody'");
    target.mBody = finder.castView(view, R.id.alert_body, "field 'mBody'");
    view = finder.findRequiredView(source, R.id.alert_confirm_btn, "field 'mConfirmBtn' and method 'onClickConfirmBtn'");
    target.mConfirmBtn = finder.castView(view, R.id.alert_confirm_btn, "field 'mConfirmBtn'");
    // Kept on the unbinder so the listener can still be removed even though unbind also nulls the
    // target's field.
    unbinder.confirmBtnView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so the
    // confirm action runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickConfirmBtn(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchDialogFragment> implements Unbinder {
    private T target;

    View confirmBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran; the check turns a repeat call into an explicit
      // error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target is what makes the guard above throw on any later unbind.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mBody = null;
      confirmBtnView.setOnClickListener(null);
      target.mConfirmBtn = null;
    }
  }
}
