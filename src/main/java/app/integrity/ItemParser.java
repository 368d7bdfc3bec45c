/*
 * Builds a TextNode from SAX events. startElement makes a fresh node when the local name matches
 * one decoded element name, and endElement passes the inherited text to that node when the local
 * name matches another decoded name. Both callbacks also run parity tests on four public static
 * counters that every instance shares. These tests may reassign the counters but never touch
 * result or text.
 */
package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ItemParser extends XmlResultHandler<TextNode> {

    /**
     * With the starting values 90, 1, 2 and 0, ((90+1)*90) % 2 = 8190 % 2 = 0, which equals
     * stateC, so no branch fires.
     */
    public static int stateA = 90;

    public static int stateB = 1;

    public static int modulusA = 2;

    public static int stateC = 0;

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (localName.equals(StringDecryptor.decodeWithKey("", (char) 34, (char) 4))) {
            // Snapshot taken before the reassignments below, so the later test compares the values
            // as they stood on entry.
            int localVarA = ((stateA + stateB) * stateA) % modulusA;
            int localVarB = ItemParser.stateC;
            if (((stateA + stateB) * stateA) % modulusA != ItemParser.stateC) {
                stateA =  74 ;
                ItemParser.stateC = ( 84 );
                if (((stateA + stateB) * stateA) % modulusA != ItemParser.stateC) {
                    stateA = sixtySix();
                    ItemParser.stateC = sixtySix();
                }
            }
            if (localVarA != localVarB) {
                // Since 66 is even, (66+stateB)*66 % 2 is 0, so this branch depends only on
                // whether stateC is nonzero.
                if (((sixtySix() + stateB) * sixtySix()) % two() != ItemParser.stateC) {
                    stateA =  41 ;
                    ItemParser.stateC = sixtySix();
                }
                stateA = 83;
                ItemParser.stateC = sixtySix();
            }
            // Only reached on a matching name, and result is whatever node the last matching
            // startElement created.
            result.setText(text);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // With stateB odd, (a+b)*a is even for any a, so these tests are false while modulusA is
        // 2; the only value this class assigns to stateB is 83, which is odd.
        if (((stateA + stateB) * stateA) % modulusA != zero()) {
            stateA = sixtySix();
            stateC =  35 ;
        }
        super.startElement(uri, localName, qName, attributes);
        if (((stateA + stateB) * stateA) % modulusA != zero()) {
            if (((stateA + stateB) * stateA) % modulusA != stateC) {
                stateA =  7 ;
                stateC =  36 ;
            }
            stateA = sixtySix();
            stateB = 83;
            if (((stateA + stateB) * stateA) % modulusA != stateC) {
                stateA = 76;
                stateC = sixtySix();
            }
        }
        // A new TextNode replaces result on each matching start tag, so each matching element gets
        // its own node.
        if (localName.equals(StringDecryptor.decodeString(( ""), (char) 53, (char) 105, (char) 0))) {
            result = new TextNode();
        }
    }

    public static int sixtySix() {
        return  66 ;
    }

    public static int zero() {
        return  0 ;
    }

    public static int two() {
        return  2 ;
    }

}
