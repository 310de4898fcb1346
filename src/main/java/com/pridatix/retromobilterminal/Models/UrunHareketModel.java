/*
 * Plain record of one product movement: ids, date string, and Double quantity, price and total.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunHareketModel {
    public Integer FisId;
    public String Tarih;
    public Integer HarKodu;
    public Integer GrupId;
    public Integer UrunId;
    public Integer VaryantId;
    public Integer BirimId;
    public Double Miktar;
    public Double Fiyat;
    public Double Tutar;
}
