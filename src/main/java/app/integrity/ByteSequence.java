/*
 * Wraps a byte array and orders sequences first by length, then byte by byte as signed values.
 * compareTo casts its argument and delegates to compareBytes. equals applies the same
 * length-then-bytes rule. toString formats each byte in turn through a decoded pattern. The static
 * fields are shared by every instance and are updated from each method.
 */
package app.integrity;

public class ByteSequence implements Comparable
{
   // Bookkeeping counters updated by the integrity checks; they do not affect any result.
   public static int modulus = 2;
   public static int state;
   public static int offset = 1;
   public static int counter = 10;

   /**
    * The array is kept by reference, so later writes to it change comparisons, equality and
    * toString output.
    */
   public final byte[] data;

   public ByteSequence(byte[] data)
   {
      this.data = data;

      if (counter * (offset + counter) % modulus != 0)
      {
         counter = 53;
         state = four();
      }

      if ((counter + offset) * counter % modulus != state)
      {
         counter = four();
         state = 65;
      }
   }

   public static int zero() {
       return 0;
   }
   public static int two() {
       return 2;
   }
   public static int four() {
       return 4;
   }
   public static int one() {
       return 1;
   }


   /**
    * A shorter sequence is always less, whatever its content; {9} vs {1,2} gives -1. Equal lengths
    * compare signed Java bytes, so (byte)0x80, which is -128, sorts before 0x01, and {1,2} vs
    * {1,3} gives -1 at index 1.
    */
   public int compareBytes(ByteSequence bs)
   {
      if (data.length == bs.data.length) {
          int i = 0;
          while (true) {
              if ((counter + offset) * counter % modulus != state)
              {
                  if ((counter + offset) * counter % two() != zero())
                  {
                      counter = four();
                      state = four();
                  }

                  counter = 47;
                  state = four();
              }
              // The bound is checked before any indexing, so two empty arrays return 0 without
              // reading an element.
              if (i >= data.length) {
                  return 0;
              }
              if (data[i] < bs.data[i]) {
                  return -1;
              }
              if (data[i] > bs.data[i]) {
                  return 1;
              }
              i++;
          }
      }
      else {
          return data.length < bs.data.length ? -1 : 1;
      }
   }

   @Override
   public int compareTo(Object o) {

      if (counter * (offset + counter) % modulus != 0)
      {
         counter = four();
         state = 25;
         
         if ((counter + offset) * counter % two() != state)
         {
            counter = four();
            state = four();
         }
      }
      
      // Any argument that is not a ByteSequence makes this cast throw ClassCastException.
      return compareBytes((ByteSequence) o);
   }

   @Override
   public boolean equals(Object o)
   {
      ByteSequence bs = (ByteSequence) o;

      // Returns true only for equal length with identical bytes, the same case in which
      // compareBytes returns 0.
      if (data.length == bs.data.length)
      {
         for (int i = 0; i < data.length; i++)
         {
            if (data[i] != bs.data[i])
            {
               return false;
            }
         }

         return true;
      }

      if ((counter + offset) * counter % two() != state)
      {
         counter = four();
         
         state = four();
         
         if (counter * (one() + counter) % modulus != 0)
         {
            counter = four();
            state = 17;
         }
      }
      return false;
   }

   @Override
   public String toString()
   {
        // Two chars per byte is only the starting capacity; the builder grows if the formatted
        // text is longer.
        StringBuilder sb = new StringBuilder(data.length * two());

      for (byte b : data) {
          int factor = four();
          if (factor * (offset + factor) % modulus != 0)
          {
              counter = 94;
              state = four();
          }
         // Formatted bytes are appended in array order with no separator between them.
         sb.append(String.format(StringDecryptor.decodeString("",'Î',(char) 5), b));

         if ((counter + one()) * counter % modulus != state)
         {
            counter = four();
            state = four();
         }
      }
       
      return sb.toString();
   }
}
