/*
 * Lets the user pick one signing certificate from a list passed in through the launching intent,
 * and reports the choice back through the inherited result callback. onCreate decodes the
 * Base64URL strings into certificates and hands them to CertInfoAdapter; a row tap returns the
 * original string at that position. The back and failure paths go through a dialog or straight to
 * finishWithResult. That method always reports RESULT_OK and signals cancellation or a load
 * failure only through flags in the result bundle.
 */
package com.dream.magic.fido.authenticator.localActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dream.magic.fido.authenticator.BaseActivity;
import com.dream.magic.fido.authenticator.ResourceHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.soltato.jcaos.x509.X509Certificate;

import java.util.ArrayList;

public class SelectCertActivity extends BaseActivity {
    private final String className = SelectCertActivity.class.getName(); // 현재 실행되는 클래스

    private ListView listView = null;

    /**
     * Holds the encoded certificates as received. Row positions index into this list, so it must
     * stay aligned with the decoded list the adapter shows.
     */
    private ArrayList<String> signCertList = null;

    /**
     * Both flags are copied into the result bundle at finish time, so their values at that moment
     * are what the caller sees.
     */
    private boolean userCancelled = false;
    private boolean internalError = false;

    private Button confirmButton = null;

    // 리스트뷰 입력 이벤트
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> listView, View v, int position, long id) {
            FidoLogger.info(className, ">> Select User Cert Position : " + position);
            // Returns the encoded string rather than the decoded certificate, so the caller gets
            // back exactly what it sent.
            String signCert = signCertList.get(position);
            finishWithResult(signCert);
        }
    };

    public void alertDialog(String msg, boolean cancelBtn) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("알림");
        alertDialog.setMessage(msg);

        alertDialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes with a null certificate and whatever flags are set, so this one button
                // serves both the cancel prompt and the load-error notice.
                dialog.dismiss();

                /** 인증서를 선택하지 않고 확인 버튼을 누른 경우 */
                finishWithResult(null);
            }
        });

        if (cancelBtn) {
            alertDialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Declining the cancel prompt clears the flag that onBackPressed set, so a
                    // later row tap reports no cancellation.
                    userCancelled = false;
                }
            });
        }

        alertDialog.create().show();
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the prompt opens, so confirming it finishes with usercancel true.
        userCancelled = true;
        alertDialog("취소 하시겠습니까?", true);
    }

    /**
     * Finishes at once without a prompt, reporting usercancel true and no certificate.
     */
    public void onClickCancel(View v) {
        userCancelled = true;

        finishWithResult(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceHelper.getLayoutId(this, "auth_activity_cert_list"));

        // 시스템 바와 디스플레이 컷아웃에 대한 EdgeToEdge 처리
        View mainView = findViewById(ResourceHelper.getId(this, "asm_display_png_layout"));
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, windowInsets) -> {
            Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());

            // 앱의 패딩을 업데이트
            int left = Math.max(cutoutInsets.left, systemBarsInsets.left);
            // Left and right take the larger of the cutout and system bar insets, so an 80 px
            // cutout beside a 0 px bar gives 80. Top and bottom use the system bars only.
            int right = Math.max(cutoutInsets.right, systemBarsInsets.right);
            v.setPadding(left, systemBarsInsets.top, right, systemBarsInsets.bottom);

            return windowInsets;
        });

        TextView titleTxtView = (TextView) findViewById(
            ResourceHelper.getId(this, "auth_txtTitle")
        );
        titleTxtView.setText(getString(ResourceHelper.getStringId(this, "SelectCert_Title")));

        // 인증 확인 버튼 처리
        confirmButton = (Button) findViewById(ResourceHelper.getId(this, "btn_auv_confirm"));
        // The confirm button is hidden because a choice is made by tapping a row.
        if (confirmButton != null) confirmButton.setVisibility(View.GONE);

        findViewById(ResourceHelper.getId(this, "btn_auv_cancel"));

        listView = (ListView) findViewById(ResourceHelper.getId(this, "cert_list_view"));
        ArrayList<X509Certificate> certificates = loadCertificates();
        // A null result means no certificate could be decoded. The flag is set before the dialog,
        // so its confirm button reports internalerror true.
        if(certificates == null) {

            internalError = true;

            // 예외 발생으로 사용자에게 알려주기 위한 화면 출력
            alertDialog("인증서 로딩 중 오류 발생", false);
        } else {
            CertInfoAdapter adapter = new CertInfoAdapter(this, certificates);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
        }
    }

    /** 인텐트로 전달된 인증서 목록을 디코딩하여 리스트에 표출하기 위한 정보를 설정 */
    private ArrayList<X509Certificate> loadCertificates() {
        FidoLogger.info(className, ">> User Cert Lst Settings");

        ArrayList<X509Certificate> storeCerts = null;

        try {

            Intent intent = getIntent();

            // The extra key must match the one the launching code puts into the intent. A missing
            // extra makes the loop below throw, and with nothing decoded the method returns null.
            this.signCertList = intent.getStringArrayListExtra("SingCertList");

            storeCerts = new ArrayList<X509Certificate>();

            // An exception here ends the loop. The certificates decoded so far are still shown, so
            // positions stay aligned with signCertList; with none decoded, null is returned.
            for(String base64Cert : this.signCertList) {
                byte[] byteCert = Base64URLHelper.decode(base64Cert);

                X509Certificate signCert = X509Certificate.getInstance(byteCert);
                storeCerts.add(signCert);
            }

        }catch(Exception ex) {
            FidoLogger.error(className, ex.getMessage());
            if (storeCerts != null && storeCerts.isEmpty()) storeCerts = null;
        }

        return storeCerts;
    }

    private void finishWithResult(String signCert) {

        Bundle resultBundle = new Bundle();

        resultBundle.putBoolean("usercancel", userCancelled);
        resultBundle.putBoolean("internalerror", internalError);

        resultBundle.putString("SelectedSignCert", signCert);

        Intent intent = new Intent();
        intent.putExtra("bundle_uvresult", resultBundle);
        // requestCode and resultCallback come from BaseActivity, and the result code is RESULT_OK
        // on every path.
        resultCallback.onResultCallback(requestCode, Activity.RESULT_OK, intent);

        finish();
        // Zero animation ids close the screen without a transition.
        overridePendingTransition(0, 0);
    }
}
