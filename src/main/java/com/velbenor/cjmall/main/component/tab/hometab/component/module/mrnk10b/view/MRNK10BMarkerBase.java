/*
 * Empty abstract class with no members, holding no state or behaviour.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view;

public abstract class MRNK10BMarkerBase {
}
