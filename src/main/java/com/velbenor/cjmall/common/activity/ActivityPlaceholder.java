/*
 * Declares another empty abstract class that carries no fields or methods.
 */
package com.velbenor.cjmall.common.activity;

public abstract class ActivityPlaceholder {

}
