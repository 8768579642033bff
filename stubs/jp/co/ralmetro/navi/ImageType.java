package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public enum ImageType {
    IMGTYPE_JPG,
    IMGTYPE_PNG,
    IMGTYPE_BMP,
    IMGTYPE_RGBA8888,
    IMGTYPE_RGB565,
    IMGTYPE_RGB888
}
