package app.ui;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;

public final class SingleDoOnError<T> extends Single<T> {
  public final SingleSource<T> source;
  public final Consumer<? super Throwable> onErrorConsumer;

  public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorConsumer) {
    this.source = source;
    this.onErrorConsumer = onErrorConsumer;
  }

  @Override
  public void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(new DoOnErrorObserver(observer));
  }

  public final class DoOnErrorObserver implements SingleObserver<T> {
    private final SingleObserver<? super T> downstream;

    public DoOnErrorObserver(SingleObserver<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onError(Throwable throwable) {
      try {
        onErrorConsumer.accept(throwable);
      } catch (Throwable errorThrowable) {
        ErrorHandler.throwIfFatal(errorThrowable);
        throwable = new CompositeException(throwable, errorThrowable);
      }
      downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
      downstream.onSuccess(value);
    }
  }
}
