/*
 * Declares an empty interface that requires no members of whatever implements it.
 */
package com.velbenor.cjmall.mobilelive.pip

interface BasePipManager {

}
