package com.ixdedor.smartorder.activity.web;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.SetConfigHelper;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;

public class NotiWebViewActivity  extends BaseActivity {

	public String url;
	public String days;
	public int notiSize;
	public WebView notiWebview;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		AssetLoader.setContext(getApplicationContext());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notiwebview);
		url = getIntent().getStringExtra(StringDecryptor.decrypt("", 'H', '\u00f3', '\u0003'));
		if(url==null||"".equals(url)){
			url = StringDecryptor.decrypt("", '*', 'H', '\u0002');

		}
		days = getIntent().getStringExtra(StringDecryptor.decrypt("", '\u00bd', '\u0083', '\u0003'));
		if(days==null||"".equals(days)){
			days = StringDecryptor.decrypt("", '8', 'l', '\u0001');

		}


		//webview 셋팅
		notiWebview = (WebView) findViewById(R.id.notiwebview);
		final CheckBox checkBox = (CheckBox)findViewById(R.id.noticheckBox);

		ImageButton close = (ImageButton)findViewById(R.id.closeBtn);

		WebSettings settings = notiWebview.getSettings();

		settings.setDefaultTextEncodingName(StringDecryptor.decode("", 'S', '\u0002'));



		notiWebview.loadUrl(url);
		checkBox.setText(StringDecryptor.decrypt("", '\u00ad', '\u00a0', '\u0002'));

		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
				LogUtil.runUntilError(StringDecryptor.decode("", '\u00c2', '\u0005') + isChecked);
				if(isChecked){
					SimpleDateFormat simpledate = new SimpleDateFormat(StringDecryptor.decrypt("", '\u00b6', '\u001f', '\u0001'), Locale.KOREA);
					Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecryptor.decrypt("", '\u00c5', 'm', '\u0003')));

					String cal_date = simpledate.format(calendar.getTime());
					LogUtil.runUntilError(StringDecryptor.decrypt("", '\u00c7', '\u008d', '\u0003') + cal_date);

					// store the date until which this notice stays hidden
					calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
					cal_date = simpledate.format(calendar.getTime());
					LogUtil.runUntilError(StringDecryptor.decode("", '\u00ef', '\u0005') + cal_date);

				    SharedPreferences pref = getSharedPreferences(SetConfigHelper.headerNameA, 0);
				    SharedPreferences.Editor editor = pref.edit();
				    editor.putString(url, cal_date);
				    editor.commit();
	
				}else if(!isChecked){
					SharedPreferences pref = getSharedPreferences(SetConfigHelper.headerNameA, 0);
					SharedPreferences.Editor editor = pref.edit();
					editor.putString(url, StringDecryptor.decrypt("", '\u008c', '\u0086', '\u0003'));
					editor.commit();
				}
			}

		});
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NotiWebViewActivity.this.setResult(notiSize);
				NotiWebViewActivity.this.finish();
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			//back버튼 막기
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	@Override
	public void onPause() {
		super.onPause();

	    Settings3.getInstance();
		Config.pauseCollectingLifecycleData();

	}
	
	@Override
	public void onResume() {
		super.onResume();

	    Settings3.getInstance();
	    Config.collectLifecycleData();

	}

}
