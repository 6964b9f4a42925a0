package com.priretec.onepass.common.util;

import java.security.SecureRandom;

public class OPRandomKeyGenerator {

    private final SecureRandom random = new SecureRandom();

    public String nextNumberKey() {
        return nextNumberKey(16);
    }

    public String nextNumberKey(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
