// Stand-in for one of the KT beacon SDK's input filters (not served; nothing in the app sets it on a field): it keeps the input as typed.
package com.kt.beacon.utils;

import android.text.InputFilter;
import android.text.Spanned;

class InputFilterTwo implements InputFilter {

    InputFilterTwo(Utils utils) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
