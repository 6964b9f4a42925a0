package com.velbenor.network.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * OpenData 의 정보를 가지고 있는 모델 객체
 *
 */
public class OSDataItem {
    /**
     * Attributes and children stay null until first set or added; every reader below treats null
     * as empty.
     */
    protected String mItemValue = null;
    protected HashMap<String, String> mItemAttributes = null;
    protected String mChildDataName = null;
    protected ArrayList<OSDataSet> mChildDataList = null;

    /**
     * 값을 리턴 한다.
     *
     * @return the object
     */
    public Object get() {
        return mItemValue;
    }

    /**
     * 값을 설정한다
     *
     * @param value the value
     */
    public void set(String value) {
        mItemValue = value;
    }

    /**
     * 값을 설정한다.
     *
     * @param value the value
     */
    public void setInt(int value) {
        mItemValue = Integer.toString(value);
    }

    /**
     * 문자열 형태의 값을 가져온다.
     *
     * @return the string
     */
    public String getString() {
        return mItemValue;
    }

    /**
     * int 형태의 값을 가져온다. 실패일 경우 0 을 리턴함.
     *
     * @return the int
     */
    public int getInt() {
        return getInt(0);
    }

    /**
     * int 형태의 값을 가져온다. 실패일 경우 default value 로 세팅함.
     *
     * @param defaultValue the default value
     * @return the int
     */
    public int getInt(int defaultValue) {
        int n = defaultValue;

        if (mItemValue != null) {
            try {
                // Integer.parseInt does not trim, so " 12" or "12.0" yields the default, the same
                // as a null value.
                n = Integer.parseInt(mItemValue);
            } catch (NumberFormatException e) {
                n = defaultValue;
            }
        }
        return n;
    }

    /**
     * 더블 값을 읽어 옴, 오류일 경우 디폴트 값을 입력 함.
     *
     * @param defaultValue the default value
     * @return the double
     */
    public double getDouble(double defaultValue) {
        double n = defaultValue;

        if (mItemValue != null) {
            try {
                // Unlike getInt, Double.parseDouble trims whitespace and accepts exponents, so "
                // 1e3" gives 1000.0.
                n = Double.parseDouble(mItemValue);
            } catch (NumberFormatException e) {
                n = defaultValue;
            }
        }
        return n;
    }

    /**
     * 속성 개수를 리턴 한다.
     *
     * @return the attribute count
     */
    public int getAttributeCount() {
        return (mItemAttributes != null) ? mItemAttributes.size() : 0;
    }

    /**
     * 속성 값을 문자열로 가져 옴. 속성 영역은 입력 포맷이 Key-Value 형태임. 선택할 때 Key 값을 입력하게 됨.
     *
     * @param name the name
     * @return the attribute
     */
    public String getAttribute(String name) {
        // A null name returns null, the same result as a missing key.
        return (mItemAttributes != null && name != null) ? mItemAttributes.get(name) : null;
    }

    /**
     * int 형 값을 읽어 옴. 값이 없을 경우 0 입력 함.
     *
     * @param name the name
     * @return the int value
     */
    public int getIntValue(String name) {
        // Reads the attribute called name, not the item value; a missing or unparsable attribute
        // gives 0.
        return getIntAttribute(name, 0);
    }

    /**
     * int 형 값을 읽어 옴, 예외처리 케이스에 default 값 입력 함.
     *
     * @param name         the name
     * @param defaultValue the default value
     * @return the int attribute
     */
    public int getIntAttribute(String name, int defaultValue) {
        int n = defaultValue;

        if (mItemAttributes != null && name != null) {
            String t = mItemAttributes.get(name);
            if (t != null) {
                try {
                    n = Integer.parseInt(t);
                } catch (NumberFormatException e) {
                    n = defaultValue;
                }
            }
        }
        return n;
    }

