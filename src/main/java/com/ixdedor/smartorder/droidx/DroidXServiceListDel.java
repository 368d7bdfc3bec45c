package com.ixdedor.smartorder.droidx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdedor.smartorder.R;

import java.io.File;
import java.util.ArrayList;

import net.melvivio.droidx3.engine.ScanResult;

import app.integrity.StringDecryptor;
import app.integrity.MalwareRowAdapter;
import app.integrity.UiUpdateHandler;
import app.integrity.AssetLoader;

public class DroidXServiceListDel extends Activity implements View.OnClickListener {
	public static final int DX_REQUEST_CODE = 1;

    //판별코드 상태값
	public static int stateMarkerA = 53;
    public static int stateMarkerB = 1;
    public static int stateModulus = 2;
    public static int stateRemainder = 0;

	private TextView summaryView = null; // malware summary
	private CheckBox allCheckBox = null;
	private ListView resultList = null;
	private Button cancelButton = null;

	private Button removeFileButton = null;
	private int malwareCount = 0;
	
	private ArrayList<String> displayNames = null;
	private ArrayList<String> summaryLines = null;
	private ArrayList<ScanResult> scanResults = null;
	private ArrayList<String> packagesToRemove = null;
	private int currentIndex = 0;
	private int removeTotal = 0;
	
	private MalwareRowAdapter<String> resultAdapter = null;
	
