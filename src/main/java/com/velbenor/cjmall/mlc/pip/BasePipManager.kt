/*
 * An empty interface that declares no members for implementers.
 */
package com.velbenor.cjmall.mlc.pip

interface BasePipManager
{
}
