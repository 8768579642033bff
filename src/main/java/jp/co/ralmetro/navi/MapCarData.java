/*
 * Holds one set of map-view settings: a centre coordinate, scale id, tilt, camera heading mode,
 * display type, a follow-car flag, seven visibility toggles, a list of routes with a list of
 * Boolean flags, a bounding box, a map area, two centre offsets and a pixel width and height. Each
 * constructor sets every field once. The shorter one fixes four traffic toggles at false, and the
 * longer one takes them all. The getters hand back the stored values and references unchanged, and
 * toString writes the whole state as one line.
 */
package jp.co.ralmetro.navi;

import app.memory.ToStringFinisher;

import java.util.ArrayList;

/**
 * All fields are final and set only in a constructor, so an instance's references never change
 * after creation. The two ArrayList fields still point at the caller's lists, so changes made
 * through those lists show through the getters and toString.
 */
public final class MapCarData {
    public final GeoCoordinates mCoordinates;
    public final CameraHeadingModeType mCameraHeadingModeType;
    public final DisplayType mDisplayType;
    public final boolean mFollowCarMode;
    public final boolean mVisibilityDrivingAdvices;
    /**
     * mVisibilityHeavyTraffic, mVisibilityLightTraffic, mVisibilityTrafficJam and
     * mVisibilityTrafficRegulation are false whenever the 17-argument constructor is used. Only
     * the 21-argument constructor can set them to true.
     */
    public final boolean mVisibilityHeavyTraffic;
    public final boolean mVisibilityLightTraffic;
    public final boolean mVisibilityTrafficFlow;
    public final boolean mVisibilityTrafficIcon;
    public final boolean mVisibilityTrafficJam;
    public final boolean mVisibilityTrafficRegulation;
    /**
     * Both constructors store the short exactly as given, with no range check.
     */
    public final short mScaleId;
    public final int mTiltAngle;

    /**
     * This is the same list object the constructor received, not a copy, and a null argument is
     * kept as null.
     */
    public final ArrayList<RouteInfo> mRouteList;
    /**
     * Nothing here compares this list's length with mRouteList's, so any pairing between the two
     * lists is up to the code that builds them.
     */
    public final ArrayList<Boolean> mRouteSelectFlag;

    public final GeoRectangle mBoundingBox;
    public final MapArea mMapAreaProp;
    /**
     * The pixel offset and the percentage offset are stored independently. Neither is derived from
     * the other or from mWidth and mHeight.
     */
    public final PixelCoordinates mCenterOffsetPixel;
    public final PixelPercentage mCenterOffsetPercentage;
    /**
     * There is no sign or zero check on the size. The constructors take width before height, which
     * is the reverse of the field order here, so positional arguments must follow the constructor
     * order.
     */
    public final int mHeight;
    public final int mWidth;

