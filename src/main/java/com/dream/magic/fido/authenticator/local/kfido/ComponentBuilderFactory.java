package com.dream.magic.fido.authenticator.local.kfido;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/* DER 인코딩 조각 생성/분리 */
class ComponentBuilderFactory {

    static byte[] wrapTag(byte[] content, int tag) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = content.length;
        if (len < 0x80) {
            out.write(len);
        } else {
            int n = len > 0xFFFFFF ? 4 : len > 0xFFFF ? 3 : len > 0xFF ? 2 : 1;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--) out.write(len >>> (8 * i));
        }
        out.write(content, 0, len);
        return out.toByteArray();
    }

    static byte[] encodeSequence(byte[] content) {
        return wrapTag(content, 0x30);
    }

    /* SET */
    static byte[] wrapWithLength(byte[] content) {
        return wrapTag(content, 0x31);
    }

    /* OCTET STRING */
    static byte[] encodeValue(byte[] value) {
        return wrapTag(value, 0x04);
    }

    static byte[] encodeOid(String oid) throws IOException {
        return new ASN1ObjectIdentifier(oid).getEncoded();
    }

    /* TLV 하나의 값 안에 든 TLV들을 각각 (태그, 길이 포함) 돌려준다 */
    static byte[][] splitTlv(byte[] tlv) {
        int[] header = header(tlv, 0);
        List<byte[]> parts = new ArrayList<byte[]>();
        int end = header[0] + header[1];
        for (int pos = header[0]; pos < end; ) {
            int[] h = header(tlv, pos);
            int size = h[0] - pos + h[1];
            byte[] part = new byte[size];
            System.arraycopy(tlv, pos, part, 0, size);
            parts.add(part);
            pos += size;
        }
        return parts.toArray(new byte[0][]);
    }

    static byte[][] splitTlvValue(byte[] tlv) {
        return splitTlv(tlv);
    }

    /* {값 시작 위치, 값 길이} */
    private static int[] header(byte[] buf, int pos) {
        int len = buf[pos + 1] & 0xFF;
        int start = pos + 2;
        if (len >= 0x80) {
            int n = len & 0x7F;
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (buf[start++] & 0xFF);
        }
        return new int[]{start, len};
    }
}
