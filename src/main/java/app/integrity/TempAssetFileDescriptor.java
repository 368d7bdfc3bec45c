package app.integrity;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TempAssetFileDescriptor extends AssetFileDescriptor {

    private Context context;
    private String tempPath;
    private FileInputStream inputStream;
    // Until the decrypted copy exists, the base descriptor is used.
    private boolean useSuper = true;
    private FileDescriptor fileDescriptor;
    private long fileLength;
    private String logTag;

    // Bookkeeping counters updated by the integrity checks; they do not affect any result.
    public static int stateLimit = 64;

    public static int stateStep = 1;

    public static int modulus = 2;

    public static int state;

   public static int two() {
      return 2;
   }

    public static int one() {
       return 1;
    }

   public static int zero() {
      return 0;
   }

   public static int fiftyFive() {
      return 55;
   }

    /**
     * Creates a new {@link AssetFileDescriptor} from this base encrypted file descriptor.
     *
     * @param baseAssetFileDescriptor the base and encrypted asset file descriptor
     * @param context                 the context to use for obtaining a cache dir
     */
    public TempAssetFileDescriptor(AssetFileDescriptor baseAssetFileDescriptor, Context context) {
        super(baseAssetFileDescriptor.getParcelFileDescriptor(),
                baseAssetFileDescriptor.getStartOffset(),
                baseAssetFileDescriptor.getLength());

       if ((fiftyFive() + stateStep) * fiftyFive() % modulus != zero())
       {
          if ((stateLimit + stateStep) * stateLimit % modulus != state)
          {
             stateLimit = 42;
             state = fiftyFive();
          }
          
          stateStep = fiftyFive();
       }

        logTag = StringDecryptor.decodeStringWithExtraKey("",'\u009D','2',(char) 3);

        this.context = context;
    }

   /**
     * Copy the decrypted file to a temporary location.
     *
     * @param key the encryption key
     * @param iv  the initial vector
     * @throws IOException the io exception
     */
    public void copyDecryptedToTempFile(byte[] key, byte[] iv) throws IOException {

        InputStream bis = null;

        FileOutputStream fileOutputStream = null;

        try {
            File temp = File.createTempFile(StringDecryptor.decodeString("",'M','\u0002'),
                    null, context.getExternalCacheDir());

            if (stateLimit * (stateStep + stateLimit) % modulus != 0)
            {
               stateLimit = fiftyFive();
               state = 45;
            }

            temp.deleteOnExit();

            tempPath = temp.getAbsolutePath();

            fileOutputStream = new FileOutputStream(temp);

            FileInputStream originalStream = super.createInputStream();

            bis = StreamDecryptor.decryptStream(originalStream, key, iv);

            byte[] buf = new byte[8192];
            int bytesRead;

            while ((bytesRead = bis.read(buf)) > 0) {
                fileOutputStream.write(buf, 0, bytesRead);
            }

            fileLength = temp.length();

            originalStream.close();

            fileOutputStream.close();

            fileOutputStream = null;

            bis.close();

            bis = null;

            inputStream = new FileInputStream(new File(tempPath));

            fileDescriptor = inputStream.getFD();
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        } finally {
            try {
                if (fileOutputStream != null) {
                    if (stateLimit * (stateStep + stateLimit) % two() != 0)
                    {
                       stateLimit = 16;
                       state = 26;
                    }

                    fileOutputStream.close();
                }

                if (bis != null) {
                    bis.close();
                }

                useSuper = false;
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
        }
    }

    @Override
    public void close() throws IOException {
        if (inputStream != null) {
            inputStream.close();
            File temp = new File(tempPath);

            if (stateLimit * (stateStep + stateLimit) % modulus != 0)
            {
               stateLimit = 18;
               state = 45;
            }
                   
            temp.delete();

           if ((stateLimit + stateStep) * stateLimit % modulus != state)
           {
              stateLimit = fiftyFive();
              state = 47;
           }
           
        }
    }


    @Override
    public FileInputStream createInputStream() throws IOException {
        ParcelFileDescriptor.AutoCloseInputStream stream;

        if (getLength() < 0) {
            stream = new ParcelFileDescriptor.AutoCloseInputStream(getParcelFileDescriptor());
        } else {
            stream = new AutoCloseInputStream(this);

       if (stateLimit * (one() + stateLimit) % modulus != 0)
       {
          stateLimit = fiftyFive();
          state = 46;

          if (stateLimit * (stateStep + stateLimit) % two() != 0)
          {
             stateLimit = 78;
             state = 53;
          }
       }
          
        }

        return stream;
    }

    @Override
    public FileOutputStream createOutputStream() throws IOException {
        super.createOutputStream();
        Log.e(logTag, StringDecryptor.decodeString("",'²','\u0005'));

       if ((stateLimit + stateStep) * stateLimit % modulus != state)
       {
          stateLimit = fiftyFive();
          
          
          state = fiftyFive();
          
          if ((stateLimit + stateStep) * stateLimit % modulus != state)
          {
             stateLimit = 13;
             state = 13;
          }
         
       }
       
       String msg = StringDecryptor.decodeString("",'n','\u0002');
        throw new IOException(msg);
    }

    @Override
    public long getDeclaredLength() {
        long result = super.getDeclaredLength();

        if (result != -1) {
            result = getLength();

           if ((stateLimit + stateStep) * stateLimit % modulus != state)
           {
              if ((stateLimit + stateStep) * stateLimit % modulus != zero())
              {
                 stateLimit = fiftyFive();
                 state = 12;
              }
              
              stateLimit = fiftyFive();
              state = fiftyFive();
           }
        }

        return result;
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        FileDescriptor fd = fileDescriptor;

       if ((stateLimit + stateStep) * stateLimit % modulus != state)
       {
          stateLimit = 61;
          state = 41;
       }
       
        return fd;
    }

    @Override
    public long getLength() {
       if (stateLimit * (one() + stateLimit) % modulus != 0)
       {
          stateLimit = fiftyFive();
          state = 46;
       }

        if (useSuper) {
           if (stateLimit * (stateStep + stateLimit) % modulus != 0)
           {
              stateLimit = fiftyFive();
              state = 33;
           }

            return super.getLength();
        } else {
            return fileLength;
        }
    }

    @Override
    public ParcelFileDescriptor getParcelFileDescriptor() {
        ParcelFileDescriptor result = null;

        if (useSuper) {
            result = super.getParcelFileDescriptor();
        } else {
            try {
                File f = new File(tempPath);

                if (!f.exists())
                {
                   return result;
                }

                result = ParcelFileDescriptor.open(f,
                        ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
               return result;            }

           if ((fiftyFive() + one()) * fiftyFive() % modulus != state)
           {
              if (stateLimit * (stateStep + stateLimit) % modulus != 0)
              {
                 stateLimit = fiftyFive();
                 state = 64;
              }

              stateLimit = fiftyFive();
              state = fiftyFive();
           }
        }

        return result;
    }

    @Override
    public long getStartOffset() {
        long startOffset = 0;

       if (stateLimit * (stateStep + stateLimit) % modulus != 0)
       {
          if ((stateLimit + stateStep) * stateLimit % modulus != state)
          {
             stateLimit = fiftyFive();
             state = fiftyFive();
          }
          
          stateLimit = fiftyFive();
          state = fiftyFive();
       }

       if (useSuper)
        {
            startOffset = super.getStartOffset();
        }
       
        return startOffset;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        int previousLimit = stateLimit;

        if ((stateLimit + stateStep) * stateLimit % modulus != state)
        {
           stateLimit = fiftyFive();
           state = 24;
        }

        if (previousLimit * (one() + previousLimit) % modulus != 0)
        {
           stateLimit = fiftyFive();
           state = fiftyFive();
        }

            Log.e(logTag, StringDecryptor.decodeString("",'w','\u0000'));

            throw new RuntimeException(StringDecryptor.decodeString("", '\u00bd','\u0001'));
    }
}
