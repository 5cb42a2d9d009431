/*
 * Defines event keys as compile-time String constants in one stateless object. Code that sends an
 * event and code that reacts to it can share one name instead of repeating the literal. All values
 * are distinct, so no two names collide.
 */
package com.teltavik.pmbook.constant

/**
 * Every member is a const val, so each value is inlined where it is used; after changing a value,
 * every module that reads it must be recompiled.
 */
object EventBus {
    const val UP_CONFIG = "upConfig"

    const val UP_SEEK_BAR = "upSeekBar"

    /**
     * The value is ttsStart, not a form of the constant's name, so any comparison against a
     * literal must use ttsStart.
     */
    const val TTS_PROGRESS = "ttsStart"

    /**
     * The values mix camelCase, snake_case and upper case, and string equality is case-sensitive,
     * so this key matches only the exact upper-case RECREATE.
     */
    const val RECREATE = "RECREATE"

    const val TIME_CHANGED = "timeChanged"

    const val BATTERY_CHANGED = "batteryChanged"

    const val TIP_COLOR = "tipColor"

    const val CHAPTER_CHANGE = "CHAPTER_CHANGE"

    const val ALOUD_STATE = "aloud_state"

    /**
     * The value upBookToc does not follow the constant's name, and it is a separate key from
     * bookshelfRefresh below.
     */
    const val UP_BOOKSHELF = "upBookToc"

    const val SAVE_CONTENT = "saveContent"

    const val SOURCE_CHANGED = "sourceChanged"

    const val MEDIA_BUTTON = "mediaButton"

    const val CHECK_SOURCE_DONE = "checkSourceDone"

    const val READ_ALOUD_DS = "readAloudDs"

    const val EDIT_CONTENT = "editContent"

    const val NOTIFY_MAIN = "notifyMain"

    const val SEARCH_RESULT = "searchResult"

    const val WEB_SERVICE = "webService"

    const val AUDIO_PROGRESS = "audioProgress"

    const val AUDIO_BUFFER_PROGRESS = "audioBufferProgress"

    const val AUDIO_SIZE = "audioSize"

    const val AUDIO_SPEED = "audioSpeed"

    const val AUDIO_STATE = "audioState"

    const val AUDIO_SUB_TITLE = "audioSubTitle"

    const val AUDIO_DS = "audioDs"

    const val BOOKSHELF_REFRESH = "bookshelfRefresh"

    //导出书籍的回调
    const val EXPORT_BOOK = "exportBook"

    const val APK_DOWNLOAD = "apk_downLoad"
    const val VIDEO_NEED_MUTE = "video_need_mute"
    /**
     * video_speed and VIDEO_SPEED_DEFAULT on the next line are unrelated strings, so these are two
     * independent keys rather than one key with a default.
     */
    const val VIDEO_SPEED = "video_speed"
    const val VIDEO_SPEED_DEFAULT = "VIDEO_SPEED_DEFAULT"
    //视频播放器准备好了
    const val VIDEO_PREPARED = "video_prepared"
    //微信登录成功
    const val WECHAT_LOGIN = "wechat_login"
    const val AD_INIT = "ad_init"
    //视频播放结束
    const val VIDEO_COMPLETE = "video_complete"

    //视频开始进入面板动画
    const val START_TO_VIDEO_VCA = "start_to_video_vac"

    //点击我的tab
    const val CLICK_MINE_BUT = "click_mine_but"

    //展示主界面的底部Tab动画
    const val SELECT_BUT_TAB = "select_but_tab"
    //视频点赞
    const val VIDEO_STAR = "video_star"

    //视频点赞，和书架对应起来
    const val VIDEO_STAR_BOOK_STORE = "video_star_book_store"
    //视频控制台
    const val VIDEO_FRAGMENT_STATE = "video_fragment_state"
    //视频详情
    const val ADD_VIDEO_CONTAINER = "add_video_container"

    //返回视频界面
    const val BACK_VIDEO_FRAGMENT = "back_video_fragment"

    //加载广告
    const val LOAD_FRAGMENT_AD = "load_fragment_ad"


    //我的好友申请列表
    const val  MY_APPLY_FRIEND_LIST = "my_apply_friend_list"

    //删除阅读历史中的视频
    const val  READ_HISTORY_REMOVE_VIDEO = "read_history_remove_video"

    const val  SHELF_REMOVE_VIDEO = "shelf_remove_video"

    //阅读界面中的广告
    const val  READ_BOOK_AD = "read_book_ad"

    //关闭广告和书籍
    const val  CLOSE_AD_AND_BOOK = "close_ad_and_book"
    //更新下载列表
    const  val  UP_DOWNLOAD = "upDownload"

    //解散群聊，关闭界面需要用
    const val DIS_GROUP = "dis_group"
    //删除书籍，关闭阅读界面
    const val DEL_BOOK = "del_book"
    //更换了用户
    const val USER_IS_CHANGE = "user_is_change"

    const val HOME_CHILD_FRAGMENT_OFFSET = "home_child_fragment_offset"

    const val ADD_FRIEND_COUNT = "add_friend_count"

    //视频评论加载
    const val VIDEO_COMMENT_LOADER = "video_comment_loader"

    //退出登录
    const val LOGIN_OUT = "login_out"


    //启动校验书源
    const val CHECK_SOURCE = "checkSource"

    const val OPEN_TO_CHAPTER = "OPEN_TO_CHAPTER"

    //主界面恢复显示
    const val MAIN_RESUME = "main_resume"

    const val UPDATE_READ_ACTION_BAR = "updateReadActionBar"

    const val READ_ALOUD_PLAY = "readAloudPlay"

    //提现
    const val WITHDRAW = "withdraw"
    //微信提现
    const val WX_WITHDRAW = "wx_withdraw"

    //Tab切换通知
    const val NOTIFY_MAIN_CHANGE_INDEX = "notifyMainChangeIndex"
}
