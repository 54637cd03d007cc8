package app.ui;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromRunnable extends Completable{

    public final Task action;

    public CompletableFromRunnable(Task action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try{
            action.run();
        }catch (Throwable e){
            ErrorHandler.throwIfFatal(e);
            if (!d.isDisposed()){
                observer.onError(e);
            }else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        if (!d.isDisposed()){
            observer.onComplete();
        }
    }
}
