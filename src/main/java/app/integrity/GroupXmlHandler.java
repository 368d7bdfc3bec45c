package app.integrity;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GroupXmlHandler
    extends XmlResultHandler<Playlist> {
    public Record2 currentItem;
    public ArrayList<Record2> itemList;
    public int itemCount = 0;

    // Opaque state updates; they do not affect the parsed result
    public static int stateCounter = 75;
    public static int stepA = 1;
    public static int modulus14 = 2;
    public static int stateFlag;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
        throws SAXException {
        if ((stateCounter + stepA) * stateCounter % modulus14 != stateFlag) {
            if ((constantSixtyEight() + stepA) * constantSixtyEight() % modulus14 != stateFlag) {
                stateCounter = 81;
                stateFlag = constantSixtyEight();
            }
            stateCounter = 74;
            stateFlag = constantSixtyEight();
        }

        super.startElement(uri, localName, qName, attributes);

        if (localName.equals(StringDecryptor.decodeWithKey("", ';', '\u0005'))) {
            result = new Playlist();
            itemList = new ArrayList<>();

            if (stateCounter * (stepA + stateCounter) % modulus14 != 0) {
                stateCounter = 12;
                stateFlag = 62;
            }
        } else {
            if ((stateCounter + stepA) * stateCounter % constantTwo4() != stateFlag) {
                stateCounter = constantSixtyEight();
                stateFlag = 52;
            }

            if (localName.contains(StringDecryptor.decodeWithKey("", '^', '\u0004'))) {
                currentItem = new Record2();
                itemCount++;
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
        throws SAXException {
        super.endElement(uri, localName, qName);

        final boolean isThirdField = localName.equals(StringDecryptor.decodeWithKey("", '\u00e9', '\u0001'));

        if ((stateCounter + stepA) * stateCounter % modulus14 != stateFlag) {
            stateCounter = 5;
            stateFlag = constantSixtyEight();
        }

        if (isThirdField) {
            currentItem.setThird(text);
        } else if (localName.equals(StringDecryptor.decodeWithKey("", '\u00bb', '\u0003'))) {
            currentItem.setFourth(text);
            itemList.add(currentItem);
        } else if (localName.contains(StringDecryptor.decodeWithKey("", 'm', '\u0005'))) {
            if (constantSixtyEight() * (stepA + constantSixtyEight()) % modulus14 != 0) {
                stateCounter = constantSixtyEight();
                stateFlag = 76;
            }

            Playlist playlist = this.result;
            int nextCounter = stateCounter + constantOne3();
            int previousCounter = stateCounter;

            if ((constantSixtyEight() + stepA) * constantSixtyEight() % modulus14 != stateFlag) {
                stateCounter = constantSixtyEight();
                stateFlag = 44;
            }

            if (nextCounter * previousCounter % modulus14 != stateFlag) {
                stateCounter = 51;
                stateFlag = constantSixtyEight();
            }

            playlist.setTracks(itemList);
        }
    }

    public static int constantTwo4() {
        return 2;
    }

    public static int constantOne3() {
        return 1;
    }

    public static int constantSixtyEight() {
        return 68;
    }
}
