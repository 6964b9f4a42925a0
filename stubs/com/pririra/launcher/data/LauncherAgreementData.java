// Stand-in for the Pririra launcher SDK's agreement data (not served): the consent state the SDK stored.
package com.pririra.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

public class LauncherAgreementData {
    private static final LauncherAgreementData INSTANCE = new LauncherAgreementData();
    private SharedPreferences prefs;

    public static LauncherAgreementData getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("pririra_launcher_agreement", Context.MODE_PRIVATE);
    }

    public String getAgreeState() {
        return prefs.getString("agree_state", null);
    }

    public boolean exists() {
        return getAgreeState() != null;
    }

    public String getCustomerName() {
        return prefs.getString("customer_name", null);
    }

    public String getChangedDate() {
        return prefs.getString("changed_date", null);
    }

    public void deleteData() {
        prefs.edit().clear().apply();
    }
}
