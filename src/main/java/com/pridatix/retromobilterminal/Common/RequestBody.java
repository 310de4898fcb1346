/*
 * Builds one API request envelope: firmaid and the device id come from App statics, and each
 * instance stamps its own yyyyMMddHHmmss time and a fresh UUID log reference when created. Only
 * the factory can construct it, and content stays null until the caller sets it.
 */
package com.pridatix.retromobilterminal.Common;

import com.pridatix.retromobilterminal.App;

public class RequestBody {

    public String firmaId = App.PARAMS.firmaid;
    public String deviceId = App.DEVICE_ID;
    public String istek;
    public String content;
    public String logDate = Tools.GetDateTimeFormatNowToString("yyyyMMddHHmmss");
    public String logRef = Tools.GetRandomUUIDToString();

    private RequestBody(String istekTipi){
        this.istek = istekTipi;
    }

    public static RequestBody getNewInstance(String istekTipi) {
        return new RequestBody(istekTipi);
    }

}
