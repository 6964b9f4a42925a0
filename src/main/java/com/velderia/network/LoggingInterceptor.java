package com.velderia.network;

import xi.d0_2;
import xi.w_2;

/**
 * Adds no behaviour of its own; its one method only hands on to the chain.
 */
public class LoggingInterceptor implements w_2 {
    @Override
    public d0_2 intercept(w_2.a_2 chain) {
        return chain.b(chain.d());
    }
}
