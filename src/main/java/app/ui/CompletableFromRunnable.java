package app.ui;

public final class CompletableFromRunnable extends Completable{

    public final Task action;

    public CompletableFromRunnable(Task action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(Cancellable observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try{
            action.run();
        }catch (Throwable e){
            ErrorHandler.throwIfFatal(e);
            if (!d.isDisposed()){
                observer.onError(e);
            }else {
                ErrorHandler2.onError(e);
            }
            return;
        }

        if (!d.isDisposed()){
            observer.onComplete();
        }
    }
}
