package app.integrity;

import java.util.List;

public class StateHolder {
    // Shared state for the control-flow predicates in every accessor below
    public static int flowIncrement = 1;
    public static int flowState = 8;
    public static int flowExpected;
    public static int flowModulus = 2;
    private Integer limit;
    private List<ArticleCard> items;
    private Integer offset;
    private Integer total;

    public static int seven() {
        return 7;
    }

    public static int two() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public void setItems(List<ArticleCard> items) {
        int state = StateHolder.flowState;
        int increment = StateHolder.flowIncrement;
        int current = StateHolder.flowState;
        switch (current * (StateHolder.flowIncrement + current)
                % flowModulus) {
            case 0:
                break;
            default:
                StateHolder.flowState = 68;
                flowExpected = 62;
                break;
        }
        if ((state + increment) * StateHolder.flowState
                % flowModulus != flowExpected) {
            StateHolder.flowState = seven();
            int next = seven();
            int current2 = StateHolder.flowState;
            switch (current2 * (StateHolder.flowIncrement + current2)
                    % flowModulus) {
                case 0:
                    break;
                default:
                    StateHolder.flowState = seven();
                    flowExpected = seven();
                    break;
            }
            flowExpected = next;
            int current3 = StateHolder.flowState;
            switch (current3 * (StateHolder.flowIncrement + current3)
                    % flowModulus) {
                case 0:
                    break;
                default:
                    StateHolder.flowState = 53;
                    flowExpected = seven();
                    break;
            }
        }
        this.items = items;
    }

