/*
 * Countdown timer that hides the given IPPrologueView once the duration given to the constructor
 * has run out; ticks do nothing.
 */
package app.bridge3;

import prologue.IPPrologueView;

import android.os.CountDownTimer;

public class IPPrologueCountdown extends CountDownTimer {

    public IPPrologueCountdown(IPPrologueView v, long millis, long interval){
        super(millis,interval);
        this.view=v;
    }

    public final IPPrologueView view;

    @Override
    public void onTick(long msLeft){

    }

    @Override
    public void onFinish(){
        view.hide();
    }

}
