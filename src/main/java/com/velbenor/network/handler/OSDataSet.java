package com.velbenor.network.handler;

import java.util.HashMap;
import java.util.Iterator;

/**
 * OpenData 의 파싱된 데이터를 가지고 있는 모델 객체
 *
 */
public class OSDataSet {
    /**
     * Keyed by field name and null until the first set call; all readers treat null as empty.
     */
    protected HashMap<String, OSDataItem> mDataValueMap = null;

    /**
     * 응답 코드
     * 응답 코드는 요청 결과에 대한 응답 코드 입니다. 요청 처리가 정상적으로 되면 1 입니다.
     */
    public String getResponseCode() {
        return getString("rescode");
    }

    /** 응답 코드가 성공인지 실패인지 여부를 가져 옵니다. */
    public boolean isSuccess() {
        String rCode = getString("rescode");
        // Only the exact string "1" counts as success; "01" or " 1" counts as failure.
        return (rCode != null && rCode.compareTo("1") == 0);
    }

    /**
     * 메시지 응답내용
     * 응답 메시지는 요청 결과에 대한 응답 메시지 입니다.
     */
    public String getResponseMessage() {
        return getString("resmsg");
    }

    /** 데이터셋에 필드가 존재할경우 해당 필드의 아이템을 가져옵니다. */
    public OSDataItem get(String name) {
        return (mDataValueMap != null) ? mDataValueMap.get(name) : null;
    }

    /**
     * 해당 필드에 아이템을 설정합니다.
     *
     * @param name the name
     * @param obj  the obj
     */
    public void set(String name, OSDataItem obj) {
        if (mDataValueMap == null) {
            mDataValueMap = new HashMap<>();
        }
        mDataValueMap.put(name, obj);
    }

    /** 필드 개수 */
    public int getCount() {
        return (mDataValueMap != null) ? mDataValueMap.size() : 0;
    }

    /** 데이터셋에서 해당 필드의 데이터를 문자열로 가져옵니다. */
    public String getString(String name) {
        OSDataItem v = get(name);
        return (v != null) ? v.getString() : null;
    }

    /** 데이터셋에서 해당 필드의 데이터를 문자열로 가져옵니다. */
    public String getString(String name, String defaultValue) {
        OSDataItem v = get(name);
        String value = (v != null) ? v.getString() : null;
        return (value != null) ? value : defaultValue;
    }

    /** 데이터셋에서 해당 필드의 날짜 데이터를 문자열로 가져옵니다. */
    public String getDateString(String name) {
        return getDateString(name, null);
    }

    /** 데이터셋에서 해당 필드의 날짜 데이터를 문자열로 가져옵니다. */
    public String getDateString(String name, String defaultValue) {
        String value = getString(name);
        if (value != null) {
            // Cuts at the last dot, so "12:30:45.0" becomes "12:30:45". A value with no dot, or
            // whose only dot comes first, is returned unchanged.
            int nEndPos = value.lastIndexOf(".");
            if (nEndPos > 0) {
                value = value.substring(0, nEndPos);
            }
        } else {
            value = defaultValue;
        }
        return value;
    }

    /**
     * 데이터셋에서 해당 필드의 데이터를 논리값으로 읽어 옵니다. 참일 경우는 데이터값이 사용중(대문자 Y)
     * 인 경우를 의미합니다.
     */
    public boolean getBoolean(String name, boolean defaultValue) {
        return getBoolean(name, "Y", defaultValue);
    }

    /** 데이터셋에서 해당 필드의 데이터를 논리값으로 읽어 옵니다. */
    public boolean getBoolean(String name, String trueValue, boolean defaultValue) {
        OSDataItem v = get(name);
        if (v != null) {
            String value = v.getString();
            // When the field exists, defaultValue is ignored. The match is exact and
            // case-sensitive, so "y" is false. trueValue must not be null when the field has a
            // value.
            defaultValue = (value != null && (value.compareTo(trueValue) == 0)) ? true : false;
        }
        return defaultValue;
    }

    /** 데이터셋에서 해당 필드의 데이터를 정수로 읽어 옵니다. */
    public int getInt(String name) {
        return getInt(name, 0);
    }

    /** 데이터셋에서 해당 필드의 데이터를 정수로 읽어 옵니다. */
    public int getInt(String name, int defaultValue) {
        OSDataItem item = get(name);
        return (null != item) ? item.getInt(defaultValue) : defaultValue;
    }

    /** 데이터셋에서 해당 필드의 데이터를 실수로 읽어 옵니다. */
    public double getDouble(String name, double defaultValue) {
        OSDataItem item = get(name);
        return (null != item) ? item.getDouble(defaultValue) : defaultValue;
    }

    /** 해당 필드 명을 가진 데이터를 삭제 */
    public void remove(String key) {
        if (mDataValueMap != null) {
            mDataValueMap.remove(key);
        }
    }

    /** 모든 필드의 데이터를 삭제 */
    public void removeAll() {
        if (mDataValueMap != null) {
            Iterator<String> it = mDataValueMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // Items are emptied before the map is cleared. append shares item objects between
                // sets, so any other set holding the same item loses its attributes and children
                // as well.
                OSDataItem nfDataItem = mDataValueMap.get(key);

                if (nfDataItem != null) {
                    nfDataItem.removeAll();
                }
            }
            mDataValueMap.clear();
        }
    }

    /** 리스트 형태의 하위 아이템을 가지고 있지 확인. */
    protected boolean hasChildData(String key) {
        boolean isChildData = false;
        OSDataItem nfDataItem = null;
        if (mDataValueMap != null && key != null) {
            nfDataItem = mDataValueMap.get(key);
            if (nfDataItem != null) {
                isChildData = nfDataItem.hasChild();
            }
        }
        return isChildData;
    }

    /** OSDataSet 을 합친다. */
    public void append(OSDataSet f) {
        // Merge rules: if this set is empty, it takes a shallow copy of f's map. Otherwise, f's
        // items that have children either add them to the same key here or are adopted when the
        // key is missing. Items without children replace the entry unless the existing one holds
        // children. Null items in f are skipped.
        if (f != null && f.mDataValueMap != null) {
            if (mDataValueMap != null && !mDataValueMap.isEmpty()) {
                Iterator<String> it = f.mDataValueMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    OSDataItem nfDataItem = f.mDataValueMap.get(key);

                    if (nfDataItem != null) {
                        if (nfDataItem.hasChild()) {
                            OSDataItem nowDataItem = mDataValueMap.get(key);
                            if (nowDataItem != null) {
                                int totalChildCount = nfDataItem.getChildCount();
                                // Children are appended after the existing ones by reference. For
                                // example, 3 existing and 2 from f give 5.
                                for (int ii = 0; ii < totalChildCount; ii++) {
                                    nowDataItem.addChild(nfDataItem.getChild(ii));
                                }
                                nowDataItem.setAttribute(nfDataItem);
                            } else {
                                mDataValueMap.put(key, nfDataItem);
                            }
                        } else {
                            if (!hasChildData(key)) {
                                mDataValueMap.put(key, nfDataItem);
                            }
                        }
                    }
                }
            } else {
                mDataValueMap = new HashMap<>(f.mDataValueMap);
            }
        }
    }
}
