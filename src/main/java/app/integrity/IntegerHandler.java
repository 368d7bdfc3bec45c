/*
 * Builds an Integer result from SAX callbacks. startElement resets the result to 0 when one
 * element name opens, and endElement parses the collected text into the result when a matching
 * name closes. Both call the superclass first, which supplies the text and result fields used
 * here. Static counters shared by every handler of this type are tested and rewritten along the
 * way.
 */
package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IntegerHandler extends XmlResultHandler<Integer> {
    // These counters only drive the branch checks below; they never change the parsed result.
    public static int stepSize = 1;
    public static int expectedRemainder = 0;

    public static int phase = 0x1a;
    public static int divisor = 2;

    public static int valueTwo() {
        return 2;
    }

    public static int valueTwentyFive() {
        return 25;
    }

    public static int valueOne() {
        return 1;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);

        // The name test happens before the counter checks, so whether a parse happens does not
        // depend on them.
        boolean canSet = localName.equals(StringDecryptor.decodeWithKey("", (char) 163, (char) 1));

        // With stepSize 1 this is 25 * 26 % 2 = 650 % 2 = 0, so the block runs only when
        // expectedRemainder is nonzero.
        if(valueTwentyFive()* (valueTwentyFive()+stepSize) % divisor != expectedRemainder){
            if((phase+stepSize)*phase % divisor != expectedRemainder) {
                if ((phase+stepSize)*phase % divisor != expectedRemainder) {
                    phase = valueTwentyFive();
                    expectedRemainder = valueTwentyFive();
                }
                phase = 7;
                expectedRemainder = valueTwentyFive();
            }
            phase = 71;
            expectedRemainder =59;
            state:
            switch (phase * (stepSize + phase) % divisor) {
                case 0:
                    break state;
                default:
                    phase = 91;
                    expectedRemainder = 56;
                    break;
            }
        }

        if (canSet){
            // Integer.parseInt throws NumberFormatException for empty or non-numeric text. That
            // exception is unchecked, so it leaves endElement as it is rather than as a
            // SAXException.
            result = Integer.parseInt(text);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        // From the starting values phase 26 and stepSize 1, 26 * 27 = 702 is even, so the default
        // branch that rewrites stepSize is skipped.
        state:
        switch(phase * (stepSize + phase) % divisor) {
            case 0:
                break state;
            default: {
                phase = valueTwentyFive();
                stepSize = valueTwentyFive();
            }
                break;
        }

        if (localName.equals(StringDecryptor.decodeString("", (char) 186, (char) 10, (char) 1))) {
            switch(phase * (stepSize + phase) % divisor) {
                case 0:
                    break;
                default:
                    phase = 2;
                    stepSize = 3;
                    break;
            }
            // Start from zero until the element's text is parsed.
            result = new Integer(0);
            int twentyFive = valueTwentyFive();
            int product = twentyFive * (valueOne() + twentyFive);
            int two = valueTwo();
            if(((phase+stepSize)*phase % divisor != expectedRemainder)){
                phase=valueTwentyFive();
                expectedRemainder=48;
            }
            // product is 650, so product % two is 0; the switch has only a default case and does
            // nothing either way.
            switch (product % two) {
                default:
                    break;
            }
        }

    }
}
