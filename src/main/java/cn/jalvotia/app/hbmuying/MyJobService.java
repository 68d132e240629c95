/*
 * Job callbacks do no work: onStartJob returns false, reporting the job finished, and onStopJob
 * asks for no reschedule. startUpgrade starts the upgrade service without the silent extra, so
 * that download runs silently.
 */
package cn.jalvotia.app.hbmuying;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

/**
 * app后台升级
 *
 */

public class MyJobService extends JobService {


    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public static void prepare(Context context) {

    }

    public static void startUpgrade(Context context, String apkUrl) {
        Intent intent = new Intent(context, AppUpgradeService.class);
        intent.setAction("cn.jalvotia.app.hbmuying.intent.action.UPGRADE");
        intent.putExtra("cn.jalvotia.app.hbmuying.extra.URL_APK", apkUrl);
        context.startService(intent);
    }
}
