/*
 * Builds a plain AlertDialog.Builder, then switches the given Context to a theme chosen by
 * OperationHelper.resolveTheme. setTheme runs on the Context itself after super has received it,
 * so the theme change also applies to any later use of that Context.
 */
package com.priretec.onepass.common;

import android.app.AlertDialog;
import android.content.Context;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.metadata.PatternAccuracyDescriptor;
import com.priretec.onepass.fido.uaf.processor.RegReq;

public class ThemedAlertDialogBuilder
  extends AlertDialog.Builder
{
  private static final java.lang.String TAG = "RaonAlert";
  
  public ThemedAlertDialogBuilder(Context paramContext)
  {
    super(paramContext);
    OnePassLogger.d("RaonAlert", "RaonAlert", RegReq.unscramble(""));
    paramContext.setTheme(OperationHelper.resolveTheme(PatternAccuracyDescriptor.unscramble(""), RegReq.unscramble(""), paramContext));
    OnePassLogger.d("RaonAlert", "RaonAlert", PatternAccuracyDescriptor.unscramble(""));
  }
}
