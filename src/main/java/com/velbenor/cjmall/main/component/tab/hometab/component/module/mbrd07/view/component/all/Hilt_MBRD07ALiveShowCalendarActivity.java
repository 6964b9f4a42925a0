/*
 * Gives the calendar activity its Hilt dependencies at most once. The constructor registers a
 * listener that calls inject() when a context becomes available, and the inject() override also
 * lets the base class trigger injection; the injected flag turns every call after the first into a
 * no-op.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velbenor.cjmall.common.activity.BaseActivity;

public abstract class Hilt_MBRD07ALiveShowCalendarActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MBRD07ALiveShowCalendarActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so any later or re-entrant call returns early.
    injected = true;
    ((MBRD07ALiveShowCalendarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMBRD07ALiveShowCalendarActivity((MBRD07ALiveShowCalendarActivity) UnsafeCasts.unsafeCast(this));
  }
}
