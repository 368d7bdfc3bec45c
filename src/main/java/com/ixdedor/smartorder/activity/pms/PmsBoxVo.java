/*
 * Holds one message record of three int fields and fifteen String fields, and moves it between
 * Android components through a Parcel or through Java serialization, since the class implements
 * both Parcelable and Serializable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in exactly that order. CREATOR reaches that constructor
 * through readVo and builds arrays through newVoArray. The guard expressions in every method
 * evaluate to fixed results, so each getter returns its field and each setter stores its argument.
 * CREATOR keeps four mutable static counters that only its own guards read and write, and no
 * returned value depends on them.
 */
package com.ixdedor.smartorder.activity.pms;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Field initializers give each String the empty string and each int zero. They run before every
 * constructor body, so only the no-argument constructor keeps those defaults. All fields are int
 * or String, so default Java serialization covers them without custom readObject or writeObject
 * methods.
 */
public class PmsBoxVo implements Serializable, Parcelable {


    /**
     * Fixed serialization version: if it changes, streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4844193730174515445L;
    /**
     * Record id, exposed through getId and setId. The full constructor fills it from its first
     * parameter, named id.
     */
    private int pmsId = constantZero();

    private int userMsgId = constantZero();
    /**
     * The empty-string defaults mean a default-constructed object writes empty strings rather than
     * nulls into a Parcel.
     */
    private String msgGrpNm = "";
    private String appLink = "";
    private String iconName = "";
    private int msgId = constantZero();
    private String pushTitle = "";
    private String pushMsg = "";
    private String msgText = "";

    /**
     * map1, map2 and map3 are plain strings that travel through the Parcel in that order, between
     * msgText and msgType.
     */
    private String map1 = "";

    private String map2 = "";

    private String map3 = "";
    private String msgType = "";
    private String readYn = "";
    private String expireDate = "";
    private String regDate = "";

    private String msgGrpCd = "";
    private String recoveryFlag = "";

