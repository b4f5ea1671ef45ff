/*
 * Builds the scheduling request for a background job and runs that job's work on a new thread.
 * createJobInfoBuilder gives each request a random id and sets its timing and network requirement.
 * onStartJob hands the job parameters to an IndexedRunnable on its own thread. finishJob tells the
 * system the job is done and logs that the service stopped.
 */
package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import compat.JobBuilderCompat;
import errors.ErrorReporter;
import logging.InsiderLogger;
import tasks.IndexedRunnable;

import java.util.Random;

public class SessionPayloadJobService extends JobService {

    public static final int JOB_ID = 0;

    /**
     * Returns null after reporting the exception if building fails, so callers must check the
     * result before scheduling.
     */
    public static JobInfo.Builder createJobInfoBuilder(Context context) {
        try {
            // random job id in the range [1000000, 10000000)
            int jobId = new Random().nextInt(9000000) + 1000000;
            ComponentName serviceComponent =
                    new ComponentName(context, SessionPayloadJobService.class);
            // The job may run no sooner than 2000 ms after scheduling and is forced to run by 7000
            // ms, on any network connection.
            JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent)
                    .setMinimumLatency(2000L)
                    .setOverrideDeadline(7000L)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                JobBuilderCompat.applyApi26Options(builder);
            }
            return builder;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public final void finishJob(JobParameters jobParameters) {
        try {
            jobFinished(jobParameters, false);
            InsiderLogger.log(LogEvent.sessionPayloadServiceIsStopped, 4);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Returning true tells the system that work continues on the new thread, so the job stays open
     * until jobFinished is called; if the thread cannot start, finishJob closes the job first.
     */
    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        try {
            Thread thread = new Thread(new IndexedRunnable(this, 7, jobParameters));
            thread.start();
        } catch (Exception e) {
            finishJob(jobParameters);
            ErrorReporter.report(e);
        }
        return true;
    }

    /**
     * Returning false asks the system not to reschedule the job when it is stopped early.
     */
    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
