/*
 * Callback pair reporting that a clean run finished or was cancelled.
 */
package app.ui;

public interface CleanCallback {
	void onComplete();
	void onCancel();
}
