package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class CarRouteViaPoint {
    public static CarRouteViaPoint create(PointOfInterest point, CarRouteSectionCondition condition) {
        return new Values(point, condition);
    }
    public abstract CarRouteSectionCondition getCarRoutsSectionCondition();

    private static final class Values extends CarRouteViaPoint {
        private final PointOfInterest point;
        private final CarRouteSectionCondition condition;

        Values(PointOfInterest point, CarRouteSectionCondition condition) {
            this.point = point;
            this.condition = condition;
        }

        @Override public CarRouteSectionCondition getCarRoutsSectionCondition() { return condition; }
    }
}
