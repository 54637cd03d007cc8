package app.ui;
import io.reactivex.ObservableSource;

public interface SourceProvider<T> {
    ObservableSource<T> source();
}
