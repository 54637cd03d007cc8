package com.app.booster.common;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.app.booster.receiver.PackageChangeReceiver;

import app.ui.AppConstants3;
import app.ui.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CommonJobService extends JobService {
    private JobParameters jobParams;
    private Intent intent;

    private AsyncTask<Void, Void, Void> task = newTask();

    private AsyncTask<Void, Void, Void> newTask() {
    return new AsyncTask<Void, Void, Void>() {
        @Override
        public Void doInBackground(Void... params) {
            PackageChangeReceiver.handleIntent(CommonJobService.this
                    , getIntent(CommonJobService.this));
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            jobFinished(getJobParams(CommonJobService.this), false);
            super.onPostExecute(aVoid);
        }
    };
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean onStartJob(JobParameters params) {
        jobParams = params;
        if (params == null || params.getTransientExtras() == null) {
            return false;
        }

        intent = (Intent) params.getTransientExtras().getParcelable(StringDecoder.decode(""));
        if (intent == null) {
            return false;
        }

        final String action = intent.getAction();
        if (AppConstants3.PACKAGE_DIR_ONE.equals(action)) {
            if (task.getStatus() != AsyncTask.Status.PENDING) {
                task = newTask();
            }
            task.execute();
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public static Intent getIntent(CommonJobService service) {
        return service.intent;
    }

    public static JobParameters getJobParams(CommonJobService service) {
        return service.jobParams;
    }
}
