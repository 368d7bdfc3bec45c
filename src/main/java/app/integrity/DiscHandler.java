package app.integrity;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DiscHandler extends XmlResultHandler<TextNode> {

    public static int stepOne=1;
    public static int modulus10 =2;

    public static int counter=98;



    public static int seventyFive(){
        return 75;
    }



    public static int one() {
        return 1;
    }



    public static int two(){
        return 2;
    }



    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {

int dings=seventyFive();


            if(dings*(stepOne+dings)%modulus10!=0){

                stepOne=seventyFive();
            }


        super.startElement(uri, localName, qName, attributes);


        if (localName.equals(StringDecryptor.decodeWithKey("",'¡','\u0004'))) {
            result = new TextNode();

            switch (counter*(stepOne+counter)%modulus10) {

                case 0:
                    break;

                default:
                    counter=90;
                    stepOne=seventyFive();

                    if((counter+stepOne)*counter%two()!=guard){

                        if((counter+stepOne)*counter%modulus10!=guard){


                            counter=seventyFive();
                            guard =64;
                        }

                        counter=seventyFive();
                        guard =seventyFive();
                    }
                    break;

            }

        }

    }


    public static  int guard =0;


    @Override
    public void endElement(String uri, String localName,
                           String qName) throws SAXException {

        super.endElement(uri, localName, qName);

        int n=counter;
        int i=n*(stepOne+n)%modulus10;

        int n1=counter;

        switch (n1*(one()+n1)%modulus10) {

            case 0:
                break;

            default: {
                counter=92;
                int saved=seventyFive();

                int n2=counter;

                switch (n2*(stepOne+n2)%modulus10) {

                    case 0:
                        break;

                    default:
                        counter=57;
                        guard =seventyFive();
                        break;
                }

                if((counter+stepOne)*counter%modulus10!=guard){
                    counter=seventyFive();
                    guard =seventyFive();
                }

                guard =saved;
                break;
            }
        }

        switch (i) {

            case 0:
                break;

            default:
                counter=61;
                guard =15;
                break;
        }

        if (localName.equals(StringDecryptor.decodeWithKey("",'Z','\u0001'))) {


            result.setText(text);
        }

    }
}
