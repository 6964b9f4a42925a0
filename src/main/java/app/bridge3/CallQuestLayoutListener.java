/*
 * Waits for a layout pass of a CallQuestEmptyView, then starts IPPService as a foreground service
 * from the view's context. If the inner view is missing, it only reports an error. If the start
 * throws, it logs and reports the exception and stays registered, so a later layout pass tries
 * again.
 */
package app.bridge3;

import questview.CallQuestEmptyView;

import android.content.Intent;
import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import com.pririra.service.callquest.infopush.IPPService;

import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;

public class CallQuestLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public CallQuestLayoutListener(CallQuestEmptyView view){
        this.view=view;
    }

    public final CallQuestEmptyView view;

    /**
     * startForegroundService exists only from API 26, hence the API O requirement on this
     * callback.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onGlobalLayout(){
        // The listener is not removed on this path, so every later layout pass repeats the check.
        if(CallQuestEmptyView.getView(view)==null){
            ErrorReporter.reportErrorMessage(CallQuestEmptyView.getContext(view),StringDecoder.decode(""),StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            try{
                Intent intent=new Intent(CallQuestEmptyView.getContext(view),IPPService.class);
            try{
                CallQuestEmptyView.getContext(view).startForegroundService(intent);
            } catch(Exception e){
                DebugLog2.logException(e);
                ErrorReporter.reportErrorMessage(CallQuestEmptyView.getContext(view),StringDecoder.decode(""), StringDecoder.decode(""), e.getMessage());
                // Returning here skips the removal below, so the service start is retried on the
                // next layout pass.
                return;
            }
            // Removed only after a successful start, so later layout passes do not start the
            // service again.
            CallQuestEmptyView.getView(view).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch(Exception e){
                // Catches failures from building the intent or removing the listener; the listener
                // then stays registered.
                ErrorReporter.reportErrorMessage(CallQuestEmptyView.getContext(view),StringDecoder.decode(""),StringDecoder.decode(""), e.getMessage());
            }
        }
    }

}
