package com.ixdedor.smartorder.activity.pms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.drataro.sdk.IPMSConsts;
import com.drataro.sdk.api.APIManager;
import com.drataro.sdk.api.request.ClickBanner;
import com.drataro.sdk.api.request.GetBanner;
import com.drataro.sdk.bean.PushMsg;
import com.drataro.sdk.common.util.DateUtil;
import com.drataro.sdk.common.util.Prefs;
import com.drataro.sdk.push.PMSWebViewBridge;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.DbHelperFactory;
import app.integrity.LogUtil;
import app.integrity.Settings3;
import app.integrity.AssetLoader;
import app.integrity.StringDecryptor;

public class PmsBoxPopupActivity extends Activity implements IPMSConsts, View.OnClickListener, View.OnTouchListener
{
	private Context context;
	private PushMsg pushMsg;
	private WebView contentWebView;
	private ImageView bannerImageView;
	
	private String bannerImageUrl = "";
	private String clickUrl = "";
	private int bannerValue = 0;
	
	private Bitmap bannerBitmap = null;
	public static int stateMark;	
	public static int stateValue = 67;	
	public static int modulusA = 2;
	public static int stepOffset = 1;

	public static int valueZero() { return 0; }


	public static int valueOne() { return 1; }
	public static int valueTwo() { return 2; }


	public static int valueTwentyNine() { return 29; }

