package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all;

/**
 * Entry point for injection into {@link MBRD07ALiveShowCalendarActivity}.
 */
public interface MBRD07ALiveShowCalendarActivity_GeneratedInjector {
  /**
   * Hilt_MBRD07ALiveShowCalendarActivity.inject calls this at most once per instance.
   */
  void injectMBRD07ALiveShowCalendarActivity(MBRD07ALiveShowCalendarActivity mBRD07ALiveShowCalendarActivity);
}
