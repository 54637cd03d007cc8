package app.ui;

import java.util.LinkedHashMap;

/**
 * The folders a ScanManager scan looks in: a title (the app or kind of file) and its folder under the external
 * storage. The first commit holds no list of the short-video apps' folders, so the table starts empty.
 */
public class StringPairTable extends LinkedHashMap<String, String> {
}
