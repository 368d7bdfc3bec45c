package net.melvivio.droidx3.engine;

import java.io.Serializable;

/**
 * 엔진 정보를 담는 전송 클래스이다.
 * 
 */
public final class EngineInfo implements Serializable {
	/**
	 * No serialVersionUID is declared, so the serialized form's identity is computed from the
	 * class shape and changes whenever fields or methods change.
	 */
	private String name;
	private String version;
	private String path;
	private String hash;

	/**
	 * @param name 이름
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @return 이름
	 */
	public final String getId() {
		return name;
	}

	/**
	 * @return 버전
	 */
	public final String getVersion() {
		return version;
	}

	/**
	 * @param version 버전
	 */
	public final void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return 경로
	 */
	public final String getPath() {
		return path;
	}

	/**
	 * @param path 경로
	 */
	public final void setPath(String path) {
		this.path = path;
	}

	/**
	 * @param hash 해시
	 */
	public final void setHash(String hash) {
		this.hash = hash;
	}
}
