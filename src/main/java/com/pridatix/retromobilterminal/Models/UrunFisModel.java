/*
 * Plain record of two Integer ids, a date string and a Double total.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunFisModel {
    public Integer ErpId;
    public Integer HesapId;
    public String Tarih;
    public Double Tutar;
}
