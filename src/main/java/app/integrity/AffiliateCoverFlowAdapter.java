/*
 * Supplies image views to a cover-flow widget from one of two lists, chosen by the view type given
 * at construction: type 30 uses a list of CardItem, and any other type uses a list of ArticleInfo.
 * createItemView picks the element and dispatches to a binder. The binder either returns a
 * recycled view or builds a RoundedImageView sized from Settings3, then has Picasso load a URL
 * made from a Settings3 prefix plus an item field, with a placeholder and a RotateTransform. Each
 * bind then passes lastDistance to TopAffiliateActivity. The phase counters are static, so every
 * adapter instance shares and updates them, and the gesture listener built with the adapter
 * returns false from every callback that returns a value.
 */
package app.integrity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.topcard.TopAffiliateActivity;
import com.ixdedor.smartorder.coverflow.FancyCoverFlow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Overrides createItemView, getCount, getItem and getItemId from CoverFlowAdapter, and each of
 * them works from the list that viewType selected.
 */
public class AffiliateCoverFlowAdapter extends CoverFlowAdapter
{
    // Counters shuffled by the control-flow checks below; they never change what is returned.
    public static int phaseA = 0x1;
    public static int phaseB = 0x0;
    /**
     * phaseModulus is never reassigned, so every check below comes down to a parity test. For
     * example, with the initial phaseC 10 and phaseA 1, 10*(1+10)=110 and 110 % 2 = 0.
     */
    public static int phaseModulus = 0x2;
    public static int phaseC = 0xa;
    private String lastLabel;
    /**
     * Only bindAffiliateItem sets this, and both binders read it. With viewType 30
     * bindAffiliateItem never runs, so the field stays null and bindStoreItem passes null on.
     */
    private Float lastDistance;
    private String lastTag;

    private final TopAffiliateActivity activity;
    /**
     * The constructor assigns exactly one of the two lists, depending on viewType, and the other
     * stays null. Both are public, so a caller can change their contents between calls.
     */
    public List<ArticleInfo> affiliateItems = null;
    public List<CardItem> storeItems = null;
    /**
     * Only the constructor assigns this, so an instance never switches between the two lists. The
     * value 30 selects storeItems.
     */
    private int viewType;
    private final String labelText = StringDecryptor.decodeWithKey("", 'Ä', (char) 5);;

    public GestureDetector gestureDetector = null;

