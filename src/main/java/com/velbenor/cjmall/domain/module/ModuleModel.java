/*
 * Contract for objects that report a DpModuleId and a module type as strings.
 */
package com.velbenor.cjmall.domain.module;

public interface ModuleModel {
  String getDpModuleId();

  String getModuleType();
}
