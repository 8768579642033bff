package app.navi.events;

import jp.co.ralmetro.navi.PointOfInterest;

/**
 * An item the map screens show as a point: getPointOfInterest gives the POI to show, and getData returns the
 * wrapped object (memory point, parking data, search result, ...) for callers that need its type.
 */
public interface PointOfInterestSource {

    PointOfInterest getPointOfInterest();

    Object getData();
}