    /**
     * 속성 값을 설정한다. 속성의 key 와 value 값을 각각 입력함.
     *
     * @param name  the name
     * @param value the value
     */
    public void setAttribute(String name, String value) {
        // Null or empty names are dropped without notice. A null value is stored, and getAttribute
        // then cannot tell it from a missing key.
        if (name != null && name.length() > 0) {
            if (mItemAttributes == null) {
                mItemAttributes = new HashMap<String, String>();
            }
            mItemAttributes.put(name, value);
        }
    }

    /**
     * 속성 값을 설정한다. 속성의 key 와 value 값을 각각 입력함.
     *
     * @param name  the name
     * @param value the value
     */
    public void setAttribute(String name, int value) {
        setAttribute(name, Integer.toString(value));
    }

    /**
     * 속성 값을 설정한다. 다른 OSDataItem 의 속성을 모두 가져와 설정한다.
     *
     * @param dataItem the data item
     */
    public void setAttribute(OSDataItem dataItem) {
        // getAttributeCount is 0 when the source map is null, so past this check
        // dataItem.mItemAttributes is non-null.
        if (dataItem == null || dataItem.getAttributeCount() <= 0) {
            return;
        }

        Iterator<String> it = dataItem.mItemAttributes.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next();
            String value = dataItem.mItemAttributes.get(key);

            // Keys already present are overwritten by dataItem's values; keys only on this item
            // are kept.
            setAttribute(key, value);
        }
    }

    /**
     * OSDataItem 의 하위 아이템을 추가함.
     *
     * @param dataSet the data set
     */
    public void addChild(OSDataSet dataSet) {
        if (mChildDataList == null) {
            mChildDataList = new ArrayList<OSDataSet>();
        }
        // A null dataSet is stored too: it counts toward hasChild and getChildCount, and getChild
        // returns null for it.
        mChildDataList.add(dataSet);
    }

    /**
     * 하위 아이템이 있는지 여부 확인 한다.
     *
     * @return true, if successful
     */
    public boolean hasChild() {
        if (mChildDataList == null || mChildDataList.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 하위 아이템을 가져온다. List 접근하는 것과 같이 유사함.
     *
     * @param index the index
     * @return the child
     */
    public OSDataSet getChild(int index) {
        // An index out of range returns null instead of throwing.
        return (mChildDataList != null && index >= 0 && index < mChildDataList.size()) ? mChildDataList.get(index) : null;
    }

    /**
     * 하위 아이템의 마지막 아이템을 가져 옴.
     *
     * @return the last child
     */
    public OSDataSet getLastChild() {
        OSDataSet dataSet = null;
        if (mChildDataList != null) {
            // This is the size, so the last element sits at lastIndex - 1; an empty list returns
            // null.
            int lastIndex = mChildDataList.size();
            if (lastIndex > 0) {
                dataSet = mChildDataList.get(lastIndex - 1);
            }
        }
        return dataSet;
    }

    /**
     * 하위 아이템의 개수를 가져 옴.
     *
     * @return the child count
     */
    public int getChildCount() {
        return (mChildDataList != null) ? mChildDataList.size() : 0;
    }

    /**
     * 로우 아이템 네임을 가져옴.
     *
     * @return the child name
     */
    public String getChildName() {
        return mChildDataName;
    }

    /**
     * 로우 아이템 네임을 설정함.
     *
     * @param name the name
     */
    public void setChildName(String name) {
        mChildDataName = name;
    }

    /**
     * 모든 데이터를 삭제 함.
     */
    public void removeAll() {
        // Only attributes and children are cleared; mItemValue and mChildDataName keep their
        // values.
        if (mItemAttributes != null) {
            mItemAttributes.clear();
        }
        if (mChildDataList != null) {
            mChildDataList.clear();
        }
    }

    /**
     * 원하는 index 경로의 아이템을 삭제 함.
     *
     * @param index the index
     */
    public void remove(int index) {
        if (mChildDataList != null && index >= 0 && index < mChildDataList.size()) {
            // Later children shift down by one, so indexes fetched earlier move after a removal.
            mChildDataList.remove(index);
        }
    }
}
