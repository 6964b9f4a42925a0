/*
 * Declares the one method the component uses to inject dependencies into a PPDOnPickFragment.
 */
package com.velbenor.cjmall.purpledot.fragment.onpick;

public interface PPDOnPickFragment_GeneratedInjector {
    void injectPPDOnPickFragment(PPDOnPickFragment unsafePPDOnPickFragment);
}
