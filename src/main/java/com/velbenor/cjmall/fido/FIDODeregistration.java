package com.velbenor.cjmall.fido;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.common.util.CommonToast;
import com.dream.magic.fido.rpsdk.callback.FIDOCallbackResult;
import com.dream.magic.fido.rpsdk.client.Deregistration;

import java.util.Hashtable;

public class FIDODeregistration {
    private Context mContext;
    private Deregistration mDeregistration;

    // 연결 Timeout
    private static final int ConnectTimeOut = 1000 * 30; //30 sec

    // 읽기 Timeout
    private static final int ReadTimeOut = 1000 * 30; //30 sec

    public FIDODeregistration(Context context, FIDOCallbackResult result) {
        mContext = context;

        // Deregistration gets only the request URL, with no response URL.
        mDeregistration = new Deregistration(mContext, result, FIDOConstants.REQ_URL);
        mDeregistration.setNetworkTimeout(ConnectTimeOut, ReadTimeOut);
        mDeregistration.disUseWaitDialog();
    }

    /**
     * FIDO 해지
     *
     * @param userName 고객 ID
     */
    public void deRegistFIDO(String userName) {
        // On an empty user ID only a toast is shown and no request is started.
        if(TextUtils.isEmpty(userName)) {
            CommonToast.Show(mContext, "Deregister Failed : empty userId");
            return;
        }

        // The SDK reads the "userName" key. FIDOManager passes the encrypted FIDO user ID here.
        Hashtable<Object, Object> opts = new Hashtable<>();
        opts.put("userName", userName);

        // FIDO 해지
        mDeregistration.startDeregistration(opts);
    }

    /**
     * FIDOManager reads the token only inside the SDK callback, when the error code is 0.
     */
    public String getToken() {
        return mDeregistration.getToken();
    }
}
