/*
 * Builds web request payloads stamped with the firm id from App.PARAMS and the device id at
 * creation time. Only the two factories can create one; the log variant adds logRef and logDate,
 * and content stays null until the caller sets it.
 */
package com.pridatix.retromobilterminal.Common;

import com.pridatix.retromobilterminal.App;

public class WebRequestBody {

    private WebRequestBody(String istek) {
        this.istek = istek;
        this.firmaId = App.PARAMS.firmaid;
        this.appId = App.DEVICE_ID;
    }

    public String istek;
    public String firmaId;
    public String appId;
    public String logRef;
    public String logDate;

    public String content;

    public static WebRequestBody getNewInstance(String istek) {
        return new WebRequestBody(istek);
    }

    public static WebRequestBody getNewLogInstance(String istek, String logRef, String logDate) {
        WebRequestBody wr = new WebRequestBody(istek);
        wr.logDate = logDate;
        wr.logRef = logRef;
        return wr;
    }
}
