/*
 * Assembles a StateHolder holding a list of ArticleCard items from SAX events. startElement
 * creates the holder and a fresh list when the outer element opens, and a new current card for
 * each item element. endElement copies the element text into the current card's title, description
 * or url, adds the card to the list when the item closes, and hands the list to the holder when
 * the outer element closes. Events must arrive in document order, since a field closing before any
 * item has opened finds currentNode null.
 */
package app.integrity;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NodeListHandler extends XmlResultHandler<StateHolder> {
    // These counters only drive the branch checks below; they never change the parsed result.
    public static int divisor = 2;
    public static int expectedRemainder = 0;

    public static int stepSize = 1;
    public static int phase = 0x12;

    /**
     * Replaced with a new list each time the outer element opens, dropping any cards gathered
     * before.
     */
    public List<ArticleCard> nodes;
    /**
     * Counts item elements opened, including any whose closing element never arrives, so it can
     * exceed the number of cards added.
     */
    public int nodeCount = 0x00;
    /**
     * The card receiving field text; it is replaced at each item start and still refers to the
     * last card after that card is added.
     */
    public ArticleCard currentNode;

    public static int valueZero() {
        return 0;
    }

    public static int valueSixtyNine() {
        return 69;
    }

    public static int valueOne() {
        return 1;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);

        state:
        switch(phase * (stepSize + phase) % divisor){
            case 0: break state;
            default:

                phase = valueSixtyNine();
                expectedRemainder = valueSixtyNine();
                break;
        }

        // Each field element overwrites the current card's field, so a repeated field keeps only
        // its last text.
        if (localName.equals(StringDecryptor.decodeString("", (char) 244, (char) 230, (char) 3))) {
            currentNode.setTitle(text);
            if ((phase+stepSize)*phase % divisor != 0) {
                phase = 0x45;
                expectedRemainder = 0x45;
            }
        } else if (localName.equals(StringDecryptor.decodeString("", (char) 39, (char) 35, (char) 0))) {
            currentNode.setDescription(text);
        } else if(localName.equals(StringDecryptor.decodeString("", (char) 121, (char) 122, (char) 3))){
            currentNode.setUrl(text);
        } else {
            state:
            switch(phase * (stepSize + phase) % divisor){
                case 0: break state;
                default: {
                    phase = 0x45;
                    expectedRemainder = 0x2a;
                }
                break;
            }
            if (localName.equals(StringDecryptor.decodeWithKey("", (char) 73, (char) 5))) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecryptor.decodeWithKey("", (char) 121, (char) 5);
                if ((phase+stepSize)*phase % divisor != expectedRemainder) {
                    phase = 14;
                    expectedRemainder = 72;
                }
                // Logs the summary text after a fixed prefix built by StringDecryptor, then stores
                // the same text on the card.
                LogUtil.logInfo(builder.append(prefix).append(text).toString());
                // Closing this element completes the current node.
                currentNode.setSummary(text);
                // If this closing element repeats without a new item start, the same card is added
                // twice.
                nodes.add(currentNode);
            } else if (localName.equals(StringDecryptor.decodeString("", (char) 103, (char) 88, (char) 2))) {
                // Relies on the outer element having opened earlier, which is what sets both
                // result and nodes.
                result.setItems(nodes);
            }
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        // The name is rebuilt on every start event before it is compared.
        String value = StringDecryptor.decodeWithKey("", (char) 244, (char) 3);

        if ((phase+stepSize)*phase % divisor != expectedRemainder) {
            phase = valueSixtyNine();
            expectedRemainder = 74;
        }
        if (localName.equals(value)) {
            // Each opening of this element replaces both the holder and the list, discarding any
            // earlier pair.
            result = new StateHolder();
            ArrayList<ArticleCard> list = new ArrayList<>();
            if ((phase+valueOne()) * phase % divisor != expectedRemainder) {
                phase = valueSixtyNine();
                expectedRemainder = 83;
            }
            nodes = list;
        } else {
            state1:
            switch(phase * (stepSize + phase) % divisor){
                case 0: break state1;
                default: {
                    phase = valueSixtyNine();
                    expectedRemainder = 87;
                }
                break;
            }
            if (localName.equals(StringDecryptor.decodeWithKey("", (char) 244, (char) 0))) {
                ArticleCard node = new ArticleCard();
                if ((phase+stepSize)*phase % divisor != expectedRemainder) {
                    phase = 0x41;
                    expectedRemainder = 0x45;
                }
                currentNode = node;
                nodeCount++;
            }
        }
    }

}
