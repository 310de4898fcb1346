/*
 * Pairs a Double Tutar with an Aciklama text, both set only through the constructor.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunHareketSumModel {
    public String Aciklama;
    public Double Tutar;

    public UrunHareketSumModel(Double _tutar, String _aciklama){
        Aciklama = _aciklama;
        Tutar = _tutar;
    }
}
