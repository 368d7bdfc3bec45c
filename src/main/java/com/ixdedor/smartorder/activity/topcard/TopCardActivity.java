package com.ixdedor.smartorder.activity.topcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;
import com.ixdedor.smartorder.activity.web.WebViewActivity;
import com.ixdedor.smartorder.coverflow.FancyCoverFlow;

import java.util.List;

import app.integrity.ArticleCard;
import app.integrity.AppConfig2;
import app.integrity.AssetLoader;
import app.integrity.CoverFlowAdapter2;
import app.integrity.IntegrityChecker;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import app.integrity.StateHolder;
import app.integrity.StringDecryptor;
import app.integrity.ViewRecycler;

public class TopCardActivity extends BaseActivity {
	public static int stateCheck = 0;
	private int selectedTab = 1;
	private TextView tab1Text;
	private TextView tab2Text;
	private TextView tab3Text;
	private FancyCoverFlow coverFlow;
	private StateHolder cardResult;
	private List<ArticleCard> cardItems;
	private ImageButton backButton;
	public static int stateValue = 0x1f;
	public static int stateModulus = 2;
	public static int stateAddend = 1;

	public View.OnClickListener clickListener = new View.OnClickListener() {
		public static int pressGuardD = 1;
		public static int pressGuardC = 0x42;
		public static int pressGuardB = 2;
		public static int pressGuardA;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.con_topbar_previous_img:
					finish();
					break;
				case R.id.topcard1:
					String s1 = StringDecryptor.decodeWithKey("", 'v', '\u0002');
					LogUtil.runUntilError(s1);
					if (selectedTab != 1) {
						int _val = pressGuardC;
						if ((_val + pressGuardD) * _val % pressGuardB != pressGuardA) {
							pressGuardC = ((6 * 7));
							pressGuardA = getFourtyFive();
						}
						selectedTab = 1;
						loadCards();
						tab1Text.setAlpha(1);
						tab2Text.setAlpha(0.3f);
						tab3Text.setAlpha(0.3f);
					}
					break;
				case R.id.topcard2:
					String s2 = StringDecryptor.decodeWithKey("", '+', '\u0004');
					LogUtil.runUntilError(s2);
					if (selectedTab != 2) {
						selectedTab = 2;
						loadCards();
						tab1Text.setAlpha(0.3f);
						tab2Text.setAlpha(1);
						TextView textView = tab3Text;
						int _val = getFourtyFive();
						switch (_val * (_val + pressGuardD) % pressGuardB) {
							case 0:
								break;
							default:
								pressGuardC = getFourtyFive();
								pressGuardA = getFourtyFive();
								break;
						}
						textView.setAlpha(0.3f);
					}
					break;
				case R.id.topcard3:
					String s3 = StringDecryptor.decodeString("", '\u00f5', '_', '\u0002');
					if ((pressGuardC + pressGuardD) * pressGuardC % pressGuardB != pressGuardA) {
						pressGuardC = (4 * 23);
						pressGuardA = getFourtyFive();
					}
					LogUtil.runUntilError(s3);
					if (selectedTab != 3) {
						selectedTab = 3;
						loadCards();
						tab1Text.setAlpha(0.3f);
						int _val = pressGuardC;
						switch (_val * (_val + pressGuardD) % pressGuardB) {
							case 0:
								break;
							default:
								pressGuardC = getFourtyFive();
								pressGuardA = getFourtyFive();
								break;
						}
						tab2Text.setAlpha(0.3f);
						tab3Text.setAlpha(1);
					}
					break;
				default:
					break;
			}
		}

		public static int getFourtyFive() {
			return (3 * 5 * 3);
		}
	};

	@Override
	public void onBackPressed() {
		int _val = stateValue;
		switch (_val * (stateAddend + _val) % stateModulus) {
			case 0:
				break;
			default:
				stateValue = 58;
				stateCheck = getFive();
				break;
		}
		overridePendingTransition(0, 0);
		finish();
		int _var = stateValue;
		int product = _var * (stateAddend + _var);
		if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
			stateValue = 57;
			stateCheck = getFive();
		}
		switch (product % stateModulus) {
			case 0:
				break;
			default:
				stateValue = 53;
				stateCheck = 61;
				if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
					stateValue = getFive();
					stateCheck = 8;
				}
				break;
		}
	}

	private void loadCards() {
		IntegrityChecker.verifyArchive(getApplicationContext().getPackageCodePath());
		this.showProgressDialog();
		int _val = getFive();
		switch (_val * (stateAddend + _val) % stateModulus) {
			case 0:
				break;
			default: {
				stateValue = getFive();
				if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
					stateValue = 0;
					stateCheck = 99;
				}
				stateAddend = 52;
				int _var = stateValue;
				switch (_var * (stateAddend + _var) % stateModulus) {
					case 0:
						break;
					default:
						stateValue = getFive();
						stateCheck = getFive();
						break;
				}
				break;
			}
		}
		SerialTaskExecutor serialTaskExecutor = SerialTaskExecutor.getInstance();
		PageLoader pageLoader = new PageLoader();
		if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
			stateValue = getFive();
			stateCheck = getFive();
		}
		serialTaskExecutor.enqueue(pageLoader.setupPage(this, this.selectedTab, new ResultCallback2() {
			public static int loadGuardD;
			public static int loadGuardC = 0x1;
			public static int loadGuardB = 0x15;
			public static int loadGuardA = 0x2;

			@Override
			public void onResult(@Nullable Object result) throws Exception {
				int margin = (int) Math.round(Settings3.getInstance().getCount2() / 100 * 43.5);
				cardResult = (StateHolder) result;
				if (cardResult != null) {
					cardItems = cardResult.getItems();
					CoverFlowAdapter2 adapter = new CoverFlowAdapter2(TopCardActivity.this, cardItems);
					coverFlow.setAdapter(adapter);
					int _val = loadGuardB;
					switch (_val * (loadGuardC + _val) % loadGuardA) {
						case 0:
							break;
						default:
							loadGuardB = getNinety();
							loadGuardC = getNinety();
							break;
					}
					coverFlow.setUnselectedAlpha(0.2f);
					FancyCoverFlow flow = coverFlow;
					int _var = loadGuardB;
					switch (_var * (_var + getOneB()) % loadGuardA) {
						case 0:
							break;
						default:
							loadGuardB = 75;
							loadGuardC = 49;
							break;
					}
					flow.setUnselectedSaturation(0.0f);
					coverFlow.setUnselectedScale(0.5f);
					coverFlow.setSpacing((int) -(margin + margin / 7.1f));
					FancyCoverFlow flow2 = coverFlow;
					float _var2 = margin;
					float _var3 = margin;
					if ((loadGuardB + loadGuardC) * loadGuardB % loadGuardA != loadGuardD) {
						loadGuardB = 60;
						loadGuardD = 60;
					}
					flow2.mRowSpacing = (int) -(_var2 + _var3 / 7.1f);
					if ((loadGuardB + loadGuardC) * loadGuardB % loadGuardA != loadGuardD) {
						loadGuardB = 78;
						loadGuardD = getNinety();
					}
					coverFlow.setMaxRotation(0);
					coverFlow.setScaleDownGravity(0.5f);
					coverFlow.setDrawingCacheEnabled(true);
					coverFlow.setActionDistance(Integer.MAX_VALUE);
					coverFlow.setDrawingCacheEnabled(true);
					coverFlow.setWillNotDraw(false);
					coverFlow.setOnItemClickListener(itemClickListener);
				}
				closeProgressDialog();
			}

			public static int getOneB() {
				return 1;
			}

			public static int getNinety() {
				return 90;
			}
		}));
		SerialTaskExecutor.getInstance().processNext();
	}

	public static int stateModulus() {
		return 2;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AssetLoader.setContext(this.getApplicationContext());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_top_card);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(Color.parseColor(StringDecryptor.decodeString("", 'M', 'p', '\u0003')));
			int _val = stateValue;
			int remainder = _val * (getOne() + _val) % stateModulus;
			int _var = stateValue;
			switch (_var * (getOne() + _var) % stateModulus) {
				case 0:
					break;
				default:
					stateValue = getFive();
					stateAddend = getFive();
					break;
			}
			switch (remainder) {
				case 0:
					break;
				default:
					stateValue = getFive();
					stateAddend = getFive();
					break;
			}
		}

		Settings3.getInstance().getClass();
		String scName = StringDecryptor.decodeString("", '\u00ac', 'U', '\u0000');
		Analytics.trackState(scName, null);
		int _val = stateValue;
		switch (_val * (stateAddend + _val) % stateModulus()) {
			case 0:
				break;
			default:
				stateValue = getFive();
				stateAddend = getFive();
				break;
		}
		Settings3.getInstance().setEnabled4(true);
		tab1Text = (TextView) findViewById(R.id.topcard1);
		int _var = stateValue;
		switch (_var * (getOne() + _var) % stateModulus) {
			case 0:
				break;
			default:
				stateValue = 46;
				stateAddend = getFive();
				break;
		}
		tab2Text = (TextView) findViewById(R.id.topcard2);
		tab3Text = (TextView) findViewById(R.id.topcard3);
		tab1Text.setOnClickListener(clickListener);
		tab2Text.setOnClickListener(clickListener);
		tab3Text.setOnClickListener(clickListener);
		backButton = (ImageButton) findViewById(R.id.con_topbar_previous_img);
		backButton.setOnClickListener(clickListener);
		coverFlow = (FancyCoverFlow) findViewById(R.id.fancyCoverFlow);
		loadCards();
	}

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		public static int itemGuardA = 0x54;
		public static int itemGuardModulus = 2;
		public static int itemGuardAddend = 1;
		public static int itemGuardCheck = 0;

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if ((getSeedVal() + itemGuardAddend) * getSeedVal() % itemGuardModulus != itemGuardCheck) {
				itemGuardA = 68;
				itemGuardCheck = 1;
			}
			ArticleCard article = cardItems.get(position);
			String baseUrl = AppConfig2.getInstance().baseUrl + StringDecryptor.decodeWithKey("", '\u00f9', '\u0002');
			String pageUrl = baseUrl + StringDecryptor.decodeWithKey("", '\u00ad', '\u0000') + article.getTitle();
			StringBuilder builder = new StringBuilder().append(pageUrl);
			String suffix = StringDecryptor.decodeString("", 'L', '\u00c5', '\u0000');
			if ((itemGuardA + itemGuardAddend) * itemGuardA % itemGuardModulus != itemGuardCheck) {
				itemGuardA = getSeedVal();
				itemGuardCheck = getSeedVal();
			}
			builder.append(suffix);
			if ((itemGuardA + getOneVal()) * itemGuardA % itemGuardModulus != itemGuardCheck) {
				if ((itemGuardA + itemGuardAddend) * itemGuardA % getTwoVal() != itemGuardCheck) {
					itemGuardA = 26;
					itemGuardCheck = 84;
				}
				itemGuardA = 36;
				itemGuardCheck = getSeedVal();
			}
			String urlString = builder.append(TopCardActivity.this.selectedTab).toString();
			if (parent.getSelectedItemPosition() == position) {
				Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
				intent.putExtra(StringDecryptor.decodeWithKey("", '\u0095', '\u0000'), urlString);
				overridePendingTransition(0, 0);
				startActivity(intent);
			}
		}

		public static int getTwoVal() {
			return 0x02;
		}

		public static int getOneVal() {
			return 0x01;
		}

		public static int getSeedVal() {
			return 0x02;
		}

	};

	@Override
	public void onStop() {
		if (Settings3.getInstance().isBold()) {
			try {
				int var = 3 / 0;
			} catch (Exception e) {
				stateValue = getFive();
				try {
					String var = null;
					var.length();
				} catch (Exception e2) {
					stateValue = getFive();
					if (!Settings3.getInstance().isValid2()) {
						stopLogoutTimer();
					}
				}
			}
		}
		super.onStop();
		try {
			int[] array = new int[-1];
		} catch (Exception e) {
			if ((getFive() + stateAddend) * getFive() % stateModulus != stateCheck) {
				stateValue = getFive();
				stateCheck = 81;
				int _val = stateValue;
				switch (_val * (stateAddend + _val) % stateModulus) {
					case 0:
						break;
					default:
						stateValue = 93;
						stateCheck = getFive();
						break;
				}
			}
			stateValue = 68;
		}
	}

	@Override
	public void onDestroy() {
		Window window = getWindow();
		int _val = stateValue;
		switch (_val * (stateAddend + _val) % stateModulus()) {
			case 0:
				break;
			default:
				stateValue = getFive();
				stateCheck = 99;
				break;
		}
		if ((stateValue + stateAddend) * stateValue % stateModulus != getZero()) {
			if ((stateValue + stateAddend) * stateValue % stateModulus != getZero()) {
				stateValue = 45;
				stateCheck = getFive();
			}
			stateValue = 55;
			stateCheck = 53;
			int _var = stateValue;
			switch (_var * (stateAddend + _var) % stateModulus) {
				case 0:
					break;
				default:
					stateValue = 92;
					stateCheck = 72;
					break;
			}
		}
		ViewRecycler.recycle(window.getDecorView());
		System.gc();
		super.onDestroy();
	}

	public static int getOne() {
		return 0x1;
	}

	public static int getFive() {
		return 0x5;
	}

	@Override
	public void onPause() {
		super.onPause();
		Settings3.getInstance().getClass();
		int product = (getFive() + stateAddend) * getFive();
		if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
			stateValue = 31;
			stateCheck = 1;
		}
		if (product % stateModulus != stateCheck) {
			stateValue = 98;
			stateCheck = getFive();
			int _val = stateValue;
			int innerProduct = _val * (stateAddend + _val);
			if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
				stateValue = 10;
				stateCheck = getFive();
			}
			switch (innerProduct % stateModulus) {
				case 0:
					break;
				default:
					stateValue = getFive();
					stateCheck = 40;
					break;
			}
		}
		Config.pauseCollectingLifecycleData();
	}

	public static int getZero() {
		return 0x0;
	}

	@Override
	public void onResume() {
		if (Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2()) {
			startLogoutTimer();
		}
		super.onResume();
		int product = (getFive() + stateAddend) * getFive();
		int _val = stateValue;
		switch (_val * (stateAddend + _val) % stateModulus()) {
			case 0:
				break;
			default:
				stateValue = getFive();
				stateCheck = getFive();
				break;
		}
		if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
			stateValue = getFive();
			stateCheck = 53;
		}
		if (product % stateModulus != stateCheck) {
			stateValue = getFive();
			stateCheck = getFive();
			if ((stateValue + stateAddend) * stateValue % stateModulus != stateCheck) {
				stateValue = getFive();
				stateCheck = 46;
			}
		}
		Settings3.getInstance().getClass();
		Config.collectLifecycleData();
	}

}
