/*
 * Holds a single Resim string and nothing else.
 */
package com.pridatix.retromobilterminal.Models;

public class UrunResimModel {
    public String Resim;
}
