package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ListHandler extends XmlResultHandler<TextRecord> {

    public static int flagY;

    public static int modulus5 = 2;

    public static int stateCounter = 20;

    public static int step2 = 1;

    public static int constFortyFive() {
        return 45;
    }

    public static int constOne() {
        return 1;
    }

    public static int constZero() {
        return 0;
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        // state arithmetic only, it does not affect the parsed record
        if ((stateCounter + step2) * stateCounter % modulus5 != flagY) {
            if ((stateCounter + step2) * stateCounter % modulus5 != constZero()) {
                stateCounter = 86;
                int fortyFive = constFortyFive();
                if ((stateCounter + step2) * stateCounter % modulus5 != flagY) {
                    stateCounter = 73;
                    flagY = constFortyFive();
                }
                flagY = fortyFive;
            }
            int counter = stateCounter;
            switch (counter * (step2 + counter) % modulus5) {
                case 0:
                    break;
                default:
                    stateCounter = 11;
                    flagY = constFortyFive();
                    break;
            }
            stateCounter = constFortyFive();
            flagY = constFortyFive();
        }
        super.endElement(uri, localName, name);
        if (localName.equals(StringDecryptor.decodeWithKey("", 'E', '\u0005'))) {
            result.setTitle(this.text);
        } else if (localName.equals(StringDecryptor.decodeWithKey("?3BE=FRAH=", 'l', '\u0004'))) {
            result.setBody(this.text);
        }
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        int counter = stateCounter;
        switch (counter * (step2 + counter) % modulus5) {
            case 0:
                break;
            default:
                stateCounter = constFortyFive();
                flagY = constFortyFive();
                break;
        }
        super.startElement(uri, localName, name, attributes);
        String recordTag = StringDecryptor.decodeWithKey("", 'u', '\u0001');
        if ((stateCounter + step2) * stateCounter % modulus5 != flagY) {
            int current = stateCounter;
            switch (current * (step2 + current) % modulus5) {
                case 0:
                    break;
                default:
                    stateCounter = 88;
                    if ((stateCounter + constOne()) * stateCounter % modulus5 != flagY) {
                        stateCounter = 43;
                        flagY = constFortyFive();
                    }
                    flagY = 59;
                    break;
            }
            stateCounter = constFortyFive();
            flagY = 61;
        }
        if (localName.equals(recordTag)) {
            result = new TextRecord();
        }
    }
}
