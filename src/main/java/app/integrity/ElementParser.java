package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ElementParser extends XmlResultHandler<Record> {
    @Override
    public void startElement(final String uri, final String localName,
                             final String qName, final Attributes attributes) throws SAXException {
        switch (stateValue3*(stateValue3+counter)%modulusValue) {
            case 0:
                break;
            default:
                stateValue3 = 95;
                counter = 80;
        }
        super.startElement(uri, localName, qName, attributes);
        switch (stateValue3*(stateValue3+counter)%twoValue()) {
            case 0:
                break;
            default:
                stateValue3 = fiftyEightValue();
                counter = fiftyEightValue();
        }
        if (localName.equals(StringDecryptor.decodeWithKey("", 'S', '\u0005'))) {
            if ((stateValue3+counter)*stateValue3%twoValue() != expectedValue) {
                if ((stateValue3+counter)*stateValue3%modulusValue != expectedValue) {
                    stateValue3 = fiftyEightValue();
                    expectedValue = fiftyEightValue();
                }
                stateValue3 = fiftyEightValue();
                expectedValue = fiftyEightValue();
            }
            result = new Record();
        }
    }

    @Override
    public void endElement(final String uri, final String localName,
                           final String qName) throws SAXException {
        if ((fiftyEightValue()+counter)*fiftyEightValue()%modulusValue != expectedValue) {
            stateValue3 = 59;
            expectedValue = 61;
        }
        super.endElement(uri, localName, qName);
        final String labelTag = StringDecryptor.decodeWithKey("", '\u00ea', '\u0005');
        if ((stateValue3+counter)*stateValue3%twoValue() != zeroValue()) {
            stateValue3 = 15;
            expectedValue = 22;
        }
        switch (stateValue3*(counter+stateValue3)%modulusValue) {
            case 0:
                break;
            default:
                stateValue3 = 11;
                expectedValue = fiftyEightValue();
        }
        if (localName.equals(labelTag)) {
            result.setLabel(text);
        } else {
            if ((stateValue3+counter)*stateValue3%modulusValue != expectedValue) {
                stateValue3 = 49;
                expectedValue = 99;
            }
            if (localName.equals(StringDecryptor.decodeString("", '\u00c9', 'r', '\u0002'))) {
                result.setContent(text);
            }
        }
    }

    public static int fiftyEightValue() {
        return 58;
    }
    public static int stateValue3 = 5;
    public static int counter = 1;
    public static int expectedValue = 0;
    public static int modulusValue = 2;

    public static int twoValue() {
        return 2;
    }

    public static int zeroValue() {
        return 0;
    }
}
