package app.integrity;

import android.graphics.Typeface;

/**
 * The app's state for one run: the server it talks to, the versions it reports, the login and session flags
 * that the intro, the main screen and the settings set and read, and the last known position.
 */
public class Settings3 {

    /** The setting (a system property) that points the app at its server; the start and the tests set it. */
    public static final String SERVER_PROPERTY = "smartorder.server";
    static final String DEFAULT_SERVER = "http://localhost:18080";

    public static Settings3 instance;
    public boolean resumed;

    private String serverKey;
    private String accountId;
    private String label;
    private String alias;
    private String userName;
    private String summary;
    private Typeface typeface;
    private boolean flag;
    private boolean enabled;
    private boolean enabled2;
    private boolean enabled3;
    private boolean enabled4;
    private boolean settingsOpened;
    private boolean loginFlag;
    private boolean expanded;
    private boolean busy;
    private boolean active2;
    private boolean pmsInitialized;
    private String iconUri;
    private String page;
    double score;
    double size;
    int count2;
    int count3;

    public Settings3() {
    }

    public static synchronized Settings3 getInstance() {
        if (instance == null) {
            instance = new Settings3();
        }
        return instance;
    }

    /** The prefix of a notice's address; IntroActivity also keys the notices it has shown by it. */
    public static String getHint() {
        return getInstance().getBaseUrl() + "/notice/";
    }

    public String getBaseUrl() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    /** True when the app runs against a server set by the setting rather than its own. */
    public boolean probe() {
        return System.getProperty(SERVER_PROPERTY) != null;
    }

    /** A stored setting of the user, from the app's database. */
    public String lookupSetting(String key) {
        return DbHelperFactory.instance == null ? null : DbHelperFactory.instance.getUserInfoMap().get(key);
    }

    /** Takes in a successful login. */
    public void applyConfig(BookRecord record) {
        flag = true;
        enabled2 = true;
        loginFlag = true;
        alias = record.getOwner();
        userName = record.getAuthor();
        summary = record.getSummary();
        page = record.getGenre();
    }

    /** Ends the login. */
    public void reset() {
        flag = false;
        enabled2 = false;
        loginFlag = false;
    }

    /** Drops what the login left behind. */
    public void resetState() {
        alias = null;
        summary = null;
        page = null;
        iconUri = null;
        active2 = false;
    }

    /** A message the server gave with the login (code at 1..3, text from 4), or null. */
    public String getPage() {
        return page;
    }

    /** True once the intro has run in this process. */
    public boolean isActive() {
        return expanded;
    }

    public boolean isPmsInitialized() {
        return pmsInitialized;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public boolean isLoaded() {
        return loginFlag;
    }

    public boolean isLoggedIn() {
        return loginFlag;
    }

    public boolean isBold() {
        return flag;
    }

    public boolean isValid2() {
        return enabled2;
    }

    public String getSummary() {
        return summary;
    }

    public void setTitle2(String title) {
        summary = title;
    }

    /** The screen's width in pixels (DeviceUtil measures it). */
    public int getCount2() {
        return count2;
    }

    /** The screen's height in pixels. */
    public int getCount3() {
        return count3;
    }

    public double getScore() {
        return score;
    }

    public double getSize() {
        return size;
    }

    public void setServerKey(String serverKey) {
        this.serverKey = serverKey;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled2(boolean enabled2) {
        this.enabled2 = enabled2;
    }

    /** The logged-in user's id (the login's owner). */
    public String getUserId() {
        return alias;
    }

    public String getUserName() {
        return userName;
    }

    /** The session's key, which the server's member pages take as a parameter. */
    public String getPath() {
        return serverKey;
    }

    /** With automatic login on, the logout timer does not run (isValid2). */
    public void setAutoLogin(boolean autoLogin) {
        enabled2 = autoLogin;
    }

    public void setEnabled4(boolean enabled4) {
        this.enabled4 = enabled4;
    }

    public void setSettingsOpened(boolean settingsOpened) {
        this.settingsOpened = settingsOpened;
    }

    public void setEnabled3(boolean enabled3) {
        this.enabled3 = enabled3;
    }

    public void setLoginFlag(boolean loginFlag) {
        this.loginFlag = loginFlag;
    }

    /** A push message's notification opened the app: the main screen handles the message (isActive). */
    public void setIsUnderLine(boolean underLine) {
        expanded = underLine;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setActive2(boolean active2) {
        this.active2 = active2;
    }

    public boolean isActive2() {
        return active2;
    }
}
