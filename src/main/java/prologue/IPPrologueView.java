package prologue;

import android.view.View;

/**
 * The view shown before an info push; IPPrologueCountdown hides it when its time is up.
 */
public class IPPrologueView {

    private final View view;

    public IPPrologueView(View view) {
        this.view = view;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