    public List<ArticleCard> getItems() {
        if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                % flowModulus != flowExpected) {
            int next = seven();
            int current = StateHolder.flowState;
            switch (current * (flowIncrement + current)
                    % flowModulus) {
                case 0:
                    break;
                default:
                    StateHolder.flowState = seven();
                    flowExpected = 61;
                    break;
            }
            switch (next * (flowIncrement + next)
                    % two()) {
                case 0:
                    break;
                default:
                    StateHolder.flowState = seven();
                    flowExpected = seven();
                    break;
            }
            StateHolder.flowState = 83;
            flowExpected = seven();
            if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                    % flowModulus != flowExpected) {
                StateHolder.flowState = seven();
                flowExpected = 22;
            }
        }
        return items;
    }

    public void setLimit(Integer limit) {
        if ((flowState + flowIncrement) * flowState % flowModulus
                != flowExpected) {
            flowState = 55;
            flowExpected = 52;
        }
        try {
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            flowState = seven();
            int dividend = 5;
            try {
                while (true) {
                    dividend /= 0;
                }
            } catch (Exception e1) {
                flowState = seven();
                this.limit = limit;
                try {
                    while (true) {
                        ((String) null).length();
                    }
                } catch (Exception e2) {
                    flowState = 5;
                    return;
                }
            }
        }
    }

    public Integer getLimit() {
        int current = StateHolder.flowState;
        switch (current * (one() + current) % flowModulus) {
            case 0:
                break;
            default:
                {
                    int state = StateHolder.flowState;
                    int increment = StateHolder.flowIncrement;
                    int current2 = StateHolder.flowState;
                    switch (current2 * (StateHolder.flowIncrement + current2)
                            % flowModulus) {
                        case 0:
                            break;
                        default:
                            StateHolder.flowState = 79;
                            flowExpected = 5;
                            break;
                    }
                    switch (state * (increment + state)
                            % flowModulus) {
                        case 0:
                            break;
                        default:
                            {
                                StateHolder.flowState = 25;
                                flowExpected = seven();
                                int current3 = StateHolder.flowState;
                                switch (current3
                                        * (StateHolder.flowIncrement + current3)
                                        % flowModulus) {
                                    case 0:
                                        break;
                                    default:
                                        StateHolder.flowState = seven();
                                        flowExpected = 6;
                                        break;
                                }
                                break;
                            }
                    }
                    StateHolder.flowState = seven();
                    flowExpected = 44;
                    break;
                }
        }
        return limit;
    }

    public void setTotal(Integer total) {
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            StateHolder.flowState = seven();
            if ((seven() + flowIncrement) * seven()
                    % flowModulus != flowExpected) {
                int current = StateHolder.flowState;
                switch (current * (flowIncrement + current)
                        % flowModulus) {
                    case 0:
                        break;
                    default:
                        StateHolder.flowState = 8;
                        flowExpected = seven();
                        break;
                }
                if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                        % flowModulus != flowExpected) {
                    StateHolder.flowState = seven();
                    flowExpected = 27;
                }
                StateHolder.flowState = seven();
                flowExpected = 28;
            }
            this.total = total;
            return;
        }
    }

    public Integer getTotal() {
        int product = (StateHolder.flowState + flowIncrement) * StateHolder.flowState;
        int modulus = StateHolder.flowModulus;
        int state = StateHolder.flowState;
        if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                % StateHolder.flowModulus != flowExpected) {
            StateHolder.flowState = seven();
            flowExpected = seven();
        }
        if ((state + flowIncrement) * StateHolder.flowState
                % StateHolder.flowModulus != flowExpected) {
            StateHolder.flowState = 28;
            flowExpected = seven();
        }
        if (product % modulus != flowExpected) {
            if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                    % StateHolder.flowModulus != flowExpected) {
                StateHolder.flowState = seven();
                flowExpected = 92;
            }
            StateHolder.flowState = 96;
            flowExpected = 37;
        }
        return total;
    }

    public void setOffset(Integer offset) {
        int sum = seven() + flowIncrement;
        int current = StateHolder.flowState;
        switch (current * (flowIncrement + current) % flowModulus) {
            case 0:
                break;
            default:
                StateHolder.flowState = seven();
                flowExpected = 89;
                break;
        }
        if (sum * seven() % flowModulus != flowExpected) {
            if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                    % flowModulus != flowExpected) {
                StateHolder.flowState = 62;
                flowExpected = 73;
            }
            if ((seven() + flowIncrement) * seven()
                    % flowModulus != flowExpected) {
                StateHolder.flowState = seven();
                flowExpected = 52;
            }
            StateHolder.flowState = seven();
            flowExpected = seven();
        }
        this.offset = offset;
    }

    public Integer getOffset() {
        Integer result = this.offset;
        int product = (flowState + flowIncrement) * flowState;
        int modulus = StateHolder.flowModulus;
        if ((flowState + flowIncrement) * flowState
                % StateHolder.flowModulus != flowExpected) {
            if ((flowState + flowIncrement) * flowState
                    % StateHolder.flowModulus != flowExpected) {
                flowState = 2;
                flowExpected = seven();
                if ((flowState + flowIncrement) * flowState
                        % StateHolder.flowModulus != zero()) {
                    flowState = 55;
                    flowExpected = seven();
                }
            }
            flowState = seven();
            flowExpected = 83;
        }
        if (product % modulus != flowExpected) {
            flowState = seven();
            flowExpected = seven();
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecryptor.decodeTwoKeys("", '\u0081', '\u0002'))
                .append(items);
        String separator = StringDecryptor.decodeThreeKeys("", '\u009b', '\u00bf', '\0');
        if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                % flowModulus != flowExpected) {
            int remainder = (StateHolder.flowState + flowIncrement) * StateHolder.flowState
                    % flowModulus;
            if ((StateHolder.flowState + flowIncrement) * StateHolder.flowState
                    % flowModulus != flowExpected) {
                StateHolder.flowState = 1;
                flowExpected = 98;
            }
            if (remainder != flowExpected) {
                StateHolder.flowState = seven();
                flowExpected = seven();
            }
            StateHolder.flowState = seven();
            flowExpected = 56;
        }
        StringBuilder result = builder.append(separator).append(offset)
                .append(StringDecryptor.decodeThreeKeys("", '\u00fa', '\u00b9', '\u0002'))
                .append(limit)
                .append(StringDecryptor.decodeTwoKeys("", 'l', '\u0005'))
                .append(total);
        int current = StateHolder.flowState;
        switch (current * (flowIncrement + current) % flowModulus) {
            case 0:
                break;
            default:
                StateHolder.flowState = seven();
                flowExpected = 82;
                break;
        }
        return result.append('}').toString();
    }
}
