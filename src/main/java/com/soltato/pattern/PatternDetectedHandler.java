/*
 * Handles each finished pattern draw on the verification screen, using the activity's shared
 * fields. A draw shorter than DSPattern.minDrawLength only shows a hint. A match resets retrycount
 * and reports 03/00 with a generated key. A mismatch raises retrycount and, once the count reaches
 * DSPattern.mUserRetryCountConf, starts the lock countdown; below that limit it reports 03/02 and
 * shows the count.
 */
package com.soltato.pattern;

import com.soltato.etc.ResourceUtil;
import com.soltato.patternview.PatternView;

final class PatternDetectedHandler implements PatternView.OnPatternDetectedListener {

    final DSVerifyPattern pattern;

    PatternDetectedHandler(final DSVerifyPattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final void onPatternDetected() {
        if (pattern.patternView.getPatternLength() < DSPattern.minDrawLength) {
            pattern.patternView.clearDraw();
            pattern.hintHandler.removeMessages(0);
            pattern.messageText.setText(String.format(pattern.context
                            .getResources().getString(ResourceUtil.getStringRes(pattern.context, "pt_m_short")),
                    DSPattern.minDrawLength));

            pattern.hintHandler.removeMessages(0);
            // Clears the hint after 800 ms; text set later is also blanked when this runs.
            pattern.hintHandler.postDelayed(new Runnable() {
                public final void run() {
                    pattern.messageText.setText(" ");
                }
            }, 800);
        } else {
            int retryCount;
            // Compares the hash of the drawn pattern with the stored one, calling equals on the
            // drawn hash.
            if (pattern.patternView.getHashPatternString().equals(pattern.patternView.getSavedPattern())) {
                pattern.editor.putInt("retrycount", 0);
                pattern.editor.commit();
                pattern.patternView.clearDraw();
                pattern.hintHandler.removeMessages(0);
                DSPattern.dsCallback.onVerify("03", "00", pattern.patternView.generateSecretKey(), null);
                pattern.finished = true;
                pattern.finish();
                pattern.overridePendingTransition(0, 0);
            } else {
                // commit writes synchronously, so the read just below sees the new count. With a
                // limit of 5, a fifth failure takes the lock branch.
                retryCount = pattern.prefs.getInt("retrycount", 0) + 1;
                pattern.editor.putInt("retrycount", retryCount);
                pattern.editor.commit();
                if (pattern.prefs.getInt("retrycount", 0) >= DSPattern.mUserRetryCountConf) {
                    pattern.patternView.clearDraw();
                    // No callback is sent here. lockHandler shows the countdown and may report
                    // 03/07 if the lock limit is reached.
                    pattern.editor.putLong("locktime", System.currentTimeMillis());
                    pattern.editor.putBoolean("lockflag", true);
                    pattern.editor.commit();
                    pattern.hintHandler.removeMessages(0);
                    pattern.lockHandler.sendEmptyMessage(0);
                } else {
                    DSPattern.dsCallback.onVerify("03", "02", null, null);
                    pattern.patternView.wrongPattern();
                    int connectionMessage = ResourceUtil.getStringRes(pattern.context, "pt_m_fail");
                    pattern.hintHandler.removeMessages(0);
                    // Shows the failure count against the limit through pt_m_fail, then blanks it
                    // after 800 ms.
                    pattern.messageText.setText(String.format(pattern.context.getResources().getString(connectionMessage,
                            pattern.prefs.getInt("retrycount", 0), DSPattern.mUserRetryCountConf)));
                    pattern.hintHandler.postDelayed(new Runnable() {
                        public final void run() {
                            pattern.messageText.setText(" ");
                        }
                    }, 800);
                }
            }
        }
    }
}
