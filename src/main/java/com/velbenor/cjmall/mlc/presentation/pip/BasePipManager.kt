/*
 * Empty marker interface with no members; nothing shown implements it.
 */
package com.velbenor.cjmall.mlc.presentation.pip

interface BasePipManager
