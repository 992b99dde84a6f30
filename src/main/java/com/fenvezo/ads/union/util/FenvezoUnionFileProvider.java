package com.fenvezo.ads.union.util;

import androidx.core.content.FileProvider;

/**
 * 以独立类名继承 androidx.core.content.FileProvider，对外提供ContentProvider服务
 */
public class FenvezoUnionFileProvider extends FileProvider {
}
