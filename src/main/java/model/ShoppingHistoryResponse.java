package model;

import java.util.ArrayList;

/**
 * 쇼핑 히스토리 조회 응답: 담긴 상품 코드 목록
 */
public class ShoppingHistoryResponse {

    public ArrayList<String> itemCodes;
}
