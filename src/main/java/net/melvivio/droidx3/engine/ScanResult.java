package net.melvivio.droidx3.engine;

import java.io.Serializable;

/**
 * 검사 결과를 저장하는 클래스이다.
 * 
 */
public class ScanResult implements Serializable {

	/**
	 * Fixed so that results serialized earlier still deserialize after compatible changes.
	 * Changing it makes old streams fail to read.
	 */
	private static final long serialVersionUID = 5918444622477974373L;

	/**
	 * 안전한 파일이다.
	 */
	public static final int RESULT_CODE_SAFE = 0;

	/**
	 * 바이러스
	 */
	public static final int RESULT_CODE_VIRUS = 1;

	/**
	 * PUA (PUP, JK)
	 */
	public static final int RESULT_CODE_PUA = 2;

	/**
	 * 타입 APP
	 */
	public static final int TYPE_APP = 0;

	/**
	 * 타입 FILE
	 */
	public static final int TYPE_FILE = 1;

	private String description2;
	/**
	 * Holds a RESULT_CODE_* value, and the setter does not check the range. The default 0 equals
	 * RESULT_CODE_SAFE, so an unset result reads as safe.
	 */
	private int resultCode;
	private String description;
	private String packageName;
	private String targetPath;
	/**
	 * Holds TYPE_APP or TYPE_FILE. When unset it is 0, which reads as TYPE_APP.
	 */
	private int type;

	/**
	 * @return 대상 경로
	 */
	public String getTargetPath() {
		return targetPath;
	}

	/**
	 * @param targetPath 대상 경로
	 */
	public void setTargetPath(String targetPath) {
		this.targetPath = targetPath;
	}

	/**
	 * @return 패키지
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @param packageName 패키지
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @return 결과 코드
	 */
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * @param resultCode 결과 코드
	 */
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * @return 감지 이름
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description 감지 이름
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return Description2
	 */
	public String getDescription2() {
		return description2;
	}

	/**
	 * @param description2 Description2
	 */
	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	/**
	 * @return 스캔 타입
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param type 스캔 타입
	 */
	public void setType(int type) {
		this.type = type;
	}

}
