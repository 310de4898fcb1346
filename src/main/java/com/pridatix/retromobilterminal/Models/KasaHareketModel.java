/*
 * Record created on the device for a kasa transaction: each instance gets App.DEVICE_ID, fresh
 * UUIDs for LogRef and ErpRef, a minute-precision timestamp, ErpId 0 and Gonderildi false, while
 * the constructor fills the ids, amount, Islem code and text. AppId starts as an empty string.
 */
package com.pridatix.retromobilterminal.Models;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.Tools;

public class KasaHareketModel {
    public String AppId = "";
    public String DeviceId = App.DEVICE_ID;
    public String LogRef = Tools.GetRandomUUIDToString();
    public boolean Gonderildi = false;
    public Integer ErpId = 0;
    public Integer KasaId;
    public Integer HesapId;
    public String ErpRef;
    public Double Tutar;
    public Integer Islem;
    public String Aciklama;
    public String Tarih = Tools.GetDateTimeFormatNowToString("dd-MM-yyyy HH:mm");

    public KasaHareketModel(int hesapId, int kasaId, double tutar, int islem, String aciklama){
        KasaId = kasaId;
        HesapId = hesapId;
        ErpRef = Tools.GetRandomUUIDToString();
        Tutar = tutar;
        Islem = islem;
        Aciklama = aciklama;
    }
}
