/*
 * Holds relative URL path templates; String.format fills each %s with one argument per slot, in
 * order.
 */
package com.belderen.client.library.rest;

/**
 * 图片相关路径
 */
public class ImagePath {

    public static final String SHOW_IMAGE_PATH = "api/show/image?fileKey=%s";
    public static final String SHOW_PICTURE_PATH = "api/show/picture?fileKey=%s&psize=%s";
    public static final String SHOW_CODE_KEY_PATH = "api/generate/authcode?codeKey=%s";
}
