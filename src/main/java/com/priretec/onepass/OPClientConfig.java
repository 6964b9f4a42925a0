/*
 * Holds the context, handler, user id and transaction id for a client operation in public fields
 * with plain setters that check nothing, so any of them may be null. UafResponseCallback reads
 * userId from its session through this type.
 */
package com.priretec.onepass;

import android.content.Context;

import com.priretec.onepass.common.handler.OPHandler;

public class OPClientConfig
{
    public Context context;
    public OPHandler handler;
    public String userId;
    public String transactionId;
    
    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }
    
    public void setUserId(final String userId) {
        this.userId = userId;
    }
    
    public void setHandler(final OPHandler handler) {
        this.handler = handler;
    }
    
    public void setContext(final Context context) {
        this.context = context;
    }
}
