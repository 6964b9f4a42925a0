package com.priretec.onepass.oms.registration;

import android.database.sqlite.SQLiteTransactionListener;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.crypto.XorStringDecoder;
import com.priretec.onepass.oms.asm.command.Transaction;

/**
 * Logs the begin, commit and rollback events of database transactions.
 */

class TransactionListener implements SQLiteTransactionListener {
    final AuthRecordStore dbHelper;

    TransactionListener(AuthRecordStore dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Logs the beginning of the transaction.
     *
     * @see SQLiteTransactionListener
     */
    @Override
    public void onBegin() {
        OnePassLogger.i("", Transaction.decode(""), XorStringDecoder.decodeXor(""));
    }

    /**
     * Logs the commit of the transaction.
     *
     * @see SQLiteTransactionListener
     */
    @Override
    public void onCommit() {
        OnePassLogger.i("", Transaction.decode(""), XorStringDecoder.decodeXor(""));
    }

    /**
     * Logs the rollback of the transaction.
     *
     * @see SQLiteTransactionListener
     */
    @Override
    public void onRollback() {
        OnePassLogger.i("", Transaction.decode(""), XorStringDecoder.decodeXor(""));
    }
}
