/*
 * Mutable set of public defaults for a privacy prompt: texts, colours, sizes and spacing. Callers
 * may overwrite any of them field by field before use.
 */
package app.privacy;

import android.graphics.Color;

public class PrivacyDialogConfig {

    public String title = "温馨提示";
    public String content = "亲爱的用户，欢迎使用本软件!!!\n为了保护您的隐私和个人信息，\n在您使用本软件前请认真阅读\n《隐私政策》和《用户协议》，\n在您同意并接受这些条款后\n方可使用本软件，谢谢。";
    public String cancelText = "再想想";
    public String agreeText = "接受";

    public int titleColor = 0xFFFF8800;
    public int titleSize = 15;
    public int contentTextSize = 14;
    public int contentColor = Color.BLACK;
    public int cancelColor = Color.BLACK;
    public int agreeColor = Color.BLACK;
    public int linkColor = Color.BLACK;
    public int highlightColor = Color.RED;
    public int backgroundColor = Color.WHITE;

    public int titleMargin = 20;
    public int contentMargin = 20;
    public int buttonPadding = 16;
    public int buttonTextSize = 26;
    public int cornerRadius = 8; // dp
    public int type;

    /**
     * Replaces only the default title and sets type to 0; a null title leaves the field null.
     */
    public PrivacyDialogConfig(String title) {
        this.title = title;
        this.type = 0;
    }

}
