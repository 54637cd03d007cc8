package app.ui;

/**
 * 可以释放的资源
 */
public interface Disposable {
	void dispose();

	boolean isDisposed();
}
