package com.ixdedor.smartorder.activity.topcard;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;
import com.ixdedor.smartorder.activity.web.WebViewActivity;
import com.ixdedor.smartorder.coverflow.FancyCoverFlow;

import java.util.List;

import app.integrity.AffiliateCoverFlowAdapter;
import app.integrity.AppConfig2;
import app.integrity.ArticleInfo;
import app.integrity.AssetLoader;
import app.integrity.CardItem;
import app.integrity.ArticlePage;
import app.integrity.IntegrityChecker4;
import app.integrity.LocationManagerHelper;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import app.integrity.Shelf;
import app.integrity.StringDecryptor;
import app.integrity.ViewRecycler;

public class TopAffiliateActivity extends BaseActivity {

    // 10 and 20 load the affiliate list, 30 loads the local brand list
    private int selectedMode = 10;
    private TextView tabFirst;
    private TextView tabSecond;
    public static int modulus = 2;
    private TextView tabThird;
    private FancyCoverFlow coverFlow;
    private List<ArticleInfo> articles;
    private LocationManagerHelper locationHelper;
    private LinearLayout distanceInfoLayout;
    private ImageButton backButton;
    private ImageButton searchButton;
    private static int colorOn;
    private static int colorOff;
    private static TextView distanceZeroView;
    private static TextView distanceFiveView;
    private static TextView distanceTenView;
    private static TextView distanceFifteenView;
    private static TextView distanceTwentyView;
    private Shelf shelf;
    private ArticlePage entryBundle;
    private String unitSuffix = StringDecryptor.decodeWithKey("", '\u00d5', '\u0004');
    private String scoreSuffix = StringDecryptor.decodeWithKey("", 'l', '\u0003');

    public static int stateA;
    public static int offset;
    public static int stateB;

