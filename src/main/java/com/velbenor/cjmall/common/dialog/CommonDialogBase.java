/*
 * Abstract class with no members, so subclasses inherit no behaviour from it.
 */
package com.velbenor.cjmall.common.dialog;

public abstract class CommonDialogBase {
}
