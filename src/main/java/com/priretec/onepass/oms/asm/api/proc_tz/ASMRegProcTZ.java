/*
 * Drives the registration flow as a chain of numbered messages: stage 1 builds a register request
 * and looks up its authenticator, then hands off to stage 2, while either failure sets response
 * code 1 and posts message 10. mCurrentStage, mASMRequest, mSelectedAuthenticator and
 * mASMResponseCode are inherited state that handleMessage writes as it goes, so a later message 0
 * can resume whichever stage was last entered.
 */
package com.priretec.onepass.oms.asm.api.proc_tz;

import android.os.Message;

import com.priretec.onepass.fido.sw.asm.api.ASMProcessorActivity;
import com.priretec.onepass.oms.asm.api.ASMRegProc;
import com.priretec.onepass.oms.asm.cache.ConfigDatabase;
import com.priretec.onepass.oms.asm.command.RegisterRequest;
import com.priretec.onepass.oms.registration.AuthRecordStore;

public class ASMRegProcTZ extends ASMRegProc {
    public ASMRegProcTZ(ASMProcessorActivity activity, String userName, ConfigDatabase db, AuthRecordStore dbHelper) {
        super(activity, userName, db, dbHelper);
    }

    @Override
    public void handleMessage(Message message) {
        // A message of 0 resumes the current stage
        if (message.what == 0) {
            // Rewriting what on the incoming message lets the switch below dispatch it as the
            // remembered stage; if mCurrentStage is 0 or above 5, the message falls to default and
            // nothing happens.
            message.what = mCurrentStage;
        }

        switch (message.what) {
            case 1:
                mCurrentStage = 1;
                RegisterRequest request = createRegisterRequest();
                mASMRequest = request;
                // A null request here, or an unknown authenticator index below, ends the stage
                // with code 1 and message 10; the return keeps stage 2 from also being queued.
                if (request == null) {
                    mASMResponseCode = 1;
                    sendEmptyMessage(10);
                    return;
                }

                short authenticatorIndex = request.getAuthenticatorIndex();
                mSelectedAuthenticator = mASMDbHelper.getAuthenticator(authenticatorIndex);
                if (mSelectedAuthenticator == null) {
                    mASMResponseCode = 1;
                    sendEmptyMessage(10);
                    return;
                }

                // Reached only once both mASMRequest and mSelectedAuthenticator have been set to
                // non-null values.
                sendEmptyMessage(2);
                return;

            // Stages 2 to 5 only record themselves in mCurrentStage here.
            case 2:
                mCurrentStage = 2;
                return;

            case 3:
                mCurrentStage = 3;
                return;

            case 4:
                mCurrentStage = 4;
                return;

            case 5:
                mCurrentStage = 5;
                return;

            default:
                return;
        }
    }
}
