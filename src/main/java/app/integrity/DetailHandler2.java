package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DetailHandler2 extends XmlResultHandler<BookRecord2> {
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (localName.equals(StringDecryptor.decodeWithKey("", '\u00b2', '\u0005'))) {
            result.setTitle(text);
        } else if (localName.equals(StringDecryptor.decodeString("", '5', '!', '\u0002'))) {
            result.setAuthor(text);
            int s2 = modulusValue;
            switch (s2 * (stepValue + s2) % detailModulus) {
                case 0:
                    break;
                default:
                    modulusValue = fortyConst();
                    detailState = 0;
                    break;
            }
        } else {
            int s3 = modulusValue;
            switch (s3 * (stepValue + s3) % detailModulus) {
                case 0:
                    break;
                default:
                    modulusValue = fortyConst();
                    detailState = fortyConst();
                    break;
            }
            if (localName.equals(StringDecryptor.decodeWithKey("", '\u00c5', '\u0002'))) {
                BookRecord2 record = this.result;
                int s5 = modulusValue;
                switch (s5 * (stepValue + s5) % detailModulus) {
                    case 0:
                        break;
                    default:
                        modulusValue = fortyConst();
                        detailState = 66;
                        break;
                }
                record.setYear(text);
            } else if (localName.equals(StringDecryptor.decodeWithKey("", '3', '\0'))) {
                BookRecord2 record = this.result;
                int s4 = (modulusValue + stepValue) * modulusValue;
                s4 = s4 % detailModulus;
                if (s4 != detailState) {
                    modulusValue = fortyConst();
                    detailState = 70;
                }
                record.setPublisher(text);
            }
        }
    }

    public static int modulusValue = 63;
    public static int stepValue = 1;
    public static int detailState;

    public static int fortyConst() {
        return 40;
    }

    public static int detailModulus = 2;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        int b = modulusValue + stepValue;
        int g = modulusValue;
        int f = (modulusValue + stepValue) * modulusValue;
        int s7 = f % detailModulus;
        if (s7 != detailState) {
            modulusValue = fortyConst();
            detailState = fortyConst();
        }
        if (b * g % detailModulus != detailState) {
            modulusValue = fortyConst();
            detailState = 91;
        }

        int h = (modulusValue + stepValue) * modulusValue;
        if (h % detailModulus != detailState) {
            modulusValue = 87;
            detailState = fortyConst();
        }
        if (localName.equals(StringDecryptor.decodeString("", '}', 'k', '\0'))) {
            int nt = modulusValue;
            switch (nt * (stepValue + nt) % detailModulus) {
                case 0:
                    break;
                default:
                    modulusValue = fortyConst();
                    detailState = 15;
                    break;
            }
            result = new BookRecord2();
        }
    }
}
