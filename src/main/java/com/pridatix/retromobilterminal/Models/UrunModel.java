/*
 * Product record with options, units and links; the lookups scan Secenekler or Birimler for a
 * matching ErpId, and the main unit is the entry in Birimler whose ErpId equals BirimId.
 */
package com.pridatix.retromobilterminal.Models;

import java.util.List;

public class UrunModel {
    public Integer ErpId;
    public Integer GrupId;
    public String UrunKodu;
    public String UrunAdi;
    public Integer BirimId;
    public String Aciklama;
    public List<UrunSecenekModel> Secenekler;
    public List<UrunBirimModel> Birimler;
    public List<String> Linkler;

    /**
     * The first item whose ErpId equals the boxed argument wins, null if none; a null list or a
     * null item ErpId throws.
     */
    public UrunSecenekModel getSecenek(int erkId){
        for(UrunSecenekModel item: Secenekler){
            if(item.ErpId.equals(erkId)) return item;
        }
        return null;
    }

    public UrunBirimModel getBirim(int erkId){
        for(UrunBirimModel item: Birimler){
            if(item.ErpId.equals(erkId)) return item;
        }
        return null;
    }

    /**
     * BirimId is unboxed for the int parameter, so a null BirimId throws; an unknown one yields
     * null.
     */
    public UrunBirimModel getAnaBirim(){
        return getBirim(this.BirimId);
    }
}
