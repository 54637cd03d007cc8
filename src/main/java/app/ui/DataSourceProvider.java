package app.ui;
import org.reactivestreams.Publisher;

public interface DataSourceProvider<T> {
    Publisher<T> source();
}
