/*
 * Single order line: ErpRef gets a fresh UUID and ErpId starts at 0, while KuponId is never set
 * here and stays null.
 */
package com.pridatix.retromobilterminal.Models;

import com.pridatix.retromobilterminal.Common.Tools;

import java.io.Serializable;

public class SiparisSatirModel implements Serializable {
    public String ErpRef = Tools.GetRandomUUIDToString();
    public Integer ErpId = 0;
    public Integer UrunId;
    public Integer BirimId;
    public Integer VaryantId;
    public Integer KuponId;
    public Double Miktar;
    public Double Fiyat;
    public String Aciklama;

    public SiparisSatirModel(Integer urunId, Integer birimId, Integer varyantId, Double miktar, Double fiyat, String aciklama) {
        UrunId = urunId;
        BirimId = birimId;
        VaryantId = varyantId;
        Miktar = miktar;
        Fiyat = fiyat;
        Aciklama = aciklama;
    }

    /**
     * Both Doubles are unboxed, so a null Miktar or Fiyat throws; 3.0 × 2.5 gives 7.5.
     */
    public double getTutar() { return Miktar * Fiyat; }
}
