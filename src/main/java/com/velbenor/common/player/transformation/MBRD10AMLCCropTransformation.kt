/*
 * Declares a subclass of BaseScaleTransformation with no members of its own.
 */
package com.velbenor.common.player.transformation

class MBRD10AMLCCropTransformation : BaseScaleTransformation() {
}
