/*
 * Holds per-session client state: the known authenticators, separately added pending ones,
 * per-authenticator registration arrays, a saved intent and a session id. Registration slots line
 * up by index with authenticatorInfos. Authenticators are therefore added first, and
 * resetRegistrations sizes the slots before setRegistration or getRegistration use them. clear
 * empties everything for the next session.
 */
package com.dream.magic.fido.client;

import android.content.Intent;

import com.dream.magic.fido.client.asm.protocol.AppRegistration;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;

import java.util.Vector;

public class AuthenticatorStore {
	
    private final String className = AuthenticatorStore.class.getSimpleName();

    
    private Vector<AuthenticatorInfo> authenticatorInfos = new Vector<AuthenticatorInfo>();	// 인증기 정보 리스트
    private Vector<AuthenticatorInfo> pendingInfos = new Vector<AuthenticatorInfo>();	// 별도로 추가된 인증기 정보 리스트
    private Vector<AppRegistration[]> registrations = new Vector<AppRegistration[]>(); // 인증기별 등록정보

    private Intent intent;	// 저장된 Intent
    
    private String sessionId = null;

    public final Short findIndexByAaid(String aaid) {
        // Returns -1 when nothing matches. The match is a substring test, and the loop does not
        // stop at a hit, so when several entries contain the aaid the last one's index wins.
        Short index = -1;
        for (int i = 0; i < this.authenticatorInfos.size(); i++) {
            if(this.authenticatorInfos.get(i).getAAID().indexOf(aaid) != -1) {
                index = authenticatorInfos.get(i).getAuthenticatorIndex();
            }
        }
        return index;
    }

    public final boolean hasAaid(String aaid) {
        boolean found = false;
        for(AuthenticatorInfo info : authenticatorInfos) {
            // Uses the same substring test as findIndexByAaid but stops at the first hit.
            if(info.getAAID().indexOf(aaid) != -1) {
                found = true;
                break;
            }
        }
        return found;
    }

    public final void resetRegistrations() {
    	// setSize pads with null slots or drops trailing ones. getRegistration therefore returns
    	// null for a slot not yet set, and an index at or beyond the authenticator count throws.
    	this.registrations.setSize(authenticatorInfos.size());
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void clear() {
        this.intent = null;
        this.sessionId = null;
        this.authenticatorInfos.clear();
        this.pendingInfos.clear();
        this.registrations.clear();
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns the live vector, so changes made by the caller affect the store.
     */
    public final Vector<AuthenticatorInfo> getAuthenticatorInfos() {
        return authenticatorInfos;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    public final void setIntent(Intent intent) {
        this.intent=intent;
    }

    public final void addAuthenticatorInfos(AuthenticatorInfo[] infos) {
        for(AuthenticatorInfo info : infos) {
            authenticatorInfos.add(info);
        }
    }
    
    public final AppRegistration[] getRegistration(int index) {
    	ClientLog.info(className, this.toString() + " reginfolist.get : [" + index + "] = " + registrations.get(index) + " reginfolist instance is " + registrations.toString());
    	return registrations.get(index);
    }
    
    public final void setRegistration(int index, AppRegistration[] reginfo) {
    	ClientLog.info(className, this.toString() + " reginfolist.add : [" + index + "] = " + reginfo + " reginfolist instance is " + registrations.toString());
    	ClientLog.info("Actiithy확인 " , " reginfo : " + reginfo.length + " / ");
    	 // reginfo and each entry's key ID array must be non-null, because they are walked for
    	 // logging before the slot is set.
    	 for(int i=0;i<reginfo.length;i++) {
    		 String[] keyid = reginfo[i].getKeyIDs();
    		 for(int j=0;j<keyid.length;j++) {
    			 ClientLog.info("Actiithy확인 ", "reginfo " + j + " : "+keyid[j]);
    		 }
    	 }
    	registrations.set(index, reginfo);
    }
    
    
    public final void addPendingInfo(AuthenticatorInfo info) {
        pendingInfos.add(info);
    }
}
