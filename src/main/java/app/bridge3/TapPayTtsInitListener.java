package app.bridge3;

import android.speech.tts.TextToSpeech;

import com.pririra.service.tappay.view.TapPayActivity;

import java.util.Locale;

public class TapPayTtsInitListener implements TextToSpeech.OnInitListener {

    public final TapPayActivity activity;

    public TapPayTtsInitListener(TapPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = TapPayActivity.getTextToSpeech(activity).setLanguage(Locale.KOREAN);

            if (result == TextToSpeech.LANG_AVAILABLE) {
                TapPayActivity.setSpeechEnabled(activity, true);
            }
        }
    }
}