    /**
     * The List cast is checked here, but the element type is not. A list holding the wrong element
     * type only fails with ClassCastException when createItemView casts an element. A null items
     * argument leaves the chosen list null, and getCount then throws NullPointerException.
     */
    public AffiliateCoverFlowAdapter(TopAffiliateActivity activity, Object items, int viewType){
        this.activity = activity;
        this.viewType = viewType;

        if(this.viewType != 30){
            this.affiliateItems = (List<ArticleInfo>) items;
        }
        else{
            this.storeItems = (List<CardItem>) items;
        }

        // Uses the GestureDetector constructor that takes only a listener. The detector sees only
        // the events that some caller forwards to its onTouchEvent.
        gestureDetector = new GestureDetector(new AffiliateCoverFlowAdapter.StepListener());
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup parent) {
        View itemView =null;
        if(this.viewType != 30){
            ArticleInfo articleInfo = (ArticleInfo)affiliateItems.get(position);
            // With the initial values, (10+1)*10=110 and 110 % 2 = 0, which equals returnZero(),
            // so a first call skips this block.
            if ((AffiliateCoverFlowAdapter.phaseC + phaseA) * AffiliateCoverFlowAdapter.phaseC % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.returnZero()) {
                AffiliateCoverFlowAdapter.phaseC = 64;
                AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
            }
            itemView = bindAffiliateItem(convertView, parent, position, articleInfo);
        }
        else{
            CardItem cardItem = (CardItem)storeItems.get(position);
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                    AffiliateCoverFlowAdapter.phaseB = 36;
                    break;
            }
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = 86;
                    AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
                    break;
            }
            itemView = bindStoreItem(convertView, parent, position, cardItem);
            // This check compares against phaseB rather than zero, so whether it runs depends on
            // what earlier code left in phaseB.
            if ((AffiliateCoverFlowAdapter.phaseC + AffiliateCoverFlowAdapter.phaseA) * AffiliateCoverFlowAdapter.phaseC % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.phaseB) {
                AffiliateCoverFlowAdapter.phaseC = 43;
                AffiliateCoverFlowAdapter.phaseB = 24;
            }
        }
        return itemView;
    }

    @Override
    public int getCount() {
        switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
            case 0:
                break;
            default:
                AffiliateCoverFlowAdapter.phaseC = 1;
                AffiliateCoverFlowAdapter.phaseA = 27;
                break;
        }
        if (this.viewType != 30) {
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = 97;
                    AffiliateCoverFlowAdapter.phaseA = AffiliateCoverFlowAdapter.returnSixteen();
                    break;
            }
            // The size is read on every call, so items added to or removed from the public list
            // show up in the next count.
            return this.affiliateItems.size();
        } else {
            // previousC keeps phaseC from before the first switch, so the second switch tests the
            // old phaseC against a phaseA that may already have been updated.
            int previousC = AffiliateCoverFlowAdapter.phaseC;
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = 79;
                    AffiliateCoverFlowAdapter.phaseA = 93;
                    break;
            }
            switch (previousC * (AffiliateCoverFlowAdapter.phaseA + previousC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                    AffiliateCoverFlowAdapter.phaseA = AffiliateCoverFlowAdapter.returnSixteen();
                    break;
            }
            return this.storeItems.size();
        }
    }
    @Override
    public Object getItem(int i) {
        // This expression uses constants only: 16*(1+16)=272 and 272 % 2 = 0, so the switch always
        // takes case 0.
        switch (AffiliateCoverFlowAdapter.returnSixteen() * (AffiliateCoverFlowAdapter.returnOne() + AffiliateCoverFlowAdapter.returnSixteen()) % AffiliateCoverFlowAdapter.phaseModulus) {
            case 0:
                break;
            default:
                AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                AffiliateCoverFlowAdapter.phaseA = 43;
                break;
        }
        int previousC = AffiliateCoverFlowAdapter.phaseC;
        int previousA = AffiliateCoverFlowAdapter.phaseA;
        if ((AffiliateCoverFlowAdapter.returnSixteen() + AffiliateCoverFlowAdapter.phaseA) * AffiliateCoverFlowAdapter.returnSixteen() % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.phaseB) {
            AffiliateCoverFlowAdapter.phaseC = 57;
            AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
        }
        switch (previousC * (previousA + previousC) % AffiliateCoverFlowAdapter.phaseModulus) {
            case 0:
                break;
            default:
                AffiliateCoverFlowAdapter.phaseC = 70;
                AffiliateCoverFlowAdapter.phaseA = 46;
                switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                    case 0:
                        return i;
                    default:
                        AffiliateCoverFlowAdapter.phaseC = 10;
                        AffiliateCoverFlowAdapter.phaseA = AffiliateCoverFlowAdapter.returnSixteen();
                        return i;
                }
        }
        return i;
    }
    @Override
    public long getItemId(int i) {
        // This branch can only reassign phaseC and phaseB, and the id below comes from i alone.
        switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
            case 0:
                break;
            default:
                if ((AffiliateCoverFlowAdapter.phaseC + phaseA) * AffiliateCoverFlowAdapter.phaseC % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.phaseB) {
                    AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                    AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
                }
                AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
                if ((AffiliateCoverFlowAdapter.phaseC + AffiliateCoverFlowAdapter.returnOne()) * AffiliateCoverFlowAdapter.phaseC % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.returnZero()) {
                    AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                    AffiliateCoverFlowAdapter.phaseB = 92;
                }
                break;
        }
        // The id is the position widened to long, so an item's id follows its index and changes if
        // the list order changes.
        long id = i;
        if ((AffiliateCoverFlowAdapter.returnSixteen() + AffiliateCoverFlowAdapter.phaseA) * AffiliateCoverFlowAdapter.returnSixteen() % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.phaseB) {
            AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
            AffiliateCoverFlowAdapter.phaseB = 45;
        }
        return id;
    }

    @NonNull
    private View bindAffiliateItem(View convertView, ViewGroup parent, int position, ArticleInfo articleInfo) {
        // This runs before the reuse check, so lastDistance follows the most recently bound
        // article even when a recycled view is returned.
        lastDistance = Float.valueOf(articleInfo.getAuthor());

        int width,height;
        String strURL;
        RoundedImageView imageView;
        // A recycled view is cast back to RoundedImageView and returned as it is, keeping the size
        // and image set when it was created. No new image load starts for this position. Only
        // views made below reach this cast.
        if(convertView !=null){
            imageView = (RoundedImageView) convertView;
        }
        else{

            // Settings3 supplies the width and height, which are applied below through
            // FancyCoverFlow.LayoutParams.
            width = Settings3.getInstance().getCount2();
            height = Settings3.getInstance().getCount3();
            imageView = new RoundedImageView(parent.getContext());
            // The article's image path is appended straight onto the Settings3 summary string,
            // with no separator added.
            strURL = Settings3.getInstance().getSummary()+articleInfo.getImagePath();
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setCornerRadius(0);
            switch (AffiliateCoverFlowAdapter.returnSixteen() * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.returnSixteen()) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                    AffiliateCoverFlowAdapter.phaseB = 62;
                    break;
            }
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                    AffiliateCoverFlowAdapter.phaseB = 55;
                    break;
            }
            imageView.setPadding(0, 0, 0, 0);
            imageView.setBorderColor(Color.DKGRAY);
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.returnOne() + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                    AffiliateCoverFlowAdapter.phaseB = 73;
                    break;
            }
            // FancyCoverFlow.LayoutParams sets the size the cover-flow widget lays the item out
            // with, so every fresh item gets the same Settings3 dimensions.
            imageView.setLayoutParams(new FancyCoverFlow.LayoutParams(width, height));

            // Picasso.with returns the shared Picasso instance for the activity's context. The
            // placeholder drawable shows until the load completes, and the RotateTransform
            // receives the same Picasso instance and activity.
            Picasso mpicasso = Picasso.with(activity);
            RequestCreator req = mpicasso.load(strURL).placeholder(R.drawable.store_loading);
            RotateTransform transform = new RotateTransform(mpicasso,activity);
            if ((AffiliateCoverFlowAdapter.returnSixteen() + AffiliateCoverFlowAdapter.phaseA) * AffiliateCoverFlowAdapter.returnSixteen() % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.phaseB) {
                AffiliateCoverFlowAdapter.phaseC = AffiliateCoverFlowAdapter.returnSixteen();
                AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
            }
            // into() loads asynchronously, so this method returns the view before the image has
            // arrived.
            req.transform(transform).into(imageView);
        }
        // A static call, so it keeps no tie to this adapter and reflects whichever item was bound
        // last.
        TopAffiliateActivity.setDistance(lastDistance);
        return imageView;
    }

    @NonNull
    private View bindStoreItem(View convertView, ViewGroup parent, int position,  CardItem cardItem) {
        int width,height;
        String strURL;
        RoundedImageView imageView;
        if(convertView !=null){
            imageView = (RoundedImageView) convertView;
        }
        else{
            // Settings3.getInstance() is called for each value, and width comes from getCount2 and
            // height from getCount3, as in bindAffiliateItem.
            Settings3 settings3a = Settings3.getInstance();
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.returnOne() + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = 31;
                    AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
                    break;
            }
            width = settings3a.getCount2();
            Settings3 settings3b = Settings3.getInstance();
            height = settings3b.getCount3();
            imageView = new RoundedImageView(parent.getContext());
            StringBuilder stringBuilder = new StringBuilder();
            String string = Settings3.getInstance().getSummary();
            int previousC = AffiliateCoverFlowAdapter.phaseC;
            int previousA = AffiliateCoverFlowAdapter.phaseA;
            switch (AffiliateCoverFlowAdapter.phaseC * (AffiliateCoverFlowAdapter.phaseA + AffiliateCoverFlowAdapter.phaseC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = 23;
                    AffiliateCoverFlowAdapter.phaseB = 86;
                    break;
            }
            // This switch tests phaseC and phaseA as they were before the previous switch, even if
            // that switch has just changed phaseC.
            switch (previousC * (previousA + previousC) % AffiliateCoverFlowAdapter.phaseModulus) {
                case 0:
                    break;
                default:
                    AffiliateCoverFlowAdapter.phaseC = 74;
                    AffiliateCoverFlowAdapter.phaseB = AffiliateCoverFlowAdapter.returnSixteen();
                    break;
            }
            // Produces the same form of URL as the + concatenation in bindAffiliateItem: the
            // Settings3 summary followed directly by cardItem.getName().
            strURL = stringBuilder.append(string).append(cardItem.getName()).toString();
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setCornerRadius(0);
            imageView.setPadding(0, 0, 0, 0);
            imageView.setBorderColor(android.graphics.Color.DKGRAY);
            imageView.setLayoutParams(new FancyCoverFlow.LayoutParams(width, height));

            Picasso picasso = Picasso.with(activity);
            RequestCreator requestCreator = picasso.load(strURL).placeholder(R.drawable.store_loading);

            RotateTransform transform = new RotateTransform(picasso,activity);
            requestCreator.transform(transform).into(imageView);
        }
        // Passes lastDistance as it stands, set only by the last bindAffiliateItem call, if there
        // was one.
        TopAffiliateActivity.setDistance(lastDistance);
        if ((AffiliateCoverFlowAdapter.phaseC + AffiliateCoverFlowAdapter.phaseA) * AffiliateCoverFlowAdapter.phaseC % AffiliateCoverFlowAdapter.phaseModulus != AffiliateCoverFlowAdapter.phaseB) {
            AffiliateCoverFlowAdapter.phaseC = 19;
            AffiliateCoverFlowAdapter.phaseB = 66;
        }
        return imageView;
    }
    /**
     * These constant helpers stand in for literals in the counter checks. They take no input and
     * have no side effects.
     */
    public static int returnOne() {
        return 1;
    }

    public static int returnZero() {
        return 0;
    }

    public static int returnSixteen() {
        return 16;
    }

    /**
     * Holds its own static counters, separate from the adapter's. Each adapter creates a new
     * listener, but all listeners share these counters.
     */
    private static class StepListener implements GestureDetector.OnGestureListener {
        public static int stepA = 0x1;
        public static int stepC = 0x0;
        public static int stepB = 0x2f;
        /**
         * stepModulus is never reassigned, so each step check tests parity against 2.
         */
        public static int stepModulus = 0x2;

        public static int returnTwenty() {
            return 20;
        }

        public static int stepOne() {
            return 1;
        }

        public static int stepZero() {
            return 0;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            if ((((stepB + stepA) * stepB) % stepModulus) != stepZero()) {
                stepB = returnTwenty();
                stepA = 0x1c;
            }
            switch (((returnTwenty() * (stepA + returnTwenty())) % stepModulus)) {
                case 0:
                    break;
                default:
                    stepA = returnTwenty();
                    switch (((stepB * (stepOne() + stepB)) % stepModulus)) {
                        case 0:
                            return false;
                        default:
                            stepB = 0x29;
                            stepA = returnTwenty();
                            switch (((returnTwenty() * (stepA + returnTwenty())) % stepModulus)) {
                                case 0:
                                    return false;
                                default:
                                    stepB = 0x23;
                                    stepA = returnTwenty();
                                    return false;
                            }
                    }
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            while(true){
                // A negative array size always throws, so the handler below always returns.
                try {
                    final int[] ex = new int[-1];
                }
                catch (Exception exception) {
                    if ((((returnTwenty() + stepA) * returnTwenty()) % stepModulus) != stepC) {
                        stepB = returnTwenty();
                        stepC = 0x58;
                    }
                    stepB = 0x1c;
                    if ((((stepB + stepA) * stepB) % stepModulus) != stepC) {
                        stepB = 0x3b;
                        stepC = 0x35;
                    }
                    return false;
                }
                switch (((stepB * (stepA + stepB)) % stepModulus)) {
                    case 0:
                        continue;
                    default:
                        stepB = returnTwenty();
                        stepC = returnTwenty();
                        continue;
                }
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if ((((stepB + stepA) * stepB) % stepModulus) != stepC) {
                switch (((stepB * (stepA + stepB)) % stepModulus)) {
                    case 0:
                        break;
                    default:
                        switch (((stepB * (stepA + stepB)) % stepModulus)) {
                            case 0:
                                break;
                            default:
                                switch (((stepB * (stepA + stepB)) % stepModulus)) {
                                    case 0:
                                        break;
                                    default:
                                        stepB = 0x5;
                                        stepC = returnTwenty();
                                        break;
                                }
                                stepB = returnTwenty();
                                stepC = 0x2;
                                break;
                        }
                        stepB = 0x43;
                        stepC = returnTwenty();
                        break;
                }
                stepB = 0xd;
                stepC = returnTwenty();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if ((((stepB + stepA) * stepB) % stepModulus) != stepC) {
                if ((((returnTwenty() + stepA) * returnTwenty()) % stepModulus) != stepC) {
                    stepB = 0x3e;
                    stepC = returnTwenty();
                }
                stepB = 0x2;
                stepC = returnTwenty();
                if ((((returnTwenty() + stepA) * returnTwenty()) % stepModulus) != stepC) {
                    if ((((stepB + stepA) * stepB) % stepModulus) != stepC) {
                        stepB = 0x35;
                        stepC = 0x3a;
                    }
                    stepB = returnTwenty();
                    stepC = returnTwenty();
                }
            }
            return false;
        }
    }// end of inner class
}
