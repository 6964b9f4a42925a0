/*
 * Realm migration that turns the recent-keyword table's Date-typed "date" column into an integer
 * column of epoch milliseconds and returns the next schema version.
 */
package com.velbenor.cjmall.search;

import com.velbenor.cjmall.search.model.SearchRecentKeywordData;

import io.realm.Realm;
import io.realm.RealmMigration;
import io.realm.internal.ColumnType;
import io.realm.internal.Table;

import java.util.Date;

/**
 * 검색 Realm 마이그레이션
 */
public class SearchMigration implements RealmMigration {

    @Override
    public long execute(Realm realm, long version) {
        Table recentKeywordTable = realm.getTable(SearchRecentKeywordData.class);

        // Date 타입의 date를 정수(밀리초) 컬럼으로 바꿔줌
        long oldDateIndex = getIndexForProperty(recentKeywordTable, "date");
        // The old column's index is found before this add, because both columns share the name
        // "date" and the lookup returns the first match.
        long newDateIndex = recentKeywordTable.addColumn(ColumnType.INTEGER, "date");

        long recordCount = recentKeywordTable.size();
        for (long index = 0; index < recordCount; index++) {
            // Rows are copied one at a time; getTime gives milliseconds since the epoch.
            Date date = recentKeywordTable.getDate(oldDateIndex, index);
            recentKeywordTable.setLong(newDateIndex, index, date.getTime());
        }

        // The Date column is removed only after every row is copied, leaving the integer "date"
        // column as the only one with that name.
        recentKeywordTable.removeColumn(oldDateIndex);

        // For example, migrating from version 2 reports version 3.
        return version + 1;
    }

    private long getIndexForProperty(Table table, String columnName) {
        // Stays -1 when no column has the given name.
        long columnIndex = -1;
        long columnCount = table.getColumnCount();
        for (long i = 0; i < columnCount; ++i) {
            if (table.getColumnName(i).equals(columnName)) {
                columnIndex = i;
                break;
            }
        }

        return columnIndex;
    }

}
