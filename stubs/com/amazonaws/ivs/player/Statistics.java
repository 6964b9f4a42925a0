// Stand-in for the Amazon IVS player SDK: playback statistics (no member is used).
package com.amazonaws.ivs.player;

public class Statistics {
}
