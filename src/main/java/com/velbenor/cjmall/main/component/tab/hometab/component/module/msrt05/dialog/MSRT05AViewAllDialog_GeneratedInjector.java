package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog;

/**
 * Entry point for injection into {@link MSRT05AViewAllDialog}.
 */
public interface MSRT05AViewAllDialog_GeneratedInjector {
  /**
   * Hilt_MSRT05AViewAllDialog.inject calls this at most once per instance.
   */
  void injectMSRT05AViewAllDialog(MSRT05AViewAllDialog mSRT05AViewAllDialog);
}
