/*
 * Declares the single injection entry point that Hilt_Init calls with the Init activity.
 */
package com.velbenor.cjmall.init.activity;

public interface Init_GeneratedInjector {
	void injectInit(Init init);
}
