/*
 * Holds one page of article results (a total, a list of ArticleInfo entries and a limit) behind
 * getters and setters, and renders them in toString. Each accessor also runs switch and if checks
 * over the shared static fields phase, scratch, one and modulus. These checks write only phase and
 * scratch, so the value read or stored is the same whatever they do. Because the statics belong to
 * the class, each call's checks see what earlier calls on any instance left behind.
 */
package app.integrity;

import java.util.List;

public class ArticlePage {

    /**
     * The fields are boxed, so total, entries and limit start as null, a getter returns null until
     * its setter runs, and toString prints null for an unset field.
     */
    private Integer total;
    private List<ArticleInfo> entries;
    private Integer limit;

    // State shuffled by the branch checks in every accessor; it never affects the returned values.
    public static int one = 1;
    public static int scratch = 0;

    /**
     * With modulus at 2 and one at 1, and no method here changing either, any phase*(phase+1) %
     * modulus is 0 because one of two consecutive ints is even. For example, phase 59 gives 59*60
     * = 3540, remainder 0, so every switch of that form takes case 0.
     */
    public static int modulus = 2;
    public static int phase = 59;

public static int constantOne(){return 1;}


public static int constantFiftySix(){return 56;}


public static int constantZero(){return 0;}


public static int constantTwo(){return 2;}

/**
 * Reads total before the checks, so nothing they write can change what is returned.
 */
public Integer getTotal() {

        Integer value = this.total;
        int _____phase;
        int _____one;

        _____phase = phase;
        _____one = one;
        // phase*(one+phase) is even, so case 0 is taken and the default writes are skipped.
        switch (((_____phase*(_____one+_____phase))%(modulus))) {

            case 0:
                break;
            default:
                phase = constantFiftySix();
                scratch = constantFiftySix();
                if (((phase+one)*phase)%(modulus) != scratch) {
                    phase=constantFiftySix();
                    scratch=constantFiftySix();
                }
                break;
        }
        // phase is unchanged here because the switch took case 0, so this is again an even product
        // with remainder 0 and the block is skipped.
        if (((_____phase+_____one)*phase)%modulus != constantZero()) {

            phase = 63;
            scratch=constantFiftySix();
            if (((phase+one)*phase)%(modulus) != scratch) {

                phase = 44;
                scratch=56;
            }
        }

        return value;
    }

    /**
     * Stores the reference as given, after the checks; a null list is stored as null.
     */
    public void setEntries(List<ArticleInfo> entries) {

        int _____phase;
        int _____check = ((phase+one)*phase)%constantTwo();

        _____phase = phase;
        switch (((_____phase*(one+_____phase))%(modulus))) {

            case 0:
                break;
            default:
                phase = 66;
                scratch=constantFiftySix();
                break;
        }
        // _____check is 0, so this runs only when an earlier call left scratch nonzero, setting
        // phase to 9 and scratch to 56.
        if (_____check != scratch) {
            phase = 9;
            scratch=constantFiftySix();
        }
        int _____sum = phase+constantOne();
        int _____factor = phase;
        _____phase = phase;
        switch (((_____phase*(one+_____phase))%(modulus))) {

            case 0:
                break;
            default:
                phase = 40;
                scratch=constantFiftySix();
                break;
        }
        // (phase+1)*phase is even, so the remainder is 0. If scratch became 56 above, phase
        // becomes 89; if scratch was 0 on entry, neither block runs.
        if ((_____sum*_____factor)%(modulus) != scratch) {
            phase = 89;
            scratch=constantFiftySix();
        }
        this.entries = entries;
    }

    /**
     * Assigns limit before the checks, while setEntries and setTotal assign last; either order
     * gives the same stored value.
     */
    public void setLimit(Integer limit) {

        this.limit = limit;
        int _____phase;
        int _____one;
        int _____inner;

        _____phase = phase;
        _____one = one;
        _____inner = phase;
        // Both switches here evaluate to 0, so none of the nested writes run, and setLimit leaves
        // phase and scratch as they were.
        switch (((_____inner*(constantOne()+_____inner))%(modulus))) {

            case 0:
                break;
            default:
                if (((phase+one)*phase)%(modulus) != scratch) {

                    phase = 51;
                    scratch=constantFiftySix();
                }
                phase = constantFiftySix();
                scratch=31;
                break;
        }
        switch (((_____phase*(_____one+_____phase))%(modulus))) {

            case 0:
                break;
            default:
                {
                    phase = 42;
                    scratch=constantFiftySix();
                    _____inner = phase;
                    switch (((_____inner*(one+_____inner))%modulus)) {

                        case 0:
                            break;
                        default:
                            phase = 25;
                            scratch=86;
                            break;
                    }

                }

        }
    }

