/*
 * Holds order log data: an order number, a page type and a list of items, each with an itemId, an
 * itemChn string, and an int quantity and amount. ItemArray is an inner class, so each item
 * serializes together with its enclosing instance.
 */
package com.velbenor.cjmall.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 주문 로그 데이터
 */
public class ResponseLogData implements Serializable {

    private static final long serialVersionUID = 2156403344588093675L;
    public String ordNo;
    public String pagetype;
    public ArrayList<ItemArray> itemObjJsonArr;

    public class ItemArray implements Serializable {

        private static final long serialVersionUID = 1646731257449366423L;
        public String itemId;
        public String itemChn;
        public int itemQty;
        public int itemAmt;

    }
}
