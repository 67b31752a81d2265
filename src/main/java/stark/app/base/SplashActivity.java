/*
 * Splash screen that supplies its ad slot code id and, when it closes, starts HomeActivity before
 * running the base class's close logic.
 */
package stark.app.base;

import android.content.Intent;

public class SplashActivity extends app.ads.SplashActivity {

    @Override
    public String getCodeId() {
        return "YOUR_SPLASH_CODE_ID";
    }

    @Override
    public void closeSplash() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        super.closeSplash();
    }
}
