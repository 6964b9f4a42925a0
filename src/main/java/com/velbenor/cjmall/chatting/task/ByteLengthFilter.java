package com.velbenor.cjmall.chatting.task;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

/**
 * 입력 길이를 글자 수가 아니라 지정한 문자셋의 바이트 수로 제한하는 필터
 */
public class ByteLengthFilter implements InputFilter {

    private final int mMaxByte;
    private final String mCharset;

    public ByteLengthFilter(int maxByte, String charset) {
        mMaxByte = maxByte;
        mCharset = charset;
    }

    /**
     * Keeps as much of the new text as fits in the bytes left; characters are dropped whole.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        int left = mMaxByte - byteLength(kept);
        if (left <= 0) {
            return "";
        }
        CharSequence added = source.subSequence(start, end);
        if (byteLength(added.toString()) <= left) {
            return null;
        }
        int i = added.length();
        while (i > 0 && byteLength(added.subSequence(0, i).toString()) > left) {
            i--;
        }
        return added.subSequence(0, i);
    }

    private int byteLength(String str) {
        try {
            return str.getBytes(mCharset).length;
        } catch (UnsupportedEncodingException e) {
            return str.getBytes().length;
        }
    }
}
