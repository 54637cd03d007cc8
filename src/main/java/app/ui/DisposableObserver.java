package app.ui;

/**
 * 可以释放资源的观察者
 *
 * @param <T> 数据的类型
 */
public interface DisposableObserver<T> extends BaseObserver<T>, Disposable {

}
