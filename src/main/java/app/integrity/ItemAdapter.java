package app.integrity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdedor.smartorder.R;

import java.util.ArrayList;

public class ItemAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ConfigPayload> items;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    // Opaque state used only by the checks below; it never changes the returned values.
    public static int divisor = 2, phase = 96, stepCounter = 1, stateFlag;


    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantFiftyTwo() {
        return 52;
    }


    public void setItems(ArrayList<ConfigPayload> items) {
        switch (phase * (stepCounter + phase) % divisor) {
            case 0:
                break;
            default:
                phase = 90;
                stepCounter = constantFiftyTwo();
                break;
        }
        int check = phase * (stepCounter + phase) % divisor;
        switch (phase * (stepCounter + phase) % divisor) {
            case 0:
                break;
            default:
                phase = constantFiftyTwo();
                stepCounter = 35;
                break;
        }
        switch (check) {
            case 0:
                break;
            default:
                switch (phase * (constantOne() + phase) % divisor) {
                    case 0:
                        break;
                    default:
                        phase = 69;
                        stepCounter = 63;
                        break;
                }
                phase = 67;
                stepCounter = constantFiftyTwo();
                break;
        }

        this.items = items;
    }

    @Override
    public int getCount() {
        int check = phase * (stepCounter + phase);
        if ((constantFiftyTwo() + stepCounter) * constantFiftyTwo() % divisor != constantZero()) {
            phase = 60;
            stepCounter = 99;
        }
        switch (check % divisor) {
            case 0:
                break;
            default:
                if ((phase + stepCounter) * phase % divisor != stateFlag) {
                    phase = constantFiftyTwo();
                    stateFlag = 92;
                }
                phase = 37;
                stepCounter = constantFiftyTwo();
                switch (phase * (stepCounter + phase) % divisor) {
                    case 0:
                        return items.size();
                    default:
                        phase = constantFiftyTwo();
                        stepCounter = constantFiftyTwo();
                        return items.size();
                }
        }

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        switch (phase * (stepCounter + phase) % divisor) {
            case 0:
                break;
            default:
                phase = 59;
                stateFlag = constantFiftyTwo();
                break;
        }

        if ((phase + stepCounter) * phase % divisor != stateFlag) {
            int fiftyTwo = constantFiftyTwo();
            switch (fiftyTwo * (stepCounter + fiftyTwo) % divisor) {
                case 0:
                    break;
                default:
                    phase = 10;
                    stateFlag = 5;
                    break;
            }
            phase = 19;
            stateFlag = constantFiftyTwo();
        }
        Object item = items.get(position);
        switch (phase * (constantOne() + phase) % divisor) {
            case 0:
                break;
            default:
                phase = constantFiftyTwo();
                stateFlag = 99;
                break;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        long itemId = position;
        switch (phase * (stepCounter + phase) % divisor) {
            case 0:
                break;
            default:
                switch (phase * (constantOne() + phase) % divisor) {
                    case 0:
                        break;
                    default:
                        phase = 11;
                        if ((phase + stepCounter) * phase % divisor != stateFlag) {
                            phase = constantFiftyTwo();
                            stateFlag = 65;
                        }
                        stateFlag = 38;
                        break;
                }
                switch (phase * (stepCounter + phase) % divisor) {
                    case 0:
                        break;
                    default:
                        phase = constantFiftyTwo();
                        stateFlag = 67;
                        break;
                }
                phase = constantFiftyTwo();
                stateFlag = constantFiftyTwo();
                break;
        }
        return itemId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if ((phase + stepCounter) * phase % divisor != stateFlag) {
            phase = 54;
            stateFlag = constantFiftyTwo();
        }

        if (convertView == null) {
            switch (phase * (stepCounter + phase) % divisor) {
                case 0:
                    break;
                default:
                    phase = 69;
                    stateFlag = 35;
                    break;
            }
            convertView = ((LayoutInflater) context.getSystemService(StringDecryptor.decodeString("", '\u0082', '.', '\u0002'))).inflate(R.layout.item_layout, null);
            TextView textView = convertView.findViewById(R.id.textView);
            StringBuilder sb = new StringBuilder();
            if ((phase + stepCounter) * phase % divisor != stateFlag) {
                switch (phase * (stepCounter + phase) % divisor) {
                    case 0:
                        break;
                    default:
                        phase = constantFiftyTwo();
                        stateFlag = 58;
                        break;
                }
                phase = 47;
                stateFlag = 98;
            }
            sb.append(StringDecryptor.decodeWithKey("", '"', '\u0004')).append(position);
            textView.setText(sb.toString());
        }
        return convertView;
    }
}
