package net.melvivio.droidx3.manager;

import java.util.Map;

/**
 * DroidX 서비스의 결과를 전달받는 콜백 리스너이다.
 * 
 */
public interface DroidXCallbackListenerV2 {
	/**
	 * 초기화 완료 콜백
	 * @param status 상태 코드
	 */
	void callbackInit(int status);
	
	/**
	 * 루팅 체크 콜백
	 * @param status 상태 코드
	 */
	void callbackRoot(int status);

	/**
	 * 업데이트 콜백
	 * @param status 상태 코드
	 */
	void callbackUpdate(int status);
	
	/**
	 * 악성앱 수 리턴 콜백
	 * @param cnt 악성 파일 카운트
	 */
	void callbackMalware(int cnt);

	/**
	 * 업데이트 프로그레스 콜백
	 * @param status 진행율 상태 (퍼센트)
	 * @param pattern 최신 패턴 날짜
	 */
	void updateProgress(int status, String pattern);
	
	/**
	 * 실시간 검사 결과 콜백
	 * @param status 검사 결과 코드
	 */
	void callbackRealTimeMalware(int status);
	
	/**
	 * 엔진 버전 콜백
	 * @param deXVer DroidX 버전
	 * @param patternVer 패턴 버전
	 */
	void callbackEngineVersion(String[] deXVer, String[] patternVer);
	
	/**
	 * 루팅 체크 콜백
	 * @param status 상태
	 * @deprecated
	 */
	@Deprecated
	void callbackRoot(boolean status);
	
	/**
	 * 업데이트에 소비되는 시간
	 * @param confirmTime 측정된 시간
	 */
	void measureUpdateEngine(String confirmTime);
	
	/**
	 * 악성앱 정보 콜백
	 * @param scanType 검사 종류
	 * @param totalScanCount 총 검사 파일
	 * @param failScanList 악성 파일 목록
	 */
	void callbackMalwareResult(int scanType, int totalScanCount, Map failScanList);
	
	/**
	 * 악성앱 AppInfo
	 * @param level 수준
	 * @deprecated
	 */
	@Deprecated
	void callbackDetailMalware(int level);
}
