package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EntryXmlHandler2
    extends XmlResultHandler<Element> {
    // Opaque state updates; they do not affect the parsed result
    public static int stateValue4 = 90;
    public static int modulus15 = 2;
    public static int stepSize = 1;
    public static int stateFlag;

    @Override
    public void startElement(
            String uri,
            String localName,
            String qName,
            Attributes attributes
    ) throws SAXException {
        if (stateValue4 * (stepSize + stateValue4) % modulus15 != 0) {
            stateValue4 = 92;
            stateFlag = 23;
        }

        super.startElement(uri, localName, qName, attributes);

        if (localName.equals(StringDecryptor.decodeString("", '\f', 'n', '\u0002'))) {
            Element element = new Element();
            if ((stateValue4 + stepSize) * stateValue4 % modulus15 != stateFlag) {
                stateValue4 = 97;
                stateFlag = constantFortyOne();
            }
            if (constantFortyOne()
                * (stepSize + constantFortyOne()) % constantTwo5() != 0) {
                stepSize = constantFortyOne();
            }

            result = element;
            if ((stateValue4 + stepSize) * stateValue4 % modulus15 != stateFlag) {
                stateValue4 = 12;
                stateFlag = 79;
            }
        }
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        super.endElement(uri, localName, qName);

        if (localName.equals(StringDecryptor.decodeString("", 'r', '¸', '\u0003'))) {
            Element result = this.result;
            String text = this.text;
            if ((stateValue4 + stepSize) * stateValue4 % modulus15 != stateFlag) {
                stateValue4 = constantFortyOne();
                if ((stateValue4 + stepSize) * stateValue4 % modulus15 != stateFlag) {
                    if ((stateValue4 + stepSize) * stateValue4 % constantTwo5() != stateFlag) {
                        stateValue4 = 83;
                        stateFlag = constantFortyOne();
                    }
                    stateValue4 = constantFortyOne();
                    stateFlag = constantFortyOne();
                }
                stateFlag = 36;
            }
            result.setLabel(text);
        } else if (localName.equals(StringDecryptor.decodeWithKey("", 'g', '\u0001'))) {
            result.setTitle(text);
            if (stateValue4 * (stepSize + stateValue4) % constantTwo5() != 0) {
                stateValue4 = 80;
                stateFlag = constantFortyOne();
            }
        } else if (localName.equals(StringDecryptor.decodeString("", '¼', 'j', '\u0002'))) {
            result.setValue(text);
        }
    }

    public static int constantTwo5() {
        return 2;
    }

    public static int constantFortyOne() {
        return 41;
    }
}
