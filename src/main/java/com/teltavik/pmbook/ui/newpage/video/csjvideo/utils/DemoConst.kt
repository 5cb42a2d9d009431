/*
 * Process-wide singleton holding a mutable start-success flag plus constant site ID and SDK
 * settings file name strings.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo.utils

object DemoConst {
    /**
     * 是否启动成功
     */
    var isStartSuccess = false

    /**
     * 下面两个常量是 站点ID以及SDK配置文件名的常量
     */
    const val SITE_ID = "YOUR_SITE_ID"
    const val SDK_SETTINGS_CONFIG = "SDK_Setting_YOUR_SITE_ID.json"

}
