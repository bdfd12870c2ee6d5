/*
 * Starts two independent asynchronous TuringProfile requests and returns without waiting for
 * either. The red packet config response is handed to RedPacketConfig.parseConfig. The prize info
 * response is parsed so its header picture URL can be loaded through ImageLoader. Failures of
 * either request are ignored.
 */
package com.to.withdraw.manager;

import app.device.ImageLoader;
import ad.model.PrizeInfo;
import ad.model.RedPacketConfig;
import ad.model.ResultCallback;
import ad.model.TuringProfile;

public class WidgetDataLoader {


    public static void loadAll(){
        //加载配置
        loadConfig();
        //加载提现数据
        loadCashInfo();

    }
    private static void loadCashInfo(){
        TuringProfile.fetchPrizeInfo(new ResultCallback<String>() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(int code, String json) {
                PrizeInfo prize=PrizeInfo.fromJson(json);
                // A null result from fromJson skips the image load; width and height are passed as
                // 0 as they stand.
                if(prize!=null){
                    ImageLoader imageLoader=new ImageLoader();
                    imageLoader.load(prize.getHeaderPicUrl(),0,0);
                }
            }
        });

    }

    private static void loadConfig() {
        TuringProfile.fetchRedPacketConfig(new ResultCallback<String>() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(int code, String json) {
                RedPacketConfig.parseConfig(json);
            }
        });
    }
}