    public View.OnClickListener clickListener = new View.OnClickListener() {

        public static int clickA = 84;
        public static int clickMod = 2;
        public static int clickB = 1;

        public static int clickValue() {
            return 22;
        }


        @Override
        public void onClick(View v) {
            int tmpNum = 5;
            switch(v.getId()) {
                case R.id.top_search:
                    Intent i = new Intent(getApplicationContext(), WebViewActivity.class);
                    int tmpIdx = 4;
                    try {
                        while (true) {
                            ((String) null).length();
                        }
                    } catch (Exception e1) {
                        try {
                            while (true) {
                                tmpIdx /= 0;
                            }
                        } catch (Exception e3) {
                            try {
                                while (true) {
                                    int[] tmpArr = new int[-1];
                                }
                            } catch (Exception e4) {
                                i.putExtra(StringDecryptor.decodeWithKey("", ']', '\0'),
                                        AppConfig2.getInstance().getSearchUrl());
                                i.putExtra(StringDecryptor.decodeWithKey("", 'd', '\u0004'),
                                        StringDecryptor.decodeWithKey("", 'H', '\u0004'));

                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                overridePendingTransition(0, 0);
                                startActivity(i);
                                return;
                            }
                        }
                    }
                case R.id.con_topbar_previous_img:
                    finish();
                    return;
                case R.id.aff1:
                    if (selectedMode != 10) {
                        selectedMode = 10;
                        getDataList();
                        tabFirst.setAlpha((float) 1.0);
                        tabSecond.setAlpha((float) 0.3);
                        tabThird.setAlpha((float) 0.3);
                    }
                    distanceInfoLayout.setVisibility(View.VISIBLE);
                    try {
                        while (true) {
                            tmpNum /= 0;
                        }
                    } catch (Exception e) {
                        return;
                    }
                case R.id.aff2:
                    if (selectedMode != 20) {
                        selectedMode = 20;
                        getDataList();
                        if ((clickA + clickB) * clickA % clickMod != 0) {
                            clickA = clickValue();
                            clickB = clickValue();
                        }
                        tabFirst.setAlpha((float) 0.3);
                        tabSecond.setAlpha((float) 1.0);
                        tabThird.setAlpha((float) 0.3);
                    }
                    distanceInfoLayout.setVisibility(View.GONE);
                    if ((clickA + clickB) * clickA % clickMod != 0) {
                        clickA = 78;
                        clickB = clickValue();
                        return;
                    }
                    return;
                case R.id.aff3:
                    if (selectedMode != 30) {
                        selectedMode = 30;
                        getDataListOfLocalSpecificBrand();
                        tabFirst.setAlpha((float) 0.3);
                        tabSecond.setAlpha((float) 0.3);
                        tabThird.setAlpha((float) 1.0);
                    }
                    distanceInfoLayout.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    };


    public static int seventyOne() {
        return 71;
    }

    private static void applyStyle(TextView view, int color, Typeface typeface) {
        int product = (stateA + offset) * stateA;
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = 84;
            stateB = seventyOne();
            if ((stateA + offset) * stateA % modulus != stateB) {
                stateA = seventyOne();
                stateB = seventyOne();
            }
        }
        if (product % modulus != stateB) {
            stateA = seventyOne();
            stateB = 98;
        }
        view.setTypeface(typeface);
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = seventyOne();
            stateB = 81;
        }
        view.setTextColor(color);
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    private static String decodedLabel = "";

    static {
        stateA = 72;
        decodedLabel = "";
        offset = 1;
        String tmpLabel = decodedLabel;
        int seed = seventyOne();
        if (seed * (offset + seed) % modulus != 0) {
            stateA = seventyOne();
            stateB = 37;
        }
        if (((stateA + offset) * stateA) % modulus != stateB) {
            if ((stateA + offset) * stateA % modulus != 0) {
                stateA = seventyOne();
                stateB = seventyOne();
            }
            stateA = seventyOne();
            stateB = seventyOne();
            if (((stateA + offset) * stateA) % modulus != stateB) {
                stateA = 93;
                stateB = seventyOne();
            }
        }
        decodedLabel = StringDecryptor.decodeString(tmpLabel, 'z', '\u009c', '\u0003');
    }

    public static void setDistance(Float distance) {
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '*', '\u0005') + distance);
        if (distance != null) {
            if (0.0 <= distance && distance < 5.0) {
                applyStyle(distanceZeroView, colorOn, Typeface.DEFAULT_BOLD);
                applyStyle(distanceFiveView, colorOff, Typeface.DEFAULT);
                if ((seventyOne() + offset) * seventyOne() % modulus != stateB) {
                    stateA = seventyOne();
                    stateB = 44;
                }
                applyStyle(distanceTenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFifteenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceTwentyView, colorOff, Typeface.DEFAULT);
            } else if (5 <= distance && distance < 10) {
                applyStyle(distanceZeroView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFiveView, colorOn, Typeface.DEFAULT_BOLD);

                if ((stateA + offset) * stateA % modulus != stateB) {
                    stateA = seventyOne();
                    stateB = seventyOne();
                }
                applyStyle(distanceTenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFifteenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceTwentyView, colorOff, Typeface.DEFAULT);
            } else if (10 <= distance && distance < 15) {
                if ((stateA + offset) * stateA % modulus != stateB) {
                    stateA = 59;
                    stateB = 61;
                }
                applyStyle(distanceZeroView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFiveView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceTenView, colorOn, Typeface.DEFAULT_BOLD);

                if ((stateA + offset) * stateA % modulus != zero()) {
                    stateA = 41;
                    stateB = seventyOne();
                }
                applyStyle(distanceFifteenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceTwentyView, colorOff, Typeface.DEFAULT);

            } else if (15 <= distance && distance < 20) {
                applyStyle(distanceZeroView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFiveView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceTenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFifteenView, colorOn, Typeface.DEFAULT_BOLD);
                applyStyle(distanceTwentyView, colorOff, Typeface.DEFAULT);
            } else {
                applyStyle(distanceZeroView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFiveView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceTenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceFifteenView, colorOff, Typeface.DEFAULT);
                applyStyle(distanceTwentyView, colorOn, Typeface.DEFAULT_BOLD);
            }
        }
    }

    private void openArticle(AdapterView<?> parent, int position) {
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            stateA = seventyOne();
            ArticleInfo article = articles.get(position);
            String url = AppConfig2.getInstance().baseUrl + StringDecryptor.decodeWithKey("", 'o', '\u0001');
            url = url + StringDecryptor.decodeString("", '}', '\r', '\u0001') + article.getRegion();
            StringBuilder builder = new StringBuilder().append(url);
            if ((stateA + one()) * stateA % modulus != stateB) {
                stateA = 76;
                stateB = 93;
            }
            url = builder.append(StringDecryptor.decodeString("", '\u0084', '\u00ab', '\u0001'))
                    .append(article.getCategory()).toString()
                    + StringDecryptor.decodeWithKey("", '\u00b6', '\u0003') + article.getCode();
            StringBuilder modeBuilder = new StringBuilder().append(url);
            if ((stateA + one()) * stateA % modulus != 0) {
                stateA = 30;
                stateB = 24;
            }
            url = modeBuilder.append(StringDecryptor.decodeString("", '\u0098', '\u00e4', '\0'))
                    .append(selectedMode).toString()
                    + StringDecryptor.decodeWithKey("", '\u009e', '\u0003') + scoreSuffix;
            url = url + StringDecryptor.decodeString("", '(', '\u001d', '\u0003') + unitSuffix;

            if (parent.getSelectedItemPosition() == position) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra(StringDecryptor.decodeString("", '\u0094', 'C', '\u0001'), url);
                overridePendingTransition(0, 0);
                startActivity(intent);
                try {
                    while (true) {
                        int[] tmp = new int[-1];
                    }
                } catch (Exception e1) {
                    stateA = 76;
                }
            }
            return;
        }
    }

    private void openCardItem(AdapterView<?> parent, int position) {
        CardItem cardItem = (CardItem) shelf.getItems().get(position);
        StringBuilder builder = new StringBuilder(AppConfig2.getInstance().baseUrl)
                .append(StringDecryptor.decodeWithKey("", 'O', '\u0001'))
                .append(StringDecryptor.decodeWithKey("", 'G', '\0'))
                .append(StringDecryptor.decodeString("", 'u', '\f', '\u0002') + cardItem.getSource());
        StringBuilder pathBuilder = new StringBuilder()
                .append(StringDecryptor.decodeWithKey("", '2', '\u0005'));
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = 97;
            stateB = 44;
        }
        builder = builder.append(pathBuilder.append(cardItem.getPath()).toString())
                .append(StringDecryptor.decodeWithKey("", 'H', '\u0002') + cardItem.getLabel());
        StringBuilder scoreBuilder = new StringBuilder()
                .append(StringDecryptor.decodeWithKey("", '\u000f', '\0'));
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = seventyOne();
            stateB = 77;
        }
        String finalUrl = builder.append(scoreBuilder.append(scoreSuffix).toString())
                .append(StringDecryptor.decodeWithKey("", '\u00d3', '\u0004') + unitSuffix)
                .toString();

        int selectedPosition = parent.getSelectedItemPosition();
        if ((stateA + offset) * stateA % two() != 0) {
            stateA = seventyOne();
            stateB = seventyOne();
        }
        if (selectedPosition == position) {
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra(StringDecryptor.decodeWithKey("", '\u00e3', '\u0004'), finalUrl);
            overridePendingTransition(0, 0);
            if ((stateA + offset) * stateA % modulus != 0) {
                stateA = seventyOne();
                stateB = 68;
            }
            startActivity(intent);
        }
    }

    public void getDataList() {
        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = seventyOne();
            stateB = 86;
        }
        IntegrityChecker4.verifyArchive(this.getApplicationContext().getPackageCodePath());
        showProgressDialog();
        SerialTaskExecutor taskExecutor = SerialTaskExecutor.getInstance();
        PageLoader pageLoader = new PageLoader();
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = 5;
            stateB = 73;
            if ((seventyOne() + offset) * seventyOne() % modulus != stateB) {
                stateA = seventyOne();
                stateB = seventyOne();
            }
        }
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = seventyOne();
            stateB = seventyOne();
        }
        taskExecutor.enqueue(pageLoader.startLoadById(this, selectedMode, new ResultCallback2() {
                public static int resultStepA = 1;
                public static int resultMod = 2;
                public static int resultState = 0;
                public static int resultLimit = 99;

                public static int resultValue() {
                    return 54;
                }

                public static int resultOne() {
                    return 1;
                }

                 @Override
                 public void onResult(@Nullable Object result) throws Exception {
                     int size = (int) Math.round(Settings3.getInstance().getCount2() / 100 * 43.5);
                     Settings3.getInstance().getCount3();
                     entryBundle = (ArticlePage) result;

                     if ((resultLimit + resultStepA) * resultLimit % resultMod != 0) {
                         resultLimit = 25;
                         resultState = resultValue();
                     }
                     if (entryBundle != null) {
                         if ((resultLimit + resultOne()) * resultLimit % resultMod != 0) {
                             resultLimit = resultValue();
                             resultState = 1;
                         }
                         articles = entryBundle.getEntries();

                         AffiliateCoverFlowAdapter adapter = new AffiliateCoverFlowAdapter(TopAffiliateActivity.this, articles, selectedMode);

                         coverFlow.setAdapter(adapter);
                         if ((resultValue() + resultStepA) * resultValue() % resultMod != resultState) {
                             resultState = 67;
                         }
                         coverFlow.setUnselectedAlpha(0.2f);
                         coverFlow.setUnselectedSaturation(0.0f);
                         coverFlow.setUnselectedScale(0.5f);

                         coverFlow.setSpacing((int) -(size + size / 7.1f));

                         if ((resultValue() + resultStepA) * resultValue() % resultMod != resultState) {
                             resultLimit = resultValue();
                             resultState = resultValue();
                         }
                         coverFlow.mRowSpacing = (int) -(size / 7.1f + size);

                         coverFlow.setMaxRotation(0);
                         coverFlow.setScaleDownGravity(0.5f);
                         coverFlow.setActionDistance(Integer.MAX_VALUE);

                         coverFlow.setDrawingCacheEnabled(true);
                         coverFlow.setWillNotDraw(false);
                         coverFlow.setOnItemClickListener(itemClickListener);
                     }

                     closeProgressDialog();
                 }
        }));

        SerialTaskExecutor.getInstance().processNext();
    }

    public void getDataListOfLocalSpecificBrand() {
        showProgressDialog();

        ResultCallback2 callback = new ResultCallback2() {
            public static int loadMod = 2;
            public static int loadStepB = 1;
            public static int loadState = 0;
            public static int loadLimit = 67;

            public static int loadTwo() {
                return 2;
            }

            public static int loadOne() {
                return 1;
            }

            public static int loadFortySix() {
                return 46;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                int size = (int) Math.round(Settings3.getInstance().getCount2() / 100 * 43.5);
                Settings3.getInstance().getCount3();
                shelf = (Shelf) result;
                if ((loadLimit + loadOne()) * loadLimit % loadMod != 0) {
                    loadLimit = loadFortySix();
                    loadMod = 95;
                }
                if (shelf == null) {
                    articles = null;

                    coverFlow.setAdapter(null);
                } else {
                    articles = entryBundle.getEntries();

                    AffiliateCoverFlowAdapter adapter = new AffiliateCoverFlowAdapter(TopAffiliateActivity.this, shelf.getItems(), selectedMode);
                    if ((loadLimit + loadStepB) * loadLimit % loadMod != loadState) {
                        loadLimit = 34;
                        loadState = loadFortySix();
                    }
                    coverFlow.setAdapter(adapter);
                    coverFlow.setUnselectedAlpha(0.2f);
                    coverFlow.setUnselectedSaturation(0.0f);
                    coverFlow.setUnselectedScale(0.5f);

                    if ((loadLimit + loadStepB) * loadLimit % loadMod != 0) {
                        loadLimit = loadFortySix();
                        loadStepB = 4;
                    }
                    coverFlow.setSpacing((int) -(size + size / 7.1f));
                    coverFlow.mRowSpacing = (int) -(size / 7.1f + size);
                    coverFlow.setMaxRotation(0);
                    coverFlow.setScaleDownGravity(0.5f);
                    if ((loadLimit + loadStepB) * loadLimit % loadTwo() != loadState) {
                        loadLimit = loadFortySix();
                        loadState = loadFortySix();
                    }
                    coverFlow.setActionDistance(Integer.MAX_VALUE);
                    coverFlow.setDrawingCacheEnabled(true);
                    coverFlow.setWillNotDraw(false);
                    coverFlow.setOnItemClickListener(itemClickListener);
                }
                closeProgressDialog();
            }
        };

        SerialTaskExecutor.getInstance().enqueue(new PageLoader().initFromSource(TopAffiliateActivity.this, StringDecryptor.decodeWithKey("", 't', '\u0005'), callback));
        SerialTaskExecutor.getInstance().processNext();
        int sum = stateA + offset;
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = seventyOne();
            stateB = seventyOne();
        }
        if (sum * stateA % modulus != stateB) {
            stateA = seventyOne();
            stateB = seventyOne();
            if ((seventyOne() + offset) * seventyOne() % two() != 0) {
                stateA = 13;
                stateB = 53;
                if ((stateA + offset) * stateA % modulus != stateB) {
                    stateA = 54;
                    stateB = 91;
                }
            }
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public static int itemA = 15;
        public static int itemMod = 2;
        public static int itemB = 1;
        public static int itemC = 0;

        public static int itemValue() {
            return 60;
        }

        public static int itemOne() {
            return 1;
        }

        @Override
        @TargetApi(19)
        public void onItemClick(AdapterView<?> a, View v, int position, long id) {
            if ((itemA + itemB) * itemA % itemMod != itemC) {
                itemA = itemValue();
                itemC = itemValue();
            }
            if (selectedMode == 30) {
                openCardItem(a, position);
                try {
                    while (true) {
                        int[] tmp = new int[-1];
                    }
                } catch (Exception e) {
                    while (true) {
                        try {
                            int[] tmp = new int[-1];
                        } catch (Exception e1) {
                            try {
                                while (true) {
                                    ((String) null).length();
                                }
                            } catch (Exception e2) {
                                try {
                                    while (true) {
                                        ((String) null).length();
                                    }
                                } catch (Exception e3) {
                                    return;
                                }
                            }
                        }
                        if ((itemA + itemOne()) * itemA % itemMod != itemC) {
                            itemA = 53;
                            itemC = itemValue();
                        }
                    }
                }
            }
            openArticle(a, position);
        }
    };

    @Override
    public void onBackPressed() {
        int snapshot = stateA;
        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = seventyOne();
            stateB = seventyOne();
        }
        int sum = snapshot + offset;
        int current = stateA;
        if ((stateA + one()) * stateA % modulus != stateB) {
            stateA = 60;
            stateB = seventyOne();
        }
        if (sum * current % two() != zero()) {
            if ((stateA + offset) * stateA % modulus != 0) {
                stateA = 13;
                stateB = seventyOne();
            }
            stateA = seventyOne();
            stateB = seventyOne();
        }
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AssetLoader.setContext(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_affiliate);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow()
                    .setStatusBarColor(Color.parseColor(StringDecryptor.decodeWithKey("", '\u00b0', '\u0001')));
        }
        Settings3.getInstance().getClass();
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = seventyOne();
            offset = seventyOne();
        }
        Analytics.trackState(StringDecryptor.decodeString("", '\u00dd', '{', '\0'), null);

        colorOn = getResources().getColor(R.color.ON);
        colorOff = getResources().getColor(R.color.OFF);
        Settings3.getInstance().setEnabled4(true);

        tabFirst = (TextView) findViewById(R.id.aff1);
        tabSecond = (TextView) findViewById(R.id.aff2);
        tabThird = (TextView) findViewById(R.id.aff3);

        tabFirst.setOnClickListener(clickListener);
        tabSecond.setOnClickListener(clickListener);
        tabThird.setOnClickListener(clickListener);

        coverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);

        backButton = (ImageButton) findViewById(R.id.con_topbar_previous_img);
        searchButton = (ImageButton) findViewById(R.id.top_search);
        backButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);

        distanceInfoLayout = (LinearLayout) findViewById(R.id.distance_info);
        distanceZeroView = (TextView) findViewById(R.id.distance_zero);
        distanceFiveView = (TextView) findViewById(R.id.distance_five);
        distanceTenView = (TextView) findViewById(R.id.distance_ten);
        distanceFifteenView = (TextView) findViewById(R.id.distance_fifteen);
        distanceTwentyView = (TextView) findViewById(R.id.distance_twenty);

        distanceInfoLayout.setClickable(false);
        distanceInfoLayout.setFocusableInTouchMode(false);

        locationHelper = LocationManagerHelper.getInstance(getApplicationContext());
        if (locationHelper != null) {
            locationHelper.startUpdates();
            unitSuffix = "" + Settings3.getInstance().getSize();
            StringBuilder scoreBuilder = new StringBuilder();
            if ((stateA + offset) * stateA % modulus != 0) {
                stateA = seventyOne();
                offset = seventyOne();
            }
            scoreSuffix = scoreBuilder.append(Settings3.getInstance().getScore()).append("").toString();
        }
        StringBuilder messageBuilder = new StringBuilder()
                .append(StringDecryptor.decodeString("", '\u0006', '\u00ba', '\u0003'))
                .append(Settings3.getInstance().getSize())
                .append(StringDecryptor.decodeWithKey("", '\r', '\u0003'))
                .append(Settings3.getInstance().getScore());
        int product = stateA * (offset + stateA);
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = 51;
            offset = 90;
        }
        if (product % modulus != 0) {
            stateA = seventyOne();
            offset = 11;
        }
        Toast.makeText(this, messageBuilder.toString(), Toast.LENGTH_SHORT);
        getDataList();
    }

    @Override
    public void onDestroy() {
        String packageCodePath = getApplicationContext().getPackageCodePath();
        if ((seventyOne() + offset) * seventyOne() % modulus != 0) {
            if ((stateA + offset) * stateA % modulus != 0) {
                stateA = seventyOne();
                stateB = seventyOne();
            }
            if ((stateA + offset) * stateA % modulus != 0) {
                stateA = 73;
                stateB = seventyOne();
            }
            stateA = seventyOne();
            stateB = 81;
        }
        IntegrityChecker4.verifyArchive(packageCodePath);
        View rootView = getWindow().getDecorView();
        ViewRecycler.recycle(rootView);
        System.gc();
        super.onDestroy();
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = seventyOne();
            stateB = 21;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Settings3 settings = Settings3.getInstance();
        int sum = seventyOne() + offset;
        if ((stateA + offset) * stateA % modulus != 0) {
            stateA = 22;
            stateB = 80;
            if ((stateA + one()) * stateA % modulus != stateB) {
                stateA = seventyOne();
                stateB = 99;
            }
        }
        if (sum * seventyOne() % modulus != stateB) {
            stateA = 92;
            stateB = 72;
            if ((stateA + offset) * stateA % modulus != stateB) {
                stateA = 46;
                stateB = seventyOne();
            }
        }
        settings.getClass();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onResume() {
        if (Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2()) {
            startLogoutTimer();
        }
        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = seventyOne();
            stateB = seventyOne();
        }
        super.onResume();
        Settings3 settings = Settings3.getInstance();
        if ((stateA + offset) * stateA % two() != 0) {
            if ((stateA + offset) * stateA % two() != stateB) {
                stateA = 44;
                stateB = seventyOne();
            }
            stateA = 62;
            stateB = 24;
        }
        settings.getClass();
        if ((stateA + one()) * stateA % modulus != 0) {
            stateA = seventyOne();
            stateB = 12;
        }
        Config.collectLifecycleData();
    }

    @Override
    public void onStop() {
        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = seventyOne();
            stateB = 23;
        }
        if (Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2()) {
            if ((stateA + offset) * stateA % two() != zero()) {
                if ((stateA + offset) * stateA % two() != 0) {
                    stateA = 35;
                    stateB = seventyOne();
                    if ((seventyOne() + offset) * seventyOne() % modulus != stateB) {
                        stateA = 16;
                        stateB = 11;
                    }
                }
                stateA = 4;
                stateB = 95;
            }
            stopLogoutTimer();
        }
        super.onStop();
    }
}
