package app.ui;

public interface SourceProvider<T> {
    ObservableSource<T> source();
}
