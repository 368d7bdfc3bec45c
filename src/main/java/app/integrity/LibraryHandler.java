package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LibraryHandler extends XmlResultHandler<Book> {

    @Override
    public void endElement(String uri, String localName,
                           String qName) throws SAXException {
        super.endElement(uri, localName, qName);

            if (localName.equals(StringDecryptor.decodeString("",'?','Ö','\u0001'))) {
            result.setLabel(text);

        } else if (localName.equals(StringDecryptor.decodeString("",'\u0012','\u0080','\0'))) {
            result.setLanguage(text);




    } else {

        if((seed+stepOne)*seed%modulus11!=zero()){
            seed=12;
            guard =45;
        }


            if (localName.equals(StringDecryptor.decodeString("",'³','\b','\0'))) {
            result.setUrl(text);

        } else if (localName.equals(StringDecryptor.decodeString("",'Å','Í','\u0001'))) {
            result.setAuthor(text);

        } else if (localName.equals(StringDecryptor.decodeWithKey("",'Õ','\u0005'))) {
            result.setTag(text);

        } else if (localName.equals(StringDecryptor.decodeString("",'\u0010',')','\u0001'))) {
            result.setIsbn(text);

            if((seed+stepOne)*seed%modulus11!=guard){
                seed =84;
                guard =86;
            }

        } else if (localName.equals(StringDecryptor.decodeString("",'2','\u0013','\u0003'))) {
            result.setCategory(text);

        } else if (localName.equals(StringDecryptor.decodeWithKey("",'±','\u0002'))) {
            result.setTitle(text);

        } else if (localName.equals(StringDecryptor.decodeString("",'»','À','\u0003'))) {
            result.setKeywords(text);
        } else {

            if((sixtySix()+stepOne)*sixtySix()%two()!=guard){
                seed =sixtySix();
                guard =71;
            }

            if (localName.equals(StringDecryptor.decodeWithKey("",'\u001d','\u0002'))) {
                result.setSummary(text);

            } else if (localName.equals(StringDecryptor.decodeWithKey("",'O','\0'))) {
                result.setCoverImage(text);

            } else if (localName.equals(StringDecryptor.decodeString("",'À','\u0012','\u0003'))) {
                result.setPublisher(text);

            } else if (localName.equals(StringDecryptor.decodeWithKey("",'¯','\u0001'))) {
                result.setNote(text);

            } else if (localName.equals(StringDecryptor.decodeWithKey("",'>','\u0001'))) {
                result.setEdition(text);

                if((sixtySix()+one())*sixtySix()%modulus11!=guard){
                    seed =56;
                    guard =sixtySix();
                }

            } else if (localName.equals(StringDecryptor.decodeString("",'Ä','\u001b','\u0003'))) {
                result.setSeries(text);

            }
        }
    }

}

    public static int guard =0;


    public static int modulus11=two();
    public static int seed=49;
    public static int sixtySix(){return 66;}
    public static int stepOne=one();


    public static int two(){
        return 2;
    }


    public static int zero(){
        return 0;
    }


    public static int one(){
        return 1;
    }



    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {

        if((seed+stepOne)*seed%modulus11!=guard){
            seed =50;
            guard =sixtySix();
        }
        super.startElement(uri, localName, qName, attributes);

        // A negative array size always throws, so control ends in the inner catch.
        while(true){

            try {

                int[] farbe = new int [1*1-2];
            } catch (Exception r) {

                try {

                    while (true) {

                        int[] c = new int[-1];

                    }

                } catch (Exception e) {

                    if (localName.equals(StringDecryptor.decodeWithKey("",'¬','\u0001'))) {

                        result = new Book();

                    }

                    return;

                }
            }

            if((seed+stepOne)*seed%two()!=guard){
                seed =sixtySix();
                guard =61;
            }

            int n=seed;

            switch (n*(stepOne+n)%modulus11) {

                case 0:
                    continue;

                default:
                    seed =sixtySix();
                    stepOne =55;
            }
        }

    }
}
