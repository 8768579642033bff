/*
 * Gives every memory-point callback of MemoryPointEventListener an empty body, covering saving,
 * editing, removing and listing points and reading home information, so a subclass overrides only
 * what it needs.
 */
package jp.co.ralmetro.hmi.event;

import java.util.ArrayList;

import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.MemoryPointEventListener;

public class MemoryPointEventHandler extends MemoryPointEventListener {
    public static final String TAG = "jp.co.ralmetro.hmi.even.BassEventHandler#BaseMemoryPointEventListener";

    /**
     * Results here are reported as a MemoryPointControllerResultCode, not an int errorCode as in
     * the other handlers.
     */
    @Override
    public void onSavePointFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, MemoryPoint memoryPoint) {

    }

    @Override
    public void onEditPointsFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, ArrayList<MemoryPoint> list) {

    }

    @Override
    public void onGetHomeInfoFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, MemoryPoint memoryPoint) {

    }

    @Override
    public void onRemovePointsFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode) {

    }

    /**
     * The list result also carries remainingCapacity and whether home is included; all of it is
     * ignored here.
     */
    @Override
    public void onResultPointsList(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, int remainingCapacity, boolean containsHome, ArrayList<MemoryPoint> list) {

    }

}
