/*
 * Logs an info line through OnePassLogger at each point of a SQLite transaction that Android
 * reports to a listener: when it begins, commits or rolls back.
 */
package com.priretec.onepass.oms.asm.cache;

import android.database.sqlite.SQLiteTransactionListener;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.message.EnrollRequest;

class LoggingTransactionListener implements SQLiteTransactionListener {

    final ConfigDatabase database;

    LoggingTransactionListener(ConfigDatabase database) {
        this.database = database;
    }

    @Override
    public void onBegin() {
        // Each hook only logs and does not act on the transaction itself.
        OnePassLogger.i("", EnrollRequest.decodeString(""), EnrollRequest.decodeString(""));
    }

    @Override
    public void onRollback() {
        OnePassLogger.i("", EnrollRequest.decodeString(""), EnrollRequest.decodeString(""));
    }

    @Override
    public void onCommit() {
        OnePassLogger.i("", EnrollRequest.decodeString(""), EnrollRequest.decodeString(""));
    }
}
