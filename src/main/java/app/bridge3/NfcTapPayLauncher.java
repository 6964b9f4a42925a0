/*
 * Runnable that checks the device's NFC state for a TapPayActivity and reports it to the
 * activity's WebView. It loads a URL built from the stored url and two boolean flags, then shows
 * an NFC feedback message carrying a two-part status text. Nothing happens unless the web view,
 * app context, payload and url are all non-null.
 */
package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import android.nfc.NfcAdapter;

import com.pririra.service.tappay.view.TapPayActivity;

import ocs.StringUtil;

public class NfcTapPayLauncher implements Runnable {

    public NfcTapPayLauncher(TapPayActivity act,String val){
        this.activity=act;
        this.url=val;
    }

    public final TapPayActivity activity;

    public final String url;

    @Override
    public void run(){
        if(TapPayActivity.getWebView(activity)!=null && TapPayActivity.getAppContext(activity)!=null && TapPayActivity.getPayload(activity)!=null && url!=null){
            String[] status= {StringDecoder.decode(""), StringDecoder.decode("")};
            // nfcSupported means an adapter exists. nfcUsable also requires NFC to be switched on
            // and the payload language to be non-empty and differ, ignoring case, from one
            // constant.
            boolean nfcSupported=false;
            boolean nfcUsable=false;
            NfcAdapter nfcAdapter=NfcAdapter.getDefaultAdapter(TapPayActivity.getAppContext(activity));
            // With no adapter both flags stay false and both status parts keep their starting
            // values.
            if(nfcAdapter!=null){
                status[0]=StringDecoder.decode("");
                nfcSupported=true;
                if(nfcAdapter.isEnabled()){
                    if(!StringUtil.isEmpty(TapPayActivity.getPayload(activity).getLanguage()) && !StringDecoder.decode("").equalsIgnoreCase(TapPayActivity.getPayload(activity).getLanguage())){
                        status[1]=StringDecoder.decode("");
                        nfcUsable=true;
                    } else {
                        status[1]=StringDecoder.decode("");
                    }
                }
            }
            // Example: an adapter that is present but switched off puts nfcSupported true and
            // nfcUsable false into the loaded URL.
            TapPayActivity.getWebView(activity).loadUrl(StringDecoder.decode("")+url+StringDecoder.decode("")+nfcSupported+StringDecoder.decode("")+nfcUsable+StringDecoder.decode(""));
            LauncherNfcFeedbackHandler lfh=new LauncherNfcFeedbackHandler(TapPayActivity.getAppContext(activity),TapPayActivity.getPayload(activity));
            // The two status parts are joined into the last argument; status[1] keeps its starting
            // value when NFC is off or absent.
            lfh.setFeedback(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""), "",status[0]+status[1]);
            lfh.show();
        }
    }

}
