package model;

/**
 * 최근 본 상품 응답
 */
public class RecentViewResponse {

    public static class RecentViewItem {
        // 상품 코드
        public String itemCode;
        // 쇼핑 히스토리에 담긴 상품인지
        public boolean registered;
    }
}
