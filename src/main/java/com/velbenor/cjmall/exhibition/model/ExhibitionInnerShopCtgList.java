/*
 * One category entry, with an id and a name, stored in ExhibitionInnerCategoryListPacketData's
 * category list.
 */
package com.velbenor.cjmall.exhibition.model;

import java.io.Serializable;

/**
 * 기획전- 안에 - > 리스트 카테고리
 */
public class ExhibitionInnerShopCtgList implements Serializable {

    private static final long serialVersionUID = 8194013923487003849L;

    public String ctgId;
    public String ctgName;

}
