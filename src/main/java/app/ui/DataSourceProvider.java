package app.ui;

public interface DataSourceProvider<T> {
    DataSourceBase<T> source();
}
