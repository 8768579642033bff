package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;

/** Receives the engine's events; each callback does nothing until a subclass overrides it. */
public abstract class MemoryPointEventListener {
    public void onSavePointFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, MemoryPoint memoryPoint) {
    }

    public void onEditPointsFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, ArrayList<MemoryPoint> list) {
    }

    public void onGetHomeInfoFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, MemoryPoint memoryPoint) {
    }

    public void onRemovePointsFinished(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode) {
    }

    public void onResultPointsList(int requestId, MemoryPointControllerResultCode memoryPointControllerResultCode, int remainingCapacity, boolean containsHome, ArrayList<MemoryPoint> list) {
    }
}
