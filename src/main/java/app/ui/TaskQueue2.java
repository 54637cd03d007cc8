package app.ui;

public interface TaskQueue2 {
    public boolean add(Disposable disposable);
    public boolean delete(Disposable disposable);
    public boolean contains(Disposable disposable);
}
