/*
 * Shows the authenticators that may serve a pending UAF registration, authentication or
 * deregistration, and passes the chosen one on. onCreate reads the operation type from the intent,
 * and initAuthenticatorList, prepareList and prepareDisallowList fill `keys` and `infosByKey` with
 * "Choice N" entries. With one entry, or an entry matching the selected certificate, the activity
 * starts at once; otherwise it builds one clickable row per entry. A tap or a direct start goes
 * through startDirectShot, which sends ASM requests through AsmRequestSender or returns
 * deregistration AAIDs through the static callback. ASM results come back through
 * onActivityResult, while errors and cancellation pass through cancelOperation, which resets
 * shared session state, reports to the caller and finishes.
 */
package com.dream.magic.fido.client.asm.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.authenticator.common.FidoLibrary;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.client.AsmRequestSender;
import com.dream.magic.fido.client.AsmResponseReceiver;
import com.dream.magic.fido.client.ClientLog;
import com.dream.magic.fido.client.DeregisterCallback;
import com.dream.magic.fido.client.FidoSessionReset;
import com.dream.magic.fido.client.HttpsRequester;
import com.dream.magic.fido.client.ResourceIds;
import com.dream.magic.fido.client.asm.protocol.ASMResponse;
import com.dream.magic.fido.client.process.UAFClient;
import com.dream.magic.fido.client.process.UAFProcessor;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.dream.magic.lib_authwrapper.ShowAuthViewCallback;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements View.OnClickListener so that every row built by createAuthenticatorRow reports its
 * click to onClick, where the row id is the row's index in `keys`.
 */
public class AsmListActivity extends AppCompatActivity implements View.OnClickListener  {

    //Intent Name
    public static final String uiSelectAuth = "authInfoArray";

    //Intent Name
    public final static String uiUAFType = "uiUAFType";
    /**
     * The value of this extra is passed unchanged as the fourth argument of every
     * requestRegistration and requestAuthentication call, including the deferred one in
     * deregCallback.
     */
    public final static String uiUAFKExclu = "uiUAFKExclu";
    public final static String uiUAFkExts = "uiUAFExts";
    /**
     * Extra holding the app ID read in startDirectShot and deregCallback for each ASM request.
     */
    public final static String uiUAFAppID = "uiUAFAppID";

    //Log TAG
    private static final String TAG = "AsmListActivity";
    /**
     * Static counter behind the "Choice N" keys. initAuthenticatorList resets it to 0 before
     * listing, and both prepare methods advance it only when they add an entry, so keys stay
     * contiguous from "Choice 1" even when filters skip authenticators.
     */
    private static int choiceCounter = 0;

    //REST DEREG
    public static String REST_DEREG_URL;
    public static String REST_DEREG_USERNAME;
    public static String REST_DEREG_DEVICEID;
    /**
     * When non-null, only groups whose first AAID equals this value (ignoring case) are listed,
     * and the Reg-specific AAID filters are not applied.
     */
    public static String filterAuthType = null;

    private Button cancelButton = null;

    /**
     * Static receiver for Dereg results and Dereg errors; onDestroy clears it, so
     * setAsmListActivityCallback has to be called again before the next Dereg run.
     */
    private static AsmListActivityCallback resultCallback = null;
    private static int callbackRequestCode;

    /**
     * Maps each "Choice N" key to its authenticator group, while `keys` keeps the insertion order
     * that the rows, onClick and the auto-login scan depend on, which the HashMap alone does not
     * keep.
     */
    private HashMap<String, AuthenticatorInfo[]> infosByKey;
    private ArrayList<String> keys;
    /**
     * Operation type from the intent; startDirectShot compares it case-sensitively with "Reg",
     * "Auth" and "Dereg", while the list-building code compares it ignoring case.
     */
    private String uafType;

    private LinearLayout listLayout;

    public interface AsmListActivityCallback
    {
        void onAsmListResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * will register asm list activity callback
     * @param uniqueRequestCode request code passed back with the result
     * @param callback receiver of the result
     */
    public static void setAsmListActivityCallback(int uniqueRequestCode, AsmListActivityCallback callback)
    {
        // Both values are static, so the last registration wins, and the request code is echoed
        // back unchanged in every onAsmListResult call.
        resultCallback = callback;
        callbackRequestCode = uniqueRequestCode;
    }

    /**
     * asm process result listener
     */
    private ASMProcessor.ASMProcessorResultCallback asmResultCallback = new ASMProcessor.ASMProcessorResultCallback(){
        @Override
        public final void onASMProcessorResult(int requestCode, int resultCode, Intent data) {
            onActivityResult(requestCode, resultCode, data);
        }
    };

    /**
     * Set at the start of onCreate; dpToPixel and the dimension lookups read resources through it,
     * so they work only after onCreate has run.
     */
    AppCompatActivity hostActivity = null;

