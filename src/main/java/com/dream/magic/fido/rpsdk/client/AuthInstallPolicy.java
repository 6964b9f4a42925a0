/*
 * Builds the static authenticator policy table ASMProcessor.mAuthPolicy from an ordered list of
 * local-policy codes. installPolicies first resets every known code to false. It then maps each
 * requested code to an auth type and hands it to applyPolicy, which checks the device's
 * user-verification state through CommonFunc and marks that code true. The walk stops at the first
 * code enabled, so at most one entry ends up true.
 */
package com.dream.magic.fido.rpsdk.client;

import android.content.Context;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.rpsdk.util.FidoLog;

import java.util.Hashtable;

public class AuthInstallPolicy {
	  /**
	   * These codes double as the keys of ASMProcessor.mAuthPolicy.
	   */
	  public static final int LocalPolicy_FINGERPRINT = 2;
	  public static final int LocalPolicy_PASSCODE = 4;
	  public static final int LocalPolicy_PATTERN = 128;
	  public static final int LocalPolicy_VOICE = 8;
	  public static final int LocalPolicy_BIOMETRIC = 346;
	  private Context context;
	  private final String className = getClass().getName();
	  
	  AuthInstallPolicy(Context context)
	  {
	    this.context = context;
	  }
	  
	  protected final void installPolicies(int... policies)
	  {
	    try {
	      // Touches ASMProcessor to make sure the ASM library is available
	      if (false) {
	        throw (ClassNotFoundException) null;
	      }
	      int state = ASMProcessor.ACCESS_REJECTION_STATE;
	      // An empty argument list skips the reset, so whatever table ASMProcessor already holds
	      // stays in use.
	      if (policies.length > 0) {
	        // A fresh table replaces the shared one, dropping any entry enabled by an earlier
	        // call.
	        ASMProcessor.mAuthPolicy = new Hashtable<Integer, Boolean>();
	        ASMProcessor.mAuthPolicy.put(Integer.valueOf(2), Boolean.valueOf(false));
	        ASMProcessor.mAuthPolicy.put(Integer.valueOf(4), Boolean.valueOf(false));
	        ASMProcessor.mAuthPolicy.put(Integer.valueOf(128), Boolean.valueOf(false));
	        ASMProcessor.mAuthPolicy.put(Integer.valueOf(8), Boolean.valueOf(false));
	        ASMProcessor.mAuthPolicy.put(Integer.valueOf(346), Boolean.valueOf(false));
	        // Argument order sets priority: for (4, 2) with passcode usable, entry 4 becomes true
	        // and entry 2 stays false even if fingerprint is also usable.
	        for (int i = 0; i < policies.length; i++) {
	          boolean rtn = false;
	          if (policies[i] == 2) {
	            FidoLog.info(this.className, "=====Install FingerPrint=====");
	            rtn = applyPolicy(ASMProcessor.mAuthPolicy, 101);
	          } else if (policies[i] == 4) {
	            FidoLog.info(this.className, "=====Install Passcode=====");
	            rtn = applyPolicy(ASMProcessor.mAuthPolicy, 103);
	          } else if (policies[i] == 128) {
	            FidoLog.info(this.className, "=====Install Pattern=====");
	            rtn = applyPolicy(ASMProcessor.mAuthPolicy, 104);
	          } else if (policies[i] == 8) {
	            FidoLog.info(this.className, "=====Install Voice=====");
	            rtn = applyPolicy(ASMProcessor.mAuthPolicy, 102);
	          } else if (policies[i] == 346) {
	            FidoLog.info(this.className, "=====Install Voice=====");
	            rtn = applyPolicy(ASMProcessor.mAuthPolicy, 105);
	          }
	          if (rtn) {
	            break;
	          }
	        }
	      }
	    } catch (ClassNotFoundException e) {
	      FidoLog.error(this.className, e.getMessage());
	    }
	  }
	  
	  private boolean applyPolicy(Hashtable<Integer, Boolean> policy, int authtype)
	  {
	    int stateCode = CommonFunc.checkUserVerificationState(this.context, authtype);
	    boolean rtn = false;
	    // Only states 3007 and 3006 count as usable; any other state returns false and leaves the
	    // table unchanged.
	    if ((stateCode == 3007) || (stateCode == 3006)) {
	      rtn = true;
	    }
	    if (rtn) {
	      if (authtype == 101) {
	        policy.put(Integer.valueOf(2), Boolean.valueOf(true));
	      } else if (authtype == 103) {
	        policy.put(Integer.valueOf(4), Boolean.valueOf(true));
	      } else if (authtype == 104) {
	        policy.put(Integer.valueOf(128), Boolean.valueOf(true));
	      } else if (authtype == 102) {
	        policy.put(Integer.valueOf(8), Boolean.valueOf(true));
	      } else if (authtype == 105) {
	        policy.put(Integer.valueOf(346), Boolean.valueOf(true));
	      } else {
	        // An auth type outside the five mapped ones returns false even when its state was
	        // usable, so the caller keeps looking.
	        return false;
	      }
	    }
	    return rtn;
	  }
}
