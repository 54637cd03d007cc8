package app.ui;

public class Constants2 {
	public static final String text = StringDecoder.decode("");
}
