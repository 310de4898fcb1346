/*
 * Plain record of an option id, text, Double price and barcode string.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunSecenekModel {
    public Integer ErpId;
    public String Aciklama;
    public Double Fiyat;
    public String Barkod;
}
