/*
 * Base for video module models that keeps process-wide liked state in two static observable maps,
 * one of liked flags and one of hit counts, both keyed by a video id string. Every subclass and
 * instance reads and writes the same maps.
 */
package com.velbenor.cjmall.module.model.vod;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import com.velbenor.cjmall.domain.module.ModuleModel;

public abstract class VodModel implements ModuleModel {

    /**
     * Holds only true values; an unliked video has no key at all.
     */
    private static ObservableArrayMap<String, Boolean> vodHitMap = new ObservableArrayMap<>();
    private static ObservableArrayMap<String, Integer> vodHitCnt = new ObservableArrayMap<>();

    public static Boolean getVodHitStatus(String vmMaktId) {
        if (vodHitMap.containsKey(vmMaktId))
            return vodHitMap.get(vmMaktId);
        return null;
    }

    public static void setVodHitStatus(String vmMaktId, boolean isMiniPlayerHeart) {
        if (!isMiniPlayerHeart) {
            if (vodHitMap.containsKey(vmMaktId)) {
                vodHitMap.remove(vmMaktId);
            }
        } else {
            vodHitMap.put(vmMaktId, isMiniPlayerHeart);
        }
    }

    public static int getVodHitCount(String vmMaktId) {
        if (vodHitCnt.containsKey(vmMaktId))
            return vodHitCnt.get(vmMaktId);
        // -1 marks an id with no stored count, so a real count of zero still reads as 0.
        return -1;
    }

    public static void setVodHitCount(String vmMaktId, int count) {
        vodHitCnt.put(vmMaktId, count);
    }

    /**
     * Removes the liked flag from vodHitMap, not the count; counts are cleared with
     * removeVodHitCount.
     */
    public static void removeVodMapCount(String vmMaktId) {
        if (vodHitMap.containsKey(vmMaktId)) {
            vodHitMap.remove(vmMaktId);
        }
    }

    public static void removeVodHitCount(String vmMaktId) {
        if (vodHitCnt.containsKey(vmMaktId)) {
            vodHitCnt.remove(vmMaktId);
        }
    }

    /**
     * Returns the number of ids with a stored count and changes nothing.
     */
    public static int setVodHitCntSize() {
        return vodHitCnt.size();
    }

    /**
     * Replaces both maps with new instances. Callbacks added through addOnMapChangedListener stay
     * on the old map and must be added again to hear later changes.
     */
    public static void initVodHitStatus() {
        vodHitMap = new ObservableArrayMap<>();
        vodHitCnt = new ObservableArrayMap<>();
    }

    public static void addOnMapChangedListener(ObservableMap.OnMapChangedCallback mOnMapChangedCallback) {
        vodHitMap.addOnMapChangedCallback(mOnMapChangedCallback);
    }

    public static void removeOnMapChangedListener(ObservableMap.OnMapChangedCallback mOnMapChangedCallback) {
        vodHitMap.removeOnMapChangedCallback(mOnMapChangedCallback);
    }
}
