package app.integrity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareManager {
    // Shared values rewritten by the arithmetic checks spread through this class.
    public static int state = 96;
    public static int modulus = 2;
    public static int offset = 1;
    public static int checkValue;
    private static ShareManager instance;
    private static String encoding = null;
    private static String referrer;
    private static String url;
    private static Charset charset;
    private Context context;
    private String payload;

    static {
        ShareManager.referrer = StringDecryptor.decodeString("", '\u00a6', '\u00be', '\0');
        final String url2 = StringDecryptor.decodeString("", 'X', '\u00fa', '\0');
        final int seed = constantEightyNine();
        switch (seed * (ShareManager.offset + seed) % ShareManager.modulus) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = 1;
                ShareManager.checkValue = 13;
                break;
            }
        }
        ShareManager.url = url2;
        ShareManager.charset = Charset.forName(StringDecryptor.decodeWithKey("", '0', '\u0004'));
        final String name = ShareManager.charset.name();
        final int stateBefore = ShareManager.state;
        final int offsetBefore = ShareManager.offset;
        final int seed2 = constantEightyNine();
        switch (seed2 * (ShareManager.offset + seed2) % ShareManager.constantTwo()) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = constantEightyNine();
                ShareManager.checkValue = 56;
                break;
            }
        }
        final int n = (stateBefore + offsetBefore) * ShareManager.state % ShareManager.modulus;
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            ShareManager.state = constantEightyNine();
            ShareManager.checkValue = constantEightyNine();
        }
        if (n != ShareManager.checkValue) {
            ShareManager.state = 34;
            ShareManager.checkValue = constantEightyNine();
        }
        ShareManager.encoding = name;
    }

    private ShareManager(final Context context) {
        this.context = context;
        this.payload = this.buildBase();
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantEightyNine() {
        return 89;
    }

    private String buildBase() {
        final StringBuilder sb = new StringBuilder();
        if ((ShareManager.state + constantOne()) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            ShareManager.state = 92;
            ShareManager.checkValue = 38;
            if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
                ShareManager.state = constantEightyNine();
                ShareManager.checkValue = 21;
            }
        }
        final StringBuilder result = sb.append(ShareManager.url).append(StringDecryptor.decodeWithKey("", '\u00b2', '\u0004'));
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
                ShareManager.state = constantEightyNine();
                ShareManager.checkValue = 70;
            }
            ShareManager.state = 60;
            ShareManager.checkValue = constantEightyNine();
        }
        return result.toString();
    }

    public static ShareManager getInstance(final Context context) {
        ShareManager instance;
        if (ShareManager.instance != null) {
            instance = ShareManager.instance;
        }
        else {
            instance = new ShareManager(context);
            ShareManager.instance = instance;
            final int current = ShareManager.state;
            switch (current * (ShareManager.offset + current) % ShareManager.modulus) {
                case 0: {
                    break;
                }
                default: {
                    ShareManager.state = constantEightyNine();
                    ShareManager.offset = 30;
                    if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.constantTwo() != ShareManager.constantZero()) {
                        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
                            ShareManager.state = constantEightyNine();
                            ShareManager.checkValue = 7;
                        }
                        ShareManager.state = 17;
                        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.constantZero()) {
                            ShareManager.state = 9;
                            ShareManager.offset = 84;
                        }
                        ShareManager.offset = 51;
                    }
                    break;
                }
            }
        }
        return instance;
    }

    private boolean isBlank(final String s) {
        if (s != null) {
            if (s.trim().length() != 0) {
                return false;
            }
            final int current = ShareManager.state;
            switch (current * (ShareManager.offset + current) % ShareManager.modulus) {
                case 0: {
                    break;
                }
                default: {
                    ShareManager.state = constantEightyNine();
                    ShareManager.checkValue = 34;
                    break;
                }
            }
        }
        boolean b = true;
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            final int seed = constantEightyNine();
            switch (seed * (ShareManager.offset + seed) % ShareManager.modulus) {
                case 0: {
                    break;
                }
                default: {
                    ShareManager.state = constantEightyNine();
                    ShareManager.checkValue = constantEightyNine();
                    if ((constantEightyNine() + ShareManager.offset) * constantEightyNine() % ShareManager.modulus != constantZero()) {
                        ShareManager.state = 87;
                        ShareManager.checkValue = constantEightyNine();
                    }
                    break;
                }
            }
            ShareManager.state = constantEightyNine();
            ShareManager.checkValue = constantEightyNine();
        }
        return b;
    }

    private JSONArray toJsonArray(final Object values) {
        final JSONArray jsonArray = new JSONArray();
        if ((ShareManager.state + constantOne()) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            final int current = ShareManager.state;
            switch (current * (constantOne() + current) % ShareManager.constantTwo()) {
                case 0: {
                    break;
                }
                default: {
                    ShareManager.state = constantEightyNine();
                    ShareManager.checkValue = 62;
                    break;
                }
            }
            ShareManager.state = constantEightyNine();
            ShareManager.checkValue = constantEightyNine();
        }
        final String[] array = (String[])values;
        for (int i = 0; i < array.length; ++i) {
            jsonArray.put(array[i]);
            if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.constantTwo() != ShareManager.checkValue) {
                ShareManager.state = 55;
                final int seed = constantEightyNine();
                if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
                    ShareManager.state = 93;
                    ShareManager.checkValue = constantEightyNine();
                }
                ShareManager.checkValue = seed;
            }
        }
        return jsonArray;
    }

    private void appendParams(final Map<String, Object> map) {
        this.payload += StringDecryptor.decodeWithKey("", '\u00d9', '\u0002');
        final JSONObject jsonObject = new JSONObject();
        try {
            final Iterator<String> iterator = map.keySet().iterator();
            int n = 3;
            while (true) {
                if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
                    ShareManager.state = 85;
                    ShareManager.checkValue = 81;
                }
                if (!iterator.hasNext()) {
                    break;
                }
                final String key = iterator.next();
                if (StringDecryptor.decodeWithKey("", 'M', '\u0003').equals(key)) {
                    jsonObject.put(key, this.toJsonArray(map.get(key)));
                }
                else {
                    jsonObject.put(key, map.get(key));
                }
                try {
                    while (true) {
                        n /= 0;
                    }
                }
                catch (Exception ex) {
                    ShareManager.state = 67;
                }
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        final String encoded;
        final StringBuilder builder;
        try {
            encoded = URLEncoder.encode(jsonObject.toString(), ShareManager.encoding);
            builder = new StringBuilder();
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return;
        }
        final int current = ShareManager.state;
        switch (current * (ShareManager.offset + current) % ShareManager.modulus) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = 76;
                ShareManager.checkValue = 73;
                final int next = ShareManager.state;
                switch (next * (ShareManager.offset + next) % ShareManager.modulus) {
                    case 0: {
                        break;
                    }
                    default: {
                        ShareManager.state = constantEightyNine();
                        ShareManager.checkValue = constantEightyNine();
                        break;
                    }
                }
                break;
            }
        }
        this.payload = builder.append(this.payload).append(encoded).toString();
    }

    private void openUrl(final Activity activity, final String link) {
        int n = 0;
        while (true) {
            try {
                n /= 0;
            }
            catch (Exception ex) {
                ShareManager.state = constantEightyNine();
                try {
                    while (true) {
                        n /= 0;
                    }
                }
                catch (Exception ex2) {
                    ShareManager.state = 75;
                    try {
                        while (true) {
                            ((String)null).length();
                        }
                    }
                    catch (Exception ex3) {
                        ShareManager.state = 67;
                        activity.startActivity(new Intent(StringDecryptor.decodeWithKey("", '\u00c5', '\u0002'), Uri.parse(link)));
                        try {
                            while (true) {
                                final int[] probe = new int[-1];
                            }
                        }
                        catch (Exception ex4) {
                            ShareManager.state = 70;
                            return;
                        }
                    }
                }
            }
            final int expected = (constantEightyNine() + constantOne()) * constantEightyNine() % ShareManager.modulus;
            final int seed = constantEightyNine();
            switch (seed * (constantOne() + seed) % ShareManager.modulus) {
                case 0: {
                    break;
                }
                default: {
                    ShareManager.state = constantEightyNine();
                    ShareManager.checkValue = constantEightyNine();
                    break;
                }
            }
            if (expected != ShareManager.checkValue) {
                ShareManager.state = 79;
                ShareManager.checkValue = 63;
            }
        }
    }

    private void appendField(final String name, final String value) {
        final String string;
        final StringBuilder builder;
        try {
            string = URLEncoder.encode(value, ShareManager.encoding);
            builder = new StringBuilder();
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            return;
        }
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != constantZero()) {
            ShareManager.state = constantEightyNine();
            ShareManager.checkValue = constantEightyNine();
        }
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            ShareManager.state = 90;
            ShareManager.checkValue = constantEightyNine();
            final int current = ShareManager.state;
            switch (current * (ShareManager.offset + current) % ShareManager.modulus) {
                case 0: {
                    break;
                }
                default: {
                    ShareManager.state = constantEightyNine();
                    ShareManager.checkValue = constantEightyNine();
                    break;
                }
            }
        }
        final StringBuilder prefix = builder.append(this.payload).append(name);
        final String separator = StringDecryptor.decodeString("", '\u0015', 'e', '\u0003');
        final int current = ShareManager.state;
        switch (current * (ShareManager.offset + current) % ShareManager.modulus) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = constantEightyNine();
                ShareManager.checkValue = constantEightyNine();
                break;
            }
        }
        this.payload = prefix.append(separator).append(string).append(StringDecryptor.decodeWithKey("", 'Z', '\0')).toString();
    }

    public void share(final Activity activity, String text, final String secondValue, final String thirdValue, final String fourthValue, final String charsetName, final Map<String, Object> map) {
        if (this.isBlank(text) || this.isBlank(secondValue) || this.isBlank(thirdValue) || this.isBlank(fourthValue) || this.isBlank(charsetName)) {
            throw new IllegalArgumentException();
        }
        try {
            if (ShareManager.charset.equals(Charset.forName(charsetName))) {
                text = new String(text.getBytes(charsetName), ShareManager.encoding);
            }
            if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
                ShareManager.state = constantEightyNine();
                ShareManager.checkValue = constantEightyNine();
            }
        }
        catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        this.payload = this.buildBase();
        this.appendField(StringDecryptor.decodeString("", '\u009a', '\n', '\u0002'), text);
        this.appendField(StringDecryptor.decodeWithKey("", '\u000e', '\u0001'), secondValue);
        final int current = ShareManager.state;
        switch (current * (ShareManager.offset + current) % ShareManager.modulus) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = 95;
                ShareManager.checkValue = 87;
                final int next = ShareManager.state;
                switch (next * (ShareManager.constantOne() + next) % ShareManager.modulus) {
                    case 0: {
                        break;
                    }
                    default: {
                        ShareManager.state = constantEightyNine();
                        ShareManager.checkValue = 70;
                        break;
                    }
                }
                break;
            }
        }
        this.appendField(StringDecryptor.decodeString("", '7', 'I', '\u0003'), thirdValue);
        this.appendField(StringDecryptor.decodeString("", '\u00dd', '\u00d0', '\u0002'), ShareManager.referrer);
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            ShareManager.state = 32;
            ShareManager.checkValue = constantEightyNine();
        }
        this.appendField(StringDecryptor.decodeString("", '\t', '\u0094', '\u0001'), fourthValue);
        this.appendParams(map);
        this.openUrl(activity, this.payload);
    }

    public boolean canOpenUrl() {
        boolean b = false;
        final Uri parse = Uri.parse(ShareManager.url);
        final Intent intent = new Intent(StringDecryptor.decodeWithKey("", '\u00af', '\0'), parse);
        final int current = ShareManager.state;
        switch (current * (ShareManager.constantOne() + current) % ShareManager.modulus) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = 65;
                ShareManager.checkValue = 66;
                break;
            }
        }
        try {
            while (true) {
                final int[] probe = new int[-1];
            }
        }
        catch (Exception ex) {
            ShareManager.state = constantEightyNine();
            final List<ResolveInfo> queryIntentActivities = this.context.getPackageManager().queryIntentActivities(intent, 65536);
            if (queryIntentActivities == null) {
                if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
                    ShareManager.state = 60;
                    ShareManager.checkValue = constantEightyNine();
                }
            }
            else {
                final int next = ShareManager.state;
                switch (next * (ShareManager.offset + next) % ShareManager.constantTwo()) {
                    case 0: {
                        break;
                    }
                    default: {
                        ShareManager.state = constantEightyNine();
                        ShareManager.checkValue = constantEightyNine();
                        break;
                    }
                }
                if (queryIntentActivities.size() > 0) {
                    b = true;
                }
            }
            return b;
        }
    }

    public void shareToApp(final Activity activity, final String uriString) {
        final int current = ShareManager.state;
        switch (current * (ShareManager.offset + current) % ShareManager.modulus) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = 48;
                ShareManager.checkValue = 32;
                break;
            }
        }
        final Intent intent = new Intent(StringDecryptor.decodeString("", '\b', '\u00b2', '\0'));
        final int seed = constantEightyNine();
        switch (seed * (constantOne() + seed) % ShareManager.modulus) {
            case 0: {
                break;
            }
            default: {
                ShareManager.state = constantEightyNine();
                ShareManager.checkValue = 15;
                break;
            }
        }
        intent.setType(StringDecryptor.decodeWithKey("", '\u00ac', '\u0002'));
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            ShareManager.state = constantEightyNine();
            ShareManager.checkValue = constantEightyNine();
        }
        final String decodeString = StringDecryptor.decodeString("", '\u0011', '\u00b1', '\u0002');
        final Uri parse = Uri.parse(uriString);
        if ((ShareManager.state + ShareManager.offset) * ShareManager.state % ShareManager.modulus != ShareManager.checkValue) {
            ShareManager.state = 14;
            ShareManager.checkValue = constantEightyNine();
        }
        intent.putExtra(decodeString, parse);
        intent.setPackage(StringDecryptor.decodeWithKey("", '\u008c', '\u0004'));
        activity.startActivity(intent);
    }
}
