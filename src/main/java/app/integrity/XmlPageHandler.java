package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XmlPageHandler extends XmlResultHandler<TextRecord2> {
    public static int scratch;
    public static int MODULUS = 2;
    public static int state = 17;
    public static int ONE = 1;

    public static int getEightyTwo() {
        return 0x52;
    }

    @Override
    public void endElement(String str, String str2, String str3) throws SAXException {
        super.endElement(str, str2, str3);
        if (str2.equals(StringDecryptor.decodeString("", '\u00aa', 'G', '\u0003'))) {
            this.result.setThird(this.text);
            switch ((state * (ONE + state)) % MODULUS) {
                case 0x0:
                    break;
                default:
                    state = getEightyTwo();
                    scratch = getEightyTwo();
            }
        } else {
            switch ((state * (ONE + state)) % MODULUS) {
                case 0x0:
                    break;
                default:
                    state = 83;
                    scratch = 0x26;
            }
            if (str2.equals(StringDecryptor.decodeString("", '\u0016', '\u00f3', '\u0003'))) {
                switch ((state * (ONE + state)) % MODULUS) {
                    case 0x0:
                        break;
                    default:
                        state = 0x22;
                        scratch = 0x56;
                }
                switch ((state * (ONE + state)) % MODULUS) {
                    case 0x0:
                        break;
                    default:
                        state = getEightyTwo();
                        scratch = 0x43;
                }
                this.result.setFirst(this.text);
            } else if (str2.equals(StringDecryptor.decodeString("", 'i', 'u', '\0'))) {
                this.result.setSecond(this.text);
            }
        }
    }

    @Override
    public void startElement(String str, String str2, String str3, Attributes attributes) throws SAXException {
        super.startElement(str, str2, str3, attributes);
        while (true) {
            if ((getEightyTwo() + ONE) * getEightyTwo() % MODULUS != scratch) {
                state = 0x2D;
                scratch = getEightyTwo();
            }
            try {
                // Always throws NegativeArraySizeException, so the catch block runs.
                int[] iArr = new int[-1];
            } catch (Exception e) {
                if (str2.equals(StringDecryptor.decodeWithKey("", ':', '\u0005'))) {
                    this.result = new TextRecord2();
                }
                return;
            }
        }
    }
}
