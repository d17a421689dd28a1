package com.beldetec.apublic.view.face;

/**
 * Receives the result of each analysed preview frame, on the detector's worker thread.
 */
public interface IDataListener<T> {
    void onDetectorData(DetectorData<T> detectorData);
}