    /**
     * Converts density-independent pixels to pixels with the current display density, truncating
     * the float result; for example 60 dp at density 2.0 gives 120.
     */
    public int dpToPixel(float dp)
    {
        DisplayMetrics metrics = hostActivity.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Handles ASM answers: an OK result is either logged (open-settings response) or passed on for
     * further processing, and a failed or cancelled result is turned into an error report to the
     * client, after which the activity closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        ClientLog.info(TAG, "onActivityResult... requestCode : " + requestCode + " resultCode : " + resultCode);

        if(resultCode == Activity.RESULT_OK)
        {
            try
            {
                // response of the ASM open setting request
                if(requestCode == 4112)
                {
                    String resultMessage = data.getExtras().getString("message");

                    ASMResponse asmResponse = new ASMResponse(null);
                    asmResponse.fromJSON(resultMessage);

                    ClientLog.info(TAG, "Opensetting response is " + asmResponse.getStatusCode());
                }
                else
                {
                    ClientLog.info(TAG, "Register and Authenticate from ASM");
                    // Any other successful result goes to UAFProcessor.ProcessResponse with the
                    // same asmResultCallback, so follow-up ASM rounds return through this method
                    // again.
                    UAFProcessor.ProcessResponse(this, requestCode, resultCode, data, asmResultCallback, null);
                }
            }
            catch(UAFException ue)
            {
                // A UAF error resets the session, clears the processor and reports the exception's
                // status code, cast to short, together with any extra data from
                // AsmResponseReceiver and the operation type.
                FidoSessionReset.reset();
                UAFProcessor.clear();
                UAFClient.ACCESS_FIDOClient_STATE = 164;
                Intent resultIntent = new Intent();
                if (AsmResponseReceiver.extraData != null)
                    resultIntent.putExtra("message", AsmResponseReceiver.extraData);
                resultIntent.putExtra("UAFIntentType", uafType);
                String fullName = null;
                ComponentName callingAppFacet = getComponentName();
                if (callingAppFacet != null) {
                    try {
                        fullName = callingAppFacet.flattenToString();
                    } catch (Exception e) {
                    }
                }
                resultIntent.putExtra("componentName", getComponentName().flattenToString());
                resultIntent.putExtra("componentName", fullName);
                resultIntent.putExtra("errorCode", (short) ue.getStatusCode());
                // Result code 0 equals Activity.RESULT_CANCELED, the value sendErrorToApp passes
                // for the same kind of report.
                UAFClient.procClass.sendUAFClientResult(0, resultIntent);

                finishActivity();
            }
            catch(Exception e)
            {
                FidoSessionReset.reset();
                UAFProcessor.clear();
                UAFClient.ACCESS_FIDOClient_STATE = 164;
                Intent resultIntent = new Intent();
                if (AsmResponseReceiver.extraData != null)
                    resultIntent.putExtra("message", AsmResponseReceiver.extraData);
                resultIntent.putExtra("UAFIntentType", uafType);
                String fullName = null;
                ComponentName callingAppFacet = getComponentName();
                if (callingAppFacet != null) {
                    try {
                        fullName = callingAppFacet.flattenToString();
                    } catch (Exception ec) {
                    }
                }
                resultIntent.putExtra("componentName", fullName);
                resultIntent.putExtra("errorCode", (short) 255);
                UAFClient.procClass.sendUAFClientResult(0, resultIntent);

                finishActivity();
            }
        }
        else
        {
            // A non-OK result takes its error code from the returned data's "errorCode" extra;
            // Bundle.getShort yields 0 when that key is absent, and 255 is used only when no data
            // came back at all.
            FidoSessionReset.reset();
            UAFProcessor.clear();
            UAFClient.ACCESS_FIDOClient_STATE = 164;
            Intent resultIntent = new Intent();
            if(AsmResponseReceiver.extraData != null)
                resultIntent.putExtra("message", AsmResponseReceiver.extraData);
            resultIntent.putExtra("UAFIntentType", uafType);
            String fullName = null;
            ComponentName callingAppFacet = getComponentName();
            if (callingAppFacet != null) {
                try {
                    fullName = callingAppFacet.flattenToString();
                } catch (Exception ecc) {
                }
            }
            resultIntent.putExtra("componentName", fullName);

            short errorCode = (short) 255;
            if(data != null) {
                errorCode = data.getExtras().getShort("errorCode");
            }
            resultIntent.putExtra("errorCode", errorCode);
            UAFClient.procClass.sendUAFClientResult(0, resultIntent);

            finishActivity();
        }
    }

