/*
 * Takes ASM request messages from an Intent, hands each one to a Handler subclass matched to its
 * request type, and feeds user interaction results back to that handler. startASMProcessor opens
 * the two database helpers and installs missing authenticators as the static policy table directs.
 * It then switches to the main looper, reads the request type and stores the new handler in the
 * shared handler field. The launch and dialog methods post their outcomes as Messages to that same
 * field, so one instance serves one request at a time. Answers leave through sendResultCallback,
 * so setASMProcessorCallback must run before startASMProcessor.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dream.magic.fido.authenticator.BaseActivity;
import com.dream.magic.fido.authenticator.BaseAuthActivity;
import com.dream.magic.fido.authenticator.ResourceHelper;
import com.dream.magic.fido.authenticator.common.asm.authinfo.AsmInstaller;
import com.dream.magic.fido.authenticator.common.asm.authinfo.AuthInfoInstaller;
import com.dream.magic.fido.authenticator.common.asm.authinfo.AuthInfoInstaller2;
import com.dream.magic.fido.authenticator.common.asm.authinfo.AuthInfoInstaller3;
import com.dream.magic.fido.authenticator.common.asm.authinfo.AuthenticatorInstaller;
import com.dream.magic.fido.authenticator.common.asm.command.ASMRequest;
import com.dream.magic.fido.authenticator.common.asm.command.ASMResponse;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.command.UserNameKeyHandle;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.finger.local.UserLocalVerificationActivity;
import com.dream.magic.fido.authenticator.finger.local.UserLocal_Normal_Activity;
import com.dream.magic.fido.authenticator.localActivity.SelectCertActivity;
import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.dream.magic.lib_authwrapper.ShowAuthViewCallback;
import com.soltato.etc.TimeUtil;

import java.util.ArrayList;
import java.util.Hashtable;

public class ASMProcessor {

    /**
     * Both database helpers stay null until startASMProcessor obtains them; the error-K-FIDO path
     * and most request handlers receive them from there.
     */
    ASMDBHelper asmDbHelper;
    AuthDBHelper authDbHelper;
    /**
     * Holds the handler for the current request and is replaced on each dispatch.
     * handleActivityResult and every dialog button cast it to a concrete type, so it must match
     * the flow that opened the activity or dialog.
     */
    Handler handler;

	public static final String BUN_CMD_TLV = "cmdTLV";

	Context context = null;
	
	/**
	 * Set by setASMProcessorCallback; callbackId is echoed back unchanged so the receiver can tell
	 * processors apart.
	 */
	private ASMProcessorResultCallback resultCallback = null;
	private int callbackId = 0;
	
	/**
	 * Sent to the verification activity only when non-null.
	 */
	private String fingerAlias = null;
	
	/**
	 * Static, so it is shared by every instance. launchVerification hands it to the verification
	 * activities, and handleActivityResult clears it.
	 */
	private static ShowAuthViewCallback authViewCallback = null;
	public static final int ACCESS_REJECTION_STATE = 0xa3; 
	public static final int ACCESS_ACCEPTED_STATE = 0xa4; 
	/**
	 * Static and mutable; every response sent through returnNormalResponse or sendStatusResponse
	 * resets it to the accepted state.
	 */
	public static int ACCESS_AUTH_STATE = ACCESS_ACCEPTED_STATE;
	/**
	 * Static policy table. When it is null, startASMProcessor installs each missing authenticator.
	 * Otherwise only the first key found true, checked in the order 2, 4, 128, 8, 346, selects a
	 * single installer.
	 */
	public static Hashtable<Integer, Boolean> mAuthPolicy = null;

    public static void setShowAuthViewCallback(ShowAuthViewCallback callback) {
        authViewCallback = callback;
    }

	/**
	 * Forwards results from BaseActivity screens to handleActivityResult; the resultCode is
	 * ignored, so only the request code and the returned bundle matter.
	 */
	private BaseActivity.ActivityFinishCallback activityFinishCallback = new BaseActivity.ActivityFinishCallback() {

		@Override
		public final void onResultCallback(int requestCode, int resultCode, Intent data) {

			handleActivityResult(requestCode, data);
			
		}
	};
	
	/**
	 * Same routing for BaseAuthActivity screens, registered when launchVerification runs with
	 * isFidoType true.
	 */
	private BaseAuthActivity.FinishCallback finishCallback = new BaseAuthActivity.FinishCallback() {
		
		@Override
		public final void onResultCallback(int requestCode, int resultCode, Intent data) {
			
			handleActivityResult(requestCode, data);
		}
	};

	/**
	 * Updated as the user taps radio items in showUserNameDialog and read when Yes is pressed.
	 */
	private int selectedUserIndex;
    private ImageView imageView;

    public ASMProcessor(Context ctx) {

		context = ctx;
	}

	/**
	 * Applies the Transaction_AlertDialog style when ResourceHelper finds it (id above zero);
	 * otherwise it uses the context's default theme. Dialogs are made non-cancelable, so only the
	 * buttons close them.
	 */
	private AlertDialog.Builder createDialogBuilder() {
		AlertDialog.Builder dialogBuilder=null;
		int styleID=ResourceHelper.getStyleId(context, "Transaction_AlertDialog");
		if(styleID>0)
		{
			dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(context,styleID));	
		}
		else
		{
			dialogBuilder=new AlertDialog.Builder(context);
		}

		dialogBuilder.setCancelable(false); // 화면 밖 터치불가
		return dialogBuilder;
	}
	
	/**
	 * An inSampleSize of 1 decodes at full resolution. When the bytes are not a decodable image,
	 * BitmapFactory returns null and the drawable wraps a null bitmap; a null array throws at
	 * bytes.length.
	 */
	public static BitmapDrawable toBitmapDrawable(Resources res, byte[] bytes) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inSampleSize = 1;

		Bitmap img = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
		return new BitmapDrawable(res, img);
	}
	
	/**
	 * Reports status code 0 as a JSON ASMResponse in the "message" extra with RESULT_OK.
	 */
	public void returnNormalResponse() {
		ACCESS_AUTH_STATE = ACCESS_ACCEPTED_STATE;
		
		ASMResponse asmResponse = new ASMResponse();
		asmResponse.setStatusCode((short) 0);
		
		String response = asmResponse.toJSON();
		
		Intent data = new Intent();
		data.putExtra("message", response);
		sendResultCallback(Activity.RESULT_OK, data);
	}
	
	/**
	 * Throws NullPointerException if setASMProcessorCallback was never called.
	 */
	public void sendResultCallback(int resultCode, Intent data) {
		this.resultCallback.onASMProcessorResult(this.callbackId, resultCode, data);		
	}

	public void setASMProcessorCallback(int callbackId, ASMProcessorResultCallback callback) {
		this.callbackId = callbackId;
		this.resultCallback = callback;
	}

	/**
	 * Sets up the database helpers, makes sure the authenticators exist, then dispatches the
	 * request asynchronously; the method returns before any handler is created.
	 */
	public void startASMProcessor(Intent data) {
		try {
			asmDbHelper = ASMDBHelper.getInstance(context);
			authDbHelper = AuthDBHelper.getInstance(context);
		} catch (Exception e) {
			// On a helper failure, the message is kept in the static dbErrorMsg, status 8001 is
			// answered, and no installation or dispatch happens.
			ASMDBHelper.dbErrorMsg = e.getMessage();
			
			sendStatusResponse((short) 8001);
			
			return;
		}

        // Within the policy branch, at most one installer runs, and each installer is skipped when
        // getAuthenticator already finds an entry for that id.
        if (mAuthPolicy != null) {
            TimeUtil.timeStart("Install Authenticator");
            if (mAuthPolicy.get((Integer) 2)) {
                FidoLogger.info(TAG, "Install FingerPrint : 정책에 의한 인증장치 설치");
                if (authDbHelper.getAuthenticator("0020#A101".getBytes()) == null) {
                    AuthenticatorInstaller.registerAuthenticator(this.context);
                }
            } else if (mAuthPolicy.get((Integer) 4)) {
                FidoLogger.info(TAG, "Install Passcode : 정책에 의한 인증장치 설치");
                if (authDbHelper.getAuthenticator("0020#A201".getBytes()) == null) {
                    AuthInfoInstaller.installAuthenticator(this.context);
                }
            } else if (mAuthPolicy.get((Integer) 128)) {
                FidoLogger.info(TAG, "Install Pattern : 정책에 의한 인증장치 설치");
                if (authDbHelper.getAuthenticator("0020#A701".getBytes()) == null) {
                    AuthInfoInstaller2.install(this.context);
                }
            } else if (mAuthPolicy.get((Integer) 8)) {
                FidoLogger.info(TAG, "Install Voice : 정책에 의한 인증장치 설치");
                if (authDbHelper.getAuthenticator("0020#A301".getBytes()) == null) {
                    AsmInstaller.install(this.context);
                }
            } else if (mAuthPolicy.get((Integer) 346)) {
                FidoLogger.info(TAG, "Install Voice : 정책에 의한 인증장치 설치");
                if (authDbHelper.getAuthenticator("0020#AB01".getBytes()) == null) {
                    AuthInfoInstaller3.installAuthenticator(this.context);
                }
            }
            TimeUtil.timeEnd("Install Authenticator");
        } else {
            // The default path checks all five ids independently and installs every one that is
            // missing.
            FidoLogger.info(TAG, "Install Local Verify : 기본 정책");
            TimeUtil.timeStart("Install Authenticator");
            if (authDbHelper.getAuthenticator("0020#A101".getBytes()) == null) {
                AuthenticatorInstaller.registerAuthenticator(this.context);
            }
            if (authDbHelper.getAuthenticator("0020#A201".getBytes()) == null) {
                AuthInfoInstaller.installAuthenticator(this.context);
            }
            if (authDbHelper.getAuthenticator("0020#A701".getBytes()) == null) {
                AuthInfoInstaller2.install(this.context);
            }
            if (authDbHelper.getAuthenticator("0020#A301".getBytes()) == null) {
                AsmInstaller.install(this.context);
            }
            if (authDbHelper.getAuthenticator("0020#AB01".getBytes()) == null) {
                AuthInfoInstaller3.installAuthenticator(this.context);
            }
            TimeUtil.timeEnd("Install Authenticator");
        }

		// The same "message" extra is read both for dispatch and for logging.
		String requestData = data.getStringExtra("message");
        FidoLogger.info(TAG, "ASM GetRegistrations 요청 메시지 00 : " + data.getStringExtra("message"));
		final String kFidoMessage = data.getStringExtra(KFIDOType.ReqKMessage);
		final String requestMessage = requestData;
		// Posting to the main looper means the handlers, and the dialogs and activities they
		// start, are created on the UI thread whichever thread called this method.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// The two K-FIDO command strings are matched before any JSON parsing. Both use
				// DeregistrationHandler, with message 1 or 10, and only the error path receives
				// the database helpers.
				if (requestMessage.equalsIgnoreCase(KFIDOType.Type_GetKContext)) {
					FidoLogger.info(getTag(), "KFIDO GetContext 요청 메시지: " + requestMessage);
					handler = new DeregistrationHandler(context, kFidoMessage, ASMProcessor.this);
					((DeregistrationHandler) handler).sendEmptyMessage(1);
					return;
				} else if (requestMessage.equalsIgnoreCase(KFIDOType.Type_ErrorKFIDOReg)) {
					FidoLogger.info(getTag(), "===Erorr에 의한 K-FIDO 등록 한 인증서 삭제===");
					handler = new DeregistrationHandler(context, kFidoMessage, ASMProcessor.this);
					((DeregistrationHandler) handler).setDatabaseHelpers(asmDbHelper, authDbHelper);
					((DeregistrationHandler) handler).sendEmptyMessage(10);
					return;
				} else {
					// All other input must parse as an ASMRequest. A null type or an unrecognized
					// type is answered with status 1.
					String type = ASMProcessor.parseRequestType(requestMessage);
					if (type == null) {
						sendStatusResponse((short) 1);
						return;
					} else if (type.equalsIgnoreCase("GetInfo")) {
						FidoLogger.info(getTag(), "ASM GetInfo 요청 메시지: " + requestMessage);
						handler = new ASMGetInfoHandler(context, requestMessage, asmDbHelper, ASMProcessor.this);
						((ASMGetInfoHandler) handler).sendEmptyMessage(1);
						return;
					} else if (type.equalsIgnoreCase("Register")) {
						FidoLogger.info(getTag(), "ASM Register 요청 메시지: " + requestMessage);
						handler = new ASMRegisterHandler(context, requestMessage, asmDbHelper, authDbHelper, ASMProcessor.this);
						((ASMRegisterHandler) handler).sendEmptyMessage(1);
						return;
					} else if (type.equalsIgnoreCase("Authenticate")) {
						FidoLogger.info(getTag(), "ASM Authenticate 요청 메시지: " + requestMessage);
						handler = new ASMAuthenticationHandler(context, requestMessage, asmDbHelper, authDbHelper, ASMProcessor.this);
						((ASMAuthenticationHandler) handler).sendEmptyMessage(1);
						return;
					} else if (type.equalsIgnoreCase("Deregister")) {
						FidoLogger.info(getTag(), "ASM Deregister 요청 메시지: " + requestMessage);
                        // Only this branch guards construction; an exception while building the
                        // deregister handler is logged and answered with status 1.
                        try {
                            handler = new ASMDeregisterHandler(context, requestMessage, asmDbHelper, authDbHelper, ASMProcessor.this);
                            ((ASMDeregisterHandler) handler).sendEmptyMessage(1);
                            return;
                        } catch (Exception e) {
                            FidoLogger.error(getTag(), e.getMessage());
                            sendStatusResponse((short) 1);
                            return;
                        }
					} else if (type.equalsIgnoreCase("GetRegistrations")) {
						FidoLogger.info(getTag(), "ASM GetRegistrations 요청 메시지: " + requestMessage);
						handler = new GetRegistrationsHandler(context, requestMessage, asmDbHelper, ASMProcessor.this);
						((GetRegistrationsHandler) handler).sendEmptyMessage(1);
						return;
					} else if (type.equalsIgnoreCase("OpenSettings")) {
						FidoLogger.info(getTag(), "ASM OpenSettings 요청 메시지: " + requestMessage);
						handler = new OpenSettingsHandler(context, requestMessage, asmDbHelper, ASMProcessor.this);
						((OpenSettingsHandler) handler).sendEmptyMessage(1);
						return;
					} else {
						sendStatusResponse((short) 1);
						return;
					}
				}
			}
		});
	}

    /**
     * Returns null when ASMRequest.fromJSON throws or yields null; otherwise it returns the
     * request type string, which the caller compares without regard to case.
     */
    static String parseRequestType(String jsonStr) {

        ASMRequest asmRequest = null;
        try {
            asmRequest = ASMRequest.fromJSON(jsonStr);

        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
            return null;
        }

        if (asmRequest == null)
            return null;

        return asmRequest.getRequestType();
    }

    static String getTag() {

        return TAG;
    }
	
    private static final String TAG = "ASMProcessor"; 
    
    /**
     * Maps request codes to handler messages: 0 sends what 4 to the register handler, 1 sends what
     * 4 to the authentication handler, and 2 sends what 7 to the GetInfo handler. The
     * "bundle_uvresult" bundle, possibly null, is attached as the message data. Any other code
     * sends nothing, but the callbacks are still cleared, and a null data Intent throws.
     */
    protected final void handleActivityResult(int requestCode, Intent data) {

    	Bundle userResponse =	data.getBundleExtra("bundle_uvresult");
    	
    	switch (requestCode) {
		case 0:
			ASMRegisterHandler asmRegisterHandler = (ASMRegisterHandler)handler;
			
			Message regMessage = asmRegisterHandler.obtainMessage();
			regMessage.what = 4;
			regMessage.setData(userResponse);

			asmRegisterHandler.sendMessage(regMessage);
			break;
			
		case 1:
            ASMAuthenticationHandler asmAuthenticationHandler = (ASMAuthenticationHandler)handler;

			Message authMessage = asmAuthenticationHandler.obtainMessage();
			authMessage.what = 4;
			authMessage.setData(userResponse);

			asmAuthenticationHandler.sendMessage(authMessage);
			break;
			
		case 2:
			ASMGetInfoHandler asmGetInfoHandler = (ASMGetInfoHandler)handler;
			
			Message getInfoMessage = asmGetInfoHandler.obtainMessage();
			getInfoMessage.what = 7;
			getInfoMessage.setData(userResponse);

			asmGetInfoHandler.sendMessage(getInfoMessage);
			break;
		}
    	
    	// These fields stay null afterwards, so a later launch from this instance registers those
    	// null values.
    	activityFinishCallback = null;
    	finishCallback = null;
    	authViewCallback = null;
    }

	protected final void setFingerAlias(String fingerAlias) {
		this.fingerAlias = fingerAlias;
	}

    /**
     * User names are built from byte arrays with the platform default charset. The list preselects
     * index 0, and selectedUserIndex is reset to match, so pressing Yes without tapping picks the
     * first entry.
     */
    final void showUserNameDialog(UserNameKeyHandle[] userWithKey) {

		final String[] userNames = new String[userWithKey.length];
		for (int i = 0; i < userWithKey.length; ++i){
			userNames[i] = new String(userWithKey[i].getUserName());
		}

		selectedUserIndex = 0;

		// Uses a plain builder rather than createDialogBuilder, so this dialog is not themed and
		// its divider is not tinted.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Select User Name");
		builder.setCancelable(false);

		builder.setSingleChoiceItems(userNames, 0,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectedUserIndex = which;
					}
				});

		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Yes sends what 11 with userconfirm true and the chosen index to the
						// authentication handler.
						ASMAuthenticationHandler asmAuthenticationHandler = (ASMAuthenticationHandler)handler; 

						Message uiMessage = asmAuthenticationHandler.obtainMessage();
						uiMessage.what = 11;

						Bundle bundle = new Bundle();

						bundle.putBoolean("userconfirm", true);
						bundle.putInt("usernameindex", selectedUserIndex);

						uiMessage.setData(bundle);
						asmAuthenticationHandler.sendMessage(uiMessage);
					}
				});
		
		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// No sends what 11 carrying only usercancel, so the receiver must check
						// that key and not expect an index.
						ASMAuthenticationHandler asmAuthenticationHandler = (ASMAuthenticationHandler)handler; 

						Message uiMessage = asmAuthenticationHandler.obtainMessage();
						uiMessage.what = 11;

						Bundle bundle = new Bundle();

						bundle.putBoolean("usercancel", true);

						uiMessage.setData(bundle);
						asmAuthenticationHandler.sendMessage(uiMessage);
					}
				});
		
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Both buttons post what 6 to the authentication handler, differing only in userconfirm true
	 * or false; since the dialog is non-cancelable, one of them always fires.
	 */
	final void showConfirmDialog(String message) {

		AlertDialog.Builder builder = createDialogBuilder();
		
		builder.setTitle(ResourceHelper.getStringId(context, "transaction_signature_text"));
		builder.setMessage(message);

		builder.setPositiveButton("확인",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						ASMAuthenticationHandler authHandler
								= (ASMAuthenticationHandler)handler;
						Message uiMessage = authHandler.obtainMessage();
						uiMessage.what = 6;

						Bundle bundle = new Bundle();

						bundle.putBoolean("userconfirm", true);

						uiMessage.setData(bundle);
						authHandler.sendMessage(uiMessage);
					}
				});
		
		builder.setNegativeButton("취소",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						ASMAuthenticationHandler authHandler
								= (ASMAuthenticationHandler)handler; 

						Message uiMessage = authHandler.obtainMessage();
						uiMessage.what = 6;

						Bundle bundle = new Bundle();

						bundle.putBoolean("userconfirm", false);

						uiMessage.setData(bundle);
						authHandler.sendMessage(uiMessage);
					}
				});
		
		AlertDialog dialog = builder.create();
		dialog.show();
		// Tinting runs after show because the dialog's views only exist once it is shown.
		tintDialogDivider(dialog);
	}	
	
	/**
	 * Uses the same what 6 confirm protocol as showConfirmDialog, but shows the given bytes
	 * decoded as an image in the pngView of the inflated layout.
	 */
	final void showImageConfirmDialog(byte[] extEntityList) {

		AlertDialog.Builder builder = createDialogBuilder();

		builder.setTitle(ResourceHelper.getStringId(context, "transaction_signature_text"));
		
		LayoutInflater lf = LayoutInflater.from(context);
		View layoutView = lf.inflate(ResourceHelper.getLayoutId(context, "auth_dialog_asm_display_tc"), null);

		imageView = (ImageView)layoutView.findViewById(ResourceHelper.getId(context, "pngView"));
		imageView.setImageDrawable(ASMProcessor.toBitmapDrawable(context.getResources(), extEntityList));
		builder.setView(layoutView);
		
		builder.setPositiveButton("확인",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						ASMAuthenticationHandler authHandler
								= (ASMAuthenticationHandler)handler; 

						Message uiMessage = authHandler.obtainMessage();
						uiMessage.what = 6;

						Bundle bundle = new Bundle();

						bundle.putBoolean("userconfirm", true);

						uiMessage.setData(bundle);
						authHandler.sendMessage(uiMessage);
					}
				});
		
		builder.setNegativeButton("취소",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						ASMAuthenticationHandler authHandler
								= (ASMAuthenticationHandler)handler; 

						Message uiMessage = authHandler.obtainMessage();
						uiMessage.what = 6;

						Bundle bundle = new Bundle();

						bundle.putBoolean("userconfirm", false);

						uiMessage.setData(bundle);
						authHandler.sendMessage(uiMessage);
					}
				});
		
		AlertDialog dialog = builder.create();
		dialog.show();
		tintDialogDivider(dialog);
	}
	
	/**
	 * Tries the fido-prefixed color first and falls back to the unprefixed name, where 0 means not
	 * found. It does nothing when neither resource exists or the platform titleDivider view is
	 * absent.
	 */
	private void tintDialogDivider(AlertDialog dialog) {

        int dividerColor = ResourceHelper.getColorId(context, "fido_color_alertDialog_divider");
        if (dividerColor == 0) {
            dividerColor = ResourceHelper.getColorId(context, "color_alertDialog_divider");
        }

        if (dividerColor > 0) {
            int dividerId = context.getResources().getIdentifier("titleDivider", "id", "android");
            View divider = dialog.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(context.getResources().getColor(dividerColor));
            }
        }
    }
	
	/**
	 * Same response path as returnNormalResponse but with a caller-chosen status, still sent with
	 * RESULT_OK, so failures are told apart only by the status code.
	 */
	private void sendStatusResponse(short statusCode) {
		ACCESS_AUTH_STATE = ACCESS_ACCEPTED_STATE;
		
		ASMResponse asmResponse = new ASMResponse();
		asmResponse.setStatusCode(statusCode);
		
		String response = asmResponse.toJSON();
		
		Intent data = new Intent();
		data.putExtra("message", response);
		sendResultCallback(Activity.RESULT_OK, data);
	}

	/**
	 * isFidoType selects the activity and the finish-callback registry, and the callback is keyed
	 * by requestCode, which is also sent as opType. Since handleActivityResult only routes codes 0
	 * to 2, other codes produce no handler message.
	 */
	protected final void launchVerification(int requestCode, byte[] extentity, boolean isFidoType) {
		
		Intent i = null;
        if (isFidoType) {
            UserLocalVerificationActivity.setShowAuthViewCallback(authViewCallback);
			BaseAuthActivity.setFinishCallback(requestCode, finishCallback);
			i = new Intent(context, UserLocalVerificationActivity.class);
		} else {
            UserLocal_Normal_Activity.setShowAuthViewCallback(authViewCallback);
			BaseActivity.setFinishCallback(requestCode, activityFinishCallback);
			i = new Intent(context, UserLocal_Normal_Activity.class);
		}
        
        Bundle bundleTLV = new Bundle();
        // The command bytes travel inside a nested bundle under BUN_CMD_TLV, itself stored in the
        // "reqBundle" extra.
        bundleTLV.putByteArray(BUN_CMD_TLV, extentity);
        
        i.putExtra("opType", requestCode);
        i.putExtra("reqBundle", bundleTLV);
        
        if (isFidoType) {
            i.putExtra("kFidoType", true);
        } else {
            i.putExtra("kFidoType", false);
        }

        if (fingerAlias != null) {
            i.putExtra("fingerAlias", fingerAlias);
        }


        // Context must be an Activity, because of the cast below; passing 0, 0 to
        // overridePendingTransition removes the transition animation.
        context.startActivity(i);
        
        ((Activity)context).overridePendingTransition(0, 0);
	}
	
	/**
	 * Ignores its requestCode parameter and always registers under code 2, which
	 * handleActivityResult routes to the GetInfo handler as message what 7.
	 */
	protected final void launchCertSelection(ArrayList<String> certList, int requestCode){
		Intent i = new Intent(context, SelectCertActivity.class);
        i.putExtra("SingCertList", certList);
		BaseActivity.setFinishCallback(2, activityFinishCallback);
        context.startActivity(i);

        ((Activity) context).overridePendingTransition(0, 0);
	}

	/**
	 * Receives the single JSON response for a request, together with the id given to
	 * setASMProcessorCallback.
	 */
	public interface ASMProcessorResultCallback {

		void onASMProcessorResult(int callbackId, int resultCode, Intent data);
	}
}
