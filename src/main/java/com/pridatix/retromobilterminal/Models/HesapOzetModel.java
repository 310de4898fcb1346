/*
 * Groups a HesapId and a Double Bakiye with a list of HesapHareketModel rows.
 */
package com.pridatix.retromobilterminal.Models;

import java.util.List;

public class HesapOzetModel {
    public Integer HesapId;
    public Double Bakiye;
    public List<HesapHareketModel> Hareketler;
}