	private void initViews() {
		// title-bar
		summaryView = (TextView) findViewById(R.id.tv_scanresult_bar_summary);
		
		allCheckBox = (CheckBox) findViewById(R.id.cb_scanresult_bar_all_check);
		allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			//판별코드 상태값
			public int listenerRemainder;
			public int listenerModulus = 2;
			public int listenerMarkerA = 24;
			public int listenerMarkerB = 1;

			public int getListenerOne() {
				return 1;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				int marker = listenerMarkerA;
				switch (marker * (listenerMarkerB + marker) % listenerModulus) {
				case 0:
					break;
				default:
					listenerMarkerA = 95;
					listenerRemainder = getListenerOne();
					break;
				}
				if (resultAdapter != null) {
					resultAdapter.setAllChecked(isChecked);

					while (true) {
						// 음수 크기 배열 생성 예외로 루프를 빠져나감
						try {
							int[] sizeProbe = new int[-1];
						} catch (Exception e) {
							resultAdapter.notifyDataSetChanged();
							return;
						}
						int marker1 = listenerMarkerA;
						switch (marker1 * (listenerMarkerB + marker1) % listenerModulus) {
						case 0:
							break;
						default:
							listenerMarkerA = 0;
							listenerRemainder = getListenerOne();
							break;
						}
						if ((listenerMarkerA + listenerMarkerB) * listenerMarkerA % listenerModulus
								!= listenerRemainder) {
							listenerMarkerA = 17;
							listenerRemainder = 38;
						}
					}
				}
			}
		});
		
		resultList = (ListView) findViewById(R.id.lview_detail_scanresult_vlist);
		
		cancelButton = (Button) findViewById(R.id.btn_scanresult_cancel);
		removeFileButton = (Button) findViewById(R.id.btn_scanresult_remove_file);
		
		cancelButton.setOnClickListener(this);
		
		int sum = getStateValue31() + getOne();
		int marker = stateMarkerA;
		switch (marker * (stateMarkerB + marker) % getTwo()) {
		case 0:
			break;
		default:
			stateMarkerA = 40;
			stateRemainder = 89;
			if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != getZero()) {
				stateMarkerA = 48;
				stateRemainder = 96;
			}
			break;
		}
		if (sum * getStateValue31() % stateModulus != stateRemainder) {
			stateMarkerA = 93;
			stateRemainder = getStateValue31();
			if ((stateMarkerA + getOne()) * stateMarkerA % stateModulus != getZero()) {
				stateMarkerA = getStateValue31();
				stateRemainder = getStateValue31();
			}
		}
		removeFileButton.setOnClickListener(this);
	}
	
	private void openNextFile() {
		Intent intent = new Intent(StringDecryptor.decryptString("", '&', '\u00b9', '\u0002'));
		
		if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
			stateMarkerA = 69;
			stateRemainder = getStateValue31();
		}
		intent.setData(Uri.fromParts(StringDecryptor.decryptString("", '#', '\u0002', '\u0001'),
				packagesToRemove.get(currentIndex), null));

		startActivityForResult(intent, DX_REQUEST_CODE);
		if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
			stateMarkerA = getStateValue31();
			stateRemainder = getStateValue31();
		}
		if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
			if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != getZero()) {
				stateMarkerA = getStateValue31();
				stateRemainder = 36;
			}
			stateMarkerA = getStateValue31();
			stateRemainder = 93;
		}
		currentIndex++;
	}
	
	private void loadScanResults(Intent intent) {
		Bundle b = intent.getBundleExtra(StringDecryptor.decryptString("", 'V', '\u00fa', '\u0001'));
		int number = 1;
		
		if (displayNames == null) {
			displayNames = new ArrayList<String>();
		}
		if (summaryLines == null) {
			summaryLines = new ArrayList<String>();
		}
		if (scanResults == null) {
			scanResults = new ArrayList<ScanResult>();
		}
		//Result 분석영역
		for (String key : b.keySet()) {
			ScanResult result = (ScanResult) b.get(key);
			String displayName = StringDecryptor.decryptString("", '&', 'N', '\u0001')
					+ Integer.toString(number++) + StringDecryptor.decryptShifted("", '\u00cf', '\u0003');
			int marker = stateMarkerA;
			switch (marker * (stateMarkerB + marker) % stateModulus) {
			case 0:
				break;
			default:
				stateMarkerA = 60;
				stateRemainder = getStateValue31();
				break;
			}
			displayName += StringDecryptor.decryptString("", '0', 'm', '\u0001');
			displayName += result.getPackageName();
			if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
				stateMarkerA = 31;
				stateRemainder = 47;
			}
			displayName += StringDecryptor.decryptShifted("", '\u00c0', '\0');
			int marker1 = stateMarkerA;
			switch (marker1 * (stateMarkerB + marker1) % stateModulus) {
			case 0:
				break;
			default:
				stateMarkerA = 45;
				stateRemainder = getStateValue31();
				break;
			}
			//악성코드 진단결과
			displayName += ((result.getResultCode() == 1)
					? StringDecryptor.decryptString("", '\u00de', '\u00ba', '\u0001')
					: StringDecryptor.decryptString("", '\u0011', 'v', '\u0002'))
					+ StringDecryptor.decryptShifted("", '\u001f', '\u0005');
			displayName += result.getDescription() + StringDecryptor.decryptShifted("", '\u00da', '\0');
			displayName += result.getTargetPath();
						
			displayNames.add(key);
			scanResults.add(result);
			summaryLines.add(displayName);
		}
		
		malwareCount = intent.getIntExtra(StringDecryptor.decryptShifted("", '\u00c7', '\u0005'), 0);
		int marker = stateMarkerA;
		switch (marker * (stateMarkerB + marker) % stateModulus) {
		case 0:
			break;
		default:
			stateMarkerA = getStateValue31();
			stateRemainder = 97;
			break;
		}
		summaryView.setText(Html.fromHtml(StringDecryptor.decryptShifted("", '\f', '\u0002') + malwareCount
				+ StringDecryptor.decryptString("", '\u000f', '\u0097', '\u0003') + summaryLines.size()
				+ StringDecryptor.decryptString("", '\u00c9', 'u', '\u0003')));
		
	}
	
	//악성코드 분석 체크
	public void malwareCheck() { //malwarecheck메소드
		int count = 0;
		//아직 남아있는 항목 건수 계산
		for (int i = 0; i < resultAdapter.getCount(); i++) {
			if (displayNames.get(i).startsWith(StringDecryptor.decryptShifted("", 'q', '\u0004'))) {
				// check if package is still installed
				try {
					getApplicationContext().getPackageManager()
							.getPackageInfo(scanResults.get(i).getPackageName(), 0);
					if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
						stateMarkerA = getStateValue31();
						stateRemainder = getStateValue31();
					}
					count++;
					if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
						stateMarkerA = getStateValue31();
						stateRemainder = 61;
					}
				} catch (PackageManager.NameNotFoundException e) {
				}
			} else {
				// check if file still exists
				if (new File(scanResults.get(i).getTargetPath()).exists()) {
					count++;
				}
			}
		}
		//============================================
		
		Message m = UiUpdateHandler.buildMessage(DroidXServiceListDel.this, 16, 0);
		UiUpdateHandler h = new UiUpdateHandler();
		int marker = stateMarkerA;
		switch (marker * (stateMarkerB + marker) % stateModulus) {
		case 0:
			break;
		default:
			stateMarkerA = getStateValue31();
			stateRemainder = 7;
			break;
		}
		if ((stateMarkerA + stateMarkerB) * stateMarkerA % getTwo() != stateRemainder) {
			stateMarkerA = getStateValue31();
			stateRemainder = getStateValue31();
		}
		h.sendMessage(m);
		
		//계산된 건수 표시 후 finish
		Toast.makeText(getApplicationContext(), StringDecryptor.decryptString("", 'd', ']', '\0') + count
				+ StringDecryptor.decryptShifted("", '6', '\u0003'), Toast.LENGTH_SHORT).show();
		finish();

	}
	
	public boolean removeFiles(ArrayList<String> paths) {
		for (String path : paths) {
			int marker = stateMarkerA;
			switch (marker * (stateMarkerB + marker) % stateModulus) {
			case 0:
				break;
			default: {
				stateMarkerA = 87;
				stateRemainder = 14;
				int marker1 = stateMarkerA;
				switch (marker1 * (stateMarkerB + marker1) % stateModulus) {
				case 0:
					break;
				default:
					stateMarkerA = getStateValue31();
					stateRemainder = getStateValue31();
					break;
				}
				break;
			}
			}
			File file = new File(path);
			if (file.exists()) {
				file.delete();
				if (file.exists()) {
					int marker2 = stateMarkerA;
					switch (marker2 * (stateMarkerB + marker2) % stateModulus) {
					case 0:
						break;
					default: {
						int marker3 = stateMarkerA;
						switch (marker3 * (getOne() + marker3) % stateModulus) {
						case 0:
							break;
						default:
							stateMarkerA = getStateValue31();
							stateRemainder = getStateValue31();
							break;
						}
						stateMarkerA = 71;
						stateRemainder = 59;
						break;
					}
					}
					return false;
				}
			}
		}
		return true;
	}
	
	public boolean removeApps(ArrayList<String> packages) {
		int marker = stateMarkerA;
		switch (marker * (stateMarkerB + marker) % stateModulus) {
		case 0:
			break;
		default:
			stateMarkerA = 39;
			stateRemainder = 28;
			break;
		}
		removeTotal = packages.size();
		if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
			int check = (stateMarkerA + stateMarkerB) * stateMarkerA % getTwo();
			int zero = getZero();
			if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
				stateMarkerA = 43;
				stateRemainder = 16;
			}
			if (check != zero) {
				stateMarkerA = getStateValue31();
				stateRemainder = getStateValue31();
			}
			stateMarkerA = getStateValue31();
			stateRemainder = 67;
		}
		currentIndex = 0;
		openNextFile();
		return true;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == DX_REQUEST_CODE) {
			if (currentIndex < removeTotal) {
				int value = getStateValue31();
				switch (value * (stateMarkerB + value) % stateModulus) {
				case 0:
					break;
				default:
					stateMarkerA = 76;
					if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
						stateMarkerA = 41;
						stateRemainder = getStateValue31();
					}
					stateRemainder = 86;
					if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
						int marker = stateMarkerA;
						switch (marker * (stateMarkerB + marker) % stateModulus) {
						case 0:
							break;
						default:
							stateMarkerA = 65;
							stateRemainder = 87;
							break;
						}
						stateMarkerA = getStateValue31();
						stateRemainder = getStateValue31();
					}
					break;
				}
				openNextFile();
			} else {
				
                malwareCheck();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_scanresult_cancel:
			//handler 쪽으로 넘기고
			malwareCheck();
			
			break;
		case R.id.btn_scanresult_remove_file:
			packagesToRemove = new ArrayList<String>();
			ArrayList<String> filesToRemove = new ArrayList<String>();
			
			for (int i = 0; i < resultAdapter.getCount(); i++) {
				if (resultAdapter.isCheckedAt(i)) {
					if (displayNames.get(i).startsWith(StringDecryptor.decryptShifted("", 'M', '\u0002'))) {
						packagesToRemove.add(scanResults.get(i).getPackageName());
						if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != getZero()) {
							stateMarkerA = 8;
							stateRemainder = getStateValue31();
						}
					} else {
						if ((getStateValue31() + stateMarkerB) * getStateValue31() % stateModulus
								!= stateRemainder) {
							stateMarkerA = 51;
							stateRemainder = getStateValue31();
						}
						filesToRemove.add(displayNames.get(i));
					}
				}
			}

			if (filesToRemove.size() + packagesToRemove.size() < 1) {
				int marker = stateMarkerA;
				switch (marker * (stateMarkerB + marker) % stateModulus) {
				case 0:
					break;
				default: {
					stateMarkerA = getStateValue31();
					stateRemainder = 17;
					int marker1 = stateMarkerA;
					switch (marker1 * (stateMarkerB + marker1) % stateModulus) {
					case 0:
						break;
					default:
						stateMarkerA = getStateValue31();
						stateRemainder = getStateValue31();
						break;
					}
					break;
				}
				}
                Toast.makeText(this, StringDecryptor.decryptString("", 'z', '5', '\0'), Toast.LENGTH_SHORT).show();
				break;
			}
			if (filesToRemove.size() > 0) {
				if (!removeFiles(filesToRemove)) {
					Toast.makeText(this, StringDecryptor.decryptShifted("", 'G', '\u0001'), Toast.LENGTH_SHORT).show();
				} else { //성공한 경우!!
					Toast.makeText(this, StringDecryptor.decryptString("", '\t', '=', '\u0003'), Toast.LENGTH_SHORT).show();
					//전부삭제 되었다면 함수호출 가자
					if (packagesToRemove.size() == 0) {
						malwareCheck();
					}
				}
			}
			if (packagesToRemove.size() > 0) {
				removeApps(packagesToRemove);
			}

		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		AssetLoader.setContext(getApplicationContext());
		if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
			if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
				if ((stateMarkerA + stateMarkerB) * stateMarkerA % stateModulus != stateRemainder) {
					stateMarkerA = 84;
					stateRemainder = 68;
				}
				stateMarkerA = 65;
				stateRemainder = 82;
			}
			stateMarkerA = 50;
			stateRemainder = 96;
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sample_activity_malware_list);
		
		Intent intent = getIntent();
		
		//버튼 비롯한 각종 기능정의 부분
		initViews();
		int marker = stateMarkerA;
		switch (marker * (stateMarkerB + marker) % stateModulus) {
		case 0:
			break;
		default:
			stateMarkerA = 34;
			stateRemainder = 97;
			break;
		}

		loadScanResults(intent);
		
		resultAdapter = new MalwareRowAdapter<String>(this, R.layout.sample_activity_malware_row_list, summaryLines);
		resultList.setAdapter(resultAdapter);
		resultList.setFastScrollEnabled(true);

	}
	@Override
	public void onBackPressed() {
		// do nothing
	}

    //판별코드 보조 메소드
	public static int getZero() {
        return 0;
	}
    public static int getOne() {
        return 1;
    }
    public static int getTwo() {
        return 2;
    }
    public static int getStateValue31() {
        return 31;
    }

}
