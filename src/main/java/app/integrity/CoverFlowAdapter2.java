package app.integrity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.topcard.TopCardActivity;
import com.ixdedor.smartorder.coverflow.FancyCoverFlow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CoverFlowAdapter2 extends CoverFlowAdapter {
    // Opaque guard state; the checks on it never change what the adapter returns.
    public static int guardExpected;
    public static int guardModulus = 2;
    public static int guardState = 48;
    public static int guardStep = 1;

    private final String imageUrlPrefix = StringDecryptor.decode("^xxJgwhDfbpsco", '6', '\u00bf', '\u0001');
    private TopCardActivity activity;
    private List<ArticleCard> cards;

    public CoverFlowAdapter2(TopCardActivity topCardActivity, List<ArticleCard> list) {
        this.activity = topCardActivity;
        this.cards = list;
    }

    @Override
    public int getCount() {
        int size = this.cards.size();
        int state = guardState;
        int step = guardStep;
        int current = guardState;
        switch (current * (unitStep() + current) % guardModulus) {
            case 0:
                break;
            default:
                guardState = initialState();
                guardExpected = initialState();
                break;
        }
        if ((state + step) * guardState % guardModulus != guardExpected) {
            guardState = 73;
            guardExpected = 68;
            int next = guardState;
            int check = next * (guardStep + next) % guardModulus;
            int again = guardState;
            switch (again * (guardStep + again) % guardModulus) {
                case 0:
                    break;
                default:
                    guardState = 47;
                    guardExpected = initialState();
                    break;
            }
            switch (check) {
                case 0:
                    break;
                default:
                    guardState = initialState();
                    guardExpected = 44;
                    break;
            }
        }
        return size;
    }

    @Override
    public Object getItem(int n) {
        int product = (guardState + guardStep) * guardState;
        int modulus = guardModulus;
        if ((guardState + guardStep) * guardState % guardModulus != guardExpected) {
            guardState = initialState();
            guardExpected = initialState();
        }
        if (product % modulus != guardExpected) {
            if ((guardState + guardStep) * guardState % guardModulus != zeroValue()) {
                guardState = 13;
                guardExpected = initialState();
            }
            guardState = initialState();
            guardExpected = 66;
        }
        Integer item = n;
        if ((guardState + unitStep()) * guardState % guardModulus != guardExpected) {
            guardState = 56;
            guardExpected = 85;
        }
        return item;
    }

    @Override
    public long getItemId(int n) {
        long l = n;
        int state = guardState;
        switch (state * (guardStep + state) % guardModulus) {
            case 0:
                break;
            default:
                guardState = initialState();
                guardExpected = 58;
                break;
        }
        int current = guardState;
        int product = current * (guardStep + current);
        int again = guardState;
        switch (again * (guardStep + again) % guardModulus) {
            case 0:
                break;
            default:
                guardState = 10;
                guardExpected = initialState();
                break;
        }
        switch (product % guardModulus) {
            case 0:
                break;
            default:
                {
                    int latest = guardState;
                    switch (latest * (guardStep + latest) % guardModulus) {
                        case 0:
                            break;
                        default:
                            guardState = 42;
                            guardExpected = initialState();
                            break;
                    }
                    guardState = 6;
                    guardExpected = initialState();
                    break;
                }
        }
        return l;
    }

    @Override
    public View createItemView(int n, View view, ViewGroup viewGroup) {
        ArticleCard articleCard = this.cards.get(n);
        RoundedImageView roundedImageView;
        if (view != null) {
            int zero = 0;
            try {
                while (true) {
                    zero /= 0;
                }
            } catch (Exception exception) {
                guardState = initialState();
                roundedImageView = (RoundedImageView) view;
                int state = guardState;
                switch (state * (guardStep + state) % guardModulus) {
                    case 0:
                        break;
                    default:
                        guardState = initialState();
                        guardExpected = 87;
                        break;
                }
            }
        } else {
            int width = Settings3.getInstance().getCount2();
            int height = Settings3.getInstance().getCount3();
            roundedImageView = new RoundedImageView(viewGroup.getContext());
            if ((guardState + unitStep()) * guardState % guardModulus != guardExpected) {
                if ((guardState + guardStep) * guardState % guardModulus != zeroValue()) {
                    guardState = initialState();
                    guardExpected = 65;
                }
                guardState = 30;
                guardExpected = 60;
            }
            String string = Settings3.getInstance().getSummary() + articleCard.getSummary();
            roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            roundedImageView.setCornerRadius(0.0f);
            roundedImageView.setPadding(0, 0, 0, 0);
            roundedImageView.setBorderColor(-12303292);
            roundedImageView.setLayoutParams(new FancyCoverFlow.LayoutParams(width, height));
            Picasso picasso = Picasso.with(this.activity);
            picasso.load(string).placeholder(R.drawable.store_loading).transform(new RotateTransform(picasso, this.activity))
                    .into(roundedImageView);
        }
        return roundedImageView;
    }

    public static int initialState() {
        return 41;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int unitStep() {
        return 1;
    }
}
