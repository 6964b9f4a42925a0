/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package com.velbenor.cjmall.purpledot.activity.tv;

public abstract class PPDTvPlaceholder {}
