/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package com.velbenor.cjmall.schedule.fragment;

public abstract class BaseScheduleFragment {

}
