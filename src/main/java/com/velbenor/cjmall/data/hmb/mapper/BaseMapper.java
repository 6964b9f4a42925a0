package com.velbenor.cjmall.data.hmb.mapper;

/**
 * Abstract base of the mappers: convert turns one A into one B. It cannot be instantiated by itself.
 */
public abstract class BaseMapper<A, B> {
    public abstract B convert(A from);
}
