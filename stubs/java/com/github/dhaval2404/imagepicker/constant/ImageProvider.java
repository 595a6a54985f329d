/*
 * Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider (JitPack library
 * "ImagePicker" 2.1, not served by any registry here): where the picture comes from.
 */
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
