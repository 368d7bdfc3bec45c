package net.melvivio.droidx3.engine;

import java.util.ArrayList;

/**
 * 안드로이드 엔진에서 사용되는 리스너 인터페이스
 * 
 */
public interface EngineListener {

    /**
     * @param processedCount 검사를완료한 목록 개수
     * @param maxCount 총 검사목록 개수
     */
    void setProgressRange(int processedCount, int maxCount);

    /**
     * @param processedCount 검사를완료한 목록 개수
     */
    void setProgressValue(int processedCount);

    /**
     * @return 검사 엔진의 상태 코드
     */
    String getStatusText();

    /**
     * @param type 현재 검사 종류
     * @param resultCode 검사 상태 코드
     * @param description 상태 코드에 대한 실제 설명
     */
    void reportResult(int type, int resultCode, String description);

    /**
     * Process targetList(scan list)
     *
     * @param targetList 대상 리스트
     */
    void setTargetList(ArrayList targetList);

    /**
     * Process removeList (remove list)
     *
     * @param removeList 제외 리스트
     */
    void removeTargets(ArrayList removeList);
}
