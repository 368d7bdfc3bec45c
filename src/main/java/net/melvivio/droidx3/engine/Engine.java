package net.melvivio.droidx3.engine;

import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

/**
 * 안드로이드 엔진
 *
 */
public interface Engine {

    /**
     * @param listener 리스너
     */
    void setListener(DroidXLibraryService.ScanListener listener);

    /**
     * @param service 서비스
     * @param listener 리스너
     */
    void bindListener(final DroidXLibraryService service, DroidXLibraryService.ScanListener listener);

    /**
     * @return 루팅 여부
     */
    boolean isRooted();

    /**
     * @param path 경로
     * @return 안전할 경우 true
     */
    boolean isPathSafe(String path);

    /**
     * @return 현재 실행 상태
     */
    boolean isRunning();

    /**
     * @param pathname 경로
     * @return 검사 결과
     */
    ScanResult scanPath(String pathname);

    /**
     * @return 엔진 버전
     */
    String getEngineVersion();

    /**
     * @param pkg 패키지 명
     * @return 검사 결과
     */
    ScanResult scanApp(String pkg);

    /**
     * @return 엔진의 초기화 상태
     */
    boolean isInitialized();

    /**
     * @return 엔진의 업데이트 상태
     */
    boolean isUpdating();

    /**
     * @return 엔진의 실행 가능 상태
     */
    boolean isReady();

}
