/*
 * Navigation actions SendSmsActivity performs in response to its view model's events.
 */
package cn.jalvotia.app.hbmuying.sms.send;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public interface SendSmsNavigator {
    void finishWithResult();
    void openSelectMembers(@Nullable Map<String, String> data);
    void openTemplateTypes();
    void openUrl(@NonNull String url);
}
