package app.ui;

public class DefaultOptions extends BaseOptions {
	public DefaultOptions() {
		super();
	}

	public DefaultOptions(Options options) {
		super(options);
	}
}
