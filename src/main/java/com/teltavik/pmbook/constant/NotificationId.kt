/*
 * Fixed Int notification IDs, all distinct. Android replaces a shown notification when another is
 * posted with the same ID, so two kinds sharing a value would overwrite each other.
 */
package com.teltavik.pmbook.constant

object NotificationId {
    //下载的通知
    const val Download = 10000

    //语音播放的通知
    const val ReadAloudService = 101

    //音频播放通知
    const val AudioPlayService = 102

    //缓存书籍service的通知
    const val CacheBookService = 103

    //导出的通知
    const val ExportBookService = 104

    //WebService
    const val WebService = 105

    //DownloadService
    const val DownloadService = 106

    /**
     * 校验书源service
     */
    const val CheckSourceService = 107

    //导出成功的通知
    const val ExportBook = 201
}
