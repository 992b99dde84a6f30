package com.obtezo.zmcalendar.provider;

import androidx.core.content.FileProvider;

/**
 * 文件提供者
 **/
public class ShareFileProvider extends FileProvider {

}
