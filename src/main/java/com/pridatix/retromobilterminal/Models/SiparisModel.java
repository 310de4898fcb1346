/*
 * Order header built on the device that holds its lines in Satirlar. Field initializers give each
 * instance new LogRef and ErpRef UUIDs, the device id and a minute-precision timestamp, and the
 * constructor starts it at ErpId 0, Durumu 0, unsent, with an empty line list. The lines are
 * Serializable too, so the whole object graph can be serialized.
 */
package com.pridatix.retromobilterminal.Models;

import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SiparisModel implements Serializable {
    public String AppId = "";
    public String DeviceId = App.DEVICE_ID;
    public String LogRef = Tools.GetRandomUUIDToString();
    public Integer HesapId;
    public String ErpRef = Tools.GetRandomUUIDToString();
    public Integer ErpId;
    public Integer Durumu;
    public String Tarih = Tools.GetDateTimeFormatNowToString("dd-MM-yyyy HH:mm");
    public boolean Gonderildi;
    public String Aciklama;
    public List<SiparisSatirModel> Satirlar;

    public SiparisModel(Integer hesapId) {
        HesapId = hesapId;
        ErpId = 0;
        Durumu = 0;
        Gonderildi = false;
        Satirlar = new ArrayList<SiparisSatirModel>();
    }

    /**
     * Sums each line's Miktar times Fiyat; an empty order gives 0, and lines of 2 × 5.0 and 1 ×
     * 3.5 give 13.5.
     */
    public double getTutar() {
        double tutar = 0;
        for (SiparisSatirModel satir: Satirlar) {
            tutar += satir.getTutar();
        }
        return tutar;
    }
}
