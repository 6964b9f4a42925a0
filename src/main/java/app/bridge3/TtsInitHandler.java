/*
 * Init listener for a TapPayStandAloneActivity's TextToSpeech. When the engine starts successfully
 * it selects Korean and enables speech on the activity only if that succeeds.
 */
package app.bridge3;

import android.speech.tts.TextToSpeech;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import java.util.Locale;

public class TtsInitHandler implements TextToSpeech.OnInitListener {

    public TtsInitHandler(TapPayStandAloneActivity activity){
        this.activity = activity;
    }

    public final TapPayStandAloneActivity activity;

    @Override
    public void onInit(int status) {
        if (status== TextToSpeech.SUCCESS) {
            TextToSpeech tts = TapPayStandAloneActivity.getTextToSpeech(activity);
            int result= tts.setLanguage(Locale.KOREAN);
            // Only the exact LANG_AVAILABLE result enables speech; every other result, including
            // country-level matches and errors, leaves the flag unchanged.
            if (result== TextToSpeech.LANG_AVAILABLE){
                TapPayStandAloneActivity.setSpeechEnabled(activity,true);
            }
        }
    }

}
