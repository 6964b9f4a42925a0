/*
 * Runnable that opens TapPayActivity from the WVClient context, passing the stored text, byte
 * payload, two booleans and WVClient's payload data as extras. If the start request succeeds, it
 * hands WVClient's message and callback handlers to TapPayActivity and shows an NFC feedback
 * message. If starting throws, it shows a failure feedback with the exception message and reports
 * an error. FlagStore is cleared first and set to the two booleans 200 ms later on the main
 * thread.
 */
package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pririra.service.tappay.view.TapPayActivity;

import app.webview.WVClient;
import app.flags.FlagStore;

public class TapPayStartTask implements Runnable {

    public final String text;

    public final byte[] payload;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public TapPayStartTask(String text, byte[] payload, boolean firstFlag, boolean secondFlag){
        this.text=text;
        this.payload=payload;
        this.firstFlag=firstFlag;
        this.secondFlag=secondFlag;
    }

    @Override
    public void run() {
        // Code running between here and the delayed post sees the flags cleared.
        FlagStore.clearFlags();
        Intent next=new Intent(WVClient.getContext(),TapPayActivity.class);
        // The three flags are distinct single bits, so adding them equals OR-ing them. SINGLE_TOP
        // with CLEAR_TOP reuses an existing TapPayActivity, and NEW_TASK lets a non-activity
        // context start it.
        int strFlags=Intent.FLAG_ACTIVITY_SINGLE_TOP;
        strFlags+=Intent.FLAG_ACTIVITY_CLEAR_TOP;
        strFlags+=Intent.FLAG_ACTIVITY_NEW_TASK;
        next.addFlags(strFlags);
        next.putExtra(StringDecoder.decode(""), text);
        next.putExtra(StringDecoder.decode(""), text);
        next.putExtra(StringDecoder.decode(""), payload);
        next.putExtra(StringDecoder.decode(""), firstFlag);
        next.putExtra(StringDecoder.decode(""), secondFlag);
        // From API 33 the payload data is put directly as an extra; older versions wrap it in a
        // Bundle, so the reader must unpack it according to the version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            next.putExtra(StringDecoder.decode(""), WVClient.getPayloadData());
        else {
            Bundle extraz = new Bundle();
            extraz.putParcelable(StringDecoder.decode(""), WVClient.getPayloadData());
            next.putExtra(StringDecoder.decode(""), extraz);
        }
        try {
            WVClient.getContext().startActivity(next);
            // Handlers are set only when startActivity returns without throwing; on failure
            // TapPayActivity keeps whatever handlers it had.
            TapPayActivity.setMessageHandler(WVClient.getMessageHandler());
            TapPayActivity.setCallbackHandler(WVClient.getCallbackHandler());
            LauncherNfcFeedbackHandler lfh = new LauncherNfcFeedbackHandler(WVClient.getContext(), WVClient.getPayloadData());
            lfh.setFeedback(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "", "");
            lfh.show();
        } catch (Exception e) {
            LauncherNfcFeedbackHandler lfh = new LauncherNfcFeedbackHandler(WVClient.getContext(), WVClient.getPayloadData());
            lfh.setFeedback(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), e.getMessage(), "");
            lfh.show();
            WVClient.reportError(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        Handler op=new Handler(Looper.getMainLooper());
        // Posted whether or not the start succeeded, so the flags are always restored to the
        // constructor values after 200 ms.
        op.postDelayed(() -> applyFlags(firstFlag, secondFlag), 200);
    }

    /**
     * Runs on the main looper from the delayed post above.
     */
    private static void applyFlags(boolean x1, boolean x2){
        FlagStore.setFlags(x1,x2);
    }

}
