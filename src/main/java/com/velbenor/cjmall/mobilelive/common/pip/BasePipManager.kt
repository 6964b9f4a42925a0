/*
 * An empty internal interface that declares no members and is visible only within its module.
 */
package com.velbenor.cjmall.mobilelive.common.pip

internal interface BasePipManager
{
}
