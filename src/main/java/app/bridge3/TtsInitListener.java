package app.bridge3;

import android.speech.tts.TextToSpeech;

import app.webview.WVClient;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener {

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = WVClient.getTextToSpeech().setLanguage(Locale.KOREAN);
            if (result == TextToSpeech.LANG_AVAILABLE) {
                WVClient.setSpeechEnabled(true);
            }
        }
    }
}
