package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 异步协助类
 *
 * @param <T> 返回结果的类型，与 {@link Response.Listener} 相对应即可
 */
public class SettableFuture<T> implements Future<T>, Response.Listener<T>, Response.ErrorListener {
    private Request<?> task;
    private boolean done = false;
    private T value;
    private VolleyError exception;

    private SettableFuture() {
    }

    private synchronized T awaitResult(Long timeout) throws InterruptedException, ExecutionException, TimeoutException {
        if (null != this.exception) {
            throw new ExecutionException(this.exception);
        }

        if (this.done) {
            return this.value;
        }

        if (timeout != null) {
            if (timeout > 0L) {
                this.wait(timeout);
            }
        } else {
            this.wait(0L);
        }

        if (this.exception != null) {
            throw new ExecutionException(this.exception);
        }

        if (!this.done) {
            if (this.isCancelled()) {
                throw new CancellationException();
            }
            throw new TimeoutException();
        }

        return this.value;
    }

    public static <E> SettableFuture<E> create() {
        return new SettableFuture<>();
    }

    @Override
    public synchronized void onResponse(T object) {
        this.done = true;
        this.value = object;
        this.notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        this.exception = error;
        this.notifyAll();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (this.task == null) {
            return false;
        }

        boolean canCel = false;
        if (!this.isDone()) {
            canCel = true;
            this.task.cancel();
            this.notifyAll();
        }

        return canCel;
    }

    public void setTask(Request<?> task) {
        this.task = task;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return this.awaitResult(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.awaitResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    @Override
    public boolean isCancelled() {
        return null == this.task ? false : this.task.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return this.done || this.exception != null || this.isCancelled();
    }
}