    /**
     * Returns 0, the Parcelable bitmask value saying the written contents hold no special objects
     * such as file descriptors.
     */
    @Override
    public int describeContents() {
        int seed = constantNinetyThree();
        int step = constantOne();
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        // count is 93 * (1 + 93) = 8742, which is even, so the switch below takes case 0 and the
        // default branch does not run.
        int count = seed * (step + seed);
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        switch (count % constantTwo()) {
            case 0:
                break;
            default:
                if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                        % constantTwo() != constantZero()) {}
                break;
        }
        return 0;
    }

    /**
     * No-argument constructor, which keeps the zero and empty-string field defaults.
     */
    public PmsBoxVo() {
    }

    /**
     * Stores every argument as given, nulls included, so the empty-string defaults are replaced.
     * The parameter order matches the order in which writeToParcel writes the fields.
     */
    public PmsBoxVo(int id, int userMsgId, String msgGrpNm, String appLink, String iconName, int msgId, String pushTitle, String pushMsg, String msgText, String map1, String map2, String map3, String msgType, String readYn, String expireDate, String regDate, String msgGrpCd, String recoveryFlag) {
        this.pmsId = id;
        this.userMsgId = userMsgId;
        this.msgGrpNm = msgGrpNm;
        this.appLink = appLink;
        this.iconName = iconName;
        this.msgId = msgId;
        this.pushTitle = pushTitle;
        this.pushMsg = pushMsg;
        this.msgText = msgText;
        this.map1 = map1;
        this.map2 = map2;
        this.map3 = map3;
        this.msgType = msgType;
        this.readYn = readYn;
        this.expireDate = expireDate;
        this.regDate = regDate;
        this.msgGrpCd = msgGrpCd;
        this.recoveryFlag = recoveryFlag;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Adding, removing or
     * reordering a field on one side but not the other shifts every later read onto the wrong
     * value.
     */
    public PmsBoxVo(Parcel in) {
        pmsId = in.readInt();
        userMsgId = in.readInt();
        // readString returns null where null was written, so a parcelled object can carry null
        // strings even though the field defaults are empty.
        msgGrpNm = in.readString();
        appLink = in.readString();
        iconName = in.readString();
        msgId = in.readInt();
        pushTitle = in.readString();
        pushMsg = in.readString();
        msgText = in.readString();
        map1 = in.readString();
        map2 = in.readString();
        map3 = in.readString();
        msgType = in.readString();
        readYn = in.readString();
        expireDate = in.readString();
        regDate = in.readString();
        msgGrpCd = in.readString();
        recoveryFlag = in.readString();

    }

    static {
        // Runs once when the class loads and has no side effect. Even if the condition held, the
        // inner switch has only a default branch that just breaks.
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                default:
                    break;
            }
        }
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild objects from a Parcel. It
     * is a raw Creator, so its methods are typed Object and Object[]. Being static, it is not part
     * of Java serialization.
     */
    public static final Creator<PmsBoxVo> CREATOR = new Creator() {

        // ctrlState and the three ctrlStep counters are static, so every call on CREATOR reads and
        // writes the same values. They start at 0, 1, 63 and 2.
        public static int ctrlState;
        public static int ctrlStepA = 1;
        public static int ctrlStepB = 63;
        public static int ctrlStepC = 2;


        public static int constantOneInner() {
            return 1;
        }

        // Returns 23, a sample value for the guards; 23 * 24 = 552 is even.
        public static int constantTwentyThree() {
            return 23;
        }


        // Returns the object built by readVo. The counter updates around that call have no
        // influence on the result.
        @Override
        public Object createFromParcel(Parcel in) {
            // With the starting counters, (63 + 1) * 63 = 4032 and 4032 % 2 = 0, which equals
            // ctrlState 0, so this block is skipped. Any x * (x + 1) is even, wrapped int products
            // included. So while ctrlStepA stays 1 and ctrlStepC stays 2, the left side is always
            // 0.
            if ((ctrlStepB + ctrlStepA) * ctrlStepB % ctrlStepC != ctrlState) {
                ctrlStepB = constantTwentyThree();
                ctrlState = 93;
                if ((ctrlStepB + ctrlStepA) * ctrlStepB % ctrlStepC != ctrlState) {
                    ctrlStepB = 54;
                    ctrlState = 28;
                }
            }
            // All reading from the Parcel happens inside readVo, once per call.
            PmsBoxVo newVo = readVo(in);
            int oldCtrlStepB = ctrlStepB;
            int step = constantTwentyThree();
            // 23 * (1 + 23) = 552 is even, so with ctrlStepC at 2 the switch takes case 0 and the
            // counters stay as they were.
            switch (step * (ctrlStepA + step) % ctrlStepC) {
                case 0:
                    break;
                default:
                    ctrlStepB = constantTwentyThree();
                    ctrlState = 48;
                    break;
            }
            // Uses the ctrlStepB saved before the switch. If the switch left ctrlStepB unchanged,
            // this is again a product of consecutive numbers and comes out 0 modulo 2.
            if ((oldCtrlStepB + ctrlStepA) * ctrlStepB % ctrlStepC != ctrlState) {
                ctrlStepB = 81;
                ctrlState = constantTwentyThree();
            }
            return newVo;
        }

        // Every branch ends in newVoArray(size), so the result is a PmsBoxVo array of the
        // requested length with every slot null.
        @Override
        public Object[] newArray(int size) {
            int oldCtrlStepB = ctrlStepB;
            // With the starting ctrlStepB, 63 * (1 + 63) = 4032 is even, so case 0 is taken and
            // the counter rewrites in the default block are not reached.
            switch (oldCtrlStepB * (constantOneInner() + oldCtrlStepB) % ctrlStepC) {
                case 0:
                    break;
                default:
                    {
                        if ((ctrlStepB + ctrlStepA) * ctrlStepB % ctrlStepC != ctrlState) {
                            ctrlStepB = 1;
                            ctrlState = 86;
                        }
                        ctrlStepB = constantTwentyThree();
                        ctrlState = constantTwentyThree();
                        int currentCtrlStepB = ctrlStepB;
                        // After ctrlStepB is set to 23, 23 * 24 = 552 is even, so the method
                        // returns through case 0.
                        switch (currentCtrlStepB * (ctrlStepA + currentCtrlStepB) % ctrlStepC) {
                            case 0:
                                return newVoArray(size);
                            default:
                                if ((ctrlStepB + ctrlStepA) * ctrlStepB % ctrlStepC != ctrlState) {
                                    ctrlStepB = 60;
                                    ctrlState = 79;
                                }
                                ctrlStepB = constantTwentyThree();
                                ctrlState = 3;
                                return newVoArray(size);
                        }
                    }
            }
            return newVoArray(size);
        }

        // Creates an array of size entries, all null. A negative size makes the array creation
        // throw NegativeArraySizeException. The counter guards around it never alter the array
        // that is returned.
        public PmsBoxVo[] newVoArray(int size) {
            // (23 + 1) * 23 = 552, which is 0 modulo 2. The comparison is therefore 0 against
            // ctrlState, and the counters are rewritten only if ctrlState has moved off 0.
            if ((constantTwentyThree() + ctrlStepA) * constantTwentyThree() % ctrlStepC != ctrlState) {
                ctrlStepB = constantTwentyThree();
                ctrlState = constantTwentyThree();
            }
            PmsBoxVo[] newVo = new PmsBoxVo[size];
            int step = constantTwentyThree();
            // 552 is even, so while ctrlStepA is 1 and ctrlStepC is 2 case 0 is taken and the
            // default block is skipped.
            switch (step * (ctrlStepA + step) % ctrlStepC) {
                case 0:
                    break;
                default:
                    {
                        int nextStep = constantTwentyThree();
                        int oldCtrlStepB = ctrlStepB;
                        int oldCtrlStepA = ctrlStepA;
                        if ((ctrlStepB + ctrlStepA) * ctrlStepB % ctrlStepC != ctrlState) {
                            ctrlStepB = constantTwentyThree();
                            ctrlState = 71;
                        }
                        if ((oldCtrlStepB + oldCtrlStepA) * ctrlStepB % ctrlStepC != ctrlState) {
                            ctrlStepB = constantTwentyThree();
                            ctrlState = 61;
                        }
                        ctrlStepB = nextStep;
                        ctrlState = constantTwentyThree();
                        break;
                    }
            }
            return newVo;
        }

        // Builds the object through the Parcel constructor before any guard runs. The Parcel is
        // therefore read exactly once, and the guards cannot alter what was read.
        public PmsBoxVo readVo(Parcel in) {
            PmsBoxVo newVo = new PmsBoxVo(in);
            // With the starting counters, (63 + 1) * 63 = 4032 is 0 modulo 2 and matches ctrlState
            // 0, so the rewrites to 98/54 and then 11/50 do not happen.
            if ((ctrlStepB + constantOneInner()) * ctrlStepB % ctrlStepC != ctrlState) {
                int oldCtrlStepB = ctrlStepB;
                switch (oldCtrlStepB * (ctrlStepA + oldCtrlStepB) % ctrlStepC) {
                    case 0:
                        break;
                    default:
                        ctrlStepB = 98;
                        ctrlState = 54;
                        break;
                }
                ctrlStepB = 11;
                ctrlState = 50;
            }
            // (23 + 1) * 23 = 552 is even, so only a nonzero ctrlState lets this block run, and
            // the block then sets ctrlState to 23.
            if ((constantTwentyThree() + ctrlStepA) * constantTwentyThree() % ctrlStepC != ctrlState) {
                int oldCtrlStepB = ctrlStepB;
                switch (oldCtrlStepB * (ctrlStepA + oldCtrlStepB) % ctrlStepC) {
                    case 0:
                        break;
                    default:
                        ctrlStepB = constantTwentyThree();
                        ctrlState = constantTwentyThree();
                        break;
                }
                ctrlState = constantTwentyThree();
            }
            return newVo;
        }
    };

    static {
        // Second class-load check. Both operands of the && are the same false test, so the second
        // is never evaluated and the empty body never runs.
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero() && (constantNinetyThree() + constantOne())
                * constantNinetyThree() % constantTwo() != constantZero()) {}
    }


    // Guard helpers: (93 + 1) * 93 % 2 is always 0, so the guarded branches never run.
    public static int constantOne() {
        return 1;
    }

    /**
     * Seed for the guards: 93 * 94 = 8742 is even, and that parity decides every switch that uses
     * this value.
     */
    public static int constantNinetyThree() {
        return 93;
    }

    /**
     * Serves both as the int field default and as the right side of every guard comparison.
     * Changing it would change the defaults of pmsId, userMsgId and msgId as well as the guard
     * outcomes.
     */
    public static int constantZero() {
        return 0;
    }

    /**
     * Every guard takes its product modulo this value. A product of consecutive numbers is always
     * divisible by 2 but not by 3, so a different value would let guarded branches run.
     */
    public static int constantTwo() {
        return 2;
    }


    /**
     * Writes three ints and fifteen strings in the order the Parcel constructor reads them. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pmsId);
        dest.writeInt(userMsgId);
        dest.writeString(msgGrpNm);
        dest.writeString(appLink);
        dest.writeString(iconName);
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        // msgId is the third int and follows three strings, matching its readInt position in the
        // Parcel constructor.
        dest.writeInt(msgId);
        dest.writeString(pushTitle);
        dest.writeString(pushMsg);
        dest.writeString(msgText);
        dest.writeString(map1);
        dest.writeString(map2);
        dest.writeString(map3);
        dest.writeString(msgType);
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero() && (constantNinetyThree() + constantOne())
                * constantNinetyThree() % constantTwo() != constantZero()) {}
        dest.writeString(readYn);
        dest.writeString(expireDate);
        dest.writeString(regDate);
        dest.writeString(msgGrpCd);
        int seed = constantNinetyThree();
        // 93 * 94 = 8742, and the switch has only a default branch, so recoveryFlag is written
        // last on every call before the method returns.
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                dest.writeString(recoveryFlag);
                return;
        }
    }


    /**
     * Returns pmsId. The final switch has only a default branch, so the copy taken on the next
     * lines is returned unchanged.
     */
    public int getId() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                default:
                    {
                        int innerSeed = constantNinetyThree();
                        switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                            default:
                                break;
                        }
                        break;
                    }
            }
        }
        // This local shadows the field name pmsId, and the return below uses the local copy.
        int pmsId = this.pmsId;
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                return pmsId;
        }
    }

    /**
     * The name spells ID in capitals while the field uses Id. The method returns userMsgId
     * unchanged.
     */
    public int getUserMsgID() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            // count would be 93 * 94 = 8742, but it is used only inside the skipped block.
            int count = seed * (constantOne() + seed);
            int modulus = constantTwo();
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {
                int innerSeed = constantNinetyThree();
                switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                    default:
                        break;
                }
            }
            switch (count % modulus) {
                default:
                    break;
            }
        }
        return this.userMsgId;
    }

    /**
     * Copies the field into a local before the guard, so the value returned is the one present
     * when the method was entered.
     */
    public String getMsgGrpNm() {
        String msgGrpNm = this.msgGrpNm;
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int count = (constantNinetyThree() + constantOne()) * constantNinetyThree();
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {}
            if (count % constantTwo() != constantZero()) {
                int seed = constantNinetyThree();
                switch (seed * (constantOne() + seed) % constantTwo()) {
                    default:
                        break;
                }
            }
        }
        return msgGrpNm;
    }

    /**
     * Returns appLink, which may be null if it came from the full constructor, a setter or a
     * Parcel that carried null.
     */
    public String getAppLink() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        String appLink = this.appLink;
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                default:
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                    break;
            }
        }
        return appLink;
    }


    /**
     * Both switches have only a default branch, so every call reaches the return of iconName
     * whatever the seed arithmetic gives.
     */
    public String getIconName() {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                {
                    String iconName = this.iconName;
                    int count = constantNinetyThree() + constantOne();
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        default:
                            if (count * constantNinetyThree() % constantTwo() != constantZero()
                                    && (constantNinetyThree() + constantOne()) * constantNinetyThree()
                                    % constantTwo() != constantZero()) {}
                            return iconName;
                    }
                }
        }
    }


    /**
     * The first switch takes case 0 because 93 * 94 = 8742 is even. count is the same 8742, so the
     * second test is also false and msgId is returned.
     */
    public int getMsgID() {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            case 0:
                break;
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        default:
                            break;
                    }
                    break;
                }
        }
        int count = (constantNinetyThree() + constantOne()) * constantNinetyThree();
        int modulus = constantTwo();
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        if (count % modulus != constantZero()) {}
        return this.msgId;
    }

    /**
     * Returns pushTitle without any change.
     */
    public String getPushTitle() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {}
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero() && (constantNinetyThree() + constantOne())
                    * constantNinetyThree() % constantTwo() != constantZero()) {}
        }
        return this.pushTitle;
    }

    /**
     * Returns pushMsg. None of the guards read or write instance state.
     */
    public String getPushMsg() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                default:
                    {
                        int innerSeed = constantNinetyThree();
                        switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                            default:
                                break;
                        }
                        break;
                    }
            }
        }
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        return this.pushMsg;
    }

    /**
     * count is 94 * 93 = 8742, so its test fails and the second operand of the && is never
     * evaluated. Both switches are default-only and reach the return.
     */
    public String getMsgText() {
        int count = (constantNinetyThree() + constantOne()) * constantNinetyThree();
        int seed = constantNinetyThree();
        int innerSeed = constantNinetyThree();
        switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
            default:
                switch (seed * (constantOne() + seed) % constantTwo()) {
                    default:
                        if (count % constantTwo() != constantZero() && (constantNinetyThree()
                                + constantOne()) * constantNinetyThree() % constantTwo()
                                != constantZero()) {}
                        return this.msgText;
                }
        }
    }


    /**
     * The inner switch computes 93 * 94 % 2 = 0 and takes case 0. The method then returns the map1
     * copied at entry.
     */
    public String getMap1() {
        String map1 = this.map1;
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        case 0:
                            break;
                        default:
                            if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                                    % constantTwo() != constantZero()) {}
                            if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                                    % constantTwo() != constantZero()) {}
                            break;
                    }
                    return map1;
                }
        }
    }


    /**
     * Returns the map2 copied before the guard.
     */
    public String getMap2() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        String map2 = this.map2;
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                default:
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                    break;
            }
        }
        return map2;
    }


    /**
     * Here count is 1 + 93 = 94, and seed * count = 8742 is even. The default-only switches make
     * map3 the return value on every path.
     */
    public String getMap3() {
        int seed = constantNinetyThree();
        int count = constantOne() + seed;
        int otherSeed = constantNinetyThree();
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        if ((otherSeed + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        switch (seed * count % constantTwo()) {
            default:
                {
                    String map3 = this.map3;
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        default:
                            return map3;
                    }
                }
        }
    }


    /**
     * count % 2 is 8742 % 2 = 0, so case 0 breaks out to the return after the switch. The deeper
     * return is reached only for an odd count and yields the same value.
     */
    public String getMsgType() {
        String msgType = this.msgType;
        int seed = constantNinetyThree();
        int count = seed * (constantOne() + seed);
        int innerSeed = constantNinetyThree();
        switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
            default:
                switch (count % constantTwo()) {
                    case 0:
                        break;
                    default:
                        {
                            int deepSeed = constantNinetyThree();
                            if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                                    % constantTwo() != constantZero()) {}
                            switch (deepSeed * (constantOne() + deepSeed) % constantTwo()) {
                                default:
                                    return msgType;
                            }
                        }
                }
                return msgType;
        }
    }


    /**
     * Returns readYn as stored, with no check or normalisation of its value.
     */
    public String getReadYn() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        String readYn = this.readYn;
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {}
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {}
        }
        return readYn;
    }

    /**
     * The count local and the bare constantZero() call do not feed into the result. The switch
     * takes case 0, and the final return yields expireDate.
     */
    public String getExpireDate() {
        int count = (constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo();
        constantZero();
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        String expireDate = this.expireDate;
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            case 0:
                break;
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        default:
                            return expireDate;
                    }
                }
        }
        return expireDate;
    }

    /**
     * Returns the regDate copied at entry.
     */
    public String getRegDate() {
        String regDate = this.regDate;
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {}
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {
                int seed = constantNinetyThree();
                switch (seed * (constantOne() + seed) % constantTwo()) {
                    default:
                        break;
                }
            }
        }
        return regDate;
    }

    /**
     * The only switch branch is default, and the && chain stops at its first false operand, so
     * msgGrpCd is returned.
     */
    public String getMsgGrpCd() {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                {
                    String msgGrpCd = this.msgGrpCd;
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero() && (constantNinetyThree()
                            + constantOne()) * constantNinetyThree() % constantTwo()
                            != constantZero() && (constantNinetyThree() + constantOne())
                            * constantNinetyThree() % constantTwo() != constantZero()) {}
                    return msgGrpCd;
                }
        }
    }

    public String getRecoveryFlag() {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero() && (constantNinetyThree() + constantOne())
                * constantNinetyThree() % constantTwo() != constantZero()) {}
        String recoveryFlag = this.recoveryFlag;
        int count = constantNinetyThree() + constantOne();
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        // count * 93 is 94 * 93 = 8742, which is even, so this test is false as well.
        if (count * constantNinetyThree() % constantTwo() != constantZero()) {}
        return recoveryFlag;
    }

    /**
     * Stores into pmsId without validation, so zero or negative ids are kept as given.
     */
    public void setId(int id) {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {}
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                case 0:
                    break;
                default:
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                    break;
            }
        }
        this.pmsId = id;
    }

    /**
     * The assignment sits in the switch's only branch, so it runs on every call.
     */
    public void setUserMsgID(int userMsgID) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                this.userMsgId = userMsgID;
                if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                        % constantTwo() != constantZero() && (constantNinetyThree()
                        + constantOne()) * constantNinetyThree() % constantTwo()
                        != constantZero()) {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        default:
                            break;
                    }
                }
                return;
        }
    }

    /**
     * Every path assigns msgGrpNm exactly once. Because 8742 is even, the outer switch takes case
     * 0 and falls through to the assignment at the end, and the inner assignments are reached only
     * for odd products.
     */
    public void setMsgGrpNm(String msgGrpNm) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            case 0:
                break;
            default:
                {
                    int innerSeed = constantNinetyThree();
                    int count = innerSeed * (constantOne() + innerSeed);
                    int otherSeed = constantNinetyThree();
                    switch (otherSeed * (constantOne() + otherSeed) % constantTwo()) {
                        default:
                            switch (count % constantTwo()) {
                                case 0:
                                    this.msgGrpNm = msgGrpNm;
                                    return;
                                default:
                                    {
                                        int deepSeed = constantNinetyThree();
                                        switch (deepSeed * (constantOne() + deepSeed)
                                                % constantTwo()) {
                                            default:
                                                this.msgGrpNm = msgGrpNm;
                                                return;
                                        }
                                    }
                            }
                    }
                }
        }
        this.msgGrpNm = msgGrpNm;
    }

    /**
     * Assigns first, so the switches that follow cannot skip the store. With 93 * 94 even, the
     * inner switch takes case 0 and the method returns through the outer default.
     */
    public void setAppLink(String appLink) {
        this.appLink = appLink;
        int seed = constantNinetyThree();
        int count = constantOne() + seed;
        int innerSeed = constantNinetyThree();
        switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
            default:
                switch (seed * count % constantTwo()) {
                    case 0:
                        break;
                    default:
                        {
                            int product = (constantNinetyThree() + constantOne()) * constantNinetyThree();
                            int deepSeed = constantNinetyThree();
                            switch (deepSeed * (constantOne() + deepSeed) % constantTwo()) {
                                default:
                                    if (product % constantTwo() != constantZero()) {}
                                    return;
                            }
                        }
                }
                return;
        }
    }

    /**
     * The labelled break done jumps straight to the assignment after the outer switch. Under the
     * even seed products, the case 0 break reaches the same assignment, so iconName is stored on
     * every path.
     */
    public void setIconName(String iconName) {
        int seed = constantNinetyThree();
        done:
        switch (seed * (constantOne() + seed) % constantTwo()) {
            case 0:
                break;
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        case 0:
                            break;
                        default:
                            {
                                int deepSeed = constantNinetyThree();
                                switch (deepSeed * (constantOne() + deepSeed) % constantTwo()) {
                                    default:
                                        break done;
                                }
                            }
                    }
                    break;
                }
        }
        this.iconName = iconName;
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
    }

    /**
     * Stores msgId before the loop. Integer division by zero throws ArithmeticException on the
     * first pass, and the catch turns that into a return, so the rest of the loop body is never
     * reached.
     */
    public void setMsgID(int msgID) {
        int count = 4;
        this.msgId = msgID;
        while (true) {
            try {
                // count is 4 and the divisor is a literal 0, so this throws on every call.
                count /= 0;
            } catch (Exception e) {
                return;
            }
            int product = (constantNinetyThree() + constantOne()) * constantNinetyThree();
            int modulus = constantTwo();
            int seed = constantNinetyThree();
            int sum = constantOne() + seed;
            if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                    != constantZero()) {}
            switch (seed * sum % constantTwo()) {
                default:
                    if (product % modulus != constantZero()) {}
                    continue;
            }
        }
    }

    /**
     * Three nested default-only switches lead to the assignment and then to the return, so
     * pushTitle is set on each call.
     */
    public void setPushTitle(String pushTitle) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        default:
                            {
                                this.pushTitle = pushTitle;
                                int otherSeed = constantNinetyThree();
                                int count = otherSeed * (constantOne() + otherSeed);
                                int modulus = constantTwo();
                                int deepSeed = constantNinetyThree();
                                switch (deepSeed * (constantOne() + deepSeed) % constantTwo()) {
                                    default:
                                        switch (count % modulus) {
                                            default:
                                                return;
                                        }
                                }
                            }
                    }
                }
        }
    }

    /**
     * Only the final assignment has an effect. The guard above is false, and the count local is
     * not read afterwards.
     */
    public void setPushMsg(String pushMsg) {
        int count = (constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo();
        constantZero();
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                default:
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                    break;
            }
        }
        this.pushMsg = pushMsg;
    }

    /**
     * Dereferencing a null String throws NullPointerException at once, so the first loop never
     * repeats. The catch stores msgText, then a division by zero throws ArithmeticException, and
     * the inner catch returns.
     */
    public void setMsgText(String msgText) {
        int count = 1;
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            this.msgText = msgText;
            while (true) {
                try {
                    // count is 1 and the divisor is 0, so this throws on the first pass and the
                    // switch below is never reached.
                    count /= 0;
                } catch (Exception e1) {
                    return;
                }
                int seed = constantNinetyThree();
                switch (seed * (constantOne() + seed) % constantTwo()) {
                    case 0:
                        continue;
                    default:
                        {
                            int innerSeed = constantNinetyThree();
                            switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                                default:
                                    continue;
                            }
                        }
                }
            }
        }
    }

    /**
     * The only switch branch stores map1 and returns, since the trailing condition is false.
     */
    public void setMap1(String map1) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                this.map1 = map1;
                if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                        % constantTwo() != constantZero() && (constantNinetyThree()
                        + constantOne()) * constantNinetyThree() % constantTwo()
                        != constantZero()) {}
                return;
        }
    }

    /**
     * Stores map2 before the switch, so the field is already set whichever case is taken.
     */
    public void setMap2(String map2) {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero() && (constantNinetyThree() + constantOne())
                * constantNinetyThree() % constantTwo() != constantZero()) {}
        this.map2 = map2;
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            case 0:
                break;
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        default:
                            return;
                    }
                }
        }
    }

    /**
     * The outer switch sees 8742 % 2 = 0, breaks, and reaches the assignment at the end. The two
     * inner assignments cover odd products, so exactly one assignment runs per call.
     */
    public void setMap3(String map3) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            case 0:
                break;
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        case 0:
                            this.map3 = map3;
                            return;
                        default:
                            if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                                    % constantTwo() != constantZero()) {
                                int deepSeed = constantNinetyThree();
                                switch (deepSeed * (constantOne() + deepSeed) % constantTwo()) {
                                    default:
                                        break;
                                }
                            }
                            this.map3 = map3;
                            return;
                    }
                }
        }
        this.map3 = map3;
    }

    /**
     * After the store, the null dereference throws NullPointerException on the first iteration,
     * and the catch returns, ending the loop.
     */
    public void setMsgType(String msgType) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                this.msgType = msgType;
                while (true) {
                    try {
                        ((String) null).length();
                    } catch (Exception e) {
                        return;
                    }
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                }
        }
    }

    /**
     * Sets readYn, then the first null dereference throws and the catch returns, so the continue
     * branches below do not run.
     */
    public void setReadYn(String readYn) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                this.readYn = readYn;
                while (true) {
                    try {
                        ((String) null).length();
                    } catch (Exception e) {
                        return;
                    }
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        case 0:
                            continue;
                        default:
                            {
                                int deepSeed = constantNinetyThree();
                                switch (deepSeed * (constantOne() + deepSeed) % constantTwo()) {
                                    default:
                                        continue;
                                }
                            }
                    }
                }
        }
    }

    /**
     * The inner switch takes case 0 because 93 * 94 is even. Either branch then falls through to
     * the assignment and the return.
     */
    public void setExpireDate(String expireDate) {
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                {
                    int innerSeed = constantNinetyThree();
                    switch (innerSeed * (constantOne() + innerSeed) % constantTwo()) {
                        case 0:
                            break;
                        default:
                            {
                                int deepSeed = constantNinetyThree();
                                switch (deepSeed * (constantOne() + deepSeed) % constantTwo()) {
                                    default:
                                        break;
                                }
                                break;
                            }
                    }
                    this.expireDate = expireDate;
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                    return;
                }
        }
    }

    /**
     * count is 94, and count * innerSeed = 8742 is even, so neither test passes and the store
     * follows.
     */
    public void setRegDate(String regDate) {
        int count = constantNinetyThree() + constantOne();
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                {
                    int innerSeed = constantNinetyThree();
                    if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                    if (count * innerSeed % constantTwo() != constantZero()
                            && (constantNinetyThree() + constantOne()) * constantNinetyThree()
                            % constantTwo() != constantZero()) {}
                    this.regDate = regDate;
                    return;
                }
        }
    }

    /**
     * count is 94 * 93 = 8742, so every test here is false, and the method reduces to the final
     * assignment.
     */
    public void setMsgGrpCd(String msgGrpCd) {
        int count = (constantNinetyThree() + constantOne()) * constantNinetyThree();
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        if (count % constantTwo() != constantZero()) {}
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {
            int seed = constantNinetyThree();
            switch (seed * (constantOne() + seed) % constantTwo()) {
                default:
                    break;
            }
        }
        this.msgGrpCd = msgGrpCd;
    }

    /**
     * The switch has only a default branch, so recoveryFlag is stored on every call before the
     * return.
     */
    public void setRecoveryFlag(String recoveryFlag) {
        if ((constantNinetyThree() + constantOne()) * constantNinetyThree() % constantTwo()
                != constantZero()) {}
        int seed = constantNinetyThree();
        switch (seed * (constantOne() + seed) % constantTwo()) {
            default:
                this.recoveryFlag = recoveryFlag;
                if ((constantNinetyThree() + constantOne()) * constantNinetyThree()
                        % constantTwo() != constantZero() && (constantNinetyThree()
                        + constantOne()) * constantNinetyThree() % constantTwo()
                        != constantZero()) {}
                return;
        }
    }


}
