package app.ui;
import io.reactivex.internal.fuseable.QueueFuseable;

/**
 * 可以释放资源的观察者
 *
 * @param <T> 数据的类型
 */
public interface DisposableObserver<T> extends QueueFuseable<T>, Disposable {

}
