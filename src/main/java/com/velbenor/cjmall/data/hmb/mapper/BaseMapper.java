package com.velbenor.cjmall.data.hmb.mapper;

/**
 * Empty abstract base with no members. It cannot be instantiated by itself.
 */
public abstract class BaseMapper {
}
