/*
 * Empty abstract class that declares no members to override.
 */
package com.velbenor.cjmall.main;

public abstract class MainBase {
}
