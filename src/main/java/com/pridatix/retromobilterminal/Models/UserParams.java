/*
 * Primitive numeric settings attached to a user; unset fields default to 0 rather than null,
 * unlike the Integer-based models.
 */
package com.pridatix.retromobilterminal.Models;

public class UserParams {
    public double IndOran;
    public int DepoKodu;
    public int VsNKasaId;
    public int VsKKasaId;
    public int VsVSatisHId;
    public int VsPSatisHId;
    public int VsGiderHId;
    public int VsGelirHId;
    public int YetkiLevel;
    public int MenuLevel;
    public int VadeLimiti;
    public double SatisLimiti;
}
