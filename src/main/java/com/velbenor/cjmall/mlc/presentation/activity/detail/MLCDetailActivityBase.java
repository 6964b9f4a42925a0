/*
 * Empty abstract class with no members to override or call.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail;

abstract public class MLCDetailActivityBase {
}
