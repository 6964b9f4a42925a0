/*
 * Declares an empty abstract class with no members of its own.
 */
package com.velbenor.cjmall.common.util;

public abstract class EmptyUtilBaseFour {
}
