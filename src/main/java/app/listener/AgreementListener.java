/*
 * Handles the answer to the privacy agreement: agreeing stores isFirst=false in the private
 * "sp_config" preferences, and declining finishes the home activity this listener was built with.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;

import app.privacy.PrivacyListener;

import stark.app.base.HomeActivity;

public class AgreementListener implements PrivacyListener {

    public final HomeActivity homeActivity;

    public AgreementListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAgreementResult(boolean isAgree) {
        if (isAgree) {
            // 同意协议后，将isFirst字段置为false
            SharedPreferences sp = homeActivity.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
            // apply() writes in the background and reports no result, so nothing here waits on the
            // save.
            sp.edit().putBoolean("isFirst", false).apply();
        } else {
            homeActivity.finish();
        }
    }
}