    /**
     * Rebuilds the key from the row id: the second row has id 1 and maps to "Choice 2". The
     * mapping holds because the rows are created in `keys` order and the keys are numbered without
     * gaps. Ends the timer that onCreate started before the request is sent.
     */
    public void onClick(View v)
    {
        ArrayList<String> arr = new ArrayList<String>();
        ClientLog.info(TAG, "Choice "+(v.getId()+1));
        arr.add("Choice "+(v.getId()+1));
        int size = arr.size();
        String[] groups = new String[size];
        arr.toArray(groups);
        ClientLog.info(TAG, "getCheckedGroups return .. = " + size);
        CheckAuthTime.timeEnd(true);
        startDirectShot(groups);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {

        // hostActivity must be set and uafType read before initAuthenticatorList, because list
        // building and resource lookups depend on both.
        super.onCreate(savedInstanceState);

        hostActivity = this;

        uafType = getIntent().getExtras().getString(uiUAFType);
        ClientLog.info(TAG, "uafType : " + uafType);

        // On false, initAuthenticatorList has already cancelled and finished the activity, so no
        // layout is built.
        if (!initAuthenticatorList())
        {
            return;
        }

        // A single listed entry is started without showing any UI.
        if (keys.size() == 1 && infosByKey.size() == 1)
        {
            ClientLog.info(TAG, "Direct One Shot");
            startDirectShot(new String[]{"Choice 1"});
        }
        else
        {
            // auto login: go straight on with the group whose first authenticator matches the selected certificate
            boolean isAutoLogin = false;
            // j is the 1-based position of the current key and becomes the choice number on a
            // match; if the selected certificate's AAID equals the first AAID of the third group,
            // "Choice 3" starts. Only the first authenticator of each group is compared, ignoring
            // case.
            int i = 0;
            int j = 1;

            FidoLibrary fidoLibrary = FidoLibrary.getInstance();

            if (fidoLibrary.getSelectedCert() != null)
            {
                for (String key : keys)
                {
                    AuthenticatorInfo ainfo = infosByKey.get(key)[0];
                    if ((fidoLibrary.getSelectedCert().getFidoAAID()).equalsIgnoreCase(ainfo.getAAID()))
                    {
                        isAutoLogin = true;
                        i = j;
                    }
                    if (isAutoLogin)
                    {
                        startDirectShot(new String[]{"Choice " + i});
                        return;
                    }
                    else
                    {
                        j++;
                    }
                }
            }

            // The list layout is inflated only when no direct start took place above.
            setContentView(ResourceIds.getLayoutResource(this,"fc_activity_asmlist"));


            final View layout = findViewById(ResourceIds.getIdResource(this,"asmListLayout"));
            applyWindowInsets(layout);

                // The cancel button reports code 3, the same code as the back key.
                cancelButton = (Button) findViewById(ResourceIds.getIdResource(this,"asmlist_cancel_btn"));
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOperation((short)3);
                    }
                });

            TextView titleTxt = (TextView)findViewById(ResourceIds.getIdResource(this,"asmlist_title"));
            titleTxt.setText(getString(ResourceIds.getStringResource(this,"authenticator_title")));
            TextView explainTxt = (TextView)findViewById(ResourceIds.getIdResource(this,"asmlist_explain"));
            explainTxt.setText(getString(ResourceIds.getStringResource(this,"authenticator_explain")));

            listLayout = (LinearLayout)findViewById(ResourceIds.getIdResource(this,"asm_List"));

            int iTotalSize = keys.size();

            ClientLog.info(TAG, "total size : " + iTotalSize);

            // One row per key in list order; a single-element group gets the horizontal
            // icon-and-label row, and a larger group gets the stacked multi-authenticator row.
            for (int nKeysIndex = 0; nKeysIndex < iTotalSize; nKeysIndex++)
            {
                AuthenticatorInfo[] ainfos = infosByKey.get(keys.get(nKeysIndex));
                if (ainfos.length == 1)
                {
                    listLayout.addView(createAuthenticatorRow(ainfos, 1, nKeysIndex));
                }
                else
                {
                    listLayout.addView(createAuthenticatorRow(ainfos, 2, nKeysIndex));
                }
            }


