package app.bridge3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import app.env.util.DebugLog2;
import app.env.util.StringUtils;
import app.core.CryptoUtil;

public class TapPayMessageHandler extends Handler {
    public final TapPayStandAloneActivity activity;
    /**
     * コンストラクタ
     *
     * @param activity 対象アクティビティ
     * @param machLoop Looper
     */
    public TapPayMessageHandler(TapPayStandAloneActivity activity, Looper machLoop) {
        super(machLoop);
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

        switch (msg.what) {
            case 5000:
            case 6000:
                String baseUrl_default = null;
                String baseUrl_preferred = null;
                String baseUrl = null;

                // 戻り先URLからベースURLを取得
                baseUrl_default = CryptoUtil.getBaseUrl(TapPayStandAloneActivity.getAppContext(activity), TapPayStandAloneActivity.getReturnUrl(activity));

                // 優先ベースURLを取得
                baseUrl_preferred = CryptoUtil.getPreferredBaseUrl(TapPayStandAloneActivity.getAppContext(activity));

                // 優先ベースURLが有効ならばベースURLとして使用
                baseUrl = !StringUtils.isEmpty(baseUrl_preferred) ? baseUrl_preferred : baseUrl_default;

                baseUrl += StringDecoder.decodeXor("");

                // 戻り先URL補完
                if ((TapPayStandAloneActivity.getReturnUrl(activity) != null) && (TapPayStandAloneActivity.getWebView(activity) != null)) {
                    DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                    baseUrl += TapPayStandAloneActivity.getReturnUrl(activity);

                    TapPayStandAloneActivity.getWebView(activity).loadUrl(baseUrl);

                    // 戻り先URLまたはWebViewが取得できなかった場合
                } else {
                    DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                    if (TapPayStandAloneActivity.getWebView(activity) != null) {
                        TapPayStandAloneActivity.getWebView(activity).loadUrl(baseUrl);
                    }
                }
                break;
            default:
                break;
        }
    }
}
