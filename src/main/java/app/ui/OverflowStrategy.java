package app.ui;

/**
 * 缓冲区溢出时的处理策略
 */
public enum OverflowStrategy {
	ERROR,
	DROP_OLDEST,
	DROP_LATEST
}
