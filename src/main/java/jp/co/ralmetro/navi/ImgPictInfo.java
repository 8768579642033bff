/*
 * Carries one image's type, width, height, day/night mode and raw bytes in final fields that the
 * constructor sets once and that are read through getters or toString.
 */
package jp.co.ralmetro.navi;

/**
 * Retains information about the image.
 *
 */
public final class ImgPictInfo {
    // Image type
    public final ImageType mType;

    // Image width
    public final int mWidth;

    // Image height
    public final int mHeight;

    // Day/night mode
    public final DayNightMode mStatus;

    // Image data
    public final byte[] mImgdata;

    public ImgPictInfo(
            ImageType type,
            int width,
            int height,
            DayNightMode status,
            byte[] imgdata) {
        this.mType = type;
        this.mWidth = width;
        this.mHeight = height;
        this.mStatus = status;
        // The byte array is kept by reference, not copied. The final field fixes which array is
        // held but not its contents, so later changes by the caller show through getImgdata.
        this.mImgdata = imgdata;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Returns that same stored array, not a copy.
     */
    public byte[] getImgdata() {
        return mImgdata;
    }

    public DayNightMode getStatus() {
        return mStatus;
    }

    public ImageType getType() {
        return mType;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("ImgPictInfo{mType=").append(mType)
                .append(",mWidth=").append(mWidth)
                .append(",mHeight=").append(mHeight)
                .append(",mStatus=").append(mStatus)
                .append(",mImgdata=").append(mImgdata)
                .append("}")
                .toString();
    }
}