            // Filters in the prepare methods can leave the list empty even when
            // initAuthenticatorList returned true; that case is reported with code 5 after the
            // (empty) loop.
            if (iTotalSize == 0)
            {
                ClientLog.info(TAG, "no authticator matching policy..");
                cancelOperation((short)5);
                return;
            }
            else
            {
                CheckAuthTime.timeStart(true);
            }
        }
    }

    /**
     * Fills a vertical row with one icon per authenticator in a horizontal strip, then a single
     * label joining their names with " + "; a fingerprint-then-passcode group reads "<fingerprint
     * name> + <passcode name>".
     */
    private LinearLayout fillMultiAuthLayout(LinearLayout linearLayout, AuthenticatorInfo[] authList)
    {

        linearLayout.setBackgroundResource(ResourceIds.getDrawableResource(this, "asmlist_layout_bg"));

        int iFingerInfoSize = authList.length;
        int iFingerInfoIndex = 0;
        String userVerificationName = "";

        LinearLayout fingerLinearLayout = new LinearLayout(this);
        fingerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        fingerLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams fingerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fingerLinearLayout.setLayoutParams(fingerLayoutParams);

        for (iFingerInfoIndex = 0; iFingerInfoIndex < iFingerInfoSize; iFingerInfoIndex++)
        {
            int iconSize = dpToPixel(150);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconParams.setMargins(dpToPixel(120),dpToPixel(30),0,dpToPixel(30));
            ImageView imageView = new ImageView(this);
            int iconResource = getIconResource(authList[iFingerInfoIndex].getUserVerification().intValue());

            imageView.setBackgroundResource(iconResource);
            imageView.setLayoutParams(iconParams);
            fingerLinearLayout.addView(imageView);
            userVerificationName += getUserVerificationName(authList[iFingerInfoIndex].getUserVerification().intValue());
            // The separator is appended after every name except the last, so a single
            // authenticator gets no separator.
            if (iFingerInfoIndex != (iFingerInfoSize - 1))
            {
                userVerificationName += " + ";
            }
        }

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin here is 50 raw pixels, not converted from dp like the other sizes.
        textParams.setMargins(50, 0, 0, 0);
        TextView newTextView = new TextView(this);
        newTextView.setText(userVerificationName);
        newTextView.setLayoutParams(textParams);
        newTextView.setTextSize(20);
        newTextView.setTextColor(Color.rgb(74,74,74));

        linearLayout.addView(fingerLinearLayout);
        linearLayout.addView(newTextView);
        return linearLayout;
    }

    /**
     * Builds the one-authenticator row: an icon and a label with dp-based default sizes. Each
     * ResourceIds lookup returns 0 when the named dimension is missing, and a non-zero id replaces
     * the default with that resource's pixel size.
     */
    private LinearLayout fillSingleAuthLayout(LinearLayout linearLayout, AuthenticatorInfo authList)
    {
        int iconSize = dpToPixel(60);

        int iPreIconSize = ResourceIds.getDimenResource(hostActivity,"mf_auth_list_image_size");

        if (iPreIconSize != 0){
            iconSize = getResources().getDimensionPixelSize(iPreIconSize);
        }

        int margin = dpToPixel(25);
        int iPreMargin = ResourceIds.getDimenResource(hostActivity,"mf_auth_list_top_bottom_margin");
        if (iPreMargin != 0){
            margin = getResources().getDimensionPixelSize(iPreMargin);
        }

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.setMargins(0,margin,0,margin);
        ImageView iconView = new ImageView(this);
        int iconResource = getIconResource(authList.getUserVerification().intValue());

        iconView.setBackgroundResource(iconResource);
        iconView.setLayoutParams(iconParams);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dptopixel = dpToPixel(15);

        int iPreSize_1 = ResourceIds.getDimenResource(hostActivity,"mf_auth_list_text_margin");
         if (iPreSize_1 != 0){
             dptopixel = getResources().getDimensionPixelSize(iPreSize_1);
         }

        textParams.setMargins(dptopixel, dpToPixel(10), 0, dpToPixel(10));

        LinearLayout textLinearLayout = new LinearLayout(this);
        textLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // Gravity value 1 is Gravity.CENTER_HORIZONTAL.
        textLinearLayout.setGravity(1);
        LinearLayout.LayoutParams textLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLinearLayout.setLayoutParams(textLinearLayoutParams);

        TextView newTextViewForSelect = new TextView(this);
        newTextViewForSelect.setText(getUserVerificationName(authList.getUserVerification().intValue()));

        newTextViewForSelect.setTypeface(newTextViewForSelect.getTypeface(), Typeface.NORMAL);
        newTextViewForSelect.setLayoutParams(textParams);
        newTextViewForSelect.setTextSize(21);
        newTextViewForSelect.setTextColor(Color.rgb(74,74,74));
        // A text-size resource, if present, overrides the size of 21 set above and is applied in
        // pixels, not scaled units.
        int iPreSize = ResourceIds.getDimenResource(hostActivity,"mf_auth_list_text_size");
        if (iPreSize != 0){
            newTextViewForSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(iPreSize));
        }

        textLinearLayout.addView(newTextViewForSelect);
        linearLayout.addView(iconView);
        linearLayout.addView(textLinearLayout);
        return linearLayout;
    }

    /**
     * Creates the container for one list entry; its id is the key index that onClick turns back
     * into a key. Every row except the last gets the asmlist_layout_bg background. An iAuthCounter
     * of 1 selects the single layout, and any other value the multi layout.
     */
    private LinearLayout createAuthenticatorRow(AuthenticatorInfo[] authList, int iAuthCounter, int iKeyIndex)
    {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if( keys == null || iKeyIndex != (keys.size() -1))
        {
            linearLayout.setBackgroundResource(ResourceIds.getDrawableResource(this, "asmlist_layout_bg"));
        }

        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setId(iKeyIndex);
        linearLayout.setOnClickListener(this);

        if (iAuthCounter == 1)
        {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The fill methods add views to the same layout they receive and return it, so the
            // assignment keeps the same object.
            linearLayout = fillSingleAuthLayout(linearLayout, authList[0]);
        }
        else
        {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout = fillMultiAuthLayout(linearLayout, authList);
        }

        return linearLayout;
    }

    @Override
    protected void onDestroy()
    {
        // Drops the list data and both callbacks; the static resultCallback is shared, so clearing
        // it affects any later Dereg run until it is set again.
        super.onDestroy();

        ClientLog.info(TAG, "onDestroy");

        if (keys != null)
        {
            keys.clear();
            keys = null;
        }

        if (infosByKey != null)
        {
            infosByKey.clear();
            infosByKey = null;
        }
        authViewCallback = null;
        resultCallback = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is treated like the cancel button (code 3) and consumed; other keys return false
        // without calling super.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
        {
            {
                cancelOperation((short)3);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume()
    {
        // Suppresses the transition animation when the activity resumes, matching finishActivity.
        overridePendingTransition(0,0);
        super.onResume();
    }
    /**
     * Registered with ASMProcessor before Reg and Auth requests; when the authenticator view is to
     * be shown, it swaps in the main layout on the UI thread, because the callback may arrive off
     * that thread and views may only change on it.
     */
    private ShowAuthViewCallback authViewCallback = new ShowAuthViewCallback()
    {
        @Override
        public final void onShowAuthenticatorView()
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    setContentView(ResourceIds.getLayoutResource(hostActivity, "fc_activity_main"));

                    final View layout = findViewById(ResourceIds.getIdResource(hostActivity, "rootView"));
                    applyWindowInsets(layout);
                }
            });
        }
    };
    /**
     * Runs the operation for the given "Choice N" keys: Reg and Auth send one ASM request per
     * authenticator in each group, and Dereg returns the AAIDs to resultCallback. Any
     * UAFException, including the one thrown for an unknown type, becomes code 255.
     */
    public void startDirectShot(String[] groups)
    {
        // A null selection cancels with code 3, the same as a user cancel.
        if (groups == null)
        {
            ClientLog.info(TAG, "AsmListAdapter.getCheckedGroups(keys) is null");
            cancelOperation((short)3);
            return;
        }
        try
        {
            String appID = getIntent().getExtras().getString(uiUAFAppID);
            ClientLog.info(TAG, "uafType = " + uafType);
            ClientLog.info(TAG, "getIntent().getExtras().getString(uiUAFAppID) = " + appID);
            ClientLog.info(TAG, "groups size = " + groups.length);
            if(uafType.equals("Reg"))
            {
                ASMProcessor.setShowAuthViewCallback(authViewCallback);

                ClientLog.info(TAG, "uafType.equals(\"Reg\")");

                for (String group : groups)
                {
                    ClientLog.info(TAG, "sendIndentToASM group = " + group);
                    AuthenticatorInfo[] ainfos = infosByKey.get(group);
                    for (AuthenticatorInfo ainfo : ainfos)
                    {
                        ClientLog.info(TAG, "sendIndentToASM ainfo = " + ainfo.getAAID());

                        // The no-accepted list is read again for each authenticator; when it is
                        // null, registration is requested at once.
                        ArrayList<AuthenticatorInfo> deregList = UAFProcessor.getNoAccepted();

                        if (deregList == null)
                        {
                            AsmRequestSender.requestRegistration(this, appID, ainfo, getIntent().getExtras().getString(uiUAFKExclu), asmResultCallback);
                        }
                        else
                        {
                            // Compares the authenticator's AAID, ignoring case, with each
                            // no-accepted entry. On a match, the server deregistration is sent,
                            // the local records are deleted and registration waits for
                            // deregCallback. Without a match the index reaches the list size (2 of
                            // 2, for example), and registration is requested immediately.
                            int iDeregListIndex = 0;

                            boolean bFind = false;
                            for (AuthenticatorInfo dainfo : deregList)
                            {
                                String daaid = dainfo.getAAID();
                                boolean sameAAID = daaid.equalsIgnoreCase(ainfo.getAAID());

                                if (sameAAID)
                                {
                                    //Send deregister message to server
                                    try
                                    {
                                        ClientLog.info(TAG, ">> Send Deregist Server (ID: " + REST_DEREG_USERNAME + ")");

                                        // Saved for deregCallback.onSuccess, which registers this
                                        // authenticator once the server answers; only the last
                                        // matched authenticator is kept.
                                        deregInfo = ainfo;
                                        // Only '#' is percent-encoded in the form body; the other
                                        // values are concatenated as they are.
                                        String encodeaaid = ainfo.getAAID().replace("#", "%23");
                                        String server_url = REST_DEREG_URL;

                                        HttpsRequester.setBody("userid=" + REST_DEREG_USERNAME + "&deviceid=" + REST_DEREG_DEVICEID + "&aaid=" + encodeaaid);
                                        HttpsRequester.sendRequest(server_url, deregCallback, "POST");

                                        // Only the first key ID is removed; the auth database
                                        // takes the AAID bytes and the Base64URL-decoded key ID.
                                        String aaid = ainfo.getAAID();
                                        String keyid = ainfo.getKeyID()[0];
                                        ASMDBHelper.getInstance(hostActivity).deleteASMRegisterInfoWithaaidAndkeyid(aaid,keyid);
                                        AuthDBHelper.getInstance(hostActivity).deleteKeyInfo(aaid.getBytes(), Base64URLHelper.decode(keyid));

                                        bFind = true;
                                        break;
                                    }
                                    catch(Exception e)
                                    {
                                        ClientLog.error(TAG, e.getMessage());

                                        // A failure cancels with code 4001, and the return stops
                                        // any remaining groups and authenticators.
                                        cancelOperation((short) 4001);
                                        // no further requests are sent
                                        return;
                                    }
                                }
                                iDeregListIndex++;
                            }
                            if (iDeregListIndex == deregList.size() && !bFind)
                            {
                                AsmRequestSender.requestRegistration(this, appID, ainfo, getIntent().getExtras().getString(uiUAFKExclu), asmResultCallback);
                            }
                        }
                    }

                }
            }
            else if(uafType.equals("Auth"))
            {
                // Authentication sends one request per authenticator in every selected group,
                // without any no-accepted check.
                ASMProcessor.setShowAuthViewCallback(authViewCallback);

                for (String group : groups)
                {
                    ClientLog.info(TAG, "sendIndentToASM group = " + group);
                    AuthenticatorInfo[] ainfos = infosByKey.get(group);
                    for (AuthenticatorInfo ainfo : ainfos)
                    {
                        ClientLog.info(TAG, "sendIndentToASM ainfo = " + ainfo.getAAID());
                        AsmRequestSender.requestAuthentication(this, appID, ainfo, getIntent().getExtras().getString(uiUAFKExclu), asmResultCallback);
                    }
                }
            }
            else if(uafType.equals("Dereg"))
            {
                // Dereg sends nothing to the ASM; it returns all selected AAIDs under "DEG_SELECT"
                // with RESULT_OK and closes.
                Intent intent = new Intent();

                ArrayList<String> aaidList = new ArrayList<String>();
                for (String group : groups)
                {
                    AuthenticatorInfo[] ainfos = infosByKey.get(group);
                    for (AuthenticatorInfo ainfo : ainfos)
                    {
                        aaidList.add(ainfo.getAAID());
                    }
                }
                intent.putExtra("DEG_SELECT", aaidList);
                resultCallback.onAsmListResult(callbackRequestCode, Activity.RESULT_OK, intent);

                finishActivity();

            }
            else
            {
                // Any other type is rejected through the catch below with code 255.
                throw new UAFException(255);
            }
        }
        catch(UAFException ue)
        {
            cancelOperation((short)255);
            ClientLog.error(TAG, ue.getMessage());
        }
    }
    private AuthenticatorInfo deregInfo = null;
    /**
     * Completes the deferred registration once the server deregistration succeeds, using the
     * intent extras read at that moment; a server error cancels with 4001, and a failed request
     * cancels with 255.
     */
    private DeregisterCallback deregCallback = new DeregisterCallback() {
        @Override
        public final void onSuccess(String result) {
            String asmtoken = getIntent().getExtras().getString(uiUAFKExclu);
            String appID = getIntent().getExtras().getString(uiUAFAppID);
            try{
                AsmRequestSender.requestRegistration(AsmListActivity.this, appID, deregInfo, asmtoken, asmResultCallback);
            }catch(UAFException ue){
                ClientLog.error(TAG, ue.getMessage());
                cancelOperation((short)255);
            }
        }

        @Override
        public final void onError(String result) {
            cancelOperation((short)4001);
        }
    };

    /**
     * Finishes and turns off the closing animation; the override is applied after finish() so that
     * it affects this exit.
     */
    private void finishActivity()
    {
        finish();

        overridePendingTransition(0,0);
    }

    /**
     * Fills `keys` and `infosByKey`. Dereg builds one single-element group per JSON string from
     * the intent; other types list the processor's selected groups first and then the no-accepted
     * authenticators, numbered on from them. Returns false only after cancelling with code 5 when
     * both sources are null.
     */
    private boolean initAuthenticatorList()
    {
        //List에 보여줄 AAID를 처리함.
        keys = new ArrayList<String>();
        infosByKey = new HashMap<String, AuthenticatorInfo[]>();

        if (uafType.equalsIgnoreCase("Dereg"))
        {
            //List 생성 이전에 Dereg로 지장된 List에서 AAID 추출.
            ArrayList<String> ainfos = getIntent().getExtras().getStringArrayList(uiSelectAuth);

            // Each parsed authenticator becomes its own group, so every Dereg entry shows as a
            // single row.
            AuthenticatorInfo[][] ainfosArray = new AuthenticatorInfo[ainfos.size()][];
            for (int i = 0; i < ainfos.size(); i++)
            {
                AuthenticatorInfo ainfo = new AuthenticatorInfo();
                ainfo.fromJSON(ainfos.get(i));
                ainfosArray[i] = new AuthenticatorInfo[]{ainfo};
            }
            choiceCounter = 0;
            prepareList(ainfosArray);
        }
        else
        {
            if (UAFProcessor.getSelected() == null && UAFProcessor.getNoAccepted() == null)
            {
                ClientLog.info(TAG, "no authenticator mateching policy..");
                cancelOperation((short) 5);
                return false;
            }
            else
            {
                choiceCounter = 0;
                if (UAFProcessor.getSelected() != null)
                {
                    ClientLog.info(TAG, "UAFProcessor.getSelected().length = " + UAFProcessor.getSelected().length);
                    prepareList(UAFProcessor.getSelected());
                }
                if (UAFProcessor.getNoAccepted() != null)
                {
                    ClientLog.info(TAG, "UAFProcessor.getNoAccepted().length = " + UAFProcessor.getNoAccepted().size());
                    prepareDisallowList(UAFProcessor.getNoAccepted());
                }
            }
        }
        return true;
    }

    /**
     * Reports an error code. Dereg returns it to resultCallback with RESULT_CANCELED and finishes;
     * other types send an intent with message, operation type, component name and code to the
     * client processor and leave finishing to the caller.
     */
    private void sendErrorToApp(short errorCode)
    {
        if (uafType.equalsIgnoreCase("Dereg"))
        {
            Intent intent = new Intent();
            intent.putExtra("errorCode", errorCode);
            resultCallback.onAsmListResult(callbackRequestCode, Activity.RESULT_CANCELED, intent);

            finishActivity();
        }
        else
        {
            ClientLog.info("ASMListActivitty ", " SendErrorStateToApp ");

            UAFClient.ACCESS_FIDOClient_STATE = 164;

            Intent resultIntent = new Intent();
            if (AsmResponseReceiver.extraData != null)
                resultIntent.putExtra("message", AsmResponseReceiver.extraData);
            resultIntent.putExtra("UAFIntentType", uafType);

            String fullName = null;
            try
            {
                // If the component name cannot be read, the extra is sent as null.
                fullName = hostActivity.getComponentName().flattenToString();
            }
            catch (Exception ccc)
            {

            }
            resultIntent.putExtra("componentName", fullName);
            resultIntent.putExtra("errorCode", errorCode);

            UAFClient.procClass.sendUAFClientResult(Activity.RESULT_CANCELED, resultIntent);
        }



    }

    /**
     * Pads the view so its content clears the system bars and display cutout: each horizontal side
     * uses the larger of the two insets (a cutout of 80 px and a bar of 0 px on the left give 80),
     * and top and bottom use the bar insets only. The insets are returned unconsumed so child
     * views still receive them.
     */
    private void applyWindowInsets(final View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v,
                                                          @NonNull WindowInsetsCompat insets) {

                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets displayCutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

                int leftPadding = Math.max(displayCutoutInsets.left, systemBarInsets.left);
                int rightPadding = Math.max(displayCutoutInsets.right, systemBarInsets.right);

                v.setPadding(
                        leftPadding,
                        systemBarInsets.top,
                        rightPadding,
                        systemBarInsets.bottom
                );


                return insets;
            }
        });
    }
    /**
     * Shared cancel path: mark the client state, reset the session and processor, report the
     * reason, then finish.
     */
    private void cancelOperation(short reason)
    {
        UAFClient.ACCESS_FIDOClient_STATE = 164;

        ClientLog.info(TAG, "cancleOperation called");

        FidoSessionReset.reset();
        UAFProcessor.clear();
        sendErrorToApp(reason);
        finishActivity();
    }

    /**
     * Turns each group into a "Choice N" entry if it passes the filters. The key is computed
     * before filtering but the counter moves only on an add, so with three groups and the second
     * filtered out, the third becomes "Choice 2".
     */
    private void prepareList(AuthenticatorInfo[][] authenticators)
    {
        int i = 0;

        while (i < authenticators.length)
        {
            String key = "Choice " + (choiceCounter + 1);
            ClientLog.info(TAG, "setPrepareList key = " + key);
            if (authenticators[i] != null)
            {
                for (AuthenticatorInfo aaid :  authenticators[i])
                {
                    ClientLog.info(TAG, "aaid = " + aaid.getAAID());
                }
            }
            else
            {
                ClientLog.info(TAG, "ainfos is null");
            }

            if (filterAuthType != null)
            {
                // Only the first authenticator of the group is compared with the filter.
                if (authenticators[i][0].getAAID().equalsIgnoreCase(filterAuthType))
                {
                    keys.add(key);
                    infosByKey.put(key, authenticators[i]);
                    choiceCounter++;
                }
            }
            else if (uafType.equalsIgnoreCase("Reg"))
            {
                // In Reg mode, AAID "0020#A101" is left out on API 30 (Build.VERSION_CODES.R) and
                // above unless either AuthWrapper fingerprint flag is set, and "0020#AB01" is left
                // out when fingerPrintOnly is set.
                if(authenticators[i][0].getAAID().equalsIgnoreCase("0020#A101") && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && !(AuthWrapper.fingerPrintAdd || AuthWrapper.fingerPrintOnly))
                {
                    // not listed
                }
                else if(AuthWrapper.fingerPrintOnly && authenticators[i][0].getAAID().equalsIgnoreCase("0020#AB01"))
                {
                    // not listed
                }
                else
                {
                    keys.add(key);
                    infosByKey.put(key, authenticators[i]);
                    choiceCounter++;
                }
            }
            else
            {
                keys.add(key);
                infosByKey.put(key, authenticators[i]);
                choiceCounter++;
            }
            i++;
        }
    }

    /**
     * Maps a user-verification value to a label. Values 2, 4, 128 and 346 first try a string
     * resource and fall back to built-in text, the listed single values use fixed text, and any
     * other value, such as a combined 6, keeps the default "UserVerification [6]".
     */
    private String getUserVerificationName(int userVerification)
    {

        String verification = "UserVerification [" + userVerification + "]";
        switch(userVerification)
        {
            case 1:
                verification = "Presence";
                break;
            case 2:
                int iPreFinger = ResourceIds.getStringResource(this, "authenticator_names_fingerprint");
                if (iPreFinger != 0) {
                    verification = getResources().getString(iPreFinger);
                }
                else{
                    verification = "지문";
                }
                break;
            case 4:
                int iPrePasscode = ResourceIds.getStringResource(this, "authenticator_names_passcode");
                if (iPrePasscode != 0) {
                    verification = getResources().getString(iPrePasscode);
                }
                else{
                    verification = "패스코드";
                }
                break;
            case 8:
                verification = "음성";
                break;
            case 16:
                verification = "얼굴";
                break;
            case 32:
                verification = "Location";
                break;
            case 64:
                verification = "홍채";
                break;
            case 128:
                int iPrePattern = ResourceIds.getStringResource(this, "authenticator_names_pattern");
                if (iPrePattern != 0) {
                    verification = getResources().getString(iPrePattern);
                }
                else{
                    verification = "패턴";
                }
                break;
            case 256:
                verification = "Handprint";
                break;
            case 512:
                verification = "None";
                break;
            case 1024:
                verification = "All";
                break;

            // biometric
            case 346:
                int iPreBio = ResourceIds.getStringResource(this, "authenticator_names_biometric");
                if (iPreBio != 0) {
                    verification = getResources().getString(iPreBio);
                }
                else{
                    verification = "생체인식";
                }
                break;

        }
        return verification;
    }
    /**
     * Adds each no-accepted authenticator as a one-element group, continuing the numbering after
     * the selected groups and applying the same filters as prepareList.
     */
    private void prepareDisallowList(ArrayList<AuthenticatorInfo> deregAuthenticators)
    {
        int i = 0;
        while (i < deregAuthenticators.size())
        {
            String key = "Choice " + (choiceCounter + 1);
            ClientLog.info(TAG, "setPrepareDisallowList key = " + key);
            AuthenticatorInfo[] AuthInfo = new AuthenticatorInfo[1];
            AuthInfo[0] = deregAuthenticators.get(i);
            if (filterAuthType != null)
            {
                if (AuthInfo[0].getAAID().equalsIgnoreCase(filterAuthType))
                {
                    keys.add(key);
                    infosByKey.put(key, AuthInfo);
                    choiceCounter++;
                }
            }
            else if (uafType.equalsIgnoreCase("Reg"))
            {
                if(AuthInfo[0].getAAID().equalsIgnoreCase("0020#A101") && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && !(AuthWrapper.fingerPrintAdd || AuthWrapper.fingerPrintOnly))
                {
                    // not listed
                }
                else if(AuthWrapper.fingerPrintOnly && AuthInfo[0].getAAID().equalsIgnoreCase("0020#AB01"))
                {
                    // not listed
                }
                else
                {
                    keys.add(key);
                    infosByKey.put(key, AuthInfo);
                    choiceCounter++;
                }
            }
            else
            {
                keys.add(key);
                infosByKey.put(key, AuthInfo);
                choiceCounter++;
            }
            i++;
        }
    }
    private int getIconResource(int userVerification)
    {
        // The launcher icon is the fallback for values without a case below, such as 1, 32, 256 or
        // any combined value.
        int iconResource = ResourceIds.getDrawableResource(this, "ic_launcher");
        switch (userVerification)
        {
            case 2:
                iconResource = ResourceIds.getDrawableResource(this, "auth_finger");
                break;
            case 4:
                iconResource = ResourceIds.getDrawableResource(this, "auth_passcode");
                break;
            case 8:
                iconResource = ResourceIds.getDrawableResource(this, "auth_voice");
                break;
            case 16:
                iconResource = ResourceIds.getDrawableResource(this, "auth_face");
                break;
            case 64:
                iconResource = ResourceIds.getDrawableResource(this, "auth_eye");
                break;
            case 128:
                iconResource = ResourceIds.getDrawableResource(this, "auth_pattern");
                break;
            // biometric
            case 346:
                iconResource = ResourceIds.getDrawableResource(this, "auth_bio");
                break;
        }
        return iconResource;
    }



}
