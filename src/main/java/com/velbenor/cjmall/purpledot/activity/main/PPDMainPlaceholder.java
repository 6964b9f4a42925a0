/*
 * Empty abstract class with no fields, methods or constructors.
 */
package com.velbenor.cjmall.purpledot.activity.main;

public abstract class PPDMainPlaceholder {}
