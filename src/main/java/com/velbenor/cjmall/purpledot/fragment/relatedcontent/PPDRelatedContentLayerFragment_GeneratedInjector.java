package com.velbenor.cjmall.purpledot.fragment.relatedcontent;

/**
 * Hilt_PPDRelatedContentLayerFragment casts its generated component to this interface and calls it
 * once.
 */
public interface PPDRelatedContentLayerFragment_GeneratedInjector {
  void injectPPDRelatedContentLayerFragment(PPDRelatedContentLayerFragment ppdRelatedContentLayerFragment);
}
