/*
 * Declares an empty abstract class that adds no fields or methods of its own.
 */
package com.velbenor.cjmall.common.manager;

public abstract class BaseManager {

}