	private void sendPopupBroadcast()
	{
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = 25; }
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", 'h', 's', '\0'));		
		String broadcastAction = (new Prefs(context)).getString(StringDecryptor.decrypt("", '\u0083', '\u0001'));
		if (broadcastAction != null)
		{
			if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark)
			{
				if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 9; stateMark = 34; }
				stateValue = valueTwentyNine();
				if (((stateValue + valueOne()) * stateValue) % modulusA != 0) { stateValue = 57; stateMark = 5; }
				stateMark = 59;
			}
		}
		else
		{
			broadcastAction = StringDecryptor.decrypt("", '5', '\u0005');
		}
		Intent intent = new Intent(broadcastAction);		
		intent.putExtras(getIntent().getExtras());
		
		context.sendBroadcast(intent);
		cancelNotification();
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00cb', '\u0003'));
	}
	
	// 배너 정보 요청
	private void requestBanner()
	{
		LogUtil.logCallerName(StringDecryptor.decrypt("", 'I', '\u0005'));
		String storedValue = readStoredValue();
		if (!(storedValue != null)) {storedValue = "";}
		if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != 0) { stateValue = 88; stateMark = valueTwentyNine(); }
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u00e7', '\u0002', '\u0003') + storedValue);
		if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != stateMark) { stateValue = 1; stateMark = 41; }

		if (!(storedValue.equals(""))) {
			GetBanner getBanner = new GetBanner(getApplicationContext());			

			getBanner.request(storedValue, new APIManager.APICallback() {

				@Override
				public void response(String response, JSONObject jObj) {
					String responseValue = "";
					try
					{
						LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00a7', '\u0001') + jObj.toString());
						
						responseValue = jObj.getString(StringDecryptor.decrypt("", 'C', '\u0003'));
						
						jObj.getString(StringDecryptor.decryptMixed("", '\u00f1', '\u00f8', '\u0001'));
						
						bannerImageUrl = jObj.getString(StringDecryptor.decrypt("", '}', '\u0003'));
						clickUrl = jObj.getString(StringDecryptor.decryptMixed("", '\u0089', '\u00bb', '\u0001'));
						bannerValue = jObj.getInt(StringDecryptor.decryptMixed("", '\'', '\u00e5', '\u0003'));
					}
					catch(Exception e)
					{
						LogUtil.logCallerName(StringDecryptor.decrypt("", 'S', '\u0003') + e.toString());
					}
					if (!(bannerImageUrl != null)) {bannerImageUrl = "";}
					
					if (!(responseValue.equals(StringDecryptor.decrypt("", '\u0017', '\0')))) {
						Settings3.getInstance();
						return;
					}
					
					new AsyncTask<Void, Void, String>()
					{

						@Override
						protected void onPreExecute() {
							super.onPreExecute();

						}

						@Override
						protected String doInBackground(Void... params) {
							LogUtil.logCallerName("");
							try {								
								URL url = new URL(bannerImageUrl);						    	 
								URLConnection conn = url.openConnection(); 
								conn.connect();
								BufferedInputStream bis = new BufferedInputStream (conn.getInputStream());
								bannerBitmap = BitmapFactory.decodeStream(bis) ;
								bis.close();								

								int switchTest =0;
								try
								{
									while(true) switchTest = (1/0);
								}
								catch(Exception e)
								{
									
								}	   
							} catch (IOException e) {
								e.printStackTrace();
								LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00a9', '\u0004') + e.toString());
							}
							return null;
						}

						@Override
						protected void onPostExecute(String result) {
							LogUtil.logCallerName("");
							super.onPostExecute(result);

							if((bannerBitmap == null))
							{
								LogUtil.logCallerName(StringDecryptor.decrypt("", '\u0081', '\u0003'));							
								bannerImageView.setVisibility(View.GONE);
								bannerImageView.setClickable(false);
							}
							else
							{
								LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u007f', 'r', '\0'));
								bannerImageView.setVisibility(View.VISIBLE);
								bannerImageView.setBackgroundDrawable(new BitmapDrawable(bannerBitmap));
							}
						}						
					}.execute();
				}								
			});
		}
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 36; stateMark = 25; }
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = 1; }
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00b8', '\0'));
	}
	
	private void setupViews()
	{
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 76; stateMark = 9; }
		LogUtil.logCallerName(StringDecryptor.decrypt("", 'K', '\u0004'));		
		Typeface typace = Typeface.createFromAsset(getAssets(), StringDecryptor.decrypt("", '\u00b6', '\u0003'));
		
		TextView titleTextView = (TextView)findViewById(R.id.pmsTitleTextView);
		titleTextView.setTypeface(typace);
		titleTextView.setText(pushMsg.notiTitle);
		
		contentWebView = (WebView)findViewById(R.id.contentWebView);
		contentWebView.setBackgroundColor(0xFFFFFFFF);
		
		contentWebView.setHorizontalScrollBarEnabled(false);
		contentWebView.setVerticalScrollBarEnabled(false);
		contentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 0; stateMark = 44; }
		
		TextView contentTextView = (TextView)findViewById(R.id.contentTextView);
		contentTextView.setTypeface(typace);
		if (StringDecryptor.decrypt("", '\u00d8', '\u0004').equals(pushMsg.msgType) || StringDecryptor.decryptMixed("", '\u0088', '\u0099', '\0').equals(pushMsg.msgType))
		{
			initWebView();
			findViewById(R.id.contentScrollView).setVisibility(View.GONE);
			findViewById(R.id.contentTextView).setVisibility(View.GONE);
		}
		else
		{
			findViewById(R.id.contentWebView).setVisibility(View.INVISIBLE);
			findViewById(R.id.pmsProgressBar).setVisibility(View.GONE);
			contentTextView.setText(pushMsg.notiMsg);
		}
		
		TextView closeTextView = (TextView)findViewById(R.id.closeTextView);
		closeTextView.setTypeface(typace);
		closeTextView.setText(StringDecryptor.decryptMixed("", '\u001d', '\n', '\u0003'));
		findViewById(R.id.pmsCloseLinearLayout).setOnClickListener(this);
		
		TextView detailTextView = (TextView)findViewById(R.id.detailTextView);
		detailTextView.setTypeface(typace);
		detailTextView.setText(StringDecryptor.decrypt("", '\u00c8', '\0'));
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = 14; stateMark = valueTwentyNine(); }
		findViewById(R.id.pmsDetailLinearLayout).setOnClickListener(this);
		
		bannerImageView = (ImageView)findViewById(R.id.bannerImageView);
		bannerImageView.setOnClickListener(this);
		bannerImageView.setVisibility(View.GONE);
		
		try{
			throw null;
		}catch(Exception e){
			stateValue = 33;
			try{
				throw null;
			}catch(Exception e1){
				stateValue = valueTwentyNine();
				try{
					throw null;
				}catch(Exception e2){
					stateValue = 50;
					requestBanner();
					LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u00f8', '\u0014', '\u0002'));
				}
			}
		}
		
	}
		
	
	
	private void cancelNotification()
	{
		LogUtil.logCallerName(StringDecryptor.decrypt("", '.', '\u0002'));
		if (((stateValue + stepOffset) * stateValue) % modulusA != valueZero())
		{
			if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark)
			{
				if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != stateMark) { stateValue = 80; stateMark = valueTwentyNine(); }
				stateValue = valueTwentyNine();
				stateMark = valueTwentyNine();
			}
			stateValue = valueTwentyNine();
			stateMark = valueTwentyNine();
			if (((stateValue + stepOffset) * stateValue) % valueTwo() != 0) { stateValue = valueTwentyNine(); stateMark = 72; }
		}
						
		((NotificationManager)getSystemService(StringDecryptor.decrypt("", ')', '\u0001'))).cancel(2438256);
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u0095', '-', '\u0002'));
	}
	
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	private void initWebView()
	{
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00e4', '\u0002'));
		final ProgressBar progressBar = (ProgressBar)findViewById(R.id.pmsProgressBar);
		contentWebView.clearCache(true);
		contentWebView.clearHistory();
		contentWebView.clearFormData();
		contentWebView.setInitialScale(1);
		contentWebView.setBackgroundColor(0);
		if (((stateValue + valueOne()) * stateValue) % modulusA != 0) { stateValue = 35; stateMark = 56; }
		contentWebView.setHorizontalScrollBarEnabled(false);
		contentWebView.setVerticalScrollBarEnabled(false);
		
		WebSettings settings = contentWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportMultipleWindows(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setGeolocationEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUseWideViewPort(true);
		
		contentWebView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int progress)
			{
				super.onProgressChanged(view, progress);
				progressBar.setProgress(progress);
				if (progress >= 100)progressBar.setVisibility(View.GONE);
			}
		});
		
		PMSWebViewBridge pmsWebViewBridge = new PMSWebViewBridge(context);
		contentWebView.addJavascriptInterface(pmsWebViewBridge, StringDecryptor.decryptMixed("", '\u00c1', '\u0087', '\u0003'));		
		String urlMsgType = StringDecryptor.decryptMixed("", '\u00e4', 't', '\u0003');
		String msgType = pushMsg.msgType;
		if (((stateValue + stepOffset) * stateValue) % modulusA != valueZero()) { stateValue = valueTwentyNine(); stateMark = 11; }
		if (urlMsgType.equals(msgType) && pushMsg.message.startsWith(StringDecryptor.decryptMixed("", '\u00b0', '\u00d6', '\0')))
		{
			contentWebView.loadUrl(pushMsg.message);
		}
		else
		{
			contentWebView.loadData(pushMsg.message, StringDecryptor.decryptMixed("", '\u00e1', 'J', '\0'), null);
		}
		contentWebView.setOnTouchListener(this);
		contentWebView.setWebViewClient(new WebViewClient()
		{	
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u00ab', '\u009b', '\u0002') + url);
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark)
		{
			stateValue = 9;
			if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != 0) { stateValue = 34; stateMark = 84; }
			stateMark = valueTwentyNine();
		}
		LogUtil.logCallerName(StringDecryptor.decryptMixed("\t", '\u0012', '\u009c', '\u0001'));
	}
	
	private void sendClickLog()
	{
		LogUtil.logCallerName(StringDecryptor.decryptMixed("\n", '\u00d7', '5', '\u0003'));
		String storedValue = readStoredValue();
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = 63; stateMark = valueTwentyNine(); }
		JSONObject object = null;
		object = new JSONObject();
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = 1; stateMark = valueTwentyNine(); }
		try
		{
			object.put(StringDecryptor.decrypt("", 'C', '\u0001'), bannerValue);
			object.put(StringDecryptor.decryptMixed("", '\u00b9', 'N', '\u0002'), DateUtil.getNowDate());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00b5', '\u0001') + e.toString());
			if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 20; stateMark = 59; }
		}
		
		JSONArray array = new JSONArray();
		array.put(object);
		ClickBanner clickBanner = new ClickBanner(getApplicationContext());
		if (((stateValue + stepOffset) * stateValue) % valueTwo() != stateMark) { stateValue = 39; stateMark = 38; }
		clickBanner.request(storedValue, array, new APIManager.APICallback() {

			@Override
			public void response(String response, JSONObject jObj) {
				String responseValue = "";
				try
				{
					LogUtil.logCallerName(StringDecryptor.decrypt("", ')', '\u0001') + jObj.toString());
					responseValue = jObj.getString(StringDecryptor.decrypt("", 'O', '\u0001'));
					jObj.getString(StringDecryptor.decryptMixed("", '*', 'Q', '\0'));
				}
				catch(Exception e)
				{
					LogUtil.logCallerName(StringDecryptor.decrypt("", '\u008e', '\u0005') + e.toString());
				}
				
				if (responseValue.equals(StringDecryptor.decryptMixed("", '\n', '\u00ef', '\u0003'))) {
                    
					try{
						throw null;
					}catch(Exception e){
						
						try{
							throw null;
						}catch(Exception e1){
							
							try{
								throw null;
							}catch(Exception e2){
								
							}
						}
					}
				}
				else
				{
					Settings3.getInstance();
				}				
			}			
		});
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u0090', '6', '\u0001'));
	}
	
	private void handleIntent(Intent intent)
	{
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", 'I', 'x', '\u0002'));
		pushMsg = new PushMsg(intent.getExtras());if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00a6', '\u0001') + pushMsg);
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00c8', '\u0005') + pushMsg.msgId);
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00f3', '\u0003') + pushMsg.notiTitle);
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u0091', '\u0086', '\0') + pushMsg.notiMsg);
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u0094', '\u00dc', '\u0003') + pushMsg.notiImg);
		LogUtil.logCallerName(StringDecryptor.decrypt("", 'H', '\u0003') + pushMsg.message);
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = 79; }
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '@', 'S', '\u0002') + pushMsg.sound);
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\n', '\u0001') + pushMsg.msgType);
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 74; stateMark = valueTwentyNine(); }
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u008c', '\u0012', '\0') + pushMsg.data);
		LogUtil.logCallerName(StringDecryptor.decrypt("", '\u00da', '\0'));
	}

	private String readStoredValue()
	{
		DbHelperFactory dbHelperFactory = DbHelperFactory.getInstance(context);
		Map<String, String> values = null;
		try
		{
			values = dbHelperFactory.getUserInfoMap();
		}
		catch(Exception e){
			
			if (((stateValue + stepOffset) * stateValue) % modulusA != 0)
			{
				if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % valueTwo() != stateMark) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
				stateValue = 31;
				stateMark = valueTwentyNine();
			}
			if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
			e.printStackTrace();
			
		}
		String storedValue;
		if (!(values != null)) {LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u00aa', '"', '\u0001'));storedValue = "";}
		else
		{
			storedValue = values.get(StringDecryptor.decrypt("", '\u008f', '\0'));
		}
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 84; stateMark = 37; }
		if (!(storedValue == null)) {LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u00f1', 'n', '\0') + storedValue);} 
		else{LogUtil.logCallerName(StringDecryptor.decrypt("", 'p', '\u0001'));storedValue = "";
		}
		return storedValue;
	}	
	
	@Override
	public void finish()
	{
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0)
		{
			stateValue = valueTwentyNine();
			if (((stateValue + stepOffset) * stateValue) % valueTwo() != 0) { stateValue = 20; stateMark = valueTwentyNine(); }
			stateMark = valueTwentyNine();
			int product = (stateValue + stepOffset) * stateValue;
			if (((stateValue + valueOne()) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
			if (product % modulusA != 0) { stateValue = 31; stateMark = 5; }
		}
		super.finish();
		overridePendingTransition(0, 0);
	}
	
	@Override
	public void onClick(View view)
	{
		String viewName = null;
		try
		{
			Resources r = context.getResources();
			if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != stateMark) { stateValue = 62; stateMark = valueTwentyNine(); }
			viewName = r.getResourceEntryName(view.getId());	
		}
		catch(Exception e){
			e.printStackTrace();viewName = StringDecryptor.decryptMixed("", '\u00ec', '\u00d5', '\0');
		}		
		LogUtil.logCallerName(StringDecryptor.decryptMixed("", '\u00eb', '2', '\u0001') + viewName);
		
		switch(view.getId())
		{
		case R.id.pmsCloseLinearLayout:
			finish();
			break;
		case R.id.pmsDetailLinearLayout:				
			if (((stateValue + valueOne()) * stateValue) % modulusA != 0) { stateValue = 12; stateMark = valueTwentyNine(); }
			sendPopupBroadcast();
			finish();
			break;	
		case R.id.bannerImageView:
			sendClickLog();
			if (!(clickUrl != null)) {clickUrl = "";}
			
			if (!(clickUrl.equals(""))) {
				Intent intent = new Intent(StringDecryptor.decrypt("", '\u00d5', '\u0002'), Uri.parse(clickUrl));
				if (((stateValue + stepOffset) * stateValue) % valueTwo() != stateMark)
				{
					stateValue = 32;
					stateMark = valueTwentyNine();
					if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != 0) { stateValue = 4; stateMark = 88; }
				}
				startActivity(intent);
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		AssetLoader.setContext(getApplicationContext());
		super.onCreate(savedInstanceState);
		
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = 75; }		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
		StrictMode.setThreadPolicy(policy);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);		
		setContentView(R.layout.activity_pmsbox_popup);
		context = this;
		handleIntent(getIntent());
		setupViews();

		if (((stateValue + stepOffset) * stateValue) % modulusA != 0)
		{
			int check = ((stateValue + stepOffset) * stateValue) % modulusA;
			if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
			if (check != valueZero()) { stateValue = 99; stateMark = valueTwentyNine(); }
			stateValue = 90;
			stepOffset = 31;
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		if(contentWebView != null)
		{
			if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
			int product = (stateValue + stepOffset) * stateValue;
			if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = 10; stateMark = 84; }
			if (product % modulusA != valueZero())
			{
				if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % valueTwo() != 0) { stateValue = 32; stateMark = 84; }
				stateValue = valueTwentyNine();
				stateMark = valueTwentyNine();
			}
			contentWebView.loadData("", StringDecryptor.decryptMixed("", '`', ')', '\u0003'), StringDecryptor.decrypt("", 'l', '\u0001'));
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		int savedState = stateValue;
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = 25; stateMark = valueTwentyNine(); }
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = 63; }
		if (((savedState + stepOffset) * savedState) % modulusA != 0)
		{
			stateValue = valueTwentyNine();
			if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = valueTwentyNine(); stateMark = 99; }
			stateMark = valueTwentyNine();
		}
		super.onNewIntent(intent);
		handleIntent(intent);
	}
	
	@Override
	protected void onPause()
	{
		stateValue = valueTwentyNine();
		if (((stateValue + stepOffset) * stateValue) % valueTwo() != 0) { stateValue = 46; stateMark = valueTwentyNine(); }
		super.onPause();		
		Settings3.getInstance();
		if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != 0) { stateValue = 13; stateMark = valueTwentyNine(); }
		Config.pauseCollectingLifecycleData();
		if (((stateValue + stepOffset) * stateValue) % modulusA != 0) { stateValue = 0; stateMark = 96; }
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		Settings3.getInstance();
		Config.collectLifecycleData();
		try
		{
			WebView.class.getMethod(StringDecryptor.decrypt("", '\u0084', '\u0001')).invoke(contentWebView);
			int savedState = stateValue;
			if (((valueTwentyNine() + stepOffset) * valueTwentyNine()) % modulusA != 0)
			{
				stateValue = valueTwentyNine();
				stateMark = valueTwentyNine();
				if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = 55; }
			}
			if (((savedState + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = 19; }
			contentWebView.resumeTimers();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 4; stateMark = valueTwentyNine(); }
			
			LogUtil.logCallerName(StringDecryptor.decrypt("", 'J', '\u0002') + e.toString());
		}
		overridePendingTransition(0, 0);
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent)
	{
		if (((valueTwentyNine() + valueOne()) * valueTwentyNine()) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
		if(motionEvent.getAction() == MotionEvent.ACTION_MOVE)return false;
		
		int sum = stateValue + valueOne();
		int current = stateValue;
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = valueTwentyNine(); stateMark = valueTwentyNine(); }
		int check = sum * current % modulusA;
		int mark = stateMark;
		if (((stateValue + stepOffset) * stateValue) % modulusA != stateMark) { stateValue = 74; stateMark = valueTwentyNine(); }
		if (check != mark) { stateValue = 36; stateMark = 31; }
		
		WebView webView = (WebView)view;
		webView.setWebViewClient(new WebViewClient() 
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				return true;
			}
		});
		return false;
	}
}
