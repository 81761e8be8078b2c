package com.lorvonix.lib.loader;

/**
 * Processing options for images served from object storage, kept with the request.
 */
public class OssOptions {
}
