/*
 * Empty open base type whose subclasses can fill MLCTimeMetadataModel.param.
 */
package com.velbenor.cjmall.mlc.model

open class BaseParams {

}
