package com.velbenor.cjmall.purpledot.fragment.relatedcontent;

/**
 * Hilt_PPDRelatedContentFragment casts its generated component to this interface and calls it once.
 */
public interface PPDRelatedContentFragment_GeneratedInjector {
  void injectPPDRelatedContentFragment(PPDRelatedContentFragment ppdRelatedContentFragment);
}
