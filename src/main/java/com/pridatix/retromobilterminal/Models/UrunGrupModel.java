/*
 * Plain record of an id, a name, an image string and order number.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunGrupModel {
    public Integer ErpId;
    public String GrupAdi;
    public String Resim;
    public Integer SiraNo;
}
