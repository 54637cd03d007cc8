package app.ui;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {

    private XmlParserUtils() {
    }

    public static boolean isStartTag(XmlPullParser xml) throws XmlPullParserException {
        return xml.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTag(XmlPullParser xml, String name) throws XmlPullParserException {
        return isStartTag(xml) && xml.getName().equals(name);
    }

    public static boolean isStartTagIgnoringPrefix(XmlPullParser xml, String name) throws XmlPullParserException {
        return isStartTag(xml) && stripPrefix(xml.getName()).equals(name);
    }

    public static boolean isEndTag(XmlPullParser xml) throws XmlPullParserException {
        return xml.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isEndTag(XmlPullParser xml, String name) throws XmlPullParserException {
        return isEndTag(xml) && xml.getName().equals(name);
    }

    @Nullable
    public static String getAttributeValue(XmlPullParser xml, String name) {
        for (int i = 0, n = xml.getAttributeCount(); i < n; i++) {
            if (xml.getAttributeName(i).equals(name)) {
                return xml.getAttributeValue(i);
            }
        }
        return null;
    }

    @Nullable
    public static String getAttributeValueIgnoringPrefix(XmlPullParser xml, String name) {
        for (int i = 0, n = xml.getAttributeCount(); i < n; i++) {
            if (stripPrefix(xml.getAttributeName(i)).equals(name)) {
                return xml.getAttributeValue(i);
            }
        }
        return null;
    }

    private static String stripPrefix(String name) {
        int prefixIndex = name.indexOf(':');
        return prefixIndex == -1 ? name : name.substring(prefixIndex + 1);
    }

}
