/*
 * Injection contract: the activity's component is cast to this type to inject a
 * SchemeBridgeActivity.
 */
package com.velbenor.cjmall.scheme;

public interface SchemeBridgeActivity_GeneratedInjector {
  void injectSchemeBridgeActivity(SchemeBridgeActivity schemeBridgeActivity);
}
