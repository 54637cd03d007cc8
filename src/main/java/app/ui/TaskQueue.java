package app.ui;

public interface TaskQueue {
    public boolean add(Disposable disposable);
    public boolean delete(Disposable disposable);
    public boolean contains(Disposable disposable);
}
