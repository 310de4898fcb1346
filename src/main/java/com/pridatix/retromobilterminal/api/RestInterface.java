/*
 * Declares the Retrofit calls made by ApiService. Every list request posts to the same "default"
 * path and is told apart only by the request name inside the RequestBody. Each reply is parsed
 * into a list of the matching model. Log entries are posted to "logcreate" instead.
 */
package com.pridatix.retromobilterminal.api;

import com.pridatix.retromobilterminal.Common.RequestBody;
import com.pridatix.retromobilterminal.Models.HesapModel;
import com.pridatix.retromobilterminal.Models.HesapOzetModel;
import com.pridatix.retromobilterminal.Models.KasaHareketModel;
import com.pridatix.retromobilterminal.Models.KasaModel;
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.Models.UrunFisModel;
import com.pridatix.retromobilterminal.Models.UrunGrupModel;
import com.pridatix.retromobilterminal.Models.UrunHareketModel;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.Models.UrunStokModel;
import com.pridatix.retromobilterminal.Models.UserModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestInterface {

    /**
     * The path is resolved against the base URL of the Retrofit client that creates this
     * interface.
     */
    @POST("default")
    Call<List<UrunGrupModel>> getUrunGrupList(@Body RequestBody body);

    @POST("default")
    Call<List<KasaModel>> getKasaList(@Body RequestBody body);

    /**
     * The reply stays a raw ResponseBody; the callers shown only check whether it was successful.
     */
    @POST("logcreate")
    Call<ResponseBody> createLog(@Body RequestBody body);

    @POST("default")
    Call<List<HesapModel>> getHesapList(@Body RequestBody body);

    @POST("default")
    Call<List<UrunModel>> getUrunList(@Body RequestBody body);

    @POST("default")
    Call<List<SiparisModel>> getSiparisList(@Body RequestBody body);

    @POST("default")
    Call<List<HesapOzetModel>> getHesapOzetList(@Body RequestBody body);

    @POST("default")
    Call<List<KasaHareketModel>> getKasaHareketList(@Body RequestBody body);

    @POST("default")
    Call<List<UrunStokModel>> getUrunStokList(@Body RequestBody body);

    @POST("default")
    Call<List<UrunHareketModel>> getUrunHareketList(@Body RequestBody body);

    @POST("default")
    Call<List<UrunFisModel>> getUrunFisList(@Body RequestBody body);

    @POST("default")
    Call<List<UserModel>> getUserList(@Body RequestBody body);
}
