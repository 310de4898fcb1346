/*
 * Pairs a stock row with the product UrunStokAdapter matches to it; Urun starts null until set.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunStokViewModel {
    public UrunStokModel Stok;
    public UrunModel Urun;

    public UrunStokViewModel(UrunStokModel urunStok) {
        Stok = urunStok;
    }
}
