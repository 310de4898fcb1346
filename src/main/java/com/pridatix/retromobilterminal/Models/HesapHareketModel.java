/*
 * Plain record of four strings and a Double Tutar, with no logic or defaults.
 */
package com.pridatix.retromobilterminal.Models;

public class HesapHareketModel {
    public String Tarih;
    public String Aciklama;
    public Double Tutar;
    public String Tahakkuk;
    public String Islem;
}
