// Stand-in for the Amazon IVS player SDK: a timed-metadata cue (no member is used).
package com.amazonaws.ivs.player;

public class Cue {
}
