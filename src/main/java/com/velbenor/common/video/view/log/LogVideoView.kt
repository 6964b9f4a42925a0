/*
 * Declares LogVideoView as an empty class with no members.
 */
package com.velbenor.common.video.view.log

class LogVideoView
