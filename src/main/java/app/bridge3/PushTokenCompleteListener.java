/*
 * Receives the result of a push-token request and forwards a non-empty token to the
 * PushTokenThread's handler as a message. If the thread has no stored token yet, the token is also
 * saved as the temporary PNS token and the message code is 2000; otherwise the code is 1000.
 * Failed tasks and empty tokens send nothing.
 */
package app.bridge3;

import android.os.Message;

import androidx.annotation.NonNull;

import com.pririra.launcher.PushTokenThread;
import com.pririra.launcher.data.LauncherTemporaryData;
import com.google.android.gms.tasks.Task;

import app.env.util.DebugLog2;
import ocs.StringUtil;
import com.google.android.gms.tasks.OnCompleteListener;

public class PushTokenCompleteListener implements OnCompleteListener<String> {

    public PushTokenCompleteListener(PushTokenThread pt){
        this.thread=pt;
    }

    public final PushTokenThread thread;

    @Override
    public void onComplete(@NonNull Task<String> task) {
        // A failed task is dropped without logging, unlike an empty token below.
        if (!task.isSuccessful()) {
            return;
        }
        String token = task.getResult();
        if(StringUtil.isEmpty(token)){
            DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        Message next=null;
        String disptok=null;
        if(PushTokenThread.getStoredToken(thread)==null){
            LauncherTemporaryData ltd=LauncherTemporaryData.getInstance();
            // The temporary data is initialised with the thread's context before the token is set
            // and saved.
            ltd.init(PushTokenThread.getContext(thread));
            ltd.setTempPNSToken(token);
            ltd.saveData();
            next=new Message();
            next.what=2000;
            disptok=token;
        } else {
            next=new Message();
            next.what=1000;
            disptok=token;
        }
        // Both branches put the token itself in obj; only the code differs.
        next.obj=disptok;
        PushTokenThread.getHandler(thread).sendMessage(next);
    }
}
