package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

public class TapPayUrlLoadTask implements Runnable {

    public final TapPayStandAloneActivity activity;
    public final String url;

    public TapPayUrlLoadTask(TapPayStandAloneActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        if (TapPayStandAloneActivity.getVibrator(activity) != null) {
            TapPayStandAloneActivity.getVibrator(activity).cancel();
        }

        if (TapPayStandAloneActivity.getWebView(activity) == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeXor(""));
        sb.append(TapPayStandAloneActivity.getTerminalId(activity));
        sb.append(StringDecoder.decodeXor(""));
        sb.append(url);
        sb.append(StringDecoder.decodeXor(""));

        TapPayStandAloneActivity.getWebView(activity).loadUrl(sb.toString());
    }
}
