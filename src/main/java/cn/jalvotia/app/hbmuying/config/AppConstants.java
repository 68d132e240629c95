/*
 * Holds fixed values for the app: the host, URL and format strings for its API, web pages and
 * community site, page sizes, ids and indexes, upgrade intent actions and extras, status codes,
 * notification settings, and storage directory names. Several values are built from others, such
 * as the URLs from the base hosts and the action and extra names from PACKAGE_NAME. APP_DIR and
 * IMAGE_CACHE_DIR call StorageUtils, so they are not compile-time constants. They are computed
 * when the interface is initialized, which happens the first time such a field is read.
 */
package cn.jalvotia.app.hbmuying.config;

import cn.jalvotia.app.hbmuying.utils.StorageUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public interface AppConstants {

    String PACKAGE_NAME = "cn.jalvotia.app.hbmuying";

    String DATABASE_NAME = "hbdb_jalvotia";

    /**
     * Meant for String.format with DATABASE_NAME, which gives "hbdb_jalvotia.db".
     */
    String DATABASE_FILE_FORMAT = "%s.db";

    String
            SERVICE_PHONE = "13000000000",
            SERVICE_HOTLINE = "13000000000";

    // 在线状态信息码
    int
            ONLINE_STATUS_CODE = -3,
            STATUS_CODE_FIVE = 5,
            STATUS_CODE_FOUR = 4;

    String
            API_HOST = "app.vendor.example",
            API_BASE_URL = "http://" + API_HOST + "/";

    int API_VERSION = 1;

    String
            COMMUNITY_HOST = "bbs.partner.example",
            COMMUNITY_BASE_URL = "http://" + COMMUNITY_HOST + "/";

    // 宝物串分享链接
    String
            NEWS_SHARE_URL = COMMUNITY_BASE_URL + "?svc=share&cmd=news&appfrom=babyshop&id=%s";

    /**
     * A java.text.MessageFormat pattern that puts argument {0} before a fixed middle part and
     * argument {1} after it.
     */
    String
            SIGN_SALT_FORMAT = "{0}YOUR_SALT_HERE{1}";

    /**
     * WEB_BASE_URL has the same text as API_BASE_URL. The community URLs contain a literal pair of
     * double quotes as the maxid value.
     */
    String
            WEB_BASE_URL = "http://" + API_HOST + "/",
            GROUP_LIST_URL = COMMUNITY_BASE_URL + "?svc=post_bar&cmd=group_list_from_myt&industry=hb1001",
            RECOMMEND_POST_URL = COMMUNITY_BASE_URL + "?svc=post_bar&cmd=recommend_post&type=news&maxid=\"\"&id=hot&pageSize=15&pageTag=1",
            GROUP_POST_URL = COMMUNITY_BASE_URL + "?svc=post_bar&cmd=group_post&id=21&maxid=\"\"&pageIndex=1&pageSize=15&pageTag=1",
            TOPIC_INDEX_URL = COMMUNITY_BASE_URL + "?svc=post_topic&cmd=index&isandroid=1",
            HOT_WORD_URL = COMMUNITY_BASE_URL + "?svc=post_bar&cmd=hot_word",
            RELATED_POST_URL = COMMUNITY_BASE_URL + "?svc=post_bar&cmd=related_post&pageSize=5",
            SEARCH_POST_URL = COMMUNITY_BASE_URL + "?svc=post_bar&cmd=search_post&pageSize=15&scws=1&pageTag=1";

    /**
     * The two *_FORMAT URLs take the user name and then the password through String.format.
     * HELP_URL ends in "version=1" from API_VERSION.
     */
    String
            SMS_NOTICE_URL = WEB_BASE_URL + "assets/appStaticInterface/dxfsxz.html",
            USER_AGREEMENT_URL = WEB_BASE_URL + "assets/appStaticInterface/mytxy.html",
            ANALYSE_URL_FORMAT = WEB_BASE_URL + "?app=vmain&act=app_analyse&username=%s&password=%s",
            SALES_PERFORMANCE_URL_FORMAT = WEB_BASE_URL + "?app=analyse_sale&act=app_yeji&list=1&username=%s&password=%s&version=" + 1,
            HELP_URL = WEB_BASE_URL + "?app=vmain&act=app_help&version=" + API_VERSION;

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    List<String> STATS_URLS = Arrays.asList(
            WEB_BASE_URL + "index.php?app=analyse_sale&act=sales#/analyze/cash",
            WEB_BASE_URL + "index.php?app=analyse_sale&act=sales#/analyze/sale",
            WEB_BASE_URL + "index.php?app=analyse_member&act=app_hyxf",
            WEB_BASE_URL + "index.php?app=goods&act=app_vue#/analyze/goods");

    /**
     * Item counts per request for each kind of paged list.
     */
    int
            PAGE_SIZE = 15,
            RECEIPT_LIST_PAGE_SIZE = 30,
            RECEIPT_LIST_POST_PAGE_SIZE = 30,
            COMMUNITY_PAGE_SIZE = 15,
            KEEP_PAGE_SECTION_SIZE = 5;

    /**
     * These hold the strings "-1" and "0". They are built with String.valueOf, so they are not
     * compile-time constants.
     */
    String
            INVALID_ID = String.valueOf(-1),
            ZERO_ID = String.valueOf(0);

    /**
     * Zero-based positions of the first three items or pages.
     */
    int
            INDEX_FIRST = 0,
            INDEX_SECOND = 1,
            INDEX_THIRD = 2;

    // 性别
    String
            GENDER_MALE = "男",
            GENDER_FEMALE = "女",
    // 无数据
    NO_DATA = "暂无",
    // 未设置
    NOT_SET = "未设置";

    /**
     * SimpleDateFormat patterns for a full date and for a year and month.
     */
    String
            DATE_FORMAT = "yyyy-MM-dd",
            MONTH_FORMAT = "yyyy-MM";

    // 保留两位小数
    String
            DECIMAL_FORMAT = "%.2f";

    // 富文本样式
    String HTML_TEMPLATE = "<!DOCTYPE html><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, maximum-scale=1.0,\"\"><style> img {max-width:100%%;height:auto;}</style></head><body>%s<body></html>";

    // 商品列表预览图宽高
    int
            PREVIEW_IMAGE_WIDTH = 640,
            PREVIEW_IMAGE_HEIGHT = PREVIEW_IMAGE_WIDTH,
            THUMBNAIL_WIDTH = 80,
            THUMBNAIL_HEIGHT = 120;

    // 版本更新
    String
            ACTION_UPGRADE = AppConstants.PACKAGE_NAME + ".intent.action.UPGRADE";

    // 取消
    String
            ACTION_CANCEL = AppConstants.PACKAGE_NAME + ".intent.action.CANCEL";
    // 安装
    String
            ACTION_INSTALL = AppConstants.PACKAGE_NAME + ".intent.action.INSTALL";
    // 重试
    String
            ACTION_RETRY = AppConstants.PACKAGE_NAME + ".intent.action.RETRY";

    /**
     * Also the base for RESULT_FAILURE, which works out to 0 - 400 = -400.
     */
    int
            UPGRADE_NOTIFICATION_ID = 400;

    // 操作结果码
    int
            RESULT_SUCCESS = 0,
            RESULT_FAILURE = RESULT_SUCCESS - UPGRADE_NOTIFICATION_ID;

    /**
     * EXTRA_URL_APK and EXTRA_SILENT use a ".extra." prefix, while the other four use
     * ".intent.extra.".
     */
    String
            EXTRA_URL_APK = AppConstants.PACKAGE_NAME + ".extra.URL_APK",
            EXTRA_SILENT = AppConstants.PACKAGE_NAME + ".extra.SILENT",
            EXTRA_PROGRESS = AppConstants.PACKAGE_NAME + ".intent.extra.EXTRA_PROGRESS",
            EXTRA_MESSAGE = AppConstants.PACKAGE_NAME + ".intent.extra.EXTRA_MESSAGE",
            EXTRA_SO_FAR = AppConstants.PACKAGE_NAME + ".intent.extra.EXTRA_SO_FAR",
            EXTRA_TOTAL = AppConstants.PACKAGE_NAME + ".intent.extra.EXTRA_TOTAL";

    // 进度
    int
            STATUS_PROGRESS = 0,
    // 下载标记
    STATUS_DOWNLOAD_FLAG = -2,
    // 哈希异常
    STATUS_HASH_ERROR = -3,
    // 网络错误
    STATUS_NETWORK_ERROR = -4;

    // 安静模式
    int
            MODE_SILENT = 0,
    // 非安静模式，显示升级Toast
    MODE_NORMAL = 1;

    /**
     * Built from the package name, so the channel id is unique to this app.
     */
    String
            NOTIFICATION_CHANNEL_ID_APP_UPDATE = AppConstants.PACKAGE_NAME + ".notificationChannelId.APP_UPDATE";

    /**
     * Importance of the upgrade notification channel, as a plain int.
     */
    int NOTIFICATION_CHANNEL_IMPORTANCE = 0;

    /**
     * Unlike the channel id, this name is not prefixed with the package name.
     */
    String
            NOTIFICATION_CHANNEL_NAME_APP_UPDATE = ".notificationChannelName.APP_UPDATE";

    String
            DOWNLOADS_DIR_NAME = "Downloads";

    String
            LOGS_DIR_NAME = "Logs";

    String
            IMAGE_CACHE_DIR_NAME = "ImageCache";

    /**
     * 100 * 1024 * 1024 = 104857600 bytes, which fits in an int.
     */
    int IMAGE_CACHE_SIZE = 100 * 1024 * 1024;

    /**
     * Each directory path is APP_DIR joined to a fixed name with the platform separator.
     * IMAGE_FILE_NAME_FORMAT receives a timestamp formatted with IMAGE_FILE_TIME_FORMAT, giving
     * names like "IMG_<timestamp>.jpg".
     */
    String
            APP_DIR = StorageUtils.getAppDirectory(),
            IMAGE_CACHE_DIR = StorageUtils.getImageCacheDirectory(),
            DOWNLOADS_DIR = APP_DIR + File.separator + DOWNLOADS_DIR_NAME,
            LOGS_DIR = APP_DIR + File.separator + LOGS_DIR_NAME,
            IMAGE_FILE_NAME_FORMAT = "IMG_%s.jpg";

    String IMAGE_FILE_TIME_FORMAT = "yyyyMMdd_HHmmss";

    String PRICE_FORMAT = "%.2f";

    /**
     * Puts the fullwidth yen/yuan sign U+FFE5 before a two-decimal price, so 12.5 formats as
     * "￥12.50".
     */
    String PRICE_WITH_SYMBOL_FORMAT = "\uffe5" + PRICE_FORMAT;
}
