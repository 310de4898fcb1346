/*
 * Plain record with Integer ids and type plus three strings; no logic.
 */
package com.pridatix.retromobilterminal.Models;

public class KasaModel {
    public Integer ErpId;
    public String KasaKodu;
    public String KasaAdi;
    public Integer Tip;
    public String Personeller;
}
