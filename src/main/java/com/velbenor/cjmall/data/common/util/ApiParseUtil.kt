/*
 * Declares an empty singleton object with no members.
 */
package com.velbenor.cjmall.data.common.util

object ApiParseUtil
