/*
 * Connects the platform fingerprint manager's authentication callbacks to a dialog's icon, title
 * text, hint/error text, error badge and cancel button, styled from a shared design singleton, and
 * passes the outcome to a caller-supplied Callback. startListening starts a session with a fresh
 * cancellation signal, and the framework then drives the four onAuthentication overrides. Failures
 * and help messages show a temporary error that a delayed runnable later resets. Terminal errors
 * show a lasting error and, after a delay, are mapped to lockout, cancel or an offset error code.
 * stopListening marks the session self-cancelled so later callbacks are ignored, and release drops
 * the view, context and callback references and clears pending handler work.
 */
package com.priretec.onepass.oms.asm.api.dialog.ui.mfinger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.ShortPair;
import com.priretec.onepass.fido.common.ProtocolConstants;
import com.priretec.onepass.oms.api.OMSFingerPrintDesign;
import com.priretec.onepass.oms.asm.command.Transaction;
import com.priretec.onepass.oms.listener.OPFingerPrintErrorMessageListener;
import com.priretec.onepass.oms.command.DeregisterCmd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {
    /**
     * Set when a lockout error arrives and never cleared, so showError keeps using the over-try
     * icon instead of the fail image from then on.
     */
    private boolean mTryOver;
    /**
     * Holds the icon animation that is running so stopIconAnimation can stop it; it is null when
     * animation is off or the current drawable is not an AnimationDrawable.
     */
    private AnimationDrawable mIconAniDrawale;
    /**
     * Runs the delayed reset and the delayed outcome delivery; realtime errors, success and
     * release wipe all of its pending work with removeCallbacksAndMessages(null).
     */
    private OPHandler mUiHandler;
    private OMSFingerPrintDesign mFingerPrintDesign;
    /**
     * When true, set through setOnScreen, terminal errors are delivered at once instead of after
     * ERROR_TIMEOUT_MILLIS.
     */
    private boolean mIsOnScreen;
    /**
     * Counts non-matching fingers over this helper's life and tells a lockout that comes with no
     * prior failed attempt apart from one that comes after failures.
     */
    private int mAuthFailCount;

    /**
     * A small helper class to manage listening to fingerprint events and adjust the UI.
     */
    private static final String CLASS_NAME = "FingerprintUiHelper";
    /**
     * How long a transient error stays before the reset runnable restores the hint, and the
     * default wait before a terminal error is delivered.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;

    /**
     * Fallback success delay, used when the design's post delay is negative.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;
    private FingerprintManager mFingerprintManager;
    private ImageView mIcon;
    private TextView mDescTextView;
    private TextView mErrorTextView;
    private Callback mCallback;
    private CancellationSignal mCancellationSignal;
    private Context mContext;
    private ImageView mIvErrorIcon;
    private View mCancelButton;
    /**
     * Set by stopListening and cleared by startListening; every callback returns early while it is
     * true, so the error the framework raises for the helper's own cancel is neither shown nor
     * forwarded.
     */
    private boolean mSelfCancelled;
    
   	/**
   	 * Restores the idle look after a transient error: it re-enables cancel, hides the badge, puts
   	 * back the animated hint image and shows the fail hint and fail title texts in the hint and
   	 * title colors.
   	 */
   	private Runnable mResetErrorTextRunnable = new Runnable() {
                @Override
                public void run() {
                    OnePassLogger.d(FingerprintUiHelper.CLASS_NAME, Transaction.decodeString(""), ProtocolConstants.decodeString(""));
                    // mContext is null after release; the design getters below all need a context,
                    // so the views are left untouched.
                    if(mContext == null) {
                        OnePassLogger.i(FingerprintUiHelper.CLASS_NAME, Transaction.decodeString(""), ProtocolConstants.decodeString(""));
                        return;
                    }

                    if(mCancelButton != null) {
                        mCancelButton.setEnabled(true);
                    }
                    showErrorIcon(false);
                    
             		// The one-argument overload animates, so the hint icon resumes its animation
             		// if the design enables it.
             		setIconResource(mFingerPrintDesign.getHintImage(mContext));
                    
                    if(mErrorTextView != null) {
                        mErrorTextView.setText(mFingerPrintDesign.getFailHintMessage(mContext));
                        mErrorTextView.setTextColor(mFingerPrintDesign.getHintColor(mContext));
                    } else {
                        OnePassLogger.e(FingerprintUiHelper.CLASS_NAME, Transaction.decodeString(""), ProtocolConstants.decodeString(""));
                    }
                    
                    if(mDescTextView != null) {
                    	mDescTextView.setText(mFingerPrintDesign.getFailTitleMessage(mContext));
                    	mDescTextView.setTextColor(mFingerPrintDesign.getTitleColor(mContext));
                    } else {
                        OnePassLogger.e(FingerprintUiHelper.CLASS_NAME, Transaction.decodeString(""), ProtocolConstants.decodeString(""));
                    }
                    OnePassLogger.d(FingerprintUiHelper.CLASS_NAME, Transaction.decodeString(""), ProtocolConstants.decodeString(""));

                }
            };

    /**
     * Callback interface to make the authenticate request.
     */
    public static interface Callback {
        /**
         * Called after a match, either at once or after the design's success delay.
         */
        public void onAuthenticated();
        /**
         * Called for a lockout that arrives before any failed attempt was counted.
         */
        public void onLockout();
        /**
         * a_nErrCode is -1 for a lockout that follows failed attempts; otherwise it is the
         * framework code plus 2000, so framework code 3 arrives as 2003.
         */
        public void onError(int a_nErrCode, String a_strErrMsg);
        /**
         * Called when the framework reports a user cancel.
         */
        public void onCancel();
    }
    
    /**
     * errorTextView and descTextView are dereferenced here without checks, so they must be
     * non-null at construction; icon, error badge and cancel button may be null.
     */
    public FingerprintUiHelper(FingerprintManager fingerprintManager, ImageView icon, TextView descTextView, TextView errorTextView, ImageView ivErrorIcon, View cancelButton, Callback callback, Context context) {
    	OnePassLogger.d(CLASS_NAME, CLASS_NAME, DeregisterCmd.decodeString(""));
    	mTryOver = false;
    	mIconAniDrawale = null;
    	mUiHandler = new OPHandler();
    	mFingerPrintDesign = null;
    	mIsOnScreen = false;
        mFingerPrintDesign = OMSFingerPrintDesign.getInstance();

        mFingerprintManager = fingerprintManager;
        mIcon = icon;
        mDescTextView = descTextView;
        mErrorTextView = errorTextView;
        mCallback = callback;
        mContext = context;
        mIvErrorIcon  = ivErrorIcon;
        mAuthFailCount = 0 ;
        mCancelButton = cancelButton;

        mErrorTextView.setTextColor(mFingerPrintDesign.getHintColor(mContext));
        mErrorTextView.setText(mFingerPrintDesign.getHintMessage(mContext));
        
        mDescTextView.setTextColor(mFingerPrintDesign.getTitleColor(mContext));
        mDescTextView.setText(mFingerPrintDesign.getTitleMessage(mContext));
        
        if(mIvErrorIcon != null) {
        	// The badge resource is resolved by name once and cached on the shared design; zero
        	// means it has not been set yet.
        	if(mFingerPrintDesign.getErrorIconResId() == 0) {
        		mFingerPrintDesign.setErrorIconResId(getResourceId(ShortPair.decodeString(""), DeregisterCmd.decodeString("")));
        	}
            mIvErrorIcon.setImageResource(mFingerPrintDesign.getErrorIconResId());
            // The badge starts hidden and only appears through showError.
            showErrorIcon(false);
        }
        OnePassLogger.d(CLASS_NAME, CLASS_NAME, ShortPair.decodeString(""));
    }

    /**
     * This and the other do methods forward to the caller's callback; after release mCallback is
     * null and the outcome is dropped silently.
     */
    private void doAuthenticated() {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if(mCallback != null) {
            mCallback.onAuthenticated();
        }
    }
	
    private void doCancel() {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if(mCallback != null) {
            mCallback.onCancel();
        }
    }
	
    private void doError(int a_nErrCode, String a_strErrMsg) {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if(mCallback != null) {
            mCallback.onError(a_nErrCode, a_strErrMsg);
        }
    }
	
    private void doLockout() {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if(mCallback != null) {
            mCallback.onLockout();
        }
    }
    
    /**
     * On screen the error is delivered immediately; otherwise the 1600 ms wait keeps the error
     * text visible before the dialog's owner reacts.
     */
    private long getErrorTimeoutMillis() {
    	long timeoutMills = ERROR_TIMEOUT_MILLIS;
    	if(mIsOnScreen) {
    		timeoutMills =0;
    	}
    	return timeoutMills;
    }
    
    /**
     * Both lockout codes go to onLockout if no failure was counted, and to onError(-1) otherwise;
     * a user cancel goes to onCancel; any other code goes to onError with 2000 added.
     */
    private void sendErrorCode(int a_nErrCode, String a_strErrMsg) {
        if(a_nErrCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT || a_nErrCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
            if(mAuthFailCount <= 0) {
                doLockout();
            } else {
                // 지문 인증 시도 초과
                doError(-1, a_strErrMsg);
            }
        } else if(a_nErrCode == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
            doCancel();
        } else {
            doError(a_nErrCode + 2000, a_strErrMsg);
        }
    }

    private void setIconResource(int a_nResId) {
        setIconResource(a_nResId, true);
    }

    /**
     * Any running animation is stopped before the image is swapped so the old AnimationDrawable is
     * not left running; startIconAnimation reads the drawable back from mIcon, so it must follow
     * setImageResource.
     */
    private void setIconResource(int a_nResId, boolean a_bAnimaIcon) {
        stopIconAnimation();
        if(mIcon == null) {
            OnePassLogger.e(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            return;
        }
        mIcon.setImageResource(a_nResId);

        if(!a_bAnimaIcon) {
            return ;
        }

        startIconAnimation();
    }

    /**
     * a_bRealTime true, used for terminal errors, clears every pending handler task, including a
     * scheduled reset, so the error stays on screen; false posts the reset runnable 1600 ms later.
     */
    private void showError(CharSequence error, Boolean a_bRealTime) {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString("") + error );

        if(mContext != null) {
        	showErrorIcon(true);
        	// After a lockout the over-try icon replaces the fail image for all later errors.
        	if(mTryOver) {
        		setIconResource(mFingerPrintDesign.getOverTryIconResId(mContext));
        	} else {
        		setIconResource(mFingerPrintDesign.getFailImage(mContext));
        	}
        	if(mErrorTextView != null) {
        		mErrorTextView.setText(error);
                mErrorTextView.setTextColor(mFingerPrintDesign.getFailColor(mContext));
            } else {
                OnePassLogger.e(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            }
        	if(mDescTextView != null) {
        		// The title goes back to the normal title message, not the fail title the reset
        		// runnable uses.
        		mDescTextView.setText(mFingerPrintDesign.getTitleMessage(mContext));
        		mDescTextView.setTextColor(mFingerPrintDesign.getTitleColor(mContext));
        	} else {
                OnePassLogger.e(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            }
        }

        if(mUiHandler != null) {
            if (!a_bRealTime) {
                mUiHandler.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
            } else {
                // onAuthenticationError posts its delivery runnable only after this clearing, so
                // that runnable survives.
                mUiHandler.removeCallbacksAndMessages(null);
            }

        } else {
            OnePassLogger.e(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        }
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    }
    
    /**
     * The badge shows only when the design allows it and show is true; INVISIBLE keeps its layout
     * space, so the dialog does not shift.
     */
    private void showErrorIcon(boolean show) {
        if(mIvErrorIcon != null) {
            if(mFingerPrintDesign.isShowErrorIcon() && show) {
                mIvErrorIcon.setVisibility(View.VISIBLE);
            } else {
                mIvErrorIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Returns errStr unchanged unless a configured value equals "defaultAssets", ignoring case; in
     * that branch the cancel and lockout codes get replacement text, every regex match is joined
     * with a separator appended after each, and one trailing character is cut off.
     */
    public String getFingerPrintInterfaceErrStr(int errMsgID, String errStr) {
        String retestrMsg = errStr;
        if("defaultAssets".equalsIgnoreCase(ShortPair.decodeString(""))) {
            String strMsg = errStr;
            switch(errMsgID) {
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                strMsg = DeregisterCmd.decodeString("");
                break;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                strMsg = ShortPair.decodeString("");
                break;
            default:
                break;
            }

            String regEx = DeregisterCmd.decodeString("");
            Matcher m  = Pattern.compile(regEx).matcher(strMsg);
            String textMsg = "";
            while(m.find()) {
                textMsg += m.group() + ShortPair.decodeString("");
            }
            // drop the trailing separator
            retestrMsg = textMsg.substring(0, textMsg.length() -1);

        }
        return retestrMsg;
    }
    
    /**
     * Looks up a resource id by name and type in the app's own package; getIdentifier returns 0
     * when nothing matches, and mContext must be non-null.
     */
    public int getResourceId(String type, String name){
    	return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
    }

    /**
     * Requires both fingerprint hardware and at least one enrolled fingerprint; with no manager it
     * reports false.
     */
    public boolean isFingerprintAuthAvailable() {
     	if(mFingerprintManager == null) {
     		return false;
     	}
        return mFingerprintManager.isHardwareDetected() && mFingerprintManager.hasEnrolledFingerprints();
    }
    
    /**
     * Terminal error path, in order: translate the message, ignore it if the helper cancelled the
     * session itself, disable cancel, note a lockout, show the error in realtime mode, then
     * deliver it through sendErrorCode after getErrorTimeoutMillis.
     */
    @Override
    public void onAuthenticationError(int errMsgID, CharSequence errStr) {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        final int error = errMsgID;
        CharSequence nptStr = getFingerPrintInterfaceErrStr(errMsgID, errStr.toString());
        OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString("") + nptStr);
        OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString("") + errMsgID);
        
        if(mSelfCancelled) {
            OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString("") + mSelfCancelled );
            return ;
        }
        
        if(mCancelButton != null) {
            // The cancel button stays disabled, because the reset runnable that would re-enable it
            // is removed by the realtime showError.
            mCancelButton.setEnabled(false);
        }
        
        if(errMsgID == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT ) {
        	mTryOver = true;
        }
        
        OPFingerPrintErrorMessageListener errorMessageCallback = mFingerPrintDesign.getErrorMessageCallback();
        
        // The message is captured before any listener override, so the Callback always receives
        // the translated framework text even when the screen shows custom text.
        final String errorMessage = nptStr.toString();
        
        if(errorMessageCallback != null) {
            OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));

            int errCode = errMsgID;
            
            // For the listener only, a lockout with no counted failures is reported as 200243 and
            // one after failures as 241; other codes pass through unchanged.
            if(errMsgID == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT || errMsgID == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT ) {
                if(mAuthFailCount <= 0) {
                	errCode = 200243;
                } else {
                	errCode = 241;
                }
            } 
            
            // The listener gets the failure count as well and returns the text to display in place
            // of the framework message.
            CharSequence customErrMsg = errorMessageCallback.onAuthenticationError(errCode, nptStr.toString(), mAuthFailCount);
            showError(customErrMsg, true);
        } else {
            showError(nptStr, true);
        }
        final long timeoutMills = getErrorTimeoutMillis();

        // Delivery runs on the UI handler after the delay; with mIsOnScreen true the delay is 0
        // and it runs on the next handler turn.
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendErrorCode(error, errorMessage);
            }
        }, timeoutMills);
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    }
    
    @Override
    public void onAuthenticationFailed() {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if(mSelfCancelled) {
            OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString("") + mSelfCancelled );
            return ;
        }
        // This count is what later turns a lockout into onError(-1) instead of onLockout.
        mAuthFailCount++;
        if(mFingerPrintDesign.getCancelHandler() != null) {
        	// Sends an empty message with what set to 1 to the design's handler; the same signal
        	// is sent for help messages.
        	mFingerPrintDesign.getCancelHandler().sendEmptyMessage(1);
        }
       	String errStr = mFingerPrintDesign.getFailMessage(mContext);
        
        showError(errStr, false);
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        OnePassLogger.d(CLASS_NAME, ShortPair.decodeString(""), DeregisterCmd.decodeString(""));
        
        String nptStr = getFingerPrintInterfaceErrStr(helpMsgId, helpString.toString());
        OnePassLogger.i(CLASS_NAME, ShortPair.decodeString(""), DeregisterCmd.decodeString("") + helpMsgId);
        OnePassLogger.i(CLASS_NAME, ShortPair.decodeString(""), DeregisterCmd.decodeString("") + nptStr);

        if(mSelfCancelled) {
            OnePassLogger.i(CLASS_NAME, ShortPair.decodeString(""), DeregisterCmd.decodeString("") + mSelfCancelled);
            return ;
        }
        
        if(mFingerPrintDesign.getCancelHandler() != null) {
        	mFingerPrintDesign.getCancelHandler().sendEmptyMessage(1);
        }
        showError(nptStr, false);
		OnePassLogger.d(CLASS_NAME, ShortPair.decodeString(""), DeregisterCmd.decodeString(""));

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if(mSelfCancelled) {
            OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString("") + mSelfCancelled);
            return ;
        }
        if(mFingerPrintDesign.isPostDelayedSuccessStatus()) {
            long postDelayed = mFingerPrintDesign.getPostDelayMillis();
            // A negative design delay falls back to 1300 ms; zero is kept and gives an immediate
            // post.
            if(postDelayed < 0) {
                postDelayed = SUCCESS_DELAY_MILLIS;
            }
            
        	setIconResource(mFingerPrintDesign.getSuccessIconImage(mContext));
            
        	if(mUiHandler != null) {
        		mUiHandler.removeCallbacksAndMessages(null);
        	}
        	
        	if(mDescTextView != null) {
        		mDescTextView.setText(mFingerPrintDesign.getTitleMessage(mContext));
        		mDescTextView.setTextColor(mFingerPrintDesign.getTitleColor(mContext));
        	}
        	
        	if(mErrorTextView != null) {
        		mErrorTextView.setTextColor(mFingerPrintDesign.getSuccessColor(mContext));
        		mErrorTextView.setText(mFingerPrintDesign.getSuccessMessage(mContext));
        	}

        	if(mUiHandler != null){
            	mUiHandler.postDelayed(new Runnable() {
        
            	    @Override
            	    public void run() {
                    	doAuthenticated();
            	    }
            	}, postDelayed);
        	}
        } else {
        	if(mUiHandler != null) {
       		    mUiHandler.removeCallbacksAndMessages(null);
        	}
            doAuthenticated();
        }
        
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    }
    
    /**
     * After release, callbacks still arriving find mCallback null and do nothing, and clearing the
     * handler stops any queued reset or delivery from running.
     */
    public void release() {
    	OnePassLogger.d(CLASS_NAME, "release", DeregisterCmd.decodeString(""));
    	mFingerprintManager = null;
        mCallback = null;
        mCancellationSignal = null;
        mResetErrorTextRunnable = null;
        mDescTextView = null;
        mErrorTextView = null;
        mIcon = null;
        mContext = null;
        stopListening();
        if(mUiHandler != null) {
        	mUiHandler.removeCallbacksAndMessages(null);
        }
    	OnePassLogger.d(CLASS_NAME, "release", ShortPair.decodeString(""));
    }
    
    /**
     * Replaces the context used by the design getters and resource lookups; the reset runnable
     * checks this for null.
     */
    public void setContext(Context context) {
    	OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    	mContext = context;
		OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    }
    
    /**
     * Chooses between immediate and 1600 ms delivery of terminal errors.
     */
    public void setOnScreen(boolean onScreen) {
        mIsOnScreen = onScreen;
    }
    
    /**
     * Does nothing unless the design enables animated icons; animation only starts when the image
     * just set is an AnimationDrawable, and that drawable is kept for stopIconAnimation.
     */
    public void startIconAnimation( ) {
    	OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    	
    	if(!mFingerPrintDesign.isUseAniGIF()) {
    		OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    		return ;
    	}
    	
    	
        if(mIcon == null) {
            OnePassLogger.e(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            return;
        }

        Drawable srcDrawable = mIcon.getDrawable();

        if(srcDrawable == null) {
            OnePassLogger.e(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            return;
        }

        OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString("") + srcDrawable.toString());


        if(srcDrawable instanceof AnimationDrawable) {
            mIconAniDrawale = (AnimationDrawable)srcDrawable;
            mIconAniDrawale.start();
        } else {
            OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            mIconAniDrawale = null;
        }
        
        OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));

    }

    /**
     * Each session gets a new cancellation signal, and the self-cancel flag is cleared before
     * authenticate so this session's callbacks are handled; a null handler makes the framework
     * deliver callbacks on the main looper.
     */
    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if (!isFingerprintAuthAvailable()) {
            OnePassLogger.w(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
            return;
        }
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        mFingerprintManager
                .authenticate(cryptoObject, mCancellationSignal, 0, this, null);
        // The hint icon is set without animation at the start of listening; animation begins only
        // after a later reset or result.
        setIconResource(mFingerPrintDesign.getHintImage(mContext), false);
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    }
    
    /**
     * A no-op when animated icons are off, matching startIconAnimation, which then never stores a
     * drawable.
     */
    public void stopIconAnimation() {
        OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        
        if(!mFingerPrintDesign.isUseAniGIF()) {
    		OnePassLogger.i(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    		return ;
    	}
        
        if(mIconAniDrawale != null) {
            mIconAniDrawale.stop();
            mIconAniDrawale = null;
            
        }
    }
    
    /**
     * mSelfCancelled is set before cancel so the cancel error the framework reports is ignored,
     * and the signal is discarded so repeat calls do nothing.
     */
    public void stopListening() {
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
        OnePassLogger.d(CLASS_NAME, DeregisterCmd.decodeString(""), ShortPair.decodeString(""));
    }
}
