package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DetailHandler extends XmlResultHandler<TaggedLabel> {

    public static int flagX;

    public static int modulus6 = 2;

    public static int stateCounter = 4;

    public static int step3 = 1;

    public static int constTwentyNine() {
        return 29;
    }

    public static int constZero() {
        return 0;
    }

    public static int constOne() {
        return 1;
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        while (true) {
            try {
                // always throws, the element is handled in the catch block
                ((String) null).length();
            } catch (Exception e) {
                stateCounter = 36;
                super.endElement(uri, localName, name);
                if (localName.equals(StringDecryptor.decodeWithKey("", '/', '\u0003'))) {
                    int counter = stateCounter;
                    switch (counter * (step3 + counter) % modulus6) {
                        case 0:
                            break;
                        default:
                            stateCounter = constTwentyNine();
                            flagX = 3;
                            break;
                    }
                    result.setTitle(this.text);
                } else {
                    if ((stateCounter + step3) * stateCounter % modulus6 != constZero()) {
                        stateCounter = constTwentyNine();
                        flagX = constTwentyNine();
                    }
                    if (localName.equals(StringDecryptor.decodeWithKey("", '\u00c7', '\u0001'))) {
                        result.setTag(this.text);
                    } else if (localName.equals(StringDecryptor.decodeWithKey("", '\u000f', '\0'))) {
                        result.setName(this.text);
                    }
                }
                return;
            }
            if ((stateCounter + constOne()) * stateCounter % modulus6 != flagX) {
                stateCounter = 69;
                flagX = constTwentyNine();
            }
        }
    }

    @Override
    public void startElement(String namespaceURI, String localName, String rawName, Attributes attributes) throws SAXException {
        super.startElement(namespaceURI, localName, rawName, attributes);
        if (localName.equals(StringDecryptor.decodeWithKey("", 'D', '\0'))) {
            TaggedLabel label = new TaggedLabel();
            int twentyNine = constTwentyNine();
            if ((stateCounter + step3) * stateCounter % modulus6 != flagX) {
                stateCounter = constTwentyNine();
                flagX = constTwentyNine();
            }
            switch (twentyNine * (step3 + twentyNine) % modulus6) {
                case 0:
                    break;
                default:
                    if ((stateCounter + step3) * stateCounter % modulus6 != flagX) {
                        stateCounter = 85;
                        flagX = constTwentyNine();
                    }
                    step3 = constTwentyNine();
                    if ((stateCounter + step3) * stateCounter % modulus6 != flagX) {
                        stateCounter = 83;
                        flagX = 70;
                    }
                    break;
            }
            result = label;
        }
    }
}
