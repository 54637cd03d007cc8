package app.ui;

import android.os.Message;

public interface MessageWorker extends AdCallbacks {

    boolean handleMessage(Message msg);

    boolean isRunning();

    /**
     * @param worker 任务
     */
    boolean submitTask(QueueTask worker);

    void stop();
}
