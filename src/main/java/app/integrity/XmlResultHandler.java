package app.integrity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XmlResultHandler<T> extends DefaultHandler {

    // Counters changed by the arithmetic checks below; parsing does not depend on them.
    public static int modulus = 2;

    public static int stateValue = 98;

    public static int step = 1;

    public static int expected =0;

    private StringBuffer textBuffer;

    public T result = null;
    public Boolean collecting = false;
    private String currentElement;
    public String text = null;
    public static <T> T parse(XmlResultHandler<T> handler, InputStream stream) {
        if (stateValue*(constantOne() + stateValue)%modulus!=0){
            stateValue = 5;
            expected = 59;
        }
        String xml = null;
        try {
            xml = readStream(stream).trim();
            // the allocation always fails, so the loop ends on its first pass
            while (true) {
                try {
                    int[] intArray = new int[-1];
                }catch(Exception e){
                    stateValue = 43;
                    break;
                }
                if ((stateValue + step)*stateValue%modulus!=expected){
                    stateValue = 13;
                    expected = 49;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (stateValue*(step + stateValue)%modulus!=0){
            stateValue = 51;
            expected = 36;
        }
        return parseXml(handler, xml);
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static String readStream(InputStream stream) throws IOException {
        String string;
        if (stream != null) {
            StringBuilder sb = new StringBuilder();
            BufferedReader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(stream, StringDecryptor.decodeStringX1("BB5\u001d)", '$', '\u0005')));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append(StringDecryptor.decodeStringX1("\u000f", '\u0084', '\u0004'));
                }
            }catch (Exception e){
                stream.close();
                if (stateValue*(step + stateValue)%modulus!=0){
                    stateValue = constantThirtyFive();
                    expected = constantThirtyFive();
                }
                return sb.toString();
            }catch (Throwable e){
                stream.close();
                if ((stateValue + step)*stateValue%modulus!=expected){
                    int product = (stateValue + step)*stateValue;
                    int currentModulus = modulus;
                    if ((stateValue + step)*stateValue%modulus!=expected){
                        stateValue = constantThirtyFive();
                        expected = constantThirtyFive();
                    }
                    if (product%currentModulus!=expected){
                        stateValue = constantThirtyFive();
                        expected = constantThirtyFive();
                    }
                    stateValue = 69;
                    expected = constantThirtyFive();
                }
                throw e;
            }
            stream.close();
            return sb.toString();
        } else {
            string = "";
        }
        return string;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantThirtyFive() {
        return 35;
    }

    public static <T> T parseXml(XmlResultHandler<T> handler, String xml) {
        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        try {
            SAXParser saxParser = saxParserFactory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            try {
                xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                // the parser does not offer these features; keep its defaults
            }
            xmlReader.setContentHandler(handler);
            xmlReader.parse(new InputSource(new ByteArrayInputStream(xml.trim().getBytes(StringDecryptor.decodeStringX2("11$\f\u0018", '\u0015', '¸', '\0')))));
        } catch (IOException e) {
            e.printStackTrace();
            return handler.getResult();
        } catch (SAXException e) {
            e.printStackTrace();
            int thirtyFive = constantThirtyFive();
            if (thirtyFive*(step + thirtyFive)%modulus!=0){
                stateValue = 35;
                expected = 35;
                if (stateValue*(constantOne() + stateValue)%modulus!=0){
                    stateValue = 69;
                    expected = 35;
                    if ((stateValue + step)*stateValue%modulus!=expected){
                        stateValue = 35;
                        expected = 35;
                    }
                }
            }
            return handler.getResult();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return handler.getResult();
        }
        if (stateValue*(step + stateValue)%modulus!=0){
            stateValue = 35;
            expected = 35;
        }
        return handler.getResult();
    }

public T getResult (){
    if ((stateValue + step)*stateValue%constantTwo() != expected){
        stateValue = 35;
        expected = 23;
    }
    if (stateValue*(step + stateValue)%modulus != 0){
        if ((stateValue + step)*stateValue%modulus != expected){
            stateValue = 35;
            expected = 77;
        }
        stateValue = 76;
        expected= 35;
    }
    T value = result;
    int thirtyFive = constantThirtyFive();
    if (thirtyFive*(step + thirtyFive)%modulus != 0){
        stateValue = 78;
        expected = 35;
    }
    return value;
}

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        if (collecting){
            String tag = currentElement;
            if ((stateValue + step)*stateValue%modulus != expected) {
                if (stateValue*(step + stateValue)%modulus != 0){
                    stateValue = 35;
                    expected = 93;
                }
                if (stateValue*(step + stateValue)%modulus != 0){
                    stateValue = 35;
                    expected = 35;
                }
                stateValue = 60;
                expected=35;
            }
            if (tag.equals(StringDecryptor.decodeStringX1("y~y\u0013\n\b\u0003", '\u008f', '\u0005'))){
                text = String.valueOf(textBuffer.append(ch,start,length));
                collecting = true;
                if(stateValue*(step + stateValue)%constantTwo() != 0){
                    stateValue = 87;
                    expected = 35;
                }
            } else {
                text = new String(ch, start, length);
                collecting = false;
            }

        }
    }
    @Override
    public void endElement(String uri, String local, String qName) throws SAXException{
        if ((stateValue + step)*stateValue%constantTwo() != expected){
            int product = stateValue*(step + stateValue);
            int currentModulus = modulus;
            if (stateValue*(step + stateValue)%modulus != 0){
                stateValue = 64;
                expected = 38;
            }
            if (product%currentModulus != 0){
                stateValue = 61;
                expected = 35;
            }
            if ((stateValue + step)*stateValue%constantTwo() != constantZero()){
                stateValue = 35;
                expected = 35;
            }
            stateValue = 49;
            expected=68;
        }
        collecting = false;
        text = text == null ? "" : text.trim();
        if (local.equals(StringDecryptor.decodeStringX1("KPKd[YT", '\u00ff', '\0'))){
            textBuffer = null;
        }

    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)throws SAXException {

        // the allocation always fails, so the handler's work runs in the catch block
        try {
            while (true) {
                int[] intArray = new int[-1];
            }
        }catch(Exception e){
            if (stateValue*(step + stateValue)%modulus!=0){
                stateValue = 85;
                step = 35;
            }

            textBuffer = new StringBuffer();
            collecting = true;
            if (text != null){
                if ((stateValue + step)*stateValue%modulus!=expected){
                    stateValue = 35;
                    expected = 35;
                }
                text = "";
                if (stateValue*(step + stateValue)%modulus != 0){
                    stateValue = 35;
                    step = 28;
                }
            }
            currentElement = localName;
        }


    }
}
