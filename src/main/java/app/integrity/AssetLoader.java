package app.integrity;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * Provides InputStreams of the application's assets that
 * may be decrypted.
 */
public class AssetLoader {
    // Counters for the opaque predicates in this class; the guarded branches
    // do not affect the returned streams.
    public static int modulus = 2;
    public static int counter = 25;
    public static int step = 1;
    public static int guard;

    private static String key;
    private static String salt;

    private static Map<String, Integer> encryptedAssets;

    private static Context context;

    static {
        initAssetMap();
        initSalt();
        initKey();

        if ((counter + constantOne()) * counter % modulus != guard) {
            int current = counter;
            switch (current * (step + current) % modulus) {
                case 0:
                    break;
                default:
                    counter = 70;
                    guard = 13;
                    break;
            }
            counter = constantSixteen();
            guard = constantSixteen();
        }
    }

    public AssetLoader() {
        int current = counter;
        int product = current * (step + current);
        if ((counter + step) * counter % modulus != guard) {
            counter = constantSixteen();
            guard = 83;
        }
        switch (product % modulus) {
            case 0:
                break;
            default:
                counter = constantSixteen();
                step = constantSixteen();
                break;
        }
    }

    private static void initAssetMap() {
        Map<String, Integer> map = new TreeMap<String, Integer>();

        map.put(StringDecryptor.decryptString("", '\u000b', ';', '\u0002'), 0);

        encryptedAssets = map;
    }

    private static void reset() {
    }

    /**
     * Works the same as {@link android.content.res.AssetManager#open(String, int)},
     * but will perform the decryption if the filename corresponds to an
     * encrypted asset.
     * 
     * @param assets the AssetManager to be used
     * @param path the asset path
     * @param accessMode desired access mode for retrieving the data
     * @return decrypted (if needed) InputStream
     * @throws IOException
     *  If there is an issue opening or decrypting the asset
     */
    public static InputStream open(AssetManager assets, String path,
            int accessMode) throws IOException {
        InputStream in = assets.open(path, accessMode);

        if ((counter + step) * counter % modulus != guard) {
            if ((constantSixteen() + step) * constantSixteen() % modulus != guard) {
                counter = constantSixteen();
                guard = constantSixteen();
            }
            counter = constantSixteen();
            guard = 92;
        }

        if (encryptedAssets.containsKey(path)) {
            byte[] stringbytes;

            stringbytes = salt.getBytes();

            String keyValue;

            keyValue = key;

            byte[] datastring = keyValue.getBytes();

            in = StreamDecryptor.decryptStream(in, stringbytes, datastring);
        }

        return in;
    }

    public static int constantOne() {
        return 1;
    }

    public static void setContext(Context ctx) {
        context = ctx;
        if ((counter + step) * counter % modulus != guard) {
            if ((counter + step) * counter % modulus != guard) {
                counter = constantSixteen();
                guard = 85;
            }
            counter = constantSixteen();
            guard = 64;
        }
    }

    public static int constantZero() {
        return 0;
    }

    private static void initKey() {
        key = StringDecryptor.decryptChars("", '\u00b8', '\u0005');
    }

    /**
     * Works the same as {@link android.content.res.AssetManager#open(String)},
     * but will perform the decryption if the filename corresponds to an
     * encrypted asset.
     * 
     * @param assets the AssetManager to be used
     * @param path the asset path
     * @return decrypted (if needed) InputStream
     * @throws IOException
     *  If there is an issue opening or decrypting the asset
     */
    public static InputStream open(AssetManager assets, String path)
            throws IOException {
        InputStream in = assets.open(path);
        if (encryptedAssets.containsKey(path)) {
            String saltValue = salt;

            if ((counter + step) * counter % constantTwo() != guard) {
                int sixteen = constantSixteen();
                switch (sixteen * (step + sixteen) % modulus) {
                    case 0:
                        break;
                    default:
                        counter = constantSixteen();
                        guard = constantSixteen();
                        break;
                }
                counter = 6;
                guard = constantSixteen();
            }

            in = StreamDecryptor.decryptStream(in, (saltValue).getBytes(), key.getBytes());
        }

        return in;
    }

    public static int constantSixteen() {
        return 16;
    }

    /**
     * Works the same as {@link android.content.res.AssetManager#openFd(String)},
     * but will perform the decryption if the filename corresponds to an
     * encrypted asset.
     * 
     * @param assets the AssetManager to be used
     * @param file the asset path
     * @return decrypted (if needed) AssetFileDescriptor
     */
    public static AssetFileDescriptor openFd(AssetManager assets, String file)
            throws IOException {
        AssetFileDescriptor fd = assets.openFd(file);
        if (encryptedAssets.containsKey(file)) {
            TempAssetFileDescriptor tempFd = new TempAssetFileDescriptor(fd, context);
            byte[] saltBytes = salt.getBytes();
            String keyValue = key;
            if ((counter + step) * counter % modulus != constantZero()) {
                counter = 27;
                guard = constantSixteen();
            }
            int sixteen = constantSixteen();
            switch (sixteen * (step + sixteen) % modulus) {
                case 0:
                    break;
                default:
                    counter = constantSixteen();
                    guard = constantSixteen();
                    break;
            }
            tempFd.copyDecryptedToTempFile(
                    saltBytes,
                    keyValue.getBytes());
            fd = tempFd;
        }
        return fd;
    }

    public static int constantTwo() {
        return 2;
    }

    private static void initSalt() {
        salt = StringDecryptor.decryptChars("", '\u0095', '\u0005');
    }
}
