/*
 * Quantity Mevcut for one UrunId, VaryantId and BirimId combination.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunStokModel {
    public Integer UrunId;
    public Integer VaryantId;
    public Integer BirimId;
    public Double Mevcut;
}
