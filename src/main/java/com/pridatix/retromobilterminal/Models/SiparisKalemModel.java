/*
 * Holds one order line; the constructor gives it a random UUID as ErpRef, ErpId 0 and the current
 * time as SprSaat, and leaves KuponId and SecenekId null.
 */
package com.pridatix.retromobilterminal.Models;

import com.pridatix.retromobilterminal.Common.Tools;

public class SiparisKalemModel {

    public String ErpRef;
    public Integer ErpId;
    public Integer UrunId;
    public Integer BirimId;
    public String SprSaat;

    public Double Miktar;
    public Double Fiyat;

    public Integer KuponId;
    public Integer SecenekId;
    public String Aciklama;

    public SiparisKalemModel(Integer urunid, Integer birimid,Double miktar,Double fiyat,String aciklama) {
        this.ErpRef = Tools.GetRandomUUIDToString();
        this.ErpId = 0;
        this.UrunId = urunid;
        this.BirimId=birimid;
        this.SprSaat = Tools.GetDateTimeFormatNowToString("HH:mm:ss");

        this.Miktar=miktar;
        this.Fiyat = fiyat;

        this.Aciklama=aciklama;
    }

    public double getTutar() {
        // Unboxes both fields, so a null Miktar or Fiyat throws; a quantity of 2.0 at a price of
        // 7.5 gives 15.0.
        return this.Miktar * this.Fiyat;
    }

}
