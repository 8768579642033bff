package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class MultiRouteViaPoint {
    public static MultiRouteViaPoint create(PointOfInterest point, MultiRouteSectionCondition condition) {
        return new Values(point, condition);
    }
    public abstract MultiRouteSectionCondition getMultiRoutsSectionCondition();

    private static final class Values extends MultiRouteViaPoint {
        private final PointOfInterest point;
        private final MultiRouteSectionCondition condition;

        Values(PointOfInterest point, MultiRouteSectionCondition condition) {
            this.point = point;
            this.condition = condition;
        }

        @Override public MultiRouteSectionCondition getMultiRoutsSectionCondition() { return condition; }
    }
}
