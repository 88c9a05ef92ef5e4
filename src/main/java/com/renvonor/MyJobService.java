/*
 * Defines a JobService that does no work, and a helper that registers it with JobScheduler as
 * periodic job 1000.
 */
package com.renvonor;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning false tells the system the job finished at once.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    public static void scheduleJob(Context context) {
        ComponentName jobService = new ComponentName(context, MyJobService.class);
        // Scheduling id 1000 again replaces the earlier job. On Android 7.0 and later the 60000 ms
        // period is raised to the 15-minute minimum.
        JobInfo jobInfo = new JobInfo.Builder(1000, jobService)
                .setPeriodic(60000) // Periodic period in milliseconds
                .build();
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        if (jobScheduler != null) {
            jobScheduler.schedule(jobInfo);
        }
    }
}
