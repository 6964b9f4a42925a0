/*
 * Computes SHA-1 digests incrementally. Bytes are gathered four at a time into big-endian words in
 * schedule. After 16 words, transform expands them to 80, runs the four 20-step rounds into
 * h0..h4, and zeroes schedule so that words not written later read as zero. finish appends the
 * 0x80 byte and the bit length, and doFinal writes the 20-byte result and resets, so an instance
 * can be reused.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSSha1 {
    private static final int ROUND2_K = 1859775393;
    private final static int DIGEST_LENGTH = 20;
    private static final int ROUND4_K = -899497514;
    private static final int ROUND3_K = -1894007588;
    private static final int ROUND1_K = 1518500249;

    /**
     * h0..h4 hold the running chaining value, schedule the 80 expanded words, wordIndex the count
     * of words filled in the current block, and block one partial 4-byte word.
     */
    private int h0, h1, h2, h3, h4;
    private int[] schedule;
    private int wordIndex;
    private byte[] block;

    private int blockOffset = 0;
    private long byteCount;

    public KSSha1() {
        schedule = new int[80];
        // One word, not a whole 64-byte block: processBlock takes four bytes at a time.
        block = new byte[4];
        reset();
    }

    private int rotateLeft(int x, int n) {
        return x << n | x >>> (32 - n);
    }

    public byte[] digest(byte[] input) {
        byte[] sha1Result = new byte[DIGEST_LENGTH];

        update(input, 0, input.length);
        doFinal(sha1Result, 0);

        return sha1Result;
    }

    public void digestOut(byte[] output, byte[] input) {
        update(input, 0, input.length);
        doFinal(output, 0);
    }

    public int doFinal(byte[] out, int outOff) {
        finish();

        writeInt(h0, out, outOff);
        writeInt(h1, out, outOff + 4);
        writeInt(h2, out, outOff + 8);
        writeInt(h3, out, outOff + 12);
        writeInt(h4, out, outOff + 16);

        reset();

        return DIGEST_LENGTH;
    }

    /**
     * For a 3-byte input, bitLength is 24, taken before the padding byte is counted. The 0x80 byte
     * completes word 0 and blockOffset returns to 0, so no zero bytes follow, and words 1 to 13
     * stay zero from the last clear.
     */
    public void finish() {
        long bitLength = byteCount << 3;

        update((byte) 128);

        // Zero bytes only complete the current word; the rest of the block's zero words come from
        // schedule being cleared.
        while (blockOffset != 0) {
            update((byte) 0);
        }

        writeLength(bitLength);
        transform();
    }

    public void reset() {
        byteCount = 0;
        blockOffset = 0;

        for (int i = 0; i < block.length; i++) {
            block[i] = 0;
        }

        h0 = 1732584193;
        h1 = -271733879;
        h2 = -1732584194;
        h3 = 271733878;
        h4 = -1009589776;

        wordIndex = 0;

        for (int i = 0; i != schedule.length; i++) {
            schedule[i] = 0;
        }
    }

    public void update(byte in) {
        block[blockOffset++] = in;

        if (blockOffset == block.length) {
            processBlock(block, 0);
            blockOffset = 0;
        }

        byteCount++;
    }

    private int choose(int x, int y, int z) {
        // Takes each bit from y where x has a 1 and from z where x has a 0.
        return (~x & z) | (y & x);
    }

    protected void processBlock(byte[] buf, int off) {
        schedule[wordIndex++] = ((buf[off] & 0xFF) << 24 | (buf[off + 1] & 0xFF) << 16 | (buf[off + 2] & 0xFF) << 8 | buf[off + 3] & 0xFF);

        if (wordIndex == 16) {
            transform();
        }
    }

    private void writeInt(int src, byte[] des, int offset) {
        des[offset] = (byte) (src >>> 24);
        des[offset + 1] = (byte) (src >>> 16);
        des[offset + 2] = (byte) (src >>> 8);
        des[offset + 3] = (byte) (src);
    }

    public void update(byte[] data, int off, int len) {
        final int blockSize = block.length;

        // Drain any partial word first, so that whole words can then be read straight from data.
        while ((blockOffset != 0) && (len > 0)) {
            update(data[off]);
            off++;
            len--;
        }

        // Strictly greater, so the last word always goes through update(byte). processBlock does
        // not count bytes, hence byteCount is raised here.
        while (len > blockSize) {
            processBlock(data, off);
            off += blockSize;
            len -= blockSize;
            byteCount += blockSize;
        }

        while (len > 0) {
            update(data[off]);

            off++;
            len--;
        }
    }

    /**
     * If words 14 and 15 are already in use, the current block is processed first, and the length
     * goes into a fresh all-zero block.
     */
    protected void writeLength(long bitLength) {
        if (wordIndex > 14) {
            transform();
        }

        schedule[14] = (int) (bitLength >>> 32);
        schedule[15] = (int) (bitLength);
    }

    protected void transform() {
        int temp = 0;

        for (int t = 16; t <= 79; t++) {
            // Message expansion: each new word is the XOR of four earlier ones, rotated left by 1.
            schedule[t] = rotateLeft((schedule[t - 3] ^ schedule[t - 8] ^ schedule[t - 14] ^ schedule[t - 16]), 1);
        }

        int a = h0;
        int b = h1;
        int c = h2;
        int d = h3;
        int e = h4;

        int idx = 0;

        for (int j = 0; j <= 19; j++) {

            temp = rotateLeft(a, 5) + choose(b, c, d) + e + schedule[idx++] + ROUND1_K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = temp;
        }

        for (int j = 20; j <= 39; j++) {
            temp = rotateLeft(a, 5) + parity(b, c, d) + e + schedule[idx++] + ROUND2_K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = temp;
        }

        for (int j = 40; j <= 59; j++) {
            temp = rotateLeft(a, 5) + majority(b, c, d) + e + schedule[idx++] + ROUND3_K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = temp;
        }

        for (int j = 60; j <= 79; j++) {
            temp = rotateLeft(a, 5) + parity(b, c, d) + e + schedule[idx++] + ROUND4_K;
            e = d;
            d = c;
            c = rotateLeft(b, 30);
            b = a;
            a = temp;
        }

        h0 += a;
        h1 += b;
        h2 += c;
        h3 += d;
        h4 += e;

        // This clearing supplies the zero padding that finish relies on.
        wordIndex = 0;
        for (int i = 0; i != schedule.length; i++) {
            schedule[i] = 0;
        }
    }

    private int parity(int x, int y, int z) {
        return x ^ y ^ z;
    }

    private int majority(int x, int y, int z) {
        return (x & y) | (x & z) | (y & z);
    }

}
