/*
 * Declares event-name strings; as interface fields they are implicitly public static final
 * constants. Their text differs in casing, for example ADdownloadStart against adClick, so callers
 * should pass the constant rather than retyping the string.
 */
package com.lib.sensors;

/**
 * 事件定义
 */
public interface SensorsEvent {
    String ELEMENT_CLICK = "elementClick";
    String PAGE_EXPOSURE = "pageExposure";
    /**
     * 广告事件
     */
    String AD_REQUEST = "adRequest";
    String AD_RESPONSE = "adResponse";
    String AD_EXPOSURE = "adExposure";
    String AD_CLICK = "adClick";
    String AD_DOWNLOAD_START = "ADdownloadStart";
    String AD_DOWNLOAD_FINISH = "ADdownloadFinish";
    String AD_INSTALL_SUCCEED = "ADinstallSucceed";
    /**
     * 跳过广告事件
     */
    String AD_SKIP_CLICK = "adSkipClick";
    /**
     * 微信登录SDK
     */
    String REQUEST_WX_LOGIN = "requestWxLogin";
    String WX_LOGIN_SUCCESS = "wxLoginSuccess";
    String WX_LOGIN_FAIL = "wxLoginFail";
    String PROCESS_PLIVE = "processPLive";
    /**
     * 安装流程
     */
    String APP_INSTALL_PROCESS = "AppInstallProcess";

    /**
     * 应用列表
     */
    String APP_LIST = "appList";

    /**
     * 广告主事件
     */
    String ADVERTISER = "advertiser";

    /**
     * 无障碍服务应用列表
     */
    String ACCESSIBILITY_SERVICE_APP_LIST = "accessibilityServiceAppList";

}
