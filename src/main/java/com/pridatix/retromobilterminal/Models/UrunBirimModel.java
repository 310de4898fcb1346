/*
 * Unit of a product with barcodes, a weight flag, a label and a price list indexed by level.
 */
package com.pridatix.retromobilterminal.Models;

import java.util.List;

public class UrunBirimModel {
    public Integer ErpId;
    public String Kod;
    public String Barkod;
    public Boolean Agirlikli;
    public String Tanim;
    public List<Double> Fiyatlar;
    public List<String> Barkodlar;

    /**
     * An empty Fiyatlar gives 0.0; otherwise level must be a valid index or get throws, and a null
     * list throws on size().
     */
    public Double getFiyat(int level){
        if(Fiyatlar.size() == 0)
            return 0.0d;
        else
            return Fiyatlar.get(level);
    }
}
