/*
 * Gson-mapped pair of strings read from the JSON keys firmaid and baseurl.
 */
package com.pridatix.retromobilterminal.Common;

import com.google.gson.annotations.SerializedName;

public class AppParams {
    @SerializedName("firmaid")
    public String firmaid;

    @SerializedName("baseurl")
    public String baseurl;
}
