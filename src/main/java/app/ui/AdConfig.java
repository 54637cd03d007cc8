package app.ui;

/**
 * AdConfig2 under the name the main screen uses: the same keys and ids.
 */
public class AdConfig extends AdConfig2 {
}
