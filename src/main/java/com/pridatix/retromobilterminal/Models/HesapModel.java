/*
 * Plain record of string fields plus Integer ErpId and TemsilciId; Serializable so an instance can
 * be put into a Bundle or Intent extra.
 */
package com.pridatix.retromobilterminal.Models;

import java.io.Serializable;

public class HesapModel implements Serializable {
    public Integer ErpId;
    public String HesapAdi;
    public String HesapNo;
    public String CepTel;
    public String EMail;
    public String Adres;
    public String Grup;
    public String Resim;
    public String Uzanti;
    public String Aciklama;
    public Integer TemsilciId;
}
