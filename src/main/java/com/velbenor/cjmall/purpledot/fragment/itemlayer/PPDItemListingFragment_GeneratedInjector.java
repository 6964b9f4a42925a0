/*
 * Declares the one method through which the component injects dependencies into a
 * PPDItemListingFragment.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer;

public interface PPDItemListingFragment_GeneratedInjector {
  void injectPPDItemListingFragment(PPDItemListingFragment unsafePPDItemListingFragment);
}
