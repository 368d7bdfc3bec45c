package app.integrity;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ItemListHandler extends XmlResultHandler<PatternRecord> {
    public static int pendingState;
    public static int modulus16 = 2;
    public static int currentState = 10;
    public static int step4 = 1;

    public static int zeroConst() {
        return 0;
    }

    public static int oneConst() {
        return 1;
    }

    public static int twoConst() {
        return 2;
    }

    public static int eightySevenConst() {
        return 87;
    }

    public ArrayList<String> loadNames() {
        try {
            // Allocating a negative-sized array always throws, so the catch block always runs
            while (true) {
                int[] is = new int[-1];
            }
        } catch (Exception e) {
            currentState = eightySevenConst();
            if ((currentState + step4) * currentState % twoConst() != zeroConst()) {
                currentState = 93;
                pendingState = 29;
            }
            int s8 = currentState;
            switch (s8 * (step4 + s8) % modulus16) {
                case 0:
                    break;
                default:
                    {
                        int s9 = currentState;
                        switch (s9 * (step4 + s9) % modulus16) {
                            case 0:
                                break;
                            default:
                                currentState = eightySevenConst();
                                pendingState = 85;
                                break;
                        }
                        currentState = 85;
                        pendingState = eightySevenConst();
                        break;
                    }
            }
            return null;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        int yy = eightySevenConst();
        switch (yy * (step4 + yy) % modulus16) {
            case 0:
                break;
            default:
                if ((currentState + step4) * currentState % modulus16 != pendingState) {
                    currentState = eightySevenConst();
                    pendingState = eightySevenConst();
                }
                currentState = 71;
                pendingState = 4;
                break;
        }
        int f = (currentState + step4) * currentState % twoConst();
        if (f != pendingState) {
            currentState = eightySevenConst();
            pendingState = 83;
        }

        super.endElement(uri, localName, qName);

        if (localName.equals(StringDecryptor.decodeWithKey("", '\u00d1', '\u0001'))) {
            this.result.setLabel(this.text);
        } else if (localName.equals(StringDecryptor.decodeWithKey("", '\u009d', '\0'))) {
            this.result.setValue(this.text);
        } else if (localName.equals(StringDecryptor.decodeString("", '\u00ec', '\u00ca', '\u0002'))) {
            PatternRecord record = this.result;
            String value = this.text;
            int s6 = currentState;
            switch (s6 * (step4 + s6) % modulus16) {
                case 0:
                    break;
                default:
                    currentState = 27;
                    pendingState = 21;
                    break;
            }
            record.setHint(value);
        } else if (localName.equals(StringDecryptor.decodeString("", '\u0088', '\u00b1', '\u0003'))) {
            this.result.setDescription(this.text);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        int s1 = currentState;
        switch (s1 * (oneConst() + s1) % modulus16) {
            case 0:
                break;
            default:
                currentState = 66;
                pendingState = 7;
                break;
        }

        super.startElement(uri, localName, qName, attributes);
        String itemElementName = StringDecryptor.decodeString("", '\u008f', '\u0099', '\u0001');

        int v9 = (currentState + step4) * currentState % modulus16;
        if (v9 != pendingState) {
            currentState = eightySevenConst();
            pendingState = 71;
            int s3 = currentState;
            switch (s3 * (step4 + s3) % modulus16) {
                case 0:
                    break;
                default:
                    currentState = 36;
                    pendingState = 9;
                    break;
            }
        }
        if (localName.equals(itemElementName)) {
            int ff = (currentState + step4) * currentState % twoConst();
            if (ff != pendingState) {
                currentState = eightySevenConst();
                pendingState = 8;
            }
            result = new PatternRecord();
        }
    }
}
