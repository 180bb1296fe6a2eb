/*
 * Holds image URLs for a popup built from a head, middle and bottom image; the middle image has
 * three sizes, the default, bigger and largest.
 */
package com.bravinex.cyhshop.constant;

public class RedPacketConstant {
    public static final String HEAD_IMAGE_URL = "https://cdn.example/popup/popupHeadImage.png";
    public static final String MIDDLE_IMAGE_URL = "https://cdn.example/popup/popupMiddleImage.png";
    public static final String MIDDLE_IMAGE_BIGGER_URL = "https://cdn.example/popup/popupMiddleImageBigger.png";
    public static final String MIDDLE_IMAGE_LARGEST_URL = "https://cdn.example/popup/popupMiddleImageLargest.png";
    public static final String BOTTOM_IMAGE_URL = "https://cdn.example/popup/popupBottomImage.png";
}
