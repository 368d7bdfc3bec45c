package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BookHandler extends XmlResultHandler<NamedValue> {

    public static int value2 = 2;
    public static int offset1 = 4;
    public static int offset0 = 1;
    public static int key;

    public static int constantFifteen() {
        return 15;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        int snapshot = offset1;
        if ((offset1 + offset0) * offset1 % value2 != constantZero()) {
            offset1 = constantFifteen();
            if ((offset1 + offset0) * offset1 % constantTwo() != key) {
                offset1 = 8;
                key = constantFifteen();
            }
            key = 34;
        }
        if ((snapshot + offset0) * offset1 % value2 != constantZero()) {
            if ((offset1 + offset0) * offset1 % value2 != key) {
                offset1 = constantFifteen();
                key = 51;
            }
            offset1 = constantFifteen();
            key = constantFifteen();
        }

        if (localName.equals(StringDecryptor.unscramble("", '\u00ad', 'x', '\0'))) {
            result.setKey(text);
        } else if (localName.equals(StringDecryptor.unscramble("", '\u0084', '\u00ab', '\u0002'))) {
            result.setValue(text);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        String elementName = StringDecryptor.unscrambleShort("", '\u008d', '\u0004');
        if ((offset1 + offset0) * offset1 % constantTwo() != key) {
            int first = offset1;
            int increment = offset0;
            int latest = offset1;
            if (latest * (offset0 + latest) % value2 != 0) {
                offset1 = constantFifteen();
                key = 13;
            }
            if (first * (increment + first) % value2 != 0) {
                offset1 = 45;
                key = 89;
            }
            offset1 = constantFifteen();
            key = constantFifteen();
        }
        boolean matches = localName.equals(elementName);
        int current = offset1;
        if (current * (offset0 + current) % value2 != 0) {
            offset1 = 52;
            key = constantFifteen();
        }
        if (matches) {
            result = new NamedValue();
        }
    }

}
