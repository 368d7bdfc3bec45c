package app.integrity;

import java.util.List;

public class Playlist {

    private String title;
    private List<Record2> tracks;

    public static int counter2=45;

    public static int mod2=2;
    public static  int id12=1;

    public static int one(){

        return 1;
    }


    public static int zero(){

        return 0;
    }



    public static int thirty(){

        return 30;
    }


    // The static counter checks below only shuffle the guard fields; they do not affect the returned values.
    public String getTitle() {

        if(((counter2+id12)*counter2)%mod2!=zero()){

            counter2=thirty();
            id13 =thirty();
        }

        String t=title;

        if(((counter2+one())*counter2)%mod2!=id13){

          switch (((counter2*(one()+counter2))%mod2)){

              case 0:
              break;

              default:

                  counter2= 27;
                  id13 =thirty();

          }

          switch (((counter2*(id12+counter2))%mod2)){

            case 0:
            break;

              default:


                  counter2=73;
                  id13 =thirty();

          }

            counter2=thirty();
            id13 =thirty();

        }

        return t;

    }

    public void setTitle(String title) {
        this.title = title;

    switch (((counter2*(id12+counter2))%mod2)){
        case 0:
            break;

        default:
            counter2=thirty();
            id13 =thirty();
    }

  int n=thirty();

        if(((counter2+one())*counter2)%mod2!=id13){

            counter2=5;
            id13 =thirty();

    }

    if(((counter2+one())*counter2)%mod2!=id13){

        counter2=2;
        id13 =17;

    }

  switch (n*(id12+n)%mod2){


      case 0:

      break;

      default:
          counter2=51;
      id13 =85;
  }

    }




    public List<Record2> getTracks() {

        int i=counter2;
        int d1=id12;

        if(((counter2+id12)*counter2)%mod2!=id13){

            counter2=15;
            id13 =thirty();
        }

        if(((i+d1)*counter2)%mod2!=id13){

          if(((thirty()+one())*thirty())%mod2!=id13){

               counter2=47;

                id13 =thirty();
            }

            counter2=31;
            id13 =18;
        }

        List<Record2> tracks2 = tracks;

        switch (((counter2*(id12+counter2))%mod2)){

            case 0:
                break;

            default:

                counter2=thirty();
                id13 =thirty();
        }

        return tracks2;


    }



    public void setTracks(List<Record2> traxx) {

        this.tracks = traxx;


        int valueProducer2=counter2+id12;

        switch (((counter2*(one()+counter2))%mod2)){

            case 0:
                break;




            default:



                counter2= 28;
                id13 =thirty();

        }

        // value of counter2 before the next switch may change it
        int counterBefore=counter2;

        switch (((counter2*(id12+counter2))%mod2)){

            case 0:
                break;




            default:


                counter2=thirty();

                id13 =66;

        }




        if((valueProducer2*counterBefore)%mod2!=id13){


        switch (((counter2*(one()+counter2))%mod2)){

            case 0:
                break;




            default:



                counter2= thirty();

                id13 =42;


        }

            counter2=thirty();
            id13 =45;
        }

    }





    public static  int id13 =0;


    @Override
    public String toString() {


        StringBuilder sb3 = new StringBuilder();


        switch (((counter2*(one()+counter2))%mod2)){

            case 0:
                break;

            default:

                counter2=90;
                id13 =thirty();
        }

        StringBuilder sb =sb3.append(StringDecryptor.decodeString("",'É','\u009f','\0'));


        sb3.append(tracks);


        switch (((counter2*(id12+counter2))%mod2)){

            case 0:
                break;

            default:

                counter2=88;
                id13 =61;

        }

        String s=StringDecryptor.decodeString("",'\u0098','b','\u0002');

        if(((counter2+id12)*counter2)%mod2!=id13){

            counter2=46;
            id13 =27;
        }

        sb.append(s);

        String result=sb3.toString();

        switch (((counter2*(id12+counter2))%mod2)){

            case 0:
                break;

            default:

                counter2=32;
                id13 =thirty();
        }

        return result;

    }


}
