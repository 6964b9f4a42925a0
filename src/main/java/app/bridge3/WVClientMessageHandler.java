/*
 * Handler on a given looper that acts on messages for a WVClientManager. Code 2000 shows the
 * message text as a long toast and resets the manager. Any other code reports an error and clears
 * the started state if the manager has started. Otherwise it checks saved local data and a saved
 * token against the payload: a mismatch sends a DELETE request through LauncherNetworkInterface
 * and stops; a match initialises the client and resets the manager if that fails.
 */
package app.bridge3;

import E0.LauncherNetworkInterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pririra.launcher.LauncherServiceType;
import com.pririra.launcher.data.LauncherLocalData;

import app.env.util.ErrorReporter;
import ocs.StringUtil;
import app.env.util.TokenStore;
import app.webview.WVClientManager;

public class WVClientMessageHandler extends android.os.Handler {

    public WVClientMessageHandler(WVClientManager mgr,Looper looper){
        super(looper);
        this.manager=mgr;
    }

    public final WVClientManager manager;

    @Override
    public void handleMessage(@androidx.annotation.NonNull Message msg){
        int what=msg.what;
        if(what==2000){
            Context ctx= WVClientManager.getContext(manager);
            // msg.obj must be a String here, or the cast throws.
            Toast.makeText(ctx, (String) msg.obj,Toast.LENGTH_LONG).show();
            WVClientManager.resetManager(manager);
        } else {
            // A non-2000 message arriving while started is treated as an error and clears the
            // flag, so the next one takes the check path.
            if(WVClientManager.isStarted(manager)){
                ErrorReporter.reportError(WVClientManager.getContext(manager),StringDecoder.decode(""),null,WVClientManager.getPayload(manager));
                WVClientManager.setStarted(manager,false);
        } else {
            LauncherLocalData lld=LauncherLocalData.getInstance();
                lld.init(WVClientManager.getContext(manager));
            // Without saved local data nothing is done, not even initialisation.
            if(!lld.exists())
                return;
            String mdn=lld.getMdn();
                String plmdn=WVClientManager.getPayload(manager).getUserAgent();
                // The token is looked up by the payload's user-agent value, falling back to the
                // default token when that lookup is empty.
                String ltk=TokenStore.loadToken(WVClientManager.getContext(manager), plmdn);
                if(StringUtil.isEmpty(ltk))
                    ltk=TokenStore.loadDefaultToken(WVClientManager.getContext(manager));
            // When the token equals the constant, only a mismatch between non-null local and
            // payload values sends the delete; otherwise flow continues to initialisation.
            if(StringDecoder.decode("").equals(ltk)){
                    if(mdn!=null && plmdn!=null && !mdn.equals(plmdn))
                        /*localdata.mdn doesn't equal payload.mdn*/ {
                LauncherNetworkInterface lni = LauncherNetworkInterface.getInstance();
                lni.initialize(WVClientManager.getContext(manager),LauncherServiceType.DELETE);
                lni.execute();
                return;
                    }
                }
                else if((mdn!=null && !mdn.equals(plmdn)) ||
                        (ltk!=null && !ltk.equals(mdn)) || (plmdn!=null && !plmdn.equals(ltk))
                        /*localdata.mdn doesn't equal payload.mdn || token doesn't equal localdata.mdn*/){
                    // Reached when the token is not the constant and a pair differs whose left
                    // side is non-null. Example: local A, payload A, token B fails the
                    // token-versus-local check, so the delete is sent.
                    LauncherNetworkInterface lni = LauncherNetworkInterface.getInstance();
                    lni.initialize(WVClientManager.getContext(manager),LauncherServiceType.DELETE);
                    lni.execute();
                    return;
            }
            // Reached only when no delete was sent; a false result resets the manager.
            if(!WVClientManager.initClientOf(manager)){
                WVClientManager.resetManager(manager);
            }
        }
        }
    }

}