    public Integer getLimit() {

        // Copies the field into a local before the checks and returns that copy.
        Integer limit = this.limit;
        int _____phase = phase;
        int _____one = one+_____phase;
        int _____inner;

        _____inner = phase;
        switch (((_____inner*(one+_____inner))%(modulus))) {

            case 0:
                break;
            default:
                phase = 32;
                scratch=constantFiftySix();
                break;
        }
        // _____one holds one+phase, so this is phase*(phase+1) again and takes case 0; like
        // setLimit, this method leaves the statics unchanged.
        switch ((_____phase*_____one)%modulus) {

            case 0:
                break;
            default:
                {
                    phase = constantFiftySix();
                    scratch=constantFiftySix();
                    _____inner = phase;
                    switch (((_____inner*(constantOne()+_____inner))%modulus)) {

                        case 0:
                            break;
                        default:
                            if (((phase+one)*phase)%(modulus) != constantZero()) {

                                phase = constantFiftySix();
                                scratch=constantFiftySix();
                            }
                            phase = constantFiftySix();
                            scratch=94;
                            break;
                    }

                }

        }
        return limit;
    }

    public void setTotal(Integer total) {

        int _____phase;
        int _____fixed;

        // _____phase keeps (phase+1)*phase, an even number, so its remainder by 2 is 0 and the
        // block below runs only when scratch is nonzero.
        _____phase = (phase+one)*(phase);
        _____fixed = constantFiftySix();
        switch (((_____fixed*(one+_____fixed))%(modulus))) {

            case 0:
                break;
            default:
                phase = 58;
                scratch=constantFiftySix();
                break;
        }

        if ((_____phase%constantTwo()) != scratch) {
            // With scratch nonzero this sets phase 84 and scratch 77. The inner switch on 84*85
            // takes case 0, and the block ends with phase 56 and scratch 1.
            if (((phase+one)*phase)%(modulus) != scratch) {

                phase = 84;
                scratch=77;
            }
            int _____inner = phase;
            switch (((_____inner*(one+_____inner))%(modulus))) {

                case 0:
                    break;
                default:
                    phase = constantFiftySix();
                    scratch=79;
                    break;

            }

            phase = constantFiftySix();
            scratch=1;
        }

        this.total = total;
    }

    public List<ArticleInfo> getEntries() {

        int _____sum = phase+constantOne();
        int _____phase = phase;
        int _____inner = phase;
        switch (((_____inner*(one+_____inner))%(modulus))) {
            case 0:
                break;
            default:
                phase = 28;
                scratch=98;
                break;
        }
        // This runs only when scratch is nonzero. The nested test then also holds, the inner
        // switch takes case 0, and phase and scratch become 56 before ending as phase 56 and
        // scratch 2.
        if ((_____sum*_____phase)%(modulus) != scratch) {

            if (((phase+one)*phase)%(modulus) != scratch) {

                _____inner = phase;
                switch (((_____inner*(constantOne()+_____inner))%constantTwo())) {
                    case 0:
                        break;
                    default:
                        phase = 59;
                        scratch=0;
                        break;
                }

                phase = constantFiftySix();
                scratch=constantFiftySix();
            }

            phase = constantFiftySix();
            scratch=2;
        }
        // Returns the field itself, not a copy.
        return entries;
    }

    @Override
    public String toString() {

        int _____phase;

        if (((phase+one)*phase)%(modulus) != constantZero()) {

            phase = 38;
            scratch=constantFiftySix();
        }

        StringBuilder sb = new StringBuilder();
        // The labels come from StringDecryptor calls, and the fields are appended in the order
        // entries, limit, total; a null field prints as null.
        sb.append(StringDecryptor.decodeString("", (char)159, (char)201, (char)1)).append(entries);
        sb.append(StringDecryptor.decodeWithKey("", (char)239, (char)1)).append(limit);
        // 57*56 is even, so this runs only when scratch is nonzero. The switch takes case 0, then
        // phase 1 and scratch 40 make the next test 2 % 2 = 0 against 40, which sets both to 56.
        if (((constantFiftySix()+constantOne())*constantFiftySix())%constantTwo() != scratch) {

            _____phase = phase;
            switch (((_____phase*(one+_____phase))%constantTwo())) {
                case 0:
                    break;
                default:
                    phase = 98;
                    scratch=constantFiftySix();
                    break;
            }

            phase = 1;
            scratch=40;
            if (((phase+one)*phase)%(modulus) != scratch) {
                phase = constantFiftySix();
                scratch=constantFiftySix();
            }

        }
        sb.append(StringDecryptor.decodeWithKey("", (char)195, (char)2)).append(total);
        sb.append('}');
        return sb.toString();
    }
}
