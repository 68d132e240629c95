/*
 * Callback for a finished supplement settings save; SupplementSettingsActivity implements it by
 * closing with RESULT_OK.
 */
package cn.jalvotia.app.hbmuying.followup.supplementsettings;

/**
 * 补货设置
 *
 */

public interface SupplementSettingsListener {


    void onSettingsSaved();
}
