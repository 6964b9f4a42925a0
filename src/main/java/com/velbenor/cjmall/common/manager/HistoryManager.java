package com.velbenor.cjmall.common.manager;

import com.velbenor.cjmall.common.model.HistoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * History 관리를 위한 클래스
 */
public class HistoryManager {
    /** instance */
    protected static HistoryManager sPrefManager = null;

    /**
     * This list is used as a stack: the last element is the current page and the one before it is
     * the previous page.
     */
    private List<HistoryData> historyData = null;

    /**
     * constructor
     */
    private HistoryManager() {
        historyData = new ArrayList<HistoryData>();
    }

    /**
     * getInstance
     */
    public static HistoryManager getInstance() {
        // The instance is created on first use, and every caller shares the same list.
        if(sPrefManager == null) {
            sPrefManager = new HistoryManager();
        }

        return sPrefManager;
    }

    /**
     * 히스토리 데이터 추가
     */
    public void addHistory(HistoryData data) {
        // 히스토리 추가
        historyData.add(data);
    }

    /**
     * 히스토리 데이터 전체 삭제
     */
    public void clearHistory() {
        historyData.clear();
    }

    /**
     * 히스토리 데이터 삭제
     */
    public void removeHistory() {
        // This drops the current (last) entry. On an empty list it changes nothing.
        if(historyData.size() > 0) {
            historyData.remove(historyData.size()-1);
        } else {
            this.clearHistory();
        }
    }

    /**
     * 히스토리 데이터 조회
     */
    public HistoryData getHistory() {
        // 현재 히스토리 바로 이전의 히스토리 정보를 반환
        HistoryData historyData = null;
        // Needs at least two entries. With [A, B, C] this returns B; with one entry or none it
        // returns null.
        if(this.historyData.size() > 1) {
            historyData = this.historyData.get(this.historyData.size() - 2);
        }

        return historyData;
    }

    /**
     * 현재 페이지의 히스토리 조회
     */
    public HistoryData getCurrentHistory() {
        HistoryData historyData = null;
        if(this.historyData.size() > 0) {
            historyData = this.historyData.get(this.historyData.size() - 1);
        }

        return historyData;
    }
    
    /**
     * 쌓여진 히스토리 갯수 조회
     */
    public int getHistoryCnt() {
        return this.historyData.size();
    }

}
