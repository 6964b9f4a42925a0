/*
 * Adapts a list of certificates to rows of an Android list, one row per certificate. Each getView
 * call reuses or inflates a row layout, pulls the subject name, issuer, policy-based type and
 * expiry date out of the certificate, and writes them into four text views. Each field is
 * extracted in its own try block, so a failure in one leaves only that field empty and the row is
 * still drawn.
 */
package com.dream.magic.fido.authenticator.localActivity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dream.magic.fido.authenticator.ResourceHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.local.kfido.KFidoCertParser;
import com.soltato.jcaos.x509.X509Certificate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CertInfoAdapter extends BaseAdapter {
    private final String className = CertInfoAdapter.class.getName(); // 현재 실행되는 클래스

    private Context context = null; // 액티비티 참조 변수

    /**
     * Reassigned on every getView call to the views of the row being bound, so between calls they
     * only hold the latest row's views.
     */
    private TextView dnText = null;
    private TextView issuerText = null;
    private TextView typeText = null;
    private TextView expireText = null;

	
    private ArrayList<X509Certificate> certificates = null;    
    
    /**
     * The list is kept by reference, so the row count and contents follow whatever it holds when
     * the list view asks.
     */
    public CertInfoAdapter(Context context, ArrayList<X509Certificate> certificates) {
        this.context = context;
        this.certificates = certificates;
    }

    public int getCount() {
        return certificates.size();
    }

    public Object getItem(int position) {
        return certificates.get(position);
    }

    /**
     * The position doubles as the row id, so ids stay stable only while the list is not reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        String expiredDate = "";
        // A recycled row already has its layout, so only a fresh row is inflated. attachToRoot is
        // false because the list view attaches the row itself.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(ResourceHelper.getLayoutId(context, "auth_cert_info"), parent, false);
        }

        dnText = (TextView) convertView.findViewById(ResourceHelper.getId(context, "certDN"));
        typeText = (TextView) convertView.findViewById(ResourceHelper.getId(context,"certType"));
        issuerText = (TextView) convertView.findViewById(ResourceHelper.getId(context, "issuerDN"));
        expireText = (TextView) convertView.findViewById(ResourceHelper.getId(context,"expireDate"));


        X509Certificate certClass = certificates.get(position);
        String certDN = "";
        try {
            String subDN = certClass.getSubjectDN().getName();
            // Takes the text after the first three characters up to the first comma, so
            // "CN=abc,OU=x" gives "abc". With no comma, indexOf returns -1, substring throws and
            // the name stays empty.
            certDN = subDN.substring(3, subDN.indexOf(","));
        }catch(Exception ex) {}
        String certIssuerDN = "";
        try {
            String dnString = certClass.getIssuerDN().getName();
            // The same cut as the subject name is applied to the issuer's distinguished name, and
            // the piece is handed to KFidoCertParser.parseIssuer for the displayed issuer text.
            String subKey = dnString.substring(3, dnString.indexOf(","));

            certIssuerDN = KFidoCertParser.parseIssuer(subKey);

        } catch(Exception ex) { }

        String certType = "";
        try {
            // Only the first policy identifier is used, and any exception on the way leaves the
            // type empty.
            String certCP = certClass.getCertificatePolicies().getPolicyIdentifier(0).toString();

            certType = KFidoCertParser.parsePolicy(certCP);

        } catch(Exception ex) {}

        try {
            Date certExpired = certClass.getNotAfter();

            String expiredStr = "yyyyMMddHHmmss";

            SimpleDateFormat dateFormat = new SimpleDateFormat(expiredStr);

            // Formats the notAfter date as year, month and day, each followed by a Korean unit
            // character.
            SimpleDateFormat expireFormat = new SimpleDateFormat("yyyy년 MM월 dd일");
            String tmpStr = expireFormat.format(certExpired);

            expiredDate = tmpStr;

        }catch(Exception ex) {}

        FidoLogger.info(className, ">>> 주체 : " + certDN);
        FidoLogger.info(className, ">>> 발급자 : " + certIssuerDN);
        FidoLogger.info(className, ">>> 종류 : " + certType);
        FidoLogger.info(className, ">>> 만료이 : " + expiredDate);

        dnText.setText(certDN);
        issuerText.setText(Html.fromHtml("발급자 : " + "<font color=\"#000000\">" + certIssuerDN + "</font>"));
        typeText.setText(Html.fromHtml("종  류 : " + "<font color=\"#000000\">" + certType + "</font>"));
        expireText.setText(Html.fromHtml("만료일 : " + "<font color=\"#000000\">" + expiredDate + "</font>"));


        // These labels come from string resources and replace the text set just above, so each row
        // ends up showing the resource label followed by the value in black.
        String issurerStr = context.getString(ResourceHelper.getStringId(context, "cert_issurer"));
        String policyStr = context.getString(ResourceHelper.getStringId(context, "cert_policy"));
        String expiredStr = context.getString(ResourceHelper.getStringId(context, "cert_expired"));

        issuerText.setText(Html.fromHtml(issurerStr + "  " + "<font color=\"#000000\">" + certIssuerDN + "</font>"));
        typeText.setText(Html.fromHtml(policyStr + "  " + "<font color=\"#000000\">" + certType + "</font>"));
        expireText.setText(Html.fromHtml(expiredStr + "  " + "<font color=\"#000000\">" + expiredDate + "</font>"));

        return convertView;
    }
 
}
