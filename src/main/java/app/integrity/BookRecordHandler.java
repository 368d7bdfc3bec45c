/*
 * Fills a BookRecord3 from SAX parse events, using the result and text fields inherited from
 * XmlResultHandler. startElement creates a fresh record when the local name matches one particular
 * element. endElement, after the superclass has seen the event, passes text to the setter whose
 * element name matches the local name. Names are compared against strings from StringDecryptor,
 * and branch checks on the static phase and scratch fields run alongside but write only those two
 * fields.
 */
package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BookRecordHandler extends XmlResultHandler<BookRecord3> {

    // State shuffled by the branch checks below; it never affects the parsed record.
    public static int scratch = 0;


    public static int one = 1;
    /**
     * With modulus9 at 2 and one at 1, and nothing here changing them, each phase*(one+phase) test
     * leaves 0 and takes case 0.
     */
    public static int modulus9 = 2;
    public static int phase = 19;


public static int constantZero3(){return 0;}


public static int constantOne2(){return 1;}


public static int constantFiftyFive(){return 55;}


public static int constantTwo3(){return 2;}



    @Override
    public void endElement(String s, String s1, String s2) throws SAXException {

        int _____phase;

        // s1 is the local name; a name matching no branch leaves result untouched, and the
        // superclass sees the event before text is read here.
        super.endElement(s, s1, s2);

        if (s1.equals(StringDecryptor.decodeString("", (char)94, (char)203, (char)0))) {

            _____phase = phase;
            switch (((_____phase*(one+_____phase))%(modulus9))) {

                case 0:
                    break;
                default:
                    phase = 72;
                    scratch=46;
                    break;
            }

            result.setVolume(text);

        } else if (s1.equals(StringDecryptor.decodeString("", (char)162, (char)121, (char)3))) {

            result.setSummary(text);

        } else if (s1.equals(StringDecryptor.decodeString("", (char)92, (char)14, (char)0))) {

            result.setLanguage(text);

        } else if (s1.equals(StringDecryptor.decodeWithKey("", (char)158, (char)0))) {

            result.setUrl(text);

            _____phase = phase;
            switch (((_____phase*(one+_____phase))%(constantTwo3()))) {
                case 0:
                    break;
                default:
                    phase = 92;
                    scratch=constantFiftyFive();
                    break;
            }

        } else if (s1.equals(StringDecryptor.decodeString("", (char)116, (char)149, (char)2))) {

            result.setEdition(text);

        } else if (s1.equals(StringDecryptor.decodeWithKey("", (char)174, (char)3))) {

            result.setAuthor(text);

        } else if (s1.equals("")) {

            result.setIsbn(text);

        } else {

            // Names that fail the first seven checks reach this block, which tries four more
            // before giving up.
            _____phase = phase;
            switch (((_____phase*(one+_____phase))%(modulus9))) {

                case 0:
                    break;
                default:
                    phase = constantFiftyFive();
                    scratch=constantFiftyFive();
                    break;
            }

            // 56*55 is even, so this sets phase and scratch to 55 only when scratch was nonzero.
            if (((constantFiftyFive()+one)*constantFiftyFive())%(modulus9) != scratch) {

                phase = constantFiftyFive();
                scratch=constantFiftyFive();
            }
            if (s1.equals(StringDecryptor.decodeString("", (char)55, (char)122, (char)3))) {

                result.setPages(text);
            } else if (s1.equals(StringDecryptor.decodeString("", (char)20, (char)96, (char)3))) {

                result.setGenre(text);
            } else if (s1.equals(StringDecryptor.decodeWithKey("", (char)10, (char)2))) {

                result.setPublisher(text);
            } else if (s1.equals(StringDecryptor.decodeWithKey("", (char)78, (char)1))) {

                result.setTitle(text);
            }
        }
    }

    @Override
    public void startElement(String s, String s1, String s2, Attributes attributes) throws SAXException {
        super.startElement(s, s1, s2, attributes);
        boolean stars ;

        // The match is computed before the checks, so they cannot affect whether a new record is
        // made.
        stars = s1.equals(StringDecryptor.decodeWithKey("", (char)130, (char)4));
        // 56*55 is even, so this runs only when scratch is nonzero. phase and scratch become 55,
        // the switch on the entry phase takes case 0, and scratch ends at 46.
        if (((constantFiftyFive()+one)*constantFiftyFive())%(modulus9) != scratch) {
            int _____phase = phase;
            if (((constantFiftyFive()+constantOne2())*constantFiftyFive())%(modulus9) != scratch) {
                phase = constantFiftyFive();
                scratch=constantFiftyFive();
            }
            switch (((_____phase*(one+_____phase))%(modulus9))) {

                case 0:
                    break;
                default:
                    if (((phase+one)*phase)%(modulus9) != constantZero3()) {
                        phase = constantFiftyFive();
                        scratch=50;
                    }
                    phase = constantFiftyFive();
                    scratch=92;
                    break;
            }
            scratch=46;
        }
        // A new record starts with this element.
        if (stars) {
            // Replaces whatever record result held, so later setters write to the new one; without
            // a match, result keeps the earlier record.
            result = new BookRecord3();
        }
    }
}
