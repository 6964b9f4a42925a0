package app.bridge3;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import tlv.BerTag;
import app.util2.HexUtils;

/**
 * TLV 데이터 유틸리티 클래스
 * TLV 값 디코딩 및 태그 설명 제공
 */
public class TlvUtils {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

    /**
     * TLV 태그에 따른 값 디코딩
     * @param tag TLV 태그
     * @param value 원본 바이트 값
     * @return 디코딩된 값
     */
    public static Object decodeValue(int tag, byte[] value) {
        if (tag == 0x02 || tag == 0x03 || tag == 0x04 || tag == 0x05 || tag == 0x06) {
            return value;
        }

        if (BerTag.getTagClass(tag) == 0) {
            switch (tag) {
                case 23:
                    try {
                        return dateFormat.parse(new String(value));
                    } catch (ParseException e) {
                        return value; // 파싱 실패 시 원본 데이터 반환
                    }

                case 12:
                case 30:
                case 19:
                case 20:
                case 22:
                case 26:
                case 27:
                case 28:
                    return new String(value);
                default:
                    return value;
            }
        } else {
            return value;
        }
    }

    /**
     * TLV 태그에 대한 설명 텍스트 반환
     * @param tag TLV 태그
     * @return 태그 설명 텍스트
     */
    public static String describeTag(int tag) {
        if (BerTag.getTagClass(tag) == 0) {
            if (BerTag.isPrimitive(tag)) {
                switch (tag & 0x1f) {
                    case 1: return StringDecoder.decode("");
                    case 2: return StringDecoder.decode("");
                    case 3: return StringDecoder.decode("");
                    case 4: return StringDecoder.decode("");
                    case 5: return StringDecoder.decode("");
                    case 6: return StringDecoder.decode("");
                    case 9: return StringDecoder.decode("");
                    case 12: return StringDecoder.decode("");
                    case 30: return StringDecoder.decode("");
                    case 19: return StringDecoder.decode("");
                    case 20: return StringDecoder.decode("");
                    case 22: return StringDecoder.decode("");
                    case 23: return StringDecoder.decode("");
                    case 24: return StringDecoder.decode("");
                    case 26: return StringDecoder.decode("");
                    case 27: return StringDecoder.decode("");
                    case 28: return StringDecoder.decode("");
                }
            } else {
                switch (tag & 0x1f) {
                    case 10: return StringDecoder.decode("");
                    case 16: return StringDecoder.decode("");
                    case 17: return StringDecoder.decode("");
                }
            }
        }
        return StringDecoder.decode("") + HexUtils.intToHex(tag) + StringDecoder.decode("");
    }
}
