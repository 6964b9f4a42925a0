/*
 * Empty abstract class with no members, holding no state or behaviour.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog;

public abstract class MSRT05AViewAllMarkerA {
}
