package app.ui;

public interface SourceHolder {
    DataSource source();
}