    /**
     * Short form, which takes only the driving-advice, traffic-flow and traffic-icon toggles.
     * Every argument is stored in place, without null or range checks.
     */
    public MapCarData(GeoCoordinates geoCoordinates, short scaleId, boolean followCarMode, DisplayType displayType, int tiltAngle, CameraHeadingModeType cameraHeadingModeType, boolean visibilityDrivingAdvices, boolean visibilityTrafficFlow, boolean visibilityTrafficIcon, ArrayList<RouteInfo> routeList, ArrayList<Boolean> routeSelectFlag, GeoRectangle geoRectangle, MapArea mapArea, PixelCoordinates pixelCoordinates, PixelPercentage pixelPercentage, int width, int height) {
        this.mCoordinates = geoCoordinates;
        this.mScaleId = scaleId;
        this.mFollowCarMode = followCarMode;
        this.mDisplayType = displayType;
        this.mTiltAngle = tiltAngle;
        this.mCameraHeadingModeType = cameraHeadingModeType;
        this.mVisibilityDrivingAdvices = visibilityDrivingAdvices;
        this.mVisibilityTrafficFlow = visibilityTrafficFlow;
        // These four stay false for the life of the instance because the fields are final. A
        // caller that needs any of them on has to use the longer constructor.
        this.mVisibilityTrafficJam = false;
        this.mVisibilityHeavyTraffic = false;
        this.mVisibilityLightTraffic = false;
        this.mVisibilityTrafficRegulation = false;
        this.mVisibilityTrafficIcon = visibilityTrafficIcon;
        this.mRouteList = routeList;
        this.mRouteSelectFlag = routeSelectFlag;
        this.mBoundingBox = geoRectangle;
        this.mMapAreaProp = mapArea;
        this.mCenterOffsetPixel = pixelCoordinates;
        this.mCenterOffsetPercentage = pixelPercentage;
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * Full form, where every field comes from an argument. The four extra booleans (jam, heavy,
     * light, regulation) sit between visibilityTrafficFlow and visibilityTrafficIcon. A call
     * moving from the shorter form must therefore insert them there, not at the end, or the later
     * booleans shift into the wrong fields.
     */
    public MapCarData(GeoCoordinates geoCoordinates, short scaleId, boolean followCarMode, DisplayType displayType, int tiltAngle, CameraHeadingModeType cameraHeadingModeType, boolean visibilityDrivingAdvices, boolean visibilityTrafficFlow, boolean visibilityTrafficJam, boolean visibilityHeavyTraffic, boolean visibilityLightTraffic, boolean visibilityTrafficRegulation, boolean visibilityTrafficIcon, ArrayList<RouteInfo> routeList, ArrayList<Boolean> routeSelectFlag, GeoRectangle geoRectangle, MapArea mapArea, PixelCoordinates pixelCoordinates, PixelPercentage pixelPercentage, int width, int height) {
        this.mCoordinates = geoCoordinates;
        this.mScaleId = scaleId;
        this.mFollowCarMode = followCarMode;
        this.mDisplayType = displayType;
        this.mTiltAngle = tiltAngle;
        this.mCameraHeadingModeType = cameraHeadingModeType;
        this.mVisibilityDrivingAdvices = visibilityDrivingAdvices;
        this.mVisibilityTrafficFlow = visibilityTrafficFlow;
        this.mVisibilityTrafficJam = visibilityTrafficJam;
        this.mVisibilityHeavyTraffic = visibilityHeavyTraffic;
        this.mVisibilityLightTraffic = visibilityLightTraffic;
        this.mVisibilityTrafficRegulation = visibilityTrafficRegulation;
        this.mVisibilityTrafficIcon = visibilityTrafficIcon;
        this.mRouteList = routeList;
        this.mRouteSelectFlag = routeSelectFlag;
        this.mBoundingBox = geoRectangle;
        this.mMapAreaProp = mapArea;
        this.mCenterOffsetPixel = pixelCoordinates;
        this.mCenterOffsetPercentage = pixelPercentage;
        this.mWidth = width;
        this.mHeight = height;
    }

    public GeoRectangle getBoundingBox() {
        return this.mBoundingBox;
    }

    public CameraHeadingModeType getCameraHeadingModeType() {
        return this.mCameraHeadingModeType;
    }

    public PixelPercentage getCenterOffsetPercentage() {
        return this.mCenterOffsetPercentage;
    }

    public PixelCoordinates getCenterOffsetPixel() {
        return this.mCenterOffsetPixel;
    }

    public GeoCoordinates getCoordinates() {
        return this.mCoordinates;
    }

    public DisplayType getDisplayType() {
        return this.mDisplayType;
    }

    public boolean getFollowCarMode() {
        return this.mFollowCarMode;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public MapArea getMapAreaProp() {
        return this.mMapAreaProp;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change what this instance
     * reports and what toString prints.
     */
    public ArrayList<RouteInfo> getRouteList() {
        return this.mRouteList;
    }

    /**
     * Returns the stored flag list itself, with the same sharing as getRouteList.
     */
    public ArrayList<Boolean> getRouteSelectFlag() {
        return this.mRouteSelectFlag;
    }

    public short getScaleId() {
        return this.mScaleId;
    }

    public int getTiltAngle() {
        return this.mTiltAngle;
    }

    public boolean getVisibilityDrivingAdvices() {
        return this.mVisibilityDrivingAdvices;
    }

    /**
     * Always false for instances built by the 17-argument constructor, and the same holds for
     * getVisibilityLightTraffic, getVisibilityTrafficJam and getVisibilityTrafficRegulation.
     */
    public boolean getVisibilityHeavyTraffic() {
        return this.mVisibilityHeavyTraffic;
    }

    public boolean getVisibilityLightTraffic() {
        return this.mVisibilityLightTraffic;
    }

    public boolean getVisibilityTrafficFlow() {
        return this.mVisibilityTrafficFlow;
    }

    public boolean getVisibilityTrafficIcon() {
        return this.mVisibilityTrafficIcon;
    }

    /**
     * For a 17-argument instance this returns false even if the caller meant to show jams, since
     * the short constructor has no parameter for it.
     */
    public boolean getVisibilityTrafficJam() {
        return this.mVisibilityTrafficJam;
    }

    public boolean getVisibilityTrafficRegulation() {
        return this.mVisibilityTrafficRegulation;
    }

    public int getWidth() {
        return this.mWidth;
    }

    @Override
    public String toString() {
        // Fields are written in constructor order, separated by commas with no spaces. The height
        // value and the closing brace go to ToStringFinisher.finish instead of the append chain.
        // Adding a field after height means moving height into the chain and passing the new last
        // field to the finish call.
        return ToStringFinisher.finish(StringBuilderFactory.create("MapCarData{mCoordinates=").append(this.mCoordinates).append(",mScaleId=").append(this.mScaleId).append(",mFollowCarMode=").append(this.mFollowCarMode).append(",mDisplayType=").append(this.mDisplayType).append(",mTiltAngle=").append(this.mTiltAngle).append(",mCameraHeadingModeType=").append(this.mCameraHeadingModeType).append(",mVisibilityDrivingAdvices=").append(this.mVisibilityDrivingAdvices).append(",mVisibilityTrafficFlow=").append(this.mVisibilityTrafficFlow).append(",mVisibilityTrafficJam=").append(this.mVisibilityTrafficJam).append(",mVisibilityHeavyTraffic=").append(this.mVisibilityHeavyTraffic).append(",mVisibilityLightTraffic=").append(this.mVisibilityLightTraffic).append(",mVisibilityTrafficRegulation=").append(this.mVisibilityTrafficRegulation).append(",mVisibilityTrafficIcon=").append(this.mVisibilityTrafficIcon).append(",mRouteList=").append(this.mRouteList).append(",mRouteSelectFlag=").append(this.mRouteSelectFlag).append(",mBoundingBox=").append(this.mBoundingBox).append(",mMapAreaProp=").append(this.mMapAreaProp).append(",mCenterOffsetPixel=").append(this.mCenterOffsetPixel).append(",mCenterOffsetPercentage=").append(this.mCenterOffsetPercentage).append(",mWidth=").append(this.mWidth).append(",mHeight="), this.mHeight, "}");
    }
}
